package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Fuel series of one year (body of getFuelAnalysis): current figure, change, points.
 */
public class FuelAnalysisLine {

    private String cur;
    private String del;
    private List<ListBean> list;

    public String getCur() {
        return cur;
    }

    public String getDel() {
        return del;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One point of the series.
     */
    public static class ListBean {

        private String qty;

        public String getQty() {
            return qty;
        }
    }
}
