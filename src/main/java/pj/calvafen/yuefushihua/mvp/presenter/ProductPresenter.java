package pj.calvafen.yuefushihua.mvp.presenter;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import http.ApiCallback;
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
                getView().showError(code, message);
            }

            @Override
            public void onNext(ProductDetail productDetail) {
                getView().showProductDetail(productDetail);
            }
        });
    }

    @Override
    public void loadProductStock(int productid, String kind) {
        subscribeWithCheck(model.getProductStock(productid, kind),
                new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().showError(code, message);
                    }

                    @Override
                    public void onNext(Integer i) {
                        getView().showProductStock(i);
                    }
                });

    }


    @Override
    public void loadProductDicts(String type) {
        subscribeWithCheck(model.getDictList(type),
                new ApiCallback<List<Dict>>() {
                    @Override
                    public void onError(int code, String message) {
                        getView().showError(code, message);
                    }

                    @Override
                    public void onNext(List<Dict> dicts) {
                        getView().showProductDicts(dicts);
                    }
                });
    }

    @Override
    public void submitProduct(String token, int productId, String stockAddress, String whInner, String stockCount, String remark) {
        this.subscribeWithCheck(this.model.updateProduct(token,productId,stockAddress,whInner,stockCount,remark), new ApiCallback<Object>() {
            @Override
            public void onError(int code, String message) {
                getView().showError(code, message);
            }

            @Override
            public void onNext(Object o) {
                getView().showSuccess();
            }
        });
    }
}
