/*
 * Holds the user's invoice titles. Each ListBean carries the reply's fields plus a client-assigned
 * position, which is its only mutable field.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Invoice titles of the user (body of getFPTitleList).
 */
public class FpTitleList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One invoice title; position is set by the client only.
     */
    public static class ListBean {

        /**
         * An int, so a missing ID reads as 0.
         */
        private int ID;
        private String TYPE;
        private String NAME;
        private String No;
        /**
         * The default marker is a string rather than a boolean, so checks compare text.
         */
        private String IS_DEFAULT;
        private String ADDRESS;
        private String PHONE;
        private String BANK;
        private String BANK_ACCOUNT;
        /**
         * Stays 0 until setPosition is called, so an item never positioned looks the same as the
         * first row.
         */
        private int position;

        public int getID() {
            return ID;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getNAME() {
            return NAME;
        }

        public String getNo() {
            return No;
        }

        public String getIS_DEFAULT() {
            return IS_DEFAULT;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getPHONE() {
            return PHONE;
        }

        public String getBANK() {
            return BANK;
        }

        public String getBANK_ACCOUNT() {
            return BANK_ACCOUNT;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
