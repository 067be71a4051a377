/*
 * Forwards a dictionary lookup and a news-detail read to the inherited service field without
 * change.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.NewsDetail;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class NewsModel extends Model {
    public Observable<BaseResponse<Dict>> getDict(String id){
        return service.getDictByCode(id);
    }
    public Observable<BaseResponse<NewsDetail>> getNewsDetail(String no){
        // The news number no goes to getNewsDetail as is.
        return service.getNewsDetail(no);
    }
}
