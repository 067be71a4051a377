/*
 * Binds news items into cards showing the title, a video marker when the item has a video, and a
 * picture that Glide center-crops and then redraws with rounded corners. A row click hands the
 * item's id to the RecommendListener, which must be registered through setListener before any row
 * is clicked.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class RecommendAdapter extends BaseAdapter<HomeDetail.NewsesBean, BaseViewHolder> {

    public RecommendListener listener;

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        // Every row uses the same layout, so a single view type is reported.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_recommend_banner);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        HomeDetail.NewsesBean newsesBean = getItem(position);
        holder.findTextView(R.id.tv_text).setText(newsesBean.getTitle());
        // Any non-empty video value shows the marker, while null or empty hides it. Both branches
        // are needed because recycled holders keep the visibility left by an earlier item.
        if (!TextUtils.isEmpty(newsesBean.getVideo())) {
            holder.findImageView(R.id.iv_video).setVisibility(View.VISIBLE);
        } else {
            holder.findImageView(R.id.iv_video).setVisibility(View.GONE);
        }

        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop());
        // The picture path is appended to a fixed base URL, so getPic is expected to hold a
        // relative path. The image is loaded as a Bitmap so it can be wrapped in a rounded
        // drawable below.
        Glide.with(mContext).asBitmap()
                .load("http://img.example:8080/app/"+newsesBean.getPic())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(holder.findImageView(R.id.iv_image)) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The default target first shows the plain bitmap, and the rounded
                        // drawable then replaces it, so the view ends with the rounded version.
                        super.setResource(resource);
                        // The radius is 5 dp converted to pixels by DensityUtils, so the corners
                        // keep the same physical size on any screen density.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(RecommendAdapter.this.mContext.getResources(), resource);
                        //设置圆角大小
                        circularBitmapDrawable.setCornerRadius(DensityUtils.dp2px(5.0F));
                        holder.findImageView(R.id.iv_image).setImageDrawable(circularBitmapDrawable);
                    }
                });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured when the row is bound, but listener is read at click time,
                // so setListener may come after binding as long as it comes before the first
                // click.
                listener.onIdSelected(newsesBean.getId());
            }
        });
    }

    public void setListener(RecommendListener listener) {
        this.listener = listener;
    }

    public interface RecommendListener{
        void onIdSelected(String id);
    }
}
