/*
 * Forwards the four lifecycle events of the whole AnimatorSet to the owning AnimationSet's
 * listener, so callbacks describe the set and not its child animators. The listener is read when
 * each event fires, and a null listener drops the event.
 */
package com.baidu.mapsdkplatform.comapi.animation;

import android.animation.Animator;

class AnimationSetListener implements Animator.AnimatorListener {
	
	final AnimationSet owner;
	
	AnimationSetListener(AnimationSet alpha) {
		this.owner = alpha;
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
