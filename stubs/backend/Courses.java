/*
 * Part of the backend stand-in (see Backend): course details with chapters and lessons, collecting,
 * following teachers, centres and lives, comments, free courses, lesson videos, learning records
 * and teacher pages.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves course, teacher and learning-record requests from the backend's in-memory tables, reached
 * through Call. Each handler reads request fields, finds rows with Call.where and Call.find, then
 * either builds a response object or changes table rows in place. Later calls see those changes:
 * collect and follow add or remove a row in collections or subscribes; evaluate appends a comment
 * and raises the course's and organisation's counters; receive creates or refreshes a studycourses
 * row, which study then updates along with a customerstudies row. The owned lookup skips a
 * studycourses row whose performance is EXPIRED, and that check gates video and study. Lesson URLs
 * are removed from course details and returned only by video, AES-encrypted and Base64-encoded.
 */
class Courses {
    /** The key CourseDetailsPlayActivity decrypts lesson URLs with (AES/ECB/PKCS5Padding, Base64). */
    private static final String VIDEO_KEY = "AES_KEY_16_BYTES";
    private static final int FREE_COURSE = 1000;
    private static final int OFFLINE_COURSE = 2000;
    private static final int TEACHER_SUBJECT = 1000;
    private static final int STUDYING = 1001;
    private static final int EXPIRED = 1005;

    /** MainApi.courseDetails: the course with its teacher, prices, chapters and the customer's state. */
    static JsonElement details(Call call) throws Backend.Failure {
        JsonObject course = course(call, call.str("courseid"));
        JsonObject customer = call.customerOrNull();
        String id = course.get("courseid").getAsString();
        JsonObject owned = owned(call, customer, id);
        JsonObject out = Home.withTeacher(call, course);
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", course.get("teacherid").getAsString());
        JsonObject level = Call.find(Call.array(Call.where(call.table("domaindata"), "domainname", "COURSELEVEL")), "domaincode", course.get("level").getAsString());
        out.addProperty("levelname", level == null ? "" : level.get("shortnamecn").getAsString());
        out.addProperty("levelcn", teacher.get("levelcn").getAsString());
        out.add("iconimg", teacher.get("headimg"));
        out.addProperty("coursecount", Call.where(call.table("courses"), "teacherid", teacher.get("teacherid").getAsString()).size());
        out.addProperty("fanscount", Call.where(call.table("subscribes"), "businessid", teacher.get("teacherid").getAsString()).size());
        out.addProperty("subscribe", yes(mine(call, customer, "subscribes", teacher.get("teacherid").getAsString()) != null));
        out.addProperty("collection", yes(mine(call, customer, "collections", id) != null));
        out.addProperty("profile", "<p>" + course.get("title").getAsString() + "</p>");
        out.add("sharetitle", course.get("name"));
        out.add("signature", course.get("title"));
        out.add("shareicon", course.get("image"));
        out.add("attributes", new JsonArray());
        JsonArray prices = new JsonArray();
        if (course.get("coursetype").getAsInt() != FREE_COURSE) {
            JsonObject price = new JsonObject();
            price.addProperty("productid", "p" + id);
            price.add("sellingprice", course.get("sellingprice"));
            prices.add(price);
        }
        out.add("coursepricedtoes", prices);
        out.addProperty("customercourse", yes(owned != null));
        boolean studied = owned != null && owned.has("newlessonid");
        out.addProperty("customerstudy", yes(studied));
        out.addProperty("newchapterid", studied ? owned.get("newchapterid").getAsString() : "");
        out.addProperty("newlessonid", studied ? owned.get("newlessonid").getAsString() : "");
        out.addProperty("newstudytime", studied ? owned.get("newstudytime").getAsInt() : 0);
        JsonArray chapters = new JsonArray();
        for (JsonElement row : inOrder(Call.where(call.table("chapters"), "courseid", id))) {
            JsonObject chapter = row.getAsJsonObject().deepCopy();
            JsonArray lessons = new JsonArray();
            for (JsonElement l : inOrder(Call.where(call.table("lessons"), "chapterid", chapter.get("chapterid").getAsString()))) {
                JsonObject lesson = l.getAsJsonObject().deepCopy();
                lesson.remove("url");
                JsonObject study = study(call, customer, lesson.get("lessonid").getAsString());
                lesson.addProperty("lessonstudytime", study == null ? 0 : study.get("studytime").getAsInt());
                lesson.addProperty("lessonstudypercent", study == null ? 0 : study.get("percent").getAsInt());
                lesson.addProperty("lessonsstudyfinish", yes(study != null && study.get("percent").getAsInt() >= 100));
                lessons.add(lesson);
            }
            chapter.add("lessons", lessons);
            chapters.add(chapter);
        }
        out.add("chapters", chapters);
        return out;
    }

