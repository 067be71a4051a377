/*
 * getHelpList passes the keyword to service.getHelpDetail and yields a BaseResponse wrapping
 * Help.ListBean rather than Help.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class HelpListModel extends Model {
    public Observable<BaseResponse<Help.ListBean>> getHelpList(String keyword) {
        return service.getHelpDetail(keyword);
    }
}
