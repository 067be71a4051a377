/*
 * Seckill screen calls, each delegated once to the inherited service: a dictionary lookup, the
 * current Seckill, and the SeckillUser data from getSeckillOrderList.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Seckill;
import pj.calvafen.yuefushihua.entity.SeckillUser;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class SeckillModel extends Model {
    /**
     * verifySeckill forwards value and value1 to service.addVisit, in that order.
     */
    public Observable<BaseResponse> verifySeckill(String value, String value1) {
        return service.addVisit(value, value1);
    }

    public Observable<BaseResponse<Dict>> getDict(String flbm) {
        return service.getDictByCode(flbm);
    }

    public Observable<BaseResponse<Seckill>> getSeckill() {
        return service.getSeckill();
    }

    public Observable<BaseResponse<SeckillUser>> getSeckillUser() {
        return service.getSeckillOrderList();
    }
}
