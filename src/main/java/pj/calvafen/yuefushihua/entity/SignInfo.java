/*
 * Holds a sign-in summary, made up of days, jd, today and an isSignToday flag, plus a list of
 * nested SignListBean records, as plain mutable state with no logic. days is stored as given and
 * is not counted from signList, and isSignToday is not computed from today or from the list. Its
 * SignListBean is a different type from SignResult.SignListBean and has more fields, so a list of
 * one cannot be assigned where the other is expected.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class SignInfo {

    private int days;
    private boolean isSignToday;
    private double jd;
    private String today;
    private List<SignListBean> signList;

    public int getDays() {
        return days;
    }

    public double getJd() {
        return jd;
    }

    public List<SignListBean> getSignList() {
        return signList;
    }

    public String getToday() {
        return today;
    }

    public boolean isSignToday() {
        return isSignToday;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public void setSignList(List<SignListBean> signList) {
        this.signList = signList;
    }

    /**
     * The parameter is named signToday, so the field needs no this. prefix. The pair
     * setSignToday/isSignToday exposes a boolean property named signToday.
     */
    public void setSignToday(boolean signToday) {
        isSignToday = signToday;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public static class SignListBean {

        private String CREATE_TIME;
        private int DAYS;
        private int ID;
        private String REMARK;
        /**
         * USER_ID is a string in these records, while ID and DAYS are ints.
         */
        private String USER_ID;
        private String USER_NAME;

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public int getDAYS() {
            return DAYS;
        }

        public int getID() {
            return ID;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setDAYS(int DAYS) {
            this.DAYS = DAYS;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
