/* Part of the backend stand-in (see Backend): the signed-in customer's courses, face-to-face lessons and reviews of works. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

class MyCourses {
    private static final int LEAVE = 1002;
    private static final int AWAITING_EVALUATION = 2003;
    private static final int EVALUATED = 2004;
    /** Reviews still with the teacher (actiontype 1000); the rest count as finished (1001). */
    private static final List<Integer> IN_PROGRESS = Arrays.asList(2000, 2001, 2002, 2007);

    /** MineApi.onlineCourses: the customer's courses, of one study state (performance) if given, last played first. */
    static JsonElement onlineCourses(Call call) throws Backend.Failure {
        List<JsonElement> rows = mine(call, "studycourses");
        rows.removeIf(row -> !call.filter(row.getAsJsonObject(), "performance", "performance"));
        return call.page(Call.order(rows, row -> Call.value(row, "lastplaytime"), true));
    }

    /** MineApi.faceToFaceCourse: the customer's face-to-face lessons in the month of queryDate (y-M-d). */
    static JsonElement offlineLessons(Call call) throws Backend.Failure {
        String[] date = call.str("queryDate").split("-");
        if (date.length != 3) {
            throw new Backend.Failure(400, "queryDate 格式错误");
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, 1);
        long from = month.getTimeInMillis();
        month.add(Calendar.MONTH, 1);
        long to = month.getTimeInMillis();
        List<JsonElement> rows = mine(call, "adjcoursedetails");
        rows.removeIf(row -> Call.value(row.getAsJsonObject(), "schooltime") < from || Call.value(row.getAsJsonObject(), "schooltime") >= to);
        JsonObject list = new JsonObject();
        list.add("rows", Call.array(Call.order(rows, row -> Call.value(row, "schooltime"), false)));
        return list;
    }

    /** MineApi.studentLeave: asks leave from one of the customer's lessons, with the reason. */
    static JsonElement leave(Call call) throws Backend.Failure {
        JsonObject lesson = one(call, "adjcoursedetails", "custadjcoursedetailsid", "该课次不存在");
        if (Call.value(lesson, "state") == LEAVE) {
            throw new Backend.Failure(30302, "该课次已请假");
        }
        lesson.addProperty("state", LEAVE);
        lesson.addProperty("remarks", call.str("remarks"));
        return Account.result(1, "申请已提交");
    }

    /** MineApi.hasTeacherOrderDetails: a 1V1 face-to-face order, by its referencevalue. */
    static JsonElement faceOrder(Call call) throws Backend.Failure {
        return one(call, "faceorders", "referencevalue", "订单不存在");
    }

    /** MineApi.noteacherOrderDetails: a booked face-to-face order, by its prebookorderid. */
    static JsonElement prebookOrder(Call call) throws Backend.Failure {
        return one(call, "prebookorders", "prebookorderid", "订单不存在");
    }

    /** MineApi.MarkMine: the customer's reviews in progress (actiontype 1000) or finished, newest first. */
    static JsonElement reviews(Call call) throws Backend.Failure {
        boolean inProgress = call.num("actiontype", 1000) == 1000;
        List<JsonElement> rows = mine(call, "customerworks");
        rows.removeIf(row -> IN_PROGRESS.contains((int) Call.value(row.getAsJsonObject(), "status")) != inProgress);
        return call.page(Call.order(rows, row -> Call.value(row, "createdtimestamp"), true));
    }

    /** MineApi.markMineInfo: one of the customer's reviews, by customerworkid. */
    static JsonElement review(Call call) throws Backend.Failure {
        return one(call, "customerworks", "customerworkid", "点评不存在");
    }

    /** MineApi.markMineComment: the customer's evaluation of a review the teacher has answered. */
    static JsonElement evaluate(Call call) throws Backend.Failure {
        JsonObject work = one(call, "customerworks", "referencevalue", "点评不存在");
        if (Call.value(work, "status") != AWAITING_EVALUATION) {
            throw new Backend.Failure(30303, "当前状态不可评价");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("star", (int) Math.round(call.dbl("score")));
        comment.addProperty("content", call.str("content"));
        work.add("customercomment", comment);
        work.addProperty("status", EVALUATED);
        return Account.result(1, "评价成功");
    }

    /** MineApi.markMinePayInfo: the payment of a review or face-to-face order, by its referencevalue. */
    static JsonElement payment(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject order = null;
        for (String table : new String[]{"customerworks", "faceorders"}) {
            for (JsonElement row : Call.where(call.table(table), "referencevalue", call.str("referencevalue"))) {
                if (row.getAsJsonObject().get("customerid").equals(customer.get("customerid"))) {
                    order = row.getAsJsonObject();
                }
            }
        }
        if (order == null) {
            throw new Backend.Failure(30301, "订单不存在");
        }
        JsonObject pay = new JsonObject();
        pay.add("orderid", order.get("referencevalue"));
        pay.add("totalactualprice", order.get("totalactualprice"));
        pay.add("totalorderamount", order.get("totalactualprice"));
        pay.addProperty("totaldiscount", 0);
        pay.add("payment", order.get("payment"));
        return pay;
    }

    private static List<JsonElement> mine(Call call, String table) throws Backend.Failure {
        return Call.where(call.table(table), "customerid", call.customer().get("customerid").getAsString());
    }

    /** The customer's row of the table whose key holds the request body's value. */
    private static JsonObject one(Call call, String table, String key, String missing) throws Backend.Failure {
        JsonObject row = Call.find(Call.array(mine(call, table)), key, call.str(key));
        if (row == null) {
            throw new Backend.Failure(30301, missing);
        }
        return row;
    }
}
