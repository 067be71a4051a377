/*
 * Gives a bound string the same center-cropped, 5 dp rounded-corner banner treatment as
 * PromotionBannerHolder. The difference is that the string is the complete image address rather
 * than a file name under a fixed base. createView must run first so that imageView exists when
 * Glide delivers the bitmap.
 */
package pj.calvafen.yuefushihua.ui.adapter.holder;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import app.ui.adapter.ItemRenderer;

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
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop());

        // The string goes to Glide as it is, so any source Glide can load from a string works
        // here.
        Glide.with(context)
                .asBitmap()
                .load(data)
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The plain bitmap is set first and then swapped for a RoundedBitmapDrawable with
                // a radius of 5 dp converted to pixels.
                super.setResource(resource);
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(DensityUtils.dpToPx(5.0F));
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
