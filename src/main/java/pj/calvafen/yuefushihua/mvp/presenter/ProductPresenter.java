/*
 * Serves a product detail screen over ProductModel with four requests: the detail by id and key,
 * the stock for a product and kind, a dictionary list, and an add-to-cart submission. Each call
 * goes through the inherited subscribeWithCheck. Every failure reaches onShowError, so the view
 * has one error path for all four requests.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import callback.ApiCallback;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.ProductModel;
import contract.ProductContract;

public class ProductPresenter extends SimplePresenter<ProductModel, ProductContract.ProductDetailView>
    implements ProductContract.ProductPresenterApi {
    @Override
    public void loadProductDetail(int id, String key) {
        subscribeWithCheck(model.getProductDetail(id,key), new ApiCallback<ProductDetail>() {
            @Override
            public void onError(int code, String message) {
                getView().onShowError(code, message);
            }

            @Override
            public void onNext(ProductDetail productDetail) {
                getView().onProductDetailLoaded(productDetail);
            }
        });
    }

    @Override
    public void loadProductStock(int productid, String kind) {
        // The Integer returned for the product id and kind is handed to onCollectChanged
        // unchanged.
        subscribeWithCheck(model.getProductStock(productid, kind),
                new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onShowError(code, message);
                    }

                    @Override
                    public void onNext(Integer i) {
                        getView().onCollectChanged(i);
                    }
                });

    }


    @Override
    public void loadDictList(String type) {
        // The dictionary list for the given type is delivered to onPsMethodsLoaded. The caller
        // chooses the type, and nothing here filters the list.
        subscribeWithCheck(model.getDictList(type),
                new ApiCallback<List<Dict>>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().onShowError(code, message);
                    }

                    @Override
                    public void onNext(List<Dict> dicts) {
                        getView().onPsMethodsLoaded(dicts);
                    }
                });
    }

    @Override
    public void addToCart(String token, int productId, String stockAddress, String whInner, String stockCount, String remark) {
        // Adding to the cart calls the model's updateProduct with the token and five values in
        // received order. The response is ignored; only its arrival triggers onAddedToCart.
        this.subscribeWithCheck(this.model.updateProduct(token,productId,stockAddress,whInner,stockCount,remark), new ApiCallback<Object>() {
            @Override
            public void onError(int code, String message) {
                getView().onShowError(code, message);
            }

            @Override
            public void onNext(Object o) {
                getView().onAddedToCart();
            }
        });
    }
}
