/*
 * Part of the backend stand-in (see StandInServer): the endpoints of coupons, gift cards, transfers, flash sales.
 * State: "coupons" (Coupon.ListBean fields and userId), "gifts" (held gift cards, Gift.ListBean fields),
 * "giftStocks" (gift cards for sale by card type), "transfers" (balance transfers, TransferDetail fields),
 * "couponTransfers" (given coupons), "seckill" (the flash sale) and "seckillOrders".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class CouponRoutes {
    private final StandInServer server;

    CouponRoutes(StandInServer server) {
        this.server = server;
        server.route("getCouponList.do", this::coupons);
        server.route("useCoupon.do", this::useCoupon);
        server.route("couponTransfer.do", this::giveCoupon);
        server.route("getCouponTransferList.do", this::givenCoupons);
        server.route("getCardDetailList.do", this::gifts);
        server.route("useCard.do", this::useGift);
        server.route("giveCardToOther.do", this::giveGift);
        server.route("getCardRemainInfo.do", this::giftStocks);
        server.route("buyCard.do", this::buyGift);
        server.route("getUserList.do", this::usersByMobile);
        server.route("transfer.do", this::transfer);
        server.route("getTransferRecordList.do", this::transfers);
        server.route("getTransferRecord.do", this::transferDetail);
        server.route("getSeckill.do", p -> seckill());
        server.route("getSeckillOrderList.do", this::seckillBuyers);
        server.route("addSeckillOrder.do", this::reserveSeckill);
        server.route("payForSeckill.do", this::paySeckill);
        server.route("addVisit.do", this::visit);
    }

    private static String text(JsonObject o, String key) {
        return StandInServer.text(o, key);
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static double money(Map<String, String> p, String key, String what) {
        try {
            double v = Double.parseDouble(p.getOrDefault(key, ""));
            if (v > 0) {
                return Math.round(v * 100) / 100.0;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new StandInServer.Fail(1, what + "不正确");
    }

    /** The signed-in user the request's token names (the interceptor adds it to every request). */
    private JsonObject sender(Map<String, String> p) {
        try {
            return server.userBy("token", p.get("token"));
        } catch (StandInServer.Fail f) {
            throw new StandInServer.Fail(2, "登录已失效，请重新登录");
        }
    }

    // ---- coupons ----

    private static boolean usable(JsonObject c) {
        return "1".equals(text(c, "ucstatus")) || "0".equals(text(c, "ucstatus"));
    }

    /** Fuel coupons (recharge, flash pay) are the first tab (fyType 1), the others the second (0). */
    private static boolean fuel(JsonObject c) {
        String type = text(c, "type");
        return "kqlx_czyhq".equals(type) || "kqlx_sfyhq".equals(type);
    }

    /** The app's coupon, as the entity reads it (bg_color is hex without '#'). */
    private static JsonObject shown(JsonObject c) {
        JsonObject copy = c.deepCopy();
        String color = text(c, "bg_color");
        if (color != null && color.startsWith("#")) {
            copy.addProperty("bg_color", color.substring(1));
        }
        return copy;
    }

    /**
     * A user's coupons: by type, usable only (status 1), amount reached (limit), transferable, tab;
     * usable first. With no userId the list is of coupons on offer: for jd (costType 1, the daily
     * sign-in's exchange, AccountRoutes) or for yd (costType 0, state array "ydCoupons").
     */
    private Object coupons(Map<String, String> p) {
        if (p.getOrDefault("userId", "").isEmpty() && "1".equals(p.get("costType"))) {
            return server.account.exchangeOffers(p);
        }
        if (p.getOrDefault("userId", "").isEmpty() && "0".equals(p.get("costType"))) {
            List<JsonElement> offers = new ArrayList<>();
            server.array("ydCoupons").forEach(offers::add);
            return server.page(offers, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
        }
        String userId = text(server.user(p), "id");
        String type = p.getOrDefault("type", "");
        String limit = p.getOrDefault("limit", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!userId.equals(text(c, "userId"))
                    || !type.isEmpty() && !type.equals(text(c, "type"))
                    || type.isEmpty() && p.containsKey("fyType") && fuel(c) != "1".equals(p.get("fyType"))
                    || "1".equals(p.get("status")) && !usable(c)
                    || "1".equals(p.get("transable")) && !"1".equals(text(c, "transable"))
                    || limit.matches("\\d+(\\.\\d+)?") && num(c, "allow_limit") > Double.parseDouble(limit)) {
                continue;
            }
            found.add(shown(c));
        }
        found.sort(Comparator.comparing(c -> usable(c) ? 0 : 1));
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private JsonObject ownCoupon(String userId, String ucid) {
        JsonObject c = server.find("coupons", "ucid", ucid);
        if (c == null || !userId.equals(text(c, "userId"))) {
            throw new StandInServer.Fail(1, "优惠券不存在");
        }
        if (!"1".equals(text(c, "ucstatus"))) {
            throw new StandInServer.Fail(1, "优惠券已使用或已失效");
        }
        return c;
    }

    /** A coupon used at a station (written off by the station's staff): it becomes used (-1). */
    private Object useCoupon(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        JsonObject c = ownCoupon(userId, p.get("coupon_id"));
        if (server.find("stations", "id", p.get("stationId")) == null) {
            throw new StandInServer.Fail(1, "油站不存在");
        }
        c.addProperty("ucstatus", "-1");
        c.addProperty("stationId", p.get("stationId"));
        c.addProperty("use_time", StandInServer.now());
        return null;
    }

    /** Gives a transferable coupon to another user. */
    private Object giveCoupon(Map<String, String> p) {
        JsonObject from = sender(p);
        JsonObject to = server.userBy("id", p.get("toUserId"));
        if (text(from, "id").equals(text(to, "id"))) {
            throw new StandInServer.Fail(1, "不能转赠给自己");
        }
        JsonObject c = ownCoupon(text(from, "id"), p.get("couponId"));
        if (!"1".equals(text(c, "transable"))) {
            throw new StandInServer.Fail(1, "该优惠券不可转赠");
        }
        c.addProperty("userId", text(to, "id"));
        c.addProperty("transable", "0");
        JsonObject given = new JsonObject();
        given.addProperty("id", String.valueOf(server.nextId("couponTransfers")));
        given.addProperty("userId", text(from, "id"));
        given.addProperty("to_user_id", text(to, "id"));
        given.addProperty("to_user", text(to, "name"));
        given.addProperty("to_avatar", text(to, "avatar"));
        given.addProperty("coupon_name", text(c, "name"));
        given.addProperty("ucid", text(c, "ucid"));
        given.addProperty("remark", p.getOrDefault("remark", ""));
        given.addProperty("create_time", StandInServer.now());
        server.array("couponTransfers").add(given);
        return null;
    }

    private Object givenCoupons(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.array("couponTransfers")) {
            if (userId.equals(text(e.getAsJsonObject(), "userId"))) {
                found.add(0, e.getAsJsonObject());
            }
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    // ---- gift cards ----

    /** A user's held (unused, STATUS 0) gift cards, newest first. */
    private Object gifts(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.array("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (userId.equals(text(g, "USER_ID")) && "0".equals(text(g, "STATUS")) && !"1".equals(text(g, "DELETED"))) {
                found.add(0, g);
            }
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private JsonObject ownGift(String userId, String id) {
        JsonObject g = server.find("gifts", "ID", id);
        if (g == null || !userId.equals(text(g, "USER_ID"))) {
            throw new StandInServer.Fail(1, "礼品卡不存在");
        }
        if (!"0".equals(text(g, "STATUS"))) {
            throw new StandInServer.Fail(1, "礼品卡已使用");
        }
        return g;
    }

    /**
     * 转存: the gift card's value goes to the balance of the oil card it is for (TOCARD, e.g.
     * yklx_qy: balance_qy), or to the user's balance when it names none; the card is used up.
     */
    private Object useGift(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject g = ownGift(text(user, "id"), p.get("cardId"));
        String card = text(g, "TOCARD");
        server.credit(user, card != null && card.startsWith("yklx_") ? "balance_" + card.substring(5) : "yue", num(g, "MONEY"));
        g.addProperty("STATUS", "1");
        g.addProperty("USE_TIME", StandInServer.now());
        return null;
    }

    /** 转赠: the signed-in user's gift card goes to the user named by userId. */
    private Object giveGift(Map<String, String> p) {
        JsonObject from = sender(p);
        JsonObject to = server.userBy("id", p.get("userId"));
        if (text(from, "id").equals(text(to, "id"))) {
            throw new StandInServer.Fail(1, "不能转赠给自己");
        }
        JsonObject g = ownGift(text(from, "id"), p.get("cardId"));
        g.addProperty("APPLY_USER_ID", text(from, "id"));
        g.addProperty("APPLY_USER_NAME", text(from, "name"));
        g.addProperty("APPLY_TIME", StandInServer.now());
        g.addProperty("USER_ID", text(to, "id"));
        g.addProperty("USER_NAME", text(to, "name"));
        return null;
    }

    /** The gift cards on sale for a card type, with their stock. */
    private Object giftStocks(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.array("giftStocks")) {
            if (e.getAsJsonObject().get("cardType").getAsString().equals(p.get("cardType"))) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Buys one gift card: the balance pays at once (the card is then held), other pay types are
     * paid outside, where the stand-ins answer unpaid (the order stays unpaid, no card).
     */
    private Object buyGift(Map<String, String> p) {
        JsonObject user = server.user(p);
        String payType = p.getOrDefault("payType", "");
        if (payType.isEmpty()) {
            throw new StandInServer.Fail(1, "请选择支付方式");
        }
        JsonObject stock = server.find("giftStocks", "CARD_SNO", p.get("cardSno"));
        if (stock == null || !stock.get("cardType").getAsString().equals(p.get("cardType"))) {
            throw new StandInServer.Fail(1, "请选择礼品卡面额");
        }
        if (stock.get("remain").getAsInt() <= 0) {
            throw new StandInServer.Fail(1, "库存不足");
        }
        JsonObject type = null;
        for (JsonElement e : server.dictsOf("yklx")) {
            if (text(e.getAsJsonObject(), "code").equals(p.get("cardType"))) {
                type = e.getAsJsonObject();
            }
        }
        String orderId = "LPK" + System.currentTimeMillis();
        JsonObject g = new JsonObject();
        int id = 0;
        for (JsonElement e : server.array("gifts")) {
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt());
        }
        g.addProperty("ID", id + 1);
        g.addProperty("ORDER_ID", orderId);
        g.addProperty("USER_ID", text(user, "id"));
        g.addProperty("USER_NAME", text(user, "name"));
        g.addProperty("CARD_NAME", p.get("cardName"));
        g.addProperty("CARD_PIC", p.get("cardPic"));
        g.addProperty("CARD_SNO", text(stock, "CARD_SNO"));
        g.addProperty("CARD_NO", "LP" + System.currentTimeMillis());
        g.addProperty("CARD", type == null ? p.get("cardType") : text(type, "name"));
        g.addProperty("TOCARD", p.get("cardType"));
        g.addProperty("MONEY", num(stock, "MONEY"));
        g.addProperty("PRICE", num(stock, "PRICE"));
        g.addProperty("PAYTYPE", payType);
        g.addProperty("STATUS", "-1");
        g.addProperty("DELETED", "0");
        g.addProperty("CREATE_TIME", StandInServer.now());
        if (server.pay(user, payType, num(stock, "PRICE"), "gift", orderId)) {
            g.addProperty("STATUS", "0");
            stock.addProperty("remain", stock.get("remain").getAsInt() - 1);
        }
        server.array("gifts").add(g);
        return payReturn(orderId, payType);
    }

    /** What the app gets to pay an order outside: WeChat's prepay data, Alipay's order string, the bank's token. */
    private static JsonObject payReturn(String orderId, String payType) {
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        answer.addProperty("aggregate", "AGG_9".equals(payType) ? "agg-" + orderId : "");
        answer.addProperty("ali", "ALI".equals(payType) ? "out_trade_no=" + orderId : "");
        JsonObject wx = new JsonObject();
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "WX".equals(payType) ? "wx-" + orderId : "");
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The partner id is a fixed value and the signature is left empty in this stub, whereas a
        // real WeChat Pay app payment needs the merchant's partner id and a sign computed over
        // these fields, which WeChat checks before it will take the payment.
        wx.addProperty("paySign", "");
        answer.add("map", wx);
        JsonObject abc = new JsonObject();
        abc.addProperty("abcToken", "ABC".equals(payType) ? "abc-" + orderId : "");
        answer.add("abc", abc);
        return answer;
    }

    // ---- balance transfers ----

    /** Users found by mobile (the app looks the other user up by the mobile typed in). */
    private Object usersByMobile(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (p.get("name") != null && p.get("name").equals(text(u, "mobile"))) {
                JsonObject found = new JsonObject();
                found.addProperty("id", Integer.parseInt(text(u, "id")));
                found.addProperty("mobile", text(u, "mobile"));
                found.addProperty("name", text(u, "name"));
                found.addProperty("avatar", text(u, "avatar"));
                list.add(found);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static final String[][] CARDS = {{"yklx_qy", "汽油卡"}, {"yklx_958", "958卡"}, {"yklx_cy", "柴油卡"}, {"yklx_sw", "商务卡"}};

    /**
     * Moves money of one oil card (cardType) from the signed-in user (token) to the user named by
     * userId: taken from the card's balance, then from its rebate part (_ex); given to the same card.
     */
    private Object transfer(Map<String, String> p) {
        JsonObject from = sender(p);
        JsonObject to = server.userBy("id", p.get("userId"));
        if (text(from, "id").equals(text(to, "id"))) {
            throw new StandInServer.Fail(1, "不能转账给自己");
        }
        String cardName = null;
        for (String[] card : CARDS) {
            if (card[0].equals(p.get("cardType"))) {
                cardName = card[1];
            }
        }
        if (cardName == null) {
            throw new StandInServer.Fail(1, "请选择转出油卡");
        }
        double amount = money(p, "money", "转账金额");
        String field = "balance_" + p.get("cardType").substring(5);
        double base = num(from, field);
        double ex = num(from, field + "_ex");
        if (base + ex + 1e-9 < amount) {
            throw new StandInServer.Fail(1, "余额不足");
        }
        double fromBase = Math.min(base, amount);
        server.credit(from, field, -fromBase);
        server.credit(from, field + "_ex", -(amount - fromBase));
        server.credit(to, field, amount);
        JsonObject t = new JsonObject();
        int id = server.nextId("transfers");
        t.addProperty("id", String.valueOf(id));
        t.addProperty("ID", String.valueOf(id));
        t.addProperty("ORDER_ID", "ZZ" + System.currentTimeMillis() + id);
        t.addProperty("USER_ID", text(from, "id"));
        t.addProperty("USER", text(from, "name"));
        t.addProperty("MOBILE", text(from, "mobile"));
        t.addProperty("TO_USER_ID", text(to, "id"));
        t.addProperty("TO_USER", text(to, "name"));
        t.addProperty("TO_MOBILE", text(to, "mobile"));
        t.addProperty("TO_AVATAR", text(to, "avatar"));
        t.addProperty("TOCARD", p.get("cardType"));
        t.addProperty("CARD", cardName);
        t.addProperty("MONEY", amount);
        t.addProperty("PAY_MONEY", amount);
        t.addProperty("PAYTYPE", p.get("cardType"));
        t.addProperty("REMARK", p.getOrDefault("remark", ""));
        t.addProperty("STATUS", "1");
        t.addProperty("DELETED", "0");
        t.addProperty("RETURNRATE", "0");
        t.addProperty("RETURN_FEE", 0);
        t.addProperty("CREATE_TIME", StandInServer.now());
        t.addProperty("PAY_TIME", StandInServer.now());
        server.array("transfers").add(t);
        return null;
    }

    /** The user's transfers, out (TYPE 0) and in (TYPE 1), newest first; toUserId keeps those with that other user. */
    private Object transfers(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        String other = p.getOrDefault("toUserId", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.array("transfers")) {
            JsonObject t = e.getAsJsonObject();
            boolean out = userId.equals(text(t, "USER_ID"));
            if (!out && !userId.equals(text(t, "TO_USER_ID"))
                    || other != null && !other.isEmpty() && !other.equals(text(t, out ? "TO_USER_ID" : "USER_ID"))) {
                continue;
            }
            JsonObject row = t.deepCopy();
            row.addProperty("ID", Integer.parseInt(text(t, "id")));
            row.addProperty("TYPE", out ? 0 : 1);
            row.addProperty("mobile", text(t, out ? "TO_MOBILE" : "MOBILE"));
            found.add(0, row);
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private Object transferDetail(Map<String, String> p) {
        JsonObject t = server.find("transfers", "id", p.get("id"));
        String userId = text(sender(p), "id");
        if (t == null || !userId.equals(text(t, "USER_ID")) && !userId.equals(text(t, "TO_USER_ID"))) {
            throw new StandInServer.Fail(1, "转账记录不存在");
        }
        return t;
    }

    // ---- flash sale ----

    private JsonObject seckill() {
        if (!server.state().has("seckill")) {
            throw new StandInServer.Fail(1, "暂无秒杀活动");
        }
        return server.state().getAsJsonObject("seckill");
    }

    /** Who got the flash sale lately (paid orders), masked, for the banner. */
    private Object seckillBuyers(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.array("seckillOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("status").getAsInt() == 1) {
                String mobile = text(o, "mobile");
                JsonObject row = new JsonObject();
                row.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
                row.addProperty("title", text(seckill(), "title"));
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** Reserves the flash sale for the signed-in user: one per user; an unpaid reservation is given again. */
    private Object reserveSeckill(Map<String, String> p) {
        JsonObject user = sender(p);
        JsonObject sale = seckill();
        if (!String.valueOf(sale.get("id").getAsInt()).equals(p.get("skId"))) {
            throw new StandInServer.Fail(1, "秒杀活动不存在");
        }
        String now = StandInServer.now();
        if (now.compareTo(text(sale, "startTime")) < 0) {
            throw new StandInServer.Fail(1, "秒杀尚未开始");
        }
        if (now.compareTo(text(sale, "endTime")) > 0) {
            throw new StandInServer.Fail(1, "秒杀已结束");
        }
        for (JsonElement e : server.array("seckillOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "userId").equals(text(user, "id")) && o.get("skId").getAsInt() == sale.get("id").getAsInt()) {
                if (o.get("status").getAsInt() == 1) {
                    throw new StandInServer.Fail(1, "每人限购一张");
                }
                return o;
            }
        }
        if (sale.get("stock").getAsInt() <= 0) {
            throw new StandInServer.Fail(1, "已抢光");
        }
        JsonObject o = new JsonObject();
        int id = server.nextId("seckillOrders");
        o.addProperty("id", id);
        o.addProperty("skId", sale.get("id").getAsInt());
        o.addProperty("userId", text(user, "id"));
        o.addProperty("mobile", text(user, "mobile"));
        o.addProperty("orderId", "SK" + System.currentTimeMillis() + id);
        o.addProperty("money", text(sale, "price"));
        o.addProperty("payMoney", text(sale, "price"));
        o.addProperty("status", 0);
        o.addProperty("deleted", 0);
        o.addProperty("version", 0);
        o.addProperty("createdatetime", now);
        server.array("seckillOrders").add(o);
        return o;
    }

    /** Pays a reservation: the balance pays at once (the coupon is then given); other pay types stay unpaid. */
    private Object paySeckill(Map<String, String> p) {
        JsonObject user = sender(p);
        JsonObject o = server.find("seckillOrders", "id", p.get("skoId"));
        if (o == null || !text(o, "userId").equals(text(user, "id"))) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        if (o.get("status").getAsInt() == 1) {
            throw new StandInServer.Fail(1, "订单已支付");
        }
        String payType = p.getOrDefault("payType", "");
        o.addProperty("payType", payType);
        if (server.pay(user, payType, num(o, "payMoney"), "seckill", text(o, "orderId"))) {
            o.addProperty("status", 1);
            o.addProperty("payTime", StandInServer.now());
            JsonObject sale = seckill();
            sale.addProperty("stock", sale.get("stock").getAsInt() - 1);
            JsonObject c = sale.getAsJsonObject("coupon").deepCopy();
            int id = server.nextId("coupons");
            c.addProperty("id", String.valueOf(id));
            c.addProperty("ucid", "SK" + id);
            c.addProperty("cno", "SK" + text(o, "orderId"));
            c.addProperty("userId", text(user, "id"));
            server.array("coupons").add(c);
        }
        return payReturn(text(o, "orderId"), payType);
    }

    /** Counts a visit of a page (title, source). */
    private Object visit(Map<String, String> p) {
        JsonObject v = new JsonObject();
        v.addProperty("title", p.get("title"));
        v.addProperty("source", p.get("source"));
        v.addProperty("createTime", StandInServer.now());
        server.array("visits").add(v);
        return null;
    }
}
