/*
 * Part of the backend stand-in (see StandInServer): the endpoints of oil-card recharge, PLUS, wallet, bills, points.
 * State: "recharges" (oil-card recharges, fields of ChargeRecord.ListBean / ChargeDetail), "plusOrders",
 * "pointLogs" (jd/yd changes, fields of DzDetail.ListBean); the gift-card records read the bought gift cards
 * ("gifts", fields of Gift.ListBean); the card balances live on the user (balance_qy, balance_qy_ex, ...); the bill totals
 * read the shared "ledger".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers for oil-card recharges, PLUS orders, record lists, bill totals and point logs
 * on the StandInServer. charge and plusCharge add an order with status "0" to their array and
 * complete it at once only when server.pay reports it paid. Otherwise payNotify later writes a
 * ledger entry and runs the same completeRecharge or completePlus step, refusing an order already
 * marked paid. Completing a recharge credits the card balance with MONEY plus DISCOUNT and its
 * "_ex" balance with RETURN_FEE, then marks the listed coupons and the gift card used. records and
 * pointLog keep only the caller's entries, reverse their array order and answer one page.
 */
class WalletRoutes {
    private static final List<String> CARD_TYPES = Arrays.asList("yklx_qy", "yklx_958", "yklx_cy", "yklx_sw");
    private final StandInServer server;

    WalletRoutes(StandInServer server) {
        this.server = server;
        server.route("getVipCodeById.do", this::oilCard);
        server.route("getChargeCardInfo.do", this::chargeTiers);
        server.route("charge.do", this::charge);
        server.route("getChargeRecordList.do", p -> records("recharges", p));
        server.route("getPayRecordList.do", p -> records("orders", p));
        server.route("getChargeRecord.do", this::chargeRecord);
        server.route("getCardRecordList.do", p -> records("gifts", p));
        server.route("getCardRecord.do", this::cardRecord);
        server.route("getBillData.do", this::bill);
        server.route("getPlusInfo.do", p -> server.state().get("plusInfo"));
        server.route("plusChargeNew.do", this::plusCharge);
        server.route("plusCharge.do", this::plusCharge);
        server.route("getYD.do", this::points);
        server.route("getYDDetailList.do", p -> pointLog("yd", p));
        server.route("getJDDetailList.do", p -> pointLog("jd", p));
        server.route("payNotify.do", this::payNotify);
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsDouble() : 0;
    }

