/*
 * Renders a two-level expandable list: each CarDictList is a group row showing its text, and its
 * NodesBean children are rows showing text, an optional description from the value, and a check
 * mark. Selection lives in each child's own selected flag, so callers move the mark by updating
 * the beans and refreshing the adapter. The group list comes from the constructor, and
 * getGroupCount and getGroupItem read it directly, so it must not be null.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CarDictList;

public class CarDictAdapter extends BaseExpandableRecyclerViewAdapter<CarDictList, CarDictList.NodesBean, CarDictAdapter.CarGroupViewHolder, CarDictAdapter.CarChildViewHolder> {

    /**
     * Not copied; later edits to the caller's list appear once the adapter is refreshed.
     */
    private List<CarDictList> groups;

    public CarDictAdapter(List<CarDictList> groups) {
        this.groups = groups;
    }

    @Override
    public CarChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself while the row
        // still gets the parent's layout params.
        return new CarChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_car, parent, false));
    }

    @Override
    public CarGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new CarGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_car, parent, false));
    }

    @Override
    public void onBindChildViewHolder(CarChildViewHolder holder, CarDictList car, CarDictList.NodesBean carChild) {
        holder.nameTv.setText(carChild.getText());
        // An empty or null value hides the description line; visibility is reset in both branches
        // for recycled holders.
        if (TextUtils.isEmpty(carChild.getValue())) {
            holder.desTv.setVisibility(View.GONE);
        } else {
            holder.desTv.setVisibility(View.VISIBLE);
            holder.desTv.setText(carChild.getValue());
        }
        // The check mark follows the bean's selected flag, not a stored position.
        if (carChild.isSelected()) {
            holder.checkIv.setVisibility(View.VISIBLE);
        } else {
            holder.checkIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindGroupViewHolder(CarGroupViewHolder holder, CarDictList carDictList, boolean isExpand) {
        holder.nameTv.setText(carDictList.getText());
    }

    static class CarChildViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;

        TextView desTv;

        ImageView checkIv;

        CarChildViewHolder(View childView) {
            super(childView);
            // Views are looked up once per holder, so binding does not search the view tree again.
            nameTv = (TextView) childView.findViewById(R.id.tv_car_type);
            desTv = (TextView) childView.findViewById(R.id.tv_car_des);
            checkIv = (ImageView) childView.findViewById(R.id.iv_chose);
        }
    }

    static class CarGroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {

        TextView nameTv;

        CarGroupViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpand) {

        }
    }

    @Override
    public int getGroupCount() {
        // An empty list yields no group rows at all.
        return groups.size();
    }

    @Override
    public CarDictList getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }
}
