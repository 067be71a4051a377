/*
 * Lists payment methods with their name and formatted balance, and marks one of them as selected
 * with a check image and theme-colored text. selectedIndex starts at -1, which draws row 0 as
 * selected until setSelectedIndex is called. A click reports the position and method to the
 * listener without changing the selection itself.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.PaymentMethod;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.MoneyUtils;

public class PaymentMethodAdapter2 extends ListDataAdapter<PaymentMethod, BaseViewHolder> {
    /**
     * Holds the same Context that is passed to super; inside this class it hides the inherited
     * field of the same name.
     */
    private Context context;

    public PaymentMethodAdapter2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_payment_method);
    }

    /**
     * -1 means nothing has been chosen yet; bindItemViewHolder then styles row 0 as selected.
     */
    private int selectedIndex = -1;

    /**
     * notifyDataSetChanged rebinds every row, so the previous selection loses its mark and the new
     * one gains it.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        PaymentMethod item = getItem(position);
        // with nothing selected yet, the first method is shown as selected
        if (selectedIndex == -1 && position == 0) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.findTextView(R.id.tv_balance).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else if (position == selectedIndex) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.findTextView(R.id.tv_balance).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            // Unselected rows reset the image and both text colors because recycled holders may
            // still carry the selected style.
            holder.findImageView(R.id.iv_choose).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.findTextView(R.id.tv_balance).setTextColor(context.getResources().getColor(R.color.text_normal));
        }

        holder.findTextView(R.id.tv_name).setText(item.getName());
        // The balance is wrapped in a BigDecimal built from getBalance(), formatted by MoneyUtils
        // and shown inside full-width parentheses after "¥".
        holder.findTextView(R.id.tv_balance).setText("（¥" + MoneyUtils.format(new BigDecimal(item.getBalance())) + "）");


        final PaymentMethod finalItem = item;
        holder.itemView.setOnClickListener(e -> {
            onItemClick(position, finalItem, e);
        });
    }

    /**
     * Forwards the position and method to listener; the highlight is not moved here and the view
     * argument is not used.
     */
    private void onItemClick(int position, PaymentMethod finalItem, View e) {
        listener.onMethodSelected(position, finalItem);
    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnPaymentMethodClickListener {
        public void onMethodSelected(int position, PaymentMethod method);
    }

    public OnPaymentMethodClickListener listener;

    public void setListener(OnPaymentMethodClickListener listener) {
        this.listener = listener;
    }
}
