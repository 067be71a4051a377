/*
 * Holds one record of string, int and double values in private fields, each with a getter that
 * returns the field and a setter that overwrites it. No logic, validation or conversion runs
 * between them. Many field names match those in PayList.ListBean, but several types differ:
 * DISCOUNT, QTY and UNIT_PRICE are double here and String there, and STATION_ID is String here and
 * int there. Moving values between the two classes therefore needs explicit parsing or formatting.
 * No calls need to happen in any order, because every accessor works alone.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * No constructor is declared, so instances start from the default one. Every String field is then
 * null, every int 0 and every double 0.0 until its setter runs. A getter can't tell an amount that
 * was never set from a real zero.
 */
public class PayDetail {
    private String EVALUATION_STATUS;
    private String EVALUATION;
    /**
     * DISCOUNT1 and DISCOUNT are separate doubles. Setting one never changes the other, and
     * nothing here derives one from the other.
     */
    private double DISCOUNT1;
    private String EFFICIENCY_POINT;
    private String CARD_TYPE_TEXT;
    private String COUPON_ID;
    /**
     * GUN_ID is an int and GUN is a String. They are stored independently, so nothing here keeps
     * them consistent.
     */
    private int GUN_ID;
    private String LPQ;
    private String OILTYPE;
    /**
     * The money-like fields are binary doubles, so sums pick up rounding error; for example, 0.1 +
     * 0.2 yields 0.30000000000000004. Round before you display or compare totals.
     */
    private double BALANCE;
    private double BALANCE_EX;
    private String REMARK;
    private String EVALUATION_SHOW;
    private double MONEY;
    private String PAYTYPE;
    private double QTY;
    /**
     * Time values are kept as raw text and never parsed here. Their format is whatever the setter
     * received, so comparing two times needs parsing first.
     */
    private String CREATE_TIME;
    private double JD;
    private String SERVICE_POINT;
    private String USER_NAME;
    private double MONEY_S;
    /**
     * Here DISCOUNT is a double, but PayList.ListBean stores it as a String. Copying it across
     * needs Double.parseDouble, which throws NumberFormatException on non-numeric text such as "".
     */
    private double DISCOUNT;
    private String STATUS;
    private double PAY_MONEY;
    private String PAY_TIME;
    private String STATSION_ADDRESS;
    private String OIL;
    private String EX_POINT;
    private String ORDER_ID;
    /**
     * Defaults to 0 until setID runs.
     */
    private int ID;
    /**
     * DELETED is text, not a boolean, so any flag test must compare strings and handle null.
     */
    private String DELETED;
    private double MONEY_EX;
    private String USER_ID;
    /**
     * UNIT_PRICE is a double here and a String in PayList.ListBean.
     */
    private double UNIT_PRICE;
    private String CARD_TYPE;
    private double MONEY_TOTAL;
    private double UNINVOICE;
    private String GUN;
    private String STATSION;
    /**
     * STATION_ID is a String here but an int in PayList.ListBean. Copying "12" across needs
     * Integer.parseInt("12") → 12, and non-numeric text throws NumberFormatException.
     */
    private String STATION_ID;
    /**
     * mobile is the one lower-case field, so its accessors are getMobile and setMobile rather than
     * following the upper-case pattern of the others.
     */
    private String mobile;

    /**
     * Getters return the stored value unchanged; the String getters return null when their setter
     * has never been called.
     */
    public double getBALANCE() {
        return BALANCE;
    }

    public double getBALANCE_EX() {
        return BALANCE_EX;
    }

    public String getCARD_TYPE() {
        return CARD_TYPE;
    }

    public String getCARD_TYPE_TEXT() {
        return CARD_TYPE_TEXT;
    }

