/*
 * Part of the backend stand-in (see StandInServer): the endpoints of sign-in, registration, password, profile, settings, member code, daily sign-in.
 * SMS codes are kept in the state array "smsCodes" ({mobile, code, type, createTime}) and printed;
 * daily sign-ins in "signs" ({id, userId, days, createTime}); news texts in "news".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class AccountRoutes {
    private final StandInServer server;
    private final Random random = new Random();

    AccountRoutes(StandInServer server) {
        this.server = server;
        server.route("getCode.do", this::sendCode);
        server.route("editPwdByCode.do", this::resetPassword);
        server.route("editUser.do", this::editUser);
        server.route("getNews.do", this::news);
        server.route("getJD.do", this::signInfo);
        server.route("sign.do", this::sign);
    }

    /** getCode.do: a new 6-digit code for the mobile, printed and kept in "smsCodes". */
    private Object sendCode(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StandInServer.Fail(1, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", code);
        sms.addProperty("type", "sms");
        sms.addProperty("createTime", StandInServer.now());
        server.array("smsCodes").add(sms);
        System.out.println("SMS to " + mobile + ": 验证码 " + code);
        return null;
    }

    /** The newest code sent to the mobile must equal the given one; it is used up then. */
    private void useCode(String mobile, String code) {
        JsonArray codes = server.array("smsCodes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject sms = codes.get(i).getAsJsonObject();
            if (sms.get("mobile").getAsString().equals(mobile)) {
                if (!sms.get("code").getAsString().equals(code)) {
                    break;
                }
                codes.remove(i);
                return;
            }
        }
        throw new StandInServer.Fail(1, "验证码错误");
    }

    private JsonObject userOrNull(String field, String value) {
        try {
            return server.userBy(field, value);
        } catch (StandInServer.Fail none) {
            return null;
        }
    }

    private static JsonObject signedIn(JsonObject user, Map<String, String> p) {
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("location", p.get("location"));
        return user;
    }

    /**
     * login.do's forms other than the token one: openId alone (WeChat; a first one answers -1000,
     * the phone check), openId with mobile and SMS code (binds the WeChat account to the mobile,
     * registering it when new), mobile with password (sign-in), and mobile with password and SMS
     * code (registration, with an optional recommend code rmobile and employee mobile empMobile).
     */
    Object login(Map<String, String> p) {
        String openId = p.get("openId");
        String mobile = p.get("mobile");
        String code = p.getOrDefault("code", "");
        if (openId != null && !openId.isEmpty() && (mobile == null || mobile.isEmpty())) {
            JsonObject user = userOrNull("openId", openId);
            if (user == null) {
                throw new StandInServer.Fail(-1000, "请验证手机号");
            }
            return signedIn(user, p);
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StandInServer.Fail(1, "手机号格式不正确");
        }
        if (openId != null && !openId.isEmpty()) {
            useCode(mobile, code);
            JsonObject user = userOrNull("mobile", mobile);
            if (user == null) {
                user = newUser(mobile, null);
            }
            user.addProperty("openId", openId);
            return signedIn(user, p);
        }
        String password = p.get("password");
        if (password == null || password.isEmpty()) {
            throw new StandInServer.Fail(1, "请输入密码");
        }
        JsonObject user = userOrNull("mobile", mobile);
        if (code.isEmpty()) {
            if (user == null) {
                throw new StandInServer.Fail(1, "该手机号未注册");
            }
            if (!password.equals(StandInServer.text(user, "password"))) {
                throw new StandInServer.Fail(1, "密码错误");
            }
            return signedIn(user, p);
        }
        if (user != null) {
            throw new StandInServer.Fail(1, "该手机号已注册");
        }
        String recommend = p.getOrDefault("rmobile", "");
        if (!recommend.isEmpty() && userOrNull("mobile", recommend) == null) {
            throw new StandInServer.Fail(1, "推荐码无效");
        }
        useCode(mobile, code);
        user = newUser(mobile, password);
        user.addProperty("rmobile", recommend);
        user.addProperty("empMobile", p.getOrDefault("empMobile", ""));
        return signedIn(user, p);
    }

    private JsonObject newUser(String mobile, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(server.nextId("users")));
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("name", mobile);
        user.addProperty("realname", "");
        user.addProperty("sex", "");
        user.addProperty("avatar", "");
        user.addProperty("level", "1");
        user.addProperty("jd", 0.0);
        user.addProperty("yd", 0.0);
        user.addProperty("yue", "0.00");
        user.addProperty("jyj", 0.0);
        user.addProperty("per", "100");
        user.addProperty("swk", "0");
        user.addProperty("payDistance", "5");
        user.addProperty("firstLogin", "1");
        user.addProperty("createTime", StandInServer.now());
        server.array("users").add(user);
        return user;
    }

    /** editPwdByCode.do: a new password for the mobile's user, with the code sent to it. */
    private Object resetPassword(Map<String, String> p) {
        JsonObject user = server.userBy("mobile", p.get("mobile"));
        String password = p.get("password");
        if (password == null || password.isEmpty()) {
            throw new StandInServer.Fail(1, "请输入新密码");
        }
        useCode(p.get("mobile"), p.getOrDefault("code", ""));
        user.addProperty("password", password);
        return null;
    }

    /** editUser.do: the profile fields sent (multipart or query), ID pictures as stored files. */
    private Object editUser(Map<String, String> p) {
        JsonObject user = server.user(p);
        String mobile = p.get("mobile");
        if (mobile != null && !mobile.equals(StandInServer.text(user, "mobile"))) {
            if (!mobile.matches("1\\d{10}")) {
                throw new StandInServer.Fail(1, "手机号格式不正确");
            }
            if (userOrNull("mobile", mobile) != null) {
                throw new StandInServer.Fail(1, "该手机号已被使用");
            }
        }
        for (String field : new String[] {"name", "mobile", "realname", "sex", "birthday", "carNum", "idcard",
                "zjlx", "zjhm", "remark", "avatar"}) {
            if (p.containsKey(field)) {
                user.addProperty(field, p.get(field));
            }
        }
        if (p.containsKey("image1")) {
            user.addProperty("zjtp1", p.get("image1").substring(p.get("image1").lastIndexOf('/') + 1));
        }
        if (p.containsKey("image2")) {
            user.addProperty("zjtp2", p.get("image2").substring(p.get("image2").lastIndexOf('/') + 1));
        }
        return user;
    }

    private Object news(Map<String, String> p) {
        JsonObject news = server.find("news", "id", p.get("id"));
        if (news == null) {
            throw new StandInServer.Fail(1, "内容不存在");
        }
        return news;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private JsonObject signOn(String userId, String day) {
        for (JsonElement e : server.array("signs")) {
            JsonObject sign = e.getAsJsonObject();
            if (userId.equals(StandInServer.text(sign, "userId")) && StandInServer.text(sign, "createTime").startsWith(day)) {
                return sign;
            }
        }
        return null;
    }

    /** getJD.do: the user's jd, the run of days signed up to today and the last seven days. */
    private Object signInfo(Map<String, String> p) {
        JsonObject user = server.user(p);
        String userId = StandInServer.text(user, "id");
        Calendar calendar = Calendar.getInstance();
        String today = day(calendar.getTime());
        JsonObject signedToday = signOn(userId, today);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        JsonObject signedYesterday = signOn(userId, day(calendar.getTime()));
        int days = signedToday != null ? signedToday.get("days").getAsInt()
                : signedYesterday != null ? signedYesterday.get("days").getAsInt() : 0;
        JsonArray list = new JsonArray();
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            String date = day(calendar.getTime());
            JsonObject sign = signOn(userId, date);
            JsonObject cell = new JsonObject();
            cell.addProperty("ID", sign == null ? 0 : sign.get("id").getAsInt());
            cell.addProperty("USER_ID", userId);
            cell.addProperty("USER_NAME", StandInServer.text(user, "name"));
            cell.addProperty("CREATE_TIME", date + " 00:00:00");
            cell.addProperty("DAYS", sign == null ? 0 : sign.get("days").getAsInt());
            cell.addProperty("REMARK", sign == null ? "" : "签到");
            list.add(cell);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject info = new JsonObject();
        info.addProperty("days", days);
        info.addProperty("isSignToday", signedToday != null);
        info.addProperty("jd", user.get("jd").getAsDouble());
        info.addProperty("today", today);
        info.add("signList", list);
        return info;
    }

    /** sign.do: once a day; the run of days goes on from yesterday and gives min(days, 7) jd. */
    private Object sign(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject info = (JsonObject) signInfo(p);
        if (info.get("isSignToday").getAsBoolean()) {
            throw new StandInServer.Fail(1, "今日已签到");
        }
        int days = info.get("days").getAsInt() + 1;
        JsonObject sign = new JsonObject();
        sign.addProperty("id", server.nextId("signs"));
        sign.addProperty("userId", StandInServer.text(user, "id"));
        sign.addProperty("days", days);
        sign.addProperty("jd", Math.min(days, 7));
        sign.addProperty("createTime", StandInServer.now());
        server.array("signs").add(sign);
        server.credit(user, "jd", Math.min(days, 7));
        return signInfo(p);
    }

    /**
     * The coupons offered for jd (state array "jdCoupons"), one page: what the daily sign-in
     * screen lists through getCouponList.do with costType 1 and no userId (CouponRoutes
     * hands that form on here).
     */
    Object exchangeOffers(Map<String, String> p) {
        java.util.List<JsonElement> all = new java.util.ArrayList<>();
        server.array("jdCoupons").forEach(all::add);
        return server.page(all, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    /**
     * An offer bought with jd: applyCoupon.do with coupon_id and no orderId (StationRoutes hands
     * that form on here). The jd go down by the offer's cost, the user's coupon is added
     * to "coupons" with the fields of Coupon.ListBean, and the jd left come back.
     */
    Object exchangeCoupon(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject offer = server.find("jdCoupons", "id", p.get("coupon_id"));
        if (offer == null) {
            throw new StandInServer.Fail(1, "优惠券不存在");
        }
        double cost = Double.parseDouble(StandInServer.text(offer, "cost"));
        if (user.get("jd").getAsDouble() + 1e-9 < cost) {
            throw new StandInServer.Fail(1, "金豆不足");
        }
        server.credit(user, "jd", -cost);
        int id = server.nextId("coupons");
        JsonObject coupon = offer.deepCopy();
        coupon.remove("days");
        coupon.addProperty("id", String.valueOf(id));
        coupon.addProperty("userId", StandInServer.text(user, "id"));
        coupon.addProperty("ucid", "UC" + id);
        coupon.addProperty("cno", "KQ" + id);
        coupon.addProperty("level", "1");
        coupon.addProperty("ucstatus", "1");
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, offer.get("days").getAsInt());
        coupon.addProperty("actual_start_time", StandInServer.now());
        coupon.addProperty("actual_end_time", day(end.getTime()) + " 23:59:59");
        server.array("coupons").add(coupon);
        return String.valueOf(user.get("jd").getAsDouble());
    }
}
