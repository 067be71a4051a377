/*
 * Escapes &, < and > and turns line breaks into <br>, so plain text displays as typed: "a<b\nc"
 * becomes "a&lt;b<br>c".
 */
package pj.calvafen.yuefushihua.utils;

/**
 * 纯文本转成 Html.fromHtml 可显示的内容（换行转 br）
 */
public class HtmlUtils {

    public static String formatHtml(String text) {
        if (text == null) {
            return "";
        }
        // & is replaced first, or the & in &lt; would be escaped again; \r\n is replaced before \n
        // so a CRLF gives a single <br>.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\r\n", "<br>").replace("\n", "<br>");
    }
}
