package pj.calvafen.yuefushihua.ui.adapter.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.r_2;
import com.bumptech.glide.request.g_2;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Good;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import app.ui.adapter.ItemRenderer;

/**
 * Loads a Good's banner image, named by file and appended to a fixed server path, and shows it
 * with 5 dp rounded corners.
 */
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
        g_2 options = new g_2()
                .a1(new r_2());

        com.bumptech.glide.d_2.D(context)
                .l()
                .j("https://app.example/files/" + data.getBANNER_IMG())
                .k(options)
                .w(new com.bumptech.glide.request.target.c_2(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The rounded drawable is set last, so it is what stays on imageView.
                super.setResource(resource);
                androidx.core.graphics.drawable.c_2 circularBitmapDrawable =
                        androidx.core.graphics.drawable.d_2.a(context.getResources(), resource);
                // The corner radius is given in dp and converted to pixels for the current screen
                // density.
                circularBitmapDrawable.m(DensityUtils.dpToPx(5.0F));
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
