/*
 * Forwards each of the four Animator lifecycle events from a scale animator to the owning
 * ScaleAnimator's listener. The listener field is read when each event fires, so a listener set
 * after startAnimation still gets events, and a null listener drops them.
 */
package com.baidu.mapsdkplatform.comapi.animation;

import android.animation.Animator;

class ScaleAnimatorListener implements Animator.AnimatorListener {
	
	final ScaleAnimator owner;
	
	ScaleAnimatorListener(ScaleAnimator scale) {
		this.owner = scale;
	}
		
	@Override
	public void onAnimationCancel(Animator animation) {
		if(null != owner.listener) {
			owner.listener.onAnimationCancel();
		}
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		if(null != owner.listener) {
			owner.listener.onAnimationEnd();
		}		
	}
	@Override
	public void onAnimationRepeat(Animator animation) {
		if(null != owner.listener) {
			owner.listener.onAnimationRepeat();
		}
	}
	@Override
	public void onAnimationStart(Animator animation) {
		if(null != owner.listener) {
			owner.listener.onAnimationStart();
		}		
	}
	
}
