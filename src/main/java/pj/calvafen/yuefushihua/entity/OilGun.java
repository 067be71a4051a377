/*
 * Describes one gun entry with an int id and a String number, oil type, remark and deleted marker,
 * all set and read through one-line accessors. Here deleted is a String, whereas the ListBean in
 * InviteHistory and both coupon beans in Lpq use an int.
 */
package pj.calvafen.yuefushihua.entity;

public class OilGun {
    private String deleted;
    private int id;
    private String number;
    private String oilType;
    private String remark;

    public String getDeleted() { return this.deleted; }

    public int getId() { return this.id; }

    public String getNumber() { return this.number; }

    public String getOilType() { return this.oilType; }

    public String getRemark() { return this.remark; }

    public void setDeleted(String deleted) { this.deleted = deleted; }

    public void setId(int id) { this.id = id; }

    public void setNumber(String number) { this.number = number; }

    public void setOilType(String oilType) { this.oilType = oilType; }

    public void setRemark(String remark) { this.remark = remark; }
}
