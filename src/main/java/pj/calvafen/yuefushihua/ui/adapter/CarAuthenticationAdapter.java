/*
 * Lists Dict entries as selectable rows, each with a name and a description that appears only when
 * present. A single check mark is shown on the row at selectedIndex. Tapping a row reports its
 * position and entry to the registered OnChoseListener. Moving the mark is left to the caller
 * through setSelectedIndex.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class CarAuthenticationAdapter extends BaseAdapter<Dict, BaseViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first row is marked until the caller sets another index.
     */
    private int selectedIndex = 0;
    public OnChoseListener listener;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Rebinds every row, because the previously marked row also has to hide its check mark.
        notifyDataSetChanged();
    }

    public CarAuthenticationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_child_car);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, final int position) {
        final Dict item = getItem(position);
        // Visibility is set in both branches, so a recycled row never keeps a stale mark.
        if (position == selectedIndex) {
            holder.findView(R.id.iv_chose).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.iv_chose).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getValue())) {
            holder.findTextView(R.id.tv_car_des).setVisibility(View.GONE);
        } else {
            holder.findTextView(R.id.tv_car_des).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_car_des).setText(item.getValue());
        }

        // When the name is empty, tv_car_type is cleared.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.findTextView(R.id.tv_car_type).setText(item.getName());
        } else {
            holder.findTextView(R.id.tv_car_type).setText("");
        }

        // The click passes the position and item captured at this bind. The listener has to be set
        // before the first tap.
        holder.findView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChose(position, item);
            }
        });

    }

    public void setListener(OnChoseListener listener) {
        this.listener = listener;
    }

    public interface OnChoseListener {
        void onChose(int index, Dict dict);
    }
}
