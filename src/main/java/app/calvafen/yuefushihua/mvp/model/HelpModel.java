/*
 * getHelp forwards x and pageSize to service.getHelpList and returns the Observable of
 * BaseResponse<Help> unchanged.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class HelpModel extends Model {
    public Observable<BaseResponse<Help>> getHelp(int x, int pageSize) {
        return service.getHelpList(x, pageSize);
    }
}
