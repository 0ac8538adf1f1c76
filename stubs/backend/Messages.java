/* Part of the backend stand-in (see Backend): the signed-in customer's messages (the messages tab). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Messages {
    private static final int UNREAD = 1000;
    private static final int READ = 1001;

    /** NewsApi.homeLive: the unread count of each message type. */
    static JsonElement groups(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (JsonElement row : mine(call, customer)) {
            JsonObject message = row.getAsJsonObject();
            unread.merge(message.get("messagetype").getAsInt(), message.get("status").getAsInt() == UNREAD ? 1 : 0, Integer::sum);
        }
        JsonArray rows = new JsonArray();
        unread.forEach((type, count) -> {
            JsonObject group = new JsonObject();
            group.addProperty("messagetype", type);
            group.addProperty("messagecount", count);
            rows.add(group);
        });
        JsonObject search = Account.result(1, "成功");
        search.add("customerid", customer.get("customerid"));
        JsonObject news = new JsonObject();
        news.add("search", search);
        news.addProperty("systemtime", System.currentTimeMillis());
        news.add("rows", rows);
        return news;
    }

    /** NewsApi.newsAll: the customer's messages of the message type, newest first. */
    static JsonElement list(Call call) throws Backend.Failure {
        List<JsonElement> rows = Call.where(mine(call, call.customer()), "messagetype", call.str("messagetype"));
        return call.page(Call.order(rows, message -> Call.value(message, "createdtimestamp"), true));
    }

    /** NewsApi.newsAllDelete: marks all the customer's messages (of the message type, if one is given) read. */
    static JsonElement readAll(Call call) throws Backend.Failure {
        for (JsonElement row : mine(call, call.customer())) {
            if (call.filter(row.getAsJsonObject(), "messagetype", "messagetype")) {
                row.getAsJsonObject().addProperty("status", READ);
            }
        }
        return Account.result(1, "已全部标记为已读");
    }

    /** NewsApi.newsNum: marks one of the customer's messages read. */
    static JsonElement readOne(Call call) throws Backend.Failure {
        JsonObject message = Call.find(mine(call, call.customer()), "customermessageid", call.str("customermessageid"));
        if (message == null) {
            return Account.result(30201, "消息不存在");
        }
        message.addProperty("status", READ);
        return Account.result(1, "已读");
    }

    private static JsonArray mine(Call call, JsonObject customer) {
        return Call.array(Call.where(call.table("messages"), "customerid", customer.get("customerid").getAsString()));
    }
}
