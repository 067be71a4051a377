// Stand-in for com.baidu.mapapi.animation.ScaleAnimation (Baidu map SDK, not served by Maven Central): animates the overlay's scale.
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animation.ScaleAnimator;

public class ScaleAnimation extends Animation {

    public ScaleAnimation(float... scale) {
        delegate = new ScaleAnimator(scale);
    }
}
