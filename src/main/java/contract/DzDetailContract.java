/*
 * Pairs a view that receives a DzDetail or a failure with a presenter that queries by settle id,
 * card id and mobile and submits an int amount and type with a remark.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.DzDetail;

public interface DzDetailContract {

    interface View2 extends MvpView {

        void showDzDetail(DzDetail detail);

        void onFailure(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void queryDz(int settleId, int cardId, String mobile);

        void submitDz(int amount, int type, String remark);
    }
}
