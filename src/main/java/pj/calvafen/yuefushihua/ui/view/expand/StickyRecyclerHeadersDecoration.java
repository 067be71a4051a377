/*
 * Reserves space above the first item of each group and draws that group's header there, and also
 * pins the header of the topmost visible item's group to the top. Header views are created, bound,
 * measured and laid out once per group id, then reused from a cache until invalidateHeaders.
 * getItemOffsets and onDrawOver read the same cached view, so its measured height sets both the
 * gap and the drawn size.
 */
package pj.calvafen.yuefushihua.ui.view.expand;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表的分组悬停头部：每组第一条上方留出头部的位置并画出头部，列表顶部的头部悬停，
 * 被下一组头部顶上去
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    /**
     * Keyed by header id; each header is bound once, for the first position that requested it, so
     * content changes in a group appear only after invalidateHeaders.
     */
    private final LongSparseArray<View> headerViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 数据变化后清除缓存的头部
     */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    private boolean hasHeader(int position) {
        // Out-of-range positions, including NO_POSITION, and negative ids count as having no
        // header.
        return position >= 0 && position < adapter.getItemCount() && adapter.getHeaderId(position) >= 0;
    }

    private boolean isFirstInGroup(int position) {
        if (!hasHeader(position)) {
            return false;
        }
        // A group starts at position 0 or wherever the id differs from the previous item's id; a
        // later run with an earlier id gets its own gap but shares the cached view.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headerViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A MATCH_PARENT header gets exactly the parent's width minus its horizontal padding;
            // the height spec is unconstrained, so WRAP_CONTENT measures to its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out at the origin; onDrawOver places it with a canvas translation, not with
            // layout.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerViews.put(headerId, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            // The offset equals the header's height, which pushes the item down just enough for
            // the header drawn above it.
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        if (childCount <= 0 || adapter.getItemCount() <= 0) {
            return;
        }
        // -1 means no header is pinned yet; it cannot match a real id because hasHeader rejects
        // negative ids.
        long stickyId = -1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasHeader(position)) {
                continue;
            }
            long headerId = adapter.getHeaderId(position);
            View header = getHeaderView(parent, position);
            int left = parent.getPaddingLeft();
            int top;
            if (stickyId == -1) {
                // 第一个可见条目的头部悬停在顶部，下一组的头部到来时被顶上去
                stickyId = headerId;
                // Pins the header at the top padding once its item has scrolled above it: with
                // header height 40 and item top -100, max(0, -140) = 0.
                top = Math.max(parent.getPaddingTop(), child.getTop() - header.getHeight());
                for (int j = i + 1; j < childCount; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (hasHeader(nextPosition) && adapter.getHeaderId(nextPosition) != headerId) {
                        int nextHeaderTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
                        // Pushes the pinned header up as the next group's header arrives: if that
                        // header's top is at 20, min(0, 20 - 40) = -20, so the pinned header's
                        // bottom meets it.
                        top = Math.min(top, nextHeaderTop - header.getHeight());
                        break;
                    }
                }
            } else if (isFirstInGroup(position) && headerId != stickyId) {
                top = child.getTop() - header.getHeight();
            } else {
                continue;
            }
            canvas.save();
            // The x position is always the parent's left padding, so the decoration assumes a
            // vertical list.
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
