/*
 * Drives an expandable list in which each group is a CarDictList entry and each child is one of
 * its NodesBean nodes. The library's generic callbacks are forwarded to typed create and bind
 * methods, which cast holders and beans back to this adapter's own types. Group rows show only the
 * entry text. Child rows show a name, an optional description, and a check mark taken from the
 * node's selected flag.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CarDictList;

public class CarAuthenAdapter extends BaseExpandableRecyclerViewAdapter {

    /**
     * Group data in display order. The group count and getItem both read this list directly.
     */
    private List<CarDictList> items;

    public CarAuthenAdapter(List<CarDictList> items) {
        this.items = items;
    }

    @Override
    public BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Forwarding keeps typed creation in one place. The cast in onBindGroupViewHolder relies
        // on every group holder coming from here.
        return createGroupViewHolder(parent, viewType);
    }

    @Override
    public BaseExpandableRecyclerViewAdapter.BaseGroupBean getGroupItem(int position) {
        return getItem(position);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, BaseExpandableRecyclerViewAdapter.BaseGroupBean group, Object child) {
        // The casts hold because child holders come from createChildViewHolder and groups come
        // from getGroupItem, which returns CarDictList entries.
        bindChildViewHolder((ChildViewHolder) holder, (CarDictList) group, (CarDictList.NodesBean) child);
    }

    @Override
    public void onBindGroupViewHolder(BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder holder,
            BaseExpandableRecyclerViewAdapter.BaseGroupBean group, boolean expand) {
        bindGroupViewHolder((GroupViewHolder) holder, (CarDictList) group, expand);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    public CarDictList getItem(int position) {
        return items.get(position);
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_car, parent, false));
    }

    public ChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_car, parent, false));
    }

    public void bindGroupViewHolder(GroupViewHolder holder, CarDictList item, boolean expand) {
        // The expand flag is not used, so group rows look the same whether open or closed.
        holder.titleView.setText(item.getText());
    }

    public void bindChildViewHolder(final CarAuthenAdapter.ChildViewHolder holder, CarDictList dict, CarDictList.NodesBean nodesBean) {
        holder.nameView.setText(nodesBean.getText());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the description line
        // entirely rather than leaving a blank gap.
        if (TextUtils.isEmpty(nodesBean.getValue())) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(nodesBean.getValue());
        }
        // Both branches set visibility, so a recycled row never keeps the check mark of a node
        // that was bound to it earlier.
        if(nodesBean.isSelected()){
            holder.checkView.setVisibility(View.VISIBLE);
        }else {
            holder.checkView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for a group header. It only caches the title view.
     */
    static class GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        TextView titleView;

        GroupViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_name);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean expanded) {
        }
    }

    /**
     * Holder for a node row. It caches its three views once so that binding avoids repeated
     * lookups.
     */
    static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descView;
        ImageView checkView;

        ChildViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.tv_car_type);
            descView = v.findViewById(R.id.tv_car_des);
            checkView = v.findViewById(R.id.iv_chose);
        }
    }

}
