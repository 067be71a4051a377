package pj.calvafen.yuefushihua.entity;

/**
 * Home pop-up (body of getHomeAlert): an image url and the kind of target it opens.
 */
public class Activity {

    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
