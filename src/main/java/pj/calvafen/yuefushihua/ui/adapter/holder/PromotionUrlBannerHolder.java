package pj.calvafen.yuefushihua.ui.adapter.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.r_2;
import com.bumptech.glide.request.g_2;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import app.ui.adapter.ItemRenderer;

/**
 * Same rounded banner as PromotionBannerHolder, but data is already a complete image URL.
 */
public class PromotionUrlBannerHolder implements ItemRenderer<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.item_promotion_banner, null);
        imageView=view.findViewById(R.id.iv_promotion);
        return view;
    }

    @Override
    public void bindView(final Context context, int position, String data) {
        g_2 options = new g_2()
                .a1(new r_2());

        com.bumptech.glide.d_2.D(context)
                .l()
                .j(data)
                .k(options)
                .w(new com.bumptech.glide.request.target.c_2(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The rounded drawable is set last, so it is what stays on imageView.
                super.setResource(resource);
                androidx.core.graphics.drawable.c_2 circularBitmapDrawable =
                        androidx.core.graphics.drawable.d_2.a(context.getResources(), resource);
                circularBitmapDrawable.m(DensityUtils.dpToPx(5.0F));
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
