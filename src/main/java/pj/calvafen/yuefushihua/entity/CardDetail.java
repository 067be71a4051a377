/*
 * Mutable record of one card entry: identifiers, names, three money amounts, status flags and
 * times, each with a plain getter and setter and no validation or derived values.
 */
package pj.calvafen.yuefushihua.entity;

public class CardDetail {
    /**
     * Unset fields keep Java defaults: 0 for ID, null for every string, 0.0 for the amounts.
     */
    private int ID;
    private String CARD;
    private String CARD_PIC;
    private String CARD_NO;
    private String CARD_NAME;
    private String REMARK;
    private String TOCARD;
    /**
     * Amounts are binary doubles, so 0.1 is stored approximately and 0.1 + 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    private double MONEY;
    private double CARD_MONEY;
    private String PAYTYPE;
    private String USER_NAME;
    private String USER_ID;
    /**
     * Times are kept as the raw strings given to the setter; nothing parses or checks them.
     */
    private String CREATE_TIME;
    /**
     * STATUS and DELETED are strings, so any comparison against them must be done as text.
     */
    private String STATUS;
    private String ORDER_ID;
    private String DELETED;
    /**
     * PAY_MONEY is a double here, while ChargeDetail keeps its PAY_MONEY as a String.
     */
    private double PAY_MONEY;
    private String PAY_TIME;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCARD(String CARD) {
        this.CARD = CARD;
    }

    public void setCARD_PIC(String CARD_PIC) {
        this.CARD_PIC = CARD_PIC;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public void setCARD_NAME(String CARD_NAME) {
        this.CARD_NAME = CARD_NAME;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setTOCARD(String TOCARD) {
        this.TOCARD = TOCARD;
    }

    /**
     * Stores the value as given; negative or NaN amounts are not rejected.
     */
    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public void setCARD_MONEY(double CARD_MONEY) {
        this.CARD_MONEY = CARD_MONEY;
    }

    public void setPAYTYPE(String PAYTYPE) {
        this.PAYTYPE = PAYTYPE;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setDELETED(String DELETED) {
        this.DELETED = DELETED;
    }

    public void setPAY_MONEY(double PAY_MONEY) {
        this.PAY_MONEY = PAY_MONEY;
    }

    public void setPAY_TIME(String PAY_TIME) {
        this.PAY_TIME = PAY_TIME;
    }

    public int getID() {
        return ID;
    }

    public String getCARD() {
        return CARD;
    }

    public String getCARD_PIC() {
        return CARD_PIC;
    }

    public String getCARD_NO() {
        return CARD_NO;
    }

    public String getCARD_NAME() {
        return CARD_NAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getTOCARD() {
        return TOCARD;
    }

    public double getMONEY() {
        return MONEY;
    }

    public double getCARD_MONEY() {
        return CARD_MONEY;
    }

    public String getPAYTYPE() {
        return PAYTYPE;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getDELETED() {
        return DELETED;
    }

    public double getPAY_MONEY() {
        return PAY_MONEY;
    }

    public String getPAY_TIME() {
        return PAY_TIME;
    }

    /**
     * Reads the mobile field declared at the end of the class; it is null until setMobile is
     * called.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;
}
