/*
 * One presenter places a gift order from eight strings, loads stock by kind and loads Dicts by
 * type. The view has a callback for each result, and an order failure is kept apart from other
 * request failures.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.entity.PayReturn;
import java.util.List;

public interface GiftStockContract {

    interface GiftStockView extends MvpView {

        /**
         * The pay type comes alongside the PayReturn as a separate String.
         */
        void onOrderCreated(PayReturn payReturn, String payType);

        void onBuyFailed(int errorCode, String errorMsg);

        void onStockList(List<GiftStock> list);

        void onDictList(int listTag, List<Dict> list);

        void onRequestFailed(int errorCode, String errorMsg);
    }

    interface GiftStockPresenterApi extends MvpPresenter {

        void submitGiftOrder(String accountId, String buyCount, String giftId, String giftPrice, String money, String payChannel, String accPwd, String phoneVerifyCode);

        void loadGiftStocks(String kind);

        void loadDictsForType(String type);
    }
}
