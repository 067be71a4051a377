/*
 * Lists the products of an order with image, name and price. In mode 0 each row has a
 * NumberAddSubView that edits the item's count in place, keeping it between 1 and the item's
 * stock, refreshes the list and reports the product id to OnOrderDetailChangeListener. Any other
 * mode hides the stepper and shows the count as text. When hidePrice is set, every price is
 * replaced by a fixed "1.0".
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopItemOrderDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.view.NumberAddSubView;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class OrderDetailAdapter extends ListDataAdapter<ShopItemOrderDetail, BaseViewHolder> {
    /**
     * When true, every row shows ¥1.0 instead of the product's own price.
     */
    private boolean hidePrice;
    /**
     * 0 makes counts editable through the stepper; any other value shows them read-only.
     */
    private int mode;

    public OrderDetailAdapter(Context context, boolean hidePrice, int mode) {
        super(context);
        this.hidePrice = hidePrice;
        this.mode = mode;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_orderlist_detail);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final ShopItemOrderDetail item = getItem(position);
        Glide.with(context).load("https://images.example/files/" + item.getIMG()).into(holder.findImageView(R.id.iv_image));
        holder.findTextView(R.id.tv_des).setText(item.getPRODUCTNAME());
        // A price of "25.5" shows as "¥25.5", or as "¥1.0" when hidePrice is set.
        holder.findTextView(R.id.tv_charge).setText("¥" + (hidePrice ? "1.0" : item.getPRODUCTPRICE()));

        // mode 0: editable count, otherwise the count is only shown
        if (mode == 0) {
            ((NumberAddSubView) holder.findView(R.id.numberView)).setValue(item.getPRODUCTCOUNT());
            ((NumberAddSubView) holder.findView(R.id.numberView)).setMaxValue(item.getSTOCK());
            ((NumberAddSubView) holder.findView(R.id.numberView)).setOnButtonClickListenter(new NumberAddSubView.OnButtonClickListenter() {
                @Override
                public void onButtonAddClick(View view, int value) {
                    // The limit is checked against the item's own count rather than the value
                    // passed in, so with count 5 and stock 5 a toast appears and nothing changes.
                    if (item.getPRODUCTCOUNT() >= item.getSTOCK()) {
                        ToastUtils.show(context, "已达商品库存上限，无法购买！", 1000);
                        return;
                    }
                    // The item is changed in place before notifyDataSetChanged, so the rebind
                    // shows the new count through setValue; the listener receives only the product
                    // id, not the new count.
                    item.setPRODUCTCOUNT(item.getPRODUCTCOUNT() + 1);
                    notifyDataSetChanged();
                    listener.onCountIncreased(item.getPRODUCT_ID());
                }

                @Override
                public void onButtonSubClick(View view, int value) {
                    // Only a count of exactly 1 blocks the decrease, so a count of 2 becomes 1 and
                    // the listener is notified.
                    if (item.getPRODUCTCOUNT() == 1) {
                        ToastUtils.show(context, "最少购买一件哦!", 1000);
                        return;
                    }
                    item.setPRODUCTCOUNT(item.getPRODUCTCOUNT() - 1);
                    notifyDataSetChanged();
                    listener.onCountDecreased(item.getPRODUCT_ID());
                }
            });
        } else {
            ((NumberAddSubView) holder.findView(R.id.numberView)).setVisibility(View.GONE);
            // The count is prefixed with "x", so 3 shows as "x3".
            holder.findTextView(R.id.tv_count).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_count).setText("x" + item.getPRODUCTCOUNT());
        }

    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Both callbacks fire after the item's count has changed and the list refresh has been
     * requested.
     */
    public interface OnOrderDetailChangeListener {
        void onCountIncreased(int productId);

        void onCountDecreased(int productId);
    }

    public OnOrderDetailChangeListener listener;

    public void setListener(OnOrderDetailChangeListener listener) {
        this.listener = listener;
    }
}
