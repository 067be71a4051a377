/*
 * One page of invoice records. Each record has an int id, the order id, a title name, an amount
 * and a creation time, with the amount and time kept as strings.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of invoice records (body of getFPRecordList).
 */
public class InvoiceList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One invoice record.
     */
    public static class ListBean {

        private int id;
        private String order_id;
        private String NAME;
        /**
         * Kept as text, so parse it before any arithmetic or sorting by amount.
         */
        private String money;
        private String create_date_time;

        public int getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getNAME() {
            return NAME;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }
    }
}
