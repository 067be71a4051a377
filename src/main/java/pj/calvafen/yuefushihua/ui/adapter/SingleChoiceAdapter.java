/*
 * Shows a list of strings as single-choice rows, marking the chosen row with a check icon and the
 * theme color. Selection is held in selectedPosition and changed only through setSelectedPosition;
 * a tap just reports position and text to OnItemSelectedListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class SingleChoiceAdapter extends ListDataAdapter<String, BaseViewHolder> {

    private Context context;

    /**
     * -1 means nothing has been chosen yet.
     */
    private int selectedPosition = -1;

    public OnItemSelectedListener listener;

    public SingleChoiceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        // A full rebind clears the mark from the previous row.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_single);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        String name = getItem(position);

        // With nothing chosen, row 0 is drawn as chosen: if selectedPosition is -1, position 0
        // gets the icon and every other row is cleared; once selectedPosition is 2, only position
        // 2 is marked.
        if (selectedPosition == -1 && position == 0) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else if (position == selectedPosition) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.findImageView(R.id.iv_choose).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_name).setTextColor(context.getResources().getColor(R.color.text_normal));
        }

        holder.findTextView(R.id.tv_name).setText(name);

        // The row's text is captured along with its position, so the callback needs no lookup.
        holder.itemView.setOnClickListener(v -> dispatchSelection(position, name, v));
    }

    private void dispatchSelection(int position, String value, View v) {
        listener.onItemSelected(position, value);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String value);
    }
}
