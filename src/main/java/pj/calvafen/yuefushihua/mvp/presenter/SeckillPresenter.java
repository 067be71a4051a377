/*
 * Serves a flash sale screen from SeckillModel with four calls: loadDictItem fetches a remark
 * entry, loadSeckill the current sale, loadSeckillUser a SeckillUser record, and submitSeckill
 * sends usrKey with a mobile code for verification. Every failure goes to showError, so the view
 * cannot tell from that callback alone which call failed. The first three calls hand their typed
 * replies to matching view methods.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.SeckillView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillUser;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.SeckillModel;

public class SeckillPresenter extends SimplePresenter<SeckillModel, SeckillView.SeckillCallback>
        implements SeckillView.Presenter {
    @Override
    public void loadDictItem(String dictType) {
        subscribeWithCheck(model.getDict(dictType), new ApiCallback<Dict>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Dict dict) {
                getView().showRemark(dict);
            }
        });
    }

    @Override
    public void loadSeckill() {
        // loadSeckill takes no arguments, so the model alone decides which sale is returned.
        subscribeWithCheck(model.getSeckill(), new ApiCallback<Seckill>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Seckill seckill) {
                getView().showSeckillInfo(seckill);
            }
        });
    }

    @Override
    public void loadSeckillUser() {
        subscribeWithCheck(model.getSeckillUser(), new ApiCallback<SeckillUser>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(SeckillUser seckillUser) {
                getView().showSeckillUser(seckillUser);
            }
        });
    }

    @Override
    public void submitSeckill(String usrKey, String mobileCode) {
        // usrKey and mobileCode pass to verifySeckill unchecked, and because the callback is typed
        // ApiCallback<Object>, the reply is not cast to any specific entity.
        subscribeWithCheck(model.verifySeckill(usrKey, mobileCode), new ApiCallback<Object>() {
            @Override
            public void onError(int errCode, String msg) {
                getView().showError(errCode, msg);
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }
}
