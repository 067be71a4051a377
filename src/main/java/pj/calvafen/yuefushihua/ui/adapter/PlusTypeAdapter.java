/*
 * Shows plan Dict entries as cards whose main price depends on the userCode given at construction;
 * the constructor decides once whether prices come from getValuex or getValuey. Binding gives the
 * card at selectedPosition a different panel and text colors, adds a second price line for
 * PLUS_MONTH when userCode is empty, breaks the value text into lines and shows extra top views
 * for PLUS_YEAR. A tap stores the position in selectedPosition and then calls the
 * OnPlusTypeClickListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DateUtils;

public class PlusTypeAdapter extends ListDataAdapter<Dict, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: true selects getValuex and false selects getValuey for the
     * main price.
     */
    private boolean isPriceValueX;

    public PlusTypeAdapter(Context context, String userCode) {
        super(context);
        this.userCode = userCode;
        // An empty userCode, or a compareDate result of 2 against the current date, selects
        // getValuey; every other result selects getValuex.
        if (TextUtils.isEmpty(userCode) || DateUtils.compareDate(userCode, DateUtils.getCurrentDate()) == 2) {
            isPriceValueX = false;
        } else {
            isPriceValueX = true;
        }
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder viewHolder, final int position) {
        final Dict plusType = getItem(position);
        // Selected and unselected cards use different panel drawables and color sets, and every
        // text color is set in both branches so recycled cards drop their old styling.
        viewHolder.findView(R.id.ll_bg).setBackgroundResource(position == selectedPosition ? R.drawable.panel_year : R.drawable.panel_season);
        if (position == selectedPosition) {
            viewHolder.findTextView(R.id.tv_type_name).setTextColor(Color.parseColor("#776133"));
            viewHolder.findTextView(R.id.tv_price).setTextColor(Color.parseColor("#776133"));
            viewHolder.findTextView(R.id.tv_yuanjia).setTextColor(Color.parseColor("#776133"));
            viewHolder.findTextView(R.id.tv_youhui).setTextColor(Color.parseColor("#776133"));
        } else {
            viewHolder.findTextView(R.id.tv_type_name).setTextColor(Color.parseColor("#FEEBC0"));
            viewHolder.findTextView(R.id.tv_price).setTextColor(Color.parseColor("#FEEBC0"));
            viewHolder.findTextView(R.id.tv_yuanjia).setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.findTextView(R.id.tv_youhui).setTextColor(Color.parseColor("#FFFFFF"));
        }
        viewHolder.findTextView(R.id.tv_type_name).setText(plusType.getName());
        // Example: with an empty userCode, isPriceValueX is false, so a PLUS_MONTH card shows
        // getValuey here and getValuex in tv_yuanjia below, giving two different prices.
        viewHolder.findTextView(R.id.tv_price).setText("￥" + (isPriceValueX ? plusType.getValuex() : plusType.getValuey()));
        // getCode must not be null here, since equals is called on it.
        if (TextUtils.isEmpty(userCode) && plusType.getCode().equals("PLUS_MONTH")) {
            viewHolder.findView(R.id.ll_yuanjia).setVisibility(View.VISIBLE);
            viewHolder.findTextView(R.id.tv_yuanjia).setText("￥" + plusType.getValuex());
        } else {
            viewHolder.findView(R.id.ll_yuanjia).setVisibility(View.GONE);
        }
        // Each 元 in the value is followed by a line break, so text holding two amounts wraps after
        // each one.
        viewHolder.findTextView(R.id.tv_youhui).setText(plusType.getValue().replace("元", "元\n"));
        // Only PLUS_YEAR shows ll_top and tv_tuijian; other codes hide both so recycled cards do
        // not keep them.
        if (plusType.getCode().equals("PLUS_YEAR")) {
            viewHolder.findView(R.id.ll_top).setVisibility(View.VISIBLE);
            viewHolder.findTextView(R.id.tv_tuijian).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findView(R.id.ll_top).setVisibility(View.GONE);
            viewHolder.findTextView(R.id.tv_tuijian).setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(v -> notifyPlusTypeSelected(position, plusType, v));
    }

    /**
     * Public and also written on tap, so outside code can read or set the selection; it starts at
     * the first card.
     */
    public int selectedPosition = 0;
    private String userCode;

    private void notifyPlusTypeSelected(int position, Dict plusType, View view) {
        // Updated before the callback so the listener can read the new selection; nothing is
        // refreshed here, so the highlight is redrawn on the next rebind.
        selectedPosition = position;
        listener.onPlusTypeClick(plusType);
    }

    public OnPlusTypeClickListener listener;

    public void setListener(OnPlusTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_plus_type);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnPlusTypeClickListener {
        void onPlusTypeClick(Dict plusType);
    }
}
