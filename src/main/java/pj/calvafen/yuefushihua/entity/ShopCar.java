/*
 * Holds a cart summary of count and total plus a list of line entries, each a nested ListBean that
 * carries product, price and quantity values and a selection flag. Nothing here recomputes count
 * or total from the list: all three are stored exactly as set, so a caller that edits the list or
 * a line's selection must update them itself. getList returns the stored list itself, so any
 * change made through it is seen by every holder of this cart.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class ShopCar {

    private int count;
    private double total;
    /**
     * Null until setList is called; the setter keeps the caller's list reference rather than
     * copying it.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public double getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Static nested, so a line can be created on its own without any ShopCar instance.
     */
    public static class ListBean {

        private int AMOUNT;
        private String IMG;
        private int PRODUCTID;
        private String PRODUCTNAME;
        private String PROPERTY;
        /**
         * The two prices are separate doubles; nothing here relates them to each other or to
         * AMOUNT, buyCount or productCount, which are independent ints.
         */
        private double SALE_PRICE;
        private double SUGGEST_PRICE;
        private int buyCount;
        private int cartId;
        private int productCount;
        private int userId;

        /**
         * The only field with an explicit initial value: every new line starts unselected and
         * changes only through setSelected. The pair setSelected/isSelected exposes it as the
         * boolean property selected.
         */
        private boolean isSelected = false;


        public void setSelected(boolean isSelected) {
            System.out.println(isSelected);
            this.isSelected = isSelected;
        }

        public int getAMOUNT() {
            return AMOUNT;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public int getCartId() {
            return cartId;
        }

        public String getIMG() {
            return IMG;
        }

        public int getPRODUCTID() {
            return PRODUCTID;
        }

        public String getPRODUCTNAME() {
            return PRODUCTNAME;
        }

        public String getPROPERTY() {
            return PROPERTY;
        }

        public int getProductCount() {
            return productCount;
        }

        public double getSALE_PRICE() {
            return SALE_PRICE;
        }

        public double getSUGGEST_PRICE() {
            return SUGGEST_PRICE;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAMOUNT(int AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public void setIMG(String IMG) {
            this.IMG = IMG;
        }

        public void setPRODUCTID(int PRODUCTID) {
            this.PRODUCTID = PRODUCTID;
        }

        public void setPRODUCTNAME(String PRODUCTNAME) {
            this.PRODUCTNAME = PRODUCTNAME;
        }

        public void setPROPERTY(String PROPERTY) {
            this.PROPERTY = PROPERTY;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setSALE_PRICE(double SALE_PRICE) {
            this.SALE_PRICE = SALE_PRICE;
        }

        public void setSUGGEST_PRICE(double SUGGEST_PRICE) {
            this.SUGGEST_PRICE = SUGGEST_PRICE;
        }

        public void setUserId(int userId) {
            this.userId=userId;
        }
    }


}
