/*
 * Holds a paged list of transfer rows: a count plus ListBean entries, each with payer, payee,
 * card, amount, rate, invoice and status fields. Only the rows are Serializable, so a single row
 * can be serialized without its page. Accessors only read or write fields. Two accessor pairs
 * share the TO_MOBILE field, and mobile is a separate field.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;
import java.util.List;

public class TransferRecordList {

    /**
     * Stored independently of list; nothing here keeps it equal to list.size().
     */
    private int count;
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
     * Every field is a String or a primitive, so default Java serialization covers the whole row;
     * adding a field of a non-serializable type would make writing the row throw
     * NotSerializableException. No serialVersionUID is declared, so the computed one changes
     * whenever the fields change, and rows serialized before that change then fail to read with
     * InvalidClassException.
     */
    public static class ListBean implements Serializable {

        private String DELETED;
        private String PAYTYPE;
        /**
         * ID and TYPE are ints and default to 0 when unset, unlike the String ID in
         * TransferDetail.
         */
        private int ID;
        private String USER_ID;
        private String TOCARD;
        private String TO_AVATAR;
        /**
         * CREATE_TIME and PAY_TIME stay as unparsed strings.
         */
        private String CREATE_TIME;
        private String TO_USER_ID;
        private String TO_MOBILE;
        private double PAY_MONEY;
        /**
         * UNINVOICE is a double like the other amounts, with the same inexact decimal arithmetic:
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double UNINVOICE;
        private String RETURNRATE;
        private String REMARK;
        private String TO_USER;
        private double RETURN_FEE;
        private String ORDER_ID;
        private String PAY_TIME;
        private String CARD;
        private String USER;
        private double MONEY;
        private String STATUS;
        private int TYPE;
        /**
         * Lowercase mobile is its own field and is not linked to TO_MOBILE; setting one leaves the
         * other unchanged.
         */
        private String mobile;

        public String getDELETED() {
            return DELETED;
        }

        public String getPAYTYPE() {
            return PAYTYPE;
        }

        public int getID() {
            return ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getTOCARD() {
            return TOCARD;
        }

        public String getTO_AVATAR() {
            return TO_AVATAR;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getTO_USER_ID() {
            return TO_USER_ID;
        }

        public String getTO_MOBILE() {
            return TO_MOBILE;
        }

        /**
         * This getter is spelled with a digit zero but returns the same TO_MOBILE field as
         * getTO_MOBILE, so either name sees a value written through the other.
         */
        public String getT0_MOBILE() {
            return TO_MOBILE;
        }

        public double getPAY_MONEY() {
            return PAY_MONEY;
        }

        public double getUNINVOICE() {
            return UNINVOICE;
        }

        public String getRETURNRATE() {
            return RETURNRATE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getTO_USER() {
            return TO_USER;
        }

        public double getRETURN_FEE() {
            return RETURN_FEE;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public String getCARD() {
            return CARD;
        }

        public String getUSER() {
            return USER;
        }

        public double getMONEY() {
            return MONEY;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setDELETED(String DELETED) {
            this.DELETED = DELETED;
        }

        public void setPAYTYPE(String PAYTYPE) {
            this.PAYTYPE = PAYTYPE;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setTOCARD(String TOCARD) {
            this.TOCARD = TOCARD;
        }

        public void setTO_AVATAR(String TO_AVATAR) {
            this.TO_AVATAR = TO_AVATAR;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setTO_USER_ID(String TO_USER_ID) {
            this.TO_USER_ID = TO_USER_ID;
        }

        public void setTO_MOBILE(String TO_MOBILE) {
            this.TO_MOBILE = TO_MOBILE;
        }

        /**
         * Writes TO_MOBILE just as setTO_MOBILE does, so whichever of the two runs last wins.
         */
        public void setT0_MOBILE(String TO_MOBILE) {
            this.TO_MOBILE = TO_MOBILE;
        }

        public void setPAY_MONEY(double PAY_MONEY) {
            this.PAY_MONEY = PAY_MONEY;
        }

        public void setUNINVOICE(double UNINVOICE) {
            this.UNINVOICE = UNINVOICE;
        }

        public void setRETURNRATE(String RETURNRATE) {
            this.RETURNRATE = RETURNRATE;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setTO_USER(String TO_USER) {
            this.TO_USER = TO_USER;
        }

        public void setRETURN_FEE(double RETURN_FEE) {
            this.RETURN_FEE = RETURN_FEE;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public void setCARD(String CARD) {
            this.CARD = CARD;
        }

        public void setUSER(String USER) {
            this.USER = USER;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }
    }
}
