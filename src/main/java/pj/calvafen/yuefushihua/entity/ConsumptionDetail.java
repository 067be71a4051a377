/*
 * Holds one record of twelve values, ten of them strings plus an int and a double, with a plain
 * getter and setter for each field and no logic between them. It implements Serializable, and
 * because every field is a String or a primitive, Java serialization can write all of them.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;

public class ConsumptionDetail implements Serializable {

    private String CREATE_TIME;
    private String EVALUATION;
    private String ID;
    /**
     * MONEY is kept as text rather than a number, so any arithmetic needs the caller to parse it,
     * and its format is never checked here.
     */
    private String MONEY;
    private String ORDER_ID;
    private String PAYTYPE;
    private String STATSION;
    private String STATUS;
    /**
     * TYPE and UNINVOICE are primitives, so an object that never had them set reads 0 and 0.0
     * rather than null, unlike the String fields.
     */
    private int TYPE;
    private double UNINVOICE;
    private String USER_ID;
    private String STATSION_ADDRESS;

    /**
     * Each accessor name repeats its field's spelling letter for letter, including STATSION, so
     * any code that finds properties by accessor name depends on these exact names.
     */
    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getEVALUATION() {
        return EVALUATION;
    }

    public String getID() {
        return ID;
    }

    public String getMONEY() {
        return MONEY;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getPAYTYPE() {
        return PAYTYPE;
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

    public int getTYPE() {
        return TYPE;
    }

    public double getUNINVOICE() {
        return UNINVOICE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setEVALUATION(String EVALUATION) {
        this.EVALUATION = EVALUATION;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setPAYTYPE(String PAYTYPE) {
        this.PAYTYPE = PAYTYPE;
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

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setUNINVOICE(double UNINVOICE) {
        this.UNINVOICE = UNINVOICE;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
