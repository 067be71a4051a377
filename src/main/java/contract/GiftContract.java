/*
 * Pairs a view for one Gift result or a failure with a presenter that loads gifts by account, page
 * index and length.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Gift;

public interface GiftContract {

    interface GiftView extends MvpView {

        void onGiftLoaded(Gift gift);

        void onFailure(int code, String msg);
    }

    interface GiftPresenterApi extends MvpPresenter {

        void loadGift(String accountId, int pageIndex, int len);
    }
}
