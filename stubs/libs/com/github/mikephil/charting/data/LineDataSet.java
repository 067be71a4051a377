// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served by Maven Central): the entries of one line and its look.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float circleRadius = 4f;
    private float lineWidth = 1f;
    private boolean drawCircleHole = true;
    private int highLightColor;
    private boolean drawFilled;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }
}
