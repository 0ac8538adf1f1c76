/* Part of the backend stand-in (see Backend): culture centres (organisations), their teachers, courses and activities. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Centres {
    private static final String ONLINE = "1001";
    private static final String FACE = "1002";

    /**
     * MainApi.organizationList: organisations of any chosen type (organizationtype) and art type (arttype),
     * in the address and within distance metres of lat/lon, in the searchType order (as the map's list).
     */
    static JsonElement list(Call call) {
        double within = call.dbl("distance");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("organizations")) {
            JsonObject org = row.getAsJsonObject();
            if (anyOf(call, "organizationtype", org.get("tearmtype")) && anyOf(call, "arttype", org.get("artype"))
                    && org.get("address").getAsString().contains(call.str("address"))
                    && (within == 0 || Call.meters(call.dbl("lat"), call.dbl("lon"), org) <= within)) {
                rows.add(Venues.withCourses(call, org));
            }
        }
        return Venues.inOrder(call, rows);
    }

    private static boolean anyOf(Call call, String param, JsonElement value) {
        JsonElement chosen = call.body.get(param);
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement one : chosen.getAsJsonArray()) {
            if (one.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** MainApi.organizationTeacherType: the class codes (lclasscode, lclassname) of the organisation's teachers. */
    static JsonElement teacherTypes(Call call) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement row : Call.where(call.table("teachers"), "organizationid", call.str("organizationid"))) {
            String code = row.getAsJsonObject().get("lclasscode").getAsString();
            JsonObject classcode = Call.find(call.table("classcodes"), "classcodeid", code);
            JsonObject type = new JsonObject();
            type.addProperty("lclasscode", code);
            type.addProperty("lclassname", classcode == null ? code : classcode.get("classcodename").getAsString());
            types.put(code, type);
        }
        return call.page(new ArrayList<JsonElement>(types.values()));
    }

    /** MainApi.organizationTeacherList: the organisation's teachers of the class code (all when none is given), with its name and their picture. */
    static JsonElement teachers(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("teachers"), "organizationid", call.str("organizationid"))) {
            if (call.filter(row.getAsJsonObject(), "lclasscode", "lclasscode")) {
                JsonObject teacher = Home.withTeacher(call, row.getAsJsonObject());
                teacher.add("image", teacher.get("headimg"));
                rows.add(teacher);
            }
        }
        return call.page(rows);
    }

    /** MainApi.ogCourseList: the organisation's courses of the course type and class code (all when none is given). */
    static JsonElement courses(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("courses"), "organizationid", call.str("organizationid"))) {
            if (call.filter(row.getAsJsonObject(), "coursetype", "coursetype") && call.filter(row.getAsJsonObject(), "lclasscode", "lclasscode")) {
                rows.add(Home.withTeacher(call, row.getAsJsonObject()));
            }
        }
        return call.page(Call.order(rows, course -> Call.value(course, "seqencing"), false));
    }

    /**
     * MainApi.ogCourseListSort: the class codes of the organisation's (businessid) online
     * (businesstype 1001), face-to-face (1002, by their teachers) or all courses.
     */
    static JsonElement classCodes(Call call) {
        String id = call.str("businessid");
        List<String> used = new ArrayList<>();
        for (JsonElement course : call.str("businesstype").equals(FACE) ? new ArrayList<JsonElement>() : Call.where(call.table("courses"), "organizationid", id)) {
            used.add(course.getAsJsonObject().get("lclasscode").getAsString());
        }
        for (JsonElement course : call.str("businesstype").equals(ONLINE) ? new ArrayList<JsonElement>() : Call.where(call.table("adjcourses"), "organizationid", id)) {
            used.add(Call.find(call.table("teachers"), "teacherid", course.getAsJsonObject().get("teacherid").getAsString()).get("lclasscode").getAsString());
        }
        List<JsonElement> codes = new ArrayList<>();
        for (JsonElement code : call.table("classcodes")) {
            if (used.contains(code.getAsJsonObject().get("classcodeid").getAsString())) {
                codes.add(code);
            }
        }
        return Call.array(codes);
    }

    /** MainApi.organizationActivity: the organisation's activities, soonest first. */
    static JsonElement activities(Call call) {
        List<JsonElement> rows = Call.where(call.table("activities"), "organizationid", call.str("organizationid"));
        return call.page(Call.order(rows, activity -> Call.value(activity, "starttime"), false));
    }
}
