/*
 * Lists product SKU options by their property text. The selected row gets a themed background and
 * text colour, and the others get grey. A tap only reports the position and item to the listener,
 * so the highlight moves only after the caller passes that position to setSelectedPosition.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ProductSku;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class ProductDetailZlAdapter extends BaseAdapter<ProductSku, BaseViewHolder> {

    private Context context;

    public ProductDetailZlAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * An index that matches no row leaves every row unhighlighted.
     */
    private int selectedPosition = 0;//默认选第一个

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the old highlight is cleared and the new one is drawn in a single
        // pass.
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_product_detail_zl);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final ProductSku item = getItem(position);
        holder.findTextView(R.id.tv_name).setText(item.getPROPERTY());
        if (position == selectedPosition) {
            holder.findTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_item_recharge);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.findTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_item_recharge_normal);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.text_small_gray));
        }
        // The position is captured when the row is bound, and the listener is read on each tap, so
        // setListener must be called before the first tap.
        holder.itemView.setOnClickListener(view -> listener.onProductSkuSelected(position, item));
    }

    public interface OnProductSkuClickListener {
        void onProductSkuSelected(int position, ProductSku item);
    }

    public OnProductSkuClickListener listener;

    public void setListener(OnProductSkuClickListener listener) {
        this.listener = listener;
    }
}
