/*
 * Fills item_yd_ticket rows from coupon entries, showing each coupon's name, its cost in 悦豆, its
 * spend threshold and its discount rounded to a whole number. The coupon's level picks the style:
 * "1" gives the theme-colour standard card, and any other value gives the plus-colour VIP card
 * with the tv_plus label shown. Taps on the exchange button go to the listener set through
 * setListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class YdTicketAdapter extends BaseAdapter<Coupon.ListBean, BaseViewHolder> {

    public YdTicketClickListener listener;

    public YdTicketAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_yd_ticket);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        Coupon.ListBean coupon = getItem(position);
        holder.findTextView(R.id.tv_name).setText(coupon.getName());
        holder.findTextView(R.id.tv_condition_dh).setText(coupon.getCost() + "悦豆兑换");
        holder.findTextView(R.id.tv_condition_mj).setText("满" + coupon.getAllow_limit() + "可用");

        // The discount string is parsed as a double and rounded half up, so "9.5" shows 10 and
        // "12.49" shows 12. A null or non-numeric discount throws.
        holder.findTextView(R.id.tv_charge).setText(Math.round(Double.parseDouble(coupon.getDiscount())) + "");

        // Only the exact string "1" counts as the standard level, so "01" or any other value falls
        // through to the VIP style.
        if(coupon.getLevel().equals("1")){
            holder.findTextView(R.id.tv_dw).setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.findTextView(R.id.tv_dh).setBackgroundResource(R.drawable.shape_yd_dh_nor);
            holder.findView(R.id.ll_layout).setBackgroundResource(R.drawable.pic_card_nol);
            holder.findTextView(R.id.tv_charge).setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.findTextView(R.id.tv_plus).setVisibility(View.GONE);
        }else{
            holder.findTextView(R.id.tv_dw).setTextColor(context.getResources().getColor(R.color.plus_color));
            holder.findTextView(R.id.tv_dh).setBackgroundResource(R.drawable.shape_yd_dh_plus);
            holder.findView(R.id.ll_layout).setBackgroundResource(R.drawable.pic_card_vip);
            holder.findTextView(R.id.tv_charge).setTextColor(context.getResources().getColor(R.color.plus_color));
            holder.findTextView(R.id.tv_plus).setVisibility(View.VISIBLE);
        }

        holder.findTextView(R.id.tv_dh).setOnClickListener(view -> listener.onTicketClick(coupon));
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    /**
     * Set this before the user can tap, because the click handler calls the listener without a
     * check.
     */
    public void setListener(YdTicketClickListener listener) {
        this.listener = listener;
    }

    public interface YdTicketClickListener {
        void onTicketClick(Coupon.ListBean coupon);
    }
}
