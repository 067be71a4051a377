/*
 * Holds four values, a remaining count, a CARD_SNO string and two doubles, each with a plain
 * getter and setter and no checks.
 */
package pj.calvafen.yuefushihua.entity;

public class GiftStock {

    /**
     * remain is an int that defaults to 0, and nothing here stops it from going negative.
     */
    private int remain;
    private String CARD_SNO;
    private double MONEY;
    private double PRICE;

    public String getCARD_SNO() {
        return CARD_SNO;
    }

    public double getMONEY() {
        return MONEY;
    }

    public double getPRICE() {
        return PRICE;
    }

    public int getRemain() {
        return remain;
    }

    public void setCARD_SNO(String CARD_SNO) {
        this.CARD_SNO = CARD_SNO;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
