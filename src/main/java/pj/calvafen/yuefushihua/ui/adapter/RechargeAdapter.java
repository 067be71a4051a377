/*
 * Shows recharge options from Dict entries as item_recharge tiles, highlights the one at
 * selectedPosition, and reports taps to OnRechargeSelectedListener. The adapter does not move the
 * highlight itself. Callers pass the chosen position back through updateData, optionally with a
 * new list.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class RechargeAdapter extends ListDataAdapter<Dict, BaseViewHolder> {
    public OnRechargeSelectedListener listener;
    /**
     * -1 matches no row, so nothing is highlighted until updateData sets a position.
     */
    private int selectedPosition = -1;
    private Context context;

    public RechargeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 刷新自己和充值信息
     *
     * @param selectedPosition
     */
    public void updateData(int selectedPosition, List<Dict> dicts) {
        this.selectedPosition = selectedPosition;
        // A non-null list replaces the items through setItems; with null, the current items are
        // kept and only redrawn so the highlight moves.
        if (dicts != null)
            setItems(dicts);
        else
            notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_recharge);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, final int position) {
        final Dict dict = getItem(position);
        // Each branch sets the tile background and both text colors, so a recycled tile never
        // keeps the previous row's highlight.
        if (position == selectedPosition) {//选中
            holder.findView(R.id.ll_recharge).setBackgroundResource(R.drawable.shape_item_recharge);
            holder.findTextView(R.id.tv_recharge_money).setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.findTextView(R.id.tv_recharge_fz).setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {//未选中
            holder.findView(R.id.ll_recharge).setBackgroundResource(R.drawable.shape_item_recharge_normal);
            holder.findTextView(R.id.tv_recharge_money).setTextColor(context.getResources().getColor(R.color.text_small_gray));
            holder.findTextView(R.id.tv_recharge_fz).setTextColor(context.getResources().getColor(R.color.text_small_gray));
        }
        holder.findTextView(R.id.tv_recharge_money).setText(dict.getValue() + "元");
        // The credited amount is value plus valuex as integers, so "100" and "20" give "到账120元".
        // Both must be whole-number strings, or Integer.parseInt throws NumberFormatException.
        holder.findTextView(R.id.tv_recharge_fz).setText("到账" + (Integer.parseInt(dict.getValue()) + Integer.parseInt(dict.getValuex())) + "元");
        holder.findView(R.id.ll_recharge).setOnClickListener(view -> onRechargeClick(position, dict, view));
    }

    private void onRechargeClick(int position, Dict dict, View view) {
        listener.onRechargeSelected(position, dict);
    }

    public void setOnRechargeSelectedListener(OnRechargeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnRechargeSelectedListener {
        void onRechargeSelected(int position, Dict dict);
    }
}
