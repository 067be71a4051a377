/*
 * Shows a list of plain strings, one tv_value per row from layout_pop_bottom, and reports a tapped
 * row's string and position to OnPopItemClickListener. The adapter keeps no selection state, and
 * the listener must be set before a row is tapped.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class PopBottomAdapter extends ListDataAdapter<String, BaseViewHolder> {
    public PopBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder viewHolder, final int position) {
        final String value = getItem(position);
        viewHolder.findTextView(R.id.tv_value).setText(value);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // value and position are captured at bind time, so the callback reports the item
                // as it was when the row was last bound.
                listener.onPopItemClick(value, position);
            }
        });
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.layout_pop_bottom);
    }

    @Override
    public int getItemType(int position) {
        // One view type, matching the single layout_pop_bottom layout.
        return 0;
    }

    public OnPopItemClickListener listener;

    public void setListener(OnPopItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopItemClickListener {
        void onPopItemClick(String value, int position);
    }
}
