/*
 * Part of the backend stand-in (see StandInServer): the endpoints of stations, paying at the pump, orders, evaluations, the prize wheel.
 * Fuel orders are kept in the state array "orders" with the fields of entity PayDetail; the pumps in "oilGuns",
 * the gifts after a payment in "giftCoupons", the wheel's prizes in "prizes".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Registers ten handlers on the StandInServer in its constructor. Each handler takes the request
 * parameters as a map and reads from or writes into the server's shared JSON state, refusing with
 * a StandInServer.Fail of code 1 and a message. pay takes coupon discounts off the total, or takes
 * the station's or member rate off only for a YUE payment without coupons. It then stores an order
 * whose STATUS is "1" only when server.pay reports it paid. claimGifts, evaluate and wheel look
 * that order up again and require STATUS "1". grant numbers a new coupon one above the highest
 * numeric id or ucid in "coupons".
 */
class StationRoutes {
    private final StandInServer server;
    private final Random random = new Random();

    StationRoutes(StandInServer server) {
        this.server = server;
        server.route("getOilGuns.do", this::guns);
        server.route("getQyVipPayOff.do", this::vipPayOff);
        server.route("getMaxCoupon.do", this::bestCoupon);
        server.route("pay.do", this::pay);
        server.route("getPayRecord.do", this::order);
        server.route("getLpq.do", this::gifts);
        server.route("applyCoupon.do", this::claimGifts);
        server.route("evaluatePay.do", this::evaluate);
        server.route("getPayEvaluationList.do", this::evaluations);
        server.route("getWheelCoupon.do", this::wheel);
    }

