/*
 * Renders invoice list entries as item_fp rows showing name, amount and creation date. Tapping a
 * row reports its id and order id to OnInvoiceActionListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.InvoiceList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.MoneyUtils;

/**
 * 发票item
 */
public class InvoiceAdapter extends ListDataAdapter<InvoiceList.ListBean, BaseViewHolder> {
    public OnInvoiceActionListener listener;

    public InvoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_fp);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, final int position) {
        InvoiceList.ListBean bean = getItem(position);
        holder.findTextView(R.id.tv_name).setText(bean.getNAME());
        // The amount goes through BigDecimal before MoneyUtils.formatMoney, and the yuan sign is
        // added in front of the formatted result.
        holder.findTextView(R.id.tv_money).setText("¥" + MoneyUtils.formatMoney(new BigDecimal(bean.getMoney())));
        // Keeps the first 11 characters of the creation timestamp, so the value must be at least
        // 11 characters long.
        holder.findTextView(R.id.tv_date).setText(bean.getCreate_date_time().substring(0,11));
        holder.itemView.setOnClickListener(view -> onInvoiceSelected(bean, view));
    }

    private void onInvoiceSelected(InvoiceList.ListBean bean, View view) {
        // The numeric id becomes a String by concatenation with an empty string; the order id is
        // passed unchanged.
        listener.onInvoiceAction(bean.getId()+"",bean.getOrder_id());
    }

    public void setOnInvoiceActionListener(OnInvoiceActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnInvoiceActionListener {
        void onInvoiceAction(String Id,String order_id);
    }
}
