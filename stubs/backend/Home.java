/* Part of the backend stand-in (see Backend): the home tab's feed, course lists, categories and cities. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Home {
    private static final int ORGANIZATION = 1000;
    private static final int TEACHER = 1001;
    private static final int FREE_COURSE = 1000;

    /** MainApi.homeBanner: the active banners (status 1000) of the banner type, place and platform. */
    static JsonElement banners(Call call) {
        List<JsonElement> rows = Call.where(call.select("banners", "bannertype", "place", "platformtype"), "status", "1000");
        return Call.array(inOrder(rows));
    }

    /** MainApi.homeTitle: the navigation tabs of the business type, place and platform. */
    static JsonElement titles(Call call) {
        return Call.array(inOrder(call.select("navigations", "businesstype", "place", "platformtype")));
    }

    /** MainApi.homeTitleSort / courseSort / courseLevel: the codes of one domain. */
    static JsonElement domainData(Call call) {
        return Call.array(inOrder(call.select("domaindata", "domainname")));
    }

    /** MainApi.homeLive: the live shows placed on the home page. */
    static JsonElement lives(Call call) {
        return Call.array(inOrder(call.select("showindex", "businesstype", "place", "platformtype")));
    }

    /** MainApi.courseCategory: the third-level class codes under a top class code. */
    static JsonElement thirdLevelClasses(Call call) {
        List<JsonElement> rows = Call.where(Call.where(call.table("classcodes"), "level", "3"), "topid", call.str("classcodeid"));
        return Call.array(inOrder(rows));
    }

    /**
     * MainApi.homeListDate: organisations and teachers with their first course and offline course,
     * filtered by kind (businesstype) and by the tab's class code (businessid), nearest first.
     */
    static JsonElement feed(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement org : call.table("organizations")) {
            rows.add(feedRow(call, ORGANIZATION, org.getAsJsonObject(), org.getAsJsonObject()));
        }
        for (JsonElement row : call.table("teachers")) {
            JsonObject teacher = row.getAsJsonObject();
            rows.add(feedRow(call, TEACHER, teacher, organization(call, teacher)));
        }
        rows.removeIf(row -> !call.filter(row.getAsJsonObject(), "businesstype", "businesstype")
                || !call.filter(row.getAsJsonObject(), "lclasscode", "businessid"));
        return call.page(nearest(call, rows));
    }

    private static JsonObject feedRow(Call call, int type, JsonObject subject, JsonObject org) {
        String id = subject.get(type == TEACHER ? "teacherid" : "teaminfoid").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("homeindexid", "hi" + id);
        row.addProperty("businesstype", type);
        row.addProperty("businessid", id);
        row.add("organizationid", org.get("teaminfoid"));
        row.add("organizationname", org.get("name"));
        row.add("organizationlogo", org.get("logo"));
        row.add("organizationaddress", org.get("address"));
        row.addProperty("locationx", Call.value(org, "locationx"));
        row.addProperty("locationy", Call.value(org, "locationy"));
        row.add("lclasscode", subject.get("lclasscode"));
        row.add("evaluationcount", subject.get("evaluationcount"));
        row.add("staringcount", subject.get("staringcount"));
        row.addProperty("score", score(subject));
        if (type == TEACHER) {
            row.add("teachername", subject.get("name"));
            row.add("headimg", subject.get("headimg"));
            row.add("levencn", subject.get("levelcn"));
        }
        String key = type == TEACHER ? "teacherid" : "organizationid";
        JsonObject course = Call.find(call.table("courses"), key, id);
        JsonObject adjcourse = Call.find(call.table("adjcourses"), key, id);
        if (course != null) {
            row.add("course", withTeacher(call, course));
        }
        if (adjcourse != null) {
            row.add("adjcourse", withTeacher(call, adjcourse));
        }
        return row;
    }

    /**
     * MainApi.courseList: courses of the tab's class code (businessid), the chosen third-level codes
     * (sclasscodes), level (courselevel) and city, in the order businesstype names.
     */
    static JsonElement courses(Call call) {
        return courseList(call, false);
    }

    /** MainApi.courseListFree: as courses, for the free ones only. */
    static JsonElement freeCourses(Call call) {
        return courseList(call, true);
    }

    private static JsonElement courseList(Call call, boolean free) {
        JsonElement codes = call.body.get("sclasscodes");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("courses")) {
            JsonObject course = withTeacher(call, row.getAsJsonObject());
            course.add("businessid", course.get("courseid"));
            if ((!free || course.get("coursetype").getAsInt() == FREE_COURSE)
                    && call.filter(course, "lclasscode", "businessid") && call.filter(course, "level", "courselevel")
                    && call.filter(course, "city", "city")
                    && (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0
                    || codes.getAsJsonArray().contains(course.get("sclasscode")))) {
                rows.add(course);
            }
        }
        switch (call.str("businesstype")) {
            case "1001":
                return call.page(Call.order(rows, c -> Call.value(c, "createdtimestamp"), true));
            case "1002":
                return call.page(Call.order(rows, c -> Call.value(c, "watchcout"), true));
            case "1003":
                return call.page(Call.order(rows, Home::score, true));
            default:
                return call.page(inOrder(rows));
        }
    }

    /** MainApi.selectCity: the hot cities (group status 1001), then one group per initial A-Z. */
    static JsonElement cities(Call call) {
        JsonArray groups = new JsonArray();
        groups.add(cityGroup("热门城市", 1001, Call.where(call.table("cities"), "hot", "true")));
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            groups.add(cityGroup(String.valueOf(letter), 1000, Call.where(call.table("cities"), "letter", String.valueOf(letter))));
        }
        return groups;
    }

    private static JsonObject cityGroup(String name, int status, List<JsonElement> cities) {
        JsonObject group = new JsonObject();
        group.addProperty("shortnamecn", name);
        group.addProperty("staus", status);
        group.add("address", Call.array(cities));
        return group;
    }

    /** A copy of a course or offline course with its teacher's and organisation's names and place. */
    static JsonObject withTeacher(Call call, JsonObject row) {
        JsonObject copy = row.deepCopy();
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", row.get("teacherid").getAsString());
        JsonObject org = organization(call, row);
        if (teacher != null) {
            copy.add("teachername", teacher.get("name"));
            copy.add("levencn", teacher.get("levelcn"));
        }
        if (org != null) {
            copy.add("organizationname", org.get("name"));
            copy.add("city", org.get("city"));
            copy.addProperty("locationx", Call.value(org, "locationx"));
            copy.addProperty("locationy", Call.value(org, "locationy"));
            if (!copy.has("address")) {
                copy.add("address", org.get("address"));
            }
        }
        return copy;
    }

    static JsonObject organization(Call call, JsonObject row) {
        return Call.find(call.table("organizations"), "teaminfoid", row.get("organizationid").getAsString());
    }

    /** The average of the stars given (5 before any evaluation), to one decimal. */
    static double score(JsonObject row) {
        double count = Call.value(row, "evaluationcount");
        return count == 0 ? 5 : Math.round(Call.value(row, "staringcount") / count * 10) / 10.0;
    }

    /** Nearest to the body's lat/lon first; kept as they are when no position is given. */
    static List<JsonElement> nearest(Call call, List<JsonElement> rows) {
        double lat = call.dbl("lat");
        double lon = call.dbl("lon");
        return lat == 0 && lon == 0 ? rows : Call.order(rows, row -> Call.meters(lat, lon, row), false);
    }

    private static List<JsonElement> inOrder(List<JsonElement> rows) {
        return Call.order(rows, row -> Call.value(row, "seqencing"), false);
    }
}
