package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class AuthModel extends Model {

    public Observable<BaseResponse<Dict>> getDict(String flbm) {
        return service.getDictByCode(flbm);
    }

    /**
     * Named getUser but calls service.loginByToken. All seven arguments are forwarded in order, with
     * otype last.
     */
    public Observable<BaseResponse<User>> getUser(String flbm, String pcmj, String code, String clientId, String channelId, String pushId, String otype) {
        return service.loginByToken(flbm, pcmj, code, clientId, channelId, pushId, otype);
    }
}
