/*
 * Shows gift stock options as rows with an amount in yuan and the remaining stock, highlighting
 * the row at selectedPosition. A tap passes the position and the GiftStock to a
 * GiftByCardStockClickListener. The caller updates the highlight through setSelectedPosition.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class GiftByCardStockAdapter extends BaseAdapter<GiftStock, BaseViewHolder> {

  public GiftByCardStockClickListener listener;

  /**
   * Defaults to 0, which highlights the first row until another position is set. A value outside
   * the list highlights no row.
   */
  private int selectedPosition = 0;

  private Context mContext;

  public GiftByCardStockAdapter(Context mContext) {
    super(mContext);
    this.mContext=mContext;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Rebinds every row so that both the previous row and the new row refresh their backgrounds.
    notifyDataSetChanged();
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_gift_stock);
  }

  @Override
  public void bindItem(BaseViewHolder holder, int position) {

    final GiftStock stock = getItem(position);

    if (position == selectedPosition) {
      holder.findView(R.id.ll_bg).setBackgroundResource(R.drawable.shape_item_recharge);
    } else {
      holder.findView(R.id.ll_bg).setBackgroundResource(R.drawable.shape_item_recharge_normal);
    }
    // MONEY and Remain are concatenated as they are, so a null value prints as the text null.
    holder.findTextView(R.id.tv_money).setText(stock.getMONEY()+"元");
    holder.findTextView(R.id.tv_stock).setText("库存："+stock.getRemain());

    holder.itemView.setOnClickListener(view -> {
      listener.onItemClick(position, stock);
    });
  }

  public void setListener(GiftByCardStockClickListener listener) {
    this.listener = listener;
  }

  public interface GiftByCardStockClickListener {

    void onItemClick(int position, GiftStock stock);
  }
}
