/*
 * Reads a page of suggestions by forwarding user, type, status and paging arguments in order to
 * getSuggestList on the inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Suggest;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class SuggestModel extends Model {
    public Observable<BaseResponse<Suggest>> getSuggestions(String userId, String typeId, String status, int pageNum, int pageSize){
        return service.getSuggestList(userId, typeId, status, pageNum, pageSize);
    }
}
