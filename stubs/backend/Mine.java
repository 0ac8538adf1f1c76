/* Part of the backend stand-in (see Backend): the user's own area - profile, interests, account, push settings, collections, follows, evaluations. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class Mine {
    private static final int AGE = 1001;
    private static final int INTEREST = 1002;
    private static final int[] PUSH_TYPES = {1000, 1001, 1002, 1003, 1004};
    private static final int PUSH_OPEN = 1000;

    /** PersonApi.modifyUserInfo: the fields sent are stored; answers replace the interests; the date comes as yyyy-MM-dd. */
    static JsonElement modifyCustomer(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        for (String key : new String[]{"headerimg", "gender", "nickname"}) {
            if (!call.str(key).isEmpty()) {
                customer.addProperty(key, call.str(key));
            }
        }
        if (!call.str("dateofbirth").isEmpty()) {
            try {
                customer.addProperty("dateofbirth", String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(call.str("dateofbirth")).getTime()));
            } catch (ParseException e) {
                throw new Backend.Failure(30201, "日期格式错误");
            }
        }
        if (call.body.has("address")) {
            customer.add("address", call.body.get("address"));
        }
        if (call.body.has("answers")) {
            answer(call, customer);
        }
        return Account.userInfo(call);
    }

    /** GuideApi.getInterest: the questions of a subject type with their answers. */
    static JsonElement subjects(Call call) {
        JsonObject result = new JsonObject();
        result.add("datas", Call.array(Call.where(call.table("subjects"), "subjecttype", call.str("subjecttype"))));
        return result;
    }

    /** SignApi.upDataInterest: the chosen answers become the customer's learning time and interests. */
    static JsonElement createAnswer(Call call) throws Backend.Failure {
        answer(call, call.customer());
        return Account.result(1, "保存成功");
    }

    private static void answer(Call call, JsonObject customer) {
        JsonArray interests = new JsonArray();
        customer.remove("agerange");
        for (JsonElement chosen : call.body.getAsJsonArray("answers")) {
            JsonElement id = chosen.getAsJsonObject().get("answerid");
            for (JsonElement subject : id == null || id.isJsonNull() ? new JsonArray() : call.table("subjects")) {
                for (JsonElement answer : subject.getAsJsonObject().getAsJsonArray("answers")) {
                    if (answer.getAsJsonObject().get("answerid").getAsString().equals(id.getAsString())) {
                        JsonObject label = new JsonObject();
                        label.add("mvalue", answer.getAsJsonObject().get("answername"));
                        label.add("mlable", id);
                        if (subject.getAsJsonObject().get("subjecttype").getAsInt() == AGE) {
                            customer.add("agerange", label);
                        } else {
                            interests.add(label);
                        }
                    }
                }
            }
        }
        customer.add("labelInterest", interests);
    }

    /** PersonApi.checkSmsCode: the code last sent to the number; used once. */
    static JsonElement checkSmsCode(Call call) throws Backend.Failure {
        code(call, call.str("mobilenumber"));
        return Account.result(1, "验证成功");
    }

    /** PersonApi.modifyByCustomerPhone: moves the signed-in customer to a new number verified by its code. */
    static JsonElement modifyPhone(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        String mobile = call.str("mobilenumber");
        if (Call.find(call.table("customers"), "mobilenumber", mobile) != null) {
            throw new Backend.Failure(30202, "该手机号已注册");
        }
        code(call, mobile);
        customer.addProperty("mobilenumber", mobile);
        customer.addProperty("countrycode", call.str("country"));
        return Account.result(1, "修改成功");
    }

    /** PersonApi.cancelByCustomer: deletes the signed-in customer, its data and sessions after checking the code sent to its number. */
    static JsonElement cancel(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        code(call, customer.get("mobilenumber").getAsString());
        String id = customer.get("customerid").getAsString();
        for (String table : new String[]{"customers", "collections", "subscribes", "comments", "pushsets"}) {
            for (JsonElement row : Call.where(call.table(table), "customerid", id)) {
                call.table(table).remove(row);
            }
        }
        call.backend.sessions.values().removeIf(session -> session.get("customerid").getAsString().equals(id));
        return Account.result(1, "注销成功");
    }

    private static void code(Call call, String mobile) throws Backend.Failure {
        JsonObject sms = call.backend.smsCodes.get(mobile);
        if (sms == null || !sms.get("code").getAsString().equals(call.str("captcha"))) {
            throw new Backend.Failure(30103, "验证码错误或已过期");
        }
        call.backend.smsCodes.remove(mobile);
    }

    /** PersonApi.wechatBinding: the WeChat account (unionid) goes to the signed-in customer, unless another one holds it. */
    static JsonElement bindWechat(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject holder = Call.find(call.table("customers"), "unionid", call.str("unionid"));
        if (call.str("unionid").isEmpty() || holder != null && holder != customer) {
            throw new Backend.Failure(30203, "该微信已绑定其他账号");
        }
        customer.addProperty("unionid", call.str("unionid"));
        customer.addProperty("wechatnickname", call.str("nickname"));
        return Account.result(1, "绑定成功");
    }

    /** PersonApi.unbundlingByCustomer: unbindtype absent or 0 unbinds WeChat. */
    static JsonElement unbindWechat(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        if (call.num("unbindtype", 0) == 0) {
            customer.remove("unionid");
            customer.remove("wechatnickname");
        }
        return Account.result(1, "解绑成功");
    }

    /** PersonApi.queryCustomerPushSet: each push type with its status; open unless the customer closed it. */
    static JsonElement pushSets(Call call) throws Backend.Failure {
        String id = call.customer().get("customerid").getAsString();
        JsonArray sets = new JsonArray();
        for (int type : PUSH_TYPES) {
            sets.add(pushSet(call, id, type));
        }
        return sets;
    }

    /** PersonApi.saveCustomerPushSet: stores one type's status and answers it. */
    static JsonElement savePushSet(Call call) throws Backend.Failure {
        String id = call.customer().get("customerid").getAsString();
        JsonObject set = pushSet(call, id, call.num("pushsettype", 0));
        set.addProperty("pushstatus", call.num("pushstatus", PUSH_OPEN));
        return set;
    }

    private static JsonObject pushSet(Call call, String customerid, int type) {
        for (JsonElement row : Call.where(call.table("pushsets"), "customerid", customerid)) {
            if (row.getAsJsonObject().get("pushsettype").getAsInt() == type) {
                return row.getAsJsonObject();
            }
        }
        JsonObject set = new JsonObject();
        set.addProperty("customerid", customerid);
        set.addProperty("pushsettype", type);
        set.addProperty("pushstatus", PUSH_OPEN);
        call.table("pushsets").add(set);
        return set;
    }

    /** MineApi.getAboutInfo: the platform's introduction. */
    static JsonElement about(Call call) {
        return call.table("platforminfo").get(0);
    }

    /** MineApi.mineCourse / mineFace: the customer's collected online (1000) or face-to-face (1001) courses. */
    static JsonElement collections(Call call) throws Backend.Failure {
        boolean face = call.num("collectiontype", 1000) == 1001;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("collections"), "customerid", call.customer().get("customerid").getAsString())) {
            String id = row.getAsJsonObject().get("businessid").getAsString();
            JsonObject course = Call.find(call.table(face ? "adjcourses" : "courses"), face ? "adjcourseid" : "courseid", id);
            if (course == null) {
                continue;
            }
            JsonObject item = course.deepCopy();
            item.addProperty("businessid", id);
            item.addProperty("referencevalue", id);
            item.addProperty("collectiontype", face ? 1001 : 1000);
            JsonObject teacher = course.has("teacherid") ? Call.find(call.table("teachers"), "teacherid", course.get("teacherid").getAsString()) : null;
            if (teacher != null) {
                item.add("teachername", teacher.get("name"));
                item.add("levelcn", teacher.get("levelcn"));
                item.add("staringcount", teacher.get("staringcount"));
                item.add("evaluationcount", teacher.get("evaluationcount"));
            }
            if (face) {
                item.add("title", course.get("name"));
                item.add("sellprice", course.get("price"));
                item.addProperty("feetype", Call.value(course, "price") == 0 ? 1000 : 1001);
                place(call, item, course.get("organizationid").getAsString());
            } else {
                item.add("sellprice", course.get("sellingprice"));
            }
            rows.add(item);
        }
        return call.page(rows);
    }

    /** MineApi.mineFollow / mineFollowTeam: followed teachers (1000) or teams (1001), told apart by which table holds the id. */
    static JsonElement follows(Call call) throws Backend.Failure {
        boolean team = call.num("subscribetype", 1000) == 1001;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("subscribes"), "customerid", call.customer().get("customerid").getAsString())) {
            String id = row.getAsJsonObject().get("businessid").getAsString();
            JsonObject found = Call.find(call.table(team ? "organizations" : "teachers"), team ? "teaminfoid" : "teacherid", id);
            if (found == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("referencevalue", id);
            item.addProperty("subscribe", "Y");
            item.add("image", found.get(team ? "image" : "headimg"));
            item.add("subheading", found.get("name"));
            item.add("levelcn", found.get("levelcn"));
            item.add("staringcount", found.get("staringcount"));
            item.add("evaluationcount", found.get("evaluationcount"));
            place(call, item, team ? id : found.get("organizationid").getAsString());
            rows.add(item);
        }
        return call.page(rows);
    }

    /** The organization's id, name, address and position on a list item. */
    private static void place(Call call, JsonObject item, String organizationid) {
        JsonObject organization = Call.find(call.table("organizations"), "teaminfoid", organizationid);
        item.addProperty("organizationid", organizationid);
        if (organization != null) {
            item.add("organizationname", organization.get("name"));
            item.add("address", organization.get("address"));
            item.addProperty("dlat", Call.value(organization, "locationy"));
            item.addProperty("dlon", Call.value(organization, "locationx"));
        }
    }

    /** MineApi.mineEvaluate: the customer's own evaluations, newest first, with the teacher and the business's picture and price. */
    static JsonElement myComments(Call call) throws Backend.Failure {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.order(Call.where(call.table("comments"), "customerid", call.customer().get("customerid").getAsString()),
                r -> Call.value(r, "createdtimestamp"), true)) {
            JsonObject item = row.getAsJsonObject().deepCopy();
            JsonObject teacher = item.has("teacherid") ? Call.find(call.table("teachers"), "teacherid", item.get("teacherid").getAsString()) : null;
            if (teacher != null) {
                item.add("teachername", teacher.get("name"));
                item.add("levelcn", teacher.get("levelcn"));
            }
            JsonObject course = Call.find(call.table("courses"), "courseid", item.get("businessid").getAsString());
            if (course != null) {
                item.add("businessimage", course.get("image"));
                item.add("sellingprice", course.get("sellingprice"));
            }
            rows.add(item);
        }
        return call.page(rows);
    }
}
