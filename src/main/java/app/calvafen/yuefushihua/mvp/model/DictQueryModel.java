/*
 * Works the same as DictListModel: getDictList hands the flbm code to service.getDictsByCode and
 * returns that Observable without change.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class DictQueryModel extends Model {
    public Observable<BaseResponse<List<Dict>>> getDictList(String flbm) {
        return service.getDictsByCode(flbm);
    }
}
