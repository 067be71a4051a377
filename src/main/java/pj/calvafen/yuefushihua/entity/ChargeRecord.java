/*
 * Holds a count together with a list of ListBean rows, each a mutable record with referee details,
 * money, fees, payment info, status and times. The count and the list are set independently, so
 * count need not equal list.size(), and nothing checks either. ListBean keeps its money and fee
 * fields as doubles, unlike ChargeDetail, and offers two setPAY_MONEY overloads.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class ChargeRecord {

    /**
     * Defaults to 0; setCount stores any int, negative included, and it is not updated when the
     * list changes.
     */
    private int count;

    /**
     * Null until setList is called, so callers iterating it must check for null first.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored reference itself, so edits to the returned list change this record.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy; later changes to that list show here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type, so rows can be created without a ChargeRecord instance.
     */
    public static class ListBean {
        /**
         * Unset fields keep Java defaults: 0 for ID, 0.0 for every double, null for each string.
         */
        private int ID;
        private String CARD;
        private String REFEREE_CODE;
        private String REFEREE_NAME;
        private String REFEREE_ID;
        /**
         * MONEY, RETURN_FEE, REFEREE_FEE, PAY_MONEY and UNINVOICE are doubles, so decimals are
         * approximate: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double MONEY;
        private double RETURN_FEE;
        /**
         * The two rate fields stay strings while their matching fees are doubles; a rate must be
         * parsed before it can be applied to a fee.
         */
        private String RETURNRATE;
        private String REFEREE_RATE;
        private double REFEREE_FEE;
        private double PAY_MONEY;
        private String PAYTYPE;
        private String USER_NAME;
        private String USER_ID;
        /**
         * Times stay as raw strings; nothing parses or orders them.
         */
        private String CREATE_TIME;
        private String STATUS;
        private String ORDER_ID;
        private String DELETED;
        private String COUPON_ID;
        private String REMARK;
        private String TOCARD;
        private String PAY_TIME;
        private double UNINVOICE;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCARD() {
            return CARD;
        }

        public void setCARD(String CARD) {
            this.CARD = CARD;
        }

        public String getREFEREE_CODE() {
            return REFEREE_CODE;
        }

        public void setREFEREE_CODE(String REFEREE_CODE) {
            this.REFEREE_CODE = REFEREE_CODE;
        }

        public String getREFEREE_NAME() {
            return REFEREE_NAME;
        }

        public void setREFEREE_NAME(String REFEREE_NAME) {
            this.REFEREE_NAME = REFEREE_NAME;
        }

        public String getREFEREE_ID() {
            return REFEREE_ID;
        }

        public void setREFEREE_ID(String REFEREE_ID) {
            this.REFEREE_ID = REFEREE_ID;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public double getRETURN_FEE() {
            return RETURN_FEE;
        }

        public void setRETURN_FEE(double RETURN_FEE) {
            this.RETURN_FEE = RETURN_FEE;
        }

        public String getRETURNRATE() {
            return RETURNRATE;
        }

        public void setRETURNRATE(String RETURNRATE) {
            this.RETURNRATE = RETURNRATE;
        }

        public String getREFEREE_RATE() {
            return REFEREE_RATE;
        }

        public void setREFEREE_RATE(String REFEREE_RATE) {
            this.REFEREE_RATE = REFEREE_RATE;
        }

        public double getREFEREE_FEE() {
            return REFEREE_FEE;
        }

        public void setREFEREE_FEE(double REFEREE_FEE) {
            this.REFEREE_FEE = REFEREE_FEE;
        }

        public double getPAY_MONEY() {
            return PAY_MONEY;
        }

        /**
         * Chosen for double arguments; stores the value unchanged.
         */
        public void setPAY_MONEY(double PAY_MONEY) {
            this.PAY_MONEY = PAY_MONEY;
        }

        /**
         * Overload for int arguments: setPAY_MONEY(5) picks this one, and the int is widened to
         * 5.0 on assignment. Every int converts to double exactly, so no amount is lost.
         */
        public void setPAY_MONEY(int PAY_MONEY) {
            this.PAY_MONEY = PAY_MONEY;
        }

        public String getPAYTYPE() {
            return PAYTYPE;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public String getDELETED() {
            return DELETED;
        }

        public void setDELETED(String DELETED) {
            this.DELETED = DELETED;
        }

        public String getCOUPON_ID() {
            return COUPON_ID;
        }

        public void setCOUPON_ID(String COUPON_ID) {
            this.COUPON_ID = COUPON_ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getTOCARD() {
            return TOCARD;
        }

        public void setTOCARD(String TOCARD) {
            this.TOCARD = TOCARD;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public double getUNINVOICE() {
            return UNINVOICE;
        }

        /**
         * Stores any double, negative or NaN included, without checking it against MONEY or
         * PAY_MONEY.
         */
        public void setUNINVOICE(double UNINVOICE) {
            this.UNINVOICE = UNINVOICE;
        }
    }
}
