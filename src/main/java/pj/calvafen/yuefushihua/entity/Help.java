package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of help items (body of getHelpList).
 */
public class Help {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One help item; also the body of getHelp.
     */
    public static class ListBean {

        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
