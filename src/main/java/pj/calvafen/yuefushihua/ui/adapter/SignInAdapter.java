/*
 * Shows a run of sign-in days. Each cell is styled by whether DAYS is nonzero and labelled with
 * the CREATE_TIME date as month/day. The cell whose month/day matches today's reads "今天" instead
 * and reports its signed state and DAYS to the SignDayListener. Because that report happens during
 * bind, the listener must be set before the list binds today's cell.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.SignInfo;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class SignInAdapter extends ListDataAdapter<SignInfo.SignListBean, BaseViewHolder> {
    public boolean enabled = false;
    public interface SignDayListener {
        /**
         * Called each time today's cell is bound, so it can run more than once.
         */
        void onDayChanged(boolean isSigned,int day);
    }
    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Turns a "yyyy-MM-dd" prefix into "MM/dd". Text that does not parse gives "", which never
     * matches today and shows as an empty label.
     */
    private String toMonthDay(String v) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(v);
            return new SimpleDateFormat("MM/dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        SignInfo.SignListBean bean = getItem(position);
        // A DAYS of 0 uses the plain background and grey text. Any other value uses the selected
        // background and white text.
        if (bean.getDAYS()==0){
            holder.findView(R.id.ll_sign_bg).setBackgroundResource(R.drawable.sign_noemal01);
            holder.findTextView(R.id.tv_date).setTextColor(context.getResources().getColor(R.color.text_small_gray));
        }else{
            holder.findView(R.id.ll_sign_bg).setBackgroundResource(R.drawable.sign_selected01);
            holder.findTextView(R.id.tv_date).setTextColor(context.getResources().getColor(R.color.white));

        }
        String day = toMonthDay(bean.getCREATE_TIME());
        // The current date is formatted as "MM/dd" so it compares with toMonthDay's output. The
        // year plays no part in the match.
        String today = new SimpleDateFormat("MM/dd").format(
                new Date(System.currentTimeMillis()));
        if (day.equals(today)) {
            holder.findTextView(R.id.tv_date).setText("今天");
            // isSigned is derived from the same test as the styling, DAYS != 0.
            listener.onDayChanged(bean.getDAYS()!=0,bean.getDAYS());
        } else {
            holder.findTextView(R.id.tv_date).setText(day);
        }
    }


    public SignDayListener listener;

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_sign_up);
    }

    public void setListener(SignDayListener setListener) {
        listener = setListener;
    }
}
