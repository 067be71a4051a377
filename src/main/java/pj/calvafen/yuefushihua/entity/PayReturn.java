/*
 * Holds a payment reply: the order id plus one field per pay channel. These are the ali string, a
 * WeChat parameter bean, an ABC bank token bean and an aggregate string. A channel's field stays
 * null when the reply omits it, so read only the one matching the chosen pay type.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * Reply of a payment request: the order id and what the chosen pay channel needs.
 */
public class PayReturn {

    private String orderId;
    private String ali;
    private MapBean map;
    private AbcBean abc;
    private String aggregate;

    public String getOrderId() {
        return orderId;
    }

    public String getAli() {
        return ali;
    }

    public MapBean getMap() {
        return map;
    }

    public AbcBean getAbc() {
        return abc;
    }

    public String getAggregate() {
        return aggregate;
    }

    /**
     * WeChat pay parameters.
     */
    public static class MapBean {

        /**
         * Each WeChat parameter is kept as a string, including the timestamp, so values pass on
         * without conversion.
         */
        private String noncestr;
        private String partnerid;
        private String prepayid;
        private String timestamp;
        private String paySign;

        public String getNoncestr() {
            return noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }

    /**
     * ABC bank pay parameters.
     */
    public static class AbcBean {

        private String abcToken;

        public String getAbcToken() {
            return abcToken;
        }
    }
}
