// Stand-in for com.baidu.mapapi.animation.AxisScaleAnimation (Baidu map SDK, not served by Maven Central): animates the overlay's
// scale along one axis (1 = x, 2 = y).
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animation.AxisScaleAnimator;

public class AxisScaleAnimation extends Animation {

    public static final int AXIS_X = 1;
    public static final int AXIS_Y = 2;

    public AxisScaleAnimation(int axis, float... scale) {
        delegate = new AxisScaleAnimator(axis, scale);
    }
}
