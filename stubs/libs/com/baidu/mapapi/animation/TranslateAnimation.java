// Stand-in for com.baidu.mapapi.animation.TranslateAnimation (Baidu map SDK, not served by Maven Central): moves the overlay
// through the given positions.
package com.baidu.mapapi.animation;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.animation.TranslateAnimator;

public class TranslateAnimation extends Animation {

    public TranslateAnimation(LatLng... positions) {
        delegate = new TranslateAnimator(positions);
    }
}
