/*
 * Part of the backend stand-in (see Backend): products at the checkout, coupons, orders and
 * face-to-face booking orders, and the pay channels' order signing. No payment is ever confirmed
 * here: an order leaves "unpaid" (3000) only when nothing is left to pay.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers that each take a Call, read its body and the signed-in customer, and read or change
 * rows of the JSON tables that call.table returns, so every change lands directly on the shared
 * rows (orders, coupons, prebookorders, ordercomments). Checkout and order creation resolve a
 * productid through product, which tries a priced online course ("p" plus a courseid), then a
 * face-to-face class, then a teacher's scheduling price, and through course, which finds what that
 * product sells. newOrder then prices the product, marks any chosen coupon used and appends the
 * order. Most later actions on an order or booking first go through own or ownBooking, which
 * refuse rows of other customers and deleted rows, and then check the state before changing it.
 */
class Orders {
    static final int UNPAID = 3000;
    static final int PAID = 3002;
    static final int FINISHED = 3006;
    static final int COMMENTED = 3008;
    static final int CANCELLED = 3010;
    static final int REFUNDING = 3011;
    static final int DELETED = 9999;
    private static final int COUPON_VALID = 1000;
    private static final int COUPON_USED = 1001;
    private static final int COUPON_EXPIRED = 1002;
    private static final int PERCENT_OFF = 1002;

    /** MainApi.cursePayInfo: the product of a course or face-to-face course as the checkout shows it. */
    static JsonElement product(Call call) throws Backend.Failure {
        JsonObject product = product(call, call.str("productid"));
        JsonObject course = course(call, product);
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", str(course, "teacherid"));
        JsonObject bean = new JsonObject();
        bean.add("productname", course.get("name"));
        bean.add("image", course.get("image"));
        bean.add("teachername", teacher == null ? null : teacher.get("name"));
        bean.add("levelcn", teacher == null ? null : teacher.get("levelcn"));
        bean.add("learning", product.get("learning"));
        bean.add("sellprice", product.get("sellprice"));
        return bean;
    }

    /** MainApi.cursePayCoupon: the customer's valid coupons that the products' total reaches. */
    static JsonElement usableCoupons(Call call) throws Backend.Failure {
        return checkoutCoupons(call, true);
    }

    /** MainApi.cursePayCouponNo: the valid coupons whose threshold the total doesn't reach. */
    static JsonElement unusableCoupons(Call call) throws Backend.Failure {
        return checkoutCoupons(call, false);
    }

    private static JsonElement checkoutCoupons(Call call, boolean usable) throws Backend.Failure {
        double total = 0;
        for (JsonElement line : call.body.getAsJsonArray("products")) {
            JsonObject product = product(call, str(line.getAsJsonObject(), "productid"));
            total += Call.value(product, "sellprice") * line.getAsJsonObject().get("quantity").getAsInt();
        }
        JsonArray coupons = new JsonArray();
        for (JsonElement row : Call.where(call.table("coupons"), "customerid", str(call.customer(), "customerid"))) {
            JsonObject promotion = promotion(call, row.getAsJsonObject());
            if (status(row.getAsJsonObject()) == COUPON_VALID && (Call.value(promotion, "limitprice") <= total) == usable) {
                promotion.add("customercouponid", row.getAsJsonObject().get("couponid"));
                coupons.add(promotion);
            }
        }
        return coupons;
    }

