/*
 * Read-only title and content of a pushed message, each null when absent.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * Push message payload.
 */
public class Message {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
