/*
 * The presenter loads a product detail and its stock, loads a Dict list by type, and adds to the
 * cart. The view gets the detail, a collect-state int, a Dict list, a data-less cart success, and
 * errors.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import java.util.List;

public interface ProductContract {

    interface ProductDetailView extends MvpView {

        void onProductDetailLoaded(ProductDetail detail);

        void onCollectChanged(int type);

        void onPsMethodsLoaded(List<Dict> methods);

        void onAddedToCart();

        void onShowError(int type, String msg);
    }

    interface ProductPresenterApi extends MvpPresenter {

        void loadProductDetail(int id, String key);

        void loadProductStock(int productid, String kind);

        void loadDictList(String type);

        /**
         * stockCount is passed as a String, while productId is an int.
         */
        void addToCart(String token, int productId, String stockAddress, String whInner, String stockCount, String remark);
    }
}
