/*
 * Shows one scheduled course session taken from the launching intent and lets the user submit a
 * leave request with a reason. initView sizes the status-bar spacer, then fills in the course
 * name, session number, date and time range, classroom and teacher from the "bean" extra. It also
 * watches the reason field to enable the submit button and update a character counter. Submitting
 * sends the session detail id and the trimmed reason through LeavePresenter. The presenter's
 * success callback, leave(), shows a confirmation toast and closes the screen.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;
import com.zalrivan.gart.android.ui.mine.contract.ILeaveContract;
import com.zalrivan.gart.android.ui.mine.presenter.LeavePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;

public class LeaveActivity extends BaseActivity<ILeaveContract.Presenter> implements ILeaveContract.View {
    @BindView(R.id.v_immersion_news)
    View vStatebar;
    @BindView(R.id.iv_topback)
    AppCompatImageView back;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;

    @BindView(R.id.tv_course_count)
    TextView tv_course_count;

    @BindView(R.id.tv_course_time)
    TextView tv_course_time;

    @BindView(R.id.tv_course_address)
    TextView tv_course_address;

    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    @BindView(R.id.edit)
    EditText edit;

    @BindView(R.id.tv_et_count)
    TextView tv_et_count;

    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Session read from the Serializable "bean" extra; when the extra is missing it stays null,
     * the labels keep their layout text and submit does nothing.
     */
    private OfflineServiceListBean.RowsBean bean;
    @Override
    protected int setLayout() {
        return R.layout.activity_leave;
    }

    @Override
    protected void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // The presenter is created here, so it must exist before the submit button can be tapped;
        // the button's listener is attached later in this method.
        mPresenter = new LeavePresenter(this,this);
        // The spacer view gets the exact status bar height so the content below it starts under
        // the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayoutCompat.LayoutParams linearParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, statusBarHeight);
        vStatebar.setLayoutParams(linearParams);

        this.bean = (OfflineServiceListBean.RowsBean) getIntent().getSerializableExtra("bean");
        if (bean != null){
            // Example for types 1000/1002: if schooltimeinfo is "90", the end is schooltime plus
            // 90 × 60 × 1000 ms, so a 14:00 start shows 15:30. A non-numeric value for those types
            // makes Integer.parseInt throw.
            String end = "";
            // business types 1000 and 1002 carry a duration in minutes instead of an end time
            if (bean.getBusinesstype() == 1000 || bean.getBusinesstype() == 1002)
                end = DateUtils.timeStamp2Date(bean.getSchooltime() + Integer.parseInt(bean.getSchooltimeinfo()) * 60 * 1000,"HH:mm");
            else
                end = bean.getSchooltimeinfo();
            tv_course_name.setText(bean.getAdjcoursename());
            tv_course_count.setText(String.format("签到课次：第%s次课",bean.getSignnum()));
            // Builds "yyyy.MM.dd(weekday)HH:mm-end" from the same timestamp, with the weekday text
            // from DateUtils.getWeek and the end computed above.
            tv_course_time.setText(String.format("%s(%s)%s-%s",DateUtils.timeStamp2Date(bean.getSchooltime(),"yyyy.MM.dd"),DateUtils.getWeek(bean.getSchooltime()),DateUtils.timeStamp2Date(bean.getSchooltime(),"HH:mm"),end));
            tv_course_address.setText(String.format("%s",bean.getClassroom()));
            tv_teacher_name.setText(String.format("授课老师：%s",bean.getTeachername()));
        }


        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works on the trimmed text, so a reason made only of spaces keeps submit disabled
                // and spaces at either end are not counted in the n/50 label.
                String trim = edit.getText().toString().trim();
                tv_commit.setEnabled(CheckUtil.isNotEmpty(trim));
                tv_et_count.setText(String.format("%s/50",trim.length()));
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a session there is no detail id to send, so the tap is ignored.
                if (bean == null)
                    return;
                // Sends the same trimmed text that the counter measured.
                mPresenter.leave(bean.getCustadjcoursedetailsid(),edit.getText().toString().trim());
            }
        });
    }

    @Override
    public void leave(){
        toast("申请已提交");
        finish();
    }

}
