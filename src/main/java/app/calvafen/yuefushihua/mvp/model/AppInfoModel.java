/*
 * Exposes three app-level lookups by delegating straight to the inherited service field, adding no
 * mapping, caching or error handling.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Activity;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class AppInfoModel extends Model {
    /**
     * Takes no arguments and yields a list of VersionEntity from checkVersion.
     */
    public Observable<BaseResponse<List<VersionEntity>>> getVersions(){
        return service.checkVersion();
    }
    public Observable<BaseResponse<Dict>> getDict(String id){
        return service.getDictByCode(id);
    }
    /**
     * The id goes to getHomeAlert as is.
     */
    public Observable<BaseResponse<Activity>> getActivity(String id){
        return service.getHomeAlert(id);
    }
}
