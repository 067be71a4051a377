/*
 * Holds one transfer record: payer and payee identity, card and contact fields, paid and returned
 * amounts, and timing and state strings. Every accessor reads or writes a single field with no
 * checks. Unlike TransferRecordList.ListBean, ID here is a String and there is no TYPE field.
 */
package pj.calvafen.yuefushihua.entity;

public class TransferDetail {

    /**
     * Amounts are binary doubles, so decimal sums are not exact: 0.1 + 0.2 yields
     * 0.30000000000000004. Round or format them before showing or comparing them.
     */
    private double MONEY;
    private String PAYTYPE;
    private String STATUS;
    private String USER;
    private double PAY_MONEY;
    private String MOBILE;
    private String TO_USER;
    private String REMARK;
    /**
     * User identifiers are strings here, so comparing them with an int such as
     * Suggest.ListBean.USER_ID needs an explicit conversion.
     */
    private String TO_USER_ID;
    /**
     * DELETED and STATUS are free-form strings; no set of allowed values is enforced here.
     */
    private String DELETED;
    private String ID;
    /**
     * RETURNRATE is a string while RETURN_FEE is a double, and nothing here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String RETURNRATE;
    /**
     * Time strings are stored unparsed, so ordering them depends on their text format.
     */
    private String CREATE_TIME;
    private String ORDER_ID;
    private String TO_MOBILE;
    private String PAY_TIME;
    private String TO_AVATAR;
    private double RETURN_FEE;
    private String USER_ID;
    private String TOCARD;
    private String CARD;

    public double getMONEY() {
        return MONEY;
    }

    public String getPAYTYPE() {
        return PAYTYPE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getUSER() {
        return USER;
    }

    public double getPAY_MONEY() {
        return PAY_MONEY;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getTO_USER() {
        return TO_USER;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getTO_USER_ID() {
        return TO_USER_ID;
    }

    public String getDELETED() {
        return DELETED;
    }

    public String getID() {
        return ID;
    }

    public String getRETURNRATE() {
        return RETURNRATE;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getTO_MOBILE() {
        return TO_MOBILE;
    }

    public String getPAY_TIME() {
        return PAY_TIME;
    }

    public String getTO_AVATAR() {
        return TO_AVATAR;
    }

    public double getRETURN_FEE() {
        return RETURN_FEE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getTOCARD() {
        return TOCARD;
    }

    public String getCARD() {
        return CARD;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public void setPAYTYPE(String PAYTYPE) {
        this.PAYTYPE = PAYTYPE;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSER(String USER) {
        this.USER = USER;
    }

    public void setPAY_MONEY(double PAY_MONEY) {
        this.PAY_MONEY = PAY_MONEY;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setTO_USER(String TO_USER) {
        this.TO_USER = TO_USER;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setTO_USER_ID(String TO_USER_ID) {
        this.TO_USER_ID = TO_USER_ID;
    }

    public void setDELETED(String DELETED) {
        this.DELETED = DELETED;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setRETURNRATE(String RETURNRATE) {
        this.RETURNRATE = RETURNRATE;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setTO_MOBILE(String TO_MOBILE) {
        this.TO_MOBILE = TO_MOBILE;
    }

    public void setPAY_TIME(String PAY_TIME) {
        this.PAY_TIME = PAY_TIME;
    }

    public void setTO_AVATAR(String TO_AVATAR) {
        this.TO_AVATAR = TO_AVATAR;
    }

    public void setRETURN_FEE(double RETURN_FEE) {
        this.RETURN_FEE = RETURN_FEE;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setTOCARD(String TOCARD) {
        this.TOCARD = TOCARD;
    }

    public void setCARD(String CARD) {
        this.CARD = CARD;
    }
}
