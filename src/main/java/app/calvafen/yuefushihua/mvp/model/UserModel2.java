/*
 * Wraps five account calls, each forwarding its arguments in order to one service method:
 * verifyAccount to sendSmsCode, login to loginByToken, register to loginByPassword, resetPassword
 * to loginByOpenId, and bindAccount to loginByMobileCode. Four of them return a BaseResponse
 * carrying a User, while verifyAccount returns an untyped one.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class UserModel2 extends Model {

    public Observable<BaseResponse> verifyAccount(String loginName) {
        return service.sendSmsCode(loginName);
    }

    public Observable<BaseResponse<User>> login(String loginName, String password, String phone, String flag, String longitude, String latitude, String type) {
        return service.loginByToken(loginName, password, phone,flag,longitude,latitude,type);
    }

    public Observable<BaseResponse<User>> register(String loginName, String password, String confirm, String phone, String activeCode, String superName, String orderId,String opernName, String openId, String longitude, String latitude) {
        // All eleven values, including opernName and openId, are passed in the order received.
        return service.loginByPassword(loginName, password, confirm, phone, activeCode, superName, orderId, opernName, openId, longitude, latitude);
    }

    public Observable<BaseResponse<User>> resetPassword(String loginName, String password, String activeCode, String phone, String flag,String longitude,String latitude) {
        return service.loginByOpenId(loginName, password, activeCode, phone, flag,longitude,latitude);
    }

    public Observable<BaseResponse<User>> bindAccount(String loginName, String password, String activeCode, String phone, String flag,String longitude,String latitude,String type,String openId) {
        // Takes the same seven values as resetPassword, plus type and openId at the end.
        return service.loginByMobileCode(loginName, password, activeCode, phone, flag,longitude,latitude,type,openId);
    }
}
