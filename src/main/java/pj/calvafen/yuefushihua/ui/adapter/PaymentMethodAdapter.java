/*
 * Lists payment methods from Dict entries and shows a check mark on the chosen one. A tap does not
 * change the adapter's own selection: it reports the position and Dict to OnMethodSelectListener,
 * and setSelectedPosition then moves the mark and redraws every row.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class PaymentMethodAdapter
        extends ListDataAdapter<Dict, BaseViewHolder> {
    /**
     * -1 means nothing chosen yet, in which case row 0 shows the mark.
     */
    private int selectedPosition = -1;
    public OnMethodSelectListener listener;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private Context context9;

    public PaymentMethodAdapter(Context context) {
        super(context);
        this.context9 = context;
    }


    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_ps_method);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        final Dict dict = getItem(position);

        // with nothing selected yet the first method is shown as chosen
        if (selectedPosition == -1 && position == 0) {
            holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
        } else {
            // Once a position is set, only that row is marked; for example, selectedPosition 2
            // leaves row 0 unmarked.
            if (position == selectedPosition) {
                holder.findImageView(R.id.iv_choose).setVisibility(View.VISIBLE);
            } else {
                holder.findImageView(R.id.iv_choose).setVisibility(View.GONE);
            }
        }
        holder.findTextView(R.id.tv_name).setText(dict.getName());

        // The tap passes the position and Dict captured at bind time to the listener, which must
        // be set before rows are tapped.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, dict, view));

    }

    private void handleItemClick(int position, Dict dict, View view) {
        listener.onMethodSelected(position, dict);
    }

    public void setListener(OnMethodSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnMethodSelectListener {
        void onMethodSelected(int position, Dict dict);
    }
}
