/*
 * Carries a count plus a list of ListBean rows, each row a flat set of String and int fields
 * filled through setters. The count is stored separately from the list, so nothing keeps it equal
 * to list.size(), and a reader should not assume either follows from the other.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class InviteHistory {
    private int count;
    /**
     * This field is null until setList is called. getList then returns that same reference, so
     * changes made through either side are seen by both.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The nested class is static, so rows can be created without an InviteHistory instance. Here
     * deleted and id are int while status and both user ids are String, and an unset deleted reads
     * as 0.
     */
    public static class ListBean {
        private String create_time;
        private int deleted;
        private int id;
        private String mobile;
        private String r_user_id;
        private String remark;
        private String rmobile;
        private String status;
        private String user_id;

        public String getCreate_time() {
            return create_time;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getR_user_id() {
            return r_user_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getRmobile() {
            return rmobile;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setR_user_id(String r_user_id) {
            this.r_user_id = r_user_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRmobile(String rmobile) {
            this.rmobile = rmobile;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
