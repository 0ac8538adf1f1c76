/* Part of the backend stand-in (see Backend): the map tab's venues (organisations) and search history. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Venues {
    private static final String MAP_SEARCH = "300";

    /**
     * MapApi.getOrganizationList: organisations of the team type (tearmtype) and art type (artype),
     * in the district (address) or within distance metres of lat/lon, in the searchType order.
     */
    static JsonElement mapList(Call call) {
        double lat = call.dbl("lat");
        double lon = call.dbl("lon");
        double within = call.dbl("distance");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("organizations")) {
            JsonObject org = row.getAsJsonObject();
            if (call.filter(org, "tearmtype", "tearmtype") && call.filter(org, "artype", "artype")
                    && org.get("address").getAsString().contains(call.str("address"))
                    && (within == 0 || Call.meters(lat, lon, org) <= within)) {
                rows.add(withCourses(call, org));
            }
        }
        return inOrder(call, rows);
    }

    /** One page of the organisations in the searchType order: nearest, best rated, most popular, or as listed. */
    static JsonElement inOrder(Call call, List<JsonElement> rows) {
        switch (call.str("searchType")) {
            case "1001":
                return call.page(Home.nearest(call, rows));
            case "1002":
                return call.page(Call.order(rows, Home::score, true));
            case "1003":
                return call.page(Call.order(rows, org -> Call.value(org, "popularity"), true));
            default:
                return call.page(Call.order(rows, org -> Call.value(org, "seqencing"), false));
        }
    }

    /**
     * MapApi.searchOrganizationList / MainApi.searchTeam: organisations whose name, address or
     * profile holds the searchkey. A signed-in customer's words go to their search history.
     */
    static JsonElement search(Call call) {
        String key = call.str("searchkey");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("organizations")) {
            JsonObject org = row.getAsJsonObject();
            if ((org.get("name").getAsString() + org.get("address").getAsString() + org.get("profile").getAsString()).contains(key)) {
                rows.add(withCourses(call, org));
            }
        }
        JsonObject customer = call.customerOrNull();
        if (customer != null && !key.isEmpty()) {
            String type = call.str("searchtype").isEmpty() ? MAP_SEARCH : call.str("searchtype");
            List<JsonElement> mine = words(call, customer, type);
            mine.removeIf(word -> !word.getAsJsonObject().get("words").getAsString().equals(key));
            mine.forEach(call.table("searchwords")::remove);
            JsonObject word = new JsonObject();
            word.add("customerid", customer.get("customerid"));
            word.addProperty("searchtype", Integer.parseInt(type));
            word.addProperty("words", key);
            word.addProperty("createdtimestamp", System.currentTimeMillis());
            call.table("searchwords").add(word);
        }
        return call.page(rows);
    }

    /** MainApi.searchHistory: the customer's words of the search type (of all types when none is given), newest first; none when signed out. */
    static JsonElement history(Call call) {
        JsonObject customer = call.customerOrNull();
        List<JsonElement> rows = customer == null ? new ArrayList<>() : words(call, customer, call.str("searchtype"));
        return call.page(Call.order(rows, word -> Call.value(word, "createdtimestamp"), true));
    }

    /** MainApi.searchDelete: removes the customer's words of the search type (all when none is given). */
    static JsonElement deleteHistory(Call call) {
        JsonObject customer = call.customerOrNull();
        if (customer != null) {
            words(call, customer, call.str("searchtype")).forEach(call.table("searchwords")::remove);
        }
        return Account.result(1, "删除成功");
    }

    private static List<JsonElement> words(Call call, JsonObject customer, String type) {
        List<JsonElement> mine = Call.where(call.table("searchwords"), "customerid", customer.get("customerid").getAsString());
        return type.isEmpty() ? mine : Call.where(mine, "searchtype", type);
    }

    static JsonObject withCourses(Call call, JsonObject org) {
        JsonObject copy = org.deepCopy();
        List<JsonElement> courses = new ArrayList<>();
        for (JsonElement course : Call.where(call.table("courses"), "organizationid", org.get("teaminfoid").getAsString())) {
            courses.add(Home.withTeacher(call, course.getAsJsonObject()));
        }
        copy.add("courseDTOs", Call.array(courses));
        return copy;
    }
}
