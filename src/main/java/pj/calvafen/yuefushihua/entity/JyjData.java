/*
 * Pairs two String values with plain accessors; balance_jyj is text here, unlike the double field
 * of the same name in OilCardInfo.
 */
package pj.calvafen.yuefushihua.entity;

public class JyjData {
    private String balance_jyj;
    private String increment;

    public String getBalance_jyj() { return this.balance_jyj; }

    public String getIncrement() { return this.increment; }

    public void setBalance_jyj(String balance_jyj) { this.balance_jyj = balance_jyj; }

    public void setIncrement(String increment) { this.increment = increment; }
}
