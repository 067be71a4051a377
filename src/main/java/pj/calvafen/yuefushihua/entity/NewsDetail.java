/*
 * Read-only news item holding title, content, type, video and picture, all strings and each null
 * if the reply lacks it.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * One news item (body of getNews).
 */
public class NewsDetail {

    private String title;
    private String content;
    private String type;
    private String video;
    private String pic;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getPic() {
        return pic;
    }
}
