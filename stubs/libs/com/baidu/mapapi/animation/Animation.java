// Stand-in for com.baidu.mapapi.animation.Animation (Baidu map SDK, not served by Maven Central): an overlay animation; the
// work is done by its delegate animator.
package com.baidu.mapapi.animation;

import com.baidu.mapsdkplatform.comapi.animation.AbstractAnimation;

public abstract class Animation {

    /** Told when the animation starts, ends, is cancelled or repeats. */
    public interface AnimationListener {

        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    public AbstractAnimation delegate;
}
