package pj.calvafen.yuefushihua.entity;

/**
 * A label and its value, shown as one row.
 */
public class Text {

    private String text;
    private String value;

    public Text(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