    /** MainApi.courseCollection: collects the online or face-to-face course (referencevalue) or takes the collection back. */
    static JsonElement collect(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        String id = call.str("referencevalue");
        if (Call.find(call.table("adjcourses"), "adjcourseid", id) == null) {
            id = course(call, id).get("courseid").getAsString();
        }
        JsonObject out = new JsonObject();
        out.addProperty("collection", toggle(call, customer, "collections", id, call.num("collectiontype", 1000)));
        return out;
    }

    /**
     * MainApi.teacherInfoFollow / organizationCollect / createCustomerSubscribe: follows the teacher,
     * culture centre or live (referencevalue) as subscribetype, or stops following.
     */
    static JsonElement follow(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        String id = call.str("referencevalue");
        if (Call.find(call.table("organizations"), "teaminfoid", id) == null && Call.find(call.table("lives"), "activityid", id) == null) {
            id = teacher(call, id).get("teacherid").getAsString();
        }
        JsonObject out = new JsonObject();
        out.add("customerid", customer.get("customerid"));
        out.addProperty("referencevalue", id);
        out.addProperty("subscribetype", call.num("subscribetype", TEACHER_SUBJECT));
        out.addProperty("subscribe", toggle(call, customer, "subscribes", id, call.num("subscribetype", TEACHER_SUBJECT)));
        return out;
    }

