/*
 * Binds coupon entries to item_yd_ticket cards: name, cost in points, minimum spend, and the
 * discount rounded to a whole number. Level "1" gets the normal card background and hides the plus
 * mark. Any other level gets the VIP background and shows the mark. Accent colours and
 * exchange-button backgrounds rotate through three entries by row position. Tapping the exchange
 * button hands the whole coupon to the listener set with setOnCouponClickListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CouponAdapter extends ListDataAdapter<Coupon.ListBean, BaseViewHolder> {

    /**
     * Both colors and backgrounds are indexed with position % 3, so each array must keep at least
     * three entries.
     */
    private String[] colors = {"#6cb9fc", "#fa507a", "#fdb313"};
    private int[] backgrounds = {R.drawable.bg_shape_6c, R.drawable.bg_shape_fa, R.drawable.bg_shape_fd};


    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final Coupon.ListBean coupon = getItem(position);
        holder.findTextView(R.id.tv_name).setText(coupon.getName());
        holder.findTextView(R.id.tv_condition_dh).setText(coupon.getCost() + "悦豆兑换");
        holder.findTextView(R.id.tv_condition_mj).setText("满" + coupon.getAllow_limit() + "可用");
        // The discount string is parsed and rounded to the nearest whole value: "9.5" becomes 10
        // and "9.4" becomes 9. A non-numeric string throws NumberFormatException.
        holder.findTextView(R.id.tv_charge).setText(Math.round((Double.parseDouble(coupon.getDiscount()))) + "");
        if (coupon.getLevel().equals("1")) {
            holder.findView(R.id.ll_layout).setBackgroundResource(R.drawable.pic_card_nol);
            holder.findTextView(R.id.tv_plus).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_layout).setBackgroundResource(R.drawable.pic_card_vip);
            holder.findTextView(R.id.tv_charge).setTextColor(context.getResources().getColor(R.color.plus_color));
            holder.findTextView(R.id.tv_plus).setVisibility(View.VISIBLE);
        }
        // Row 4 gives 4 % 3 = 1, so it takes the second colour and the second background. The
        // pattern repeats every three rows.
        holder.findTextView(R.id.tv_dw).setTextColor(Color.parseColor(colors[position % 3]));
        holder.findTextView(R.id.tv_charge).setTextColor(Color.parseColor(colors[position % 3]));
        holder.findTextView(R.id.tv_dh).setBackgroundResource(backgrounds[position % 3]);
        holder.findTextView(R.id.tv_dh).setOnClickListener(view -> handleExchangeClick(coupon, view));
    }


    public interface OnCouponClickListener {
        void onCouponClick(Coupon.ListBean coupon);
    }

    /**
     * Forwards the coupon captured at bind time; the tapped view is not used.
     */
    private void handleExchangeClick(Coupon.ListBean coupon, View view) {
        listener.onCouponClick(coupon);
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    public OnCouponClickListener listener;

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_yd_ticket);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public CouponAdapter(Context context) {
        super(context);
    }
}
