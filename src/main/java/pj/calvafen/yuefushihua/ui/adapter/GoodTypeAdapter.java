/*
 * Binds category entries to item_good_type rows, each with a name and an icon that Glide loads
 * from a fixed base URL plus the entry's image name. Row taps are reported by position to the
 * listener from setOnTypeClickListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class GoodTypeAdapter extends ListDataAdapter<Dict, BaseViewHolder> {

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final Dict type = getItem(position);
        holder.findTextView(R.id.tv_type).setText(type.getName());
        Glide.with(context).load("https://images.example/files/" + type.getImg()).into(holder.findImageView(R.id.iv_type));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at the last bind, not the entry itself. The caller
                // has to look the entry up in its own list by that index.
                listener.onTypeClick(position);
            }
        });
    }

    public OnTypeClickListener listener;

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }

    public GoodTypeAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_good_type);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

}
