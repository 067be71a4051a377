package com.baidu.mapsdkplatform.comapi.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.AxisScaleAnimation;
import com.baidu.mapapi.animation.RotateAnimation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.animation.TranslateAnimation;
import com.baidu.mapapi.map.Overlay;

import java.util.ArrayList;

/**
 * 动画集合类：用于装载多种动画效果 可以播放单个效果，也可以多个绑定播放
 */
public class AnimationSet extends AbstractAnimation {
	
	/**
	 * Duplicates are kept out by addAnimation, using equals.
	 */
	private ArrayList<Animation> animations;

	private Animator animatorSet = null;
	
	private int playMode;
	private long duration = 0;
	private Interpolator interpolator = null;
	Animation.AnimationListener listener = null;
	
	/**
	 * create an AnimationSet Instance
	 */
	public AnimationSet() {
		// 0 plays children together and 1 plays them one after another. Any other value adds no
		// children to the set.
		playMode = 0; // the default method: play together
		animations = new ArrayList<Animation>();
	}

	/**
	 * start all animations in current set
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void start() {
		if (null == this.animatorSet) {
			return;
		}
		animatorSet.start();
	}

	/**
	 * Has no effect; repeat mode comes from each child's own settings.
	 */
	@Override
	public void setRepeatMode(int mode) {
	}

	/**
	 * set the duration value
	 */
	@Override
	public void setDuration(long miliseconds) {
		this.duration = miliseconds;
		if (duration < 0) {
			duration = 0;
		}
	}

	/**
	 * add Listener to the Animator
	 * (just called befor animation started)
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void addListener(Animator animator) {
		if(null == animator) {
			return;
		}
		animator.addListener(new AnimationSetListener(this));
	}

	/**
	 * set the value interpolator
	 */
	@Override
	public void setInterpolator(Interpolator value) {
		this.interpolator = value;
	}

	/**
	 * add animation listener
	 */
	@Override
	public void setAnimationListener(Animation.AnimationListener listener) {
		this.listener = listener;
	}

	/**
	 * start set animation with one overlay
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void startAnimation(Overlay overlay, Animation animation) {
		// Child animators are rebuilt from each child's delegate on every call, so each child's
		// own repeat, duration and interpolator settings apply.
		animatorSet = new AnimatorSet();
		ArrayList<Animation> animations = this.animations;
		ArrayList<Animator> animators = new ArrayList<Animator>();
		animators.clear();
		ObjectAnimator childAnimator = null;
		Animation childSrc = null;
		// create the objectAnimator for all animations
		for (int i = 0; i < animations.size(); i++) {
			childSrc = animations.get(i);
			// Null entries and children whose animator cannot be built are skipped rather than
			// failing the whole set.
			if (null == childSrc) {
				continue;
			}
			childAnimator = createChildAnimator(overlay, childSrc);
			if (null != childAnimator) {
				animators.add(childAnimator);
			}
		}
		// set the common value
		if (duration != 0) {
			animatorSet.setDuration(duration);
		}
		// set interpolator
		if (null != interpolator) {
			animatorSet.setInterpolator(interpolator);
		}
		// play mode 0: together, 1: one after another
		if (animators.size() != 0) {
			if (playMode == 0) {
				((AnimatorSet) animatorSet).playTogether(animators);
			} else if (playMode == 1) {
				((AnimatorSet) animatorSet).playSequentially(animators);
			}
		}
		// add listener to animatorset
		addListener(animatorSet);
	}

	/**
	 * cancel current Animation
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void cancel() {
		if(null != animatorSet) {
			animatorSet.cancel();
			animatorSet = null;
		}
	}

	@Override
	public void setRepeatCount(int counts) {
		// useless in AnimationSet
	}
	
	/**
	 * add an animation object to the set
	 */
	public void addAnimation(Animation animation) {
		if(animations.contains(animation)) {
			return;
		}
		animations.add(animation);
	}
	
	/**
	 * create ObjectAnimator of a sub-Animation
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private ObjectAnimator createChildAnimator(Overlay overlay, Animation child) {
		// Picks the delegate by Animation subclass and assumes the delegate is the matching
		// animator type. Any other subclass yields null and is skipped.
		return (child instanceof AlphaAnimation) ? ((AlphaAnimator) child.delegate).createAnimator(overlay)
				: (child instanceof RotateAnimation) ? ((RotateAnimator) child.delegate).createAnimator(overlay)
						: (child instanceof TranslateAnimation) ? ((TranslateAnimator) child.delegate)
								.createAnimator(overlay) : (child instanceof ScaleAnimation) ? ((ScaleAnimator) child.delegate)
								.createAnimator(overlay) : (child instanceof AxisScaleAnimation) ? ((AxisScaleAnimator) child.delegate).createAnimator(overlay) : null;
	}

	/**
	 * set play mode (Aniamte one by one / together)
	 */
	@Override
	public void setFillMode(int playMode) {
		// Read only by startAnimation, so call this before startAnimation.
		this.playMode = playMode;
	}
	
}
