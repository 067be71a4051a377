package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.e.a.c_2;
import com.bumptech.glide.e.f_2;
import com.bumptech.glide.load.d.a.p;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.utils.DensityUtils;

/**
 * Recommended news rows, each with a title, an optional video marker and a picture with rounded
 * corners.
 */
public class RecommendAdapter extends BaseAdapter<HomeDetail.NewsesBean, BaseViewHolder> {

    public RecommendListener listener;

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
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
        if (!TextUtils.isEmpty(newsesBean.getVideo())) {
            holder.findImageView(R.id.iv_video).setVisibility(View.VISIBLE);
        }

        f_2 requestOptions = new f_2().b(new p());
        com.bumptech.glide.c_2.c(mContext).g()
                .a("http://img.example:8080/app/"+newsesBean.getPic())
                .a(requestOptions)
                .a(new c_2(holder.findImageView(R.id.iv_image)) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(RecommendAdapter.this.mContext.getResources(), resource);
                        //设置圆角大小
                        circularBitmapDrawable.setCornerRadius(DensityUtils.dp2px(5.0F));
                        // This runs after super.setResource, so the rounded drawable replaces the
                        // plain bitmap and is what stays shown.
                        holder.findImageView(R.id.iv_image).setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Only the news id is reported. setListener must be called before a row is tapped, because
        // listener is used directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
