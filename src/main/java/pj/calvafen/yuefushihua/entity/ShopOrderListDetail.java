/*
 * Holds one order as listed, with header values and a details list of ShopItemOrderDetail lines,
 * as plain mutable state with a getter and setter per field and no logic. It overlaps
 * ShopOrderDetail but differs in types and fields: here EXPRESSFEE and USER_ID are strings,
 * USER_MOBILE and UNINVOICE are added, and DISCOUNT, MONEY_TOTAL and mobile are absent. Code that
 * copies between the two classes must therefore convert those values by hand. Nothing relates
 * MONEY, PAY_MONEY, UNINVOICE or PRODUCT_COUNT to each other or to details.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class ShopOrderListDetail {

    private String ADDRESS;
    private String CREATE_TIME;
    private int DEPARTMENTID;
    /**
     * A string here rather than the double in ShopOrderDetail; a value such as "5.00" must be
     * parsed before it is used in a sum, and an unset fee is null rather than 0.0.
     */
    private String EXPRESSFEE;
    private String EXPRESSNUMBER;
    private String EXPRESSTIME;
    private String EXPRESSTYPE;
    private int ID;
    private double JD;
    private String MESSAGE;
    private double MONEY;
    private String ORDER_ID;
    private String PAYTYPE;
    private double PAY_MONEY;
    private String PAY_TIME;
    private int PRODUCT_COUNT;
    private String PRODUCT_NAMES;
    private String RECEIVER;
    private String RECEIVERPHONE;
    private String REMARK;
    private int STATUS;
    private String USERNAME;
    private String USERPHONE;
    /**
     * A string here, though ShopOrderDetail uses an int; an id of 42 is held as "42" and must be
     * parsed before numeric comparison.
     */
    private String USER_ID;
    /**
     * Present only in this class; ShopOrderDetail keeps a field named mobile, with accessors
     * getMobile and setMobile, instead.
     */
    private String USER_MOBILE;
    private String USER_NAME;
    /**
     * Null until setDetails is called; the setter stores the given list reference without copying
     * it.
     */
    private List<ShopItemOrderDetail> details;

    /**
     * These accessors come before the UNINVOICE field they use; Java resolves the field regardless
     * of declaration order, so this placement has no effect on behavior.
     */
    public double getUNINVOICE() {
        return UNINVOICE;
    }

    public void setUNINVOICE(double UNINVOICE) {
        this.UNINVOICE = UNINVOICE;
    }

    /**
     * Like the other doubles in this class, it reads as 0.0 until it is set.
     */
    private double UNINVOICE;


    public String getADDRESS() {
        return ADDRESS;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public int getDEPARTMENTID() {
        return DEPARTMENTID;
    }

    public List<ShopItemOrderDetail> getDetails() {
        return details;
    }

    public String getEXPRESSFEE() {
        return EXPRESSFEE;
    }

    public String getEXPRESSNUMBER() {
        return EXPRESSNUMBER;
    }

    public String getEXPRESSTIME() {
        return EXPRESSTIME;
    }

    public String getEXPRESSTYPE() {
        return EXPRESSTYPE;
    }

    public int getID() {
        return ID;
    }

    public double getJD() {
        return JD;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public double getMONEY() {
        return MONEY;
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

    public int getPRODUCT_COUNT() {
        return PRODUCT_COUNT;
    }

    public String getPRODUCT_NAMES() {
        return PRODUCT_NAMES;
    }

    public String getRECEIVER() {
        return RECEIVER;
    }

    public String getRECEIVERPHONE() {
        return RECEIVERPHONE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public String getUSERPHONE() {
        return USERPHONE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_MOBILE() {
        return USER_MOBILE;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setDEPARTMENTID(int DEPARTMENTID) {
        this.DEPARTMENTID = DEPARTMENTID;
    }

    public void setDetails(List<ShopItemOrderDetail> details) {
        this.details = details;
    }

    public void setEXPRESSFEE(String EXPRESSFEE) {
        this.EXPRESSFEE = EXPRESSFEE;
    }

    public void setEXPRESSNUMBER(String EXPRESSNUMBER) {
        this.EXPRESSNUMBER = EXPRESSNUMBER;
    }

    public void setEXPRESSTIME(String EXPRESSTIME) {
        this.EXPRESSTIME = EXPRESSTIME;
    }

    public void setEXPRESSTYPE(String EXPRESSTYPE) {
        this.EXPRESSTYPE = EXPRESSTYPE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setJD(double JD) {
        this.JD = JD;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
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

    public void setPRODUCT_COUNT(int PRODUCT_COUNT) {
        this.PRODUCT_COUNT = PRODUCT_COUNT;
    }

    public void setPRODUCT_NAMES(String PRODUCT_NAMES) {
        this.PRODUCT_NAMES = PRODUCT_NAMES;
    }

    public void setRECEIVER(String RECEIVER) {
        this.RECEIVER = RECEIVER;
    }

    public void setRECEIVERPHONE(String RECEIVERPHONE) {
        this.RECEIVERPHONE = RECEIVERPHONE;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUSERPHONE(String USERPHONE) {
        this.USERPHONE = USERPHONE;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_MOBILE(String USER_MOBILE) {
        this.USER_MOBILE = USER_MOBILE;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

}
