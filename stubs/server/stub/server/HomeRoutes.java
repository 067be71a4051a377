/*
 * Part of the backend stand-in (see StandInServer): the endpoints of home, promotions, mine, messages, help, suggestions, invitations.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeRoutes {
    private final StandInServer server;

    HomeRoutes(StandInServer server) {
        this.server = server;
        server.route("getPromotion.do", this::promotion);
        server.route("getMessageList.do", this::messages);
        server.route("setMessageRead.do", this::readMessage);
        server.route("getHelpList.do", p -> page(all("helps", null, null), p));
        server.route("getHelp.do", this::help);
        server.route("upload.do", this::upload);
        server.route("addSuggest.do", this::addSuggest);
        server.route("getSuggestList.do", this::suggests);
        server.route("getInviteList.do", p -> page(invites(server.user(p)), p));
        server.route("getInviteCount.do", p -> invites(server.user(p)).size());
        server.route("getUserJyjInfo.do", this::jyj);
        server.route("getRegisterCouponList.do", this::registerCoupons);
    }

    /** The elements of a state array whose field equals the value (all when field is null), newest first. */
    private List<JsonElement> all(String array, String field, String value) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : server.array(array)) {
            if (field == null || String.valueOf(value).equals(StandInServer.text(e.getAsJsonObject(), field))) {
                out.add(0, e);
            }
        }
        return out;
    }

    private JsonObject page(List<JsonElement> list, Map<String, String> p) {
        return server.page(list, StandInServer.number(p, "pageNum", 1), StandInServer.number(p, "pageSize", 10));
    }

    private Object registerCoupons(Map<String, String> p) {
        List<JsonElement> list = new ArrayList<>();
        server.array("registerCoupons").forEach(list::add);
        return page(list, p);
    }

    private Object promotion(Map<String, String> p) {
        JsonObject promotion = server.find("promotions", "id", p.get("id"));
        if (promotion == null) {
            throw new StandInServer.Fail(1, "活动不存在");
        }
        return promotion;
    }

    private Object messages(Map<String, String> p) {
        server.user(p);
        List<JsonElement> list = all("messages", "userId", p.get("userId"));
        list.sort((a, b) -> StandInServer.text(b.getAsJsonObject(), "msgCreateTime")
                .compareTo(StandInServer.text(a.getAsJsonObject(), "msgCreateTime")));
        return page(list, p);
    }

    private Object readMessage(Map<String, String> p) {
        JsonObject message = server.find("messages", "id", p.get("id"));
        if (message == null) {
            throw new StandInServer.Fail(1, "消息不存在");
        }
        message.addProperty("status", 1);
        return null;
    }

    private Object help(Map<String, String> p) {
        JsonObject help = server.find("helps", "id", p.get("id"));
        if (help == null) {
            throw new StandInServer.Fail(1, "帮助不存在");
        }
        return help;
    }

    /** file/upload.do: keeps the file and answers its path, e.g. [{"filePath": "files/0-123_demo.png"}]. */
    private Object upload(Map<String, String> p) {
        server.user(p);
        String url = p.get("file");
        if (url == null) {
            throw new StandInServer.Fail(1, "请选择文件");
        }
        JsonObject info = new JsonObject();
        info.addProperty("filePath", url.substring(url.indexOf("/files/") + 1));
        info.addProperty("type", p.get("type"));
        JsonArray out = new JsonArray();
        out.add(info);
        return out;
    }

    private Object addSuggest(Map<String, String> p) {
        JsonObject user = server.userBy("id", p.get("USER_ID"));
        if (p.get("REMARK") == null || p.get("PHONE") == null) {
            throw new StandInServer.Fail(1, "请将信息填写完整");
        }
        JsonObject suggest = new JsonObject();
        suggest.addProperty("ID", server.nextId("suggests"));
        suggest.addProperty("USER_ID", Integer.parseInt(StandInServer.text(user, "id")));
        suggest.addProperty("USER_NAME", StandInServer.text(user, "name"));
        suggest.addProperty("TYPE", p.getOrDefault("TYPE", "0"));
        suggest.addProperty("REMARK", p.get("REMARK"));
        suggest.addProperty("PHONE", p.get("PHONE"));
        suggest.addProperty("EMAIL", p.get("EMAIL"));
        suggest.addProperty("NAME", p.get("NAME"));
        suggest.addProperty("PIC", p.getOrDefault("images", ""));
        suggest.addProperty("STATUS", "0");
        suggest.addProperty("CREATE_TIME", StandInServer.now());
        suggest.addProperty("id", StandInServer.text(suggest, "ID"));
        server.array("suggests").add(suggest);
        return null;
    }

    private Object suggests(Map<String, String> p) {
        server.user(p);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all("suggests", "USER_ID", p.get("userId"))) {
            if (p.get("type") == null || p.get("type").equals(StandInServer.text(e.getAsJsonObject(), "TYPE"))) {
                list.add(e);
            }
        }
        return page(list, p);
    }

    /** The users this user invited: the stored invitations and the users registered with its mobile as recommender. */
    private List<JsonElement> invites(JsonObject user) {
        List<JsonElement> list = all("invites", "r_user_id", StandInServer.text(user, "id"));
        for (JsonElement e : server.array("users")) {
            JsonObject invited = e.getAsJsonObject();
            String mobile = StandInServer.text(invited, "mobile");
            if (mobile != null && mobile.equals(StandInServer.text(user, "mobile"))
                    || !String.valueOf(StandInServer.text(user, "mobile")).equals(StandInServer.text(invited, "rmobile"))
                    || server.find("invites", "mobile", mobile) != null) {
                continue;
            }
            JsonObject invite = new JsonObject();
            invite.addProperty("user_id", StandInServer.text(invited, "id"));
            invite.addProperty("r_user_id", StandInServer.text(user, "id"));
            invite.addProperty("mobile", mobile);
            invite.addProperty("rmobile", StandInServer.text(user, "mobile"));
            invite.addProperty("create_time", StandInServer.text(invited, "createTime"));
            invite.addProperty("status", "0");
            list.add(0, invite);
        }
        return list;
    }

    /** The user's fuel money (jyj) and what its invitations will still bring (status "0": not yet paid out). */
    private Object jyj(Map<String, String> p) {
        JsonObject user = server.user(p);
        double pending = 0;
        for (JsonElement e : invites(user)) {
            JsonObject invite = e.getAsJsonObject();
            if ("0".equals(StandInServer.text(invite, "status"))) {
                pending += invite.has("reward") ? invite.get("reward").getAsDouble() : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("balance_jyj", String.format("%.2f", user.has("jyj") ? user.get("jyj").getAsDouble() : 0));
        out.addProperty("increment", String.format("%.2f", pending));
        return out;
    }
}
