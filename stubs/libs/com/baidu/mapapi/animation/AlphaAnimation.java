// Stand-in for com.baidu.mapapi.animation.AlphaAnimation (Baidu map SDK, not served by Maven Central): animates the overlay's transparency.
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animation.AlphaAnimator;

public class AlphaAnimation extends Animation {

    public AlphaAnimation(float... alpha) {
        delegate = new AlphaAnimator(alpha);
    }
}
