/*
 * Holds a sign-in summary like SignInfo but without the isSignToday flag, plus a list of nested
 * SignListBean records that keep only CREATE_TIME and DAYS. No member computes anything: each
 * getter returns what its setter stored, unset ints and doubles read as 0, and unset strings and
 * the list read as null.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class SignResult {

    private int days;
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

    public void setDays(int days) {
        this.days = days;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public void setSignList(List<SignListBean> signList) {
        this.signList = signList;
    }

    public void setToday(String today) {
        this.today = today;
    }

    /**
     * Shares its simple name with SignInfo.SignListBean but is a distinct type, so code that uses
     * both must qualify the one it means.
     */
    public static class SignListBean {

        private String CREATE_TIME;
        private int DAYS;

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public int getDAYS() {
            return DAYS;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setDAYS(int DAYS) {
            this.DAYS = DAYS;
        }
    }
}
