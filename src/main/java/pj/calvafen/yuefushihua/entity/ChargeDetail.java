/*
 * Mutable record of one charge entry: card and target card, referee details, money, discount, fees
 * and rates, payment info, status and times. Each field has a plain getter and setter with no
 * validation. Only ID, MONEY and DISCOUNT are numeric; every other value, PAY_MONEY and the fee
 * and rate fields included, is held as text, so callers must parse it before doing arithmetic.
 */
package pj.calvafen.yuefushihua.entity;

public class ChargeDetail {

    /**
     * Unset fields keep Java defaults: 0 for ID, 0.0 for MONEY and DISCOUNT, null for each string.
     */
    private int ID;
    private String CARD;
    private String REFEREE_CODE;
    private String REFEREE_NAME;
    private String REFEREE_ID;
    /**
     * MONEY is a double, so decimal amounts are approximate; 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double MONEY;
    /**
     * The fee and rate strings are stored unparsed; a value like 12.50 stays exactly as received,
     * trailing zero included.
     */
    private String RETURN_FEE;
    private String RETURNRATE;
    private String REFEREE_RATE;
    private String REFEREE_FEE;
    /**
     * PAY_MONEY is a String here, unlike the double PAY_MONEY in CardDetail and
     * ChargeRecord.ListBean, so the same name cannot be copied between them without conversion.
     */
    private String PAY_MONEY;
    private String PAYTYPE;
    private String USER_NAME;
    private String USER_ID;
    /**
     * Times are stored as given; nothing parses or orders them.
     */
    private String CREATE_TIME;
    private String STATUS;
    private String ORDER_ID;
    private String DELETED;
    private String COUPON_ID;
    private String REMARK;
    private String TOCARD;
    /**
     * DISCOUNT is a plain double with no range enforced by this class.
     */
    private double DISCOUNT;
    private String PAY_TIME;
    private String LPQ;
    /**
     * The only lower-case field; it is null until setMobile is called.
     */
    private String mobile;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCARD(String CARD) {
        this.CARD = CARD;
    }

    public void setREFEREE_CODE(String REFEREE_CODE) {
        this.REFEREE_CODE = REFEREE_CODE;
    }

    public void setREFEREE_NAME(String REFEREE_NAME) {
        this.REFEREE_NAME = REFEREE_NAME;
    }

    public void setREFEREE_ID(String REFEREE_ID) {
        this.REFEREE_ID = REFEREE_ID;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public void setRETURN_FEE(String RETURN_FEE) {
        this.RETURN_FEE = RETURN_FEE;
    }

    public void setRETURNRATE(String RETURNRATE) {
        this.RETURNRATE = RETURNRATE;
    }

    public void setREFEREE_RATE(String REFEREE_RATE) {
        this.REFEREE_RATE = REFEREE_RATE;
    }

    public void setREFEREE_FEE(String REFEREE_FEE) {
        this.REFEREE_FEE = REFEREE_FEE;
    }

    /**
     * Accepts any text, including null or an empty string, without checking that it is numeric.
     */
    public void setPAY_MONEY(String PAY_MONEY) {
        this.PAY_MONEY = PAY_MONEY;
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

    public void setCOUPON_ID(String COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setTOCARD(String TOCARD) {
        this.TOCARD = TOCARD;
    }

    /**
     * Stores the value as given; negative, above one or NaN are all accepted.
     */
    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public void setPAY_TIME(String PAY_TIME) {
        this.PAY_TIME = PAY_TIME;
    }

    public void setLPQ(String LPQ) {
        this.LPQ = LPQ;
    }

    public int getID() {
        return ID;
    }

    public String getCARD() {
        return CARD;
    }

    public String getREFEREE_CODE() {
        return REFEREE_CODE;
    }

    public String getREFEREE_NAME() {
        return REFEREE_NAME;
    }

    public String getREFEREE_ID() {
        return REFEREE_ID;
    }

    public double getMONEY() {
        return MONEY;
    }

    public String getRETURN_FEE() {
        return RETURN_FEE;
    }

    public String getRETURNRATE() {
        return RETURNRATE;
    }

    public String getREFEREE_RATE() {
        return REFEREE_RATE;
    }

    public String getREFEREE_FEE() {
        return REFEREE_FEE;
    }

    public String getPAY_MONEY() {
        return PAY_MONEY;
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

    public String getCOUPON_ID() {
        return COUPON_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getTOCARD() {
        return TOCARD;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public String getPAY_TIME() {
        return PAY_TIME;
    }

    public String getLPQ() {
        return LPQ;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
