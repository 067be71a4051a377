/*
 * getVersions takes no arguments and returns service.checkVersion's Observable, whose response
 * wraps a list of VersionEntity.
 */
package app.calvafen.yuefushihua.mvp.model;

import java.util.List;

import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class VersionModel extends Model {
    public Observable<BaseResponse<List<VersionEntity>>> getVersions() {
        return service.checkVersion();
    }
}
