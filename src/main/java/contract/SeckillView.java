/*
 * Declares the seckill entry screen's contract. The presenter loads a dictionary item, the current
 * seckill and the user's seckill record, and submits an entry with a user key and a mobile code.
 * The SeckillCallback view gets each result as an entity, or gets an int code with a message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillUser;

public interface SeckillView {

    interface SeckillCallback extends MvpView {

        void showRemark(Dict text);

        void showSeckillInfo(Seckill seckill);

        void showSeckillUser(SeckillUser seckillUser);

        void showError(int code, String message);
    }

    interface Presenter extends MvpPresenter {

        void loadDictItem(String dictType);

        void loadSeckill();

        void loadSeckillUser();

        void submitSeckill(String usrKey, String mobileCode);
    }
}
