/*
 * Shows gift cards in a list. Each row gets the card name, a label formed from the card value and
 * the money amount, and an image that Glide loads from a fixed base address joined with the item's
 * picture path. A tap anywhere on the row passes the item to the GiftClickListener set through
 * setListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class GiftAdapter extends ListDataAdapter<Gift.ListBean, BaseViewHolder> {
    public GiftAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_gift);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        Gift.ListBean item = getItem(position);
        holder.findTextView(R.id.tv_title).setText(item.getCARD_NAME());
        // The two values are joined around "¥" with no spacing, so CARD "A" and MONEY 50 give
        // "A¥50".
        holder.findTextView(R.id.tv_charge).setText(item.getCARD() + "¥" + item.getMONEY());
        // Glide loads the image asynchronously into the row's image view, using the adapter's
        // context.
        Glide.with(context).load("https://images.example/files/" + item.getCARD_PIC()).into(holder.findImageView(R.id.iv_image));
        holder.itemView.setOnClickListener(e -> {
            onItemClick(item, e);
        });
    }

    /**
     * Hands the tapped gift to listener; the view argument is not used.
     */
    private void onItemClick(Gift.ListBean item, View e) {
        listener.onGiftClicked(item);
    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface GiftClickListener {
        public void onGiftClicked(Gift.ListBean card);
    }

    public GiftClickListener listener;

    public void setListener(GiftClickListener listener) {
        this.listener = listener;
    }
}
