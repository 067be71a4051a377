/*
 * One page of promotion rows. Each row has an int id, a name, a picture, start and end times as
 * strings, and int click, like and share counts.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of promotions (body of getPromotionList).
 */
public class PromotionList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One promotion row.
     */
    public static class ListBean {

        /**
         * An int id, unlike the string ids in several other entities, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private String pic;
        private String start_time;
        private String end_time;
        /**
         * The counters are ints that read as 0 when absent, which looks the same as a true zero.
         */
        private int click_count;
        private int like_count;
        private int share_count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getClick_count() {
            return click_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getShare_count() {
            return share_count;
        }
    }
}
