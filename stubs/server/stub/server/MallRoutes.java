/*
 * Part of the backend stand-in (see StandInServer): the endpoints of the mall: goods, cart, orders, addresses, favourites.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * State: "goods" (products with their "sku" list), "cart" ({cartId, userId, PRODUCTID, skuId,
 * productCount}), "collects" ({userId, productId}), "addresses" (ShopAddressDetail fields),
 * "shopOrders" (ShopOrderDetail fields). Order status: 0 unpaid, 1 paid, 2 shipped, 3 received,
 * -2 cancelled by the user.
 */
class MallRoutes {
    private final StandInServer server;

    MallRoutes(StandInServer server) {
        this.server = server;
        server.route("getProductList.do", this::products);
        server.route("getOnSaleLimitTime.do", this::saleLimitTime);
        server.route("getProductById.do", this::product);
        server.route("collect.do", this::collect);
        server.route("getCollectList.do", this::collects);
        server.route("getCartList.do", this::cart);
        server.route("addToCart.do", this::addToCart);
        server.route("editCartCount.do", this::editCartCount);
        server.route("deleteCartById.do", this::deleteCart);
        server.route("addOrder.do", this::addOrder);
        server.route("addOrderFromCart.do", this::addOrderFromCart);
        server.route("getOrderList.do", this::orders);
        server.route("getOrder.do", p -> order(p.get("orderId")));
        server.route("cancelOrder.do", this::cancelOrder);
        server.route("editOrder.do", this::editOrder);
        server.route("deleteOrder.do", this::deleteOrder);
        server.route("getOrderPay.do", this::orderPay);
        server.route("getAddressList.do", this::addresses);
        server.route("getAddressById.do", p -> address(p.get("addressId")));
        server.route("addAddress.do", p -> saveAddress(null, p));
        server.route("editAddress.do", p -> saveAddress(address(p.get("addressId")), p));
        server.route("deleteAddressById.do", this::deleteAddress);
    }

    private static String text(JsonObject o, String key) {
        return StandInServer.text(o, key);
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** One more than the largest number in the field over the array. */
    private int next(String array, String field) {
        int max = 0;
        for (JsonElement e : server.array(array)) {
            max = Math.max(max, intOf(e.getAsJsonObject(), field));
        }
        return max + 1;
    }

    private JsonObject good(String id) {
        JsonObject good = server.find("goods", "ID", id);
        if (good == null) {
            throw new StandInServer.Fail(1, "商品不存在");
        }
        return good;
    }

    private JsonObject sku(String skuId) {
        for (JsonElement g : server.array("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("sku")) {
                if (String.valueOf(skuId).equals(text(s.getAsJsonObject(), "ID"))) {
                    return s.getAsJsonObject();
                }
            }
        }
        throw new StandInServer.Fail(1, "商品规格不存在");
    }

    private static int count(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(1, "商品数量不正确");
        }
    }

    /** The user's coupon with that ucid, still unused, or null when none was named. */
    private JsonObject coupon(JsonObject user, String ucid) {
        if (ucid == null || ucid.isEmpty() || "null".equals(ucid)) {
            return null;
        }
        for (JsonElement e : server.array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (ucid.equals(text(c, "ucid")) && text(user, "id").equals(text(c, "userId"))) {
                if (!"1".equals(text(c, "ucstatus"))) {
                    throw new StandInServer.Fail(1, "优惠券已使用或已过期");
                }
                return c;
            }
        }
        throw new StandInServer.Fail(1, "优惠券不存在");
    }

