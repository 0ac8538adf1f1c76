/*
 * Part of the backend stand-in (see Backend): reviews of works by a teacher (works review 2000,
 * video call 2001), the teachers offering them, the days and time slots a teacher can be booked
 * at (video calls and face-to-face lessons alike), and the courses recommended after a payment.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

class Reviews {
    private static final int REVIEW = 2000;
    private static final int VIDEO_CALL = 2001;
    private static final int FACE = 3000;
    private static final int AWAITING_PAYMENT = 2000;
    private static final int BOOKABLE_DAYS = 7;
    /** Reviews refused, cancelled or refunded, and booking orders refused, cancelled, refunded or removed: their slot is free again. */
    private static final List<Integer> CLOSED_WORKS = Arrays.asList(2005, 2006, 2008);
    private static final List<Integer> CLOSED_BOOKINGS = Arrays.asList(1003, 1010, 1012, Orders.DELETED);

    /**
     * MarkApi.getTeacherList: teachers with online services (review prices) of the tab's top class
     * (businessid), teacher type, service type and city; best rated first, or nearest (businesstype 1001).
     */
    static JsonElement teachers(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("teachers")) {
            JsonObject teacher = row.getAsJsonObject();
            String id = teacher.get("teacherid").getAsString();
            JsonObject info = Call.find(call.table("teacherinfo"), "teacherid", id);
            JsonObject org = Home.organization(call, teacher);
            JsonArray prices = new JsonArray();
            double min = Double.MAX_VALUE;
            double max = 0;
            for (JsonElement scheduling : Call.where(call.table("schedulingprices"), "teacherid", id)) {
                JsonObject price = scheduling.getAsJsonObject();
                double type = Call.value(price, "schedulingtype");
                if (type >= REVIEW && type < FACE && call.filter(price, "schedulingtype", "schedulingtype")) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("homeindexid", "hi" + id);
                    bean.add("businessid", price.get("schedulingpriceid"));
                    bean.add("schedulingtype", price.get("schedulingtype"));
                    bean.add("price", price.get("sellingprice"));
                    bean.add("valid", price.get("valid"));
                    prices.add(bean);
                    min = Math.min(min, Call.value(price, "sellingprice"));
                    max = Math.max(max, Call.value(price, "sellingprice"));
                }
            }
            if (prices.size() == 0 || !call.filter(teacher, "lclasscode", "businessid")
                    || !call.filter(info == null ? new JsonObject() : info, "teachertype", "teachertype")
                    || !call.filter(org, "city", "organizationCity")) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("homeindexid", "hi" + id);
            bean.addProperty("businessid", id);
            bean.addProperty("businesstype", 1001);
            bean.addProperty("teacherid", id);
            bean.add("teachername", teacher.get("name"));
            bean.add("headimg", teacher.get("headimg"));
            bean.add("levelcn", teacher.get("levelcn"));
            bean.add("levencn", teacher.get("levelcn"));
            bean.add("lclasscode", teacher.get("lclasscode"));
            bean.add("specialty", info == null ? null : info.get("specialty"));
            bean.add("evaluationcount", teacher.get("evaluationcount"));
            bean.addProperty("score", Home.score(teacher));
            bean.add("organizationname", org.get("name"));
            bean.add("organizationaddress", org.get("address"));
            bean.addProperty("locationx", Call.value(org, "locationx"));
            bean.addProperty("locationy", Call.value(org, "locationy"));
            bean.addProperty("servicecount", served(call, teacher));
            bean.addProperty("minprice", min);
            bean.addProperty("maxprice", max);
            bean.add("prices", prices);
            rows.add(bean);
        }
        return call.page("1001".equals(call.str("businesstype")) ? Home.nearest(call, rows)
                : Call.order(rows, row -> Call.value(row, "score"), true));
    }

    /** The customers whose works the teacher has answered. */
    private static int served(Call call, JsonObject teacher) {
        int count = 0;
        for (JsonElement work : Call.where(call.table("customerworks"), "teachername", teacher.get("name").getAsString())) {
            double status = Call.value(work.getAsJsonObject(), "status");
            count += status == 2003 || status == 2004 ? 1 : 0;
        }
        return count;
    }

    /** MarkApi.getDate: the days a teacher can be booked on, today and the six after it (each at midnight). */
    static JsonElement dates(Call call) {
        JsonArray days = new JsonArray();
        Calendar day = midnight(System.currentTimeMillis());
        for (int i = 0; i < BOOKABLE_DAYS; i++) {
            JsonObject bean = new JsonObject();
            bean.addProperty("appointmentdate", day.getTimeInMillis());
            days.add(bean);
            day.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** MarkApi.getTime: the time slots of the teacher (businessid) on the day (appointmentdate), "Y" where free. */
    static JsonElement times(Call call) throws Backend.Failure {
        JsonObject bean = new JsonObject();
        bean.addProperty("appointmentdate", (long) call.dbl("appointmentdate"));
        bean.addProperty("businessid", call.str("businessid"));
        bean.add("domaindata", slots(call, Courses.teacher(call, call.str("businessid")), (long) call.dbl("appointmentdate")));
        return bean;
    }

    /** MarkApi.getAppointmentInfo: the first free slot, in the bookable days, of the price's (schedulingpriceid) teacher. */
    static JsonElement earliest(Call call) throws Backend.Failure {
        JsonObject price = Call.find(call.table("schedulingprices"), "schedulingpriceid", call.str("schedulingpriceid"));
        if (price == null) {
            throw new Backend.Failure(500, "服务不存在");
        }
        JsonObject teacher = Courses.teacher(call, price.get("teacherid").getAsString());
        for (JsonElement day : dates(call).getAsJsonArray()) {
            long date = day.getAsJsonObject().get("appointmentdate").getAsLong();
            for (JsonElement slot : slots(call, teacher, date)) {
                if ("Y".equals(slot.getAsJsonObject().get("selected").getAsString())) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("appointmentdate", date);
                    bean.add("appointmenttime", slot.getAsJsonObject().get("shortnamecn"));
                    return bean;
                }
            }
        }
        throw new Backend.Failure(500, "近期暂无可约时间");
    }

    /** The slots of the day (domain APPOINTMENTTIME, "HH:mm-HH:mm"), each selected "Y" when the teacher is free at its start. */
    static JsonArray slots(Call call, JsonObject teacher, long day) {
        JsonArray slots = new JsonArray();
        List<JsonElement> rows = Call.where(call.table("domaindata"), "domainname", "APPOINTMENTTIME");
        for (JsonElement row : Call.order(rows, slot -> Call.value(slot, "seqencing"), false)) {
            JsonObject slot = row.getAsJsonObject().deepCopy();
            slot.addProperty("selected", free(call, teacher, start(day, slot.get("shortnamecn").getAsString())) ? "Y" : "N");
            slots.add(slot);
        }
        return slots;
    }

    /** The time "HH:mm…" on the day of the given time. */
    static long start(long day, String time) {
        Calendar start = midnight(day);
        start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        start.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
        return start.getTimeInMillis();
    }

    /** Whether the teacher can be booked at the time: still to come, and no open video call or face-to-face booking then. */
    static boolean free(Call call, JsonObject teacher, long start) {
        if (start <= System.currentTimeMillis()) {
            return false;
        }
        for (JsonElement row : Call.where(call.table("customerworks"), "teachername", teacher.get("name").getAsString())) {
            JsonObject work = row.getAsJsonObject();
            if (work.has("appointmenttime") && !CLOSED_WORKS.contains((int) Call.value(work, "status"))
                    && start((long) Call.value(work, "appointmentdate"), work.get("appointmenttime").getAsString()) == start) {
                return false;
            }
        }
        for (JsonElement row : Call.where(call.table("prebookorders"), "teachercustomerid", teacher.get("teacherid").getAsString())) {
            JsonObject booking = row.getAsJsonObject();
            if (!CLOSED_BOOKINGS.contains((int) Call.value(booking, "state")) && Call.value(booking, "appointmenttime") == start) {
                return false;
            }
        }
        return true;
    }

    private static Calendar midnight(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * MarkApi.createOrder: the order of a review product (productid) with the chosen coupon, and the
     * review awaiting payment: the uploaded works (resourceurls) for a works review, a free slot
     * (appointmentdate, appointmenttime) for a video call.
     */
    static JsonElement createOrder(Call call) throws Backend.Failure {
        JsonObject price = Call.find(call.table("schedulingprices"), "productid", call.str("productid"));
        if (price == null || Call.value(price, "schedulingtype") != call.num("worktype", 0)) {
            throw new Backend.Failure(500, "商品不存在");
        }
        JsonObject teacher = Courses.teacher(call, price.get("teacherid").getAsString());
        JsonArray works = call.body.has("resourceurls") && call.body.get("resourceurls").isJsonArray()
                ? call.body.getAsJsonArray("resourceurls") : new JsonArray();
        long day = (long) call.dbl("appointmentdate");
        if (call.str("description").isEmpty()) {
            throw new Backend.Failure(500, "请填写点评需求");
        } else if (call.num("worktype", 0) == REVIEW && works.size() == 0) {
            throw new Backend.Failure(500, "请上传作品");
        } else if (call.num("worktype", 0) == VIDEO_CALL && (!call.str("appointmenttime").matches("\\d\\d:\\d\\d.*")
                || !free(call, teacher, start(day, call.str("appointmenttime"))))) {
            throw new Backend.Failure(500, "该时间已被预约，请重新选择");
        }
        JsonObject payment = call.body.getAsJsonObject("payment");
        JsonArray discount = call.body.getAsJsonArray("discount");
        JsonObject order = Orders.newOrder(call, call.str("productid"), call.num("ordertype", 1002),
                payment.get("paymentmode").getAsInt(), payment.get("subpaymode").getAsInt(),
                discount == null || discount.size() == 0 ? null : discount.get(0).getAsJsonObject());
        order.addProperty("worktype", call.num("worktype", 0));
        JsonObject work = new JsonObject();
        String workid = "w" + order.get("orderid").getAsString();
        work.addProperty("customerworkid", workid);
        work.add("customerid", order.get("customerid"));
        work.add("referencevalue", order.get("orderid"));
        work.addProperty("referencetype", "1000");
        work.addProperty("groupid", "grp_" + workid);
        work.add("teachername", teacher.get("name"));
        work.add("teacherimg", teacher.get("headimg"));
        work.addProperty("title", call.str("title"));
        work.addProperty("description", call.str("description"));
        work.addProperty("status", AWAITING_PAYMENT);
        work.addProperty("worktype", call.num("worktype", 0));
        work.addProperty("resourcetype", call.num("resourcetype", 1000));
        if (call.num("worktype", 0) == VIDEO_CALL) {
            work.addProperty("appointmentdate", day);
            work.addProperty("appointmenttime", call.str("appointmenttime"));
        }
        JsonArray sources = new JsonArray();
        for (JsonElement key : works) {
            JsonObject source = new JsonObject();
            source.addProperty("resourceurl", call.backend.fileUrl(key.getAsString()));
            sources.add(source);
        }
        work.add("sources", sources);
        work.addProperty("videolength", call.num("videolength", 0));
        work.add("totalactualprice", order.get("totalactualprice"));
        work.add("payment", order.get("payment"));
        work.addProperty("createdtimestamp", System.currentTimeMillis());
        call.table("customerworks").add(work);
        order.getAsJsonArray("details").get(0).getAsJsonObject().addProperty("referencevalue", workid);
        JsonObject bean = work.deepCopy();
        bean.add("orderid", order.get("orderid"));
        bean.add("totaldiscount", order.get("totaldiscount"));
        bean.add("details", order.get("details"));
        return bean;
    }

    /** MainApi.paySuccess: the online courses the customer doesn't study yet, most watched first. */
    static JsonElement recommend(Call call) {
        JsonObject customer = call.customerOrNull();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("courses")) {
            JsonObject course = row.getAsJsonObject();
            boolean studied = false;
            for (JsonElement study : Call.where(call.table("studycourses"), "courseid", course.get("courseid").getAsString())) {
                studied |= customer != null && study.getAsJsonObject().get("customerid").equals(customer.get("customerid"));
            }
            if (!studied) {
                JsonObject bean = Home.withTeacher(call, course);
                bean.add("levelcn", bean.get("levencn"));
                bean.add("price", course.get("sellingprice"));
                rows.add(bean);
            }
        }
        return call.page(Call.order(rows, row -> Call.value(row, "watchcout"), true));
    }
}
