/*
 * Seckill payment calls: getSeckillPay passes the int seckillId to service.addSeckillOrder,
 * getSeckill reloads the Seckill, and submitSeckillOrder calls service.payForSeckill.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillPay;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class SeckillPayModel extends Model {
    public Observable<BaseResponse<SeckillPay>> getSeckillPay(int seckillId) {
        return service.addSeckillOrder(seckillId);
    }

    /**
     * The string parameter named seckillId is used as the dictionary code for getDictByCode.
     */
    public Observable<BaseResponse<Dict>> getDict(String seckillId) {
        return service.getDictByCode(seckillId);
    }

    public Observable<BaseResponse<Seckill>> getSeckill() {
        return service.getSeckill();
    }

    /**
     * payAmount is forwarded as a string, with seckillId first and payAmount last.
     */
    public Observable<BaseResponse<PayReturn>> submitSeckillOrder(int seckillId, String payType, String userId, String payAmount) {
        return service.payForSeckill(seckillId, payType, userId, payAmount);
    }
}
