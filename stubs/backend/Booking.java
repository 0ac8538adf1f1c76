/* Part of the backend stand-in (see Backend): face-to-face teacher booking, the customer's addresses and art classes. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Booking {
    private static final int FACE = 3000;

    /**
     * MarkApi.getOfflineTeacherList: teachers with face-to-face prices, of the top class (lclasscode)
     * and in the organizationCity, nearest to locationx/locationy first.
     */
    static JsonElement faceTeachers(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("teachers")) {
            JsonObject teacher = row.getAsJsonObject();
            JsonObject org = Home.organization(call, teacher);
            List<JsonElement> prices = facePrices(call, teacher.get("teacherid").getAsString());
            if (prices.isEmpty() || !call.filter(teacher, "lclasscode", "lclasscode") || !call.filter(org, "city", "organizationCity")) {
                continue;
            }
            JsonObject face = teacher.deepCopy();
            face.add("teachername", teacher.get("name"));
            face.add("iconimg", teacher.get("headimg"));
            face.add("organizationname", org.get("name"));
            face.add("adress", org.get("address"));
            face.addProperty("locationx", Call.value(org, "locationx"));
            face.addProperty("locationy", Call.value(org, "locationy"));
            face.add("schedulingpriceDTOs", Call.array(prices));
            rows.add(face);
        }
        double lat = call.dbl("locationy");
        double lon = call.dbl("locationx");
        return call.page(lat == 0 && lon == 0 ? rows : Call.order(rows, row -> Call.meters(lat, lon, row), false));
    }

    /** MarkApi.getPriceList: the teacher's face-to-face prices. */
    static JsonElement facePrices(Call call) {
        return Call.array(facePrices(call, call.str("teacherid")));
    }

    /** Prices of the schedulingtypes from 3000 (3000 at the student's home, others at the teacher's); 2000 are works reviews. */
    private static List<JsonElement> facePrices(Call call, String teacherid) {
        List<JsonElement> prices = Call.where(call.table("schedulingprices"), "teacherid", teacherid);
        prices.removeIf(price -> Call.value(price.getAsJsonObject(), "schedulingtype") < FACE);
        return prices;
    }

    /** MarkApi.getAllClassify: the top classes with their classes, those whose name holds classcodename. */
    static JsonElement classCodes(Call call) {
        List<JsonElement> tops = new ArrayList<>();
        for (JsonElement row : Call.order(Call.where(call.table("classcodes"), "level", "1"), top -> Call.value(top, "seqencing"), false)) {
            JsonObject top = row.getAsJsonObject().deepCopy();
            List<JsonElement> codes = new ArrayList<>();
            for (JsonElement code : Call.where(call.table("classcodes"), "topid", top.get("classcodeid").getAsString())) {
                if (code.getAsJsonObject().get("classcodename").getAsString().contains(call.str("classcodename"))) {
                    codes.add(code);
                }
            }
            top.add("classcodes", Call.array(codes));
            if (!codes.isEmpty()) {
                tops.add(top);
            }
        }
        return Call.array(tops);
    }

    /** MarkApi.getAddressList: the customer's addresses, newest first. */
    static JsonElement addresses(Call call) throws Backend.Failure {
        List<JsonElement> rows = Call.where(call.table("customeraddresses"), "customerid", call.customer().get("customerid").getAsString());
        return call.page(Call.order(rows, row -> Call.value(row, "createdtimestamp"), true));
    }

    /** MarkApi.addAddress: stores a new address, or changes the customer's address of that customeraddressid. */
    static JsonElement saveAddress(Call call) throws Backend.Failure {
        JsonElement customerid = call.customer().get("customerid");
        if (call.str("receivername").isEmpty() || call.str("telphone").isEmpty() || call.str("address").isEmpty()) {
            throw new Backend.Failure(0, "请填写完整的地址信息");
        }
        JsonObject row = null;
        for (JsonElement mine : Call.where(call.table("customeraddresses"), "customerid", customerid.getAsString())) {
            if (mine.getAsJsonObject().get("customeraddressid").getAsString().equals(call.str("customeraddressid"))) {
                row = mine.getAsJsonObject();
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("customeraddressid", "ca" + System.nanoTime());
            row.add("customerid", customerid);
            row.addProperty("createdtimestamp", System.currentTimeMillis());
            call.table("customeraddresses").add(row);
        }
        for (String key : new String[]{"receivername", "telphone", "street", "address", "locationx", "locationy"}) {
            row.addProperty(key, call.str(key));
        }
        return Account.result(1, "保存成功");
    }
}
