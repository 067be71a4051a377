/*
 * Lists shop addresses by binding each ShopAddressDetail into one item_shop_address row through
 * ListDataAdapter. Taps on a whole row and taps on the edit view both go to a single
 * OnAddressActionListener. That listener has to be set through setOnAddressActionListener before
 * any row is clicked, because the click handlers call it directly.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class AddressAdapter extends ListDataAdapter<ShopAddressDetail, BaseViewHolder> {

    public OnAddressActionListener listener;

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_shop_address);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, final int position) {
        final ShopAddressDetail address = getItem(position);
        holder.findTextView(R.id.tv_name).setText(address.getPERSON());
        holder.findTextView(R.id.tv_mobile).setText(address.getPHONE());
        // The default tag shows for any IS_DEFAULT value other than the exact string "0"; for
        // example "1" shows it and "0" hides it.
        holder.findTextView(R.id.tv_isCheck).setVisibility(address.getIS_DEFAULT().equals("0") ? View.GONE : View.VISIBLE);
        holder.findTextView(R.id.tv_address).setText(address.getADDRESS());

        // The edit view has its own listener, so tapping it reports onAddressEdit instead of the
        // row's onAddressSelected.
        holder.findTextView(R.id.tv_bj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddressEdit(address);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddressSelected(address);
            }
        });
    }

    /**
     * There is only one view type, matching the single layout created in createItemViewHolder.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setOnAddressActionListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    public interface OnAddressActionListener {
        void onAddressSelected(ShopAddressDetail address);
        void onAddressEdit(ShopAddressDetail address);
    }
}