    /** MineApi.queryCouponList: one page of the customer's coupons in a state (valid, used, expired). */
    static JsonElement coupons(Call call) throws Backend.Failure {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("coupons"), "customerid", str(call.customer(), "customerid"))) {
            JsonObject coupon = row.getAsJsonObject();
            if (status(coupon) == call.num("status", COUPON_VALID)) {
                JsonObject bean = coupon.deepCopy();
                bean.addProperty("status", status(coupon));
                bean.add("promotionDTO", promotion(call, coupon));
                bean.add("title", bean.get("promotionDTO").getAsJsonObject().get("title"));
                bean.add("description", bean.get("promotionDTO").getAsJsonObject().get("description"));
                rows.add(bean);
            }
        }
        JsonObject page = call.page(rows);
        page.addProperty("pages", (rows.size() + Math.max(1, call.num("pageSize", 10)) - 1) / Math.max(1, call.num("pageSize", 10)));
        return page;
    }

    /** MainApi.getOrderMeg: an order for one course product, priced here, with the chosen coupon. */
    static JsonElement createOrder(Call call) throws Backend.Failure {
        JsonObject line = call.body.getAsJsonArray("details").get(0).getAsJsonObject();
        JsonObject payment = call.body.getAsJsonObject("payment");
        JsonArray discount = call.body.getAsJsonArray("discount");
        return created(newOrder(call, str(line, "productid"), call.num("ordertype", 1000),
                payment.get("paymentmode").getAsInt(), payment.get("subpaymode").getAsInt(),
                discount == null || discount.size() == 0 ? null : discount.get(0).getAsJsonObject()));
    }

    /** MainApi.createOfflineCourseOrder: the sign-up order of a face-to-face course, with the student's data. */
    static JsonElement createOfflineOrder(Call call) throws Backend.Failure {
        JsonArray discount = call.body.getAsJsonArray("discount");
        JsonObject order = newOrder(call, call.str("businessid"), 1060, call.num("paymentmode", 1007),
                call.num("subpaymode", 0), discount == null || discount.size() == 0 ? null : discount.get(0).getAsJsonObject());
        for (String key : new String[]{"name", "gender", "tel", "carid", "address"}) {
            order.add(key, call.body.get(key));
        }
        return created(order);
    }

    static JsonObject newOrder(Call call, String productid, int ordertype, int paymentmode, int subpaymode,
                               JsonObject discount) throws Backend.Failure {
        JsonObject customer = call.customer();
        JsonObject product = product(call, productid);
        JsonObject course = course(call, product);
        double price = Call.value(product, "sellprice");
        JsonObject coupon = coupon(call, customer, price, discount);
        double off = coupon == null ? 0 : off(call, coupon, price);
        JsonObject teacher = Call.find(call.table("teachers"), "teacherid", str(course, "teacherid"));
        JsonObject org = Call.find(call.table("organizations"), "teaminfoid", str(course, "organizationid"));
        JsonArray table = call.table("orders");
        JsonObject order = new JsonObject();
        String orderid = String.format("%018d", 900000 + table.size());
        order.addProperty("orderid", orderid);
        order.add("customerid", customer.get("customerid"));
        order.addProperty("ordertype", ordertype);
        order.addProperty("businessstatus", price - off <= 0 ? PAID : UNPAID);
        order.add("productname", course.get("name"));
        order.add("orderimg", course.get("image"));
        order.addProperty("totalpromotionalamount", price);
        order.addProperty("totaldiscount", off);
        order.addProperty("totalactualprice", Math.max(0, price - off));
        order.addProperty("createdtimestamp", System.currentTimeMillis());
        if (price - off <= 0) {
            order.addProperty("paytime", System.currentTimeMillis());
        }
        order.add("customercouponid", coupon == null ? null : coupon.get("couponid"));
        JsonObject pay = new JsonObject();
        pay.addProperty("paymentid", "pm" + orderid);
        pay.addProperty("orderid", orderid);
        pay.addProperty("paymentmode", paymentmode);
        pay.addProperty("subpaymode", subpaymode);
        pay.addProperty("paymentamount", Math.max(0, price - off));
        order.add("payment", pay);
        JsonObject detail = new JsonObject();
        detail.addProperty("productid", productid);
        detail.add("productname", course.get("name"));
        detail.addProperty("referencevalue", str(course, course.has("courseid") ? "courseid" : "adjcourseid"));
        detail.add("teachername", teacher == null ? null : teacher.get("name"));
        detail.add("organizationname", org == null ? null : org.get("name"));
        detail.addProperty("quantity", 1);
        JsonArray details = new JsonArray();
        details.add(detail);
        order.add("details", details);
        if (product.has("even")) {
            order.add("adjCourseAddress", course.get("address"));
            order.add("adjCourseStartDate", product.getAsJsonObject("even").get("eventdatetime"));
            order.add("adjCourseEndDate", product.getAsJsonObject("even").get("eventenddate"));
            order.add("eventtime", product.getAsJsonObject("even").get("eventtime"));
        }
        table.add(order);
        return order;
    }

    /** The customer's coupon chosen in the discount, now used; null without one. Refused unless valid and reached by the price. */
    static JsonObject coupon(Call call, JsonObject customer, double price, JsonObject discount) throws Backend.Failure {
        if (discount == null || !discount.has("customercouponid") || discount.get("customercouponid").isJsonNull()) {
            return null;
        }
        JsonObject coupon = Call.find(call.table("coupons"), "couponid", discount.get("customercouponid").getAsString());
        JsonObject promotion = coupon == null ? null : promotion(call, coupon);
        if (coupon == null || !str(coupon, "customerid").equals(str(customer, "customerid"))
                || status(coupon) != COUPON_VALID || Call.value(promotion, "limitprice") > price) {
            throw new Backend.Failure(500, "优惠券不可用");
        }
        coupon.addProperty("status", COUPON_USED);
        return coupon;
    }

    /** The money the coupon takes off the price: a percentage (discount type 1002) or an amount. */
    static double off(Call call, JsonObject coupon, double price) {
        JsonObject promotion = promotion(call, coupon);
        return (int) Call.value(promotion, "goodsdiscounttype") == PERCENT_OFF
                ? Math.round(price * Call.value(promotion, "discountamount")) / 100.0
                : Math.min(price, Call.value(promotion, "discountamount"));
    }

    private static JsonObject created(JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.add("orderid", order.get("orderid"));
        bean.add("totalactualprice", order.get("totalactualprice"));
        return bean;
    }

    /**
     * MainApi.aliPay / wechatPay / huaweipayGetSign and their booking-order forms: the order signed
     * for the pay channel. Only an unpaid order of the customer is signed; the order stays unpaid
     * until the channel confirms a payment, which this stand-in never receives.
     */
    static JsonElement alipay(Call call) throws Backend.Failure {
        JsonObject order = payable(call);
        String info = "app_id=zalrivan&method=alipay.trade.app.pay&out_trade_no=" + str(order, "id")
                + "&total_amount=" + str(order, "amount");
        JsonObject bean = new JsonObject();
        bean.addProperty("body", info + "&sign=" + sign(call, info));
        return bean;
    }

    static JsonElement wechatPay(Call call) throws Backend.Failure {
        JsonObject order = payable(call);
        JsonObject bean = new JsonObject();
        bean.addProperty("appid", "YOUR_WECHAT_APP_ID");
        bean.addProperty("mch_id", "zalrivan");
        bean.addProperty("prepayId", "wx" + str(order, "id"));
        bean.addProperty("package", "Sign=WXPay");
        bean.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
        bean.addProperty("timestamp", System.currentTimeMillis() / 1000);
        bean.addProperty("paysign", sign(call, str(bean, "prepayId") + str(bean, "nonce_str") + str(bean, "timestamp")));
        return bean;
    }

    static JsonElement huaweiPay(Call call) throws Backend.Failure {
        JsonObject order = payable(call);
        JsonObject bean = new JsonObject();
        bean.addProperty("merchantId", "zalrivan");
        bean.addProperty("mercOrderNo", str(order, "id"));
        bean.addProperty("totalAmount", str(order, "amount"));
        bean.addProperty("sign", sign(call, str(order, "id") + str(order, "amount")));
        return bean;
    }

    /** The order's id and amount to pay, from "orderid" or "prebookorderid"; refused unless unpaid. */
    private static JsonObject payable(Call call) throws Backend.Failure {
        String customerid = str(call.customer(), "customerid");
        JsonObject order = Call.find(call.table("orders"), "orderid", call.str("orderid"));
        JsonObject booking = Call.find(call.table("prebookorders"), "prebookorderid",
                call.str("prebookorderid").isEmpty() ? call.str("orderid") : call.str("prebookorderid"));
        JsonObject pay = new JsonObject();
        if (order != null && str(order, "customerid").equals(customerid) && Call.value(order, "businessstatus") == UNPAID) {
            pay.add("id", order.get("orderid"));
            pay.add("amount", order.get("totalactualprice"));
        } else if (order == null && booking != null && str(booking, "customerid").equals(customerid)
                && Call.value(booking, "state") == 1000) {
            pay.add("id", booking.get("prebookorderid"));
            pay.add("amount", booking.get("serviceprice"));
        } else {
            throw new Backend.Failure(500, "订单不可支付");
        }
        return pay;
    }

    /** MineApi.getOrderList: the customer's orders of a type, newest first, by business states. */
    static JsonElement list(Call call) throws Backend.Failure {
        String customerid = str(call.customer(), "customerid");
        JsonArray states = call.body.has("businessstatusList") && call.body.get("businessstatusList").isJsonArray()
                ? call.body.getAsJsonArray("businessstatusList") : null;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("orders"), "customerid", customerid)) {
            JsonObject order = row.getAsJsonObject();
            if (call.filter(order, "ordertype", "ordertype") && (int) Call.value(order, "businessstatus") != DELETED
                    && (states == null || states.size() == 0 || states.contains(order.get("businessstatus")))) {
                rows.add(withSeconds(call, order));
            }
        }
        return call.page(Call.order(rows, o -> Call.value(o, "createdtimestamp"), true));
    }

    /** MineApi.getOrderDetails. */
    static JsonElement details(Call call) throws Backend.Failure {
        return withSeconds(call, own(call));
    }

    /** The order with the milliseconds left to pay it (the platform's orderpay minutes from its creation). */
    private static JsonObject withSeconds(Call call, JsonObject order) {
        JsonObject bean = order.deepCopy();
        long left = payBy(call, order) - System.currentTimeMillis();
        bean.addProperty("seconds", Call.value(order, "businessstatus") == UNPAID ? Math.max(0, left) : 0);
        return bean;
    }

    /** Until when an order or review is paid: the platform's orderpay minutes from its creation. */
    static long payBy(Call call, JsonObject row) {
        long minutes = (long) Call.value(call.backend.db.getAsJsonObject("parameters"), "orderpay");
        return (long) Call.value(row, "createdtimestamp") + minutes * 60000;
    }

    /**
     * MineApi.orderCancel: an order not yet in use is cancelled, and its coupon comes back. The
     * review screens name a review's order by the review (customerworkid).
     */
    static JsonElement cancel(Call call) throws Backend.Failure {
        if (!call.str("customerworkid").isEmpty()) {
            return MyCourses.cancelWork(call);
        }
        JsonObject order = own(call);
        int state = (int) Call.value(order, "businessstatus");
        if (state != UNPAID && state != PAID && state != 3004) {
            throw new Backend.Failure(500, "订单当前状态不能取消");
        }
        order.addProperty("businessstatus", CANCELLED);
        JsonObject coupon = Call.find(call.table("coupons"), "couponid", str(order, "customercouponid"));
        if (coupon != null) {
            coupon.addProperty("status", COUPON_VALID);
        }
        return new JsonObject();
    }

    /**
     * MineApi.deleteOrder: only a closed order (finished, commented, cancelled, refunded) is removed;
     * a booking's details screen names its booking order (prebookorderid).
     */
    static JsonElement remove(Call call) throws Backend.Failure {
        if (!call.str("prebookorderid").isEmpty()) {
            return removeBooking(call);
        }
        JsonObject order = own(call);
        int state = (int) Call.value(order, "businessstatus");
        if (state != FINISHED && state != COMMENTED && state != CANCELLED && state != 3012 && state != 3003) {
            throw new Backend.Failure(500, "订单当前状态不能删除");
        }
        order.addProperty("businessstatus", DELETED);
        return new JsonObject();
    }

    /** MineApi.orderApplyMoney: a paid order goes to refunding, with the reason in its refund log. */
    static JsonElement refund(Call call) throws Backend.Failure {
        JsonObject order = own(call);
        int state = (int) Call.value(order, "businessstatus");
        if (state < PAID || state > FINISHED) {
            throw new Backend.Failure(500, "订单当前状态不能退款");
        }
        JsonObject reason = null;
        for (JsonElement row : Call.where(call.table("domaindata"), "domaincode", call.str("returnreason2"))) {
            reason = str(row.getAsJsonObject(), "domainname").startsWith("OAFREFUND") ? row.getAsJsonObject() : reason;
        }
        if (reason == null) {
            throw new Backend.Failure(500, "请选择退款原因");
        }
        order.add("refundfrom", order.get("businessstatus"));
        order.addProperty("businessstatus", REFUNDING);
        order.addProperty("returnreason2", call.str("returnreason2"));
        JsonObject log = new JsonObject();
        log.addProperty("refundstatus", "1000");
        log.addProperty("title", "退款申请已提交");
        log.addProperty("description", str(reason, "shortnamecn") + (call.str("description").isEmpty() ? "" : "：" + call.str("description")));
        log.addProperty("createdtimestamp", System.currentTimeMillis());
        JsonArray logs = new JsonArray();
        logs.add(log);
        order.add("refunddetailslogs", logs);
        MyCourses.refunding(call, str(order, "orderid"), logs);
        return new JsonObject();
    }

    /** MineApi.createOrderComment: a paid order's comment with its stars; the order is then done. */
    static JsonElement comment(Call call) throws Backend.Failure {
        JsonObject booking = Call.find(call.table("prebookorders"), "orderid", call.str("orderid"));
        if (booking != null) {
            return commentBooking(call, booking);
        }
        JsonObject order = own(call);
        int state = (int) Call.value(order, "businessstatus");
        if (state < PAID || state > FINISHED) {
            throw new Backend.Failure(500, "订单当前状态不能评价");
        }
        if (call.str("content").isEmpty() || call.dbl("star") < 0 || call.dbl("star") > 5) {
            throw new Backend.Failure(500, "请填写评价内容");
        }
        JsonObject comment = new JsonObject();
        comment.add("orderid", order.get("orderid"));
        comment.add("customerid", order.get("customerid"));
        comment.addProperty("star", call.dbl("star"));
        comment.addProperty("content", call.str("content"));
        comment.addProperty("createdtimestamp", System.currentTimeMillis());
        call.table("ordercomments").add(comment);
        order.addProperty("businessstatus", COMMENTED);
        return new JsonObject();
    }

    /** A booking order (by its orderid) is commented once taught (1006), the comment kept on it. */
    private static JsonElement commentBooking(Call call, JsonObject booking) throws Backend.Failure {
        call.body.add("prebookorderid", booking.get("prebookorderid"));
        if (Call.value(ownBooking(call), "state") != 1006) {
            throw new Backend.Failure(500, "订单当前状态不能评价");
        }
        if (call.str("content").isEmpty() || call.dbl("star") < 0 || call.dbl("star") > 5) {
            throw new Backend.Failure(500, "请填写评价内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("star", call.dbl("star"));
        comment.addProperty("content", call.str("content"));
        comment.addProperty("createdtimestamp", System.currentTimeMillis());
        booking.add("customercomment", comment);
        booking.addProperty("state", 1008);
        return new JsonObject();
    }

    /** MineApi.changePayment: the pay channel of an unpaid order. */
    static JsonElement changePayment(Call call) throws Backend.Failure {
        JsonObject order = own(call);
        if (Call.value(order, "businessstatus") != UNPAID) {
            throw new Backend.Failure(500, "订单不可支付");
        }
        order.getAsJsonObject("payment").addProperty("subpaymode", call.num("subpaymode", 0));
        return new JsonObject();
    }

    /** MineApi.getNoTeacherOrderList: the customer's booking orders without a teacher, by states. */
    static JsonElement bookings(Call call) throws Backend.Failure {
        JsonArray states = call.body.has("stateList") && call.body.get("stateList").isJsonArray()
                ? call.body.getAsJsonArray("stateList") : null;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement row : Call.where(call.table("prebookorders"), "customerid", str(call.customer(), "customerid"))) {
            JsonObject booking = row.getAsJsonObject();
            if ((int) Call.value(booking, "state") != DELETED
                    && (states == null || states.size() == 0 || states.contains(booking.get("state")))) {
                rows.add(booking);
            }
        }
        return call.page(Call.order(rows, o -> Call.value(o, "createdtimestamp"), true));
    }

    /** MineApi.offlineNoTeacherCancel: an unpaid or not yet taken booking order is cancelled. */
    static JsonElement cancelBooking(Call call) throws Backend.Failure {
        JsonObject booking = ownBooking(call);
        if (Call.value(booking, "state") != 1000 && Call.value(booking, "state") != 1002) {
            throw new Backend.Failure(500, "订单当前状态不能取消");
        }
        booking.addProperty("state", 1010);
        return new JsonObject();
    }

    /** MineApi.probookChangePayment: the pay channel of an unpaid booking order. */
    static JsonElement changeBookingPayment(Call call) throws Backend.Failure {
        JsonObject booking = ownBooking(call);
        if (Call.value(booking, "state") != 1000) {
            throw new Backend.Failure(500, "订单不可支付");
        }
        booking.addProperty("subpaymode", call.num("subpaymode", 0));
        booking.getAsJsonObject("prebookpaymentDTO").addProperty("subpaymode", call.num("subpaymode", 0));
        return new JsonObject();
    }

    /** MineApi.deleteNoTeacherOrder: a closed booking order is removed. */
    static JsonElement removeBooking(Call call) throws Backend.Failure {
        JsonObject booking = ownBooking(call);
        int state = (int) Call.value(booking, "state");
        if (state != 1006 && state != 1008 && state != 1010 && state != 1012) {
            throw new Backend.Failure(500, "订单当前状态不能删除");
        }
        booking.addProperty("state", DELETED);
        return new JsonObject();
    }

    private static JsonObject own(Call call) throws Backend.Failure {
        JsonObject order = Call.find(call.table("orders"), "orderid", call.str("orderid"));
        if (order == null || !str(order, "customerid").equals(str(call.customer(), "customerid"))
                || Call.value(order, "businessstatus") == DELETED) {
            throw new Backend.Failure(500, "订单不存在");
        }
        return order;
    }

    private static JsonObject ownBooking(Call call) throws Backend.Failure {
        JsonObject booking = Call.find(call.table("prebookorders"), "prebookorderid", call.str("prebookorderid"));
        if (booking == null || !str(booking, "customerid").equals(str(call.customer(), "customerid"))
                || Call.value(booking, "state") == DELETED) {
            throw new Backend.Failure(500, "订单不存在");
        }
        return booking;
    }

    /**
     * The product of a productid: "p" + courseid sells a paid online course (CourseDetails'
     * coursepricedtoes), an adjcourseeven's productid one class of a face-to-face course, a
     * scheduling price's productid a teacher's service (review, video call, face-to-face lesson).
     */
    private static JsonObject product(Call call, String productid) throws Backend.Failure {
        JsonObject product = new JsonObject();
        JsonObject even = Call.find(call.table("adjcourseevens"), "productid", productid);
        JsonObject scheduling = Call.find(call.table("schedulingprices"), "productid", productid);
        JsonObject course = productid.startsWith("p") ? Call.find(call.table("courses"), "courseid", productid.substring(1)) : null;
        if (course != null && course.get("sellingprice").getAsDouble() > 0) {
            product.add("courseid", course.get("courseid"));
            product.add("sellprice", course.get("sellingprice"));
            product.addProperty("learning", 365);
        } else if (even != null) {
            JsonObject info = Call.find(call.table("adjcourseinfo"), "adjcourseid", str(even, "adjcourseid"));
            product.add("adjcourseid", even.get("adjcourseid"));
            product.add("even", even);
            product.add("sellprice", course(call, product).get("price"));
            product.add("learning", info == null ? null : info.get("learning"));
        } else if (scheduling != null) {
            product.add("schedulingprice", scheduling);
            product.add("sellprice", scheduling.get("sellingprice"));
        } else {
            throw new Backend.Failure(500, "商品不存在");
        }
        return product;
    }

    /**
     * The course (online, or face-to-face for a product with an adjcourseid) the product sells; for
     * a teacher's service, its name and the teacher's picture, teacher and organisation.
     */
    private static JsonObject course(Call call, JsonObject product) {
        if (product.has("schedulingprice")) {
            JsonObject price = product.getAsJsonObject("schedulingprice");
            JsonObject teacher = Call.find(call.table("teachers"), "teacherid", str(price, "teacherid"));
            int type = (int) Call.value(price, "schedulingtype");
            JsonObject service = new JsonObject();
            service.addProperty("name", str(teacher, "name") + " · " + (type == 2000 ? "作品点评" : type == 2001 ? "视频连线" : "1V1面授"));
            service.add("image", teacher.get("headimg"));
            service.add("teacherid", teacher.get("teacherid"));
            service.add("organizationid", teacher.get("organizationid"));
            return service;
        }
        return product.has("adjcourseid") ? Call.find(call.table("adjcourses"), "adjcourseid", str(product, "adjcourseid"))
                : Call.find(call.table("courses"), "courseid", str(product, "courseid"));
    }

    /** A coupon's promotion: from the promotions table, or the coupon's own name and amount. */
    private static JsonObject promotion(Call call, JsonObject coupon) {
        JsonObject promotion = Call.find(call.table("promotions"), "promotionid", str(coupon, "promotionid"));
        if (promotion != null) {
            return promotion.deepCopy();
        }
        JsonObject own = new JsonObject();
        own.add("title", coupon.get("name"));
        own.add("discountamount", coupon.get("amount"));
        own.addProperty("limitprice", 0);
        own.add("endtime", coupon.get("endtime"));
        return own;
    }

    /** How many of the customer's coupons can be used now (the mine tab's count). */
    static int usable(Call call, String customerid) {
        int usable = 0;
        for (JsonElement row : Call.where(call.table("coupons"), "customerid", customerid)) {
            usable += status(row.getAsJsonObject()) == COUPON_VALID ? 1 : 0;
        }
        return usable;
    }

    /** A valid coupon past its end time counts as expired. */
    private static int status(JsonObject coupon) {
        int status = (int) Call.value(coupon, "status");
        long end = (long) Call.value(coupon, "endtime");
        return status == COUPON_VALID && end > 0 && end < System.currentTimeMillis() ? COUPON_EXPIRED : status;
    }

    private static String sign(Call call, String text) {
        return Backend.hmac(call.table("apps").get(0).getAsJsonObject().get("secret").getAsString(), text);
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
