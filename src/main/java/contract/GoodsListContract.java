/*
 * Holds two independent view and presenter pairs for goods lists. Presenter loads by scene code
 * with page and page size. ListPresenter adds key, type, ordering and text filters to a page index
 * and size. View and View2 both receive a GoodsList under different method names, and the types do
 * not say which presenter serves which view.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.GoodsList;

public interface GoodsListContract {

    interface View extends MvpView {

        void showGoodsList(GoodsList goodsList);

        void onFailure(int error, String message);
    }

    interface View2 extends MvpView {

        void showGoods(GoodsList goodsList);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadGoodsList(String sceneCode, int page, int pageSize);
    }

    interface ListPresenter extends MvpPresenter {

        void loadGoods(int pageIndex, int pageSize, String usrKey, String typeName, String orderKey, String orderBy, String goodsText);
    }
}
