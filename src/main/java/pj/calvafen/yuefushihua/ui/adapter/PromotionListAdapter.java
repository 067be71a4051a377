/*
 * Lists promotions with a title, a rounded picture, a date range and counts of clicks, shares and
 * likes. The first ten characters of each time are parsed as yyyy-MM-dd and shown as yyyy/MM/dd. A
 * row tap passes the promotion id to PromotionListener for details. The like and share areas pass
 * the id plus the row position. listener must be set before any of these taps arrive.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.PromotionList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class PromotionListAdapter
        extends ListDataAdapter<PromotionList.ListBean, BaseViewHolder> {
    public PromotionListener listener;

    public void setListener(PromotionListener listener) {
        this.listener = listener;
    }

    public PromotionListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_promotion);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        final PromotionList.ListBean bean = getItem(position);
        holder.findTextView(R.id.tv_title).setText(bean.getName());

        // The picture is loaded as a bitmap with centre crop so that setResource can replace it
        // with a RoundedBitmapDrawable with 5 dp corners.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop());
        Glide.with(context).asBitmap()
                .load("https://server.example/app/" + bean.getPic())
                .apply(options).into(new BitmapImageViewTarget(holder.findImageView(R.id.iv_pic)) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        // show the loaded picture with rounded corners
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(DensityUtils.dp2px(5.0F));
                        holder.findImageView(R.id.iv_pic).setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The output format, yyyy/MM/dd, is used for both ends of the range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            // A time that is empty or shorter than ten characters becomes null and is shown as an
            // empty string. With both missing, the text reads "活动时间： -" (activity time) with
            // nothing around the dash.
            Date startTime = TextUtils.isEmpty(bean.getStart_time()) || bean.getStart_time().length() < 10 ? null : new SimpleDateFormat("yyyy-MM-dd").parse(bean.getStart_time().substring(0, 10));
            Date endTime = TextUtils.isEmpty(bean.getEnd_time()) || bean.getEnd_time().length() < 10 ? null : new SimpleDateFormat("yyyy-MM-dd").parse(bean.getEnd_time().substring(0, 10));

            String startTimeFormat = startTime == null ? "" : sdf.format(startTime);
            String endTimeFormat = endTime == null ? "" : sdf.format(endTime);
            holder.findTextView(R.id.tv_promotion_date).setText("活动时间： " + startTimeFormat + "-" + endTimeFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Counts are turned into text by concatenation with an empty string.
        holder.findTextView(R.id.tv_person_count).setText(bean.getClick_count() + "");
        holder.findTextView(R.id.tv_share_count).setText(bean.getShare_count() + "");
        holder.findTextView(R.id.tv_dianzan_count).setText(bean.getLike_count() + "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap passes only the promotion id.
                listener.onDetailClick(bean.getId());
            }
        });

        holder.findView(R.id.ll_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like and share taps pass the position captured at bind time along with the id.
                listener.onLikeClick(bean.getId(), position);
            }
        });
        holder.findView(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick(bean.getId(), position);
            }
        });
    }

    /**
     * Every row has view type 0, matching the single layout above.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface PromotionListener {
        void onDetailClick(int id);

        void onLikeClick(int id, int position);

        void onShareClick(int id, int position);
    }
}
