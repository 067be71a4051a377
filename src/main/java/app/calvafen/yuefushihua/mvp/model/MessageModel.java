/*
 * Pages through a user's messages and marks one as read, both by delegating unchanged to the
 * inherited service field.
 */
package app.calvafen.yuefushihua.mvp.model;

import pj.calvafen.yuefushihua.entity.MessageList;
import pj.calvafen.yuefushihua.entity.response.BaseResponse;
import pj.calvafen.yuefushihua.mvp.frame.Model;
import rx.Observable;

public class MessageModel extends Model {
    public Observable<BaseResponse<MessageList>> getMessages(String userId, int pageNum, int pageSize){
        return service.getMessageList(userId, pageNum, pageSize);
    }
    public Observable<BaseResponse> markMessageRead(String mId){
        // mId identifies the message passed to setMessageRead.
        return service.setMessageRead(mId);
    }
}
