/*
 * The presenter loads messages by user id with int user and message types and marks a message read
 * by id. The view receives a MessageList, a read confirmation, or a failure with code and message.
 */
package contract;

import mvp.MvpPresenter;
import base.MvpView;
import pj.calvafen.yuefushihua.entity.MessageList;

public interface MessageContract {

    interface View2 extends MvpView {

        void onMessagesRead();

        void onFailure(int code, String message);

        void showMessages(MessageList messages);
    }

    interface Presenter extends MvpPresenter {

        void markRead(String messageId);

        void loadMessages(String userId, int userType, int messageType);
    }
}
