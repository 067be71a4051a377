// Stand-in for com.baidu.mapsdkplatform.comapi.animation.TranslateAnimator (Baidu map SDK, not served by Maven Central;
// the project's copy of this package lacks it): moves an overlay's position through LatLng values.
package com.baidu.mapsdkplatform.comapi.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

public class TranslateAnimator extends AbstractAnimation {

	private final Object[] values;
	private Animator animator = null;
	private long duration = 0;
	private int repeatCount;
	private Interpolator interpolator = null;
	Animation.AnimationListener listener = null;
	private int repeatMode = 1;

	public TranslateAnimator(LatLng... positions) {
		this.repeatCount = 0;
		this.values = positions;
	}

	@Override
	public void start() {
		if (null == animator) {
			return;
		}
		animator.start();
	}

	@Override
	public void setRepeatMode(int mode) {
		this.repeatMode = mode;
	}

	@Override
	public void setDuration(long miliseconds) {
		this.duration = miliseconds < 0 ? 0 : miliseconds;
	}

	@Override
	protected void addListener(Animator animator) {
		if (null == animator) {
			return;
		}
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				if (null != listener) {
					listener.onAnimationStart();
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (null != listener) {
					listener.onAnimationEnd();
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				if (null != listener) {
					listener.onAnimationCancel();
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				if (null != listener) {
					listener.onAnimationRepeat();
				}
			}
		});
	}

	@Override
	public void setInterpolator(Interpolator value) {
		this.interpolator = value;
	}

	@Override
	public void setAnimationListener(Animation.AnimationListener listener) {
		this.listener = listener;
	}

	@Override
	public void startAnimation(Overlay overlay, Animation animation) {
		animator = createAnimator(overlay);
		addListener(animator);
	}

	@Override
	public void cancel() {
		if (null != animator) {
			animator.cancel();
			animator = null;
		}
	}

	@Override
	public void setRepeatCount(int counts) {
		if (counts > 0 || counts == -1) {
			repeatCount = counts;
		}
	}

	@Override
	public void setFillMode(int playMode) {
	}

	ObjectAnimator createAnimator(Overlay overlay) {
		ObjectAnimator animator = ObjectAnimator.ofObject(overlay, "position", new LatLngEvaluator(), values);
		animator.setRepeatCount(repeatCount);
		animator.setRepeatMode(repeatMode);
		animator.setDuration(duration);
		if (null != interpolator) {
			animator.setInterpolator(interpolator);
		}
		return animator;
	}

	/** Straight-line steps between two positions. */
	static class LatLngEvaluator implements TypeEvaluator<LatLng> {
		@Override
		public LatLng evaluate(float fraction, LatLng start, LatLng end) {
			return new LatLng(start.latitude + (end.latitude - start.latitude) * fraction,
					start.longitude + (end.longitude - start.longitude) * fraction);
		}
	}
}
