/*
 * Holds one payment record as plain mutable state: sixteen private fields, each with a getter that
 * returns it and a setter that overwrites it, and no logic, validation or calls between members.
 * Amounts and every timestamp are kept as strings, so any sum or time comparison must parse them
 * outside this class. The numeric fields are primitive ints, so an unset id, skId, userId, status,
 * deleted or version reads as 0 rather than null, while an unset string reads as null.
 */
package pj.calvafen.yuefushihua.entity;

public class SeckillPay {

    private String createdatetime;
    /**
     * Kept as a plain int with no range check; whatever the setter receives is stored, and an
     * object never given a value holds 0.
     */
    private int deleted;
    private String finishTime;
    private int id;
    private String mobile;
    /**
     * money and payMoney are separate free-form strings; nothing here checks that they are numeric
     * or that they agree, so "10.00" and "9.5" are both stored unchanged.
     */
    private String money;
    private String orderId;
    private String payMoney;
    private String payTime;
    private String payType;
    private String remark;
    private int skId;
    private int status;
    private String updatedatetime;
    private int userId;
    /**
     * A plain int that nothing in this class increments or compares; any code relying on it must
     * change it itself.
     */
    private int version;

    public String getCreatedatetime() {
        return createdatetime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSkId() {
        return skId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedatetime() {
        return updatedatetime;
    }

    public int getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public void setCreatedatetime(String createdatetime) {
        this.createdatetime = createdatetime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkId(int skId) {
        this.skId = skId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedatetime(String updatedatetime) {
        this.updatedatetime = updatedatetime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
