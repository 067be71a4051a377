/*
 * Read-only promotion detail holding name, description, rule, start and end times and picture, all
 * strings and each null if absent.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * One promotion (body of getPromotion).
 */
public class PromotionDetail {

    private String name;
    private String description;
    private String rule;
    /**
     * Times are raw strings, and no date parsing is done here.
     */
    private String start_time;
    private String end_time;
    private String pic;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRule() {
        return rule;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPic() {
        return pic;
    }
}
