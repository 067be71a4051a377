/*
 * Lists saved addresses with the contact person, phone number, address and a default badge. Each
 * row has two click targets: the tv_bj view calls onEditClick, and the rest of the row calls
 * onAddressClick. Both pass the bound ShopAddressDetail to the ShopAddressListener registered
 * through setListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class ShopAddressAdapter extends BaseAdapter<ShopAddressDetail, BaseViewHolder> {
    public ShopAddressListener listener;

    public ShopAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_shop_address);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ShopAddressDetail shopAddressDetail = getItem(position);
        holder.findTextView(R.id.tv_name).setText(shopAddressDetail.getPERSON());
        holder.findTextView(R.id.tv_mobile).setText(shopAddressDetail.getPHONE());
        // Only the exact string "0" hides the default badge, and any other value shows it. Both
        // states are set because holders are recycled between addresses.
        holder.findTextView(R.id.tv_isCheck).setVisibility(shopAddressDetail.getIS_DEFAULT().equals("0")?View.GONE:View.VISIBLE);
        holder.findTextView(R.id.tv_address).setText(shopAddressDetail.getADDRESS());

        // Because tv_bj has its own click listener, it takes its taps itself, so an edit tap does
        // not also fire the row click below.
        holder.findTextView(R.id.tv_bj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(shopAddressDetail);
            }
        });
        // Taps anywhere else on the row select the address. The same detail object captured at
        // bind time is passed to both callbacks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddressClick(shopAddressDetail);
            }
        });
    }

    public void setListener(ShopAddressListener listener) {
        this.listener = listener;
    }

    public interface ShopAddressListener{
        void onEditClick(ShopAddressDetail addressDetail);
        void onAddressClick(ShopAddressDetail addressDetail);
    }
}
