/*
 * Pairs a view that shows a GoodsList or an error with a presenter that searches goods by text,
 * page index and page size.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.GoodsList;

public interface GoodsRepurchaseContract {

    interface GoodsRepurchaseView extends MvpView {

        void showGoodsList(GoodsList entity);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void searchGoods(int pageIndex, int pageSize, String soGoodsText);
    }
}
