/*
 * Immutable value: name, balance and code are fixed by the constructor and only read afterwards.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * A card balance the user can pay with.
 */
public class PaymentMethod {

    private String name;
    /**
     * The balance stays as text, so parse it before comparing it with an amount.
     */
    private String balance;
    private String code;

    public PaymentMethod(String name, String balance, String code) {
        this.name = name;
        this.balance = balance;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }
}
