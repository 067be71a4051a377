/*
 * Declares the address list contract. The presenter fetches page p of a user's addresses at the
 * given page size. The view shows the ShopAddressList, or an error tagged with an int operation
 * code.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ShopAddressList;

public interface ShopAddressListContract {

    interface View extends MvpView {

        void showAddressList(ShopAddressList list);

        void onError(int operation, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadShopAddresses(String userId, int p, int size);
    }
}
