/*
 * Pairs an int count with a list of ListBean rows, each row a flat set of string, int and double
 * fields with plain getters and setters. count and list are stored independently, and nothing
 * keeps count equal to the list's size. The list is held and returned by reference, so whoever
 * owns it can change its contents. ListBean shares many field names with PayDetail but uses
 * different types for several of them.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * No constructor is declared, so a new instance has count 0 and list null.
 */
public class PayList {
    /**
     * count is never derived from list. After setList with a three-element list, getCount still
     * returns the last value passed to setCount, or 0 if none was.
     */
    private int count;
    /**
     * Stays null until setList runs, so callers must null-check before iterating.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference itself, so adding or removing elements through it changes this
     * object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be created without a PayList instance. Each row's fields
     * start at null, 0 or 0.0 until set.
     */
    public static class ListBean {
        private String EVALUATION_STATUS;
        private String EVALUATION;
        private String EVALUATION_SHOW;
        private String OIL;
        private int GUN_ID;
        /**
         * MONEY, PAY_MONEY and UNINVOICE are doubles here as in PayDetail, so they carry binary
         * rounding error in sums.
         */
        private double MONEY;
        private String GUN;
        /**
         * ID defaults to 0 until setID runs.
         */
        private int ID;
        private String REMARK;
        private String SERVICE_POINT;
        private String STATUS;
        private String mobile;
        private String CREATE_TIME;
        private String COUPON_ID;
        private String DELETED;
        /**
         * DISCOUNT is held as text here but as a double in PayDetail.
         */
        private String DISCOUNT;
        private String EX_POINT;
        private String OILTYPE;
        private String ORDER_ID;
        private String PAYTYPE;
        private double PAY_MONEY;
        private String PAY_TIME;
        /**
         * QTY is text, so arithmetic needs parsing: Double.parseDouble("2.5") gives 2.5, while
         * null throws NullPointerException.
         */
        private String QTY;
        /**
         * STATION_ID is an int here, unlike the String in PayDetail.
         */
        private int STATION_ID;
        private String STATSION;
        private String STATSION_ADDRESS;
        private double UNINVOICE;
        /**
         * UNIT_PRICE is text here, so comparing prices as strings orders "10" before "9".
         */
        private String UNIT_PRICE;
        private String USER_ID;
        private String USER_NAME;

        public String getEVALUATION_STATUS() {
            return EVALUATION_STATUS;
        }

        public String getEVALUATION() {
            return EVALUATION;
        }

        /**
         * EVALUATION_SHOW, EVALUATION and EVALUATION_STATUS are separate strings; setting one
         * leaves the others unchanged.
         */
        public String getEVALUATION_SHOW() {
            return EVALUATION_SHOW;
        }

        public String getOIL() {
            return OIL;
        }

        public int getGUN_ID() {
            return GUN_ID;
        }

        public double getMONEY() {
            return MONEY;
        }

        public String getGUN() {
            return GUN;
        }

        public int getID() {
            return ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getSERVICE_POINT() {
            return SERVICE_POINT;
        }

        public String getSTATUS() {
            return STATUS;
        }

        /**
         * mobile is the one lower-case field in ListBean, hence getMobile and setMobile.
         */
        public String getMobile() {
            return mobile;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getCOUPON_ID() {
            return COUPON_ID;
        }

        public String getDELETED() {
            return DELETED;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public String getEX_POINT() {
            return EX_POINT;
        }

        public String getOILTYPE() {
            return OILTYPE;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public String getPAYTYPE() {
            return PAYTYPE;
        }

        public double getPAY_MONEY() {
            return PAY_MONEY;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        /**
         * Returns the raw string set by setQTY, with no trimming or conversion.
         */
        public String getQTY() {
            return QTY;
        }

        public int getSTATION_ID() {
            return STATION_ID;
        }

        public String getSTATSION() {
            return STATSION;
        }

        public String getSTATSION_ADDRESS() {
            return STATSION_ADDRESS;
        }

        public double getUNINVOICE() {
            return UNINVOICE;
        }

        public String getUNIT_PRICE() {
            return UNIT_PRICE;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setEVALUATION_STATUS(String EVALUATION_STATUS) {
            this.EVALUATION_STATUS = EVALUATION_STATUS;
        }

        public void setEVALUATION(String EVALUATION) {
            this.EVALUATION = EVALUATION;
        }

        public void setEVALUATION_SHOW(String EVALUATION_SHOW) {
            this.EVALUATION_SHOW = EVALUATION_SHOW;
        }

        public void setOIL(String OIL) {
            this.OIL = OIL;
        }

        public void setGUN_ID(int GUN_ID) {
            this.GUN_ID = GUN_ID;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public void setGUN(String GUN) {
            this.GUN = GUN;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setSERVICE_POINT(String SERVICE_POINT) {
            this.SERVICE_POINT = SERVICE_POINT;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setCOUPON_ID(String COUPON_ID) {
            this.COUPON_ID = COUPON_ID;
        }

        public void setDELETED(String DELETED) {
            this.DELETED = DELETED;
        }

        /**
         * Accepts any string, including null and non-numeric text; no check happens here.
         */
        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public void setEX_POINT(String EX_POINT) {
            this.EX_POINT = EX_POINT;
        }

        public void setOILTYPE(String OILTYPE) {
            this.OILTYPE = OILTYPE;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        public void setPAY_MONEY(double PAY_MONEY) {
            this.PAY_MONEY = PAY_MONEY;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        /**
         * Because the parameter is an int, text from elsewhere must be parsed before this call.
         */
        public void setSTATION_ID(int STATION_ID) {
            this.STATION_ID = STATION_ID;
        }

        public void setSTATSION(String STATSION) {
            this.STATSION = STATSION;
        }

        public void setSTATSION_ADDRESS(String STATSION_ADDRESS) {
            this.STATSION_ADDRESS = STATSION_ADDRESS;
        }

        public void setUNINVOICE(double UNINVOICE) {
            this.UNINVOICE = UNINVOICE;
        }

        public void setUNIT_PRICE(String UNIT_PRICE) {
            this.UNIT_PRICE = UNIT_PRICE;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        /**
         * Last setter of the row; assignment is direct, and the latest call wins.
         */
        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
