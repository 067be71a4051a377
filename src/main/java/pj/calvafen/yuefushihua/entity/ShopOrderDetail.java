/*
 * Holds one order's header values and a details list of ShopItemOrderDetail lines as plain mutable
 * state, with one getter and one setter per field and no logic. The amounts DISCOUNT, EXPRESSFEE,
 * MONEY, MONEY_TOTAL and PAY_MONEY are doubles stored independently: nothing here derives one from
 * another or checks PRODUCT_COUNT against details. Compared with ShopOrderListDetail, EXPRESSFEE
 * is a double and USER_ID an int here, and this class has DISCOUNT, MONEY_TOTAL and mobile but no
 * UNINVOICE or USER_MOBILE, so the two cannot stand in for each other. It does not implement
 * Serializable, even though its line type does.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class ShopOrderDetail {

    private String ADDRESS;
    private String CREATE_TIME;
    private int DEPARTMENTID;
    /**
     * Because these are primitive doubles, an amount that was never set reads as 0.0, so a missing
     * value and a real zero look the same.
     */
    private double DISCOUNT;
    private double EXPRESSFEE;
    private String EXPRESSNUMBER;
    private String EXPRESSTIME;
    private String EXPRESSTYPE;
    private int ID;
    private double JD;
    private String MESSAGE;
    private double MONEY;
    /**
     * Kept apart from MONEY: if MONEY is 100.0, DISCOUNT 10.0 and EXPRESSFEE 5.0, MONEY_TOTAL
     * still holds only whatever its own setter last received.
     */
    private double MONEY_TOTAL;
    private String ORDER_ID;
    private String PAYTYPE;
    private double PAY_MONEY;
    private String PAY_TIME;
    /**
     * An int set on its own; it is not the size of details and is not updated when that list
     * changes.
     */
    private int PRODUCT_COUNT;
    private String PRODUCT_NAMES;
    private String RECEIVER;
    private String RECEIVERPHONE;
    private String REMARK;
    private int STATUS;
    /**
     * USERNAME and USER_NAME, like USERPHONE and mobile, are distinct fields with separate
     * accessors; setting one leaves the other unchanged.
     */
    private String USERNAME;
    private String USERPHONE;
    private int USER_ID;
    private String USER_NAME;
    /**
     * The only lowercase header field; its accessors are getMobile and setMobile.
     */
    private String mobile;
    /**
     * Null until setDetails is called; getDetails returns the stored reference, so edits made
     * through it change this order's lines.
     */
    private List<ShopItemOrderDetail> details;


    public String getADDRESS() {
        return ADDRESS;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public int getDEPARTMENTID() {
        return DEPARTMENTID;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public List<ShopItemOrderDetail> getDetails() {
        return details;
    }

    public double getEXPRESSFEE() {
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

    public double getMONEY_TOTAL() {
        return MONEY_TOTAL;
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

    public int getUSER_ID() {
        return USER_ID;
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

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public void setDetails(List<ShopItemOrderDetail> details) {
        this.details = details;
    }

    public void setEXPRESSFEE(double EXPRESSFEE) {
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

    public void setMONEY_TOTAL(double MONEY_TOTAL) {
        this.MONEY_TOTAL = MONEY_TOTAL;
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

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

}
