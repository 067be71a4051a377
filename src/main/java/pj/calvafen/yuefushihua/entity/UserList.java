/*
 * Wraps the users found by a search, each with a numeric id plus mobile, name and avatar strings.
 * Nothing here sets the list, so it stays null unless filled from outside.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

/**
 * Users found by a search (body of getUserList).
 */
public class UserList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One user.
     */
    public static class ListBean {

        /**
         * This id is an int, while User keeps its id as a String.
         */
        private int id;
        private String mobile;
        private String name;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
