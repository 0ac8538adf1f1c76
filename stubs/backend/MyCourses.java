/*
 * Part of the backend stand-in (see Backend): the signed-in customer's courses, face-to-face lessons,
 * reviews of works and 1V1 orders (refund, cancel, remove), and booked orders' payment and comment.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

class MyCourses {
    private static final int LEAVE = 1002;
    private static final int AWAITING_EVALUATION = 2003;
    private static final int EVALUATED = 2004;
    /** Reviews still with the teacher (actiontype 1000); the rest count as finished (1001). */
    private static final List<Integer> IN_PROGRESS = Arrays.asList(2000, 2001, 2002, 2007);
    /** A review or 1V1 order is refunded while it waits for its lesson (2002) or is in it (2010); 2007 while refunding. */
    private static final List<Integer> REFUNDABLE = Arrays.asList(2002, 2010);
    private static final int REFUNDING = 2007;
    /** Cancelled (2006) before it is taken: unpaid (2000) or awaiting the teacher (2001). */
    private static final List<Integer> CANCELLABLE = Arrays.asList(2000, 2001);
    private static final int CANCELLED = 2006;
    /** Removed once closed: to evaluate, evaluated, refused, cancelled, refunded. */
    private static final List<Integer> CLOSED = Arrays.asList(2003, 2004, 2005, 2006, 2008);
    private static final String[] WORKS = {"customerworks", "faceorders"};
    private static final int BOOKING_UNPAID = 1000;
    private static final int AWAITING_PAYMENT = 2000;
    private static final int AWAITING_TEACHER = 2001;
    /** A paid review or booking waits this long for its teacher to take it, as the review screens state. */
    private static final long ACCEPTANCE_MILLIS = 48 * 3600000L;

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
        return withDeadline(one(call, "faceorders", "referencevalue", "订单不存在"));
    }

    /** MineApi.noteacherOrderDetails: a booked face-to-face order, by its prebookorderid. */
    static JsonElement prebookOrder(Call call) throws Backend.Failure {
        return withDeadline(one(call, "prebookorders", "prebookorderid", "订单不存在"));
    }

    /** The booking with the time its teacher has to take it (overTime) and the server's now (currentDate), in milliseconds. */
    private static JsonObject withDeadline(JsonObject booking) {
        JsonObject bean = booking.deepCopy();
        bean.addProperty("overTime", acceptBy(booking));
        bean.addProperty("currentDate", System.currentTimeMillis());
        return bean;
    }

    /** 48 hours from the payment of a review or booking, or from its creation where the row has no payment time. */
    private static long acceptBy(JsonObject row) {
        return (long) Call.value(row, row.has("paytime") ? "paytime" : "createdtimestamp") + ACCEPTANCE_MILLIS;
    }

    /** MineApi.MarkMine: the customer's reviews in progress (actiontype 1000) or finished, newest first. */
    static JsonElement reviews(Call call) throws Backend.Failure {
        boolean inProgress = call.num("actiontype", 1000) == 1000;
        List<JsonElement> rows = mine(call, "customerworks");
        rows.removeIf(row -> IN_PROGRESS.contains((int) Call.value(row.getAsJsonObject(), "status")) != inProgress);
        return call.page(Call.order(rows, row -> Call.value(row, "createdtimestamp"), true));
    }

    /**
     * MineApi.markMineInfo: one of the customer's reviews, by its order (referencevalue) or
     * customerworkid, with the hours, minutes and seconds left to pay it (2000) or for the teacher
     * to take it (2001).
     */
    static JsonElement review(Call call) throws Backend.Failure {
        JsonObject work = Call.find(Call.array(mine(call, "customerworks")), "referencevalue", call.str("referencevalue"));
        JsonObject bean = (work != null ? work : one(call, "customerworks", "customerworkid", "点评不存在")).deepCopy();
        int status = (int) Call.value(bean, "status");
        long deadline = status == AWAITING_PAYMENT ? Orders.payBy(call, bean) : status == AWAITING_TEACHER ? acceptBy(bean) : 0;
        long left = Math.max(0, deadline - System.currentTimeMillis()) / 1000;
        bean.addProperty("hour", left / 3600);
        bean.addProperty("minute", left / 60 % 60);
        bean.addProperty("second", left % 60);
        return bean;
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
        pay.add("totalpromotionalamount", order.get("totalactualprice"));
        pay.addProperty("totaldiscount", 0);
        pay.add("payment", order.get("payment"));
        return pay;
    }

    /**
     * MineApi.markMineApplyMoney: a review or 1V1 order (referencevalue) waiting for or in its
     * lesson is refunded as its order is, with the reason (a domainid) in the refund log.
     */
    static JsonElement applyRefund(Call call) throws Backend.Failure {
        JsonObject work = work(call, "referencevalue");
        JsonObject reason = Call.find(call.table("domaindata"), "domainid", call.str("returnreason2"));
        if (!REFUNDABLE.contains((int) Call.value(work, "status")) || reason == null) {
            throw new Backend.Failure(30304, "当前状态不可退款");
        }
        call.body.add("orderid", work.get("referencevalue"));
        call.body.add("returnreason2", reason.get("domaincode"));
        return Orders.refund(call);
    }

    /** The review or 1V1 order of a refunded order goes to refunding too, with the order's log; the state it leaves is kept. */
    static void refunding(Call call, String orderid, JsonArray logs) {
        for (String table : WORKS) {
            for (JsonElement row : Call.where(call.table(table), "referencevalue", orderid)) {
                row.getAsJsonObject().add("refundfrom", row.getAsJsonObject().get("status"));
                row.getAsJsonObject().addProperty("status", REFUNDING);
                row.getAsJsonObject().add("refunddetailslogs", logs);
            }
        }
    }

    /** MineApi.markMineCancelMoney: a refund is taken back; the review or 1V1 order and its order return to the states they left. */
    static JsonElement cancelRefund(Call call) throws Backend.Failure {
        JsonObject work = work(call, "referencevalue");
        if (Call.value(work, "status") != REFUNDING || !work.has("refundfrom")) {
            throw new Backend.Failure(30304, "当前状态不可取消退款");
        }
        work.add("status", work.remove("refundfrom"));
        JsonObject order = Call.find(call.table("orders"), "orderid", work.get("referencevalue").getAsString());
        if (order != null && order.has("refundfrom")) {
            order.add("businessstatus", order.remove("refundfrom"));
        }
        return Account.result(1, "已取消退款");
    }

    /** MineApi.offlineCancel: a 1V1 order or review (customerworkid) not yet taken is cancelled with its order. */
    static JsonElement cancelWork(Call call) throws Backend.Failure {
        JsonObject work = work(call, "customerworkid");
        if (!CANCELLABLE.contains((int) Call.value(work, "status"))) {
            throw new Backend.Failure(30304, "订单当前状态不能取消");
        }
        work.addProperty("status", CANCELLED);
        JsonObject order = Call.find(call.table("orders"), "orderid", work.get("referencevalue").getAsString());
        if (order != null) {
            order.addProperty("businessstatus", Orders.CANCELLED);
        }
        return Account.result(1, "取消成功");
    }

    /** MineApi.markMineDelete: a closed review or 1V1 order (referencevalue or customerworkid) is removed with its order. */
    static JsonElement removeWork(Call call) throws Backend.Failure {
        JsonObject work = work(call, "referencevalue");
        if (!CLOSED.contains((int) Call.value(work, "status"))) {
            throw new Backend.Failure(30304, "订单当前状态不能删除");
        }
        for (String table : WORKS) {
            call.table(table).remove(work);
        }
        JsonObject order = Call.find(call.table("orders"), "orderid", work.get("referencevalue").getAsString());
        if (order != null) {
            order.addProperty("businessstatus", Orders.DELETED);
        }
        return Account.result(1, "删除成功");
    }

    /** MineApi.offlineNoteacherComment: the customer's comment on a booked face-to-face order (prebookorderid). */
    static JsonElement prebookComment(Call call) throws Backend.Failure {
        JsonObject booking = one(call, "prebookorders", "prebookorderid", "订单不存在");
        if (!booking.has("customercomment")) {
            throw new Backend.Failure(30301, "暂无评价");
        }
        JsonObject comment = booking.getAsJsonObject("customercomment").deepCopy();
        comment.add("orderid", booking.get("orderid"));
        comment.add("customerid", booking.get("customerid"));
        return comment;
    }

    /** MineApi.markMinePayInfoYu: what a booked face-to-face order (prebookorderid) costs and what has been paid. */
    static JsonElement prebookPayment(Call call) throws Backend.Failure {
        JsonObject booking = one(call, "prebookorders", "prebookorderid", "订单不存在");
        double paid = Call.value(booking, "state") == BOOKING_UNPAID ? 0 : Call.value(booking, "serviceprice");
        JsonObject payment = new JsonObject();
        payment.add("paymentamount", booking.get("serviceprice"));
        payment.addProperty("recievedamount", paid);
        payment.add("subpaymode", booking.get("subpaymode"));
        JsonObject pay = payment.deepCopy();
        pay.add("orderid", booking.get("orderid"));
        pay.add("totalactualprice", booking.get("serviceprice"));
        pay.addProperty("totaldiscount", 0);
        pay.add("payment", payment);
        return pay;
    }

    /** The customer's review or 1V1 order whose referencevalue or customerworkid is the body's value of the key. */
    private static JsonObject work(Call call, String key) throws Backend.Failure {
        List<JsonElement> rows = new ArrayList<>();
        for (String table : WORKS) {
            rows.addAll(mine(call, table));
        }
        JsonObject work = Call.find(Call.array(rows), "referencevalue", call.str(key));
        work = work != null ? work : Call.find(Call.array(rows), "customerworkid", call.str(key));
        if (work == null) {
            throw new Backend.Failure(30301, "订单不存在");
        }
        return work;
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
