/*
 * Lists Dict entries by name and shows a check mark on the chosen row. The selection is kept in
 * the adapter and changes only through setSelectedPosition, while taps just report the position
 * and item to the registered listener, which decides whether to select.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class PsMethodAdapter extends BaseAdapter<Dict, BaseViewHolder> {
    private Context context;

    public PsMethodAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * -1 means nothing has been picked yet; in that state onBindViewHolder still marks row 0, so
     * the first entry looks chosen.
     */
    private int selectedPosition = -1;//默认选第一个

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_ps_method);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final Dict item = getItem(position);
        // For example, before any call row 0 shows the mark. After setSelectedPosition(2), only
        // row 2 does, and row 0 falls to the else branch and is hidden.
        if (selectedPosition == -1 && position == 0) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
        } else if (position == selectedPosition) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
        } else {
            holder.findImageView(R.id.iv_choose).setVisibility(View.GONE);
        }
        holder.findTextView(R.id.tv_name).setText(item.getName());
        // The listener is read on each tap, so it must be set before the user taps a row.
        holder.itemView.setOnClickListener(view -> listener.onPsMethodSelected(position, item));
    }

    public interface OnPsMethodClickListener {
        void onPsMethodSelected(int position, Dict item);
    }

    public OnPsMethodClickListener listener;

    public void setListener(OnPsMethodClickListener listener) {
        this.listener = listener;
    }
}
