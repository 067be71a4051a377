/*
 * Lists shop orders. Each row shows the order number, a status label, the item count and the
 * total. An inner non-scrolling list shows the order lines through OrderDetailAdapter. The order's
 * STATUS decides which of four action buttons show: pay, cancel, confirm receipt and delete. Each
 * button and a tap on the row go to the OrderActionListener, which must be set before any tap.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopOrderListDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class ShopOrderAdapter extends ListDataAdapter<ShopOrderListDetail, BaseViewHolder> {
    public interface OrderActionListener {
        /**
         * Receives the order id and the order's MONEY as text.
         */
        void payOrder(String orderdid,String id);
        void openOrderDetail(String id);
        void cancelOrder(int pos,String id);
        /**
         * Receives the numeric ID, not ORDER_ID, plus the position.
         */
        void confirmReceipt(String id,int pos);
        void deleteOrder(int pos,String id);
    }


    public ShopOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    private OrderDetailAdapter detailAdapter;
    public OrderActionListener listener;

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ShopOrderListDetail bean = getItem(position);
        holder.findTextView(R.id.tv_orderNum).setText("订单号：" + bean.getORDER_ID());
        String status_d = "";
        // A STATUS outside -2 to 3 leaves the label empty.
        switch (bean.getSTATUS()) {
            case -2:
                status_d = "订单已取消";
                break;
            case -1:
                status_d = "支付金额错误";
                break;
            case 0:
                status_d = "等待买家付款";
                break;
            case 1:
                status_d = "等待卖家发货";
                break;
            case 2:
                status_d = "等待买家收货";
                break;
            case 3:
                status_d = "已完成";
                break;
        }
        // Every row starts from the same defaults, with pay, cancel and confirm shown and delete
        // hidden. This resets recycled views before the status checks below hide buttons again.
        holder.findTextView(R.id.tv_qrsh).setVisibility(View.VISIBLE);
        holder.findTextView(R.id.tv_fk).setVisibility(View.VISIBLE);
        holder.findTextView(R.id.tv_cancel).setVisibility(View.VISIBLE);
        holder.findTextView(R.id.tv_delete).setVisibility(View.GONE);
        // Resulting buttons: status 0 shows pay and cancel, 1 shows none, 2 shows only confirm, 3
        // shows none, and -2 shows only delete. Any other status, -1 included, keeps the defaults.
        if (bean.getSTATUS() == 0) {
            holder.findTextView(R.id.tv_qrsh).setVisibility(View.GONE);
        }
        if (bean.getSTATUS() == 1) {
            holder.findTextView(R.id.tv_qrsh).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_fk).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_cancel).setVisibility(View.GONE);
        }
        if (bean.getSTATUS() == 2) {
            holder.findTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_fk).setVisibility(View.GONE);
        }
        if (bean.getSTATUS() == 3) {
            holder.findTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_fk).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_qrsh).setVisibility(View.GONE);
        }
        if (bean.getSTATUS() == -2) {
            holder.findTextView(R.id.tv_cancel).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_fk).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_qrsh).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }
        holder.findTextView(R.id.tv_status).setText(status_d);

        holder.findTextView(R.id.tv_totalCount).setText("共" + bean.getPRODUCT_COUNT() + "件商品");
        holder.findTextView(R.id.tv_total_charge).setText("¥" + bean.getMONEY());

        holder.findTextView(R.id.tv_fk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.payOrder(bean.getORDER_ID(), bean.getMONEY() + "");
            }
        });

        holder.findTextView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelOrder(position, bean.getORDER_ID());
            }
        });

        holder.findTextView(R.id.tv_qrsh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID is converted to text here, while the other actions send ORDER_ID.
                listener.confirmReceipt(bean.getID() + "",position);
            }
        });
        holder.findTextView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteOrder(position,bean.getORDER_ID());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openOrderDetail(bean.getORDER_ID());
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rv_order);
        // inner list does not scroll on its own
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new detail adapter is built on every bind, and the field keeps only the one from the
        // latest bind.
        detailAdapter = new OrderDetailAdapter(context, false, 1);
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setItems(bean.getDetails());

        // forward touches on the inner list to the order item
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The result of the row's own touch handling is returned, so taps on the order
                // lines can reach the row click that opens the order detail.
                return holder.itemView.onTouchEvent(event);
            }
        });
    }


    public void setListener(OrderActionListener setListener) {
        listener = setListener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_shop_order);
    }
}
