/*
 * Pairs a single dictionary lookup with a JyjData query. Both take a string called flbm, which
 * getJyjData passes to service.getUserJyjInfo.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class JyjDataModel extends Model {
    public Observable<BaseResponse<Dict>> getDict(String flbm) {
        return service.getDictByCode(flbm);
    }

    public Observable<BaseResponse<JyjData>> getJyjData(String flbm) {
        return service.getUserJyjInfo(flbm);
    }
}
