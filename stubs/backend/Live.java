/*
 * Part of the backend stand-in (see Backend): live classes with their reminders, likes and watchers,
 * activities ("shaky"), volunteer services and offline courses with their class sessions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class Live {
    private static final int NOT_STARTED = 1000;
    private static final int LIVE = 1001;
    private static final int REMIND = 1005;
    private static final int REMINDED = 1006;
    private static final int SIGN_UP_OPEN = 1000;
    private static final int FULL = 1001;
    private static final int SIGN_UP_CLOSED = 1002;

    /** MainApi.liveList: the lives of an organisation, or of the city; coming and live ones first, then the past ones, newest first. */
    static JsonElement liveList(Call call) {
        List<JsonElement> coming = new ArrayList<>();
        List<JsonElement> past = new ArrayList<>();
        for (JsonElement row : call.table("lives")) {
            JsonObject live = row.getAsJsonObject();
            boolean ofOrganization = call.str("organizationId").isEmpty()
                    ? live.get("city").getAsString().equals(call.str("city"))
                    : live.get("organizationid").getAsString().equals(call.str("organizationId"));
            if (ofOrganization) {
                JsonObject copy = withCounts(call, live);
                (copy.get("livestatus").getAsInt() <= LIVE ? coming : past).add(copy);
            }
        }
        Call.order(coming, live -> Call.value(live, "starttime"), false);
        coming.addAll(Call.order(past, live -> Call.value(live, "starttime"), true));
        return call.page(coming);
    }

    /** MainApi.queryLiveDetails: a live with its teacher, organisation, the viewer's reminder and follow, and the server's time. */
    static JsonElement details(Call call) throws Backend.Failure {
        JsonObject live = find(call, "lives", "activityid");
        JsonObject customer = call.customerOrNull();
        String viewer = customer == null ? "guest:" + call.str("activityid") + System.nanoTime() : customer.get("customerid").getAsString();
        JsonArray watchers = live.has("watchers") ? live.getAsJsonArray("watchers") : new JsonArray();
        if (!watchers.contains(new JsonPrimitive(viewer))) {
            watchers.add(viewer);
        }
        live.add("watchers", watchers);
        JsonObject copy = withCounts(call, live);
        copy.remove("watchers");
        JsonObject org = Home.organization(call, live);
        copy.add("organizationname", org.get("name"));
        copy.add("organizationLogo", org.get("logo"));
        copy.add("organizationHour", org.get("businesshours"));
        copy.add("organizationAddress", org.get("address"));
        copy.addProperty("organizationLocationx", Call.value(org, "locationx"));
        copy.addProperty("organizationLocationy", Call.value(org, "locationy"));
        String teacherid = live.get("teacherid").getAsString();
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", teacherid);
        copy.add("teachername", teacher.get("name"));
        copy.add("teacherimg", teacher.get("headimg"));
        copy.add("teachertitle", teacher.get("levelcn"));
        copy.addProperty("coursecount", Call.where(call.table("courses"), "teacherid", teacherid).size());
        copy.addProperty("teacherfans", Call.where(call.table("subscribes"), "businessid", teacherid).size());
        copy.addProperty("teachersubscribe", mine(call, customer, "subscribes", "businessid", teacherid) ? "Y" : "N");
        copy.addProperty("subscribeStatus", mine(call, customer, "reminders", "businessid", live.get("activityid").getAsString()) ? REMINDED : REMIND);
        copy.addProperty("systemtime", System.currentTimeMillis());
        return copy;
    }

    /** MainApi.queryActivityWatch: the number of people who opened the live (by its liveactivityid). */
    static JsonElement watch(Call call) throws Backend.Failure {
        JsonObject live = Call.find(call.table("lives"), "liveactivityid", call.str("activityid"));
        if (live == null) {
            throw new Backend.Failure(30201, "直播不存在");
        }
        return withCounts(call, live);
    }

    /** MainApi.createLike: adds the likes to the live. */
    static JsonElement like(Call call) throws Backend.Failure {
        JsonObject live = find(call, "lives", "activityid");
        live.addProperty("likes", (int) Call.value(live, "likes") + Math.max(0, call.num("likecount", 1)));
        return withCounts(call, live);
    }

    /** MainApi.createLiveRemind: the signed-in customer asks to be told when the live starts; once per live. */
    static JsonElement remind(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        String id = call.str("businessid");
        if (Call.find(call.table("lives"), "activityid", id) == null) {
            throw new Backend.Failure(30201, "直播不存在");
        }
        if (!mine(call, customer, "reminders", "businessid", id)) {
            JsonObject reminder = call.body.deepCopy();
            reminder.add("customerid", customer.get("customerid"));
            reminder.addProperty("createdtimestamp", System.currentTimeMillis());
            call.table("reminders").add(reminder);
        }
        return new JsonObject();
    }

    private static JsonObject withCounts(Call call, JsonObject live) {
        JsonObject copy = live.deepCopy();
        int reserved = (int) Call.value(live, "reservecount") + Call.where(call.table("reminders"), "businessid", live.get("activityid").getAsString()).size();
        copy.addProperty("reservecount", reserved);
        copy.addProperty("salecount", reserved);
        int watchers = live.has("watchers") ? live.getAsJsonArray("watchers").size() : 0;
        copy.addProperty("totalwatchnumber", (int) Call.value(live, "totalwatchnumber") + watchers);
        copy.remove("watchers");
        return copy;
    }

    /**
     * MainApi.shakyList: activities of the tab's kind (attribute 1001 online, 1000 offline) of the
     * organisation or else of the city, by heat (2000), start (2001) or distance (2002).
     */
    static JsonElement shakyList(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("activities")) {
            JsonObject activity = row.getAsJsonObject();
            if (call.matches(activity, "attribute") && (call.str("organizationid").isEmpty()
                    ? call.matches(activity, "city") : call.matches(activity, "organizationid"))) {
                rows.add(activity);
            }
        }
        switch (call.str("prioritization")) {
            case "2000":
                return call.page(Call.order(rows, activity -> Call.value(activity, "browsecount"), true));
            case "2002":
                return call.page(Home.nearest(call, rows));
            default:
                return call.page(Call.order(rows, activity -> Call.value(activity, "starttime"), false));
        }
    }

    /** MainApi.shakyInfo: one activity; each opening adds to its heat. */
    static JsonElement shakyInfo(Call call) throws Backend.Failure {
        JsonObject activity = find(call, "activities", "activityid");
        activity.addProperty("browsecount", (int) Call.value(activity, "browsecount") + 1);
        return activity;
    }

    /** MainApi.shakyVenue / organizationDetails: one organisation by its teaminfoid, whether the customer follows it and its teacher count. */
    static JsonElement organization(Call call) throws Backend.Failure {
        JsonObject org = Call.find(call.table("organizations"), "teaminfoid", call.str("teaminfoid"));
        if (org == null) {
            throw new Backend.Failure(30202, "机构不存在");
        }
        JsonObject copy = org.deepCopy();
        copy.addProperty("subscribe", mine(call, call.customerOrNull(), "subscribes", "businessid", org.get("teaminfoid").getAsString()) ? "Y" : "N");
        copy.addProperty("membernumber", Call.where(call.table("teachers"), "organizationid", org.get("teaminfoid").getAsString()).size());
        return copy;
    }

    /**
     * MainApi.voluntaryService: the teachers' volunteer services of the class code (businessid), the
     * teacher type, the service type (schedulingtype) and the city, in the COURSORDERBY order
     * named by businesstype.
     */
    static JsonElement voluntary(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("devotes")) {
            JsonObject devote = row.getAsJsonObject();
            JsonObject teacher = Call.find(call.table("teachers"), "teacherid", devote.get("teacherid").getAsString());
            JsonObject org = Home.organization(call, teacher);
            JsonObject service = devote.deepCopy();
            service.add("teachername", teacher.get("name"));
            service.add("headimg", teacher.get("headimg"));
            service.add("levelcn", teacher.get("levelcn"));
            if (!service.has("lclasscode")) {
                service.add("lclasscode", teacher.get("lclasscode"));
            }
            service.add("evaluationcount", teacher.get("evaluationcount"));
            service.addProperty("score", Home.score(teacher));
            service.add("organizationname", org.get("name"));
            service.add("organizationaddress", org.get("address"));
            service.add("city", org.get("city"));
            service.addProperty("locationx", Call.value(org, "locationx"));
            service.addProperty("locationy", Call.value(org, "locationy"));
            boolean offers = call.str("schedulingtype").isEmpty() || call.str("schedulingtype").equals("0")
                    || !Call.where(devote.getAsJsonArray("prices"), "schedulingtype", call.str("schedulingtype")).isEmpty();
            if (offers && call.filter(service, "lclasscode", "businessid") && call.filter(service, "teachertype", "teachertype")
                    && call.filter(service, "city", "organizationCity")) {
                rows.add(service);
            }
        }
        switch (call.str("businesstype")) {
            case "1001":
                return call.page(Call.order(rows, service -> Call.value(service, "createdtimestamp"), true));
            case "1002":
                return call.page(Call.order(rows, service -> Call.value(service, "popularity"), true));
            case "1003":
                return call.page(Call.order(rows, service -> Call.value(service, "score"), true));
            default:
                return call.page(Call.order(rows, service -> Call.value(service, "seqencing"), false));
        }
    }

    /** MainApi.offlineCourseDetails: an offline course with its teacher, organisation, chapters and whether it can be booked. */
    static JsonElement adjCourse(Call call) throws Backend.Failure {
        JsonObject course = find(call, "adjcourses", "adjcourseid").deepCopy();
        String id = course.get("adjcourseid").getAsString();
        JsonObject info = Call.find(call.table("adjcourseinfo"), "adjcourseid", id);
        if (info != null) {
            info.entrySet().forEach(field -> course.add(field.getKey(), field.getValue()));
        }
        String teacherid = course.get("teacherid").getAsString();
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", teacherid);
        JsonObject org = Home.organization(call, course);
        JsonObject customer = call.customerOrNull();
        course.add("teachername", teacher.get("name"));
        course.add("teachericonimg", teacher.get("headimg"));
        course.add("teachertitle", teacher.get("levelcn"));
        course.add("evaluationcount", teacher.get("evaluationcount"));
        course.add("staringcount", teacher.get("staringcount"));
        course.addProperty("coursecount", Call.where(call.table("courses"), "teacherid", teacherid).size());
        course.addProperty("fanscount", Call.where(call.table("subscribes"), "businessid", teacherid).size());
        course.addProperty("subscribe", mine(call, customer, "subscribes", "businessid", teacherid) ? "Y" : "N");
        course.addProperty("collection", mine(call, customer, "collections", "businessid", id) ? "Y" : "N");
        course.add("organizationname", org.get("name"));
        course.add("organizationiconimg", org.get("logo"));
        course.add("organizationAddress", org.get("address"));
        course.add("organizationLocationx", org.get("locationx"));
        course.add("organizationLocationy", org.get("locationy"));
        course.add("businesshours", org.get("businesshours"));
        int reserved = 0;
        boolean free = false;
        for (JsonElement even : Call.where(call.table("adjcourseevens"), "adjcourseid", id)) {
            reserved += (int) Call.value(even.getAsJsonObject(), "evensignupnum");
            free |= available(even.getAsJsonObject());
        }
        course.addProperty("reservecount", reserved);
        course.addProperty("availablecountFlag", Call.value(course, "endtimepoint") < System.currentTimeMillis()
                ? SIGN_UP_CLOSED : free ? SIGN_UP_OPEN : FULL);
        return course;
    }

    /** MainApi.offlineCourseGetList: the class sessions of an offline course, each with its free places. */
    static JsonElement adjCourseEvens(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.select("adjcourseevens", "adjcourseid")) {
            JsonObject even = row.getAsJsonObject().deepCopy();
            even.addProperty("availablecount", Math.max(0, (int) (Call.value(even, "capacity") - Call.value(even, "evensignupnum"))));
            even.addProperty("availableFlag", available(even) ? "Y" : "N");
            rows.add(even);
        }
        return call.page(Call.order(rows, even -> Call.value(even, "eventdatetime"), false));
    }

    private static boolean available(JsonObject even) {
        return Call.value(even, "evensignupnum") < Call.value(even, "capacity")
                && Call.value(even, "eventenddate") >= System.currentTimeMillis();
    }

    private static JsonObject find(Call call, String table, String key) throws Backend.Failure {
        JsonObject row = Call.find(call.table(table), key, call.str(key));
        if (row == null) {
            throw new Backend.Failure(30200, "数据不存在");
        }
        return row;
    }

    /** Whether the customer (null: signed out) has a row in the table whose field holds the value. */
    private static boolean mine(Call call, JsonObject customer, String table, String field, String value) {
        return customer != null && !Call.where(Call.where(call.table(table), field, value), "customerid",
                customer.get("customerid").getAsString()).isEmpty();
    }
}
