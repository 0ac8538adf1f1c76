/*
 * Shows a course check-in screen for one offline-service row passed in the starting Intent under
 * "bean". The row's captcha is drawn as a QR image and also shown as text, next to the course
 * name, session number, date and time range, classroom and teacher. initView reads the extra and
 * fills each label, and if the extra is missing the views keep their layout defaults. The back
 * icon only finishes the activity.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;
import com.zalrivan.gart.android.ui.mine.contract.ICourseSignInContract;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.ZXingUtils;

public class CourseSignInActivity extends BaseActivity<ICourseSignInContract.Presenter> implements ICourseSignInContract.View {
    @BindView(R.id.v_immersion_news)
    View vStatebar;

    @BindView(R.id.iv_qrcode)
    ImageView iv;
    @BindView(R.id.tv_qrcode)
    TextView tvQrCode;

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

    @BindView(R.id.iv_topback)
    AppCompatImageView back;

    /**
     * Row read from the "bean" Serializable extra in initView; it is null when the extra is
     * absent, and then nothing below is filled.
     */
    private OfflineServiceListBean.RowsBean bean;

    @Override
    protected int setLayout() {
        return R.layout.activity_course_sign_in;
    }

    @Override
    protected void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //状态栏占位高度
        int height = ImmersionBar.getStatusBarHeight(this);
        // -1 is MATCH_PARENT width, and the placeholder is sized to exactly the status bar height
        // so the content starts below the bar.
        vStatebar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, height));
        bean = (OfflineServiceListBean.RowsBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            String endTime = "";
            // For business types 1000 and 1002, schooltimeinfo is read as a duration in minutes
            // and added to the start time; for any other type it is shown as the end-time text
            // unchanged.
            if (bean.getBusinesstype() == 1000 || bean.getBusinesstype() == 1002) {
                // Example: a start of 14:00 with schooltimeinfo "90" adds 90*60*1000 = 5,400,000
                // ms, which formats as "15:30". parseInt throws NumberFormatException if the field
                // is not an integer.
                long endTimeStamp = bean.getSchooltime() + Integer.parseInt(bean.getSchooltimeinfo()) * 60 * 1000;
                endTime = DateUtils.timeStamp2Date(endTimeStamp, "HH:mm");
            } else {
                endTime = bean.getSchooltimeinfo();
            }
            //生成二维码
            Bitmap logoBitmap = BitmapFactory.decodeStream(null);
            // Encodes the captcha as a 360x360 QR bitmap; the same value is shown as text below it
            // so it can be read out without scanning.
            Bitmap qrBitmap = ZXingUtils.createQRImage(bean.getCaptcha(), 360, 360, logoBitmap);
            iv.setImageBitmap(qrBitmap);
            //显示验证码
            tvQrCode.setText(bean.getCaptcha());
            //绘制课程信息
            tv_course_name.setText(bean.getAdjcoursename());

            tv_course_count.setText(String.format("签到课次：第%s次课", bean.getSignnum()));
            // Produces date(weekday)start-end, with the date as yyyy.MM.dd and both times as
            // HH:mm; endTime comes from the branch above.
            tv_course_time.setText(String.format("%s(%s)%s-%s", DateUtils.timeStamp2Date(bean.getSchooltime(), "yyyy.MM.dd"),
                    DateUtils.getWeek(bean.getSchooltime()),
                    DateUtils.timeStamp2Date(bean.getSchooltime(), "HH:mm"), endTime
            ));

            // Passing through %s turns a null classroom into the text "null" instead of leaving
            // the label empty.
            tv_course_address.setText(String.format("%s", bean.getClassroom()));
            tv_teacher_name.setText(String.format("授课老师：%s", bean.getTeachername()));
        }

    }

}
