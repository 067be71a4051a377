// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served by Maven Central): a part of a chart that can be
// switched off and has a text colour and size.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }
}
