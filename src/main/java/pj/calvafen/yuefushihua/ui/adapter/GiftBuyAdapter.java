/*
 * Lists Dict entries as gifts to buy. Each row shows the entry's name and an image that Glide
 * fetches from a fixed base address joined with getImg(). A tap on the whole row hands the Dict to
 * the OnDictClickListener registered through setListener. One layout and one view type serve all
 * rows.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class GiftBuyAdapter extends ListDataAdapter<Dict, BaseViewHolder> {
    public GiftBuyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_gift_buy);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        Dict item = getItem(position);
        holder.findTextView(R.id.tv_title).setText(item.getName());
        // The item's image path is appended as is to the fixed base address, and Glide loads the
        // result asynchronously into the row's image view.
        Glide.with(context).load("https://images.example/files/" + item.getImg()).into(holder.findImageView(R.id.iv_image));
        holder.itemView.setOnClickListener(e -> {
            onItemClick(item, e);
        });
    }

    /**
     * Forwards the tapped Dict to listener; the view argument is not used.
     */
    private void onItemClick(Dict item, View e) {
        listener.onDictClicked(item);
    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnDictClickListener {
        public void onDictClicked(Dict dict);
    }

    public OnDictClickListener listener;

    public void setListener(OnDictClickListener listener) {
        this.listener = listener;
    }
}