    public String getCOUPON_ID() {
        return COUPON_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getDELETED() {
        return DELETED;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public double getDISCOUNT1() {
        return DISCOUNT1;
    }

    public String getEFFICIENCY_POINT() {
        return EFFICIENCY_POINT;
    }

    public String getEVALUATION() {
        return EVALUATION;
    }

    public String getEVALUATION_SHOW() {
        return EVALUATION_SHOW;
    }

    public String getEVALUATION_STATUS() {
        return EVALUATION_STATUS;
    }

    public String getEX_POINT() {
        return EX_POINT;
    }

    public String getGUN() {
        return GUN;
    }

    public int getGUN_ID() {
        return GUN_ID;
    }

    public int getID() {
        return ID;
    }

    public double getJD() {
        return JD;
    }

    public String getLPQ() {
        return LPQ;
    }

    public double getMONEY() {
        return MONEY;
    }

    public double getMONEY_EX() {
        return MONEY_EX;
    }

    public double getMONEY_S() {
        return MONEY_S;
    }

    public double getMONEY_TOTAL() {
        return MONEY_TOTAL;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOIL() {
        return OIL;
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

    public double getQTY() {
        return QTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getSERVICE_POINT() {
        return SERVICE_POINT;
    }

    public String getSTATION_ID() {
        return STATION_ID;
    }

    public String getSTATSION() {
        return STATSION;
    }

    public String getSTATSION_ADDRESS() {
        return STATSION_ADDRESS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public double getUNINVOICE() {
        return UNINVOICE;
    }

    public double getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    /**
     * Setters assign their argument directly, so negative values, NaN, null and empty strings are
     * all accepted as given.
     */
    public void setBALANCE(double BALANCE) {
        this.BALANCE = BALANCE;
    }

    public void setBALANCE_EX(double BALANCE_EX) {
        this.BALANCE_EX = BALANCE_EX;
    }

    public void setCARD_TYPE(String CARD_TYPE) {
        this.CARD_TYPE = CARD_TYPE;
    }

    public void setCARD_TYPE_TEXT(String CARD_TYPE_TEXT) {
        this.CARD_TYPE_TEXT = CARD_TYPE_TEXT;
    }

    public void setCOUPON_ID(String COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setDELETED(String DELETED) {
        this.DELETED = DELETED;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public void setDISCOUNT1(double DISCOUNT1) {
        this.DISCOUNT1 = DISCOUNT1;
    }

    public void setEFFICIENCY_POINT(String EFFICIENCY_POINT) {
        this.EFFICIENCY_POINT = EFFICIENCY_POINT;
    }

    public void setEVALUATION(String EVALUATION) {
        this.EVALUATION = EVALUATION;
    }

    public void setEVALUATION_SHOW(String EVALUATION_SHOW) {
        this.EVALUATION_SHOW = EVALUATION_SHOW;
    }

    public void setEVALUATION_STATUS(String EVALUATION_STATUS) {
        this.EVALUATION_STATUS = EVALUATION_STATUS;
    }

    public void setEX_POINT(String EX_POINT) {
        this.EX_POINT = EX_POINT;
    }

    public void setGUN(String GUN) {
        this.GUN = GUN;
    }

    public void setGUN_ID(int GUN_ID) {
        this.GUN_ID = GUN_ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setJD(double JD) {
        this.JD = JD;
    }

    public void setLPQ(String LPQ) {
        this.LPQ = LPQ;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public void setMONEY_EX(double MONEY_EX) {
        this.MONEY_EX = MONEY_EX;
    }

    public void setMONEY_S(double MONEY_S) {
        this.MONEY_S = MONEY_S;
    }

    public void setMONEY_TOTAL(double MONEY_TOTAL) {
        this.MONEY_TOTAL = MONEY_TOTAL;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOIL(String OIL) {
        this.OIL = OIL;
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

    /**
     * QTY is a double here, while PayList.ListBean keeps QTY as a String.
     */
    public void setQTY(double QTY) {
        this.QTY = QTY;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSERVICE_POINT(String SERVICE_POINT) {
        this.SERVICE_POINT = SERVICE_POINT;
    }

    public void setSTATION_ID(String STATION_ID) {
        this.STATION_ID = STATION_ID;
    }

    public void setSTATSION(String STATSION) {
        this.STATSION = STATSION;
    }

    public void setSTATSION_ADDRESS(String STATSION_ADDRESS) {
        this.STATSION_ADDRESS = STATSION_ADDRESS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUNINVOICE(double UNINVOICE) {
        this.UNINVOICE = UNINVOICE;
    }

    public void setUNIT_PRICE(double UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * Last setter; like the rest, it can be called any number of times, and the final call wins.
     */
    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
