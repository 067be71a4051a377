/*
 * Sends address writes and a detail lookup to AddressModel, each as its own subscribeWithCheck
 * request. Save, update and delete share one success path and differ only by the integer they
 * pass: 0 after a save, 1 after an update and 2 after a delete. Every failure, including one from
 * the detail lookup, goes to onError.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.ShopAddressContract;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.AddressModel;

/**
 * Handles address save, update, delete and detail. The write operations ignore the response body
 * and report only an operation code to onOperationResult.
 */
public class ShopAddressPresenter extends SimplePresenter<AddressModel,ShopAddressContract.View> implements ShopAddressContract.Presenter {


    @Override
    public void deleteAddress(String id) {
        // Only the id is sent. The raw ApiCallback makes onNext receive an untyped Object, which
        // is ignored.
        subscribeWithCheck(model.deleteAddress(id), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code,msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onOperationResult(2);
            }
        });
    }

    @Override
    public void saveAddress(String userId, String phone, String address, String city, String county, String detailedAddress) {
        // The six fields go to submitAddress in order, with phone second. updateAddress puts
        // consignee in the matching place after its extra leading id.
        subscribeWithCheck(model.submitAddress(userId,phone,address,city,county,detailedAddress), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code,msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onOperationResult(0);
            }
        });
    }

    @Override
    public void loadShopAddressDetail(String id) {
        // Unlike the write methods, this request uses a typed callback and passes the
        // ShopAddressDetail itself to fillAddressDetail.
        subscribeWithCheck(model.getAddressDetail(id), new ApiCallback<ShopAddressDetail>() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code,msg);
            }

            @Override
            public void onNext(ShopAddressDetail detail) {
                getView().fillAddressDetail(detail);
            }
        });
    }

    @Override
    public void updateAddress(String id, String userId, String consignee, String address, String city, String county, String detailedAddress) {
        subscribeWithCheck(model.updateAddress(id,userId,consignee,address,city,county,detailedAddress), new ApiCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().onError(code,msg);
            }

            @Override
            public void onNext(Object o) {
                getView().onOperationResult(1);
            }
        });
    }
}
