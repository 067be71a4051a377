/*
 * Binds ConsumptionDetail records into item_consumption_record rows: a signed amount, date, pay
 * type, an underlined invoice link, a type label with its colored spot, and a vertical line sized
 * to the row's content. Clicks on the row and on the invoice link go to the
 * ConsumptionRecordListener stored by setListener. The line's height can only be set after layout,
 * so each bind registers a one-shot layout listener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class ConsumptionRecordAdapter extends ListDataAdapter<ConsumptionDetail, BaseViewHolder> {

    public ConsumptionRecordListener listener;

    public ConsumptionRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_consumption_record);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final ConsumptionDetail consumptionDetail = getItem(position);

        // A TYPE 4 row gets "-￥" only when its USER_ID equals MyApplication.userId; every other
        // row gets plain "￥".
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

        String payType = "";
        // An unknown PAYTYPE leaves tv_pay_type empty; a null PAYTYPE throws, as any String switch
        // on null does.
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
        holder.findTextView(R.id.tv_pay_type).setText(payType);

        TextView tvToInvoice = holder.findTextView(R.id.tv_toInvoce);
        // STATUS is parsed as an integer here, so it must be numeric, and any positive value shows
        // the link. The click handler below forwards only when STATUS is exactly "1"; with STATUS
        // "2" the link shows but a tap does nothing.
        if (consumptionDetail.getUNINVOICE() > 0 && consumptionDetail.getTYPE() != 4 && Integer.parseInt(consumptionDetail.getSTATUS()) > 0) {
            tvToInvoice.setVisibility(View.VISIBLE);
            tvToInvoice.setText("申请开票");
        } else {
            tvToInvoice.setVisibility(View.GONE);
        }

        // setFlags replaces every paint flag with underline alone, so anti-aliasing is switched
        // back on in the next step.
        tvToInvoice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvToInvoice.getPaint().setAntiAlias(true);

        // A TYPE outside 0 to 4 sets neither text nor spot, so the row keeps whatever its previous
        // binding showed.
        switch (consumptionDetail.getTYPE()) {
            case 0:
                holder.findTextView(R.id.tv_type).setText("在线充值");
                holder.findImageView(R.id.iv_spot).setImageResource(R.drawable.spot1);
                break;
            case 1:
                holder.findTextView(R.id.tv_type).setText("示例闪付");
                holder.findImageView(R.id.iv_spot).setImageResource(R.drawable.spot2);
                break;
            case 2:
                holder.findTextView(R.id.tv_type).setText("幸福家佳");
                holder.findImageView(R.id.iv_spot).setImageResource(R.drawable.spot3);
                break;
            case 3:
                holder.findTextView(R.id.tv_type).setText("礼品卡");
                holder.findImageView(R.id.iv_spot).setImageResource(R.drawable.spot4);
                break;
            case 4:
                holder.findTextView(R.id.tv_type).setText("转账");
                holder.findImageView(R.id.iv_spot).setImageResource(R.drawable.spot5);
                break;
        }


        holder.findView(R.id.ll_content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.findView(R.id.ll_content).getViewTreeObserver().removeGlobalOnLayoutListener(this);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dpToPx(0.5f), holder.findView(R.id.ll_content).getHeight() + DensityUtils.dpToPx(10));
                holder.findView(R.id.v_line).setLayoutParams(lp);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four arguments are TYPE, ID, MONEY and ORDER_ID, in that order.
                listener.onItemClick(consumptionDetail.getTYPE(), consumptionDetail.getID(), consumptionDetail.getMONEY(), consumptionDetail.getORDER_ID());
            }
        });

        tvToInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consumptionDetail.getSTATUS().equals("1")) {
                    listener.onApplyInvoice(consumptionDetail);
                }
            }
        });

    }

    public void setListener(ConsumptionRecordListener listener) {
        this.listener = listener;
    }

    public interface ConsumptionRecordListener {
        void onApplyInvoice(ConsumptionDetail consumptionDetail);

        /**
         * amount receives MONEY and ids receives ORDER_ID.
         */
        void onItemClick(int type, String id, String amount, String ids);
    }
}
