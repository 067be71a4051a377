/*
 * Declares the shopping cart contract. The presenter loads a page of the user's cart and deletes
 * or updates single items. The view shows the cart or an error, or changes a single row.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.ShopCar;

public interface ShopCarContract {

    interface View2 extends MvpView {

        void showCartData(ShopCar list);

        void removeItem(int position);

        void changeCount(int position, int type);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadShopCar(String userId, int p, int size);

        /**
         * Both item calls carry the row position alongside the cart id, so the result can be
         * matched to that row in removeItem or changeCount.
         */
        void deleteCarItem(int position, String id);

        void updateCarItem(int position, String cartId, int status, int qun);
    }
}
