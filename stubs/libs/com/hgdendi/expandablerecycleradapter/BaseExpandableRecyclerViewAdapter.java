// Stand-in for com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter (ExpandableRecyclerAdapter,
// not served by Maven Central): a RecyclerView adapter of groups whose children show under a group once it is
// tapped open; subclasses give the groups and make and fill the group and child rows.
package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>,
        ChildBean,
        GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder,
        ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /** A group row's data: its children and whether it can open. */
    public interface BaseGroupBean<ChildBean> {

        int getChildCount();

        ChildBean getChildAt(int childIndex);

        boolean isExpandable();
    }

    /** A group row, told when its group opens or closes. */
    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    private final Set<GroupBean> expandGroupSet = new HashSet<>();

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    public final boolean isGroupExpanding(GroupBean groupBean) {
        return expandGroupSet.contains(groupBean);
    }

    /** Group index and child index (-1 for the group row itself) of an adapter position. */
    private int[] locate(int position) {
        int cursor = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            if (cursor == position) {
                return new int[]{g, -1};
            }
            cursor++;
            GroupBean group = getGroupItem(g);
            if (isGroupExpanding(group)) {
                int children = group.getChildCount();
                if (position < cursor + children) {
                    return new int[]{g, position - cursor};
                }
                cursor += children;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count++;
            GroupBean group = getGroupItem(g);
            if (isGroupExpanding(group)) {
                count += group.getChildCount();
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, 0) : onCreateChildViewHolder(parent, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        final GroupBean group = getGroupItem(at[0]);
        if (at[1] < 0) {
            final GroupViewHolder groupHolder = (GroupViewHolder) holder;
            onBindGroupViewHolder(groupHolder, group, isGroupExpanding(group));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!group.isExpandable()) {
                        return;
                    }
                    boolean expanding = !isGroupExpanding(group);
                    if (expanding) {
                        expandGroupSet.add(group);
                    } else {
                        expandGroupSet.remove(group);
                    }
                    groupHolder.onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, expanding);
                    notifyDataSetChanged();
                }
            });
        } else {
            onBindChildViewHolder((ChildViewHolder) holder, group, group.getChildAt(at[1]));
        }
    }
}
