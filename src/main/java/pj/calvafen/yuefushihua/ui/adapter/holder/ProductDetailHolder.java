/*
 * Renders one page of a product image gallery: a page counter plus an image that Glide loads from
 * the bound file name appended to a fixed base address.
 */
package pj.calvafen.yuefushihua.ui.adapter.holder;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import app.ui.adapter.ItemRenderer;

public class ProductDetailHolder implements ItemRenderer<String> {

    private TextView pageText;
    private ImageView imageView;
    /**
     * Neither createView nor bindView sets this. setTotalPages must be called before binding, or
     * the counter reads as n/0.
     */
    private int totalPages;
    @Override
    public View createView(Context context) {
        View view= View.inflate(context, R.layout.item_product_detail,null);
        pageText=view.findViewById(R.id.tv_page);
        imageView=view.findViewById(R.id.iv_image);
        return view;
    }

    @Override
    public void bindView(Context context, int position, String data) {
        // position is zero-based, so the first of 5 pages shows 1/5.
        pageText.setText((position+1)+"/"+totalPages);
        Glide.with(context).load("https://app.example/files/"+data).into(imageView);
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
