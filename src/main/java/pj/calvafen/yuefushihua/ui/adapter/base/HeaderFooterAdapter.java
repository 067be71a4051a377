/*
 * Base RecyclerView adapter that can hold one header view and one footer view besides ordinary
 * rows. Header and footer get negative view types. onCreateViewHolder wraps the stored View
 * objects directly, and onBindViewHolder skips them, so subclasses only create and bind their own
 * item holders. Mapping positions to types and counting rows is left to subclasses, which use
 * getExtraCount for the slots the header and footer take.
 */
package pj.calvafen.yuefushihua.ui.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFooterAdapter<VH extends BaseViewHolder>
        extends RecyclerView.Adapter<BaseViewHolder> {
    @SuppressWarnings("unused")
    private static final String TAG = "AbsAdapter";

    public HeaderFooterAdapter(Context context) {
        this.context = context;
    }

    protected Context context;

    protected View headerView;
    protected View footerView;

    /**
     * Negative values, which keep them apart from item types such as the 0 used by
     * TextItemAdapter.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;


    /**
     * 设置头部
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        // Null is ignored rather than clearing the header; removeHeaderView is the way to drop it.
        if (headerView == null) return;
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    /**
     * 设置尾部
     * @param footerView
     */
    public void setFooterView(View footerView) {
        if (footerView == null) return;
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // Header and footer rows have nothing to bind. Ordinary rows reach bindItemViewHolder with
        // the raw adapter position, which still includes the header offset.
        if (type != TYPE_FOOTER && type != TYPE_HEADER)
            bindItemViewHolder((VH) holder, position);
    }

    public abstract void bindItemViewHolder(VH holder, int position);


    @Override
    public abstract long getItemId(int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Nothing is inflated here: header and footer holders wrap the View instances passed to
        // the setters earlier.
        if (viewType == TYPE_HEADER) return new BaseViewHolder(headerView);
        else if (viewType == TYPE_FOOTER) return new BaseViewHolder(footerView);
        return createItemViewHolder(parent, viewType);
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public int getExtraCount() {
        return getFooterCount() + getHeaderCount();
    }

    /**
     * 移除尾部
     */
    public void removeFooterView() {
        if (footerView != null) {
            footerView = null;
            notifyDataSetChanged();
        }
    }

    /**
     * 移除头部
     */
    public void removeHeaderView() {
        if (headerView != null) {
            headerView = null;
            notifyDataSetChanged();
        }
    }


    public int getFooterCount() {
        return footerView == null ? 0 : 1;
    }

    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }


}
