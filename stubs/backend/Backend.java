/*
 * Stand-in for the app's server (https://gapi.platform.example:10020/common-api/ and the /iart-api-*
 * services beside it), which can't be reached from here: a small HTTPS server on localhost, written
 * from the app's calls (net/api/*Api, OkHttpIntercept, HttpResponse). It checks the interceptor's
 * signature and the Authorization token, answers in the envelope HttpResponse reads
 * ({"code": 1 on success, "message", "data"}) and does each endpoint's work on seed.json and the
 * in-memory state that the calls change. Its certificate is src/main/assets/zalrivan.crt.
 * Run: java -cp <classes and gson> backend.Backend [port]; tests: Backend.start(0).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    static final int LOGIN_EXPIRED = 401;
    static final int BAD_SIGNATURE = 403;
    private static final long SIGNATURE_WINDOW = 5 * 60 * 1000L;
    private static final char[] KEYSTORE_PASSWORD = "backend".toCharArray();

    interface Route {
        JsonElement answer(Call call) throws Failure;
    }

    /** A refused call: answered as the envelope {"code": code, "message": message}. */
    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Set<String> nonces = new HashSet<>();
    final JsonObject db;
    /** token -> {customerid, expires} */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** mobile number -> {code, sent} */
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    /** "code:" or "token:" + what the WeChat stand-in issued -> the WeChat user's openid */
    final Map<String, String> wechatGrants = new HashMap<>();

    /**
     * The one place that maps paths to handlers. A path is taken below its service root:
     * /common-api/im/userSig is "im/userSig", /iart-api-scm/api/scm/x is "api/scm/x".
     */
    private void routes() {
        routes.put("api/cmn/advertisment/index", Platform::ad);
        routes.put("api/cmn/auditing/parameter", Platform::baseData);
        routes.put("api/cmn/platform/appversion", Platform::appVersion);
        routes.put("api/cmn/platform/auditingApp", Platform::auditingApp);
        routes.put("api/crm/customer/sendSmsCode", Account::sendSmsCode);
        routes.put("api/crm/customer/login", Account::login);
        routes.put("api/crm/customer/queryByCustomer", Account::userInfo);
        routes.put("api/crm/custdistribution/queryByCustdistribution", Account::distribution);
        routes.put("im/userSig", Account::userSig);
        routes.put("api/cmn/banner/index", Home::banners);
        routes.put("api/cmn/navigation/queryByNavigationList", Home::titles);
        routes.put("api/cmn/domaindata/index", Home::domainData);
        routes.put("api/cmn/showindex/queryByShowActivity", Home::lives);
        routes.put("api/cmn/classcode/queryThirdLevelClassCodeList", Home::thirdLevelClasses);
        routes.put("api/crm/homeindex/queryIndex", Home::feed);
        routes.put("api/scm/course/queryShowIndexForEs", Home::courses);
        routes.put("api/scm/course/queryFreeShowIndexForEs", Home::freeCourses);
        routes.put("api/cmn/address/queryByAddressCity", Home::cities);
        routes.put("api/crm/organization/queryMapOrganizationForEs", Venues::mapList);
        routes.put("api/crm/organization/searchOrganizationForEs", Venues::search);
        routes.put("api/crm/customersearchwords/historySearchWord", Venues::history);
        routes.put("api/crm/customersearchwords/removeSearchWords", Venues::deleteHistory);
        routes.put("api/crm/message/queryCustomerMessage", Messages::groups);
        routes.put("api/crm/message/queryCustomerMessageDetail", Messages::list);
        routes.put("api/crm/message/readedByMessages", Messages::readAll);
        routes.put("api/crm/message/readedByMessagesId", Messages::readOne);
        routes.put("api/scm/scheduling/queryFaceSchedulingFromES", Booking::faceTeachers);
        routes.put("api/scm/scheduling/queryFaceSchedulingPriceList", Booking::facePrices);
        routes.put("api/cmn/classcode/queryClassCodeList", Booking::classCodes);
        routes.put("api/crm/customeraddress/queryCustomerAddressList", Booking::addresses);
        routes.put("api/crm/customeraddress/createCustomerAddress", Booking::saveAddress);
        routes.put("api/oaf/prebookorder/queryAppointmenttime", Booking::times);
        routes.put("api/oaf/prebookorder/createPreBookOrder", Booking::createOrder);
        routes.put("api/oaf/prebookorder/changePayment", Orders::changeBookingPayment);
        routes.put("api/crm/homeindex/queryOnlineHomeIndexForEs", Reviews::teachers);
        routes.put("api/yelp/teacher/queryBySchedulingprice", Reviews::earliest);
        routes.put("api/crm/customerwork/queryByAppointmentdate", Reviews::dates);
        routes.put("api/crm/customerwork/queryByAppointmentdateChecked", Reviews::times);
        routes.put("api/crm/customerwork/createByWXCustomerwork", Reviews::createOrder);
        routes.put("api/scm/course/courseRecommend", Reviews::recommend);
        routes.put("api/crm/customerservice/queryCusStudyCourse", MyCourses::onlineCourses);
        routes.put("api/crm/customeradjcourse/queryCustAdjCourseDetails", MyCourses::offlineLessons);
        routes.put("api/crm/customeradjcourse/leave", MyCourses::leave);
        routes.put("api/oaf/customerorder/queryFaceOrderDetail", MyCourses::faceOrder);
        routes.put("api/oaf/prebookorder/queryPreBookOrderDetail", MyCourses::prebookOrder);
        routes.put("api/oaf/customerorder/queryOrderPaymentDetail", MyCourses::payment);
        routes.put("api/crm/customerwork/queryByWXCustomerworkList", MyCourses::reviews);
        routes.put("api/crm/customerwork/queryByCustomerworkDetail", MyCourses::review);
        routes.put("api/crm/customerwork/createByCustomercomment", MyCourses::evaluate);
        routes.put("api/crm/customerwork/applyFaceRefund", MyCourses::applyRefund);
        routes.put("api/crm/customerwork/cancelFaceRefund", MyCourses::cancelRefund);
        routes.put("api/crm/customerwork/cancelByCustomerWork", MyCourses::cancelWork);
        routes.put("api/crm/customerwork/removeByCustomerWork", MyCourses::removeWork);
        routes.put("api/oaf/prebookorder/queryPreBookOrderComment", MyCourses::prebookComment);
        routes.put("api/oaf/prebookorder/queryPreBookPaymentDetail", MyCourses::prebookPayment);
        routes.put("api/crm/customer/modifyCustomer", Mine::modifyCustomer);
        routes.put("api/cmn/subject/queryBySubjectInfo", Mine::subjects);
        routes.put("api/crm/customeranswer/createCustomerAnswer", Mine::createAnswer);
        routes.put("api/crm/customeranswer/queryCustomerAnswer", Mine::answers);
        routes.put("api/cmn/subject/index", Mine::guide);
        routes.put("api/crm/customer/checkSmsCode", Mine::checkSmsCode);
        routes.put("api/crm/customer/modifyByCustomerPhone", Mine::modifyPhone);
        routes.put("api/crm/customer/cancelByCustomer", Mine::cancel);
        routes.put("api/crm/customer/thirdAccountBinding", Mine::bindWechat);
        routes.put("api/crm/customer/unbundlingByCustomer", Mine::unbindWechat);
        routes.put("api/crm/customerpushset/queryCustomerPushSet", Mine::pushSets);
        routes.put("api/crm/customerpushset/saveCustomerPushSet", Mine::savePushSet);
        routes.put("api/cmn/platforminfo/queryByPlatforminfo", Mine::about);
        routes.put("api/crm/customer/queryByCustomercollection", Mine::collections);
        routes.put("api/crm/customer/queryBySubscribeTeacher", Mine::follows);
        routes.put("api/crm/customercomment/queryMyComment", Mine::myComments);
        routes.put("api/scm/activity/queryLiveActivityListByOrganizationId", Live::liveList);
        routes.put("api/scm/activity/queryLiveActivity", Live::details);
        routes.put("api/scm/activity/queryActivityWatch", Live::watch);
        routes.put("api/scm/activity/liveLike", Live::like);
        routes.put("api/crm/custservice/createBySubscribeMessage", Live::remind);
        routes.put("api/scm/activity/queryByactivity", Live::shakyList);
        routes.put("api/scm/activity/queryActivityById", Live::shakyInfo);
        routes.put("api/crm/organization/queryByOrganization", Live::organization);
        routes.put("api/crm/homeindex/queryDevoteHomeIndexForEs", Live::voluntary);
        routes.put("api/scm/adjcourse/queryAdjCourseDetail", Live::adjCourse);
        routes.put("api/scm/adjcourseeven/queryBeginAdjCourseEven", Live::adjCourseEvens);
        routes.put("api/scm/product/queryproducts", Orders::product);
        routes.put("api/crm/customer/queryPromotion", Orders::usableCoupons);
        routes.put("api/oaf/customerorder/queryByCustomerPromotion", Orders::unusableCoupons);
        routes.put("api/crm/customer/queryByCustomerCoupon", Orders::coupons);
        routes.put("api/oaf/customerorder/order", Orders::createOrder);
        routes.put("api/crm/customeradjcourse/createCustomerAdjCourse", Orders::createOfflineOrder);
        routes.put("alipay/app/pay", Orders::alipay);
        routes.put("alipay/app/payForPreBookOrder", Orders::alipay);
        routes.put("wx/pay", Orders::wechatPay);
        routes.put("wx/payForPreBookOrder", Orders::wechatPay);
        routes.put("huaweipay/pay", Orders::huaweiPay);
        routes.put("huaweipay/payForPreBookOrder", Orders::huaweiPay);
        routes.put("api/oaf/customerorder/queryOrderList", Orders::list);
        routes.put("api/oaf/customerorder/queryOrderinfo", Orders::details);
        routes.put("api/oaf/customerorder/cancelOrder", Orders::cancel);
        routes.put("api/oaf/customerorder/removeOrder", Orders::remove);
        routes.put("api/oaf/customerorder/applyOrderRefund", Orders::refund);
        routes.put("api/oaf/customerorder/createByOrderComment", Orders::comment);
        routes.put("api/oaf/customerorder/changePayment", Orders::changePayment);
        routes.put("api/oaf/prebookorder/queryPreBookOrderList", Orders::bookings);
        routes.put("api/oaf/prebookorder/cancelOrder", Orders::cancelBooking);
        routes.put("api/oaf/prebookorder/removeOrder", Orders::removeBooking);
        routes.put("api/scm/course/queryByCourse", Courses::details);
        routes.put("api/crm/customer/createCollection", Courses::collect);
        routes.put("api/crm/customerservice/createCustomerSubscribe", Courses::follow);
        routes.put("api/crm/customer/createByCustomersubscribe", Courses::follow);
        routes.put("api/scm/activity/createBySubscribeMessage", Courses::follow);
        routes.put("api/crm/customercomment/queryByComment", Courses::comments);
        routes.put("api/crm/customercomment/createByCustomercomment", Courses::evaluate);
        routes.put("api/crm/customerservice/receiveFreeCourse", Courses::receive);
        routes.put("api/scm/course/queryVideoByLessonInfo", Courses::video);
        routes.put("api/crm/customerservice/createCustomerstudy", Courses::study);
        routes.put("api/crm/teacher/queryTeacherDetail", Courses::teacherDetail);
        routes.put("api/scm/course/queryCourseForEs", Courses::teacherCourses);
        routes.put("api/cmn/hostwords/queryHostWordsList", HomeFeed::hotWords);
        routes.put("api/crm/customer/query", HomeFeed::hotContent);
        routes.put("api/crm/customer/querySearch", HomeFeed::searchAll);
        routes.put("api/scm/course/searchCourseForEs", HomeFeed::searchCourse);
        routes.put("api/scm/scheduling/searchSchedulingForES", HomeFeed::searchTeacher);
        routes.put("api/scm/activity/searchActivityForEs", HomeFeed::searchActivity);
        routes.put("api/crm/customer/binding", Account::binding);
        routes.put("api/cmn/address/queryByCountryCode", Account::areaCodes);
        routes.put("api/crm/organization/queryOrganizationForEs", Centres::list);
        routes.put("api/crm/teacher/queryByLclasscodeForOrganization", Centres::teacherTypes);
        routes.put("api/crm/teacher/queryTeacherByLclasscode", Centres::teachers);
        routes.put("api/scm/course/queryOrganizationCoursForEs", Centres::courses);
        routes.put("api/cmn/classcode/queryCourseClassCode", Centres::classCodes);
        routes.put("api/scm/activity/queryActivityByOrganizationId", Centres::activities);
        routes.put("api/scm/activity/queryLiveActivityByOrganizationId", Live::liveList);
    }

    private Backend(int port) throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(resource("backend.p12"), KEYSTORE_PASSWORD);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        db = seed("seed.json");
        // Each job's own tables come in a seed-<job>.json beside seed.json.
        File dir = new File(Backend.class.getResource("/backend/seed.json").toURI()).getParentFile();
        String[] more = dir.list((d, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        for (String name : more == null ? new String[0] : more) {
            for (Map.Entry<String, JsonElement> table : seed(name).entrySet()) {
                if (db.has(table.getKey())) {
                    db.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
                } else {
                    db.add(table.getKey(), table.getValue());
                }
            }
        }
        routes();
        server.createContext("/", this::serve);
        server.createContext("/sns/", exchange -> Wechat.serve(this, exchange));
        server.setExecutor(executor);
        server.start();
    }

    public static Backend start(int port) throws Exception {
        return new Backend(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's zalrivan.baseUrl system property. */
    public String getBaseUrl() {
        return "https://localhost:" + getPort() + "/common-api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The upload stand-in's folder (setting qiniu.bucket), whose files this server serves under bucket/. */
    static File bucket() {
        return new File(System.getProperty("qiniu.bucket", new File(System.getProperty("java.io.tmpdir"), "qiniu-bucket").getPath()));
    }

    /** The address of an uploaded file's key, as the file host answers it; anything else as it is. */
    String fileUrl(String key) {
        return !key.isEmpty() && new File(bucket(), key).isFile() ? getBaseUrl() + "bucket/" + key : key;
    }

    /** A table of the in-memory data (seed.json plus what the calls wrote). */
    public synchronized JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The last SMS code sent to this number, as the phone would show it; null if none. */
    public synchronized String smsCode(String mobilenumber) {
        JsonObject sms = smsCodes.get(mobilenumber);
        return sms == null ? null : sms.get("code").getAsString();
    }

    /** The code WeChat's app hands the app once the seed's WeChat user with this openid agrees to sign in. */
    public synchronized String wechatCode(String openid) {
        return Wechat.code(this, openid);
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 10020);
        System.out.println("[backend] serving " + backend.getBaseUrl()
                + " - start the app with -Dzalrivan.baseUrl=" + backend.getBaseUrl());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.substring(path.indexOf('/', 1) + 1);
        byte[] body = read(exchange.getRequestBody());
        byte[] out;
        int status = 200;
        File upload = new File(bucket(), key.substring(key.indexOf('/') + 1));
        InputStream file = key.startsWith("files/") ? Backend.class.getResourceAsStream("/backend/" + key)
                : key.startsWith("bucket/") && upload.isFile() ? new FileInputStream(upload) : null;
        Route route = routes.get(key);
        if (file != null) {
            out = read(file);
            exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(key));
        } else {
            JsonObject reply = new JsonObject();
            try {
                if (route == null) {
                    System.err.println("[backend] no handler for " + path);
                    status = 404;
                    throw new Failure(404, "not found: " + path);
                }
                JsonElement data;
                synchronized (this) {
                    String text = new String(body, StandardCharsets.UTF_8);
                    checkSignature(exchange.getRequestHeaders(), text);
                    data = route.answer(new Call(this, exchange, text));
                }
                if (data.isJsonObject() && !data.getAsJsonObject().has("rtncode")) {
                    data = data.deepCopy();
                    data.getAsJsonObject().addProperty("rtncode", 1);
                    data.getAsJsonObject().addProperty("rtnmsg", "成功");
                }
                reply.addProperty("code", 1);
                reply.addProperty("message", "成功");
                reply.add("data", data);
            } catch (Failure failure) {
                reply.addProperty("code", failure.code);
                reply.addProperty("message", failure.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply.addProperty("code", 500);
                reply.addProperty("message", String.valueOf(e));
            }
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /**
     * OkHttpIntercept signs accesskey + timestamp + nonce + content with the app's secret, where the
     * content is the request body, or empty when the call sent a body that BaseObject didn't hold.
     */
    private void checkSignature(Headers headers, String body) throws Failure {
        JsonObject app = Call.find(table("apps"), "accesskey", headers.getFirst("IART-accesskey"));
        String timestamp = headers.getFirst("IART-timestamp");
        String nonce = headers.getFirst("IART-nonce");
        String signature = headers.getFirst("IART-signature");
        if (app == null || timestamp == null || nonce == null || signature == null
                || !timestamp.matches("\\d{1,18}")
                || Math.abs(System.currentTimeMillis() - Long.parseLong(timestamp)) > SIGNATURE_WINDOW) {
            throw new Failure(BAD_SIGNATURE, "签名错误");
        }
        String secret = app.get("secret").getAsString();
        String signed = app.get("accesskey").getAsString() + timestamp + nonce;
        if (!signature.equals(hmac(secret, signed + body)) && !signature.equals(hmac(secret, signed))
                || !nonces.add(nonce)) {
            throw new Failure(BAD_SIGNATURE, "签名错误");
        }
    }

    static String hmac(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A seed file, with this server's address for ${base} and the time it is read for ${now}. */
    private JsonObject seed(String name) throws IOException {
        String seed = new String(read(resource(name)), StandardCharsets.UTF_8).replace("${now}", String.valueOf(System.currentTimeMillis()));
        return JsonParser.parseString(seed.replace("${base}", getBaseUrl())).getAsJsonObject();
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            throw new IOException("missing class-path resource /backend/" + name);
        }
        return in;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
