/*
 * Binds coupon entries into rows of one layout, showing each coupon's name, its cost and its usage
 * threshold, and picks one of three icon and color pairs at random every time a row is bound. Only
 * the row's button reacts to taps, passing the bound coupon to the OnCouponClickListener given
 * through setListener. Every row uses the same view type.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CouponAdapter5 extends ListDataAdapter<Coupon.ListBean, BaseViewHolder> {
    public CouponAdapter5(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_ticket);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        Coupon.ListBean item = getItem(position);
        holder.findTextView(R.id.tv_name).setText(item.getName());
        // The cost is joined directly to a fixed suffix, so a cost of 200 gives "200金豆兑换"; the
        // threshold line likewise wraps getAllow_limit() between two fixed strings.
        holder.findTextView(R.id.tv_condition_dh).setText(item.getCost() + "金豆兑换");
        holder.findTextView(R.id.tv_condition_mj).setText("满" + item.getAllow_limit() + "可用");
        // random style: icon and button color share the same index
        int index = new Random().nextInt(3);
        // ticketIcons and ticketColors are read with the same index, so the 0..2 range from
        // nextInt(3) must stay valid for both arrays; adding a style means extending both.
        holder.findImageView(R.id.iv_image).setImageResource(ticketIcons[index]);
        // mutate() gives this row its own drawable state, so the setColor call below recolors only
        // this button and not every view that uses the shape_ticket_dh resource.
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_ticket_dh).mutate();
        drawable.setColor(Color.parseColor(ticketColors[index]));
        holder.findTextView(R.id.tv_dh).setBackgroundDrawable(drawable);

        holder.findTextView(R.id.tv_dh).setOnClickListener(e -> {
            onItemClick(item, e);
        });
    }

    /**
     * Hands the tapped coupon to listener; the view argument is not used.
     */
    private void onItemClick(Coupon.ListBean item, View e) {
        listener.onCouponClicked(item);
    }

    /**
     * Matched by position with ticketColors, and each color string is parsed by Color.parseColor
     * during binding.
     */
    private int[] ticketIcons = new int[]{R.drawable.ico_quan_blue, R.drawable.ico_quan_red, R.drawable.ico_quan_yellow};
    private String[] ticketColors = new String[]{"#6cb9fc", "#fa507a", "#fdb313"};

    public interface OnCouponClickListener {
        public void onCouponClicked(Coupon.ListBean coupon);
    }

    public OnCouponClickListener listener;

    public void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }
}
