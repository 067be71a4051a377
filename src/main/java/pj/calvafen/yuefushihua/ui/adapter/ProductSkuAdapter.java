/*
 * Lists ProductSku entries by their PROPERTY text and highlights the row at selectedPosition with
 * a recharge-style background and the theme color. A tap only reports position and sku to
 * OnSkuSelectedListener; the highlight moves when the caller passes the new index to
 * setSelectedPosition, which rebinds every row.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ProductSku;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class ProductSkuAdapter extends ListDataAdapter<ProductSku, BaseViewHolder> {


    /**
     * Holds the same Context passed to the superclass and is used for color lookups in
     * bindItemViewHolder.
     */
    private Context context;

    /**
     * Defaults to 0, so the first sku is highlighted until another index is set.
     */
    private int selectedPosition = 0;

    public OnSkuSelectedListener listener;

    public ProductSkuAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed so both the old and the new row restyle.
        notifyDataSetChanged();
    }


    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_product_detail_zl);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ProductSku productSku = getItem(position);

        holder.findTextView(R.id.tv_name).setText(productSku.getPROPERTY());

        // Both branches set the background and text color, so recycled rows never keep the other
        // state.
        if (position == selectedPosition) {
            holder.findTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_item_recharge);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.findTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_item_recharge_normal);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.text_small_gray));
        }

        // position and productSku are captured at bind time and handed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> dispatchSelection(position, productSku, v));
    }


    /**
     * The View argument is ignored; the call goes straight to listener.
     */
    private void dispatchSelection(int position, ProductSku productSku, View v) {
        listener.onSkuSelected(position, productSku);
    }

    public void setOnSkuSelectedListener(OnSkuSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSkuSelectedListener {
        void onSkuSelected(int position, ProductSku productSku);
    }
}
