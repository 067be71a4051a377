/*
 * Renders each banner page's string into a single TextView inflated from item_notice_banner.
 */
package pj.calvafen.yuefushihua.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import app.ui.adapter.ItemRenderer;

public class NoticeBannerHolder implements ItemRenderer<String> {

    /**
     * Set in createView, so bindView on the same instance depends on createView having run first.
     */
    private TextView noticeText;
    @Override
    public View createView(Context context) {
        View view= View.inflate(context, R.layout.item_notice_banner,null);
        noticeText=view.findViewById(R.id.tv_notice);
        return view;
    }

    @Override
    public void bindView(Context context, int position, String data) {
        noticeText.setText(data);
    }

}
