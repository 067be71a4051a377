/*
 * Pairs a view that shows one CardDetail or an error with a presenter that loads it by cardId.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.CardDetail;

public interface CardDetailContract {

    interface CardDetailView extends MvpView {

        void showDetail(CardDetail cardDetail);

        void showError(int code, String msg);
    }

    interface Presenter extends MvpPresenter {

        void loadCardDetail(String cardId);
    }
}
