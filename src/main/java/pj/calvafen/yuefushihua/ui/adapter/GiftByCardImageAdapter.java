/*
 * Shows selectable image tiles from Dict entries. The tile at selectedPosition gets the selected
 * background and every other tile gets the normal one. A tap reports the position, the Dict and
 * type 0. The adapter does not move the selection itself, so the caller must call
 * setSelectedPosition to change the highlight.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class GiftByCardImageAdapter extends BaseAdapter<Dict, BaseViewHolder> {

  public GiftByCardImageClickListener listener;

  /**
   * Starts at 0, so the first tile is highlighted before any selection is made.
   */
  private int selectedPosition = 0;

  private Context mContext;

  public GiftByCardImageAdapter(Context mContext) {
    super(mContext);
    this.mContext=mContext;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Rebinds every row so that both the previous tile and the new tile swap backgrounds.
    notifyDataSetChanged();
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_gift_by_image);
  }

  @Override
  public void bindItem(BaseViewHolder holder, int position) {

    final Dict dict = getItem(position);

    if (position == selectedPosition) {
      holder.findView(R.id.ll_image).setBackgroundResource(R.drawable.shape_gift_image_selected);
    } else {
      holder.findView(R.id.ll_image).setBackgroundResource(R.drawable.shape_gift_image_normal);
    }

    Glide.with(mContext).load("http://api.example:8080/app/"+dict.getImg()).into(holder.findImageView(R.id.iv_image));

    holder.itemView.setOnClickListener(view -> {
      listener.onItemClick(position, dict, 0);
    });
  }

  public void setListener(GiftByCardImageClickListener listener) {
    this.listener = listener;
  }

  public interface GiftByCardImageClickListener {

    void onItemClick(int position, Dict item, int type);
  }
}
