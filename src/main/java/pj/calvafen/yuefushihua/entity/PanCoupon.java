package pj.calvafen.yuefushihua.entity;

/**
 * One prize of the lucky wheel.
 */
public class PanCoupon {

    private String id;
    private String couponName;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }
}
