/*
 * Walks offline teacher booking across its screens: the teacher list, the booking form with its
 * class, address, teacher type, duration, time and price, then the pay screen and the booking
 * order. A class-tab test covers the distance and teacher-type filters. A teacher-page test covers
 * the home-visit price less a coupon. An address test covers editing a row and refusing an
 * incomplete one. The state is shared through the backend tables customeraddresses and
 * prebookorders, which the tests seed, read and poll. Screens are built one by one from the
 * intents their predecessors started, and click idles the main looper after each tap so its
 * effects are visible to the next line.
 */
package com.zalrivan.gart.android.ui.home.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean2;
import com.zalrivan.gart.android.ui.home.worksremark.AppointmentActivityTest;
import com.zalrivan.gart.android.ui.home.worksremark.RemarkPayActivity;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Job 13: offline teacher booking, from the teacher list to the pay screen, with a new address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineMainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        // Every test acts as a signed-in customer; rows seeded and checked here use customer id
        // "10001".
        AppHost.signIn("13800000001");
        EventBus.getDefault().post(new InitEvent());
    }

    /**
     * Checking the intent's target first makes a wrong screen fail with both class names instead
     * of a later cast error.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the main looper turned (the bound click listeners take one tap per turn). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row of the adapter's item at the position. */
    private static View row(RecyclerView list, int position) {
        // AT_MOST 4000 lets the list take its content height, up to 4000 px, and laying it out at
        // that height binds every row within it, not just one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Adapter positions count header views, so the item position is shifted by the header
        // count; with one header, item 0 is adapter position 1.
        return list.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    @Test
    public void booksATeacherWithANewAddress() throws Exception {
        OfflineMainActivity main = open(OfflineMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), OfflineMainActivity.class));
        // The tabs come from an answer, so the test waits for all five fragments before touching
        // the first one's list.
        AppHost.waitFor("the tabs", 10, () -> main.fragments.size() == 5);
        Fragment first = main.fragments.get(0);
        RecyclerView teachers = first.getView().findViewById(R.id.teacher_list);
        AppHost.waitFor("the teachers", 10, () -> AppHost.data(teachers).size() == 2);
        AppHost.screen("13 offline teachers", main.getWindow().getDecorView());

        // The first tab's booking button opens the booking form.
        click(first.getView().findViewById(R.id.tv_yy_btn));
        OfflineAppointmentActivity booking = open(OfflineAppointmentActivity.class, AppHost.nextStarted(main, 5));

        click(booking.findViewById(R.id.ll_art_type));
        AllClassifyActivity classes = open(AllClassifyActivity.class, AppHost.nextStarted(booking, 5));
        RecyclerView codes = classes.findViewById(R.id.rv_secondlevel);
        AppHost.waitFor("the art classes", 10, () -> codes.getAdapter().getItemCount() > 1);
        // Picking the first second-level class finishes the class screen, and the form shows 楷书
        // straight after the tap.
        tap(codes, 0);
        assertTrue(classes.isFinishing());
        assertEquals("楷书", ((TextView) booking.findViewById(R.id.tv_art_type)).getText().toString());

        // Home visit is chosen before the address row is opened.
        click(booking.findViewById(R.id.ll_go_home));
        click(booking.findViewById(R.id.ll_add_location));
        Intent toSelect = AppHost.nextStarted(booking, 5);
        assertEquals(SelectAddressActivity.class.getName(), toSelect.getComponent().getClassName());
        // The controller is kept so the screen can later be paused and resumed once the new
        // address is saved.
        ActivityController<SelectAddressActivity> selectScreen = Robolectric.buildActivity(SelectAddressActivity.class, toSelect).setup();
        SelectAddressActivity select = selectScreen.get();
        click(select.findViewById(R.id.ll_add_address));
        AddActivity add = open(AddActivity.class, AppHost.nextStarted(select, 5));
        click(add.findViewById(R.id.et_add_address));
        GetMyAddressActivity place = open(GetMyAddressActivity.class, AppHost.nextStarted(add, 5));
        ((EditText) place.findViewById(R.id.et_address)).setText("浙江美术馆");
        RecyclerView places = place.findViewById(R.id.rv_search_list);
        AppHost.waitFor("the places", 10, () -> places.getAdapter().getItemCount() == 1);
        tap(places, 0);
        assertEquals("南山路138号浙江美术馆", ((TextView) add.findViewById(R.id.et_add_address)).getText().toString());
        ((EditText) add.findViewById(R.id.et_add_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_add_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_add_street)).setText("2号楼301");
        click(add.findViewById(R.id.tv_add_save));
        AppHost.waitFor("the address stored", 10, add::isFinishing);
        // The saved address is expected as the last row of the table, carrying the signed-in
        // customer and the place's locationx.
        JsonObject stored = AppHost.backend().table("customeraddresses").get(AppHost.backend().table("customeraddresses").size() - 1).getAsJsonObject();
        assertEquals("10001", stored.get("customerid").getAsString());
        assertEquals("120.161635", stored.get("locationx").getAsString());

        // Pause then resume runs the select screen's resume path again, and the list is expected
        // to grow to the table's current row count.
        selectScreen.pause().resume();
        RecyclerView addresses = select.findViewById(R.id.rv_address);
        int rows = AppHost.backend().table("customeraddresses").size();
        AppHost.waitFor("the new address listed", 10, () -> AppHost.data(addresses).size() == rows);
        // The first row carries the new address, and tapping it finishes the screen and writes its
        // name and phone into the form.
        tap(addresses, 0);
        assertTrue(select.isFinishing());
        assertEquals("张三 13800000001", ((TextView) booking.findViewById(R.id.tv_my_name)).getText().toString());

        pick(booking, R.id.ll_teacher_type, 1);
        assertEquals("专业教师", ((TextView) booking.findViewById(R.id.tv_teacher_type)).getText().toString());
        pick(booking, R.id.ll_duration, 1);
        assertEquals("90分钟", ((TextView) booking.findViewById(R.id.tv_duration)).getText().toString());
        click(booking.findViewById(R.id.ll_time));
        // The time dialog holds its wheels as NumberPickers in wheel_linkage: child 0 is the day
        // and child 1 the hour.
        LinearLayout wheels = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_linkage);
        NumberPicker days = (NumberPicker) wheels.getChildAt(0);
        days.setValue(1);
        // NumberPicker.setValue does not notify its listener, so the recorded listener is called
        // by hand with the new value.
        shadowOf(days).getOnValueChangeListener().onValueChange(days, 0, 1);
        NumberPicker hours = (NumberPicker) wheels.getChildAt(1);
        hours.setValue(2);
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, 2);
        ((EditText) booking.findViewById(R.id.et_price)).setText("800");
        // 800 is typed but the field reads back 500, so the form is expected to hold the price at
        // that value.
        assertEquals("500", ((EditText) booking.findViewById(R.id.et_price)).getText().toString());
        // Commit stays off until a description is entered, goes off again when the price is
        // cleared, and comes back once 500 is typed.
        assertFalse(booking.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) booking.findViewById(R.id.et_desc)).setText("想学楷书");
        assertTrue(booking.findViewById(R.id.tv_commit).isEnabled());
        // a cleared price turns it off again
        ((EditText) booking.findViewById(R.id.et_price)).setText("");
        assertFalse(booking.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) booking.findViewById(R.id.et_price)).setText("500");
        assertTrue(booking.findViewById(R.id.tv_commit).isEnabled());
        AppHost.screen("13 offline appointment", booking.getWindow().getDecorView());

        click(booking.findViewById(R.id.tv_commit));
        Intent pay = AppHost.nextStarted(booking, 5);
        assertEquals(RemarkPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the price as a double extra and the whole order as a serializable
        // bean, which carries the class code, teacher type, duration, booking type, address and a
        // time ending at 10:00:00.
        assertEquals(500.0, pay.getDoubleExtra("price", 0), 0);
        CreateOfflineOrderQuestBean2 order = (CreateOfflineOrderQuestBean2) pay.getSerializableExtra("offline_questBean");
        assertEquals("cc101", order.getSclasscode());
        assertEquals("1001", order.getTeachertype());
        assertEquals("90", order.getClassduration());
        assertEquals(1000, order.getPrebooktype());
        assertEquals("南山路138号浙江美术馆", order.getAdress());
        assertTrue(order.getAppointmenttime(), order.getAppointmenttime().endsWith(" 10:00:00"));

        // without WeChat the booking order stays unpaid and shows; paying it by another channel changes its channel first
        RemarkPayActivity payScreen = open(RemarkPayActivity.class, pay);
        click(payScreen.findViewById(R.id.cb_wechat));
        click(payScreen.findViewById(R.id.tvNext));
        NoTeacherOffLineDetailsActivity details = open(NoTeacherOffLineDetailsActivity.class, AppHost.nextStarted(payScreen, 10));
        // row is the JsonObject taken from the backend table; the waits below poll that same
        // object for the channel change.
        JsonObject row = booking(details.getIntent().getStringExtra("id"));
        assertEquals(1000, row.get("state").getAsInt());
        assertEquals(500, row.get("serviceprice").getAsDouble(), 0);
        assertEquals("楷书", row.get("sclassname").getAsString());
        AppHost.waitFor("the booking order", 10, () -> details.findViewById(R.id.tv_pay).isShown());
        click(details.findViewById(R.id.tv_pay));
        RemarkPayActivity again = open(RemarkPayActivity.class, AppHost.nextStarted(details, 5));
        click(again.findViewById(R.id.cb_alipay));
        // The toast count is noted before the tap, so the wait can spot the one new toast that
        // follows the payment channel's answer.
        int toasts = ShadowToast.shownToastCount();
        click(again.findViewById(R.id.tvNext));
        AppHost.waitFor("the channel changed", 10, () -> row.getAsJsonObject("prebookpaymentDTO").get("subpaymode").getAsInt() == 1000);
        AppHost.waitFor("Alipay's answer", 20, () -> ShadowToast.shownToastCount() > toasts);
        // The order's state is still 1000 after the second payment attempt.
        assertEquals(1000, row.get("state").getAsInt());
    }

    /**
     * Scans prebookorders linearly for the id and fails the test when it is absent.
     */
    private static JsonObject booking(String id) throws Exception {
        for (JsonElement row : AppHost.backend().table("prebookorders")) {
            if (row.getAsJsonObject().get("prebookorderid").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no booking order " + id);
    }

    /** A class's tab: the distance from the chosen city and the teacher type picked in its filter bar narrow the list. */
    @Test
    public void filtersAClassTeachersByDistanceAndType() throws Exception {
        // The chosen city sets the point that the distance filter measures from.
        SelectCityBean.AddressBean hangzhou = new SelectCityBean.AddressBean();
        hangzhou.setCity("杭州市");
        hangzhou.setLocationx(120.155070);
        hangzhou.setLocationy(30.274084);
        AppDataManager.setSelectCity(hangzhou);
        OfflineMainActivity main = open(OfflineMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), OfflineMainActivity.class));
        AppHost.waitFor("the tabs", 10, () -> main.fragments.size() == 5);
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        View calligraphy = main.fragments.get(1).getView();
        RecyclerView teachers = calligraphy.findViewById(R.id.teacher_list);
        RecyclerView types = calligraphy.findViewById(R.id.line_rv_0);
        RecyclerView distances = calligraphy.findViewById(R.id.rv_secondlevel);
        AppHost.waitFor("the teacher and the filters", 10, () -> AppHost.data(teachers).size() == 1
                && AppHost.data(types).size() == 2 && AppHost.data(distances).size() == 5);

        // 王羲's culture centre is 2.2 km from the city's centre
        click(calligraphy.findViewById(R.id.ll_type2));
        // Distance entry 2 leaves no teacher (the wait label says "within 1km"); entry 3 ("within
        // 3km") brings the one teacher back.
        tap(distances, 2);
        AppHost.waitFor("none within 1km", 10, () -> AppHost.data(teachers).isEmpty());
        click(calligraphy.findViewById(R.id.ll_type2));
        tap(distances, 3);
        AppHost.waitFor("王羲 within 3km", 10, () -> AppHost.data(teachers).size() == 1);
        assertEquals("王羲", ((OffLineListBean.RowsBean) AppHost.data(teachers).get(0)).getTeachername());
        AppHost.screen("13 offline teachers within 3km", main.getWindow().getDecorView());

        // Type entry 1 sets the filter label to 专业教师 and empties the list, since the only teacher
        // listed is of another type.
        click(calligraphy.findViewById(R.id.ll_type1));
        tap(types, 1);
        assertEquals("专业教师", ((TextView) calligraphy.findViewById(R.id.tv_type1)).getText().toString());
        AppHost.waitFor("no 专业教师 (王羲 is a 名师)", 10, () -> AppHost.data(teachers).isEmpty());
    }

    /** From a teacher's page: a free time of the teacher, the home-visit price less a coupon, the booking order. */
    @Test
    public void booksATeacherFromTheTeacherPageAtAFreeTime() throws Exception {
        // Seeds an address for the customer stamped with the current time, so the select screen
        // has a row to pick.
        address("ca2", System.currentTimeMillis());
        TeacherInfoActivity.startActivity(RuntimeEnvironment.getApplication(), "t2001");
        TeacherInfoActivity teacher = open(TeacherInfoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHost.waitFor("the teacher's services", 10, () -> teacher.findViewById(R.id.teacher_rv) != null
                && ((RecyclerView) teacher.findViewById(R.id.teacher_rv)).getAdapter().getItemCount() == 2);
        // The first of the teacher's two services opens the booking form for that teacher.
        tap(teacher.findViewById(R.id.teacher_rv), 0);

        OfflineAppointmentActivity booking = open(OfflineAppointmentActivity.class, AppHost.nextStarted(teacher, 5));
        TextView type = booking.findViewById(R.id.tv_teacher_type);
        // The form is ready when the type reads 名师, the home-visit row is shown and no dialog is
        // still showing.
        AppHost.waitFor("the teacher's type, prices and days", 10, () -> "名师".equals(type.getText().toString())
                && booking.findViewById(R.id.ll_go_home).isShown() && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        click(booking.findViewById(R.id.ll_go_home));
        // Choosing home visit fills the price with the teacher's rate, 200.00.
        assertEquals("200.00", ((EditText) booking.findViewById(R.id.et_price)).getText().toString());
        click(booking.findViewById(R.id.ll_time));
        AppointmentActivityTest.pickFirstFreeTime(booking);
        click(booking.findViewById(R.id.ll_add_location));
        SelectAddressActivity select = open(SelectAddressActivity.class, AppHost.nextStarted(booking, 5));
        RecyclerView addresses = select.findViewById(R.id.rv_address);
        AppHost.waitFor("the addresses", 10, () -> ((BaseQuickAdapter<?, ?>) addresses.getAdapter()).getData().size() > 0);
        tap(addresses, 0);
        ((EditText) booking.findViewById(R.id.et_desc)).setText("想学楷书");
        assertTrue(booking.findViewById(R.id.tv_commit).isEnabled());
        // The looper is idled before the screenshot, which captures the scroll view's content
        // rather than only the visible window.
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screen("13 teacher appointment", ((ViewGroup) booking.findViewById(R.id.scrollView)).getChildAt(0));
        click(booking.findViewById(R.id.tv_commit));

        RemarkPayActivity pay = open(RemarkPayActivity.class, AppHost.nextStarted(booking, 5));
        TextView coupon = pay.findViewById(R.id.tv_coupon_desc);
        // The first coupon takes 20.0 off, so 200.00 − 20.0 = 180.00 is the amount to pay.
        AppHost.waitFor("the first coupon", 10, () -> coupon.getText().toString().equals("-¥20.0"));
        assertEquals("180.00", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        AppHost.screen("13 teacher booking pay", pay.getWindow().getDecorView());
        click(pay.findViewById(R.id.cb_wechat));
        click(pay.findViewById(R.id.tvNext));
        // The order is read as the table's last row once the pay screen has started its next
        // screen.
        JsonArray orders = AppHost.backend().table("prebookorders");
        AppHost.nextStarted(pay, 10);
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("t2001", order.get("teachercustomerid").getAsString());
        assertEquals(180, order.get("serviceprice").getAsDouble(), 0);
        assertEquals("cp6101", order.get("customercouponid").getAsString());
        assertEquals(1000, order.get("state").getAsInt());
        String chosen = ((TextView) booking.findViewById(R.id.tv_time)).getText().toString();
        // The chosen time label must begin with the order's stored millis, formatted as
        // "yyyy年MM月dd HH:mm" in the default time zone.
        assertTrue(chosen, chosen.startsWith(new SimpleDateFormat("yyyy年MM月dd HH:mm").format(new Date(order.get("appointmenttime").getAsLong()))));
    }

    @Test
    public void editingAnAddressChangesItAndIncompleteOnesAreNotSent() throws Exception {
        // The seeded address has creation time 0, and the test opens the last row of the list to
        // edit it.
        JsonObject mine = address("ca1", 0);
        int rows = AppHost.backend().table("customeraddresses").size();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        RecyclerView addresses = select.findViewById(R.id.rv_address);
        AppHost.waitFor("the addresses", 10, () -> AppHost.data(addresses).size() == rows);
        row(addresses, rows - 1).findViewById(R.id.iv_edit).performClick();
        AddActivity add = open(AddActivity.class, AppHost.nextStarted(select, 5));
        assertEquals("李四", ((TextView) add.findViewById(R.id.et_add_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_add_phone)).setText(" ");
        // A phone made only of a space keeps the form open, so nothing is sent.
        click(add.findViewById(R.id.tv_add_save));
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_add_phone)).setText("13700000000");
        click(add.findViewById(R.id.tv_add_save));
        AppHost.waitFor("the address stored", 10, add::isFinishing);
        // A valid phone saves without adding a row; the test expects the change to land on the
        // object that address() put into the table.
        assertEquals(rows, AppHost.backend().table("customeraddresses").size());
        assertEquals("13700000000", mine.get("telphone").getAsString());
    }

    /** Stores an address of the signed-in customer in the backend. */
    private static JsonObject address(String id, long created) throws Exception {
        JsonObject mine = new JsonObject();
        mine.addProperty("customeraddressid", id);
        mine.addProperty("customerid", "10001");
        mine.addProperty("receivername", "李四");
        mine.addProperty("telphone", "13900000000");
        mine.addProperty("address", "孤山路25号");
        mine.addProperty("createdtimestamp", created);
        AppHost.backend().table("customeraddresses").add(mine);
        return mine;
    }

    /** Opens the row's choice dialog and picks the item at the position. */
    private static void pick(Activity screen, int row, int position) {
        click(screen.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.rv_list), position);
        assertFalse(dialog.isShowing());
    }
}
