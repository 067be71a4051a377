/*
 * Groups one Coupon2Bean and a list of Coupon3Bean, both mutable beans with same-named fields that
 * are filled through setters. The two nested types look alike but differ in three fields:
 * allow_limit, discount and cost are int in Coupon2Bean and String in Coupon3Bean. Code that
 * handles both the same way must convert one side. Nothing here validates or copies the data, or
 * links the single coupon2 to the entries of coupon3.
 */
package pj.calvafen.yuefushihua.entity;

import java.util.List;

public class Lpq {
    /**
     * A single object, null until setCoupon2 runs; the reference passed in is kept, not copied.
     */
    private Coupon2Bean coupon2;
    /**
     * A list rather than one object, which may be null or empty. getCoupon3 hands back the stored
     * list itself, so callers that edit it alter this Lpq.
     */
    private List<Coupon3Bean> coupon3;

    public Coupon2Bean getCoupon2() {
        return coupon2;
    }

    public List<Coupon3Bean> getCoupon3() {
        return coupon3;
    }

    public void setCoupon2(Coupon2Bean coupon2) {
        this.coupon2 = coupon2;
    }

    public void setCoupon3(List<Coupon3Bean> coupon3) {
        this.coupon3 = coupon3;
    }

    /**
     * The numeric fields of this static nested bean are primitives, so a value that was never set
     * reads as 0 and cannot be told apart from an explicit zero.
     */
    public static class Coupon2Bean {
        private String id;
        private String code;
        private String name;
        private String level;
        private String type;
        private String status;
        /**
         * apply_limit, apply_count, allow_limit and max_count are independent ints; nothing here
         * compares apply_count with apply_limit or rejects negative values.
         */
        private int apply_limit;
        private int apply_count;
        private int allow_limit;
        /**
         * discount and cost are int here, so a fractional amount cannot be held. The String
         * versions in Coupon3Bean keep whatever text was given.
         */
        private int discount;
        private int cost;
        /**
         * cost_type is a bare int with no meaning assigned in this class; any code that branches
         * on it decides the values itself.
         */
        private int cost_type;
        private String pic;
        private String pic_mine;
        private String description;
        private String remark;
        private int max_count;
        /**
         * The start, end, create and update times are Strings kept as given. There is no parsing
         * or ordering check, so a start_time later than end_time is accepted.
         */
        private String start_time;
        private String end_time;
        private String create_date_time;
        private String update_date_time;
        /**
         * version and deleted are plain ints copied in and out; this class neither increments
         * version nor filters on deleted.
         */
        private int version;
        private int deleted;
        /**
         * bg_color is raw text with no format check.
         */
        private String bg_color;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public int getApply_limit() {
            return apply_limit;
        }

        public int getApply_count() {
            return apply_count;
        }

        public int getAllow_limit() {
            return allow_limit;
        }

        public int getDiscount() {
            return discount;
        }

        public int getCost() {
            return cost;
        }

        public int getCost_type() {
            return cost_type;
        }

        public String getPic() {
            return pic;
        }

        public String getPic_mine() {
            return pic_mine;
        }

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public int getMax_count() {
            return max_count;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getUpdate_date_time() {
            return update_date_time;
        }

        public int getVersion() {
            return version;
        }

        public int getDeleted() {
            return deleted;
        }

        public String getBg_color() {
            return bg_color;
        }

        /**
         * Setters store their arguments as given, including null, and return void. There is no
         * constructor with arguments, so filling a bean takes one call per field.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setApply_limit(int apply_limit) {
            this.apply_limit = apply_limit;
        }

        public void setApply_count(int apply_count) {
            this.apply_count = apply_count;
        }

        public void setAllow_limit(int allow_limit) {
            this.allow_limit = allow_limit;
        }

        /**
         * Takes an int, so a caller holding Coupon3Bean's String discount must parse it before
         * passing it here.
         */
        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setCost_type(int cost_type) {
            this.cost_type = cost_type;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPic_mine(String pic_mine) {
            this.pic_mine = pic_mine;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setMax_count(int max_count) {
            this.max_count = max_count;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCreate_date_time(String create_date_time) {
            this.create_date_time = create_date_time;
        }

        public void setUpdate_date_time(String update_date_time) {
            this.update_date_time = update_date_time;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }
    }

    /**
     * Uses the same field names as Coupon2Bean, but allow_limit, discount and cost are String, so
     * an unset value reads as null rather than 0; the remaining ints still default to 0.
     */
    public static class Coupon3Bean {
        private String id;
        private String code;
        private String name;
        private String level;
        private String type;
        private String status;
        private int apply_limit;
        private int apply_count;
        /**
         * Because these three are String they hold any text. Comparing or summing them needs a
         * parse by the caller, and Integer.parseInt throws on null or non-numeric input.
         */
        private String allow_limit;
        private String discount;
        private String cost;
        private int cost_type;
        private String pic;
        private String pic_mine;
        private String description;
        private String remark;
        private int max_count;
        private String start_time;
        private String end_time;
        private String create_date_time;
        private String update_date_time;
        private int version;
        private int deleted;
        private String bg_color;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public int getApply_limit() {
            return apply_limit;
        }

        public int getApply_count() {
            return apply_count;
        }

        /**
         * Returns the stored text untouched; unlike Coupon2Bean.getAllow_limit, the result can be
         * null.
         */
        public String getAllow_limit() {
            return allow_limit;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCost() {
            return cost;
        }

        public int getCost_type() {
            return cost_type;
        }

        public String getPic() {
            return pic;
        }

        public String getPic_mine() {
            return pic_mine;
        }

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public int getMax_count() {
            return max_count;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public String getUpdate_date_time() {
            return update_date_time;
        }

        public int getVersion() {
            return version;
        }

        public int getDeleted() {
            return deleted;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setApply_limit(int apply_limit) {
            this.apply_limit = apply_limit;
        }

        public void setApply_count(int apply_count) {
            this.apply_count = apply_count;
        }

        /**
         * Accepts any String, so empty text is stored as is and any later parsing has to handle
         * it.
         */
        public void setAllow_limit(String allow_limit) {
            this.allow_limit = allow_limit;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * cost is text here while cost_type stays an int, so the two values mix types within one
         * bean.
         */
        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCost_type(int cost_type) {
            this.cost_type = cost_type;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPic_mine(String pic_mine) {
            this.pic_mine = pic_mine;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setMax_count(int max_count) {
            this.max_count = max_count;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCreate_date_time(String create_date_time) {
            this.create_date_time = create_date_time;
        }

        public void setUpdate_date_time(String update_date_time) {
            this.update_date_time = update_date_time;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        /**
         * Like every setter in both beans, this stores the value directly. Copying data between
         * Coupon2Bean and Coupon3Bean must go field by field, converting allow_limit, discount and
         * cost between int and String.
         */
        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }
    }
}
