package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of addresses (body of getAddressList).
 */
public class ShopAddressList {

    private List<ShopAddressDetail> list;

    public List<ShopAddressDetail> getList() {
        return list;
    }
}
