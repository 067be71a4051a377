/*
 * Binds enterprise entries from HomeDetail into item_home_sf rows, each showing a title and a
 * picture loaded with Glide. Tapping a row passes that entry's id to OnEnterpriseClickListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class HomeEnterpriseAdapter extends ListDataAdapter<HomeDetail.EnterprisesBean, BaseViewHolder> {

    public OnEnterpriseClickListener listener;

    public HomeEnterpriseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_home_sf);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, final int position) {
        final HomeDetail.EnterprisesBean enterprise = getItem(position);
        holder.findTextView(R.id.tv_title).setText(enterprise.getTitle());
        // The picture address is a fixed host prefix joined with the entry's pic value; context is
        // the one held by ListDataAdapter, since this class declares none.
        String enterpriseImgUrl = "https://img.example/pic/" + enterprise.getPic();
        Glide.with(context).load(enterpriseImgUrl).into(holder.findImageView(R.id.iv_pic));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the item captured at bind time, so a recycled row reports the
                // item it was last bound to.
                listener.onEnterpriseClick(enterprise.getId());
            }
        });
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Must be called before the first tap, since the click handlers call the listener directly.
     */
    public void setOnEnterpriseClickListener(OnEnterpriseClickListener listener) {
        this.listener = listener;
    }

    public interface OnEnterpriseClickListener {
        void onEnterpriseClick(String enterpriseId);
    }
}