    /**
     * MainApi.courseComment / teacherInfoEvaluate: comments on a business (businessid), or all on a
     * teacher (teacherid) or organisation (organizationid), newest first; iscommmot tells whether
     * the customer has commented on the business.
     */
    static JsonElement comments(Call call) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : call.table("comments")) {
            if (call.filter(row.getAsJsonObject(), "businessid", "businessid") && call.filter(row.getAsJsonObject(), "teacherid", "teacherid")
                    && call.filter(row.getAsJsonObject(), "organizationid", "organizationid")) {
                rows.add(row);
            }
        }
        JsonObject page = call.page(Call.order(rows, row -> Call.value(row, "createdtimestamp"), true));
        JsonObject customer = call.customerOrNull();
        page.addProperty("iscommmot", yes(customer != null && !call.str("businessid").isEmpty()
                && mine(call, customer, "comments", call.str("businessid")) != null));
        return page;
    }

    /** MainApi.courseEvaluate: the customer's one comment with stars on a course they have. */
    static JsonElement evaluate(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject course = course(call, call.str("businessid"));
        String id = course.get("courseid").getAsString();
        double star = call.dbl("star");
        if (owned(call, customer, id) == null || call.str("content").trim().isEmpty() || star <= 0 || star > 5) {
            throw new Backend.Failure(1001, "评价失败");
        }
        if (mine(call, customer, "comments", id) != null) {
            throw new Backend.Failure(1001, "已评价过该课程");
        }
        JsonObject row = new JsonObject();
        row.addProperty("commentid", "cm" + System.nanoTime());
        row.add("customerid", customer.get("customerid"));
        row.add("nickname", customer.get("nickname"));
        row.add("headerimg", customer.get("headerimg"));
        row.addProperty("businessid", id);
        row.addProperty("businesstype", call.num("businesstype", 1000));
        row.add("businessname", course.get("name"));
        row.add("teacherid", course.get("teacherid"));
        row.add("organizationid", course.get("organizationid"));
        row.addProperty("content", call.str("content").trim());
        row.addProperty("star", star);
        row.addProperty("createdtimestamp", System.currentTimeMillis());
        call.table("comments").add(row);
        course.addProperty("evaluationcount", Call.value(course, "evaluationcount") + 1);
        course.addProperty("staringcount", Call.value(course, "staringcount") + star);
        JsonObject org = Home.organization(call, course);
        if (org != null) {
            org.addProperty("evaluationcount", Call.value(org, "evaluationcount") + 1);
            org.addProperty("staringcount", Call.value(org, "staringcount") + star);
        }
        return new JsonObject();
    }

    /** MainApi.courseReceive: the customer takes a free course (businessid). */
    static JsonElement receive(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject course = course(call, call.str("businessid"));
        if (course.get("coursetype").getAsInt() != FREE_COURSE) {
            throw new Backend.Failure(1001, "该课程需购买后学习");
        }
        String id = course.get("courseid").getAsString();
        JsonObject row = Call.find(Call.array(Call.where(call.table("studycourses"), "customerid", customer.get("customerid").getAsString())), "courseid", id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("coursestudyid", "cs" + System.nanoTime());
            row.add("customerid", customer.get("customerid"));
            row.addProperty("courseid", id);
            row.add("coursename", course.get("name"));
            row.add("courseimg", course.get("image"));
            row.add("teachername", Home.withTeacher(call, course).get("teachername"));
            row.add("lessoncount", course.get("lessoncount"));
            row.add("videocount", course.get("lessoncount"));
            row.addProperty("finishstudynum", 0);
            call.table("studycourses").add(row);
        }
        row.addProperty("expiredate", 4102444800000L);
        row.addProperty("performance", STUDYING);
        row.addProperty("lastplaytime", System.currentTimeMillis());
        return new JsonObject();
    }

    /**
     * MainApi.queryVideoByLessonId: the lesson's video with its URLs encrypted as the app decrypts
     * them; only for a course the customer has, or a trial lesson (needLogin).
     */
    static JsonElement video(Call call) throws Backend.Failure {
        JsonObject lesson = Call.find(call.table("lessons"), "lessonid", call.str("lessonid"));
        if (lesson == null) {
            throw new Backend.Failure(1001, "课节不存在");
        }
        String courseid = lesson.get("courseid").getAsString();
        if (!lesson.has("needLogin") && owned(call, call.customerOrNull(), courseid) == null) {
            throw new Backend.Failure(1001, "购买课程后即可观看");
        }
        lesson.addProperty("vplaycount", Call.value(lesson, "vplaycount") + 1);
        String url = encrypt(lesson.get("url").getAsString());
        JsonObject video = new JsonObject();
        video.add("businessid", lesson.get("lessonid"));
        video.addProperty("courseid", courseid);
        video.add("chapterid", lesson.get("chapterid"));
        video.add("lessonid", lesson.get("lessonid"));
        video.add("videoid", lesson.get("videoid"));
        video.addProperty("videotype", 1000);
        video.add("soundtrack", lesson.get("name"));
        video.addProperty("videoloweee", url);
        video.addProperty("videomideee", url);
        video.addProperty("videosrchdeee", url);
        video.addProperty("videosrchd", url);
        JsonArray list = new JsonArray();
        list.add(video);
        return list;
    }

    /** MainApi.createCustomerstudy: where the customer is in a course they have, per lesson (videoid). */
    static JsonElement study(Call call) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject lesson = Call.find(call.table("lessons"), "videoid", call.str("videoid"));
        JsonObject owned = lesson == null ? null : owned(call, customer, lesson.get("courseid").getAsString());
        if (owned == null) {
            throw new Backend.Failure(1001, "未购买该课程");
        }
        String lessonid = lesson.get("lessonid").getAsString();
        int seconds = call.num("studytime", 0);
        owned.add("newchapterid", lesson.get("chapterid"));
        owned.addProperty("newlessonid", lessonid);
        owned.addProperty("newstudytime", seconds);
        owned.addProperty("lastplaytime", System.currentTimeMillis());
        JsonObject study = study(call, customer, lessonid);
        if (study == null) {
            study = new JsonObject();
            study.add("customerid", customer.get("customerid"));
            study.add("courseid", lesson.get("courseid"));
            study.addProperty("lessonid", lessonid);
            call.table("customerstudies").add(study);
        }
        int before = study.has("percent") ? study.get("percent").getAsInt() : 0;
        int percent = Math.max((int) call.dbl("lessonstudypercent"), before);
        if (before < 100 && percent >= 100) {
            owned.addProperty("finishstudynum", Call.value(owned, "finishstudynum") + 1);
        }
        study.addProperty("studytime", seconds);
        study.addProperty("percent", percent);
        JsonObject out = new JsonObject();
        out.add("customerid", customer.get("customerid"));
        out.addProperty("sourceid", lessonid);
        out.addProperty("studytime", seconds);
        return out;
    }

    /** MainApi.teacherInfo: the teacher's page with organisation, counts, services and follow state. */
    static JsonElement teacherDetail(Call call) throws Backend.Failure {
        JsonObject teacher = teacher(call, call.str("teacherid"));
        String id = teacher.get("teacherid").getAsString();
        JsonObject out = teacher.deepCopy();
        JsonObject info = Call.find(call.table("teacherinfo"), "teacherid", id);
        if (info != null) {
            info.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        }
        out.add("image", teacher.get("headimg"));
        out.add("iconimg", teacher.get("headimg"));
        out.addProperty("coursecount", Call.where(call.table("courses"), "teacherid", id).size());
        out.addProperty("fanscount", Call.where(call.table("subscribes"), "businessid", id).size());
        out.addProperty("subscribe", yes(mine(call, call.customerOrNull(), "subscribes", id) != null));
        out.add("organization", Home.organization(call, teacher));
        out.add("sharetitle", teacher.get("name"));
        out.add("signature", teacher.get("levelcn"));
        out.add("shareicon", teacher.get("headimg"));
        out.add("schedulingprices", Call.array(Call.where(call.table("schedulingprices"), "teacherid", id)));
        return out;
    }

    /** MainApi.teacherInfoCourse: the teacher's online (coursetype 1000) or offline (2000) courses, or both. */
    static JsonElement teacherCourses(Call call) {
        String id = call.str("teacherid");
        String type = call.str("coursetype");
        List<JsonElement> rows = new ArrayList<>();
        if (!String.valueOf(OFFLINE_COURSE).equals(type)) {
            for (JsonElement row : inOrder(Call.where(call.table("courses"), "teacherid", id))) {
                rows.add(Home.withTeacher(call, row.getAsJsonObject()));
            }
        }
        if (type.isEmpty() || String.valueOf(OFFLINE_COURSE).equals(type)) {
            for (JsonElement row : Call.where(call.table("adjcourses"), "teacherid", id)) {
                JsonObject course = Home.withTeacher(call, row.getAsJsonObject());
                course.add("courseid", course.get("adjcourseid"));
                course.addProperty("coursetype", OFFLINE_COURSE);
                course.add("sellingprice", course.get("price"));
                rows.add(course);
            }
        }
        return call.page(rows);
    }

    /** Flips the customer's row for the business in the table; "Y" when it is there afterwards. */
    private static String toggle(Call call, JsonObject customer, String table, String businessid, int type) {
        JsonObject row = mine(call, customer, table, businessid);
        if (row != null) {
            call.table(table).remove(row);
            return "N";
        }
        row = new JsonObject();
        row.add("customerid", customer.get("customerid"));
        row.addProperty("businessid", businessid);
        row.addProperty("businesstype", type);
        call.table(table).add(row);
        return "Y";
    }

    private static JsonObject mine(Call call, JsonObject customer, String table, String businessid) {
        return customer == null ? null
                : Call.find(Call.array(Call.where(call.table(table), "customerid", customer.get("customerid").getAsString())), "businessid", businessid);
    }

    /** The customer's row of My Courses for the course, unless it has expired. */
    private static JsonObject owned(Call call, JsonObject customer, String courseid) {
        JsonObject row = customer == null ? null
                : Call.find(Call.array(Call.where(call.table("studycourses"), "customerid", customer.get("customerid").getAsString())), "courseid", courseid);
        return row == null || Call.value(row, "performance") == EXPIRED ? null : row;
    }

    private static JsonObject study(Call call, JsonObject customer, String lessonid) {
        return customer == null ? null
                : Call.find(Call.array(Call.where(call.table("customerstudies"), "customerid", customer.get("customerid").getAsString())), "lessonid", lessonid);
    }

    private static JsonObject course(Call call, String id) throws Backend.Failure {
        JsonObject course = Call.find(call.table("courses"), "courseid", id);
        if (course == null) {
            throw new Backend.Failure(1001, "课程不存在");
        }
        return course;
    }

    static JsonObject teacher(Call call, String id) throws Backend.Failure {
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", id);
        if (teacher == null) {
            throw new Backend.Failure(1001, "老师不存在");
        }
        return teacher;
    }

    static String encrypt(String url) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(VIDEO_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String yes(boolean yes) {
        return yes ? "Y" : "N";
    }

    private static List<JsonElement> inOrder(List<JsonElement> rows) {
        return Call.order(rows, row -> Call.value(row, "seqencing"), false);
    }
}
