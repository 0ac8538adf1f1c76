/* Part of the backend stand-in (see Backend): face-to-face teacher booking and its orders, the customer's addresses and art classes. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class Booking {
    private static final int FACE = 3000;

    /**
     * MarkApi.getOfflineTeacherList: teachers with face-to-face prices, of the top class (lclasscode)
     * and teacher type, in the organizationCity and address and within distance metres of
     * locationx/locationy, nearest first, or best rated (businesstype 1000).
     */
    static JsonElement faceTeachers(Call call) {
        double lat = call.dbl("locationy");
        double lon = call.dbl("locationx");
        double within = call.dbl("distance");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("teachers")) {
            JsonObject teacher = row.getAsJsonObject();
            JsonObject org = Home.organization(call, teacher);
            JsonObject info = Call.find(call.table("teacherinfo"), "teacherid", teacher.get("teacherid").getAsString());
            List<JsonElement> prices = facePrices(call, teacher.get("teacherid").getAsString());
            if (prices.isEmpty() || !call.filter(teacher, "lclasscode", "lclasscode") || !call.filter(org, "city", "organizationCity")
                    || !call.filter(info == null ? new JsonObject() : info, "teachertype", "teachertype")
                    || !org.get("address").getAsString().contains(call.str("address"))
                    || within > 0 && Call.meters(lat, lon, org) > within) {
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
        return call.page("1000".equals(call.str("businesstype")) ? Call.order(rows, Home::score, true)
                : lat == 0 && lon == 0 ? rows : Call.order(rows, row -> Call.meters(lat, lon, row), false));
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

    /** MarkApi.offlineGetTime: the face-to-face time slots of the teacher on the day (queryDate), "Y" where free. */
    static JsonElement times(Call call) throws Backend.Failure {
        JsonObject bean = new JsonObject();
        bean.addProperty("appointmentdate", (long) call.dbl("queryDate"));
        bean.addProperty("businessid", call.str("teacherid"));
        bean.add("appointmenttimeList", Reviews.slots(call, Courses.teacher(call, call.str("teacherid")), (long) call.dbl("queryDate")));
        return bean;
    }

    /**
     * MarkApi.createOfflineOrder: a booking order awaiting payment (state 1000), either open to the
     * teachers at the price offered (serviceprice, art class sclasscode), or of a teacher's price
     * (businessid, the productid) at a time the teacher is free, with the chosen coupon.
     */
    static JsonElement createOrder(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        long start;
        try {
            start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(call.str("appointmenttime")).getTime();
        } catch (ParseException e) {
            start = 0;
        }
        int prebooktype = call.num("prebooktype", 0);
        if (start <= System.currentTimeMillis() || call.str("adress").isEmpty() || call.str("description").isEmpty()
                || prebooktype != 1000 && prebooktype != 1001) {
            throw new Backend.Failure(500, "请填写完整的预约信息");
        }
        JsonArray table = call.table("prebookorders");
        JsonObject booking = new JsonObject();
        String id = "pb" + (9400 + table.size());
        double price = call.dbl("serviceprice");
        JsonObject coupon = null;
        if (call.str("businessid").isEmpty()) {
            JsonObject code = Call.find(call.table("classcodes"), "classcodeid", call.str("sclasscode"));
            if (code == null || price <= 0) {
                throw new Backend.Failure(500, "请填写完整的预约信息");
            }
            booking.add("sclassname", code.get("classcodename"));
        } else {
            JsonObject scheduling = null;
            for (JsonElement row : Call.where(call.table("schedulingprices"), "productid", call.str("businessid"))) {
                // at the student's home (3000) or at the teacher's (the other face-to-face types)
                double type = Call.value(row.getAsJsonObject(), "schedulingtype");
                scheduling = type >= FACE && (type == FACE) == (prebooktype == 1000) ? row.getAsJsonObject() : scheduling;
            }
            if (scheduling == null) {
                throw new Backend.Failure(500, "商品不存在");
            }
            JsonObject teacher = Courses.teacher(call, scheduling.get("teacherid").getAsString());
            if (!Reviews.free(call, teacher, start)) {
                throw new Backend.Failure(500, "该时间已被预约，请重新选择");
            }
            price = Call.value(scheduling, "sellingprice");
            JsonArray discount = call.body.getAsJsonArray("discount");
            coupon = Orders.coupon(call, customer, price, discount == null || discount.size() == 0 ? null : discount.get(0).getAsJsonObject());
            JsonObject info = Call.find(call.table("teacherinfo"), "teacherid", teacher.get("teacherid").getAsString());
            booking.add("teachercustomerid", teacher.get("teacherid"));
            booking.add("teachername", teacher.get("name"));
            booking.add("teacherimg", teacher.get("headimg"));
            booking.add("sclassname", info == null ? null : info.get("sclassname"));
        }
        double pay = Math.max(0, price - (coupon == null ? 0 : Orders.off(call, coupon, price)));
        booking.addProperty("prebookorderid", id);
        booking.addProperty("orderid", id);
        booking.add("customerid", customer.get("customerid"));
        for (String key : new String[]{"description", "adress", "roomnumber", "contacts", "contactstel", "locationx", "locationy",
                "sclasscode", "limitsadd", "businessid"}) {
            booking.addProperty(key, call.str(key));
        }
        booking.addProperty("teachertype", call.num("teachertype", 0));
        booking.addProperty("prebooktype", prebooktype);
        booking.addProperty("appointmenttime", start);
        booking.addProperty("classduration", call.num("classduration", 60));
        booking.addProperty("serviceprice", pay);
        booking.addProperty("totaldiscount", price - pay);
        booking.add("customercouponid", coupon == null ? null : coupon.get("couponid"));
        booking.addProperty("subpaymode", call.num("subpaymode", 0));
        booking.addProperty("state", pay <= 0 ? 1002 : 1000);
        booking.addProperty("createdtimestamp", System.currentTimeMillis());
        JsonObject payment = new JsonObject();
        payment.addProperty("prebookpaymentid", "pp" + id);
        payment.addProperty("prebookorderid", id);
        payment.add("customerid", customer.get("customerid"));
        payment.addProperty("paymentmode", call.num("paymentmode", 1007));
        payment.addProperty("subpaymode", call.num("subpaymode", 0));
        payment.addProperty("paymentamount", pay);
        booking.add("prebookpaymentDTO", payment);
        table.add(booking);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderid", id);
        bean.addProperty("prebookorderid", id);
        bean.addProperty("totalactualprice", pay);
        return bean;
    }
}
