/*
 * Binds news entries into item_recommend_banner rows. The title string is split into an optional
 * heading and body text, a video mark shows when the entry has a video, and the picture is loaded
 * center-cropped with rounded corners. Tapping a row passes the news id to OnNewsClickListener,
 * which must be set beforehand.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class NewsBannerAdapter extends ListDataAdapter<HomeDetail.NewsesBean, BaseViewHolder> {

    public OnNewsClickListener listener;

    public NewsBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_recommend_banner);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, int position) {
        final HomeDetail.NewsesBean bean = getItem(position);
        // An empty or null title leaves both text views as they were last bound.
        if(!TextUtils.isEmpty(bean.getTitle())){
            // "&" separates heading from body, so "Notice&Body" gives heading "Notice" and text
            // "Body". String.split drops trailing empty parts, so "Notice&" yields one part and
            // shows "Notice" as body text with no heading.
            String[] split = bean.getTitle().split("&");
            if(split.length == 1){
                holder.findTextView(R.id.tv_title).setVisibility(View.GONE);
                holder.findTextView(R.id.tv_text).setText(split[0]);
            }else{
                holder.findTextView(R.id.tv_title).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.tv_title).setText(split[0]);
                holder.findTextView(R.id.tv_text).setText(split[1]);
            }
        }


        // The video mark is shown for items with a video and hidden for all others.
        if(!TextUtils.isEmpty(bean.getVideo())){//视频
            holder.findImageView(R.id.iv_video).setVisibility(View.VISIBLE);
        }else{
            holder.findImageView(R.id.iv_video).setVisibility(View.GONE);
        }

        // CenterCrop is applied in the Glide request, so the bitmap already fills the view before
        // its corners are rounded.
        RequestOptions options = new RequestOptions().transform(new CenterCrop());
        Glide.with(context).asBitmap().load("https://img.example/pic/" + bean.getPic()).apply(options).into(new BitmapImageViewTarget(holder.findImageView(R.id.iv_image)) {
            @Override
            protected void setResource(Bitmap resource) {
                // The super call sets the plain bitmap first; it is then replaced by a rounded
                // drawable whose 5 dp corner radius is converted to pixels.
                super.setResource(resource);
                // 圆角图片
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(DensityUtils.dp2px(5.0F));
                holder.findImageView(R.id.iv_image).setImageDrawable(circularBitmapDrawable);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsClick(bean.getId());
            }
        });
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    public interface OnNewsClickListener {
        void onNewsClick(String newsId);
    }
}
