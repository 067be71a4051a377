/*
 * Holds an aggregate header of score-like doubles plus a list of ListBean rows, each row carrying
 * its own scores, station, user and time text. The outer AVG_POINT, EFFICIENCY_POINT, EX_POINT and
 * SERVICE_POINT share names with fields in ListBean. No code here computes the outer values from
 * the rows, so they change only through their setters. All fields are plain mutable properties
 * with no validation.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class OilStationEval {
    /**
     * The point fields accept any double; nothing bounds them to a range or ties AVG_POINT to the
     * other three.
     */
    private double AVG_POINT;
    private double EFFICIENCY_POINT;
    private double EX_POINT;
    /**
     * MONEY is a standalone double and is not summed from the list.
     */
    private double MONEY;
    private double SERVICE_POINT;
    /**
     * cnt, count and totalCnt are three separate ints set independently. None is derived from
     * list.size(), so they may disagree with each other and with the list.
     */
    private int cnt;
    private int count;
    private List<ListBean> list;
    private int totalCnt;

    public double getAVG_POINT() {
        return AVG_POINT;
    }

    public int getCnt() {
        return cnt;
    }

    public int getCount() {
        return count;
    }

    public double getEFFICIENCY_POINT() {
        return EFFICIENCY_POINT;
    }

    public double getEX_POINT() {
        return EX_POINT;
    }

    public List<ListBean> getList() {
        return list;
    }

    public double getMONEY() {
        return MONEY;
    }

    public double getSERVICE_POINT() {
        return SERVICE_POINT;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setAVG_POINT(double AVG_POINT) {
        this.AVG_POINT = AVG_POINT;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEFFICIENCY_POINT(double EFFICIENCY_POINT) {
        this.EFFICIENCY_POINT = EFFICIENCY_POINT;
    }

    public void setEX_POINT(double EX_POINT) {
        this.EX_POINT = EX_POINT;
    }

    /**
     * Stores the caller's list reference, and getList returns it unchanged, so later edits to that
     * list are visible through this object.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public void setSERVICE_POINT(double SERVICE_POINT) {
        this.SERVICE_POINT = SERVICE_POINT;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    /**
     * This static nested row type mixes naming styles: avatar and mobile get camel-case accessors,
     * while the other fields keep the upper-case form in theirs.
     */
    public static class ListBean {
        private double AVG_POINT;
        private String CREATE_TIME;
        private double EFFICIENCY_POINT;
        private String EVALUATION;
        private double EX_POINT;
        /**
         * GUN and OIL are Strings here, not OilGun objects, so linking a row to an OilGun needs a
         * lookup by the caller.
         */
        private String GUN;
        private int ID;
        private String OIL;
        private double SERVICE_POINT;
        /**
         * STATSION is spelled as it stands, and its getter and setter repeat that spelling, so
         * renaming it means changing all three together.
         */
        private String STATSION;
        private String STATSION_ADDRESS;
        /**
         * TOTAL_POINT exists only in the row type; the outer class has no matching field.
         */
        private double TOTAL_POINT;
        private String USER_NAME;

        private String avatar;
        private String mobile;

        public double getAVG_POINT() {
            return AVG_POINT;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public double getEFFICIENCY_POINT() {
            return EFFICIENCY_POINT;
        }

        public String getEVALUATION() {
            return EVALUATION;
        }

        public double getEX_POINT() {
            return EX_POINT;
        }

        public String getGUN() {
            return GUN;
        }

        public int getID() {
            return ID;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOIL() {
            return OIL;
        }

        public double getSERVICE_POINT() {
            return SERVICE_POINT;
        }

        public String getSTATSION() {
            return STATSION;
        }

        public String getSTATSION_ADDRESS() {
            return STATSION_ADDRESS;
        }

        public double getTOTAL_POINT() {
            return TOTAL_POINT;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setAVG_POINT(double AVG_POINT) {
            this.AVG_POINT = AVG_POINT;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setEFFICIENCY_POINT(double EFFICIENCY_POINT) {
            this.EFFICIENCY_POINT = EFFICIENCY_POINT;
        }

        public void setEVALUATION(String EVALUATION) {
            this.EVALUATION = EVALUATION;
        }

        public void setEX_POINT(double EX_POINT) {
            this.EX_POINT = EX_POINT;
        }

        public void setGUN(String GUN) {
            this.GUN = GUN;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOIL(String OIL) {
            this.OIL = OIL;
        }

        public void setSERVICE_POINT(double SERVICE_POINT) {
            this.SERVICE_POINT = SERVICE_POINT;
        }

        public void setSTATSION(String STATSION) {
            this.STATSION = STATSION;
        }

        public void setSTATSION_ADDRESS(String STATSION_ADDRESS) {
            this.STATSION_ADDRESS = STATSION_ADDRESS;
        }

        public void setTOTAL_POINT(double TOTAL_POINT) {
            this.TOTAL_POINT = TOTAL_POINT;
        }

        /**
         * As in the outer class, setters here store the argument directly, null included.
         */
        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }
    }
}
