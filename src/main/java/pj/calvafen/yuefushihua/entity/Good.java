/*
 * Holds one product record as plain mutable fields, each read and written through its own get/set
 * pair with no checks, conversions or derived values. Prices and the discount are double, counts
 * and ids are int, and everything else is kept as String, including the fee and the yes/no style
 * columns. A new instance has 0 in every numeric field and null in every String field until a
 * setter runs. Callers therefore cannot tell an unset number from a real zero.
 */
package pj.calvafen.yuefushihua.entity;

public class Good {
    private String BANNER_IMG;
    private String CONTEXT;
    private int COUNT;
    private String CREATE_TIME;
    private String DELETED;
    private int DEPARTMENTID;
    private String EXPRESS;
    private String EXPRESSFEE;
    private int ID;
    private String IMG;
    /**
     * IS_BANNER, IS_ONSALE, DELETED and RECOMMEND are free Strings that accept any text, so
     * callers comparing them must agree on the exact values among themselves.
     */
    private String IS_BANNER;
    private String IS_ONSALE;
    /**
     * Spelled LABOURPIRCE as it stands. Unlike PRICE it is a String, so arithmetic with it needs a
     * parse by the caller, and Double.parseDouble throws on null or non-numeric text.
     */
    private String LABOURPIRCE;
    private String MODEL;
    private String NOTICE;
    /**
     * PRICE, SALE_OFF, SALE_PRICE and SUGGEST_PRICE are stored independently. No setter recomputes
     * SALE_PRICE from PRICE and SALE_OFF, so changing one leaves the others as they were.
     */
    private double PRICE;
    private String PRODUCTNAME;
    private String RECOMMEND;
    private String REMARK;
    /**
     * COUNT and SALEDCOUNT are separate ints; nothing here relates one to the other or rejects
     * negative values.
     */
    private int SALEDCOUNT;
    private double SALE_OFF;
    private double SALE_PRICE;
    /**
     * STATE is an int while the other status-like fields are Strings; the class gives no meaning
     * to its values and accepts any int.
     */
    private int STATE;
    private double SUGGEST_PRICE;
    private String TYPE;
    private String TYPE_TEXT;
    private String VIDEOURL;

    public String getBANNER_IMG() {
        return this.BANNER_IMG;
    }

    public String getCONTEXT() {
        return this.CONTEXT;
    }

    public int getCOUNT() {
        return this.COUNT;
    }

    public String getCREATE_TIME() {
        return this.CREATE_TIME;
    }

    public String getDELETED() {
        return this.DELETED;
    }

    public int getDEPARTMENTID() {
        return this.DEPARTMENTID;
    }

    public String getEXPRESS() {
        return this.EXPRESS;
    }

    public String getEXPRESSFEE() {
        return this.EXPRESSFEE;
    }

    public int getID() {
        return this.ID;
    }

    public String getIMG() {
        return this.IMG;
    }

    public String getIS_BANNER() {
        return this.IS_BANNER;
    }

    public String getIS_ONSALE() {
        return this.IS_ONSALE;
    }

    public String getLABOURPIRCE() {
        return this.LABOURPIRCE;
    }

    public String getMODEL() {
        return this.MODEL;
    }

    public String getNOTICE() {
        return this.NOTICE;
    }

    public double getPRICE() {
        return this.PRICE;
    }

    public String getPRODUCTNAME() {
        return this.PRODUCTNAME;
    }

    public String getRECOMMEND() {
        return this.RECOMMEND;
    }

    public String getREMARK() {
        return this.REMARK;
    }

    public int getSALEDCOUNT() {
        return this.SALEDCOUNT;
    }

    public double getSALE_OFF() {
        return this.SALE_OFF;
    }

    public double getSALE_PRICE() {
        return this.SALE_PRICE;
    }

    public int getSTATE() {
        return this.STATE;
    }

    public double getSUGGEST_PRICE() {
        return this.SUGGEST_PRICE;
    }

    public String getTYPE() {
        return this.TYPE;
    }

    public String getTYPE_TEXT() {
        return this.TYPE_TEXT;
    }

    public String getVIDEOURL() {
        return this.VIDEOURL;
    }

    /**
     * Setters store the argument as given, null and empty text included, and return void, so calls
     * cannot be chained.
     */
    public void setBANNER_IMG(String bANNER_IMG) {
        this.BANNER_IMG = bANNER_IMG;
    }

    public void setCONTEXT(String cONTEXT) {
        this.CONTEXT = cONTEXT;
    }

    public void setCOUNT(int cOUNT) {
        this.COUNT = cOUNT;
    }

    public void setCREATE_TIME(String cREATE_TIME) {
        this.CREATE_TIME = cREATE_TIME;
    }

    public void setDELETED(String dELETED) {
        this.DELETED = dELETED;
    }

    public void setDEPARTMENTID(int dEPARTMENTID) {
        this.DEPARTMENTID = dEPARTMENTID;
    }

    public void setEXPRESS(String eXPRESS) {
        this.EXPRESS = eXPRESS;
    }

    public void setEXPRESSFEE(String eXPRESSFEE) {
        this.EXPRESSFEE = eXPRESSFEE;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public void setIMG(String iMG) {
        this.IMG = iMG;
    }

    public void setIS_BANNER(String iS_BANNER) {
        this.IS_BANNER = iS_BANNER;
    }

    public void setIS_ONSALE(String iS_ONSALE) {
        this.IS_ONSALE = iS_ONSALE;
    }

    public void setLABOURPIRCE(String lABOURPIRCE) {
        this.LABOURPIRCE = lABOURPIRCE;
    }

    public void setMODEL(String mODEL) {
        this.MODEL = mODEL;
    }

    public void setNOTICE(String nOTICE) {
        this.NOTICE = nOTICE;
    }

    public void setPRICE(double pRICE) {
        this.PRICE = pRICE;
    }

    public void setPRODUCTNAME(String pRODUCTNAME) {
        this.PRODUCTNAME = pRODUCTNAME;
    }

    public void setRECOMMEND(String rECOMMEND) {
        this.RECOMMEND = rECOMMEND;
    }

    public void setREMARK(String rEMARK) {
        this.REMARK = rEMARK;
    }

    public void setSALEDCOUNT(int sALEDCOUNT) {
        this.SALEDCOUNT = sALEDCOUNT;
    }

    public void setSALE_OFF(double sALE_OFF) {
        this.SALE_OFF = sALE_OFF;
    }

    public void setSALE_PRICE(double sALE_PRICE) {
        this.SALE_PRICE = sALE_PRICE;
    }

    public void setSTATE(int sTATE) {
        this.STATE = sTATE;
    }

    public void setSUGGEST_PRICE(double sUGGEST_PRICE) {
        this.SUGGEST_PRICE = sUGGEST_PRICE;
    }

    public void setTYPE(String tYPE) {
        this.TYPE = tYPE;
    }

    public void setTYPE_TEXT(String tYPE_TEXT) {
        this.TYPE_TEXT = tYPE_TEXT;
    }

    /**
     * VIDEOURL is kept as raw text with no format check, so an empty or malformed value passes
     * through unchanged.
     */
    public void setVIDEOURL(String vIDEOURL) {
        this.VIDEOURL = vIDEOURL;
    }
}
