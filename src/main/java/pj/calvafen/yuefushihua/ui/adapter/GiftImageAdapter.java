/*
 * Renders Dict items as a selectable image strip in which the row at selectedIndex gets the
 * selected background and every other row gets the normal one. A click reports the position, the
 * item and a card type of 0 to the listener. The adapter never changes selectedIndex on a click;
 * only setSelectedIndex moves the highlight, and it then rebinds every row.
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

public class GiftImageAdapter extends ListDataAdapter<Dict, BaseViewHolder> {
    /**
     * Holds the same Context that is passed to super; inside this class it hides the inherited
     * field of the same name.
     */
    private Context context;

    public GiftImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_gift_by_image);
    }

    /**
     * Starts at 0, so the first item is highlighted before any choice is made; an index outside
     * the list highlights no row.
     */
    private int selectedIndex = 0;

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row loses its background
     * and the new one gains it.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        Dict item = getItem(position);
        // Both branches set a background because recycled holders would otherwise keep the
        // highlight of an earlier row.
        if (position == selectedIndex) {
            holder.findView(R.id.ll_image).setBackgroundResource(R.drawable.shape_gift_image_selected);
        } else {
            holder.findView(R.id.ll_image).setBackgroundResource(R.drawable.shape_gift_image_normal);
        }
        Glide.with(context).load("https://images.example/files/" + item.getImg()).into(holder.findImageView(R.id.iv_image));
        final Dict finalItem = item;
        holder.itemView.setOnClickListener(e -> {
            onItemClick(position, finalItem, e);
        });
    }

    private void onItemClick(int position, Dict finalItem, View e) {
        // The card type is always passed as 0 here; the view argument is not used.
        listener.onDictItemClick(position, finalItem, 0);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnGiftImageClickListener {
        public void onDictItemClick(int position, Dict dict, int cardType);
    }

    public OnGiftImageClickListener listener;

    public void setListener(OnGiftImageClickListener listener) {
        this.listener = listener;
    }
}
