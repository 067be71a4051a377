/*
 * Holds one item's descriptive, price and count fields, plus a list of ProductSku entries, all
 * reached through plain getters and setters with no logic. Together with ProductSku it forms a
 * Serializable graph, so the whole object, its sku list included, can go through Java
 * serialization. The price-like doubles are stored independently, and nothing here computes one
 * from another. The sku list is shared by reference with whoever set or fetched it.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized forms then fail to deserialize.
 */
public class ProductDetail implements Serializable {
    private String EXPRESS;
    private String CONTEXT;
    private String IMG;
    private String DELETED;
    private int COUNT;
    private String RECOMMEND;
    /**
     * collectStatus is the one lower-case field here, giving getCollectStatus and setCollectStatus
     * instead of the upper-case accessor pattern.
     */
    private int collectStatus;
    private String TYPE;
    private int ID;
    private String REMARK;
    private String CREATE_TIME;
    /**
     * PRICE, SALE_PRICE, SUGGEST_PRICE, TOTAL_OFF and SALE_OFF are separate doubles; setting one
     * never adjusts the others.
     */
    private double PRICE;
    private String NOTICE;
    private String VIDEOURL;
    /**
     * EXPRESSFEE is text, not a number, so arithmetic with it needs parsing and must handle null.
     */
    private String EXPRESSFEE;
    private int SALEDCOUNT;
    private double SALE_PRICE;
    private String MODEL;
    private int DEPARTMENTID;
    private String LABOURPIRCE;
    /**
     * IS_BANNER and IS_ONSALE are strings rather than booleans; flag tests compare text.
     */
    private String IS_BANNER;
    /**
     * Serializing this object also serializes sku. The elements are ProductSku, which is
     * Serializable, but the list implementation must be serializable too, or
     * NotSerializableException is thrown.
     */
    private List<ProductSku> sku;
    private String PRODUCTNAME;
    private double SUGGEST_PRICE;
    private double TOTAL_OFF;
    /**
     * SALE_OFF1 is a String kept apart from the double SALE_OFF, and the two are not synchronised.
     */
    private String SALE_OFF1;
    private String BANNER_IMG;
    /**
     * STATE is an int defaulting to 0, the same value an unset instance reports.
     */
    private int STATE;
    private double SALE_OFF;
    private String TYPE_TEXT;
    private String IS_ONSALE;

    public String getBANNER_IMG() {
        return BANNER_IMG;
    }

    public String getCONTEXT() {
        return CONTEXT;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getDELETED() {
        return DELETED;
    }

    public int getDEPARTMENTID() {
        return DEPARTMENTID;
    }

    public String getEXPRESS() {
        return EXPRESS;
    }

    public String getEXPRESSFEE() {
        return EXPRESSFEE;
    }

    public int getID() {
        return ID;
    }

    public String getIMG() {
        return IMG;
    }

    public String getIS_BANNER() {
        return IS_BANNER;
    }

    public String getIS_ONSALE() {
        return IS_ONSALE;
    }

    public String getLABOURPIRCE() {
        return LABOURPIRCE;
    }

    public String getMODEL() {
        return MODEL;
    }

    public String getNOTICE() {
        return NOTICE;
    }

    public double getPRICE() {
        return PRICE;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public String getRECOMMEND() {
        return RECOMMEND;
    }

    public String getREMARK() {
        return REMARK;
    }

    public int getSALEDCOUNT() {
        return SALEDCOUNT;
    }

    public double getSALE_OFF() {
        return SALE_OFF;
    }

    public String getSALE_OFF1() {
        return SALE_OFF1;
    }

    public double getSALE_PRICE() {
        return SALE_PRICE;
    }

    public int getSTATE() {
        return STATE;
    }

    public double getSUGGEST_PRICE() {
        return SUGGEST_PRICE;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's sku list.
     */
    public List<ProductSku> getSku() {
        return sku;
    }

    public double getTOTAL_OFF() {
        return TOTAL_OFF;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getTYPE_TEXT() {
        return TYPE_TEXT;
    }

    public String getVIDEOURL() {
        return VIDEOURL;
    }

    public void setBANNER_IMG(String BANNER_IMG) {
        this.BANNER_IMG = BANNER_IMG;
    }

    public void setCONTEXT(String CONTEXT) {
        this.CONTEXT = CONTEXT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setDELETED(String DELETED) {
        this.DELETED = DELETED;
    }

    public void setDEPARTMENTID(int DEPARTMENTID) {
        this.DEPARTMENTID = DEPARTMENTID;
    }

    public void setEXPRESS(String EXPRESS) {
        this.EXPRESS = EXPRESS;
    }

    public void setEXPRESSFEE(String EXPRESSFEE) {
        this.EXPRESSFEE = EXPRESSFEE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public void setIS_BANNER(String IS_BANNER) {
        this.IS_BANNER = IS_BANNER;
    }

    public void setIS_ONSALE(String IS_ONSALE) {
        this.IS_ONSALE = IS_ONSALE;
    }

    public void setLABOURPIRCE(String LABOURPIRCE) {
        this.LABOURPIRCE = LABOURPIRCE;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public void setNOTICE(String NOTICE) {
        this.NOTICE = NOTICE;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public void setRECOMMEND(String RECOMMEND) {
        this.RECOMMEND = RECOMMEND;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSALEDCOUNT(int SALEDCOUNT) {
        this.SALEDCOUNT = SALEDCOUNT;
    }

    public void setSALE_OFF(double SALE_OFF) {
        this.SALE_OFF = SALE_OFF;
    }

    public void setSALE_OFF1(String SALE_OFF1) {
        this.SALE_OFF1 = SALE_OFF1;
    }

    public void setSALE_PRICE(double SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public void setSUGGEST_PRICE(double SUGGEST_PRICE) {
        this.SUGGEST_PRICE = SUGGEST_PRICE;
    }

    /**
     * Stores the given reference without copying it. null is accepted, and getSku then returns
     * null.
     */
    public void setSku(List<ProductSku> sku) {
        this.sku = sku;
    }

    public void setTOTAL_OFF(double TOTAL_OFF) {
        this.TOTAL_OFF = TOTAL_OFF;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setTYPE_TEXT(String TYPE_TEXT) {
        this.TYPE_TEXT = TYPE_TEXT;
    }

    /**
     * Last setter; like the others, it assigns the value directly with no checks.
     */
    public void setVIDEOURL(String VIDEOURL) {
        this.VIDEOURL = VIDEOURL;
    }
}
