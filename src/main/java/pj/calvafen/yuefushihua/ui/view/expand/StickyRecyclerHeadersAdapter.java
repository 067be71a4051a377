/*
 * Supplies group ids and header views to the sticky header decoration, which uses getItemCount to
 * bound positions and creates one header holder for each distinct group id.
 */
package pj.calvafen.yuefushihua.ui.view.expand;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组悬停头部的适配器：相同 headerId 的相邻条目共用一个头部
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * 条目所属分组的 id，小于 0 表示没有头部
     */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
