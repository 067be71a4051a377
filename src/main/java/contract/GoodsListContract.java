package contract;

import mvp.MvpPresenter;
import mvp.MvpView;
import pj.calvafen.yuefushihua.entity.GoodsList;

public interface GoodsListContract {

    interface View2 extends MvpView {

        void showGoods(GoodsList goodsList);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        /**
         * page and pageSize are both int, so passing them swapped still compiles.
         */
        void loadGoodsList(String sceneCode, int page, int pageSize);
    }
}
