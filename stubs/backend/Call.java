/* Part of the backend stand-in (see Backend): one request as its handler sees it. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

class Call {
    final Backend backend;
    final JsonObject body;
    private final HttpExchange exchange;

    Call(Backend backend, HttpExchange exchange, String body) {
        this.backend = backend;
        this.exchange = exchange;
        JsonElement parsed = body.trim().isEmpty() ? null : JsonParser.parseString(body);
        this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    String str(String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    int num(String key, int fallback) {
        String value = str(key);
        return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    }

    double dbl(String key) {
        String value = str(key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    JsonArray table(String name) {
        return backend.table(name);
    }

    void header(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    /** The signed-in customer of the Authorization token; a missing or expired token is refused. */
    JsonObject customer() throws Backend.Failure {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject session = token == null ? null : backend.sessions.get(token);
        JsonObject customer = session == null ? null
                : find(table("customers"), "customerid", session.get("customerid").getAsString());
        if (customer == null || session.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Backend.Failure(Backend.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        return customer;
    }

    /** The signed-in customer, or null for a call without a valid token. */
    JsonObject customerOrNull() {
        try {
            return customer();
        } catch (Backend.Failure e) {
            return null;
        }
    }

    /** An optional filter: true when the body's param is absent, empty or "0", else whether the row's field holds it. */
    boolean filter(JsonObject row, String field, String param) {
        String value = str(param);
        return value.isEmpty() || value.equals("0")
                || row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value);
    }

    /** The rows of a table that hold the request body's value for each key. */
    List<JsonElement> select(String table, String... keys) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (matches(row.getAsJsonObject(), keys)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Whether the row holds the same value as the request body for each key. */
    boolean matches(JsonObject row, String... keys) {
        for (String key : keys) {
            if (!row.has(key) || row.get(key).isJsonNull() || !row.get(key).getAsString().equals(str(key))) {
                return false;
            }
        }
        return true;
    }

    /** One page of rows, by the body's pageNum (from 1) and pageSize: {total, pageNum, pageSize, rows}. */
    JsonObject page(List<JsonElement> rows) {
        int pageNum = Math.max(1, num("pageNum", 1));
        int pageSize = Math.max(1, num("pageSize", 10));
        JsonArray slice = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < rows.size() && i < pageNum * pageSize; i++) {
            slice.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.add("rows", slice);
        return page;
    }

    /** The rows sorted by a number taken from each row. */
    static List<JsonElement> order(List<JsonElement> rows, ToDoubleFunction<JsonObject> key, boolean descending) {
        Comparator<JsonElement> by = Comparator.comparingDouble(row -> key.applyAsDouble(row.getAsJsonObject()));
        rows.sort(descending ? by.reversed() : by);
        return rows;
    }

    /** A number field of a row (numbers kept as text too); 0 when absent. */
    static double value(JsonObject row, String key) {
        JsonElement field = row.get(key);
        return field == null || field.isJsonNull() || field.getAsString().isEmpty() ? 0 : field.getAsDouble();
    }

    /** Metres from (lat, lon) to the row's locationy/locationx. */
    static double meters(double lat, double lon, JsonObject row) {
        double lat2 = Math.toRadians(value(row, "locationy"));
        double dLat = lat2 - Math.toRadians(lat);
        double dLon = Math.toRadians(value(row, "locationx") - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static JsonArray array(List<JsonElement> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The rows of a table whose key holds the value. */
    static List<JsonElement> where(Iterable<JsonElement> table, String key, String value) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : table) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static JsonObject find(JsonArray table, String key, String value) {
        List<JsonElement> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0).getAsJsonObject();
    }
}
