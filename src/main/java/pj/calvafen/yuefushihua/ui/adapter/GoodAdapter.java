/*
 * Binds goods to item_good rows: name, price after a yuan sign, sold count, and the first picture
 * from a comma-separated image list. Glide loads that picture as a bitmap, centre-crops it and
 * draws it with rounded corners. A tap anywhere on the row passes the good's id to the listener
 * from setOnGoodClickListener.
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
import pj.calvafen.yuefushihua.entity.Good;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class GoodAdapter extends ListDataAdapter<Good, BaseViewHolder> {

    public interface OnGoodClickListener {
        void onGoodClick(int goodId);
    }


    public OnGoodClickListener listener;

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final Good good = getItem(position);

        holder.findTextView(R.id.tv_des).setText(good.getPRODUCTNAME());
        holder.findTextView(R.id.tv_charge).setText("¥" + good.getSALE_PRICE());
        holder.findTextView(R.id.tv_buyCount).setText(good.getSALEDCOUNT() + "人已买");
        if (!TextUtils.isEmpty(good.getIMG())) {
            // Only the first comma-separated entry is shown, so "a.jpg,b.jpg" loads a.jpg.
            String img = good.getIMG().split(",")[0];
            RequestOptions options = new RequestOptions().transform(new CenterCrop());
            // A custom bitmap target lets the loaded image be wrapped in a rounded drawable before
            // display, instead of being set as it comes.
            Glide.with(context).asBitmap().load("https://images.example/files/" + img).apply(options).into(new BitmapImageViewTarget(holder.findImageView(R.id.iv_pic)) {
                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    // The 5 dp radius is converted to pixels so the corners look the same at every
                    // screen density.
                    bitmapDrawable.setCornerRadius(DensityUtils.dp2px(5f));
                    holder.findImageView(R.id.iv_pic).setImageDrawable(bitmapDrawable);
                }
            });
        } else {
            // With no image, the pending request is cleared and the drawable set to null. This
            // keeps a recycled row from keeping, or later receiving, the previous good's picture.
            Glide.with(context).clear(holder.findImageView(R.id.iv_pic));
            holder.findImageView(R.id.iv_pic).setImageDrawable(null);
        }
        // The listener captures this bind's good, so a recycled row reports the id it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodClick(good.getID());
            }
        });
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_good);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public GoodAdapter(Context context) {
        super(context);
    }

    public void setOnGoodClickListener(OnGoodClickListener listener) {
        this.listener = listener;
    }
}
