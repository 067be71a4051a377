/*
 * Fetches the dictionary list for a flbm code through service.getDictsByCode, with the same body
 * as DictQueryModel and UserModel's getDictList.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class DictListModel extends Model {
    public Observable<BaseResponse<List<Dict>>> getDictList(String flbm) {
        return service.getDictsByCode(flbm);
    }
}
