/*
 * Part of the backend stand-in (see StandInServer): the endpoints of invoices, cars, enterprise certification, fuel records.
 * State: "invoiceTitles" (FpTitleList.ListBean / FPTitleDetail fields), "invoiceRecords" (the user's paid orders and
 * recharges an invoice can be applied on, ConsumptionDetail fields), "invoices" (InvoiceList.ListBean / FpDetail
 * fields), "cars" (CarList.ListBean / CarDetailInfo fields), "enterprises" (EnterpriseInfo fields), "fuelRecords"
 * (FuelAnalysisList.ListBean fields).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class InvoiceRoutes {
    private final StandInServer server;

    InvoiceRoutes(StandInServer server) {
        this.server = server;
        server.route("getFPTitleList.do", this::titles);
        server.route("getFPTitle.do", this::title);
        server.route("addFPTitle.do", this::saveTitle);
        server.route("applyInvoice.do", this::apply);
        server.route("getFPRecordList.do", this::invoices);
        server.route("getFPRecord.do", this::invoice);
        server.route("getCarList.do", this::cars);
        server.route("getCar.do", p -> car(p.get("id")));
        server.route("deleteCar.do", this::deleteCar);
        server.route("addCar.do", this::saveCar);
        server.route("getOrg.do", this::enterprise);
        server.route("addOrg", this::saveEnterprise);
        server.route("getFuelInfoList.do", this::fuelRecords);
        server.route("getFuelAnalysis.do", this::fuelAnalysis);
        server.route("addFuelRecord.do", this::addFuelRecord);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A new id for an array whose id field is named idField. */
    private int nextId(String array, String idField) {
        int max = 0;
        for (JsonElement e : server.array(array)) {
            String id = StandInServer.text(e.getAsJsonObject(), idField);
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id));
            }
        }
        return max + 1;
    }

    private List<JsonObject> ofUser(String array, String userField, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array(array)) {
            if (userId.equals(StandInServer.text(e.getAsJsonObject(), userField))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static double amount(String value, String what) {
        try {
            double v = Double.parseDouble(value);
            if (v > 0) {
                return v;
            }
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new StandInServer.Fail(1, what + "不正确");
    }

    // ---- invoice titles ----

    private Object titles(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject body = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        ofUser("invoiceTitles", "USER_ID", StandInServer.text(user, "id")).forEach(list::add);
        body.add("list", list);
        return body;
    }

    private JsonObject title(Map<String, String> p) {
        JsonObject title = server.find("invoiceTitles", "ID", p.get("id"));
        if (title == null) {
            throw new StandInServer.Fail(1, "发票抬头不存在");
        }
        return title;
    }

    /** addFPTitle.do: without ID a new title, with ID the user's existing title changed. */
    private Object saveTitle(Map<String, String> p) {
        JsonObject user = server.userBy("id", p.get("USER_ID"));
        String userId = StandInServer.text(user, "id");
        if (empty(p.get("NAME"))) {
            throw new StandInServer.Fail(1, "名称不能为空");
        }
        String type = "1".equals(p.get("TYPE")) ? "1" : "0";
        if ("1".equals(type) && empty(p.get("NO"))) {
            throw new StandInServer.Fail(1, "税号不能为空");
        }
        JsonObject title;
        if (p.containsKey("ID")) {
            title = title(java.util.Collections.singletonMap("id", p.get("ID")));
            if (!userId.equals(StandInServer.text(title, "USER_ID"))) {
                throw new StandInServer.Fail(1, "发票抬头不存在");
            }
        } else {
            title = new JsonObject();
            title.addProperty("ID", nextId("invoiceTitles", "ID"));
            title.addProperty("USER_ID", Integer.parseInt(userId));
            title.addProperty("USER_NAME", StandInServer.text(user, "name"));
            title.addProperty("USER_MOBILE", StandInServer.text(user, "mobile"));
            title.addProperty("CREATE_TIME", StandInServer.now());
            title.addProperty("IS_DEFAULT", "0");
            server.array("invoiceTitles").add(title);
        }
        title.addProperty("TYPE", type);
        title.addProperty("NAME", p.get("NAME").trim());
        title.addProperty("No", "1".equals(type) ? p.get("NO").trim() : p.getOrDefault("NO", ""));
        for (String field : new String[] {"ADDRESS", "PHONE", "BANK", "BANK_ACCOUNT", "MOBILE", "POST_EMAIL"}) {
            title.addProperty(field, p.getOrDefault(field, ""));
        }
        if ("1".equals(p.get("IS_DEFAULT"))) {
            for (JsonObject other : ofUser("invoiceTitles", "USER_ID", userId)) {
                other.addProperty("IS_DEFAULT", "0");
            }
            title.addProperty("IS_DEFAULT", "1");
        } else if ("0".equals(p.get("IS_DEFAULT"))) {
            title.addProperty("IS_DEFAULT", "0");
        }
        return null;
    }

    // ---- invoices ----

    /** applyInvoice.do: an invoice on one of the user's paid records, for at most what is left uninvoiced. */
    private Object apply(Map<String, String> p) {
        JsonObject user = server.user(p);
        String userId = StandInServer.text(user, "id");
        JsonObject record = null;
        for (JsonObject r : ofUser("invoiceRecords", "USER_ID", userId)) {
            if (r.get("ORDER_ID").getAsString().equals(p.get("orderId"))) {
                record = r;
            }
        }
        if (record == null) {
            throw new StandInServer.Fail(1, "订单不存在");
        }
        JsonObject title = server.find("invoiceTitles", "ID", p.get("titleId"));
        if (title == null || !userId.equals(StandInServer.text(title, "USER_ID"))) {
            throw new StandInServer.Fail(1, "请选择发票抬头");
        }
        JsonObject station = server.find("stations", "id", p.get("stationId"));
        if (station == null) {
            throw new StandInServer.Fail(1, "请选择开票站点");
        }
        double money = amount(p.get("money"), "开票金额");
        double left = record.get("UNINVOICE").getAsDouble();
        if (money > left + 1e-9) {
            throw new StandInServer.Fail(1, "开票金额超过可开票金额");
        }
        record.addProperty("UNINVOICE", Math.round((left - money) * 100) / 100.0);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", nextId("invoices", "id"));
        invoice.addProperty("userId", userId);
        invoice.addProperty("order_id", p.get("orderId"));
        invoice.addProperty("titleId", StandInServer.text(title, "ID"));
        for (String field : new String[] {"NAME", "TYPE", "ADDRESS", "PHONE", "BANK", "BANK_ACCOUNT", "MOBILE", "POST_EMAIL", "IS_DEFAULT"}) {
            invoice.addProperty(field, StandInServer.text(title, field));
        }
        invoice.addProperty("NO", StandInServer.text(title, "No"));
        invoice.addProperty("context", p.getOrDefault("content", ""));
        invoice.addProperty("money", String.format("%.2f", money));
        invoice.addProperty("price", money);
        invoice.addProperty("status", "0");
        invoice.addProperty("filePath", "");
        invoice.addProperty("stationId", StandInServer.text(station, "id"));
        invoice.addProperty("STATION_NAME", StandInServer.text(station, "name"));
        invoice.addProperty("PAYTYPE", StandInServer.text(record, "PAYTYPE"));
        invoice.addProperty("ORDER_TIME", StandInServer.now());
        invoice.addProperty("create_date_time", StandInServer.text(record, "CREATE_TIME"));
        invoice.addProperty("mobile", StandInServer.text(user, "mobile"));
        server.array("invoices").add(invoice);
        return null;
    }

    /** The invoice with the order's amounts as they are now. */
    private JsonObject withOrder(JsonObject invoice) {
        JsonObject out = invoice.deepCopy();
        for (JsonElement e : server.array("invoiceRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ORDER_ID").getAsString().equals(StandInServer.text(invoice, "order_id"))) {
                out.addProperty("MONEY", r.get("MONEY").getAsDouble());
                out.add("UNINVOICE", r.get("UNINVOICE"));
                out.addProperty("ID", StandInServer.text(r, "ID"));
            }
        }
        return out;
    }

    /** getFPRecordList.do: the user's invoices of one status ("0" applied, "1" issued), of one order when given. */
    private Object invoices(Map<String, String> p) {
        JsonObject user = server.user(p);
        String orderId = p.getOrDefault("orderId", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject invoice : ofUser("invoices", "userId", StandInServer.text(user, "id"))) {
            if ((empty(orderId) || orderId.equals(StandInServer.text(invoice, "order_id")))
                    && (empty(p.get("status")) || p.get("status").equals(StandInServer.text(invoice, "status")))) {
                found.add(invoice);
            }
        }
        found.sort(Comparator.comparing((JsonObject i) -> i.get("id").getAsInt()).reversed());
        return server.page(found, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private Object invoice(Map<String, String> p) {
        JsonObject invoice = server.find("invoices", "id", p.get("id"));
        if (invoice == null || (!empty(p.get("orderId")) && !p.get("orderId").equals(StandInServer.text(invoice, "order_id")))) {
            throw new StandInServer.Fail(1, "发票记录不存在");
        }
        JsonObject out = withOrder(invoice);
        // the list reads money as the invoice's amount (kept as price), the detail as the order's
        out.addProperty("money", out.has("MONEY") ? out.get("MONEY").getAsDouble() : invoice.get("price").getAsDouble());
        return out;
    }

    // ---- cars ----

    private Object cars(Map<String, String> p) {
        JsonObject user = server.user(p);
        List<JsonObject> mine = ofUser("cars", "userId", StandInServer.text(user, "id"));
        return server.page(mine, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private JsonObject car(String id) {
        JsonObject car = server.find("cars", "id", id);
        if (car == null) {
            throw new StandInServer.Fail(1, "车辆不存在");
        }
        return car;
    }

    private Object deleteCar(Map<String, String> p) {
        JsonObject car = car(p.get("id"));
        for (Iterator<JsonElement> it = server.array("cars").iterator(); it.hasNext(); ) {
            if (it.next() == car) {
                it.remove();
            }
        }
        return null;
    }

    /** The last part of a stand-in file URL: the name the app puts behind its file host. */
    private static String fileName(String url) {
        return url == null ? null : url.substring(url.lastIndexOf('/') + 1);
    }

    /** addCar.do (multipart): a new car needs all four pictures; with id the user's car is changed. */
    private Object saveCar(Map<String, String> p) {
        JsonObject user = server.userBy("id", p.get("user_id"));
        String userId = StandInServer.text(user, "id");
        String carNo = p.get("car_no");
        if (empty(carNo)) {
            throw new StandInServer.Fail(1, "请填写车牌号");
        }
        JsonObject type = null;
        for (JsonElement e : server.dictsOf("rzcllb_swc")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(p.get("type"))) {
                type = e.getAsJsonObject();
            }
        }
        if (type == null) {
            throw new StandInServer.Fail(1, "请选择车辆类型");
        }
        JsonObject car;
        if (!empty(p.get("id"))) {
            car = car(p.get("id"));
            if (!userId.equals(StandInServer.text(car, "userId"))) {
                throw new StandInServer.Fail(1, "车辆不存在");
            }
        } else {
            for (String image : new String[] {"image1", "image2", "image3", "image4"}) {
                if (p.get(image) == null) {
                    throw new StandInServer.Fail(1, "请上传车辆证件照片");
                }
            }
            car = new JsonObject();
            car.addProperty("id", nextId("cars", "id"));
            car.addProperty("userId", userId);
            server.array("cars").add(car);
        }
        for (JsonObject other : ofUser("cars", "userId", userId)) {
            if (other != car && carNo.equals(StandInServer.text(other, "car_no"))) {
                server.array("cars").remove(car);
                throw new StandInServer.Fail(1, "该车辆已认证");
            }
        }
        car.addProperty("car_no", carNo);
        car.addProperty("type", StandInServer.text(type, "code"));
        car.addProperty("typeText", StandInServer.text(type, "name"));
        car.addProperty("status", "1");
        String[][] images = {{"image1", "license1"}, {"image2", "license2"}, {"image3", "dlicense1"}, {"image4", "dlicense2"}};
        for (String[] image : images) {
            if (p.get(image[0]) != null) {
                car.addProperty(image[1], fileName(p.get(image[0])));
                car.addProperty(image[1] + "Url", p.get(image[0]));
            }
        }
        car.addProperty("createTime", StandInServer.now());
        return null;
    }

    // ---- enterprise certification ----

    /** getOrg.do: the user's certification, or none (null body) before the first one. */
    private Object enterprise(Map<String, String> p) {
        JsonObject user = server.user(p);
        return server.find("enterprises", "userId", StandInServer.text(user, "id"));
    }

    /** addOrg (multipart): the first certification needs the licence picture; a later one may keep it. */
    private Object saveEnterprise(Map<String, String> p) {
        JsonObject user = server.userBy("id", p.get("user_id"));
        String userId = StandInServer.text(user, "id");
        for (String field : new String[] {"name", "mobile", "org_name", "org_address", "org_tel"}) {
            if (empty(p.get(field))) {
                throw new StandInServer.Fail(1, "请将资料填写完整");
            }
        }
        if (!p.get("mobile").matches("1\\d{10}")) {
            throw new StandInServer.Fail(1, "请输入正确的手机号码");
        }
        JsonObject org = server.find("enterprises", "userId", userId);
        if (org == null && p.get("license") == null) {
            throw new StandInServer.Fail(1, "营业执照未上传");
        }
        if (org == null) {
            org = new JsonObject();
            org.addProperty("id", nextId("enterprises", "id"));
            org.addProperty("userId", userId);
            server.array("enterprises").add(org);
        }
        for (String field : new String[] {"name", "mobile", "org_name", "org_address", "org_tel"}) {
            org.addProperty(field, p.get(field).trim());
        }
        if (p.get("license") != null) {
            org.addProperty("org_license", fileName(p.get("license")));
            org.addProperty("licenseUrl", p.get("license"));
        }
        org.addProperty("status", "1");
        org.addProperty("updateTime", StandInServer.now());
        return null;
    }

    // ---- fuel records ----

    private List<JsonObject> fuelOf(String userId) {
        List<JsonObject> mine = ofUser("fuelRecords", "USER_ID", userId);
        mine.sort(Comparator.comparing((JsonObject r) -> r.get("CREATE_TIME").getAsString()).reversed());
        return mine;
    }

    private Object fuelRecords(Map<String, String> p) {
        JsonObject user = server.user(p);
        return server.page(fuelOf(StandInServer.text(user, "id")), StandInServer.number(p, "pageNum", 1),
                StandInServer.number(p, "pageSize", 10));
    }

    private double[] monthly(String userId, int year) {
        double[] months = new double[12];
        for (JsonObject r : fuelOf(userId)) {
            String time = r.get("CREATE_TIME").getAsString();
            if (time.startsWith(year + "-")) {
                months[Integer.parseInt(time.substring(5, 7)) - 1] += Double.parseDouble(r.get("QTY").getAsString());
            }
        }
        return months;
    }

    /** getFuelAnalysis.do: litres per month of the year, the year's total (cur) and its change from the year before (del). */
    private Object fuelAnalysis(Map<String, String> p) {
        JsonObject user = server.user(p);
        int year;
        try {
            year = Integer.parseInt(p.get("year"));
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(1, "年份不正确");
        }
        double[] months = monthly(StandInServer.text(user, "id"), year);
        double total = 0;
        double before = 0;
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = 0; i < 12; i++) {
            total += months[i];
            JsonObject month = new JsonObject();
            month.addProperty("qty", String.format("%.2f", months[i]));
            list.add(month);
        }
        for (double m : monthly(StandInServer.text(user, "id"), year - 1)) {
            before += m;
        }
        JsonObject body = new JsonObject();
        body.addProperty("cur", String.format("%.2f", total));
        body.addProperty("del", String.format("%.2f", total - before));
        body.add("list", list);
        return body;
    }

    /** addFuelRecord.do: time as yyyy-MM-dd HH:mm, money and litres above zero. */
    private Object addFuelRecord(Map<String, String> p) {
        JsonObject user = server.user(p);
        String time = p.get("time");
        if (time == null || !time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) {
            throw new StandInServer.Fail(1, "加油时间不正确");
        }
        if (empty(p.get("stationName"))) {
            throw new StandInServer.Fail(1, "请填写加油站");
        }
        double money = amount(p.get("money"), "加油金额");
        double qty = amount(p.get("qty"), "加油量");
        JsonObject record = new JsonObject();
        record.addProperty("ID", nextId("fuelRecords", "ID"));
        record.addProperty("USER_ID", StandInServer.text(user, "id"));
        record.addProperty("USER_NAME", StandInServer.text(user, "name"));
        record.addProperty("CREATE_TIME", time.length() == 16 ? time + ":00" : time);
        record.addProperty("STATSION", p.get("stationName").trim());
        record.addProperty("MONEY", money);
        record.addProperty("QTY", String.valueOf(qty));
        record.addProperty("REMARK", "手动录入");
        server.array("fuelRecords").add(record);
        return null;
    }
}
