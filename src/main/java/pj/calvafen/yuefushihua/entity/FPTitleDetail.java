/*
 * Holds one flat record of fifteen fields behind plain getters and setters, with no validation or
 * conversion. Two of the fields, ID and USER_ID, are ints; the rest are strings that read null
 * until set.
 */
package pj.calvafen.yuefushihua.entity;

public class FPTitleDetail {

    private String ADDRESS;
    private String BANK;
    private String BANK_ACCOUNT;
    private String CREATE_TIME;
    private int ID;
    /**
     * IS_DEFAULT is a String, not a boolean, so tests on it compare text, and the class imposes no
     * set of allowed values.
     */
    private String IS_DEFAULT;
    /**
     * MOBILE and USER_MOBILE are separate fields, and setting one leaves the other unchanged.
     */
    private String MOBILE;
    private String NAME;
    /**
     * No is mixed-case, so its accessors are getNo and setNo; the setter assigns without this
     * because its parameter is spelled no and does not shadow the field.
     */
    private String No;
    private String PHONE;
    private String POST_EMAIL;
    private String TYPE;
    /**
     * USER_ID is an int here, while the other entity records keep USER_ID as a String, so values
     * moved between them need conversion.
     */
    private int USER_ID;
    private String USER_MOBILE;
    private String USER_NAME;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getBANK() {
        return BANK;
    }

    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public int getID() {
        return ID;
    }

    public String getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getNo() {
        return No;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getPOST_EMAIL() {
        return POST_EMAIL;
    }

    public String getTYPE() {
        return TYPE;
    }

    public int getUSER_ID() {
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

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIS_DEFAULT(String IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setNo(String no) {
        No = no;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setPOST_EMAIL(String POST_EMAIL) {
        this.POST_EMAIL = POST_EMAIL;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_MOBILE(String USER_MOBILE) {
        this.USER_MOBILE = USER_MOBILE;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }
}
