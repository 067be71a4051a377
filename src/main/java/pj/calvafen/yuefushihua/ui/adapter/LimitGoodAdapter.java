/*
 * Lists goods with a sale price, a struck-through original price and a picture that Glide loads
 * with centre crop and rounded corners. Tapping a row passes the good's ID to GoodClickListener,
 * which must be set with setListener before taps arrive.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Good;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class LimitGoodAdapter
        extends ListDataAdapter<Good, BaseViewHolder> {
    public GoodClickListener listener;


    public LimitGoodAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_limit_good);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final Good good = getItem(position);

        // Both prices get a "¥" prefix and are otherwise shown as the getters return them.
        holder.findTextView(R.id.tv_charge).setText("¥" + good.getSALE_PRICE());
        holder.findTextView(R.id.tv_oldCharge).setText("¥" + good.getPRICE());
        // setFlags replaces every paint flag, so anti-aliasing is passed together with the
        // strike-through to keep it.
        holder.findTextView(R.id.tv_oldCharge).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The good is loaded as a bitmap rather than a drawable so that setResource can wrap it in
        // a RoundedBitmapDrawable; centre crop fills the view before the corners are rounded.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop());
        Glide.with(context).asBitmap()
                .load("https://server.example/app/" + good.getIMG())
                .apply(options).into(new BitmapImageViewTarget(holder.findImageView(R.id.iv_pic)) {
            @Override
            protected void setResource(Bitmap resource) {
                super.setResource(resource);
                // show the loaded picture with rounded corners
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The 5 dp radius is converted to pixels for the screen density.
                circularBitmapDrawable.setCornerRadius(DensityUtils.dp2px(5.0F));
                holder.findImageView(R.id.iv_pic).setImageDrawable(circularBitmapDrawable);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the good's ID reaches the listener.
                listener.onGoodClick(good.getID());
            }
        });
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setListener(GoodClickListener listener) {
        this.listener = listener;
    }

    public interface GoodClickListener {
        void onGoodClick(int id);
    }
}
