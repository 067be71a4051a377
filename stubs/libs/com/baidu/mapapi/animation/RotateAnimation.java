// Stand-in for com.baidu.mapapi.animation.RotateAnimation (Baidu map SDK, not served by Maven Central): animates the overlay's rotation.
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animation.RotateAnimator;

public class RotateAnimation extends Animation {

    public RotateAnimation(float... rotate) {
        delegate = new RotateAnimator(rotate);
    }
}
