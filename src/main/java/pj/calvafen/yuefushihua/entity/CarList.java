/*
 * Holds one page of the user's cars as ListBean rows. Each row has a numeric id, a plate, a status
 * and a type label, plus two license fields, all as strings except the id.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of the user's cars (body of getCarList).
 */
public class CarList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One car row.
     */
    public static class ListBean {

        /**
         * An int, so it reads as 0 when the reply omits it.
         */
        private int id;
        private String car_no;
        /**
         * Kept as text, so status checks must be string comparisons.
         */
        private String status;
        private String typeText;
        private String license1;
        private String license2;

        public int getId() {
            return id;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getStatus() {
            return status;
        }

        public String getTypeText() {
            return typeText;
        }

        public String getLicense1() {
            return license1;
        }

        public String getLicense2() {
            return license2;
        }
    }
}
