/*
 * Lists coupon transfer records grouped under sticky month headers. bindItemViewHolder fills each
 * row with the recipient avatar loaded by Glide, the recipient name, the coupon name, an optional
 * remark and a short date. getItemType turns the record's create_time into a number that
 * getHeaderId reuses to group rows, and onBindHeaderViewHolder formats that number back into
 * yyyy-MM for the header.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.TransferCoupon;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.adapter.holder.ItemViewHolder;
import pj.calvafen.yuefushihua.ui.view.expand.StickyRecyclerHeadersAdapter;

public class TransferCouponAdapter extends ListDataAdapter<TransferCoupon.ListBean, ItemViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private String listKey;
    private Context context;

    public TransferCouponAdapter(Context context, String listKey) {
        super(context);
        this.listKey = listKey;
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder itemViewHolder, final int position) {
        final TransferCoupon.ListBean info = getItem(position);
        // The same default drawable is used while loading, after a failed load and for a null
        // model, so the avatar slot shows it in each of those cases.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hesd_default)
                .error(R.drawable.hesd_default)
                .fallback(R.drawable.hesd_default);
        Glide.with(context)
                .load("https://images.example/files/" + info.getTo_avatar())
                .apply(options)
                .into(itemViewHolder.findImageView(R.id.iv_avatar));
        itemViewHolder.findTextView(R.id.tv_name).setText("转赠给" + info.getTo_user());
        itemViewHolder.findTextView(R.id.tv_money).setText(info.getCoupon_name());
        // Empty or null remarks hide the remark line; both branches set visibility for recycled
        // rows.
        if (TextUtils.isEmpty(info.getRemark())) {
            itemViewHolder.findTextView(R.id.tv_remark).setVisibility(View.GONE);
        } else {
            itemViewHolder.findTextView(R.id.tv_remark).setVisibility(View.VISIBLE);
            itemViewHolder.findTextView(R.id.tv_remark).setText(info.getRemark());
        }
        // create_time is parsed as yyyy-MM-dd HH:mm:ss and reformatted to MM-dd HH:mm, which drops
        // the year and seconds; the month header shows the year instead.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(info.getCreate_time());
            itemViewHolder.findTextView(R.id.tv_date).setText(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // Year and month of the creation time as yyyyMM, also used as the header id
    @Override
    public int getItemType(int position) {
        // Trace: a create_time of the form yyyy-MM-dd HH:mm:ss keeps its first seven characters
        // yyyy-MM, the dash is removed and the six digits parse as the int yyyyMM; a time shorter
        // than seven characters, or with non-digits there, throws.
        String headerId = getItem(position).getCreate_time().substring(0, 7).replace("-", "");
        return Integer.parseInt(headerId);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows from the same month share one id and therefore one header.
        return getItemType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_header, parent, false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rebuilds yyyy-MM from the six-digit id by inserting a dash after the fourth digit; the
        // header layout's root view must be a TextView for the cast below.
        String headerId = getItemType(position) + "";
        String content = headerId.substring(0, 4) + "-" + headerId.substring(4, 6);
        ((TextView) holder.itemView).setText(content);
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every month-valued type uses the same content layout.
        return new ItemViewHolder(parent, R.layout.item_transfer_coupon_content);
    }
}
