/*
 * Shows a flat list of Dict entries as selectable rows: the row at selectedPosition shows the
 * iv_chose mark, and each row shows the entry's name and, when present, its value as a
 * description. A tap is only reported to the OnCarSelectedListener with the position and entry;
 * the mark moves only when the caller passes the new position to setSelectedPosition, which
 * rebinds every row. setListener must run before rows can be tapped, since the listener is used
 * directly.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CarAdapter extends ListDataAdapter<Dict, BaseViewHolder> {
    public CarAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Starts at 0, so the first row is marked before any selection is made.
     */
    private int selectedPosition = 0;
    private Context context;

    @Override
    public void bindItemViewHolder(BaseViewHolder viewHolder, final int position) {
        final Dict carChild = getItem(position);
        // Both branches set visibility, so a recycled row does not keep the mark of the item it
        // showed before.
        if (position == selectedPosition) {
            viewHolder.findView(R.id.iv_chose).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findView(R.id.iv_chose).setVisibility(View.GONE);
        }
        // A null or empty value hides the description rather than showing an empty line.
        if (TextUtils.isEmpty(carChild.getValue())) {
            viewHolder.findTextView(R.id.tv_car_des).setVisibility(View.GONE);
        } else {
            viewHolder.findTextView(R.id.tv_car_des).setVisibility(View.VISIBLE);
            viewHolder.findTextView(R.id.tv_car_des).setText(carChild.getValue());
        }
        // For a null or empty name, tv_car_type is cleared.
        if (!TextUtils.isEmpty(carChild.getName())) {
            viewHolder.findTextView(R.id.tv_car_type).setText(carChild.getName());
        } else {
            viewHolder.findTextView(R.id.tv_car_type).setText("");
        }
        viewHolder.findView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time together with its entry; the adapter's
                // own selection is not changed here.
                listener.onCarSelected(position, carChild);
            }
        });
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh, so both the previously marked row and the new one are rebound.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_child_car);
    }

    @Override
    public int getItemType(int position) {
        // A single view type, matching the one layout built in createItemViewHolder.
        return 0;
    }

    public void setListener(OnCarSelectedListener listener) {
        this.listener = listener;
    }

    public OnCarSelectedListener listener;

    public interface OnCarSelectedListener {
        void onCarSelected(int position, Dict child);
    }
}
