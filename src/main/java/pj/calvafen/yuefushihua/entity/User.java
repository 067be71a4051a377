/*
 * Holds the signed-in user's profile and account data as plain fields with getters. Most values
 * are strings, even numeric-looking ones such as yue, per and payDistance, while jd and yd are
 * doubles and plusInfo nests a PlusInfo object. Only avatar, level, plus_limit and jd have
 * setters, so those four are the only fields other code can change on an existing instance; every
 * other field keeps the value it was filled with.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * The signed-in user (body of login.do, getUserById and editUser).
 */
public class User {

    private String id;
    private String token;
    private String mobile;
    private String name;
    private String realname;
    private String sex;
    private String birthday;
    private String carNum;
    private String idcard;
    private String zjlx;
    private String zjhm;
    private String zjtp1;
    private String zjtp2;
    private String remark;
    private String avatar;
    private String level;
    private String plus_start;
    private String plus_limit;
    private PlusInfo plusInfo;
    /**
     * jd and yd are primitives, so when never filled they read as 0.0 rather than null, unlike the
     * string fields beside them.
     */
    private double jd;
    private double yd;
    private String yue;
    private String per;
    private String swk;
    private String payDistance;
    /**
     * firstLogin is a string, not a boolean, so any check on it has to compare text.
     */
    private String firstLogin;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getZjlx() {
        return zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public String getZjtp1() {
        return zjtp1;
    }

    public String getZjtp2() {
        return zjtp2;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getPlus_start() {
        return plus_start;
    }

    public String getPlus_limit() {
        return plus_limit;
    }

    public PlusInfo getPlusInfo() {
        return plusInfo;
    }

    public double getJd() {
        return jd;
    }

    public double getYd() {
        return yd;
    }

    public String getYue() {
        return yue;
    }

    public String getPer() {
        return per;
    }

    public String getSwk() {
        return swk;
    }

    public String getPayDistance() {
        return payDistance;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    /**
     * These four setters let callers patch avatar, level, plus_limit and jd in place without
     * building a new User.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPlus_limit(String plus_limit) {
        this.plus_limit = plus_limit;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }
}
