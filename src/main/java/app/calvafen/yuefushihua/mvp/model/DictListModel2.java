/*
 * Fetches the dictionary list for a code by forwarding key to getDictsByCode on the inherited
 * service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class DictListModel2 extends Model {
    public Observable<BaseResponse<List<Dict>>> fetchDicts(String key){
        return service.getDictsByCode(key);
    }
}
