/*
 * Binds ConsumptionDetail records into item_charge_record rows: a signed amount, the date, a
 * pay-method label, an invoice link, rating views and a title chosen by TYPE. Each bind attaches
 * click handlers that capture that row's record and forward it to the ChargeRecordListener stored
 * by setListener. Because handlers are replaced on every bind, a recycled row always reports the
 * record it currently shows.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.view.StarBar;

public class ChargeRecordAdapter extends ListDataAdapter<ConsumptionDetail, BaseViewHolder> {

    public ChargeRecordListener listener;

    public ChargeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_charge_record);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final ConsumptionDetail consumptionDetail = getItem(position);

        // Only TYPE 4 records can carry a minus sign: "-￥" when the record's USER_ID equals
        // MyApplication.userId, plain "￥" otherwise, so a MONEY of "50" shows as "-￥50" or "￥50".
        if (consumptionDetail.getTYPE() == 4) {
            //说明是转账
            if (MyApplication.userId.equals(consumptionDetail.getUSER_ID())) {
                holder.findTextView(R.id.tv_record_charge).setText("-￥" + consumptionDetail.getMONEY());
            } else {
                holder.findTextView(R.id.tv_record_charge).setText("￥" + consumptionDetail.getMONEY());
            }
        } else {
            holder.findTextView(R.id.tv_record_charge).setText("￥" + consumptionDetail.getMONEY());
        }
        holder.findTextView(R.id.tv_date).setText(consumptionDetail.getCREATE_TIME());

        // Any PAYTYPE code outside the five cases leaves payType empty, which clears
        // tv_pay_method; the code must not be null, since a switch on a null String throws.
        String payType = "";
        switch (consumptionDetail.getPAYTYPE()) {
            case "WX":
                payType = "微信支付";
                break;
            case "ALI":
                payType = "支付宝";
                break;
            case "YUE":
                payType = "余额支付";
                break;
            case "UP":
                payType = "银联支付";
                break;
            case "JYJ":
                payType = "加油金支付";
                break;
        }
        holder.findTextView(R.id.tv_pay_method).setText(payType);
        final TextView tvToInvoice = holder.findTextView(R.id.tv_toInvoce);
        // The invoice link needs all three conditions: UNINVOICE above zero, a type other than 4,
        // and STATUS exactly "1". For example, UNINVOICE 2, TYPE 0 and STATUS "1" shows it, but
        // the same record with TYPE 4 hides it. STATUS must be non-null because equals is called
        // on it.
        if (consumptionDetail.getUNINVOICE() > 0 && consumptionDetail.getTYPE() != 4 && consumptionDetail.getSTATUS().equals("1")) {
            tvToInvoice.setText("申请开票");
            tvToInvoice.setTextColor(context.getResources().getColor(R.color.theme_color));
            tvToInvoice.setVisibility(View.VISIBLE);
        } else {
            tvToInvoice.setVisibility(View.GONE);
        }

        // The click handler is attached whether or not the link is visible; a GONE view takes no
        // clicks, so hidden links never reach the listener.
        tvToInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInvoiceClick(consumptionDetail);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(consumptionDetail);
            }
        });

        // Rating views are shown only for TYPE 1. An empty EVALUATION shows the evaluate link.
        // Otherwise EVALUATION must parse as a float, which becomes the star mark.
        if (consumptionDetail.getTYPE() == 1) {
            if (TextUtils.isEmpty(consumptionDetail.getEVALUATION())) {
                holder.findTextView(R.id.tv_toEvaluate).setVisibility(View.VISIBLE);
                holder.findView(R.id.starBar).setVisibility(View.GONE);
            } else {
                holder.findTextView(R.id.tv_toEvaluate).setVisibility(View.GONE);
                holder.findView(R.id.starBar).setVisibility(View.VISIBLE);
                ((StarBar) holder.findView(R.id.starBar)).setStarMark(Float.parseFloat(consumptionDetail.getEVALUATION()));
            }
        } else {
            holder.findTextView(R.id.tv_toEvaluate).setVisibility(View.GONE);
            holder.findView(R.id.starBar).setVisibility(View.GONE);
        }

        // Attached on every bind even when the evaluate link is hidden; only TYPE 1 rows with an
        // empty EVALUATION can be clicked.
        holder.findTextView(R.id.tv_toEvaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEvaluateClick(consumptionDetail);
            }
        });

        // A TYPE outside 0 to 4 leaves the title empty.
        String title = "";
        switch (consumptionDetail.getTYPE()) {
            case 0:
                title = "在线充值";
                break;
            case 1:
                title = "闪付";
                break;
            case 2:
                title = "幸福家佳";
                break;
            case 3:
                title = "礼品卡";
                break;
            case 4:
                title = "转账";
                break;
        }
        holder.findTextView(R.id.tv_title).setText(title);
    }

    public void setListener(ChargeRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the full record of the clicked row, not its position.
     */
    public interface ChargeRecordListener {
        void onItemClick(ConsumptionDetail consumptionDetail);

        void onInvoiceClick(ConsumptionDetail consumptionDetail);

        void onEvaluateClick(ConsumptionDetail consumptionDetail);
    }
}
