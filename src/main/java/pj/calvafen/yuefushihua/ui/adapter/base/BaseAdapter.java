/*
 * Base RecyclerView adapter that owns one item list. setItems replaces the whole list and
 * refreshes every row, and the row count and view types come from that list and the subclass's
 * getViewType. Creation goes through onCreateHolder, which throws by default, so a subclass must
 * override it or onCreateViewHolder. Binding goes through onBindHolder, which by default calls
 * bindItem.
 */
package pj.calvafen.yuefushihua.ui.adapter.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单列表适配器（无头尾）：子类给出 getViewType，创建与绑定用 onCreateHolder / onBindHolder（或 bindItem），
 * 也可直接重写 onCreateViewHolder / onBindViewHolder
 */
public abstract class BaseAdapter<M, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * mContext and context always hold the same Context, both set in the constructor.
     */
    protected Context mContext;
    protected Context context;
    private final List<M> data = new ArrayList<>();

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.context = context;
    }

    public abstract int getViewType(int position);

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A position outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException.
     */
    public M getItem(int position) {
        return data.get(position);
    }

    /**
     * Items are added to the adapter's own list, so later additions to the caller's list do not
     * show until setItems runs again. A null argument empties the list.
     */
    public void setItems(List<M> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast is unchecked at runtime, so a holder of the wrong type fails only later, inside
        // the subclass's binding code.
        onBindHolder((VH) holder, position);
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("onCreateHolder or onCreateViewHolder must be overridden");
    }

    public void onBindHolder(VH holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Empty by default, so a subclass that overrides neither bind hook leaves its rows unbound.
     */
    public void bindItem(VH holder, int position) {
    }
}