    private static double money(String text, String what) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(1, what + "有误");
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Object guns(Map<String, String> p) {
        List<JsonElement> all = new ArrayList<>();
        server.array("oilGuns").forEach(all::add);
        return server.page(all, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10)).get("list");
    }

    /** The enterprise-member rate of the user (1 = none). */
    private Object vipPayOff(Map<String, String> p) {
        JsonObject user = server.user(p);
        return user.has("qyPayOff") ? user.get("qyPayOff").getAsDouble() : 1.0;
    }

    /** The user's unused coupon (ucstatus "1"; a used one is "-1"), usable from that amount on. */
    private JsonObject usable(JsonObject user, String ucid, double amount) {
        JsonObject c = server.find("coupons", "ucid", ucid);
        if (c == null || !StandInServer.text(user, "id").equals(StandInServer.text(c, "userId"))
                || !"1".equals(StandInServer.text(c, "ucstatus")) || money(StandInServer.text(c, "allow_limit"), "门槛") > amount) {
            throw new StandInServer.Fail(1, "优惠券不可用");
        }
        return c;
    }

    /** The coupon of that type giving the most off an amount (limit); none with the fuel money. */
    private Object bestCoupon(Map<String, String> p) {
        JsonObject user = server.user(p);
        double limit = money(p.getOrDefault("limit", "0"), "金额");
        if ("JYJ".equals(p.get("payType"))) {
            return null;
        }
        JsonObject best = null;
        for (JsonElement e : server.array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!StandInServer.text(user, "id").equals(StandInServer.text(c, "userId"))
                    || !String.valueOf(p.get("type")).equals(StandInServer.text(c, "type"))
                    || !"1".equals(StandInServer.text(c, "ucstatus"))
                    || p.containsKey("transable") && !p.get("transable").equals(StandInServer.text(c, "transable"))
                    || money(StandInServer.text(c, "allow_limit"), "门槛") > limit) {
                continue;
            }
            if (best == null || money(StandInServer.text(c, "discount"), "面额") > money(StandInServer.text(best, "discount"), "面额")) {
                best = c;
            }
        }
        return best;
    }

    /**
     * Pays a fuel order: coupons off, or the station's member rate off from the balance; YUE/JYJ are
     * paid here (the balance goes down), other pay types stay unpaid until their app answers paid.
     */
    private Object pay(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject station = server.find("stations", "id", p.get("stationId"));
        if (station == null) {
            throw new StandInServer.Fail(1, "油站不存在");
        }
        JsonObject gun = server.find("oilGuns", "id", p.get("gunId"));
        if (gun == null) {
            throw new StandInServer.Fail(1, "请选择油枪");
        }
        JsonObject oil = null;
        for (JsonElement e : server.dictsOf("oil_type")) {
            if (String.valueOf(p.get("oilType")).equals(StandInServer.text(e.getAsJsonObject(), "code"))) {
                oil = e.getAsJsonObject();
            }
        }
        String grade = oil == null ? null : StandInServer.text(oil, "value");
        if (grade == null || !station.has("price" + grade) || station.get("price" + grade).getAsDouble() <= 0) {
            throw new StandInServer.Fail(1, "该油站暂无此油品");
        }
        double total = money(p.get("total"), "金额");
        if (total <= 0) {
            throw new StandInServer.Fail(1, "金额输入有误");
        }
        String payType = p.getOrDefault("payType", "");
        List<JsonObject> used = new ArrayList<>();
        double off = 0;
        for (String key : new String[] {"couponId", "couponId1"}) {
            String ucid = p.get(key);
            if (ucid != null && !ucid.isEmpty() && !"null".equals(ucid)) {
                JsonObject c = usable(user, ucid, total);
                used.add(c);
                off += money(StandInServer.text(c, "discount"), "面额");
            }
        }
        double rate = Math.min(station.get("off" + grade).getAsDouble(), (Double) vipPayOff(p));
        double memberOff = "YUE".equals(payType) && used.isEmpty() ? round(total * (1 - rate)) : 0;
        double due = round(Math.max(0, total - off - memberOff));
        String orderId = "SF" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%05d", server.array("orders").size() + 1);
        String field = "YUE".equals(payType) ? "yue" : "JYJ".equals(payType) ? "jyj" : null;
        double before = field == null || !user.has(field) ? 0 : user.get(field).getAsDouble();
        boolean paid = server.pay(user, payType, p.get("cardType"), due, "fuel", orderId);
        JsonObject order = new JsonObject();
        order.addProperty("ID", server.array("orders").size() + 1);
        order.addProperty("ORDER_ID", orderId);
        order.addProperty("USER_ID", StandInServer.text(user, "id"));
        order.addProperty("USER_NAME", StandInServer.text(user, "name"));
        order.addProperty("mobile", StandInServer.text(user, "mobile"));
        order.addProperty("STATION_ID", StandInServer.text(station, "id"));
        order.addProperty("STATSION", StandInServer.text(station, "name"));
        order.addProperty("STATSION_ADDRESS", StandInServer.text(station, "remark"));
        order.addProperty("GUN_ID", gun.get("id").getAsInt());
        order.addProperty("GUN", StandInServer.text(gun, "remark"));
        order.addProperty("OIL", StandInServer.text(oil, "name"));
        order.addProperty("OILTYPE", StandInServer.text(oil, "code"));
        double price = station.get("price" + grade).getAsDouble();
        order.addProperty("UNIT_PRICE", price);
        order.addProperty("QTY", round(total / price));
        order.addProperty("MONEY_TOTAL", total);
        order.addProperty("DISCOUNT", round(off + memberOff));
        order.addProperty("DISCOUNT1", memberOff);
        order.addProperty("MONEY", due);
        order.addProperty("PAY_MONEY", due);
        order.addProperty("PAYTYPE", payType);
        order.addProperty("CARD_TYPE", p.getOrDefault("cardType", ""));
        order.addProperty("CARD_TYPE_TEXT", "YUE".equals(payType) ? "余额" : "");
        order.addProperty("COUPON_ID", String.join(",", used.stream().map(c -> StandInServer.text(c, "ucid")).toArray(String[]::new)));
        order.addProperty("STATUS", paid ? "1" : "0");
        order.addProperty("CREATE_TIME", StandInServer.now());
        order.addProperty("PAY_TIME", paid ? StandInServer.now() : "");
        order.addProperty("BALANCE", paid ? before : 0);
        order.addProperty("MONEY_S", paid ? due : 0);
        order.addProperty("BALANCE_EX", 0.0);
        order.addProperty("MONEY_EX", 0.0);
        order.addProperty("JD", paid ? (int) (due / 10) : 0);
        order.addProperty("LPQ", "0");
        order.addProperty("EVALUATION_STATUS", "0");
        order.addProperty("DELETED", "0");
        if (paid) {
            used.forEach(c -> c.addProperty("ucstatus", "-1"));
            server.credit(user, "jd", (int) (due / 10));
        }
        server.array("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        if (!paid) {
            answer.addProperty("ali", "out_trade_no=" + orderId + "&total_amount=" + due);
            JsonObject wx = new JsonObject();
            wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + orderId);
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("paySign", Long.toHexString(random.nextLong()));
            answer.add("map", wx);
            JsonObject abc = new JsonObject();
            abc.addProperty("abcToken", "ABC" + orderId);
            answer.add("abc", abc);
            answer.addProperty("aggregate", "agg" + orderId);
        }
        return answer;
    }

    private JsonObject findOrder(Map<String, String> p) {
        JsonObject order = p.containsKey("orderId") ? server.find("orders", "ORDER_ID", p.get("orderId"))
                : server.find("orders", "ID", p.get("id"));
        if (order == null) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        return order;
    }

    private Object order(Map<String, String> p) {
        return findOrder(p);
    }

    /** The gifts of a paid order: those claimed (userId and orderId given) or those on offer for the money. */
    private Object gifts(Map<String, String> p) {
        String orderNo = p.getOrDefault("orderNo", "");
        JsonObject order = server.find("orders", "ORDER_ID", orderNo);
        if (order == null) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        if (p.get("userId") != null && !p.get("userId").isEmpty()) {
            return order.get("lpqCoupons");
        }
        JsonObject offer = server.state().getAsJsonObject("giftCoupons");
        if (offer == null || money(p.getOrDefault("money", "0"), "金额") < offer.get("minMoney").getAsDouble()) {
            return null;
        }
        JsonObject lpq = new JsonObject();
        lpq.add("coupon2", offer.get("coupon2"));
        lpq.add("coupon3", offer.get("coupon3"));
        return lpq;
    }

    /** Claims the chosen gifts of a paid order, once, within 24 hours: they join the user's coupons. */
    private Object claimGifts(Map<String, String> p) {
        if (p.getOrDefault("orderId", "").isEmpty()) {
            return server.account.exchangeCoupon(p); // the daily sign-in screen's jd exchange
        }
        JsonObject user = server.user(p);
        JsonObject order = findOrder(p);
        if (!StandInServer.text(user, "id").equals(StandInServer.text(order, "USER_ID")) || !"1".equals(StandInServer.text(order, "STATUS"))) {
            throw new StandInServer.Fail(1, "订单未完成");
        }
        if ("1".equals(StandInServer.text(order, "LPQ"))) {
            throw new StandInServer.Fail(1, "礼品券已领取");
        }
        JsonObject offer = server.state().getAsJsonObject("giftCoupons");
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : p.getOrDefault("coupon_id", "").split(",")) {
            JsonObject gift = null;
            if (offer != null && id.equals(StandInServer.text(offer.getAsJsonObject("coupon2"), "id"))) {
                gift = offer.getAsJsonObject("coupon2");
            }
            for (JsonElement e : offer == null ? new JsonArray() : offer.getAsJsonArray("coupon3")) {
                if (id.equals(StandInServer.text(e.getAsJsonObject(), "id"))) {
                    gift = e.getAsJsonObject();
                }
            }
            if (gift == null) {
                throw new StandInServer.Fail(1, "请选择礼品券");
            }
            chosen.add(gift);
        }
        JsonObject lpq = new JsonObject();
        JsonArray self = new JsonArray();
        for (JsonObject gift : chosen) {
            grant(user, gift, StandInServer.text(gift, "name"));
            if (gift == offer.getAsJsonObject("coupon2")) {
                lpq.add("coupon2", gift);
            } else {
                self.add(gift);
            }
        }
        lpq.add("coupon3", self);
        order.add("lpqCoupons", lpq);
        order.addProperty("LPQ", "1");
        return "领取成功";
    }

    /** A new coupon of the user made from a gift or a prize. */
    private void grant(JsonObject user, JsonObject from, String name) {
        int id = 0;
        for (JsonElement e : server.array("coupons")) {
            String ucid = StandInServer.text(e.getAsJsonObject(), "ucid");
            if (ucid != null && ucid.matches("\\d+")) {
                id = Math.max(id, Integer.parseInt(ucid));
            }
            String cid = StandInServer.text(e.getAsJsonObject(), "id");
            if (cid != null && cid.matches("\\d+")) {
                id = Math.max(id, Integer.parseInt(cid));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(id + 1));
        c.addProperty("ucid", String.valueOf(id + 1));
        c.addProperty("userId", StandInServer.text(user, "id"));
        c.addProperty("name", name);
        c.addProperty("type", StandInServer.text(from, "type"));
        c.addProperty("discount", from.has("discount") ? from.get("discount").getAsString() : "0");
        c.addProperty("allow_limit", from.has("allow_limit") ? from.get("allow_limit").getAsString() : "0");
        c.addProperty("description", StandInServer.text(from, "description"));
        c.addProperty("ucstatus", "1");
        c.addProperty("transable", "0");
        c.addProperty("actual_start_time", StandInServer.now());
        server.array("coupons").add(c);
    }

    private static int point(String text) {
        try {
            int v = Integer.parseInt(text);
            if (v >= 1 && v <= 5) {
                return v;
            }
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new StandInServer.Fail(1, "评分有误");
    }

    /** Rates a paid order once; the station's rating becomes the mean of its rated orders. */
    private Object evaluate(Map<String, String> p) {
        JsonObject order = findOrder(p);
        if (!"1".equals(StandInServer.text(order, "STATUS"))) {
            throw new StandInServer.Fail(1, "订单未完成");
        }
        if ("1".equals(StandInServer.text(order, "EVALUATION_STATUS"))) {
            throw new StandInServer.Fail(1, "该订单已评价");
        }
        order.addProperty("EX_POINT", String.valueOf(point(p.get("ePoint"))));
        order.addProperty("SERVICE_POINT", String.valueOf(point(p.get("sPoint"))));
        order.addProperty("EFFICIENCY_POINT", String.valueOf(point(p.get("pPoint"))));
        order.addProperty("EVALUATION", p.getOrDefault("content", ""));
        order.addProperty("EVALUATION_SHOW", p.getOrDefault("show", "1"));
        order.addProperty("EVALUATION_STATUS", "1");
        order.addProperty("EVALUATION_TIME", StandInServer.now());
        JsonObject station = server.find("stations", "id", StandInServer.text(order, "STATION_ID"));
        if (station != null) {
            double sum = 0;
            List<JsonObject> rated = rated(StandInServer.text(station, "id"));
            for (JsonObject o : rated) {
                sum += mean(o);
            }
            station.addProperty("point", String.format("%.1f", sum / rated.size()));
        }
        return null;
    }

    private List<JsonObject> rated(String stationId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (stationId.equals(StandInServer.text(o, "STATION_ID")) && "1".equals(StandInServer.text(o, "EVALUATION_STATUS"))) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static double mean(JsonObject o) {
        return round((o.get("EX_POINT").getAsDouble() + o.get("SERVICE_POINT").getAsDouble()
                + o.get("EFFICIENCY_POINT").getAsDouble()) / 3);
    }

    /** A station's reviews, newest first, one page, with the means over all of them. */
    private Object evaluations(Map<String, String> p) {
        String stationId = p.get("stationId");
        if (server.find("stations", "id", stationId) == null) {
            throw new StandInServer.Fail(1, "油站不存在");
        }
        List<JsonObject> rated = rated(stationId);
        List<JsonObject> rows = new ArrayList<>();
        double ex = 0, se = 0, ef = 0;
        for (JsonObject o : rated) {
            ex += o.get("EX_POINT").getAsDouble();
            se += o.get("SERVICE_POINT").getAsDouble();
            ef += o.get("EFFICIENCY_POINT").getAsDouble();
            JsonObject row = new JsonObject();
            row.addProperty("ID", o.get("ID").getAsInt());
            row.addProperty("CREATE_TIME", StandInServer.text(o, "EVALUATION_TIME"));
            row.addProperty("EX_POINT", o.get("EX_POINT").getAsDouble());
            row.addProperty("SERVICE_POINT", o.get("SERVICE_POINT").getAsDouble());
            row.addProperty("EFFICIENCY_POINT", o.get("EFFICIENCY_POINT").getAsDouble());
            row.addProperty("TOTAL_POINT", o.get("EX_POINT").getAsDouble() + o.get("SERVICE_POINT").getAsDouble()
                    + o.get("EFFICIENCY_POINT").getAsDouble());
            row.addProperty("AVG_POINT", mean(o));
            row.addProperty("EVALUATION", StandInServer.text(o, "EVALUATION"));
            row.addProperty("GUN", StandInServer.text(o, "GUN"));
            row.addProperty("OIL", StandInServer.text(o, "OIL"));
            row.addProperty("STATSION", StandInServer.text(o, "STATSION"));
            row.addProperty("STATSION_ADDRESS", StandInServer.text(o, "STATSION_ADDRESS"));
            boolean shown = !"0".equals(StandInServer.text(o, "EVALUATION_SHOW"));
            row.addProperty("USER_NAME", shown ? StandInServer.text(o, "USER_NAME") : "匿名用户");
            row.addProperty("mobile", StandInServer.text(o, "mobile"));
            row.addProperty("avatar", "");
            rows.add(row);
        }
        JsonObject page = server.page(rows, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
        int n = rated.size();
        page.addProperty("cnt", n);
        page.addProperty("totalCnt", n);
        page.addProperty("EX_POINT", n == 0 ? 0 : round(ex / n));
        page.addProperty("SERVICE_POINT", n == 0 ? 0 : round(se / n));
        page.addProperty("EFFICIENCY_POINT", n == 0 ? 0 : round(ef / n));
        page.addProperty("AVG_POINT", n == 0 ? 0 : round((ex + se + ef) / 3 / n));
        return page;
    }

    /**
     * The prize wheel of a paid order: the prizes and the one drawn for it (drawn at random over
     * the prizes the first time, then kept); a coupon prize joins the user's coupons.
     */
    private Object wheel(Map<String, String> p) {
        JsonObject order = findOrder(p);
        if (!"1".equals(StandInServer.text(order, "STATUS"))) {
            throw new StandInServer.Fail(1, "订单未完成");
        }
        JsonArray prizes = server.array("prizes");
        if (!order.has("wheelPick")) {
            JsonObject wheel = server.dict("lucy_wheel_260");
            String least = StandInServer.text(wheel, "valuey");
            if (least != null && !least.isEmpty() && order.get("MONEY_TOTAL").getAsDouble() < Double.parseDouble(least)) {
                throw new StandInServer.Fail(1, "该订单不满足抽奖条件");
            }
            JsonObject pick = prizes.get(random.nextInt(prizes.size())).getAsJsonObject();
            order.add("wheelPick", pick);
            if (pick.has("type")) {
                grant(server.userBy("id", StandInServer.text(order, "USER_ID")), pick, StandInServer.text(pick, "couponName"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", prizes);
        answer.add("pick", order.get("wheelPick"));
        return answer;
    }
}
