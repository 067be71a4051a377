/*
 * Covers buying goods. The presenter loads goods by scene code, loads a cart, and submits a
 * purchase with int goods id, quantity and source plus contact and delivery strings. The view
 * receives a GoodsList with a separate int total, Dict options, a result message, or a failure.
 */
package contract;

import java.util.List;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GoodsList;

public interface GoodsPurchaseContract {

    interface View2 extends MvpView {

        void showGoodsList(GoodsList goodsList, int total);

        void showDictOptions(List<Dict> options);

        void showPurchaseResult(String message);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void submitPurchase(int goodsId, int quantity, String name, String phone, String address, String method, String remark, int source);

        void loadGoods(String sceneCode);

        void loadCart();
    }
}
