package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of products (body of getProductList / getCollectList).
 */
public class GoodsList {

    private List<Good> list;

    public List<Good> getList() {
        return list;
    }
}
