/*
 * Holds one card's identity text and a set of double balances, each exposed through a plain
 * get/set pair with no checks or conversions. Every balance except balance_jyj has an _ex partner,
 * such as balance_sw and balance_sw_ex. The two in each pair are stored independently, so setting
 * one leaves the other unchanged. Unset balances read as 0.0 and unset strings as null.
 */
package pj.calvafen.yuefushihua.entity;

public class OilCardInfo {
    /**
     * vip_code, level and vip_code_limit are all String, so a numeric-looking level or limit must
     * be parsed by the caller before any numeric comparison.
     */
    private String vip_code;
    private String level;
    private String vip_code_limit;
    /**
     * balance_jyj is a double here while JyjData keeps a field of the same name as a String, so
     * moving a value between the two needs a conversion.
     */
    private double balance_jyj;
    private double balance_sw;
    private double balance_sw_ex;
    private double balance_cy;
    private double balance_cy_ex;
    private double balance_958;
    private double balance_958_ex;
    private double balance_qy;
    private double balance_qy_ex;
    private double balance_yylm;
    private double balance_yylm_ex;

    public String getVip_code() {
        return vip_code;
    }

    public String getLevel() {
        return level;
    }

    public String getVip_code_limit() {
        return vip_code_limit;
    }

    public double getBalance_jyj() {
        return balance_jyj;
    }

    public double getBalance_sw() {
        return balance_sw;
    }

    public double getBalance_sw_ex() {
        return balance_sw_ex;
    }

    public double getBalance_cy() {
        return balance_cy;
    }

    public double getBalance_cy_ex() {
        return balance_cy_ex;
    }

    public double getBalance_958() {
        return balance_958;
    }

    public double getBalance_958_ex() {
        return balance_958_ex;
    }

    public double getBalance_qy() {
        return balance_qy;
    }

    public double getBalance_qy_ex() {
        return balance_qy_ex;
    }

    public double getBalance_yylm() {
        return balance_yylm;
    }

    public double getBalance_yylm_ex() {
        return balance_yylm_ex;
    }

    public void setVip_code(String vip_code) {
        this.vip_code = vip_code;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setVip_code_limit(String vip_code_limit) {
        this.vip_code_limit = vip_code_limit;
    }

    /**
     * Setters accept any double, including negatives, NaN and infinities, and store it without
     * rounding.
     */
    public void setBalance_jyj(double balance_jyj) {
        this.balance_jyj = balance_jyj;
    }

    public void setBalance_sw(double balance_sw) {
        this.balance_sw = balance_sw;
    }

    public void setBalance_sw_ex(double balance_sw_ex) {
        this.balance_sw_ex = balance_sw_ex;
    }

    public void setBalance_cy(double balance_cy) {
        this.balance_cy = balance_cy;
    }

    public void setBalance_cy_ex(double balance_cy_ex) {
        this.balance_cy_ex = balance_cy_ex;
    }

    public void setBalance_958(double balance_958) {
        this.balance_958 = balance_958;
    }

    public void setBalance_958_ex(double balance_958_ex) {
        this.balance_958_ex = balance_958_ex;
    }

    public void setBalance_qy(double balance_qy) {
        this.balance_qy = balance_qy;
    }

    public void setBalance_qy_ex(double balance_qy_ex) {
        this.balance_qy_ex = balance_qy_ex;
    }

    public void setBalance_yylm(double balance_yylm) {
        this.balance_yylm = balance_yylm;
    }

    /**
     * No total is derived across the balances; a caller wanting a sum must add the fields it needs
     * itself.
     */
    public void setBalance_yylm_ex(double balance_yylm_ex) {
        this.balance_yylm_ex = balance_yylm_ex;
    }
}
