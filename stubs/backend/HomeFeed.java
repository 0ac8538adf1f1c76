/* Part of the backend stand-in (see Backend): the home search - hot words, hot content and the result tabs. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class HomeFeed {
    private static final String ONLINE = "1000";
    private static final int HOT_COUNT = 3;

    /** MainApi.searchHotDate: one page of the hot words of the place and platform. */
    static JsonElement hotWords(Call call) {
        return call.page(Call.order(call.select("hostwords", "place", "platformtype"), w -> Call.value(w, "seqencing"), false));
    }

    /** MainApi.search: the hot content shown before a search, the most watched or visited first. */
    static JsonElement hotContent(Call call) {
        JsonObject hot = new JsonObject();
        hot.add("course", Call.array(top(Call.order(courses(call, ""), c -> Call.value(c, "watchcout"), true))));
        hot.add("teacher", Call.array(top(Call.order(teachers(call, "", ""), t -> Call.value(t, "servecount"), true))));
        hot.add("organization", Call.array(top(Call.order(organizations(call, ""), o -> Call.value(o, "popularity"), true))));
        hot.add("activity", Call.array(top(Call.order(activities(call, ""), a -> Call.value(a, "browsecount"), true))));
        return hot;
    }

    /** MainApi.searchAll: the first page of each kind for the searchkey, with each kind's total. */
    static JsonElement searchAll(Call call) {
        String key = call.str("searchkey");
        JsonObject all = new JsonObject();
        kind(call, all, "course", courses(call, key));
        kind(call, all, "work", teachers(call, key, "2000"));
        kind(call, all, "adjcourse", adjcourses(call, key));
        kind(call, all, "face", teachers(call, key, "3000"));
        kind(call, all, "organization", organizations(call, key));
        kind(call, all, "activity", activities(call, key));
        return all;
    }

    /** MainApi.searchCourse: online courses (coursetype 1000) or face-to-face courses (1001). */
    static JsonElement searchCourse(Call call) {
        String key = call.str("searchkey");
        return call.page(ONLINE.equals(call.str("coursetype")) ? courses(call, key) : adjcourses(call, key));
    }

    /** MainApi.searchTeacher: teachers with a scheduling of the schedulingtype (2000 reviews, 3000 lessons). */
    static JsonElement searchTeacher(Call call) {
        return call.page(teachers(call, call.str("searchkey"), call.str("schedulingtype")));
    }

    /** MainApi.searchShaky: activities whose name, host or address holds the searchkey. */
    static JsonElement searchActivity(Call call) {
        return call.page(activities(call, call.str("searchkey")));
    }

    private static void kind(Call call, JsonObject all, String name, List<JsonElement> rows) {
        all.addProperty(name + "total", rows.size());
        all.add(name, call.page(rows).get("rows"));
    }

    private static List<JsonElement> top(List<JsonElement> rows) {
        return rows.subList(0, Math.min(HOT_COUNT, rows.size()));
    }

    private static boolean holds(String key, JsonObject row, String... fields) {
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            if (row.has(field) && !row.get(field).isJsonNull()) {
                text.append(row.get(field).getAsString()).append('\n');
            }
        }
        return text.toString().contains(key);
    }

    private static List<JsonElement> courses(Call call, String key) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("courses")) {
            JsonObject course = Home.withTeacher(call, row.getAsJsonObject());
            if (holds(key, course, "name", "title", "teachername", "organizationname")) {
                rows.add(course);
            }
        }
        return rows;
    }

    private static List<JsonElement> adjcourses(Call call, String key) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("adjcourses")) {
            JsonObject course = Home.withTeacher(call, row.getAsJsonObject());
            course.add("courseid", course.get("adjcourseid"));
            course.add("sellingprice", course.get("price"));
            if (holds(key, course, "name", "teachername", "organizationname", "address")) {
                rows.add(course);
            }
        }
        return rows;
    }

    /** Teachers with a scheduling price of the type (any type when empty), as SearchTeacherBean rows. */
    private static List<JsonElement> teachers(Call call, String key, String type) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("teachers")) {
            JsonObject teacher = row.getAsJsonObject();
            List<JsonElement> prices = new ArrayList<>();
            for (JsonElement scheduling : Call.where(call.table("schedulingprices"), "teacherid", teacher.get("teacherid").getAsString())) {
                if (type.isEmpty() || scheduling.getAsJsonObject().get("schedulingtype").getAsString().equals(type)) {
                    prices.add(scheduling);
                }
            }
            JsonObject org = Home.organization(call, teacher);
            JsonObject found = new JsonObject();
            found.add("teacherid", teacher.get("teacherid"));
            found.add("teachername", teacher.get("name"));
            found.add("teacherimage", teacher.get("headimg"));
            found.add("levencn", teacher.get("levelcn"));
            JsonObject info = Call.find(call.table("teacherinfo"), "teacherid", teacher.get("teacherid").getAsString());
            found.add("specialty", info == null ? null : info.get("specialty"));
            found.add("evaluationcount", teacher.get("evaluationcount"));
            found.add("staringcount", teacher.get("staringcount"));
            found.add("servecount", teacher.get("servecount"));
            found.add("organizationname", org.get("name"));
            found.add("address", org.get("address"));
            found.addProperty("locationx", Call.value(org, "locationx"));
            found.addProperty("locationy", Call.value(org, "locationy"));
            found.add("schedulingpriceDTOs", Call.array(prices));
            if (!prices.isEmpty() && holds(key, found, "teachername", "levencn", "specialty", "organizationname")) {
                rows.add(found);
            }
        }
        return rows;
    }

    private static List<JsonElement> organizations(Call call, String key) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("organizations")) {
            JsonObject org = row.getAsJsonObject();
            if (holds(key, org, "name", "address", "profile")) {
                JsonObject found = Venues.withCourses(call, org);
                List<JsonElement> adjcourses = new ArrayList<>();
                for (JsonElement course : Call.where(call.table("adjcourses"), "organizationid", org.get("teaminfoid").getAsString())) {
                    adjcourses.add(Home.withTeacher(call, course.getAsJsonObject()));
                }
                found.add("adjcourses", Call.array(adjcourses));
                rows.add(found);
            }
        }
        return rows;
    }

    private static List<JsonElement> activities(Call call, String key) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("activities")) {
            if (holds(key, row.getAsJsonObject(), "name", "activityhost", "address")) {
                rows.add(row);
            }
        }
        return rows;
    }
}
