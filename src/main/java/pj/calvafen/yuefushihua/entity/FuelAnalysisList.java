/*
 * Holds a count and a list of nested ListBean records, each a flat set of twenty-eight fields with
 * plain getters and setters. The outer count is stored on its own and is not derived from the
 * list's size. In ListBean, MONEY, PAY_MONEY and UNIT_PRICE are boxed Double values that may be
 * null, while QTY is text, so nothing here relates price, quantity and amount. Any calculation
 * with them happens outside this class and has to handle null.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class FuelAnalysisList {

    private int count;
    /**
     * Null until setList is called; getList returns this reference, not a copy.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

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
     * Static nested, so a ListBean has no link to an outer FuelAnalysisList.
     */
    public static class ListBean {

        private String EVALUATION;
        private String REMARK;
        private String USER_NAME;
        /**
         * STATSION and STATION_ID are distinct fields spelled differently; each has its own
         * accessors, and neither is filled from the other.
         */
        private String STATSION;
        private int ID;
        private String CREATE_TIME;
        /**
         * MONEY is a Double, so it reads null until set; assigning getMONEY() to a primitive
         * double then throws NullPointerException through auto-unboxing.
         */
        private Double MONEY;
        /**
         * GUN is a String and GUN_ID an int, stored apart; if never set, GUN_ID reads 0 while GUN
         * reads null.
         */
        private String GUN;
        private String USER_ID;
        /**
         * QTY is text, not a number, so multiplying it by UNIT_PRICE needs a parse first: for
         * example, a QTY of "2.5" parsed to 2.5 and multiplied by a UNIT_PRICE of 7.0 gives 17.5.
         */
        private String QTY;
        private String OIL;
        private String ORDER_ID;
        private String PAYTYPE;
        private String mobile;

        /**
         * PAY_MONEY and UNIT_PRICE are boxed like MONEY, so each can be null independently, and
         * null is a different state from 0.0.
         */
        private Double PAY_MONEY;
        private String PAY_TIME;
        private Double UNIT_PRICE;
        private String STATION_ID;
        /**
         * DISCOUNT is a String while the money fields are Double, so comparing or subtracting it
         * needs a conversion.
         */
        private String  DISCOUNT;
        private String  STATUS;
        private int  GUN_ID;
        private String OILTYPE;
        private String  COUPON_ID;
        /**
         * EX_POINT and SERVICE_POINT are strings, so summing them needs parsing.
         */
        private String  EX_POINT;
        private String  SERVICE_POINT;
        /**
         * EVALUATION_STATUS and EVALUATION_SHOW are kept apart from EVALUATION, and setting one
         * never updates the others.
         */
        private String  EVALUATION_STATUS;
        private String  EVALUATION_SHOW;
        private String  DELETED;

        /**
         * DELETED is a String here, with its accessors placed first, and it accepts any text
         * because no values are enforced.
         */
        public String getDELETED() {
            return DELETED;
        }

        public void setDELETED(String DELETED) {
            this.DELETED = DELETED;
        }

        public String getEVALUATION() {
            return EVALUATION;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public String getSTATSION() {
            return STATSION;
        }

        public int getID() {
            return ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public Double getMONEY() {
            return MONEY;
        }

        public String getGUN() {
            return GUN;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getQTY() {
            return QTY;
        }

        public String getOIL() {
            return OIL;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public String getPAYTYPE() {
            return PAYTYPE;
        }



        public Double getPAY_MONEY() {
            return PAY_MONEY;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public Double getUNIT_PRICE() {
            return UNIT_PRICE;
        }

        public String getSTATION_ID() {
            return STATION_ID;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public int getGUN_ID() {
            return GUN_ID;
        }

        public String getOILTYPE() {
            return OILTYPE;
        }

        public String getCOUPON_ID() {
            return COUPON_ID;
        }

        public String getEX_POINT() {
            return EX_POINT;
        }

        public String getSERVICE_POINT() {
            return SERVICE_POINT;
        }

        public String getEVALUATION_STATUS() {
            return EVALUATION_STATUS;
        }

        public String getEVALUATION_SHOW() {
            return EVALUATION_SHOW;
        }

        public void setEVALUATION(String EVALUATION) {
            this.EVALUATION = EVALUATION;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public void setSTATSION(String STATSION) {
            this.STATSION = STATSION;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setMONEY(Double MONEY) {
            this.MONEY = MONEY;
        }

        public void setGUN(String GUN) {
            this.GUN = GUN;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public void setOIL(String OIL) {
            this.OIL = OIL;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        /**
         * mobile is the only lower-case field, so its accessors are getMobile and setMobile.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPAY_MONEY(Double PAY_MONEY) {
            this.PAY_MONEY = PAY_MONEY;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public void setUNIT_PRICE(Double UNIT_PRICE) {
            this.UNIT_PRICE = UNIT_PRICE;
        }

        public void setSTATION_ID(String STATION_ID) {
            this.STATION_ID = STATION_ID;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setGUN_ID(int GUN_ID) {
            this.GUN_ID = GUN_ID;
        }

        public void setOILTYPE(String OILTYPE) {
            this.OILTYPE = OILTYPE;
        }

        public void setCOUPON_ID(String COUPON_ID) {
            this.COUPON_ID = COUPON_ID;
        }

        public void setEX_POINT(String EX_POINT) {
            this.EX_POINT = EX_POINT;
        }

        public void setSERVICE_POINT(String SERVICE_POINT) {
            this.SERVICE_POINT = SERVICE_POINT;
        }

        public void setEVALUATION_STATUS(String EVALUATION_STATUS) {
            this.EVALUATION_STATUS = EVALUATION_STATUS;
        }

        public void setEVALUATION_SHOW(String EVALUATION_SHOW) {
            this.EVALUATION_SHOW = EVALUATION_SHOW;
        }
    }
}
