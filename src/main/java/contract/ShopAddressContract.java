/*
 * Declares the address edit screen's contract. The presenter loads, saves, updates or deletes one
 * shop address. The view is filled with the loaded detail, or is told through an int operation
 * code which request succeeded or failed.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;

public interface ShopAddressContract {

    interface View extends MvpView {

        void fillAddressDetail(ShopAddressDetail addressDetail);

        void onOperationResult(int operation);

        void onError(int operation, String message);
    }

    interface Presenter extends MvpPresenter {

        void deleteAddress(String id);

        /**
         * saveAddress takes a phone and no id, while updateAddress takes an id and a consignee, so
         * the two forms pass different contact fields.
         */
        void saveAddress(String userId, String phone, String address, String city, String county, String detailedAddress);

        void loadShopAddressDetail(String id);

        void updateAddress(String id, String userId, String consignee, String address, String city, String county, String detailedAddress);
    }
}
