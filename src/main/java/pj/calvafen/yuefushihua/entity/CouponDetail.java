/*
 * Carries a count and a list of nested ListBean records, each a flat set of nineteen fields with
 * plain accessors. The outer object only stores the two values: count is never computed from the
 * list, and setting either one leaves the other as it was, so the two can disagree. Nothing is
 * validated or converted, and each getter hands back the stored value or reference directly.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Unlike ConsumptionDetail and Gift, neither this class nor its ListBean implements Serializable,
 * so writing an instance with Java serialization throws NotSerializableException.
 */
public class CouponDetail {

    /**
     * Defaults to 0 and changes only through setCount.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object; it
     * is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a ListBean holds no reference to an enclosing CouponDetail and can be
     * built on its own.
     */
    public static class ListBean {

        private String CARD;
        private String CARD_NAME;
        private String CARD_NO;
        private String CARD_PIC;
        private String CREATE_TIME;
        private String DELETED;
        private int ID;
        /**
         * MONEY and UNINVOICE are doubles but PAY_MONEY is a String, so unset values differ: the
         * doubles read 0.0 while PAY_MONEY reads null, and comparing the two kinds needs a parse.
         */
        private double MONEY;
        private String ORDER_ID;
        private String PAYTYPE;
        private String PAY_MONEY;
        private String PAY_TIME;
        private String REMARK;
        private String STATUS;
        private String TOCARD;
        private double UNINVOICE;
        private String USER_ID;
        private String USER_NAME;
        /**
         * mobile is the only lower-case field, and its accessors are getMobile and setMobile, so
         * its property name breaks the upper-case pattern of the rest.
         */
        private String mobile;

        public String getCARD() {
            return CARD;
        }

        public String getCARD_NAME() {
            return CARD_NAME;
        }

        public String getCARD_NO() {
            return CARD_NO;
        }

        public String getCARD_PIC() {
            return CARD_PIC;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getDELETED() {
            return DELETED;
        }

        public int getID() {
            return ID;
        }

        public double getMONEY() {
            return MONEY;
        }

        public String getMobile() {
            return mobile;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public String getPAYTYPE() {
            return PAYTYPE;
        }

        public String getPAY_MONEY() {
            return PAY_MONEY;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getTOCARD() {
            return TOCARD;
        }

        public double getUNINVOICE() {
            return UNINVOICE;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setCARD(String CARD) {
            this.CARD = CARD;
        }

        public void setCARD_NAME(String CARD_NAME) {
            this.CARD_NAME = CARD_NAME;
        }

        public void setCARD_NO(String CARD_NO) {
            this.CARD_NO = CARD_NO;
        }

        public void setCARD_PIC(String CARD_PIC) {
            this.CARD_PIC = CARD_PIC;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setDELETED(String DELETED) {
            this.DELETED = DELETED;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        public void setPAY_MONEY(String PAY_MONEY) {
            this.PAY_MONEY = PAY_MONEY;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTOCARD(String TOCARD) {
            this.TOCARD = TOCARD;
        }

        public void setUNINVOICE(double UNINVOICE) {
            this.UNINVOICE = UNINVOICE;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
