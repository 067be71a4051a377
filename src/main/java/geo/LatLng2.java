/*
 * Serializable coordinate pair with public mutable fields. The no-argument constructor leaves both
 * fields at 0.0.
 */
package geo;

import java.io.Serializable;

/**
 * 经纬度点（BoundingBox 的角点、GeoRegion 的环上的点）
 */
public class LatLng2 implements Serializable {
    public double latitude;
    public double longitude;

    public LatLng2() {
    }
}
