/*
 * Shows coupons as item_lpq rows, each with a check image, and reports taps to
 * OnCouponSelectedListener. Each bind picks one of three display modes: check image hidden, a "not
 * choosable" image, or a single-choice mark at selectedPosition. The mode flags are only ever set
 * to true, and each setter redraws the whole list.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Lpq;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CouponAdapter4 extends ListDataAdapter<Lpq.Coupon3Bean, BaseViewHolder> {

    private Context context;

    public OnCouponSelectedListener listener;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = 0;
    private boolean showCheckBox = true;
    private boolean unchoosable = false;//是否可以选择
    private boolean checkBoxHidden = false;//是否隐藏单选

    public CouponAdapter4(Context context) {
        super(context);
        this.context = context;
    }

    //外部调整不可以选择
    public void showUnchoosable() {
        unchoosable = true;
        notifyDataSetChanged();
    }

    //隐藏单选按钮
    public void hideCheckBoxes() {
        checkBoxHidden = true;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        showCheckBox = false;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_lpq);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, final int position) {
        final Lpq.Coupon3Bean bean = getItem(position);
        holder.findTextView(R.id.tv_lpName).setText(bean.getName());
        holder.findTextView(R.id.tv_lpDes).setText(bean.getDescription());
        // The image address is a fixed host prefix plus the bean's pic value, loaded into the row
        // with Glide.
        Glide.with(context).load("https://img.example/pic/" + bean.getPic()).into(holder.findImageView(R.id.iv_coupon));
        // Cleared first because rows are recycled; the hidden and not-choosable modes attach no
        // new handler, so those rows ignore taps.
        holder.itemView.setOnClickListener(null);

        // checkBoxHidden takes priority over unchoosable; a row is selectable only when both flags
        // are false.
        if (checkBoxHidden) {
            holder.findImageView(R.id.cb_coupon).setVisibility(View.GONE);
        } else if (unchoosable && !checkBoxHidden)
            holder.findImageView(R.id.cb_coupon).setImageResource(R.drawable.ico_nochoose);
        else {
            if (position == selectedPosition)
                holder.findImageView(R.id.cb_coupon).setImageResource(R.drawable.ico_yes);
            else
                holder.findImageView(R.id.cb_coupon).setImageResource(R.drawable.ico_yes_nol);

            // A tap only reports the position and bean; the mark moves only when the caller passes
            // the new position back to setSelectedPosition.
            holder.itemView.setOnClickListener(view -> notifySelected(position, bean, view));
        }
    }

    private void notifySelected(int position, Lpq.Coupon3Bean bean, View view) {
        listener.onCouponSelected(position, bean);
    }

    public void setOnCouponSelectedListener(OnCouponSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnCouponSelectedListener {
        void onCouponSelected(int position, Lpq.Coupon3Bean bean);
    }
}
