/*
 * Holds one page of coupons. Both the page and each ListBean are Serializable, so a whole list or
 * a single coupon can travel in an Intent extra. bg_color is the only field that can change after
 * parsing.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of coupons (body of getCouponList / getRegisterCouponList).
 */
public class Coupon implements Serializable {

    /**
     * Null when the reply has no list, so callers check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One coupon; also the body of getMaxCoupon.do. Passed between screens as an extra.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String ucid;
        private String cno;
        private String name;
        private String type;
        private String level;
        /**
         * All coupon values are strings, including numeric-looking ones such as discount,
         * allow_limit and cost. Callers parse them and must handle null or malformed text.
         */
        private String discount;
        private String allow_limit;
        private String cost;
        private String description;
        private String pic;
        private String bg_color;
        private String ucstatus;
        private String transable;
        /**
         * Start and end times stay as raw strings in whatever format the reply uses, and no date
         * parsing happens here.
         */
        private String actual_start_time;
        private String actual_end_time;

        public String getId() {
            return id;
        }

        public String getUcid() {
            return ucid;
        }

        public String getCno() {
            return cno;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLevel() {
            return level;
        }

        public String getDiscount() {
            return discount;
        }

        public String getAllow_limit() {
            return allow_limit;
        }

        public String getCost() {
            return cost;
        }

        public String getDescription() {
            return description;
        }

        public String getPic() {
            return pic;
        }

        public String getBg_color() {
            return bg_color;
        }

        public String getUcstatus() {
            return ucstatus;
        }

        public String getTransable() {
            return transable;
        }

        public String getActual_start_time() {
            return actual_start_time;
        }

        public String getActual_end_time() {
            return actual_end_time;
        }

        /**
         * The only setter, so bg_color is the one field client code can replace after parsing.
         */
        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }
    }
}
