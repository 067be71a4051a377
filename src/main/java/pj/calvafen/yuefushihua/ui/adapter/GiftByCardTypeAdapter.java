/*
 * Lists card types from Dict entries as name labels and highlights the label at selectedPosition.
 * A tap reports the position, the Dict and the fixed type 1, which differs from the 0 sent by
 * GiftByCardImageAdapter through the same listener signature.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class GiftByCardTypeAdapter extends BaseAdapter<Dict, BaseViewHolder> {

  public GiftByCardTypeClickListener listener;

  /**
   * The initial value 0 highlights the first card type before the caller picks one.
   */
  private int selectedPosition = 0;

  private Context mContext;

  public GiftByCardTypeAdapter(Context mContext) {
    super(mContext);
    this.mContext = mContext;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Triggers a rebind of all rows, so only the label at the new position keeps the selected
    // background.
    notifyDataSetChanged();
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_oil_card_type);
  }

  @Override
  public void bindItem(BaseViewHolder holder, int position) {
    final Dict dict = getItem(position);
    if (position == selectedPosition) {
      // The background is set on the text view itself rather than on a container.
      holder.findTextView(R.id.tv_card_name).setBackgroundResource(R.drawable.shape_item_recharge);
    } else {
      holder.findTextView(R.id.tv_card_name).setBackgroundResource(R.drawable.shape_item_recharge_normal);
    }
    holder.findTextView(R.id.tv_card_name).setText(dict.getName());
    holder.itemView.setOnClickListener(view -> {
        listener.onItemClick(position, dict, 1);
    });
  }

  public void setListener(GiftByCardTypeClickListener listener) {
    this.listener = listener;
  }

  public interface GiftByCardTypeClickListener {

    void onItemClick(int position, Dict item, int type);
  }
}
