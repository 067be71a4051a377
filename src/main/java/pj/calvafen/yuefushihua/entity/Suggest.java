/*
 * Holds a paged result: a count plus a list of ListBean rows, each carrying creation time,
 * contact, remark, reply and status fields. Nothing here computes or validates anything, and each
 * accessor reads or writes exactly one field, so every value arrives exactly as it was set.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class Suggest {

    /**
     * Set independently of list, so nothing here keeps it equal to list.size(); a null list with a
     * count of 5 is accepted as is.
     */
    private int count;
    /**
     * Null until setList is called; getList returns the same reference it was given, so callers
     * share the list and can change it.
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
     * Field names keep their uppercase spelling as they stand; renaming one changes the property
     * name seen by any reflective, name-based mapping.
     */
    public static class ListBean {

        private String CREATE_TIME;
        /**
         * EMAIL and NAME are typed Object, so they accept a value of any type, and callers must
         * check its runtime type before treating it as text.
         */
        private Object EMAIL;
        /**
         * Primitive ints default to 0 when never set, so an unset ID cannot be told apart from an
         * ID of 0.
         */
        private int ID;
        private Object NAME;
        private String PHONE;
        private String PIC;
        private String REMARK;
        private String REPLY;
        private String REPLY_BY;
        private String REPLY_NAME;
        private String REPLY_TIME;
        private String STATUS;
        private String TYPE;
        private int USER_ID;
        private String USER_NAME;

        /**
         * Time fields are held as raw strings; no parsing or format check happens here.
         */
        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public Object getEMAIL() {
            return EMAIL;
        }

        public int getID() {
            return ID;
        }

        public Object getNAME() {
            return NAME;
        }

        public String getPHONE() {
            return PHONE;
        }

        public String getPIC() {
            return PIC;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getREPLY() {
            return REPLY;
        }

        public String getREPLY_BY() {
            return REPLY_BY;
        }

        public String getREPLY_NAME() {
            return REPLY_NAME;
        }

        public String getREPLY_TIME() {
            return REPLY_TIME;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getTYPE() {
            return TYPE;
        }

        public int getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setEMAIL(Object EMAIL) {
            this.EMAIL = EMAIL;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setNAME(Object NAME) {
            this.NAME = NAME;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setREPLY(String REPLY) {
            this.REPLY = REPLY;
        }

        public void setREPLY_BY(String REPLY_BY) {
            this.REPLY_BY = REPLY_BY;
        }

        public void setREPLY_NAME(String REPLY_NAME) {
            this.REPLY_NAME = REPLY_NAME;
        }

        public void setREPLY_TIME(String REPLY_TIME) {
            this.REPLY_TIME = REPLY_TIME;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
