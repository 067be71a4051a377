/*
 * Holds a count and a list of nested ListBean records of nine fields each, stored and returned
 * unchanged with no checks. count is set apart from the list and is never derived from its size.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class DzDetail {

    private int count;
    /**
     * Null until setList runs; getList returns this same reference, not a copy.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it holds no reference to an outer DzDetail.
     */
    public static class ListBean {

        private String COUPON_ID;
        private String CREATE_TIME;
        private int ID;
        /**
         * INCREMENT is the only numeric field besides ID; as a primitive double it reads 0.0 when
         * unset, and it can hold negative values because nothing here restricts its sign.
         */
        private double INCREMENT;
        private String REMARK;
        /**
         * TYPE and TYPE_TEXT are stored independently, and setting one never updates the other, so
         * keeping them consistent is up to whoever fills the record.
         */
        private String TYPE;
        private String TYPE_TEXT;
        private String USER_ID;
        private String USER_NAME;

        public String getCOUPON_ID() {
            return COUPON_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public int getID() {
            return ID;
        }

        public double getINCREMENT() {
            return INCREMENT;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getTYPE_TEXT() {
            return TYPE_TEXT;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setCOUPON_ID(String COUPON_ID) {
            this.COUPON_ID = COUPON_ID;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setINCREMENT(double INCREMENT) {
            this.INCREMENT = INCREMENT;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public void setTYPE_TEXT(String TYPE_TEXT) {
            this.TYPE_TEXT = TYPE_TEXT;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
