/*
 * Mutable holder of five float values for cards, charges, payments, shopping and transfers, each
 * with a plain getter and setter.
 */
package pj.calvafen.yuefushihua.entity;

public class Consumption {
    /**
     * Unset values read as 0.0f; a float keeps about seven significant digits, so 12345678.9f is
     * stored as 12345679.0.
     */
    private float cardData;
    private float chargeData;
    private float payData;
    private float shoppingData;
    private float transferData;

    public float getCardData() {
        return cardData;
    }

    public float getChargeData() {
        return chargeData;
    }

    public float getPayData() {
        return payData;
    }

    public float getShoppingData() {
        return shoppingData;
    }

    public float getTransferData() {
        return transferData;
    }

    /**
     * Stores any float, negative or NaN included, without checks.
     */
    public void setCardData(float cardData) {
        this.cardData = cardData;
    }

    public void setChargeData(float chargeData) {
        this.chargeData = chargeData;
    }

    public void setPayData(float payData) {
        this.payData = payData;
    }

    public void setShoppingData(float shoppingData) {
        this.shoppingData = shoppingData;
    }

    public void setTransferData(float transferData) {
        this.transferData = transferData;
    }
}
