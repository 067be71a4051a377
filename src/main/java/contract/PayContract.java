/*
 * Declares a pay screen's view and presenter. The presenter submits payments, recharges and
 * transfers, and loads plus info, Dicts and the user. Every view callback has an empty default,
 * and some results have two callback names, such as showDicts and onDictList for a Dict list.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.PlusInfo;
import pj.calvafen.yuefushihua.entity.User;
import java.util.List;

public interface PayContract {

    /**
     * PayActivity, PlusActivity and Plus2Activity implement this with different callback names; each
     * overrides the ones it uses and the rest stay no-ops. onError hands on to the other two error names.
     */
    interface PayView extends MvpView {

        default void onDictLoaded(Dict dict) {
        }

        default void showDicts(List<Dict> dicts) {
        }

        default void showPlusInfo(PlusInfo plusInfo) {
        }

        default void onUserInfoLoaded(User user) {
        }

        /**
         * startPay and onPayReturn have the same parameters: a PayReturn and a String tag.
         */
        default void startPay(PayReturn payReturn, String tag) {
        }

        /**
         * Calls onCodeMessage before onShowError. A view that overrides onError itself skips both
         * unless it calls them.
         */
        default void onError(int code, String msg) {
            onCodeMessage(code, msg);
            onShowError(code, msg);
        }

        default void onCodeMessage(int code, String msg) {
        }

        default void onShowError(int code, String msg) {
        }

        default void onDictList(List<Dict> dicts) {
        }

        default void onPlusInfo(PlusInfo plusInfo) {
        }

        default void onDictSelected(Dict dict) {
        }

        default void onPayReturn(PayReturn payReturn, String from) {
        }

        default void onUserLoaded(User user) {
        }
    }

    interface PayPresenterApi extends MvpPresenter {

        /**
         * submitRecharge and submitTransfer share one signature, so swapped arguments or a call to
         * the wrong one still compiles.
         */
        void submitPayment(String orderId, String payChannel, String buyCount, String accountId, String accPwd);

        void loadPlusInfo();

        void submitRecharge(String accountId, String payChannel, String amount, String remark);

        void submitTransfer(String accountId, String payChannel, String amount, String remark);

        void loadDict(String key);

        void loadDicts(String type);

        void loadUser(String accountId);
    }
}
