/*
 * Holds a single double value, yd, through plain accessors.
 */
package pj.calvafen.yuefushihua.entity;

public class YdDetail {

    private double yd;

    public double getYd() {
        return yd;
    }

    public void setYd(double yd) {
        this.yd = yd;
    }
}
