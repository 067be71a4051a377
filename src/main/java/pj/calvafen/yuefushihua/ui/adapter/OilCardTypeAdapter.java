/*
 * Lists card-type Dict entries as selectable tiles whose tv_card_name shows the entry name, with
 * the tile at selectedPosition given a distinct background. A tap is forwarded through
 * notifyCardTypeSelected to onDictItemClick with a type argument of 1; the highlight changes only
 * when the caller calls setSelectedPosition.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class OilCardTypeAdapter extends ListDataAdapter<Dict, BaseViewHolder> {

    /**
     * Starts at 0, so the first card type is highlighted initially.
     */
    private int selectedPosition = 0;
    private Context context;

    public OilCardTypeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every tile so both the old and new selection update.
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder viewHolder, final int position) {
        final Dict card = getItem(position);
        if (position == selectedPosition) {
            viewHolder.findTextView(R.id.tv_card_name).setBackgroundResource(R.drawable.shape_item_recharge);
        } else {
            viewHolder.findTextView(R.id.tv_card_name).setBackgroundResource(R.drawable.shape_item_recharge_normal);
        }
        viewHolder.findTextView(R.id.tv_card_name).setText(card.getName());
        viewHolder.itemView.setOnClickListener(v -> notifyCardTypeSelected(position, card, v));
    }

    private void notifyCardTypeSelected(int position, Dict card, View view) {
        // This adapter only ever sends type 1; the listener has to be set before any tap.
        listener.onDictItemClick(position, card, 1);
    }

    public OnCardTypeSelectedListener listener;

    public void setListener(OnCardTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_oil_card_type);
    }

    @Override
    public int getItemType(int position) {
        // One view type, matching the single item_oil_card_type layout.
        return 0;
    }

    public interface OnCardTypeSelectedListener {
        void onDictItemClick(int position, Dict card, int type);
    }
}
