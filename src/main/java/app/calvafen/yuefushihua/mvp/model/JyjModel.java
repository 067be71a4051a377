/*
 * Holds two independent lookups: a dictionary entry by type code, and JyjData from
 * service.getUserJyjInfo filtered by keyContain.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class JyjModel extends Model {

    public Observable<BaseResponse<Dict>> getDict(String dictType) {
        return service.getDictByCode(dictType);
    }

    public Observable<BaseResponse<JyjData>> getJyjData(String keyContain) {
        return service.getUserJyjInfo(keyContain);
    }
}
