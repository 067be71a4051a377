/*
 * Holds one variant's fields, set and read through plain accessors, and serves as the element type
 * of ProductDetail's sku list. It is Serializable so that it can travel inside a serialized
 * ProductDetail.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;

/**
 * Like ProductDetail, it declares no serialVersionUID, so changing the fields changes the computed
 * one.
 */
public class ProductSku implements Serializable {

    private int AMOUNT;
    private String CREATE_TIME;
    private String DELETED;
    private int ID;
    private double PRICE;
    /**
     * PRODUCT_ID is an int, and nothing here checks it against the owning ProductDetail's ID.
     */
    private int PRODUCT_ID;
    private String PROPERTY;
    private String REMARK;
    private double SALE_PRICE;
    /**
     * SUGGEST_PRICE is a String here but a double in ProductDetail, so copying between them needs
     * parsing.
     */
    private String SUGGEST_PRICE;
    private String USER_ID;
    private double totalOff;

    public int getAMOUNT() {
        return AMOUNT;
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

    public double getPRICE() {
        return PRICE;
    }

    public int getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public String getPROPERTY() {
        return PROPERTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public double getSALE_PRICE() {
        return SALE_PRICE;
    }

    public String getSUGGEST_PRICE() {
        return SUGGEST_PRICE;
    }

    public double getTotalOff() {
        return totalOff;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setAMOUNT(int AMOUNT) {
        this.AMOUNT = AMOUNT;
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

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }

    public void setPRODUCT_ID(int PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public void setPROPERTY(String PROPERTY) {
        this.PROPERTY = PROPERTY;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSALE_PRICE(double SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public void setSUGGEST_PRICE(String SUGGEST_PRICE) {
        this.SUGGEST_PRICE = SUGGEST_PRICE;
    }

    /**
     * The parameter is an int, which Java widens to the double field. Passing 5 stores 5.0, so a
     * fractional value can't be set through this method.
     */
    public void setTotalOff(int totalOff) {
        this.totalOff = totalOff;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
