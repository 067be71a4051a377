package com.baidu.mapsdkplatform.comapi.animation;

import android.animation.Animator;
import android.view.animation.Interpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.Overlay;

/**
 * 动画基类 BaseClass
 */
public abstract class AbstractAnimation {

	/**
	 * 开始动画效果
	 */
	public abstract void start();

	/**
	 * 设置播放模式
	 */
	public abstract void setRepeatMode(int mode);

	/**
	 * 设置播放时间
	 */
	public abstract void setDuration(long miliseconds);

	/**
	 *  为传入的动画器添加监听
	 */
	protected abstract void addListener(Animator animator);

	/**
	 * 设置插值器
	 */
	public abstract void setInterpolator(Interpolator value);

	/**
	 * 添加动画事件监听器
	 */
	public abstract void setAnimationListener(Animation.AnimationListener listener);

	/**
	 * 为覆盖物创建动画器
	 */
	public abstract void startAnimation(Overlay overlay, Animation animation);

	/**
	 * 结束动画效果
	 */
	public abstract void cancel();

	/**
	 * 设置动画重复次数
	 */
	public abstract void setRepeatCount(int counts);

	/**
	 * 设置联播播放模式，（顺序/同时）
	 */
	public abstract void setFillMode(int playMode);

}
