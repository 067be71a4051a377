/*
 * Holds one line of an order as serializable mutable state: product id, name and image, two price
 * amounts as doubles, and PRODUCTCOUNT, STOCK and odId as ints, each behind a plain getter and
 * setter. Instances are the element type of the details lists in ShopOrderDetail and
 * ShopOrderListDetail.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;

public class ShopItemOrderDetail implements Serializable {

    private String IMG;
    /**
     * Spelled LABOURPIRCE in the field and in both accessors; a rename must keep all three
     * identical.
     */
    private double LABOURPIRCE;
    private int PRODUCTCOUNT;
    private String PRODUCTNAME;
    private double PRODUCTPRICE;
    private int PRODUCT_ID;
    private int STOCK;
    private int odId;

    public String getIMG() {
        return IMG;
    }

    public double getLABOURPIRCE() {
        return LABOURPIRCE;
    }

    public int getOdId() {
        return odId;
    }

    public int getPRODUCTCOUNT() {
        return PRODUCTCOUNT;
    }

    public String getPRODUCTNAME() {
        return PRODUCTNAME;
    }

    public double getPRODUCTPRICE() {
        return PRODUCTPRICE;
    }

    public int getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public int getSTOCK() {
        return STOCK;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public void setLABOURPIRCE(double LABOURPIRCE) {
        this.LABOURPIRCE = LABOURPIRCE;
    }

    public void setOdId(int odId) {
        this.odId = odId;
    }

    public void setPRODUCTCOUNT(int PRODUCTCOUNT) {
        this.PRODUCTCOUNT = PRODUCTCOUNT;
    }

    public void setPRODUCTNAME(String PRODUCTNAME) {
        this.PRODUCTNAME = PRODUCTNAME;
    }

    public void setPRODUCTPRICE(double PRODUCTPRICE) {
        this.PRODUCTPRICE = PRODUCTPRICE;
    }

    public void setPRODUCT_ID(int PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public void setSTOCK(int STOCK) {
        this.STOCK = STOCK;
    }
}
