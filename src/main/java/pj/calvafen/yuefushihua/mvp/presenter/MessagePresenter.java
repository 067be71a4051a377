/*
 * Pages through a user's messages and marks single messages as read, using MessageModel. Both
 * methods pass their request to subscribeWithCheck. A page reaches showMessages, a successful mark
 * reaches onMessagesRead, and either failure reaches onFailure.
 */
package pj.calvafen.yuefushihua.mvp.presenter;

import callback.ApiCallback;
import contract.MessageContract;
import pj.calvafen.yuefushihua.entity.MessageList;
import pj.calvafen.yuefushihua.mvp.frame.SimplePresenter;
import app.calvafen.yuefushihua.mvp.model.MessageModel;

/**
 * 消息列表 Presenter。
 */
public class MessagePresenter extends SimplePresenter<MessageModel, MessageContract.View2>
        implements MessageContract.Presenter {

    /**
     * Each call fetches exactly one page for userId. The view receives it as a MessageList, and
     * combining pages is left to it.
     */
    @Override
    public void loadMessages(String userId, int pageNo, int pageSize) {
        subscribeWithCheck(
                model.getMessages(userId, pageNo, pageSize),
                new ApiCallback<MessageList>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onNext(MessageList messageList) {
                        getView().showMessages(messageList);
                    }
                }
        );
    }

    @Override
    public void markRead(String messageId) {
        // The raw callback drops the response. onMessagesRead gets no argument, so it does not say
        // which messageId was marked.
        subscribeWithCheck(model.markMessageRead(messageId), new ApiCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                getView().onFailure(errCode, errMsg);
            }

            @Override
            public void onNext(Object o) {
                getView().onMessagesRead();
            }
        });
    }
}
