/*
 * Holds a handful of String values that are set and read through plain accessors, with no logic
 * between them. The discount and limit fields are text, so any numeric use needs parsing first.
 */
package pj.calvafen.yuefushihua.entity;

public class PlusInfo {
    /**
     * Both discounts are Strings, so comparing them as text misorders numbers: "9" sorts after
     * "10". Parse them before comparing.
     */
    private String maxDiscount;
    private String minDiscount;
    private String coupons;
    private String level;
    private String plusLimit;

    public String getCoupons() {
        return coupons;
    }

    public String getLevel() {
        return level;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getMinDiscount() {
        return minDiscount;
    }

    public String getPlusLimit() {
        return plusLimit;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public void setMinDiscount(String minDiscount) {
        this.minDiscount = minDiscount;
    }

    public void setPlusLimit(String plusLimit) {
        this.plusLimit = plusLimit;
    }
}
