/*
 * Holds a flat record of thirty-one fields, mostly strings with some doubles and ints, each behind
 * a plain getter and setter that store and return the value unchanged. The fields fall into an
 * upper-case group and a lower-case group, and several names occur in both, such as ID and id,
 * MOBILE and mobile, and MONEY and money. Each such pair is two separate fields with separate
 * accessors, so writing one never changes the other. Four fields, context, deleted, filePath and
 * money, are declared after their accessors, which Java allows.
 */
package pj.calvafen.yuefushihua.entity;

public class FpDetail {

    private String ADDRESS;
    private String BANK;
    private String BANK_ACCOUNT;
    /**
     * ID is a String while id is an int; getID and getId reach different fields, and a value set
     * through one is not seen by the other.
     */
    private String ID;
    private String IS_DEFAULT;
    private String MOBILE;
    private String NAME;
    private String NO;
    /**
     * ORDER_TIME is a plain String like the other times, so the class neither checks nor parses
     * it.
     */
    private String ORDER_TIME;
    private String PAYTYPE;
    private String PHONE;
    private String POST_EMAIL;
    private String STATION_NAME;
    private String TYPE;
    private double UNINVOICE;
    /**
     * MONEY and the later money field are both doubles, read through getMONEY and getMoney
     * respectively; each starts at 0.0, and this class never keeps them equal.
     */
    private double MONEY;

    private String status;
    private String remark;
    /**
     * Both timestamps are plain strings with no format check, so ordering them means parsing them
     * first, and setting create_date_time does not touch update_date_time.
     */
    private String create_date_time;
    private String update_date_time;
    private String mobile;
    private String create_user_id;
    private String create_user_name;
    private int id;
    private String order_id;
    /**
     * price is a double and count an int, both defaulting to zero; nothing here multiplies them or
     * relates them to MONEY or money.
     */
    private double price;
    private int count;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    private String context;

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    /**
     * deleted is an int here and defaults to 0, while the other records keep DELETED as a String.
     */
    private int deleted;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String filePath;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getCreate_date_time() {
        return create_date_time;
    }

    public void setCreate_date_time(String create_date_time) {
        this.create_date_time = create_date_time;
    }

    public String getUpdate_date_time() {
        return update_date_time;
    }

    public void setUpdate_date_time(String update_date_time) {
        this.update_date_time = update_date_time;
    }


    /**
     * getMobile returns the lower-case mobile, not MOBILE, which is returned by getMOBILE.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    private double money;

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getBANK() {
        return BANK;
    }

    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public String getID() {
        return ID;
    }

    public String getIS_DEFAULT() {
        return IS_DEFAULT;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getNO() {
        return NO;
    }

    public String getORDER_TIME() {
        return ORDER_TIME;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getPOST_EMAIL() {
        return POST_EMAIL;
    }

    public String getTYPE() {
        return TYPE;
    }

    public double getMONEY() {
        return MONEY;
    }

    public String getPAYTYPE() {

        return PAYTYPE;
    }

    public double getUNINVOICE() {

        return UNINVOICE;
    }

    public String getSTATION_NAME() {

        return STATION_NAME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIS_DEFAULT(String IS_DEFAULT) {
        this.IS_DEFAULT = IS_DEFAULT;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setNO(String NO) {
        this.NO = NO;
    }

    public void setORDER_TIME(String ORDER_TIME) {
        this.ORDER_TIME = ORDER_TIME;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setPOST_EMAIL(String POST_EMAIL) {
        this.POST_EMAIL = POST_EMAIL;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }


    public void setMONEY(double MONEY) {

        this.MONEY = MONEY;
    }

    public void setPAYTYPE(String PAYTYPE) {
        this.PAYTYPE = PAYTYPE;
    }

    public void setUNINVOICE(double UNINVOICE) {
        this.UNINVOICE = UNINVOICE;
    }

    public void setSTATION_NAME(String STATION_NAME) {
        this.STATION_NAME = STATION_NAME;
    }
}
