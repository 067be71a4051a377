/*
 * Holds the current flash sale's id, title, price and start and end times. Price and times stay
 * strings, and nothing here assigns the fields, so unfilled ones read 0 or null.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * The current flash sale (body of getSeckill).
 */
public class Seckill {

    private int id;
    private String title;
    private String price;
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