    /** getProductList.do: goods by keyword, category, recommended, on sale, banner, or a repurchase coupon. */
    private Object products(Map<String, String> p) {
        String keyword = p.get("keyword");
        String type = p.get("type");
        String couponId = p.get("couponId");
        if (couponId != null) {
            boolean known = false;
            for (JsonElement e : server.array("coupons")) {
                known |= couponId.equals(text(e.getAsJsonObject(), "ucid"))
                        && "kqlx_schgq".equals(text(e.getAsJsonObject(), "type"));
            }
            if (!known) {
                throw new StandInServer.Fail(1, "换购券不存在");
            }
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : server.array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((keyword == null || keyword.isEmpty() || text(g, "PRODUCTNAME").contains(keyword))
                    && (type == null || type.isEmpty() || type.equals(text(g, "TYPE")))
                    && (p.get("recommend") == null || p.get("recommend").isEmpty() || p.get("recommend").equals(text(g, "RECOMMEND")))
                    && (p.get("onsale") == null || p.get("onsale").isEmpty() || p.get("onsale").equals(text(g, "IS_ONSALE")))
                    && (p.get("banner") == null || p.get("banner").isEmpty() || p.get("banner").equals(text(g, "IS_BANNER")))
                    && (couponId == null || "1".equals(text(g, "REPURCHASE")))) {
                found.add(g);
            }
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    /** getOnSaleLimitTime.do: milliseconds, as text, until the day's limited-time sale ends at midnight. */
    private Object saleLimitTime(Map<String, String> p) {
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.DAY_OF_MONTH, 1);
        end.set(java.util.Calendar.HOUR_OF_DAY, 0);
        end.set(java.util.Calendar.MINUTE, 0);
        end.set(java.util.Calendar.SECOND, 0);
        end.set(java.util.Calendar.MILLISECOND, 0);
        return String.valueOf(end.getTimeInMillis() - System.currentTimeMillis());
    }

    private boolean collected(String userId, String productId) {
        for (JsonElement e : server.array("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (productId.equals(text(c, "productId")) && userId != null && userId.equals(text(c, "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** getProductById.do: the product, with collectStatus 0 when the user collected it, else 1. */
    private Object product(Map<String, String> p) {
        JsonObject good = good(p.get("productId")).deepCopy();
        good.addProperty("collectStatus", collected(p.get("userId"), p.get("productId")) ? 0 : 1);
        return good;
    }

    /** collect.do: toggles the favourite; 0 = now collected, 1 = removed. */
    private Object collect(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        String productId = text(good(p.get("productId")), "ID");
        JsonArray collects = server.array("collects");
        for (int i = 0; i < collects.size(); i++) {
            JsonObject c = collects.get(i).getAsJsonObject();
            if (productId.equals(text(c, "productId")) && userId.equals(text(c, "userId"))) {
                collects.remove(i);
                return 1;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("productId", productId);
        c.addProperty("createTime", StandInServer.now());
        collects.add(c);
        return 0;
    }

    private Object collects(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : server.array("collects")) {
            if (userId.equals(text(e.getAsJsonObject(), "userId"))) {
                found.add(good(text(e.getAsJsonObject(), "productId")));
            }
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    /** A cart line as ShopCar.ListBean reads it, from the product and SKU it names. */
    private JsonObject cartLine(JsonObject line) {
        JsonObject good = good(text(line, "PRODUCTID"));
        JsonObject sku = sku(text(line, "skuId"));
        JsonObject out = line.deepCopy();
        out.addProperty("PRODUCTNAME", text(good, "PRODUCTNAME"));
        out.addProperty("IMG", text(good, "IMG"));
        out.addProperty("PROPERTY", text(sku, "PROPERTY"));
        out.addProperty("SALE_PRICE", sku.get("SALE_PRICE").getAsDouble());
        out.addProperty("SUGGEST_PRICE", text(sku, "SUGGEST_PRICE"));
        out.addProperty("AMOUNT", intOf(sku, "AMOUNT"));
        return out;
    }

    /** getCartList.do: {count, total, list}: count of lines, total price of all lines. */
    private Object cart(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        List<JsonElement> lines = new ArrayList<>();
        double total = 0;
        for (JsonElement e : server.array("cart")) {
            if (userId.equals(text(e.getAsJsonObject(), "userId"))) {
                JsonObject line = cartLine(e.getAsJsonObject());
                total += line.get("SALE_PRICE").getAsDouble() * intOf(line, "productCount");
                lines.add(line);
            }
        }
        JsonObject page = server.page(lines, StandInServer.number(p, "pageIndex", 1), StandInServer.number(p, "pageSize", 10));
        page.addProperty("total", round(total));
        return page;
    }

    private JsonObject cartEntry(String cartId) {
        JsonObject line = server.find("cart", "cartId", cartId);
        if (line == null) {
            throw new StandInServer.Fail(1, "购物车商品不存在");
        }
        return line;
    }

    /** addToCart.do: the same SKU again adds to its line's count; stock bounds the count. */
    private Object addToCart(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        JsonObject good = good(p.get("productId"));
        JsonObject sku = sku(p.get("skuId"));
        if (!text(good, "ID").equals(text(sku, "PRODUCT_ID"))) {
            throw new StandInServer.Fail(1, "商品规格不存在");
        }
        int add = count(p, "productCount");
        JsonObject line = null;
        for (JsonElement e : server.array("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(text(c, "userId")) && text(sku, "ID").equals(text(c, "skuId"))) {
                line = c;
            }
        }
        int now = (line == null ? 0 : intOf(line, "productCount")) + add;
        if (add < 1 || now > intOf(sku, "AMOUNT")) {
            throw new StandInServer.Fail(1, add < 1 ? "商品数量不正确" : "库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cartId", next("cart", "cartId"));
            line.addProperty("userId", userId);
            line.addProperty("PRODUCTID", intOf(good, "ID"));
            line.addProperty("skuId", text(sku, "ID"));
            server.array("cart").add(line);
        }
        line.addProperty("productCount", now);
        line.addProperty("buyCount", now);
        return null;
    }

    private Object editCartCount(Map<String, String> p) {
        JsonObject line = cartEntry(p.get("cartId"));
        int n = count(p, "productCount");
        if (n < 1 || n > intOf(sku(text(line, "skuId")), "AMOUNT")) {
            throw new StandInServer.Fail(1, n < 1 ? "商品数量不正确" : "库存不足");
        }
        line.addProperty("productCount", n);
        line.addProperty("buyCount", n);
        return null;
    }

    private Object deleteCart(Map<String, String> p) {
        server.array("cart").remove(cartEntry(p.get("cartId")));
        return null;
    }

    /** addOrder.do: one SKU bought at once. */
    private Object addOrder(Map<String, String> p) {
        JsonObject user = server.user(p);
        List<Object[]> items = new ArrayList<>();
        items.add(new Object[] {sku(p.get("skuId")), count(p, "productCount")});
        return createOrder(user, items, p);
    }

    /** addOrderFromCart.do: the cart lines named in cartIdList ("3,7"), which then leave the cart. */
    private Object addOrderFromCart(Map<String, String> p) {
        JsonObject user = server.user(p);
        String ids = p.get("cartIdList");
        if (ids == null || ids.isEmpty()) {
            throw new StandInServer.Fail(1, "请选择商品");
        }
        List<Object[]> items = new ArrayList<>();
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject line = cartEntry(id.trim());
            if (!text(user, "id").equals(text(line, "userId"))) {
                throw new StandInServer.Fail(1, "购物车商品不存在");
            }
            lines.add(line);
            items.add(new Object[] {sku(text(line, "skuId")), intOf(line, "productCount")});
        }
        Object answer = createOrder(user, items, p);
        for (JsonObject line : lines) {
            server.array("cart").remove(line);
        }
        return answer;
    }

    /**
     * Makes the order: goods at their SKU price (1 each with a repurchase coupon), freight from
     * the delivery method (dict psfs: value, free from valuex on), the coupon's discount, then pays
     * with the pay type through server.pay: the balance pays at once, others leave it unpaid.
     */
    private Object createOrder(JsonObject user, List<Object[]> items, Map<String, String> p) {
        if (isEmpty(p.get("name")) || isEmpty(p.get("mobile")) || isEmpty(p.get("address"))) {
            throw new StandInServer.Fail(1, "收货地址不能为空");
        }
        JsonObject psfs = null;
        for (JsonElement e : server.dictsOf("psfs")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(p.get("psfs"))) {
                psfs = e.getAsJsonObject();
            }
        }
        if (psfs == null) {
            throw new StandInServer.Fail(1, "请选择配送方式");
        }
        JsonObject coupon = coupon(user, p.get("couponId"));
        boolean repurchase = coupon != null && "kqlx_schgq".equals(text(coupon, "type"));
        double goods = 0;
        int pieces = 0;
        JsonArray details = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (Object[] item : items) {
            JsonObject sku = (JsonObject) item[0];
            int n = (Integer) item[1];
            JsonObject good = good(text(sku, "PRODUCT_ID"));
            if (n < 1 || n > intOf(sku, "AMOUNT")) {
                throw new StandInServer.Fail(1, n < 1 ? "商品数量不正确" : "库存不足");
            }
            if (repurchase && !"1".equals(text(good, "REPURCHASE"))) {
                throw new StandInServer.Fail(1, "该商品不能使用换购券");
            }
            double price = repurchase ? 1 : sku.get("SALE_PRICE").getAsDouble();
            goods += price * n;
            pieces += n;
            JsonObject d = new JsonObject();
            d.addProperty("odId", details.size() + 1);
            d.addProperty("PRODUCT_ID", intOf(good, "ID"));
            d.addProperty("PRODUCTNAME", text(good, "PRODUCTNAME"));
            d.addProperty("IMG", text(good, "IMG"));
            d.addProperty("PRODUCTPRICE", price);
            d.addProperty("PRODUCTCOUNT", n);
            d.addProperty("STOCK", intOf(sku, "AMOUNT"));
            details.add(d);
            names.append(names.length() == 0 ? "" : ",").append(text(good, "PRODUCTNAME"));
        }
        double freight = !isEmpty(text(psfs, "valuex")) && goods >= Double.parseDouble(text(psfs, "valuex"))
                ? 0 : Double.parseDouble(text(psfs, "value"));
        double discount = 0;
        if (coupon != null && !repurchase) {
            if (goods < Double.parseDouble(isEmpty(text(coupon, "allow_limit")) ? "0" : text(coupon, "allow_limit"))) {
                throw new StandInServer.Fail(1, "未达到优惠券使用条件");
            }
            discount = Double.parseDouble(text(coupon, "discount"));
        }
        for (Object[] item : items) {
            JsonObject sku = (JsonObject) item[0];
            int n = (Integer) item[1];
            sku.addProperty("AMOUNT", intOf(sku, "AMOUNT") - n);
            JsonObject good = good(text(sku, "PRODUCT_ID"));
            good.addProperty("SALEDCOUNT", intOf(good, "SALEDCOUNT") + n);
        }
        if (coupon != null) {
            coupon.addProperty("ucstatus", "-1");
        }
        JsonObject order = new JsonObject();
        int id = next("shopOrders", "ID");
        order.addProperty("ID", id);
        order.addProperty("ORDER_ID", "SC" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        order.addProperty("USER_ID", intOf(user, "id"));
        order.addProperty("USER_NAME", text(user, "name"));
        order.addProperty("USER_MOBILE", text(user, "mobile"));
        order.addProperty("RECEIVER", p.get("name"));
        order.addProperty("RECEIVERPHONE", p.get("mobile"));
        order.addProperty("ADDRESS", p.get("address"));
        order.addProperty("REMARK", p.get("message"));
        order.addProperty("MESSAGE", p.get("message"));
        order.addProperty("EXPRESSTYPE", text(psfs, "name"));
        order.addProperty("MONEY_TOTAL", round(goods));
        order.addProperty("EXPRESSFEE", round(freight));
        order.addProperty("DISCOUNT", round(discount));
        order.addProperty("MONEY", round(Math.max(0, goods + freight - discount)));
        order.addProperty("PRODUCT_COUNT", pieces);
        order.addProperty("PRODUCT_NAMES", names.toString());
        order.addProperty("COUPON_ID", p.get("couponId"));
        order.addProperty("CREATE_TIME", StandInServer.now());
        order.addProperty("STATUS", 0);
        order.addProperty("DELETED", "0");
        order.add("details", details);
        server.array("shopOrders").add(order);
        return pay(user, order, p.get("payType"));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Pays the order with the pay type: paid (status 1) only when server.pay says so. */
    private JsonObject pay(JsonObject user, JsonObject order, String payType) {
        if (server.pay(user, payType, order.get("MONEY").getAsDouble(), "shopOrder", text(order, "ORDER_ID"))) {
            order.addProperty("STATUS", 1);
            order.addProperty("PAYTYPE", payType);
            order.addProperty("PAY_MONEY", order.get("MONEY").getAsDouble());
            order.addProperty("PAY_TIME", StandInServer.now());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", text(order, "ORDER_ID"));
        answer.addProperty("ali", "");
        answer.addProperty("aggregate", "");
        return answer;
    }

    /** getOrderPay.do: pays an unpaid order again, with the amount it holds. */
    private Object orderPay(Map<String, String> p) {
        JsonObject order = order(p.get("orderId"));
        if (intOf(order, "STATUS") != 0) {
            throw new StandInServer.Fail(1, "订单状态不能支付");
        }
        return pay(server.userBy("id", text(order, "USER_ID")), order, p.get("payType"));
    }

    private JsonObject order(String orderId) {
        JsonObject order = server.find("shopOrders", "ORDER_ID", orderId);
        if (order == null || "1".equals(text(order, "DELETED"))) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        return order;
    }

    /** getOrderList.do: the user's orders, newest first, of one status ("" for all). */
    private Object orders(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        String status = p.get("status");
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = server.array("shopOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (userId.equals(text(o, "USER_ID")) && !"1".equals(text(o, "DELETED"))
                    && (isEmpty(status) || status.equals(text(o, "STATUS")))) {
                found.add(o);
            }
        }
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private JsonObject ownOrder(Map<String, String> p, String userKey, JsonObject order) {
        if (!text(server.userBy("id", p.get(userKey)), "id").equals(text(order, "USER_ID"))) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        return order;
    }

    /**
     * cancelOrder.do: type 1 cancels an unpaid or paid order (stock back, coupon back, a balance
     * payment refunded); type 0 deletes a cancelled or finished one.
     */
    private Object cancelOrder(Map<String, String> p) {
        JsonObject order = ownOrder(p, "userId", order(p.get("orderId")));
        int status = intOf(order, "STATUS");
        if ("1".equals(p.get("type"))) {
            if (status != 0 && status != 1) {
                throw new StandInServer.Fail(1, "订单不能取消");
            }
            for (JsonElement e : order.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject good = good(text(d, "PRODUCT_ID"));
                good.addProperty("SALEDCOUNT", intOf(good, "SALEDCOUNT") - intOf(d, "PRODUCTCOUNT"));
            }
            restock(order);
            JsonObject coupon = server.find("coupons", "ucid", text(order, "COUPON_ID"));
            if (coupon != null) {
                coupon.addProperty("ucstatus", "1");
            }
            String payType = text(order, "PAYTYPE");
            if (status == 1 && ("YUE".equals(payType) || "JYJ".equals(payType))) {
                server.credit(server.userBy("id", text(order, "USER_ID")), payType.toLowerCase(), order.get("MONEY").getAsDouble());
            }
            order.addProperty("STATUS", -2);
        } else if ("0".equals(p.get("type"))) {
            if (status != -2 && status != 3) {
                throw new StandInServer.Fail(1, "订单不能删除");
            }
            order.addProperty("DELETED", "1");
        } else {
            throw new StandInServer.Fail(1, "操作类型不正确");
        }
        return null;
    }

    /** Puts the order's goods back in stock, on each product's first SKU of the same price. */
    private void restock(JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray skus = good(text(d, "PRODUCT_ID")).getAsJsonArray("sku");
            JsonObject sku = skus.get(0).getAsJsonObject();
            for (JsonElement s : skus) {
                if (s.getAsJsonObject().get("SALE_PRICE").getAsDouble() == d.get("PRODUCTPRICE").getAsDouble()) {
                    sku = s.getAsJsonObject();
                    break;
                }
            }
            sku.addProperty("AMOUNT", intOf(sku, "AMOUNT") + intOf(d, "PRODUCTCOUNT"));
        }
    }

    /** editOrder.do: status 3 confirms the receipt of a shipped order (by its numeric id). */
    private Object editOrder(Map<String, String> p) {
        JsonObject order = server.find("shopOrders", "ID", p.get("id"));
        if (order == null || "1".equals(text(order, "DELETED"))) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        ownOrder(p, "userid", order);
        if (!"3".equals(p.get("status")) || intOf(order, "STATUS") != 2) {
            throw new StandInServer.Fail(1, "订单状态不正确");
        }
        order.addProperty("STATUS", 3);
        return null;
    }

    private Object deleteOrder(Map<String, String> p) {
        JsonObject order = order(p.get("orderId"));
        int status = intOf(order, "STATUS");
        if (status != -2 && status != 3) {
            throw new StandInServer.Fail(1, "订单不能删除");
        }
        order.addProperty("DELETED", "1");
        return null;
    }

    /** getAddressList.do: the user's addresses, the default one first. */
    private Object addresses(Map<String, String> p) {
        String userId = text(server.user(p), "id");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : server.array("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(text(a, "USER_ID")) && !"1".equals(text(a, "DELETED"))) {
                if ("1".equals(text(a, "IS_DEFAULT"))) {
                    found.add(0, a);
                } else {
                    found.add(a);
                }
            }
        }
        return server.page(found, StandInServer.number(p, "pageIndex", 1), StandInServer.number(p, "pageSize", 10));
    }

    private JsonObject address(String addressId) {
        JsonObject a = server.find("addresses", "ID", addressId);
        if (a == null || "1".equals(text(a, "DELETED"))) {
            throw new StandInServer.Fail(1, "地址不存在");
        }
        return a;
    }

    /** addAddress.do / editAddress.do: every field is required; a default one clears the others. */
    private Object saveAddress(JsonObject a, Map<String, String> p) {
        JsonObject user = server.user(p);
        if (isEmpty(p.get("name")) || isEmpty(p.get("mobile")) || isEmpty(p.get("address"))) {
            throw new StandInServer.Fail(1, "收货信息不完整");
        }
        if (!p.get("mobile").matches("1\\d{10}")) {
            throw new StandInServer.Fail(1, "手机号码格式不正确");
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("ID", next("addresses", "ID"));
            a.addProperty("USER_ID", intOf(user, "id"));
            a.addProperty("DELETED", "0");
            a.addProperty("CREATE_TIME", StandInServer.now());
            server.array("addresses").add(a);
        } else if (!text(user, "id").equals(text(a, "USER_ID"))) {
            throw new StandInServer.Fail(1, "地址不存在");
        }
        if ("1".equals(p.get("isDefault"))) {
            for (JsonElement e : server.array("addresses")) {
                if (text(user, "id").equals(text(e.getAsJsonObject(), "USER_ID"))) {
                    e.getAsJsonObject().addProperty("IS_DEFAULT", "0");
                }
            }
        }
        a.addProperty("IS_DEFAULT", "1".equals(p.get("isDefault")) ? "1" : "0");
        a.addProperty("PERSON", p.get("name"));
        a.addProperty("PHONE", p.get("mobile"));
        a.addProperty("ZIP", p.get("zip"));
        a.addProperty("ADDRESS", p.get("address"));
        a.addProperty("USER_NAME", text(user, "name"));
        a.addProperty("USER_MOBILE", text(user, "mobile"));
        return null;
    }

    private Object deleteAddress(Map<String, String> p) {
        address(p.get("addressId")).addProperty("DELETED", "1");
        return null;
    }
}
