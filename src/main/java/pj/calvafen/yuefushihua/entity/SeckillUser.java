/*
 * Wraps the recent flash-sale buyers, each a mobile number and a title. Nothing here assigns the
 * list or its fields, so they stay null unless filled from outside.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Recent flash-sale buyers (body of getSeckillOrderList).
 */
public class SeckillUser {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One buyer.
     */
    public static class ListBean {

        private String mobile;
        private String title;

        public String getMobile() {
            return mobile;
        }

        public String getTitle() {
            return title;
        }
    }
}
