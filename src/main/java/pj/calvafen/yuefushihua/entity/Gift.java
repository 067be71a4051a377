/*
 * Carries a count and a list of nested ListBean records of nineteen fields each, all stored and
 * returned unchanged by plain accessors. Both the outer class and ListBean implement Serializable,
 * so a whole Gift can be written with Java serialization as long as the List object placed in it
 * is serializable too. count is set on its own and never taken from the list's size.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;
import java.util.List;

public class Gift implements Serializable {

    private int count;
    /**
     * The declared type is the List interface, so serializability depends on the list supplied at
     * runtime: java.util.ArrayList qualifies, but a list lacking Serializable makes writing throw
     * NotSerializableException. It is null until setList runs.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference, so edits made through it change this Gift's contents.
     */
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
     * ListBean has to be Serializable itself for the list elements to be written; because it is
     * static, it carries no hidden reference to an outer Gift.
     */
    public static class ListBean implements Serializable {

        private String APPLY_TIME;
        /**
         * APPLY_USER_ID and APPLY_USER_NAME are kept separate from USER_ID and USER_NAME; each
         * pair has its own accessors, and neither is ever copied into the other.
         */
        private String APPLY_USER_ID;
        private String APPLY_USER_NAME;
        /**
         * CARD, CARD_DID, CARD_NO and CARD_SNO are four independent strings with no format checks.
         */
        private String CARD;
        private String CARD_DID;
        private String CARD_NAME;
        private String CARD_NO;
        private String CARD_PIC;
        private String CARD_SNO;
        private String CREATE_TIME;
        private String DELETED;
        private int ID;
        /**
         * MONEY and PRICE are separate primitive doubles that default to 0.0, and nothing here
         * relates them, so a record with MONEY 100.0 and PRICE 95.0 is stored exactly as given.
         */
        private double MONEY;
        private double PRICE;
        private String REMARK;
        private String STATUS;
        private String TOCARD;
        private String USER_ID;
        private String USER_NAME;

        public String getAPPLY_TIME() {
            return APPLY_TIME;
        }

        public String getAPPLY_USER_ID() {
            return APPLY_USER_ID;
        }

        public String getAPPLY_USER_NAME() {
            return APPLY_USER_NAME;
        }

        public String getCARD() {
            return CARD;
        }

        public String getCARD_DID() {
            return CARD_DID;
        }

        public String getCARD_NAME() {
            return CARD_NAME;
        }

        public String getCARD_NO() {
            return CARD_NO;
        }

        public String getCARD_PIC() {
            return CARD_PIC;
        }

        public String getCARD_SNO() {
            return CARD_SNO;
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

        public double getMONEY() {
            return MONEY;
        }

        public double getPRICE() {
            return PRICE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getTOCARD() {
            return TOCARD;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setAPPLY_TIME(String APPLY_TIME) {
            this.APPLY_TIME = APPLY_TIME;
        }

        public void setAPPLY_USER_ID(String APPLY_USER_ID) {
            this.APPLY_USER_ID = APPLY_USER_ID;
        }

        public void setAPPLY_USER_NAME(String APPLY_USER_NAME) {
            this.APPLY_USER_NAME = APPLY_USER_NAME;
        }

        public void setCARD(String CARD) {
            this.CARD = CARD;
        }

        public void setCARD_DID(String CARD_DID) {
            this.CARD_DID = CARD_DID;
        }

        public void setCARD_NAME(String CARD_NAME) {
            this.CARD_NAME = CARD_NAME;
        }

        public void setCARD_NO(String CARD_NO) {
            this.CARD_NO = CARD_NO;
        }

        public void setCARD_PIC(String CARD_PIC) {
            this.CARD_PIC = CARD_PIC;
        }

        public void setCARD_SNO(String CARD_SNO) {
            this.CARD_SNO = CARD_SNO;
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

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public void setPRICE(double PRICE) {
            this.PRICE = PRICE;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTOCARD(String TOCARD) {
            this.TOCARD = TOCARD;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
