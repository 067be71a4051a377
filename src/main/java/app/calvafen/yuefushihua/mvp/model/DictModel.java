/*
 * Looks up a single Dict by forwarding the given id as the code to service.getDictByCode.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class DictModel extends Model {
    public Observable<BaseResponse<Dict>> getDict(String id){
        return service.getDictByCode(id);
    }
}
