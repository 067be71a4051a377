/*
 * Shows coupons in a RecyclerView list and, in select mode, lets the user pick at most two of
 * them. Two preselected ucids given to the constructor become list positions lazily: a matching
 * row claims its position when it is bound, or resolvePreselected scans the whole list. Taps in
 * select mode toggle two position slots, report the new selection through SelectListener and
 * redraw every row. Outside select mode, row taps, transfer taps and code taps go to the two
 * listener interfaces. A bind that carries a payload only greys the row out as used.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CouponAdapter3
        extends ListDataAdapter<Coupon.ListBean, BaseViewHolder> {
    /**
     * Gets row taps outside select mode, selection changes and code-button taps; it must be set
     * before rows are tapped, because the handlers call it directly.
     */
    public SelectListener selectListener;
    /**
     * These ucids mark coupons to show as preselected. Each one is cleared once its position is
     * recorded, so it is recorded only once.
     */
    private String firstUcid;
    private String secondUcid;
    /**
     * When true, rows show a choose icon instead of the use and code buttons, and a row tap
     * toggles selection instead of calling onItemClick.
     */
    public boolean selectMode;
    /**
     * Each field holds a selected row's position, or -1 for an empty slot; getSelectedItems
     * returns the first slot's item before the second's.
     */
    private int firstSelectedPosition = -1;
    private int secondSelectedPosition = -1;

    /**
     * Called from the transfer label, which is visible only for active coupons marked
     * transferable.
     */
    public TransferListener transferListener;

    /**
     * Resolves pending ucids first, so preselected coupons whose rows were never bound still
     * count. The list holds zero, one or two items; for example, slots 3 and -1 give a list with
     * item 3 only.
     */
    public List<Coupon.ListBean> getSelectedItems() {
        resolvePreselected();
        List<Coupon.ListBean> list = new ArrayList<>();
        if (firstSelectedPosition != -1) {
            list.add(getItem(firstSelectedPosition));
        }
        if (secondSelectedPosition != -1) {
            list.add(getItem(secondSelectedPosition));
        }
        return list;
    }

    /**
     * A match on firstUcid overwrites the first slot and a match on secondUcid the second. Because
     * the matched ucid becomes empty, later scans leave the slots alone and do not undo a
     * deselection.
     */
    private void resolvePreselected() {
        for (int i = 0; i < getItemCount(); i++) {
            String ucid = getItem(i).getUcid();
            // The emptiness test keeps cleared ucids from matching, so with both ucids empty the
            // scan records nothing.
            if (!TextUtils.isEmpty(firstUcid) && ucid.equals(firstUcid)) {
                firstSelectedPosition = i;
                firstUcid = "";
            } else if (!TextUtils.isEmpty(secondUcid) && ucid.equals(secondUcid)) {
                secondSelectedPosition = i;
                secondUcid = "";
            }
        }
    }

    /**
     * Updates that carry a payload, such as notifyItemChanged(position, payload), take a short
     * path that only restyles the row as used.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // a partial update with a payload shows the coupon as used
        if (payloads.size() > 0) {
            holder.findView(R.id.ll_coupon_left).setBackgroundResource(R.drawable.quan_bg_overtimeleft);
            holder.findView(R.id.ll_coupon_right).setBackgroundResource(R.drawable.quan_bg_overtimeright);
            holder.findTextView(R.id.tv_use).setText("已使用");
            holder.findTextView(R.id.tv_dw).setTextColor(Color.parseColor("#aaaaaa"));
            holder.findTextView(R.id.tv_coupon_charge).setTextColor(Color.parseColor("#aaaaaa"));
            // mutate gives this row its own drawable state, so setColor does not recolour other
            // views that use the same shape resource.
            GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_ticket_dh).mutate();
            drawable.setColor(Color.parseColor("#aaaaaa"));
            holder.findTextView(R.id.tv_use).setBackgroundDrawable(drawable);
            // Returning skips bindItemViewHolder, so text, listeners and the choose icon keep the
            // values from the last full bind.
            return;
        }

        bindItemViewHolder(holder, position);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setTransferListener(TransferListener transferListener) {
        this.transferListener = transferListener;
    }


    /**
     * Both ucids start empty and select mode stays false, so nothing is preselected.
     */
    public CouponAdapter3(Context context) {
        super(context);
        firstUcid = "";
        secondUcid = "";
    }

    /**
     * The two ucids name coupons to show as chosen; their positions are found when rows bind or
     * when resolvePreselected first runs.
     */
    public CouponAdapter3(Context context, boolean selectMode, String firstUcid, String secondUcid) {
        super(context);
        this.selectMode = selectMode;
        this.firstUcid = firstUcid;
        this.secondUcid = secondUcid;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_package_coupon);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        final Coupon.ListBean bean = getItem(position);
        // A missing colour gets a default hex value that is written into the bean itself, so every
        // later colour built by prefixing "#" has something to parse.
        if (TextUtils.isEmpty(bean.getBg_color())) {
            bean.setBg_color("01c8b3");
        }

        if (selectMode) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_use).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_ma).setVisibility(View.GONE);

            // A row shows as chosen when its position is in either slot; otherwise a pending
            // preselected ucid may claim this position now.
            if (firstSelectedPosition == position || secondSelectedPosition == position) {
                holder.findImageView(R.id.iv_choose).setImageResource(R.drawable.ico_choosen);
            } else {
                // restore the preselected coupons once their positions are bound
                if (bean.getUcid().equals(firstUcid)) {
                    holder.findImageView(R.id.iv_choose).setImageResource(R.drawable.ico_choosen);
                    // The matched ucid is consumed once its position is recorded, not at construction.
                    firstSelectedPosition = position;
                    firstUcid = "";
                } else if (bean.getUcid().equals(secondUcid)) {
                    holder.findImageView(R.id.iv_choose).setImageResource(R.drawable.ico_choosen);
                    secondSelectedPosition = position;
                    secondUcid = "";
                } else {
                    holder.findImageView(R.id.iv_choose).setImageResource(R.drawable.ico_nochoose);
                }
            }
        } else {
            holder.findTextView(R.id.tv_use).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_ma).setVisibility(View.VISIBLE);
            holder.findImageView(R.id.iv_choose).setVisibility(View.GONE);
        }

        holder.findTextView(R.id.tv_coupon_title).setText(bean.getName());
        holder.findTextView(R.id.tv_coupon_description).setText(bean.getDescription());
        // Only the first 10 characters of each time are shown. If either time is empty, the date
        // text is cleared.
        if (!TextUtils.isEmpty(bean.getActual_start_time()) && !TextUtils.isEmpty(bean.getActual_end_time())) {
            // Each time is cut to its first ten characters, so any non-empty time needs at least
            // ten.
            holder.findTextView(R.id.tv_coupon_date).setText("有效期：" + bean.getActual_start_time().substring(0, 10) + " 至 " + bean.getActual_end_time().substring(0, 10));
        } else {
            holder.findTextView(R.id.tv_coupon_date).setText("");
        }
        holder.findTextView(R.id.tv_cno).setText(bean.getCno());

        // Without a picture, the rounded discount amount is shown as text; with one, the image
        // takes its place.
        if (TextUtils.isEmpty(bean.getPic())) {
            holder.findImageView(R.id.iv_coupon_image).setVisibility(View.GONE);
            holder.findView(R.id.ll_coupon_charge).setVisibility(View.VISIBLE);

            String discount = "";
            if (!TextUtils.isEmpty(bean.getDiscount())) {
                // The discount is parsed as a float and rounded to a whole number: "9.5" gives
                // "10" and "8.4" gives "8".
                discount = "" + Math.round(Float.parseFloat(bean.getDiscount()));
            }

            holder.findTextView(R.id.tv_coupon_charge).setText(discount);

            // Statuses "1" and "0" count as active and use the coupon's own colour, while any
            // other status is grey; the same test recurs below for the buttons, backgrounds and
            // transfer label.
            if (bean.getUcstatus().equals("1") || bean.getUcstatus().equals("0")) {
                holder.findTextView(R.id.tv_dw).setTextColor(Color.parseColor("#" + bean.getBg_color()));
                holder.findTextView(R.id.tv_coupon_charge).setTextColor(Color.parseColor("#" + bean.getBg_color()));
            } else {
                holder.findTextView(R.id.tv_dw).setTextColor(Color.parseColor("#aaaaaa"));
                holder.findTextView(R.id.tv_coupon_charge).setTextColor(Color.parseColor("#aaaaaa"));
            }
        } else {
            holder.findImageView(R.id.iv_coupon_image).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_coupon_charge).setVisibility(View.GONE);

            Glide.with(context).load("https://server.example/app/" + bean.getPic())
                    .into(holder.findImageView(R.id.iv_coupon_image));
        }

        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_ticket_dh).mutate();
        if (bean.getUcstatus().equals("1") || bean.getUcstatus().equals("0")) {
            drawable.setColor(Color.parseColor("#" + bean.getBg_color()));
        } else {
            drawable.setColor(Color.parseColor("#aaaaaa"));
        }
        holder.findTextView(R.id.tv_use).setBackgroundDrawable(drawable);

        GradientDrawable drawable2 = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_ticket_dh).mutate();
        if (bean.getUcstatus().equals("1") || bean.getUcstatus().equals("0")) {
            // A colour string of eight hex digits is read by Color.parseColor as alpha followed by
            // RGB, so the code button gets the use button's colour at alpha 0x88.
            drawable2.setColor(Color.parseColor("#88" + bean.getBg_color()));
        } else {
            drawable2.setColor(Color.parseColor("#88aaaaaa"));
        }
        holder.findTextView(R.id.tv_ma).setBackgroundDrawable(drawable2);


        // Active coupons get the normal backgrounds and "使用" (use). Statuses -1, -2 and -3 get
        // grey backgrounds and "已使用" (used), "已超时" (timed out) or "已失效" (invalid). Any other
        // status sets neither backgrounds nor label here.
        if (bean.getUcstatus().equals("1") || bean.getUcstatus().equals("0")) {
            holder.findView(R.id.ll_coupon_left).setBackgroundResource(R.drawable.quan_bgleft);
            holder.findView(R.id.ll_coupon_right).setBackgroundResource(R.drawable.quan_bgright);
            holder.findTextView(R.id.tv_use).setText("使用");
        } else {
            if (bean.getUcstatus().equals("-1")) {
                holder.findView(R.id.ll_coupon_left).setBackgroundResource(R.drawable.quan_bg_overtimeleft);
                holder.findView(R.id.ll_coupon_right).setBackgroundResource(R.drawable.quan_bg_overtimeright);
                holder.findTextView(R.id.tv_use).setText("已使用");
            } else if (bean.getUcstatus().equals("-2")) {
                holder.findView(R.id.ll_coupon_left).setBackgroundResource(R.drawable.quan_bg_overtimeleft);
                holder.findView(R.id.ll_coupon_right).setBackgroundResource(R.drawable.quan_bg_overtimeright);
                holder.findTextView(R.id.tv_use).setText("已超时");
            } else if (bean.getUcstatus().equals("-3")) {
                holder.findView(R.id.ll_coupon_left).setBackgroundResource(R.drawable.quan_bg_overtimeleft);
                holder.findView(R.id.ll_coupon_right).setBackgroundResource(R.drawable.quan_bg_overtimeright);
                holder.findTextView(R.id.tv_use).setText("已失效");
            }
        }

        // The transfer label shows only for an active coupon whose transable field is exactly "1".
        if ((bean.getUcstatus().equals("1") || bean.getUcstatus().equals("0")) && !TextUtils.isEmpty(bean.getTransable()) && bean.getTransable().equals("1")) {
            holder.findTextView(R.id.tv_transable).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_transable).setVisibility(View.GONE);
        }

        // Listeners are set again on every bind because a reused view gets a new bean and
        // position.
        holder.findTextView(R.id.tv_transable)
                .setOnClickListener(view -> handleTransfer(bean, view));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectMode) {
                    selectListener.onItemClick(bean);
                } else {
                    // toggle the item; at most two coupons stay selected
                    resolvePreselected();
                    // resolvePreselected has just filled any pending slots. Tapping a chosen row
                    // clears its slot; any other row fills the first empty slot, or replaces the
                    // first slot when both are full. Example: with slots 2 and 5, tapping row 7
                    // gives 7 and 5, and then tapping row 5 gives 7 and -1.
                    if (firstSelectedPosition == position) {
                        firstSelectedPosition = -1;
                    } else if (secondSelectedPosition == position) {
                        secondSelectedPosition = -1;
                    } else {
                        if (firstSelectedPosition == -1) {
                            firstSelectedPosition = position;
                        } else if (secondSelectedPosition == -1) {
                            secondSelectedPosition = position;
                        } else {
                            firstSelectedPosition = position;
                        }
                    }
                    // The listener gets the whole new selection from getSelectedItems, not just
                    // the tapped item.
                    selectListener.onSelectionChanged(getSelectedItems());
                    // All rows are rebound because a tap can change the icon of the tapped row and
                    // of the row dropped from the first slot.
                    notifyDataSetChanged();
                }
            }
        });

        holder.findTextView(R.id.tv_ma)
                .setOnClickListener(view -> handleCode(bean, view));

    }

    private void handleTransfer(Coupon.ListBean bean, View view) {
        transferListener.onTransfer(bean);
    }


    private void handleCode(Coupon.ListBean bean, View view) {
        selectListener.showCouponCode(bean);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Host callbacks: selection changes in select mode, row taps outside it, and code-button taps.
     */
    public interface SelectListener {
        void onSelectionChanged(List<Coupon.ListBean> items);

        void onItemClick(Coupon.ListBean item);

        void showCouponCode(Coupon.ListBean item);
    }

    public interface TransferListener {
        void onTransfer(Coupon.ListBean item);
    }
}
