/*
 * Binds each order line item to one row: a product image loaded by Glide from a server path plus
 * the item's image name, the product name, a price and the count. The priceAsUnit flag is fixed
 * when the adapter is constructed and decides which price every row shows.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopItemOrderDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class OrderItemAdapter extends BaseAdapter<ShopItemOrderDetail, BaseViewHolder> {
    /**
     * Set only in the constructor, so all rows of one adapter use the same price mode.
     */
    private boolean priceAsUnit;

    public OrderItemAdapter(Context context, boolean priceAsUnit) {
        super(context);
        this.priceAsUnit = priceAsUnit;
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_orderlist_detail);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ShopItemOrderDetail item = getItem(position);
        Glide.with(context).load("http://server.example:8080/app/" + item.getIMG()).into(holder.findImageView(R.id.iv_image));
        holder.findTextView(R.id.tv_des).setText(item.getPRODUCTNAME());
        // With priceAsUnit true the text is always "¥1.0", whatever the item holds; otherwise the
        // product price as returned follows the yuan sign.
        holder.findTextView(R.id.tv_charge).setText("¥" + (priceAsUnit ? "1." + "0" : item.getPRODUCTPRICE()));
        holder.findTextView(R.id.tv_count).setText("x" + item.getPRODUCTCOUNT());
    }
}
