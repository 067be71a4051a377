/*
 * Renders sign-in days as cells, coloured by whether each cell's DAYS value is zero, and gives the
 * cell dated today a fixed label. While binding that cell, the adapter reports to the SignListener
 * whether today is signed and its DAYS count, so setListener must be called before the list is
 * bound. formatDate turns each yyyy-MM-dd creation time into MM/dd, and that result serves both
 * the display and the today check.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.SignInfo;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class SignAdapter extends BaseAdapter<SignInfo.SignListBean, BaseViewHolder> {
    public boolean signedToday = false;

    public SignListener listener;

    public SignAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_sign_up);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SignInfo.SignListBean signListBean = getItem(position);
        // A DAYS value of 0 marks an unsigned day with the normal background and gray text. Any
        // other value gets the selected background and white text.
        if (signListBean.getDAYS() == 0) {
            holder.findView(R.id.ll_sign_bg).setBackgroundResource(R.drawable.sign_noemal01);
            holder.findTextView(R.id.tv_date).setTextColor(mContext.getResources().getColor(R.color.text_small_gray));
        }else {
            holder.findView(R.id.ll_sign_bg).setBackgroundResource(R.drawable.sign_selected01);
            holder.findTextView(R.id.tv_date).setTextColor(mContext.getResources().getColor(R.color.white));
        }

        String s = formatDate(signListBean.getCREATE_TIME());
        // The current time goes through the same MM/dd pattern, so both sides can be compared as
        // plain strings.
        if (s.equals(new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis())))) {
            holder.findTextView(R.id.tv_date).setText("今天");
            // This call fires each time today's cell is bound, so the listener can get the same
            // report again when the list redraws. signed is true whenever DAYS is nonzero.
            listener.onSignToday(signListBean.getDAYS() != 0, signListBean.getDAYS());
        }else {
            holder.findTextView(R.id.tv_date).setText(s);
        }
    }

    private String formatDate(String date) {
        // Only the leading yyyy-MM-dd part matters, because DateFormat.parse stops once the
        // pattern is matched and ignores any trailing text such as a time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // If parsing fails, the stack trace is printed and msg is returned unchanged from its
        // initial value.
        String msg = "";
        try {
            Date parse = simpleDateFormat.parse(date);
            msg = new SimpleDateFormat("MM/dd").format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return msg;
    }

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    public interface SignListener{
        void onSignToday(boolean signed, int days);
    }
}
