/*
 * One page of the user's messages. Each row has an int id, type and status, plus string content
 * and creation time.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Paged list of messages (body of getMessageList).
 */
public class MessageList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message; status 0 is unread.
     */
    public static class ListBean {

        private int id;
        private int msgType;
        private String msgContent;
        private String msgCreateTime;
        /**
         * A reply that omits status leaves this at 0, which counts as unread.
         */
        private int status;

        public int getId() {
            return id;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgCreateTime() {
            return msgCreateTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
