/*
 * Holds one address entry as serializable mutable state: twelve private fields with matching
 * getters and setters and no other behavior. Only ID and USER_ID are ints; DELETED and IS_DEFAULT
 * are strings, so callers compare them as text and an unset one is null, not false. Every field is
 * a String or an int, so Java object serialization can write an instance as it stands. No
 * serialVersionUID is declared, so the runtime computes one from the class shape, and adding,
 * removing or retyping a field changes it.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;

public class ShopAddressDetail implements Serializable {

    private String ADDRESS;
    private String CREATE_TIME;
    private String DELETED;
    private int ID;
    private String IS_DEFAULT;
    /**
     * The one mixed-case field; its accessors are getNo and setNo, matching this exact spelling,
     * so a rename must change all three together.
     */
    private String No;
    private String PERSON;
    private String PHONE;
    private int USER_ID;
    private String USER_MOBILE;
    private String USER_NAME;
    private String ZIP;

    public String getADDRESS() {
        return ADDRESS;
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

    public String getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public String getNo() {
        return No;
    }

    public String getPERSON() {
        return PERSON;
    }

    public String getPHONE() {
        return PHONE;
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

    public String getZIP() {
        return ZIP;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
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

    public void setIS_DEFAULT(String IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public void setPERSON(String PERSON) {
        this.PERSON = PERSON;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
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

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }
}
