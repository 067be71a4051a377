/*
 * Shows Coupon.ListBean entries in item_inviste_coupon rows, with the coupon name and a scope
 * label chosen from the coupon's type code. The tv_use button passes the row's coupon to the
 * CouponUseListener stored by setCouponUseListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CouponAdapter2 extends ListDataAdapter<Coupon.ListBean, BaseViewHolder> {

    public CouponAdapter2(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_inviste_coupon);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        Coupon.ListBean coupon = getItem(position);
        holder.findTextView(R.id.tv_name).setText(coupon.getName());
        // Set on every bind, including the default case, so a recycled row never keeps a stale
        // label.
        TextView tvType = holder.findTextView(R.id.tv_type);
        // The type code must be non-null, since a switch on a null String throws. An unrecognised
        // code clears tv_type.
        switch (coupon.getType()){
            case "kqlx_czyhq":tvType.setText("示例充值全店通用"); break;
            case "kqlx_scyhq":tvType.setText("示例商城全店通用"); break;
            case "kqlx_sfyhq":tvType.setText("示例闪付全店通用"); break;
            default:tvType.setText(""); break;
        }

        // The handler is attached to tv_use only; taps elsewhere on the row do nothing here.
        holder.findTextView(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUseClick(coupon);
            }
        });
    }

    /**
     * Must be set before a use button can be tapped, since the handler calls it directly.
     */
    public CouponUseListener listener;

    public void setCouponUseListener(CouponUseListener listener) {
        this.listener = listener;
    }

    public interface CouponUseListener {
        void onUseClick(Coupon.ListBean listBean);
    }
}
