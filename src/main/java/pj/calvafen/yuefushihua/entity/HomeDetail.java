/*
 * Groups the home page sections into four lists: notices, promotions, news and enterprise tiles.
 * Each list uses its own nested bean type carrying only that section's fields, and all beans are
 * read-only.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Home page content (body of getHomePage).
 */
public class HomeDetail {

    /**
     * Each list is null when the reply omits that section, so callers check before binding.
     */
    private List<NoticesBean> notices;
    private List<PromotionsBean> promotions;
    private List<NewsesBean> newses;
    private List<EnterprisesBean> enterprises;

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public List<NewsesBean> getNewses() {
        return newses;
    }

    public List<EnterprisesBean> getEnterprises() {
        return enterprises;
    }

    /**
     * One notice of the notice banner.
     */
    public static class NoticesBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One promotion of the promotion banner.
     */
    public static class PromotionsBean {

        /**
         * Unlike the ids in the other sections, a promotion id is an int, so it defaults to 0 when
         * absent.
         */
        private int id;
        private String pic;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * One news item.
     */
    public static class NewsesBean {

        private String id;
        private String title;
        /**
         * video and pic are separate fields, so a news item can carry a video and a picture
         * independently.
         */
        private String video;
        private String pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * One enterprise tile.
     */
    public static class EnterprisesBean {

        private String id;
        private String title;
        private String pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }
    }
}
