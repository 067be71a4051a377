/*
 * Shows a Good's promotion banner. The banner file name is appended to a fixed base address,
 * loaded by Glide as a bitmap, center-cropped, and displayed with 5 dp rounded corners. createView
 * must run before bindView so that imageView is set. The custom target handles the rounding after
 * the bitmap arrives, so the corners apply to the already cropped image.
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
import pj.calvafen.yuefushihua.entity.Good;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import app.ui.adapter.ItemRenderer;

public class PromotionBannerHolder implements ItemRenderer<Good> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.item_promotion_banner, null);
        imageView=view.findViewById(R.id.iv_promotion);
        return view;
    }

    @Override
    public void bindView(final Context context, int position, Good data) {
        // CenterCrop scales and trims the bitmap to fill the view's bounds before the corners are
        // rounded.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop());

        Glide.with(context)
                .asBitmap()
                .load("https://app.example/files/" + data.getBANNER_IMG())
                .apply(options)
                .into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The default target first shows the plain bitmap, and the rounded drawable built
                // from the same bitmap then replaces it.
                super.setResource(resource);
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The 5 dp radius is converted to pixels so the corners look the same across
                // screen densities.
                circularBitmapDrawable.setCornerRadius(DensityUtils.dpToPx(5.0F));
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
