/*
 * Lists gift stock entries as selectable tiles: each shows the amount with 元 appended and a
 * remaining-stock line, and the tile at selectedPosition gets a different background drawable.
 * Taps reach the OnGiftSelectedListener through notifyGiftSelected; the highlight moves only when
 * the caller calls setSelectedPosition, which refreshes all tiles.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class GiftStockAdapter extends ListDataAdapter<GiftStock, BaseViewHolder> {
    public GiftStockAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Defaults to 0, highlighting the first tile.
     */
    private int selectedPosition = 0;
    private Context context;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder viewHolder, final int position) {
        final GiftStock rechargeInfo = getItem(position);
        // Both branches set a background, so a recycled tile drops the previous item's highlight.
        if (position == selectedPosition) {
            viewHolder.findView(R.id.ll_bg).setBackgroundResource(R.drawable.shape_item_recharge);
        } else {
            viewHolder.findView(R.id.ll_bg).setBackgroundResource(R.drawable.shape_item_recharge_normal);
        }
        // The amount is joined as text; for example, a money of 50 shows as 50元.
        viewHolder.findTextView(R.id.tv_money).setText(rechargeInfo.getMONEY() + "元");
        viewHolder.findTextView(R.id.tv_stock).setText("库存：" + rechargeInfo.getRemain());
        viewHolder.itemView.setOnClickListener(v -> notifyGiftSelected(position, rechargeInfo, v));
    }

    private void notifyGiftSelected(int position, GiftStock rechargeInfo, View view) {
        // The clicked view is not passed on, and the listener has to be set before any tap.
        listener.onStockItemClick(position, rechargeInfo);
    }

    public OnGiftSelectedListener listener;

    public void setListener(OnGiftSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_gift_stock);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnGiftSelectedListener {
        void onStockItemClick(int position, GiftStock info);
    }
}