    /** The day part (yyyy-MM-dd) of a date or time filter; empty when none. */
    private static String day(String time) {
        return time == null ? "" : time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The user's oil-card balances per card type, fuel money and member code. */
    private Object oilCard(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject card = new JsonObject();
        card.addProperty("vip_code", StandInServer.text(user, "mobile"));
        card.addProperty("level", StandInServer.text(user, "level"));
        card.addProperty("vip_code_limit", StandInServer.text(user, "plus_limit"));
        card.addProperty("balance_jyj", num(user, "jyj"));
        for (String type : new String[] {"qy", "958", "cy", "sw", "yylm"}) {
            card.addProperty("balance_" + type, num(user, "balance_" + type));
            card.addProperty("balance_" + type + "_ex", num(user, "balance_" + type + "_ex"));
        }
        return card;
    }

    /** The recharge tiers of a card type: dictionary entries whose parent is the type code. */
    private Object chargeTiers(Map<String, String> p) {
        server.user(p);
        if (!CARD_TYPES.contains(p.get("code"))) {
            throw new StandInServer.Fail(1, "充值卡类型错误");
        }
        return server.dictsOf(p.get("code"));
    }

    /** The tier an amount reaches (largest value not above it), or null. */
    private JsonObject tier(String cardType, double amount) {
        JsonObject best = null;
        for (JsonElement e : server.dictsOf(cardType)) {
            double value = num(e.getAsJsonObject(), "value");
            if (amount >= value && (best == null || value >= num(best, "value"))) {
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    /** Answer of an order to pay outside: what the app hands to Alipay, WeChat or the bank app. */
    private static JsonObject payReturn(String orderId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        answer.addProperty("ali", "out_trade_no=" + orderId);
        answer.addProperty("aggregate", "agg-" + orderId);
        JsonObject abc = new JsonObject();
        abc.addProperty("abcToken", "abc-" + orderId);
        answer.add("abc", abc);
        JsonObject map = new JsonObject();
        map.addProperty("noncestr", orderId);
        map.addProperty("partnerid", "stand-in");
        map.addProperty("prepayid", "wx-" + orderId);
        map.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.addProperty("paySign", "unsigned");
        answer.add("map", map);
        return answer;
    }

    /** charge.do: an oil-card recharge order; a balance payment completes it at once, others wait for the payment. */
    private Object charge(Map<String, String> p) {
        JsonObject user = server.user(p);
        String cardType = p.get("cardType");
        if (!CARD_TYPES.contains(cardType)) {
            throw new StandInServer.Fail(1, "充值卡类型错误");
        }
        double total;
        try {
            total = Double.parseDouble(p.getOrDefault("total", ""));
        } catch (NumberFormatException e) {
            total = 0;
        }
        if (total <= 0) {
            throw new StandInServer.Fail(1, "请输入充值金额");
        }
        String userId = StandInServer.text(user, "id");
        double discount = 0;
        List<String> couponIds = new ArrayList<>();
        for (String ucid : p.getOrDefault("couponId", "").split(",")) {
            if (ucid.trim().isEmpty() || "null".equals(ucid.trim())) {
                continue;
            }
            JsonObject coupon = server.find("coupons", "ucid", ucid.trim());
            if (coupon == null || !userId.equals(StandInServer.text(coupon, "userId"))) {
                throw new StandInServer.Fail(1, "优惠券不存在");
            }
            if (!"1".equals(StandInServer.text(coupon, "ucstatus"))) {
                throw new StandInServer.Fail(1, "优惠券已使用或已过期");
            }
            if (total < num(coupon, "allow_limit")) {
                throw new StandInServer.Fail(1, "充值金额未达到优惠券使用条件");
            }
            discount += num(coupon, "discount");
            couponIds.add(ucid.trim());
        }
        double giftMoney = 0;
        String giftId = p.get("cardId");
        if (giftId != null && !giftId.isEmpty()) {
            if (!couponIds.isEmpty()) {
                throw new StandInServer.Fail(1, "优惠券和礼品卡不能同时使用");
            }
            if ("yklx_cy".equals(cardType)) {
                throw new StandInServer.Fail(1, "柴油卡不可使用礼品卡");
            }
            JsonObject gift = server.find("gifts", "ID", giftId);
            if (gift == null || !userId.equals(StandInServer.text(gift, "USER_ID"))) {
                throw new StandInServer.Fail(1, "礼品卡不存在");
            }
            if (!"0".equals(StandInServer.text(gift, "STATUS"))) {
                throw new StandInServer.Fail(1, "礼品卡已使用");
            }
            giftMoney = num(gift, "MONEY");
        }
        JsonObject tier = tier(cardType, total);
        double returnFee = tier == null ? 0 : Math.round(total * num(tier, "valuey") * 100) / 100.0;
        String orderId = "CZ" + System.currentTimeMillis() + server.nextId("recharges");
        JsonObject recharge = new JsonObject();
        recharge.addProperty("ID", server.nextId("recharges"));
        recharge.addProperty("id", String.valueOf(server.nextId("recharges")));
        recharge.addProperty("ORDER_ID", orderId);
        recharge.addProperty("USER_ID", userId);
        recharge.addProperty("USER_NAME", StandInServer.text(user, "name"));
        recharge.addProperty("mobile", StandInServer.text(user, "mobile"));
        recharge.addProperty("CARD", cardType);
        // MONEY is what the user pays; with DISCOUNT (coupons, gift card) and REFEREE_FEE it makes the recharged amount
        recharge.addProperty("MONEY", Math.max(0, total - discount - giftMoney));
        recharge.addProperty("DISCOUNT", Math.min(total, discount + giftMoney));
        recharge.addProperty("PAY_MONEY", money(Math.max(0, total - discount - giftMoney)));
        recharge.addProperty("REFEREE_FEE", "0");
        recharge.addProperty("REFEREE_NAME", "");
        recharge.addProperty("RETURN_FEE", money(returnFee));
        recharge.addProperty("RETURNRATE", tier == null ? "0" : StandInServer.text(tier, "valuey"));
        recharge.addProperty("REFEREE_CODE", p.getOrDefault("recommendCode", ""));
        recharge.addProperty("PAYTYPE", p.get("payType"));
        recharge.addProperty("COUPON_ID", String.join(",", couponIds));
        recharge.addProperty("GIFT_ID", giftId == null ? "" : giftId);
        recharge.addProperty("STATUS", "0");
        recharge.addProperty("DELETED", "0");
        recharge.addProperty("CREATE_TIME", StandInServer.now());
        recharge.addProperty("UNINVOICE", 0);
        recharge.addProperty("REMARK", "");
        recharge.addProperty("LPQ", "");
        server.array("recharges").add(recharge);
        if (server.pay(user, p.get("payType"), num(recharge, "PAY_MONEY"), "recharge", orderId)) {
            completeRecharge(recharge);
        }
        return payReturn(orderId);
    }

    /** A paid recharge: the card (and its rebate part) is credited, coupons and gift card are used. */
    private void completeRecharge(JsonObject recharge) {
        JsonObject user = server.userBy("id", StandInServer.text(recharge, "USER_ID"));
        String type = StandInServer.text(recharge, "CARD").substring(5);
        server.credit(user, "balance_" + type, num(recharge, "MONEY") + num(recharge, "DISCOUNT"));
        server.credit(user, "balance_" + type + "_ex", num(recharge, "RETURN_FEE"));
        for (String ucid : StandInServer.text(recharge, "COUPON_ID").split(",")) {
            JsonObject coupon = server.find("coupons", "ucid", ucid);
            if (coupon != null) {
                coupon.addProperty("ucstatus", "2");
            }
        }
        JsonObject gift = server.find("gifts", "ID", StandInServer.text(recharge, "GIFT_ID"));
        if (gift != null) {
            gift.addProperty("STATUS", "1");
        }
        recharge.addProperty("STATUS", "1");
        recharge.addProperty("PAY_TIME", StandInServer.now());
        recharge.addProperty("UNINVOICE", num(recharge, "PAY_MONEY"));
    }

    /** A user's records of one array, in the date range (yyyy-MM-dd), by keyword and status, newest first. */
    private Object records(String array, Map<String, String> p) {
        String userId = StandInServer.text(server.user(p), "id");
        String start = day(p.get("startTime"));
        String end = day(p.get("endTime"));
        String keyword = p.getOrDefault("keyword", "");
        String status = p.getOrDefault("dealStatus", "");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : server.array(array)) {
            JsonObject r = e.getAsJsonObject();
            String day = StandInServer.text(r, "CREATE_TIME").substring(0, 10);
            boolean gift = "gifts".equals(array);
            if (!userId.equals(StandInServer.text(r, "USER_ID"))
                    || !start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0
                    || !keyword.isEmpty() && !r.toString().contains(keyword)
                    || !gift && !status.isEmpty() && !status.equals(StandInServer.text(r, "STATUS"))
                    || gift && "1".equals(status) && "-1".equals(StandInServer.text(r, "STATUS"))) {
                continue;
            }
            found.add(0, gift ? cardRecord(r) : r);
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private Object chargeRecord(Map<String, String> p) {
        JsonObject recharge = server.find("recharges", "ORDER_ID", p.get("orderId"));
        if (recharge == null) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        return recharge;
    }

    /** getCardRecord.do: a bought gift card (array "gifts") as its purchase record. */
    private Object cardRecord(Map<String, String> p) {
        JsonObject gift = server.find("gifts", "ID", p.get("id"));
        if (gift == null) {
            throw new StandInServer.Fail(1, "记录不存在");
        }
        return cardRecord(gift);
    }

    /** A gift card seen as its purchase: CARD_MONEY is its face value, MONEY and PAY_MONEY what was paid. */
    private static JsonObject cardRecord(JsonObject gift) {
        JsonObject record = gift.deepCopy();
        record.addProperty("id", StandInServer.text(gift, "ID"));
        record.addProperty("CARD_MONEY", num(gift, "MONEY"));
        record.addProperty("MONEY", num(gift, gift.has("PRICE") ? "PRICE" : "MONEY"));
        record.addProperty("PAY_MONEY", num(record, "MONEY"));
        return record;
    }

    /** getBillData.do: the user's payments in the date range, summed per kind from the ledger. */
    private Object bill(Map<String, String> p) {
        String userId = StandInServer.text(server.user(p), "id");
        String start = day(p.get("startTime"));
        String end = day(p.get("endTime"));
        JsonObject totals = new JsonObject();
        for (String key : new String[] {"chargeData", "payData", "shoppingData", "cardData", "transferData"}) {
            totals.addProperty(key, 0.0);
        }
        for (JsonElement e : server.array("ledger")) {
            JsonObject entry = e.getAsJsonObject();
            String day = StandInServer.text(entry, "createTime").substring(0, 10);
            if (!userId.equals(StandInServer.text(entry, "userId"))
                    || !start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) {
                continue;
            }
            String kind = String.valueOf(StandInServer.text(entry, "kind"));
            String key = kind.startsWith("recharge") || kind.startsWith("plus") ? "chargeData"
                    : kind.startsWith("shop") || kind.startsWith("mall") ? "shoppingData"
                    : kind.startsWith("gift") || kind.startsWith("card") ? "cardData"
                    : kind.startsWith("transfer") ? "transferData" : "payData";
            totals.addProperty(key, Math.round((num(totals, key) + num(entry, "amount")) * 100) / 100.0);
        }
        return totals;
    }

    /** plusChargeNew.do: a PLUS membership order for the plan (type = dictionary code under PLUS). */
    private Object plusCharge(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject plan = null;
        for (JsonElement e : server.dictsOf("PLUS")) {
            if (plan == null && p.get("type") == null || StandInServer.text(e.getAsJsonObject(), "code").equals(p.get("type"))) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new StandInServer.Fail(1, "会员类型不存在");
        }
        String limit = StandInServer.text(user, "plus_limit");
        boolean active = limit != null && limit.compareTo(StandInServer.now()) > 0;
        String orderId = "PLUS" + System.currentTimeMillis() + server.nextId("plusOrders");
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(server.nextId("plusOrders")));
        order.addProperty("orderId", orderId);
        order.addProperty("userId", StandInServer.text(user, "id"));
        order.addProperty("code", StandInServer.text(plan, "code"));
        order.addProperty("money", num(plan, active ? "valuex" : "valuey"));
        order.addProperty("payType", p.get("payType"));
        order.addProperty("status", "0");
        order.addProperty("createTime", StandInServer.now());
        server.array("plusOrders").add(order);
        if (server.pay(user, p.get("payType"), num(order, "money"), "plus", orderId)) {
            completePlus(order);
        }
        return payReturn(orderId);
    }

    /** A paid PLUS order: the membership runs a year, a quarter or a month further. */
    private void completePlus(JsonObject order) {
        JsonObject user = server.userBy("id", StandInServer.text(order, "userId"));
        java.util.Calendar until = java.util.Calendar.getInstance();
        String limit = StandInServer.text(user, "plus_limit");
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (limit != null && limit.compareTo(StandInServer.now()) > 0) {
                until.setTime(format.parse(limit));
            }
        } catch (java.text.ParseException ignored) {
            // an unreadable limit counts as none
        }
        String code = StandInServer.text(order, "code");
        until.add("PLUS_YEAR".equals(code) ? java.util.Calendar.YEAR : java.util.Calendar.MONTH, "PLUS_QUARTER".equals(code) ? 3 : 1);
        user.addProperty("level", "2");
        user.addProperty("plus_limit", format.format(until.getTime()));
        JsonObject info = server.state().getAsJsonObject("plusInfo").deepCopy();
        info.addProperty("level", "2");
        info.addProperty("plusLimit", format.format(until.getTime()));
        user.add("plusInfo", info);
        order.addProperty("status", "1");
    }

    private Object points(Map<String, String> p) {
        JsonObject answer = new JsonObject();
        answer.addProperty("yd", num(server.user(p), "yd"));
        return answer;
    }

    private Object pointLog(String type, Map<String, String> p) {
        String userId = StandInServer.text(server.user(p), "id");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : server.array("pointLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (userId.equals(StandInServer.text(log, "USER_ID")) && type.equals(StandInServer.text(log, "TYPE"))) {
                found.add(0, log);
            }
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    /**
     * payNotify.do: what Alipay, WeChat or the bank tell a real backend when an order was paid
     * outside the app. The app never calls it; only a test sends it, as the payment stand-ins answer
     * unpaid otherwise. The payment goes into the ledger and the order is completed.
     */
    private Object payNotify(Map<String, String> p) {
        String orderId = p.get("orderId");
        JsonObject recharge = server.find("recharges", "ORDER_ID", orderId);
        JsonObject plus = server.find("plusOrders", "orderId", orderId);
        if (recharge == null && plus == null) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        if ("1".equals(recharge != null ? StandInServer.text(recharge, "STATUS") : StandInServer.text(plus, "status"))) {
            throw new StandInServer.Fail(1, "订单已支付");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(server.nextId("ledger")));
        entry.addProperty("userId", recharge != null ? StandInServer.text(recharge, "USER_ID") : StandInServer.text(plus, "userId"));
        entry.addProperty("kind", recharge != null ? "recharge" : "plus");
        entry.addProperty("refId", orderId);
        entry.addProperty("payType", recharge != null ? StandInServer.text(recharge, "PAYTYPE") : StandInServer.text(plus, "payType"));
        entry.addProperty("amount", recharge != null ? num(recharge, "PAY_MONEY") : num(plus, "money"));
        entry.addProperty("createTime", StandInServer.now());
        server.array("ledger").add(entry);
        if (recharge != null) {
            completeRecharge(recharge);
        } else {
            completePlus(plus);
        }
        return null;
    }
}
