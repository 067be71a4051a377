/*
 * Serializable box stored as two mutable corners, lower-left and upper-right; the constructor
 * always gives both fresh points, and setters accept any value, even null.
 */
package geo;

import java.io.Serializable;

/**
 * 边界包围盒(左下角和右上角两个点)
 */
public class BoundingBox implements Serializable {
  public LatLng2 ptLB; // 左下
  public LatLng2 ptRT; // 右上

  public BoundingBox() {
    if (ptLB == null) {
      ptLB = new LatLng2();
    }
    if (ptRT == null) {
      ptRT = new LatLng2();
    }
  }

  public LatLng2 getPtLB() {
    return ptLB;
  }

  public LatLng2 getPtRT() {
    return ptRT;
  }

  public void setPtLB(LatLng2 ptLB) {
    this.ptLB = ptLB;
  }

  public void setPtRT(LatLng2 ptRT) {
    this.ptRT = ptRT;
  }
}
