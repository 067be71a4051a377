/*
 * Lists invoice titles. Each row shows the title name, a default badge when IS_DEFAULT is "1", and
 * the enterprise tax number only when one is present. A tap on a row reports that row's item and
 * position to the TitleClickListener set through setListener. The listener must be set before any
 * row is tapped, because onItemClick calls it without a check.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class InvoiceTitleAdapter extends ListDataAdapter<FpTitleList.ListBean, BaseViewHolder> {
    /**
     * Callback for a tapped row. It receives the bound item and the position captured when the row
     * was bound.
     */
    public interface TitleClickListener {
        void onTitleClick(FpTitleList.ListBean obj,int pos);
    }

    public InvoiceTitleAdapter(Context context) {
        super(context);
    }

    private void onItemClick(FpTitleList.ListBean obj,int pos,View v) {
        listener.onTitleClick(obj,pos);
    }

    public TitleClickListener listener;

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final FpTitleList.ListBean obj = getItem(position);

        // equals is called on IS_DEFAULT itself, so that field must not be null. Any value other
        // than "1" hides the badge.
        if(obj.getIS_DEFAULT().equals("1")){
            holder.findTextView(R.id.tv_normal).setVisibility(View.VISIBLE);
        }else{
            holder.findTextView(R.id.tv_normal).setVisibility(View.GONE);
        }
        holder.findTextView(R.id.tv_name).setText(obj.getNAME());
        // TextUtils.isEmpty treats null and "" alike, so both cases hide the tax-number line.
        if(TextUtils.isEmpty(obj.getNo())){
            holder.findTextView(R.id.tv_qysh).setVisibility(View.GONE);
        }else{
            holder.findTextView(R.id.tv_qysh).setVisibility(View.VISIBLE);
            // The tax number gets a fixed label as a prefix.
            holder.findTextView(R.id.tv_qysh).setText("企业税号： "+obj.getNo());
        }

        // The lambda captures obj and position as they were at this bind.
        holder.itemView.setOnClickListener(v->{
            onItemClick(obj,position,v);
        });
    }

    public void setListener(TitleClickListener setListener) {
        listener = setListener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new BaseViewHolder(parent, R.layout.item_rise);
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }
}
