package com.baidu.mapsdkplatform.comapi.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.Overlay;

/**
 * control Axis-Scale Effection by AxisScaleAnimator
 */
public class AxisScaleAnimator extends AbstractAnimation {

	/**
	 * Settings are copied into the animator only in createAnimator. Changes made after
	 * startAnimation do not affect the running animator.
	 */
	private float[] values;
	private Animator animator = null;
	private long duration = 0;

	private int axis;
	private int repeatCount;
	private Interpolator interpolator = null;
	Animation.AnimationListener listener = null;
	/**
	 * 1 matches ValueAnimator.RESTART.
	 */
	private int repeatMode = 1;

	/**
	 * create an AxisScaleAnimator instance
	 */
	public AxisScaleAnimator(int axis, float... axisScale) {
		this.repeatCount = 0; // default value
		this.values = axisScale;
		this.axis = axis;
	}

	/**
	 * start showing the render result of AxisScaleAnimator
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void start() {
		// A no-op until startAnimation has built an animator, and again after cancel.
		if (null == this.animator) {
			return;
		}
		animator.start();
	}

	/**
	 * set the repeat mode
	 */
	@Override
	public void setRepeatMode(int mode) {
		this.repeatMode = mode;
	}

	/**
	 * set the duration value
	 */
	@Override
	public void setDuration(long miliseconds) {
		this.duration = miliseconds;
		// ObjectAnimator.setDuration rejects negative values, so they are clamped to 0 here.
		if (duration < 0) {
			duration = 0;
		}
	}

	/**
	 * add Listener to the Animator (before animation started)
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void addListener(Animator animator) {
		if (null == animator) {
			return;
		}
		animator.addListener(new AxisScaleAnimatorListener(this));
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
	 * start Animation (use object animator)
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void startAnimation(Overlay overlay, Animation animation) {
		// If axis is neither 1 nor 2, this is null: no listener is added and start does nothing.
		animator = createAnimator(overlay);
		addListener(animator); // 添加listener
	}

	/**
	 * cancel the Aniamtion
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void cancel() {
		if (null != animator) {
			animator.cancel();
			// Dropping the reference makes start a no-op until startAnimation runs again.
			animator = null;
		}
	}

	/**
	 * set the Animator Repeat Count
	 */
	@Override
	public void setRepeatCount(int counts) {
		// Only positive counts or -1 (ValueAnimator.INFINITE) are kept. 0 and other negatives
		// leave the previous count in place.
		if (counts > 0 || counts == -1) {
			repeatCount = counts;
		}
	}

	/**
	 * set play Mode (make no sense in current method)
	 */
	@Override
	public void setFillMode(int playMode) {
		// useless in current method
	}

	/**
	 * create ObjectAnimator by animation Overlay
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	ObjectAnimator createAnimator(Overlay overlay) {
		ObjectAnimator animator = null;
		// recognise the scale value's Axis
		if (axis == 1) {
			animator = ObjectAnimator.ofFloat(overlay, "scaleX", values);
		} else if (axis == 2) {
			animator = ObjectAnimator.ofFloat(overlay, "scaleY", values);
		}

		if (null != animator) {
			animator.setRepeatCount(repeatCount);
			animator.setRepeatMode(getRepeatMode());
			animator.setDuration(duration);
			if (null != interpolator) {
				animator.setInterpolator(interpolator);
			}
		}
		return animator;
	}

	/**
	 * get RepeatMode of the Animation
	 */
	public int getRepeatMode() {
		return repeatMode;
	}

}
