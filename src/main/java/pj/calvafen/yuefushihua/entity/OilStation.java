/*
 * Search result for stations: a count, an int showEva value and a list of station rows. Each row
 * carries its coordinates, distance, a price string per fuel grade with a matching double
 * discount, and point and promotion text.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Stations found (body of getStationList).
 */
public class OilStation {

    /**
     * Read from the reply rather than derived from list, so it can differ from list.size().
     */
    private int count;
    private int showEva;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public int getShowEva() {
        return showEva;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One station. Passed as the "base_entity" extra.
     */
    public static class ListBean extends BaseEntity {

        private int id;
        private String name;
        private String remark;
        /**
         * Distance is text rather than a number, so sorting by it needs parsing.
         */
        private String distance;
        /**
         * Coordinates are doubles that default to 0.0 when the reply omits them.
         */
        private double txlat;
        private double txlng;
        /**
         * Prices are strings while the matching off values are doubles, so combining them needs
         * parsing first.
         */
        private String price92;
        private String price95;
        private String price98;
        private String price0;
        private String pricex;
        /**
         * A missing discount reads as 0.0, which looks the same as no discount.
         */
        private double off92;
        private double off95;
        private double off98;
        private double off0;
        private double offx;
        private String point;
        private String promotion;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getDistance() {
            return distance;
        }

        public double getTxlat() {
            return txlat;
        }

        public double getTxlng() {
            return txlng;
        }

        public String getPrice92() {
            return price92;
        }

        public String getPrice95() {
            return price95;
        }

        public String getPrice98() {
            return price98;
        }

        public String getPrice0() {
            return price0;
        }

        public String getPricex() {
            return pricex;
        }

        public double getOff92() {
            return off92;
        }

        public double getOff95() {
            return off95;
        }

        public double getOff98() {
            return off98;
        }

        public double getOff0() {
            return off0;
        }

        public double getOffx() {
            return offx;
        }

        public String getPoint() {
            return point;
        }

        public String getPromotion() {
            return promotion;
        }
    }
}
