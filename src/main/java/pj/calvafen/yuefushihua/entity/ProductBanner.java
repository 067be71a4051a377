/*
 * Wraps a list of banner entries, each holding an image string and an int ID. The list is stored
 * and returned by reference.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class ProductBanner {

    /**
     * Null until setBannerProducts runs. The caller's list is kept without a copy.
     */
    private List<BannerProductsBean> bannerProducts;

    public List<BannerProductsBean> getBannerProducts() {
        return bannerProducts;
    }

    public void setBannerProducts(List<BannerProductsBean> bannerProducts) {
        this.bannerProducts = bannerProducts;
    }

    /**
     * Static nested, so entries can be built on their own. ID defaults to 0 and BANNER_IMG to
     * null.
     */
    public static class BannerProductsBean {
        private String BANNER_IMG;
        private int ID;

        public String getBANNER_IMG() {
            return BANNER_IMG;
        }

        public int getID() {
            return ID;
        }

        public void setBANNER_IMG(String BANNER_IMG) {
            this.BANNER_IMG = BANNER_IMG;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }
}
