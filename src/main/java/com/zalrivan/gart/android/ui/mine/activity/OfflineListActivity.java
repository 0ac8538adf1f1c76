/*
 * Shows a month calendar of offline course sessions and, below it, a list of the sessions on the
 * selected day. A month's rows are requested through the presenter with a queryDate; the presenter
 * hands them back through getCourseList. There they are kept in currentCourseList, filtered into
 * currentDayList for the adapter, and drawn as coloured marks on the calendar. The calendar's
 * month-change and day-select listeners drive reloading and refiltering. selectYear and
 * selectMonth must hold the shown month before marks are drawn, because setDrawMap takes year and
 * month from them.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.mine.adapter.OfflineListAdapter;
import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;
import com.zalrivan.gart.android.ui.mine.contract.IOfflineListContract;
import com.zalrivan.gart.android.ui.mine.presenter.OfflineListPresenter;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineListActivity extends BaseActivity<IOfflineListContract.Presenter> implements IOfflineListContract.View {
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.rv_offline_course)
    RecyclerView courseList;

    /**
     * Holds currentDayList as its data, so a click position indexes that list directly.
     */
    OfflineListAdapter adapter;

    /**
     * Rows of the latest response for the shown month; null until the first response arrives.
     */
    List<OfflineServiceListBean.RowsBean> currentCourseList;
    /**
     * One list instance for the whole activity: it is cleared and refilled in place and passed to
     * the adapter each time.
     */
    List<OfflineServiceListBean.RowsBean> currentDayList = new ArrayList<>();

    /**
     * Read by setDrawMap as the year and month of every mark.
     */
    private int selectYear;//选择的年份
    private int selectMonth;//选择的月份

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_list;
    }

    @Override
    protected void initView() {
        setToolbar("面授课程");
        // The presenter must exist before getList runs below, since getList calls it directly.
        mPresenter = new OfflineListPresenter(this, this);
        int curDay = calendarView.getCurDay();
        // Zero-pads the day to two digits: day 7 becomes "07", day 15 stays "15". The month is
        // passed without padding.
        String day = curDay < 10 ? String.format("0%s", curDay) : String.format("%s", curDay);
        tvYearMonth.setText(String.format("%s年%s月", calendarView.getCurYear(), calendarView.getCurMonth()));
        selectYear = calendarView.getCurYear();
        selectMonth = calendarView.getCurMonth();
        // The first request uses today's date. Later month changes request the first day of the
        // month instead.
        getList(String.format("%s-%s-%s", calendarView.getCurYear(), calendarView.getCurMonth(), day));

        // The adapter is created after the first request is sent, and setCurrentDayList uses it;
        // the response must not be delivered before this point.
        adapter = new OfflineListAdapter();
        courseList.setLayoutManager(new LinearLayoutManager(this));
        courseList.setAdapter(adapter);

        //数据为空时的页面
        adapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无进行中的面授课程"));

        // Registers the month-change and day-select listeners only after the adapter exists,
        // because both paths end in setCurrentDayList.
        calendarSet();


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineServiceListBean.RowsBean rowsBean = (OfflineServiceListBean.RowsBean) adapter.getItem(position);
                // Dispatches on business type. 1000 opens the no-teacher details screen with the
                // business id, 1002 opens the offline details screen with the order id, and 1004
                // opens the course details screen with the adjusted course id. Any other type does
                // nothing.
                if (currentDayList.get(position).getBusinesstype() == 1000) {
                    startActivity(new Intent(OfflineListActivity.this, NoTeacherOffLineDetailsActivity.class)
                            .putExtra("id", currentDayList.get(position).getBusinessid()));
                } else if (currentDayList.get(position).getBusinesstype() == 1002) {
                    startActivity(new Intent(OfflineListActivity.this, OffLineDetailsActivity.class)
                            .putExtra("id", currentDayList.get(position).getOrderid()));
                } else if (currentDayList.get(position).getBusinesstype() == 1004) {

                    OfflineCourseDetailsActivity.startActivity(mContext, currentDayList.get(position).getAdjcourseid());
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons pass the tapped row as a Serializable extra under "bean". tv_leave
                // opens the leave screen and tv_sign_in opens the sign-in screen.
                switch (view.getId()) {
                    case R.id.tv_leave:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", currentDayList.get(position));
                        startActivity(new Intent(OfflineListActivity.this, LeaveActivity.class).putExtras(bundle));
                        break;
                    case R.id.tv_sign_in:
                        Bundle b = new Bundle();
                        b.putSerializable("bean", currentDayList.get(position));
                        startActivity(new Intent(OfflineListActivity.this, CourseSignInActivity.class).putExtras(b));
                        break;
                }
            }
        });

    }

    /**
     * The header text, the data request and the stored selection all follow the month the calendar
     * reports, while day selection only refilters rows already loaded.
     */
    private void calendarSet() {
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {

            @Override
            public void onMonthChange(int year, int month) {
                tvYearMonth.setText(String.format("%s年%s月", year, month));
                // A month change always queries from day 01, whatever day was selected before.
                getList(String.format("%s-%s-01", year, month));
                selectYear = year;
                selectMonth = month;
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                // Out-of-range and in-range selections are handled alike: only the day number is
                // used to refilter, with no new request.
                setCurrentDayList(calendar.getDay());
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                setCurrentDayList(calendar.getDay());
            }
        });
    }

    /**
     * Marks are keyed by Calendar.toString(), so a later put for the same day replaces an earlier
     * one. The second loop colours the other course days black, and the third recolours days that
     * have a state-1004 row red. Only the day comes from schooltime. Year and month come from the
     * selection, so rows are assumed to fall in the selected month.
     */
    private void setDrawMap(List<OfflineServiceListBean.RowsBean> rows) {
        Map<String, Calendar> map = new HashMap<>();
        for (OfflineServiceListBean.RowsBean rowsBean : rows) {
            if (rowsBean.getState() == 1002) {
                // The day number comes from schooltime formatted with the pattern "dd" and parsed
                // as an int, so "07" becomes 7.
                Calendar calendar1 = getSchemeCalendar(selectYear, selectMonth, Integer.parseInt(DateUtils.timeStamp2Date(rowsBean.getSchooltime(), "dd")), 0xFF73AC89, "假");
                map.put(calendar1.toString(), calendar1);
            }
        }
        calendarView.setSchemeDate(map);

        for (OfflineServiceListBean.RowsBean rowsBean : rows) {
            Calendar calendar1 = getSchemeCalendar(selectYear, selectMonth, Integer.parseInt(DateUtils.timeStamp2Date(rowsBean.getSchooltime(), "dd")), 0xFF000000, "假");
            if (!map.containsKey(calendar1.toString())) {
                map.put(calendar1.toString(), calendar1);
            }
        }
        calendarView.setSchemeDate(map);

        for (OfflineServiceListBean.RowsBean rowsBean : rows) {
            if (rowsBean.getState() == 1004) {
                Calendar calendarAdj = getSchemeCalendar(selectYear, selectMonth, Integer.parseInt(DateUtils.timeStamp2Date(rowsBean.getSchooltime(), "dd")), 0xFFC94C4C, "假");
                map.put(calendarAdj.toString(), calendarAdj);
            }
        }
        calendarView.setSchemeDate(map);

    }


    /**
     * Builds a mark-only Calendar for one day. Its toString() is the map key setDrawMap uses, so
     * two marks on the same date collide.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * The arrow icons page the calendar backward or forward.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                calendarView.scrollToNext();
                break;
        }
    }

    /**
     * Wraps the date under the "queryDate" key that the presenter's getCourseList request takes.
     */
    private void getList(String queryDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryDate", queryDate);
        mPresenter.getCourseList(map);
    }

    @Override
    public void getCourseList(OfflineServiceListBean bean) {
        // New rows replace the old ones. The day list is refiltered by the day selected in the
        // calendar.
        currentCourseList = bean.getRows();
        setCurrentDayList(calendarView.getSelectedCalendar().getDay());
        setDrawMap(currentCourseList);
    }

    /**
     * Matching compares only the day of the month. If currentCourseList is still null, the adapter
     * gets an empty list and shows its empty view.
     */
    private void setCurrentDayList(int day) {
        currentDayList.clear();
        if (currentCourseList != null) {
            for (OfflineServiceListBean.RowsBean rowsBean : currentCourseList) {
                if (day == Integer.parseInt(DateUtils.timeStamp2Date(rowsBean.getSchooltime(), "dd"))) {
                    currentDayList.add(rowsBean);
                }
            }
        }

        // currentDayList is handed over again after each refill so the adapter redraws with the
        // new contents.
        adapter.setNewData(currentDayList);

    }

}
