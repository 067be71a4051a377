/*
 * Lists card transfer records under sticky month headers and reports row taps. Each row gets an
 * avatar loaded by Glide, a name line and amount whose form depends on TYPE, an optional remark
 * and a short MM-dd HH:mm date. getItemType derives a yyyyMM number from CREATE_TIME that doubles
 * as the header id, and onBindHeaderViewHolder turns it back into yyyy-MM for the header TextView.
 * A tapped row's record goes to OnRecordClickListener, which must be set before taps.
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
import pj.calvafen.yuefushihua.entity.TransferRecordList;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.adapter.holder.ItemViewHolder;
import pj.calvafen.yuefushihua.ui.view.expand.StickyRecyclerHeadersAdapter;

public class TransferRecordAdapter extends ListDataAdapter<TransferRecordList.ListBean, ItemViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private String listKey;
    private Context context;

    public TransferRecordAdapter(Context context, String listKey) {
        super(context);
        this.listKey = listKey;
        this.context = context;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder itemViewHolder, final int position) {
        final TransferRecordList.ListBean info = getItem(position);
        // One default drawable covers loading, a failed load and a null model, so each of those
        // cases shows the same image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hesd_default)
                .error(R.drawable.hesd_default)
                .fallback(R.drawable.hesd_default);
        Glide.with(context)
                .load("https://images.example/files/" + info.getTO_AVATAR())
                .apply(options)
                .into(itemViewHolder.findImageView(R.id.iv_avatar));
        // TYPE 0 prefixes the amount with a minus sign, and any other TYPE takes the second
        // branch. Example: USER A, CARD 123 and MONEY 50 with TYPE 0 give the name A-转出(123) and
        // the amount -50.
        if (info.getTYPE() == 0) {//转出
            itemViewHolder.findTextView(R.id.tv_name).setText(info.getUSER() + "-转出(" + info.getCARD() + ")");
            itemViewHolder.findTextView(R.id.tv_money).setText("-" + info.getMONEY());
        } else {//转入
            itemViewHolder.findTextView(R.id.tv_name).setText(info.getUSER() + "-转入(" + info.getCARD() + ")");
            // Joining with an empty string turns MONEY into text, whatever its type.
            itemViewHolder.findTextView(R.id.tv_money).setText("" + info.getMONEY());
        }
        // Empty or null remarks hide the remark line; both branches set visibility so recycled
        // rows are reset.
        if (TextUtils.isEmpty(info.getREMARK())) {
            itemViewHolder.findTextView(R.id.tv_remark).setVisibility(View.GONE);
        } else {
            itemViewHolder.findTextView(R.id.tv_remark).setVisibility(View.VISIBLE);
            itemViewHolder.findTextView(R.id.tv_remark).setText(info.getREMARK());
        }
        // CREATE_TIME is parsed as yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm; the year appears
        // in the month header instead.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(info.getCREATE_TIME());
            itemViewHolder.findTextView(R.id.tv_date).setText(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record captured at bind time; the listener has to be set before any
                // tap.
                listener.onRecordClick(info);
            }
        });
    }

    // Year and month of the creation time as yyyyMM, also used as the header id
    @Override
    public int getItemType(int position) {
        // Trace: a CREATE_TIME of the form yyyy-MM-dd HH:mm:ss keeps yyyy-MM, the dash is removed
        // and the six digits parse as the int yyyyMM; a value shorter than seven characters, or
        // with non-digits there, throws.
        String headerId = getItem(position).getCREATE_TIME().substring(0, 7).replace("-", "");
        return Integer.parseInt(headerId);
    }

    @Override
    public long getHeaderId(int position) {
        // Records from the same month share this id and are shown under one header.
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
        // Inserts a dash after the fourth digit to turn yyyyMM back into yyyy-MM; the header
        // layout's root must be a TextView for the cast below.
        String headerId = getItemType(position) + "";
        String content = headerId.substring(0, 4) + "-" + headerId.substring(4, 6);
        ((TextView) holder.itemView).setText(content);
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every month-valued type inflates the same content layout.
        return new ItemViewHolder(parent, R.layout.item_transfer_content);
    }

    public OnRecordClickListener listener;

    /**
     * Must be called before rows are tapped, since onRecordClick is invoked on this field
     * directly.
     */
    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener {
        void onRecordClick(TransferRecordList.ListBean record);
    }
}
