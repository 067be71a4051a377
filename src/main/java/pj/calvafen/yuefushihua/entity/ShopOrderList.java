package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of shop orders (body of getOrderList).
 */
public class ShopOrderList {

    private List<ShopOrderListDetail> list;

    public List<ShopOrderListDetail> getList() {
        return list;
    }
}
