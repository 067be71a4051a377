/*
 * Keeps the rows in a private list and converts between list indexes and adapter positions. A
 * present header shifts every item down by one, and the footer sits right after the last item.
 * Each mutator changes the list and then sends the matching RecyclerView notification, while bulk
 * changes use notifyDataSetChanged. The setData/setList and addData/addList aliases delegate to
 * setItems and addItems.
 */
package pj.calvafen.yuefushihua.ui.adapter.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要功能为集合操作的封装
 */
public abstract class ListDataAdapter<M, VH extends BaseViewHolder>
        extends HeaderFooterAdapter<VH> {

    /**
     * The adapter owns this list. The constructor and setItems copy elements into it instead of
     * keeping the caller's list, but getItems returns this live list.
     */
    private List<M> data = new ArrayList<>();

    public ListDataAdapter(Context context, List<M> data) {
        this(context);
        this.data.addAll(data);
    }

    public ListDataAdapter(Context context) {
        super(context);
    }

    /**
     * Final, so subclasses cannot override the header and footer slots; they decide only the
     * remaining positions through getItemType.
     */
    @Override
    public final int getItemViewType(int position) {
        // 头部
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        // 脚部
        if (footerView != null && position == (data.size() + getHeaderCount())) {
            // Example: with a header and 3 items, position 0 is the header, 1 to 3 are items and 4
            // is the footer; without a header the footer is at 3.
            return TYPE_FOOTER;
        }
        return getItemType(position);
    }


    @Override
    public int getItemCount() {
        return data.size() + getExtraCount();
    }

    public abstract int getItemType(int position);

    public void addItem(M m) {
        this.data.add(m);
        // Adapter position of the new last item. With a header and 4 items this is 4 - 0 = 4;
        // without a header it is 4 - 1 = 3.
        notifyItemInserted(data.size() - (1 - getHeaderCount()));
    }

    public void addItems(List<M> data) {
        if (data == null) return;
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<M> getItems() {
        return data;
    }

    public M getItem(int position) {
        // Header and footer positions fall outside this range and give null.
        if (position >= getHeaderCount() && position < data.size() + getHeaderCount()) {
            return data.get(position - getHeaderCount());
        }
        return null;
    }

    public void addItemFirst(M m) {
        this.data.add(0, m);
        notifyItemInserted(getHeaderCount());
    }

    public void addItemsFirst(List<M> data) {
        this.data.addAll(0, data);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        // position is an adapter position, so the header offset is removed to get the list index.
        data.remove(position - getHeaderCount());
        notifyItemRemoved(position);
    }

    public void removeItem(M m) {
        int index = data.indexOf(m);
        if (index < 0) {
            return;
        }
        data.remove(index);
        // Converts the list index back to an adapter position for the notification.
        notifyItemRemoved(index + getHeaderCount());
    }

    public void removeItemAtIndex(int index) {
        data.remove(index);
        notifyItemRemoved(index + 1);
        notifyItemRangeChanged(index + 1, data.size() - index);
    }

    public void setItems(List<M> data) {
        this.data.clear();
        if (data != null)
            this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<M> data) {
        setItems(data);
    }

    public void setList(List<M> data) {
        setItems(data);
    }

    public void addData(List<M> data) {
        addItems(data);
    }

    public void addList(List<M> data) {
        addItems(data);
    }

    public void updateItem(M m) {
        int index = data.indexOf(m);
        if (index < 0) {
            return;
        }
        data.set(index, m);
        // indexOf uses equals, so the new object must equal the one it replaces. Only the first
        // match is updated.
        notifyItemChanged(index + getHeaderCount());
    }
}
