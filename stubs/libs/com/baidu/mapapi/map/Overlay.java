// Stand-in for com.baidu.mapapi.map.Overlay (Baidu map SDK, not served by Maven Central): something drawn on the map, with the
// properties the overlay animators change by name (alpha, rotate, scale, scaleX, scaleY, position).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public abstract class Overlay {

    private float alpha = 1f;
    private float rotate;
    private float scale = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private LatLng position;

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
