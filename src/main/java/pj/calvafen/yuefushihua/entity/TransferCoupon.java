/*
 * Wraps a list of coupon transfers. Each entry carries the coupon name, creation time, remark and
 * the receiving user's name and avatar, all as strings that nothing here assigns or parses.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of coupon transfers (body of getCouponTransferList).
 */
public class TransferCoupon {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One transfer.
     */
    public static class ListBean {

        /**
         * The getters mirror these snake-case names (getCoupon_name and the rest) rather than
         * camel case.
         */
        private String coupon_name;
        private String create_time;
        private String remark;
        private String to_user;
        private String to_avatar;

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getTo_user() {
            return to_user;
        }

        public String getTo_avatar() {
            return to_avatar;
        }
    }
}
