package pj.calvafen.yuefushihua.entity;

/**
 * One car of the user (body of getCar): plate, category code and the four image file names.
 */
public class CarDetailInfo {

    private String car_no;
    private String type;
    private String license1;
    private String license2;
    private String dlicense1;
    private String dlicense2;

    public String getCar_no() {
        return car_no;
    }

    public String getType() {
        return type;
    }

    public String getLicense1() {
        return license1;
    }

    public String getLicense2() {
        return license2;
    }

    public String getDlicense1() {
        return dlicense1;
    }

    public String getDlicense2() {
        return dlicense2;
    }
}
