/*
 * Chart marker that shows the highlighted entry's Y value with an "L" suffix in the layout's tv_yh
 * text. getOffset places the marker centred horizontally and lifted above the touched point.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class DetailsMarkerView extends MarkerView {

    private TextView mTvYh;

    public DetailsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        //根据布局找控件
        mTvYh = findViewById(R.id.tv_yh);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        try {
            // A zero value is written as "0L"; float concatenation would otherwise produce "0.0L".
            if (e.getY() == 0) {
                mTvYh.setText("0L");
            } else {
                //Convert float to string
                mTvYh.setText(e.getY() + "L");
            }
        } catch (Exception w) {
            w.printStackTrace();
        }
        // The base refreshContent measures and lays out the marker, so calling it again after the
        // text changes sizes the marker to the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        //点击部位后显示在上方(在顶部)
        return new MPPointF(-(getWidth() / 2), -DensityUtils.dpToPx(43));
    }
}
