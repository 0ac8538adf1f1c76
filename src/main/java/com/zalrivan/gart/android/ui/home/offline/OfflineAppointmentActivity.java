/*
 * Collects the details of a one-to-one in-person lesson request and passes them, as a
 * CreateOfflineOrderQuestBean2, to RemarkPayActivity. A TeacherInfoBean extra picks the mode.
 * Without one, the user chooses teacher type, duration, price and a time from a wheel. With one,
 * class and teacher type are fixed, prices come from the presenter's price list, and time slots
 * come from TimeSelectDialogFragment. Dialog clicks, presenter callbacks and EventBus events for
 * address and classification all write into questBean2 and the fields, then call checkBtnEnable to
 * decide whether commit is allowed.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.AddressEvent;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherRemarkEventBean;
import com.zalrivan.gart.android.ui.home.offline.adapter.TeacherTypeAdapter;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean2;
import com.zalrivan.gart.android.ui.home.offline.bean.DayBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineTeacherPriceBean;
import com.zalrivan.gart.android.ui.home.offline.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IOfflineAppointmentConstract;
import com.zalrivan.gart.android.ui.home.offline.presenter.OfflineAppointmentPresenter;
import com.zalrivan.gart.android.ui.home.worksremark.RemarkPayActivity;
import com.zalrivan.gart.android.ui.home.worksremark.TimeSelectDialogFragment;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.UploadImgAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.SelectTimeEventBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.MediaTypeUtils;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.PectureSelectUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.wheelpicker.AntFortuneLikeProvider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is created in initView; the View methods further down (getTeacherType,
 * getDuration, getMaxDistance, getPriceList, setDate) receive the lists that fill the dialogs,
 * price field and time slots.
 */
public class OfflineAppointmentActivity extends BaseActivity<IOfflineAppointmentConstract.Presenter> implements IOfflineAppointmentConstract.View {

    /**
     * Disabled at the start of initView; only checkBtnEnable switches it back on, once every
     * required choice is present.
     */
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_art_type)
    TextView tv_art_type;
    @BindView(R.id.ll_art_type)
    LinearLayout ll_art_type;
    @BindView(R.id.tv_teacher_type)
    TextView tv_teacher_type;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_max_distance)
    LinearLayout ll_max_distance;
    @BindView(R.id.tv_max_distance)
    TextView tv_max_distance;
    @BindView(R.id.ll_teacher_type)
    LinearLayout ll_teacher_type;
    @BindView(R.id.iv_topback)
    AppCompatImageView iv_topback;
    @BindView(R.id.course_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.v_immersion_news)
    View vStatebar;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.iv_teacher_head)
    CircleImageView teacherHeadImg;
    @BindView(R.id.tv_teacher_price)
    TextView tvTeacherPrice;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_go_home)
    LinearLayout ll_go_home;
    @BindView(R.id.ll_to_where)
    LinearLayout ll_to_where;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_etcount)
    TextView tvCount;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.cons_teacher)
    ConstraintLayout consTeacher;
    @BindView(R.id.iv_teacher_type)
    ImageView ivTeacherType;
    @BindView(R.id.iv_art_type)
    ImageView ivArtType;
    @BindView(R.id.scrollView)
    NestedScrollView scroll;
    @BindView(R.id.tv_home_address)
    TextView tv_home_address;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.ll_home_address)
    LinearLayout ll_home_address;
    @BindView(R.id.ll_add_location)
    LinearLayout ll_add_location;

    /**
     * Option lists for the three pickers. Each is replaced wholesale by its callback, so the item
     * click handlers index the same list their adapter was last given.
     */
    private List<TeacherTypeBean> teacherTypeBeans = new ArrayList<>();
    private List<TeacherTypeBean> durationBeans = new ArrayList<>();
    private List<TeacherTypeBean> maxDistanceBeans = new ArrayList<>();
    private TeacherTypeAdapter teacherTypeAdapter;
    private TeacherTypeAdapter durationAdapter;
    private TeacherTypeAdapter maxDistanceAdapter;
    private BaseDialog teacherTypeDialog;
    private BaseDialog durationDialog;
    private BaseDialog maxDistanceDialog;
    private BaseDialog timeDialog;
    private TeacherInfoBean teacherInfoBean;
    /**
     * The two location rows always set one of these true and the other false; checkDistance copies
     * them into the rows' selected state and the distance row's visibility.
     */
    private boolean goHomeSelected = false;
    private boolean goWhereSelected = false;
    private String artType;
    /**
     * Sent back to AllClassifyActivity on the next open and updated from the classification event.
     */
    private String topId;
    private String productId;
    /**
     * Display form of the chosen time; checkBtnEnable only tests it for emptiness, while the
     * request gets its own formatted copy.
     */
    private String selectTime;
    private UploadImgAdapter uploadImgAdapter;
    private int selectCount = 3;
    /**
     * Current picker selection, kept index-aligned with the image grid so a delete at a grid
     * position removes the same media, and the next gallery opening starts from what remains.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private LocalMedia selectPhoto;
    /**
     * Grid data: picture paths plus at most one trailing "up" marker; seeded in initView and
     * rebuilt in onActivityResult.
     */
    private List<String> uploads;
    /**
     * Null until setDate runs; mPresenter.getDate() is only called in teacher mode.
     */
    private List<GetDateBean> dateList;
    private TimeSelectDialogFragment selectFragment;
    /**
     * 0 means no location chosen yet, which blocks both the commit button and the teacher time
     * dialog; the go-home row sets 1000 and the to-where row 1001.
     */
    private int prebooktype=0;
    /**
     * Label with the 分钟 suffix added by getDuration; checkBtnEnable requires it only when there is
     * no teacher.
     */
    private String selectDuration=null;
    /**
     * Domain code of the teacher type, set either from the dialog or by matching the teacher's own
     * type in getTeacherType.
     */
    private String teacherType=null;
    private String myAddress;
    /**
     * Label such as 5km from the distance picker; checkBtnEnable requires it only when prebooktype
     * is 1001.
     */
    private String limitsadd=null;
    /**
     * Set by getPriceList in teacher mode; the location rows and setDialog read schedulingtype and
     * schedulingvalue from it to pick a price and a schedule type.
     */
    private List<OfflineTeacherPriceBean> priceBean;
    OfflineAddressBean.RowsBean mAddressBean;
    private String userName;
    private String myPhone;
    /**
     * Request object filled field by field; created early in initView because every listener and
     * event handler writes into it.
     */
    private CreateOfflineOrderQuestBean2 questBean2;

    /**
     * Handles a slot picked in TimeSelectDialogFragment, which is only shown in teacher mode. The
     * fragment code is formatted as a timestamp by DateUtils.timeStamp2Date twice: with the
     * display pattern for the text and selectTime, and with a dash pattern for the request.
     */
    TimeSelectDialogFragment.OnDialogListener listener = new TimeSelectDialogFragment.OnDialogListener() {
        @Override
        public void onDialogClick(SelectTimeEventBean selectTimeEventBean) {
            tv_time.setText(DateUtils.timeStamp2Date(selectTimeEventBean.getFragmentCode(), "yyyy年MM月dd") + " " + selectTimeEventBean.getTime());
            tv_time.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black));
            //默认上课时长60分钟
            questBean2.setClassduration("60");
            selectTime = DateUtils.timeStamp2Date(selectTimeEventBean.getFragmentCode(), "yyyy年MM月dd") + " " + selectTimeEventBean.getTime();
            // Keeps only the first five characters of the slot time and appends seconds. If
            // getTime() returned 14:30-15:30, the request would get yyyy-MM-dd 14:30:00; the space
            // after dd in the pattern separates date and time.
            questBean2.setAppointmenttime(DateUtils.timeStamp2Date(selectTimeEventBean.getFragmentCode(), "yyyy-MM-dd ") + selectTimeEventBean.getTime().substring(0, 5)+":00");
            checkBtnEnable();
        }
    };

    /**
     * The teacher's time slots open only once a service location is chosen, since prebooktype must
     * be 1000 or 1001. Otherwise only a toast is shown. dateList is filled by setDate() after
     * mPresenter.getDate(). 3000 is the same scheduling type code that getPriceList() maps to the
     * home-visit option; going to the teacher takes the type of the teacher's non-3000 price.
     */
    private void setDialog() {
        if (prebooktype == 1000) {
            // dateList is passed as it stands, so the dialog sees whatever setDate had stored by
            // the time of the tap.
            selectFragment = new TimeSelectDialogFragment(dateList, teacherInfoBean.getTeacherid(), 1, 3000);
            selectFragment.setOnDialogListener(listener);
            selectFragment.show(getSupportFragmentManager(), "android");

        } else if (prebooktype == 1001) {
            // Scans every price entry and keeps the type of the last non-3000 entry, or 0 if there
            // is none. With types 3000, 7 and 9, for example, the dialog gets 9.
            int schedulingtype = 0;
            for (OfflineTeacherPriceBean bean : priceBean) {
                if (bean.getSchedulingtype() != 3000) {
                    schedulingtype = bean.getSchedulingtype();
                }
            }
            selectFragment = new TimeSelectDialogFragment(dateList, teacherInfoBean.getTeacherid(), 1, schedulingtype);
            selectFragment.setOnDialogListener(listener);
            selectFragment.show(getSupportFragmentManager(), "android");
        } else {
            toast("请选择服务地点");

        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_appointment;
    }


    @Override
    protected void initView() {
        // Must exist before the mode branch below, which calls getDate and getPriceList on it.
        mPresenter = new OfflineAppointmentPresenter(this);
        questBean2 = new CreateOfflineOrderQuestBean2();
        tvCommit.setEnabled(false);
        // A null extra selects open-request mode; a present one ties the lesson to that teacher.
        teacherInfoBean = (TeacherInfoBean) getIntent().getSerializableExtra("teacherInfoBean");
        if (teacherInfoBean == null) {
            setToolbar("1V1面授");
            tvTitle.setText("1V1面授");
            // Open mode hides the teacher card and shows both location rows at once. In teacher
            // mode, getPriceList shows only the rows that have a matching price entry.
            consTeacher.setVisibility(View.GONE);
            ll_go_home.setVisibility(View.VISIBLE);
            ll_to_where.setVisibility(View.VISIBLE);
        } else {
            // Teacher mode fetches bookable dates and the price list, and hides the duration and
            // editable price rows; getPriceList fills the price field instead.
            mPresenter.getDate();
            setToolbar("预约面授");
            tvTitle.setText("预约面授");
            tvPriceTitle.setVisibility(View.GONE);
            ll_duration.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            ivTeacherType.setVisibility(View.GONE);
            ivArtType.setVisibility(View.GONE);
            mPresenter.getPriceList(teacherInfoBean.getTeacherid());
            productId = getIntentString("productid");
            // The product id from the launching intent becomes the request's business id.
            questBean2.setBusinessid(productId);
            consTeacher.setVisibility(View.VISIBLE);
            tvTeacherName.setText(teacherInfoBean.getName());
            // The card price comes from the intent's price extra, not from the price list loaded
            // later.
            tvTeacherPrice.setText(String.format("¥%s", NumberUtils.setMoney(getIntentDouble("price"))));
            GlideUtil.loadImg(mContext, teacherInfoBean.getImage(), teacherHeadImg);
            // Disabled rows don't deliver clicks, so the classification and teacher-type pickers
            // can't open for a fixed teacher. Presetting artType lets checkBtnEnable's first check
            // pass.
            ll_art_type.setEnabled(false);
            ll_teacher_type.setEnabled(false);
            artType = teacherInfoBean.getSclassname();
            tv_art_type.setText(artType);
            tv_art_type.setTextColor(getResourceColor(R.color.theme_black_color));

        }
        //注册eventbus
        EventBus.getDefault().register(this);
        // The three dictionary lists are requested by code string; the results come back through
        // the View callbacks below.
        mPresenter.getTeacherType("TEACHERTYPE");
        mPresenter.getTeacherType("LIMITSADD");
        mPresenter.getTeacherType("TEACHINGDURATION");
        // The grid starts with only the "up" marker; the adapter gets 3 as its limit, matching the
        // three-column layout.
        uploads = new ArrayList<>();
        uploads.add("up");
        uploadImgAdapter = new UploadImgAdapter(uploads, 3);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        rvPicture.setItemAnimator(new DefaultItemAnimator());
        rvPicture.setAdapter(uploadImgAdapter);
        initPop();
        setTitleLine();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length out of 500. The description is required, so
                // every edit rechecks the button.
                tvCount.setText(String.format("%s/500", etDesc.getText().toString().trim().length()));
                checkBtnEnable();
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The price is user-editable only without a teacher. In teacher mode getPriceList
                // fills and disables the field, and this watcher ignores those changes.
                if (teacherInfoBean == null) {//不是面授老师的详情界面
                    if (CheckUtil.isNotEmpty(etPrice.getText().toString().trim())) {
                        String price = etPrice.getText().toString().trim();
                        // Caps the value: 501 or 0600 becomes 500. setText re-enters this watcher,
                        // but 500 passes both tests, so it stops after one extra pass.
                        if (Integer.parseInt(price) > 500 || etPrice.getText().toString().trim().length() > 3) {
                            etPrice.setText("500");
                        }
                    }
                    checkBtnEnable();
                }
            }
        });
        uploadImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        // Removes the grid item and the selectList entry at the same position so
                        // the two stay aligned.
                        selectCount = uploadImgAdapter.removeSource(position);
                        selectList.remove(position);
                        break;
                    case R.id.rl_upload:
                        // Opens the gallery for up to 3 images, starting from the current
                        // selection; onActivityResult reads picker results under request code 188.
                        PectureSelectUtil.openGallery(OfflineAppointmentActivity.this, PictureMimeType.ofImage(), 3, selectList);
                        break;
                }

            }
        });


    }

    @OnClick({R.id.iv_topback, R.id.ll_art_type, R.id.ll_teacher_type, R.id.ll_duration, R.id.ll_max_distance, R.id.ll_time, R.id.ll_go_home, R.id.ll_to_where, R.id.tv_commit, R.id.ll_home_address, R.id.ll_add_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.ll_art_type:
                // Sends the current class name and top code so the picker can reopen on them. The
                // choice is applied in selectClassify when a TeacherRemarkEventBean arrives.
                startActivity(new Intent(this, AllClassifyActivity.class).putExtra("str", artType).putExtra("topId", topId));
                break;
            case R.id.ll_teacher_type:
                teacherTypeDialog.show();
                break;
            case R.id.ll_duration:
                durationDialog.show();
                break;
            case R.id.ll_max_distance:
                maxDistanceDialog.show();
                break;
            case R.id.ll_time://面授老师选择时间
                // Without a teacher the free wheel dialog is used; with one, slots come from the
                // teacher's schedule through setDialog, which also insists on a location first.
                if (teacherInfoBean == null) {
                    timeDialog.show();
                } else {
                    setDialog();
                }
                break;
            case R.id.ll_go_home://上门
                goHomeSelected = true;
                goWhereSelected = false;
                // checkDistance runs before prebooktype changes, but it reads only the two flags
                // and myAddress, so the order doesn't matter here.
                checkDistance();
                prebooktype = 1000;
                questBean2.setPrebooktype(prebooktype);
                checkBtnEnable();
                // In teacher mode the price switches to a type-3000 entry whose schedulingvalue is
                // 45. With several such entries the last one wins; with none, the price from
                // getPriceList stays.
                if (teacherInfoBean != null) {
                    List<OfflineTeacherPriceBean> list = priceBean;
                    if (list != null && list.size() > 0) {
                        for (OfflineTeacherPriceBean bean : priceBean
                        ) {
                            if (bean.getSchedulingtype() == 3000) {
                                if (bean.getSchedulingvalue() == 45) {
                                    etPrice.setText(NumberUtils.setMoney(bean.getSellingprice()));
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.ll_to_where://到他那里
                goHomeSelected = false;
                goWhereSelected = true;
                checkDistance();
                prebooktype = 1001;
                questBean2.setPrebooktype(prebooktype);
                checkBtnEnable();
                // Mirrors the home-visit case, using entries whose type is not 3000.
                if (teacherInfoBean != null) {
                    List<OfflineTeacherPriceBean> list = priceBean;
                    if (list != null && list.size() > 0) {
                        for (OfflineTeacherPriceBean bean : priceBean
                        ) {
                            if (bean.getSchedulingtype() != 3000) {
                                if (bean.getSchedulingvalue() == 45) {
                                    etPrice.setText(NumberUtils.setMoney(bean.getSellingprice()));
                                }
                            }
                        }
                    }
                }

                break;
            case R.id.tv_commit:

                // Price and description are read from the inputs only now; every other request
                // field was set when it was chosen.
                questBean2.setServiceprice(etPrice.getText().toString().trim());
                questBean2.setDescription(etDesc.getText().toString().trim());
                Bundle bundle = new Bundle();
                bundle.putSerializable("offline_questBean", questBean2);
                if (teacherInfoBean == null) {
                    // The parsed price travels as its own extra beside the request. The type extra
                    // is 1 here and 2 in the teacher branch, because the enclosing test fixes the
                    // ternary.
                    startActivity(new Intent(this, RemarkPayActivity.class).putExtra("price", Double.valueOf(etPrice.getText().toString().trim()))
                            .putExtra("name", "1V1面授").putExtra("url", "").putExtra("type", teacherInfoBean == null ? 1 : 2).putExtras(bundle));
                } else {
                    startActivity(new Intent(this, RemarkPayActivity.class).putExtra("price", Double.valueOf(etPrice.getText().toString().trim()))
                            .putExtra("name", teacherInfoBean.getName()).putExtra("url", teacherInfoBean.getImage()).putExtra("type", teacherInfoBean == null ? 1 : 2).putExtras(bundle));
                }
                // Finishing here means leaving the payment screen doesn't return to this filled
                // form.
                finish();
                break;
            case R.id.ll_add_location:
            case R.id.ll_home_address:
                // Both rows open the same address picker; the result is handled in the address
                // subscriber.
                startActivity(new Intent(this, SelectAddressActivity.class));
                break;
        }
    }

    private void setTitleLine() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Sizes the placeholder view to the status bar height so the toolbar content sits below
        // the status bar.
        vStatebar.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                statusBarHeight));
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fraction of the first tenth of the scroll range. With 2000 content and a 1000
                // viewport, the divisor is 100, so scrollY 50 gives alpha 0.5 and scrollY 150
                // gives per 1.5, which takes the opaque branch.
                double per = scrollY / ((v.getChildAt(0).getHeight() - v.getHeight()) / 10.0d);
                if (per <= 1 && per > 0) {
                    llToolbar.setVisibility(View.VISIBLE);
                    // Full opacity above 550 while per is still at most 1 can only happen when the
                    // scroll range exceeds 5500.
                    if (scrollY > 550) {
                        llToolbar.setAlpha(1f);
                    } else {
                        llToolbar.setAlpha((float) per);
                    }
                } else {
                    llToolbar.setAlpha(1f);
                }
                // Visibility is decided last, so at the very top the toolbar is hidden whatever
                // alpha was set above.
                if (scrollY == 0) {
                    llToolbar.setVisibility(View.INVISIBLE);
                } else {
                    llToolbar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void checkDistance() {
        // Shows the add-address prompt until an address exists, and shows the distance row only
        // for the to-where choice, the one case where checkBtnEnable demands limitsadd.
        if (CheckUtil.isEmpty(myAddress)) {
            ll_add_location.setVisibility(View.VISIBLE);
            ll_home_address.setVisibility(View.GONE);
        } else {
            ll_add_location.setVisibility(View.GONE);
            ll_home_address.setVisibility(View.VISIBLE);
        }
        if (goWhereSelected) {
            ll_max_distance.setVisibility(View.VISIBLE);
        } else {
            ll_max_distance.setVisibility(View.GONE);
        }
        ll_go_home.setSelected(goHomeSelected);
        ll_to_where.setSelected(goWhereSelected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The first item's real path decides, for the whole batch, whether the grid is
                    // rebuilt.
                    selectPhoto = selectList.get(0);
                    if (selectPhoto != null) {
                        String path = selectPhoto.getRealPath();
                        // Old paths are dropped first because selectList now holds the full new
                        // selection, not just additions.
                        uploads.clear();
                        uploadImgAdapter.getData().clear();
                        if (MediaTypeUtils.isPictrue(path)) {
                            for (LocalMedia localMedia : selectList) {
                                String path2;
                                if (localMedia.isCut() && !localMedia.isCompressed()) {
                                    // 裁剪过
                                    path2 = localMedia.getCutPath();
                                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                    path2 = localMedia.getCompressPath();
                                } else {
                                    // 原图
                                    path2 = localMedia.getRealPath();
                                }
                                uploads.add(path2);
                            }
                            // Re-adds the "up" marker while fewer than three paths are held, so
                            // three picks leave no marker.
                            if (uploads.size() < 3) {
                                uploads.add("up");
                            }
                            uploadImgAdapter.setNewData(uploads);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    private void initPop() {
        teacherTypeAdapter = new TeacherTypeAdapter();
        durationAdapter = new TeacherTypeAdapter();
        maxDistanceAdapter = new TeacherTypeAdapter();
        timeDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.offline_select_time_dialog;
            }
        };
        // The wheel's columns come from AntFortuneLikeProvider; the first column yields DayBean
        // items.
        LinkageWheelLayout wheelLayout = timeDialog.findViewById(R.id.wheel_linkage);
        wheelLayout.setData(new AntFortuneLikeProvider());
        wheelLayout.setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                DayBean bean = (DayBean) first;
                // Drops the last character of the hour item and pads to two digits: an hour item
                // of 9 plus one trailing character becomes 09.
                String shi=second.toString().substring(0,second.toString().length()-1);
                if(shi.length()==1){
                    shi="0"+shi;
                }
                String fen;
                // A minute of 0 becomes 00; any other minute value is used as given, for example
                // 30.
                if("0".equals(third.toString())){
                    fen="00";
                }else{
                    fen=third.toString();
                }

                // The time is stored as soon as the wheel reports a selection; the request form
                // adds :00 seconds. The close and confirm buttons both just dismiss.
                selectTime=String.format("%s %s:%s:00", bean.getTime(), shi, fen);
                questBean2.setAppointmenttime(selectTime);
                tv_time.setText(String.format("%s %s:%s", bean.getTime(), shi, fen));
                tv_time.setTextColor(getResourceColor(R.color.theme_black_color));
                checkBtnEnable();
            }
        });
        ((TextView) timeDialog.findViewById(R.id.tv_title)).setText("选择时间");
        timeDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        timeDialog.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        // All three option dialogs share the dialog_teachertype layout and differ only in title
        // and adapter.
        teacherTypeDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_teachertype;
            }
        };
        ((TextView) teacherTypeDialog.findViewById(R.id.tv_title)).setText("教师类型");
        RecyclerView recyclerView = teacherTypeDialog.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(teacherTypeAdapter);
        teacherTypeDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teacherTypeDialog.dismiss();
            }
        });
        durationDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_teachertype;
            }
        };
        ((TextView) durationDialog.findViewById(R.id.tv_title)).setText("选择授课时长");
        RecyclerView recyclerViewDuration = durationDialog.findViewById(R.id.rv_list);
        recyclerViewDuration.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewDuration.setAdapter(durationAdapter);
        durationDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                durationDialog.dismiss();
            }
        });
        maxDistanceDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_teachertype;
            }
        };
        ((TextView) maxDistanceDialog.findViewById(R.id.tv_title)).setText("选择最大距离");
        RecyclerView recyclerViewMaxDistance = maxDistanceDialog.findViewById(R.id.rv_list);
        recyclerViewMaxDistance.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewMaxDistance.setAdapter(maxDistanceAdapter);
        maxDistanceDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maxDistanceDialog.dismiss();
            }
        });
        maxDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single selection: every item is cleared and only the tapped one is marked before
                // the adapter is refreshed.
                for (int i = 0; i < maxDistanceBeans.size(); i++) {
                    maxDistanceBeans.get(i).setSelected(false);
                }
                maxDistanceBeans.get(position).setSelected(true);
                adapter.setNewData(maxDistanceBeans);
                tv_max_distance.setText(maxDistanceBeans.get(position).getShortnamecn() + "以内");
                tv_max_distance.setTextColor(getResourceColor(R.color.theme_black_color));
                maxDistanceDialog.dismiss();
                limitsadd=maxDistanceBeans.get(position).getShortnamecn();
                // Strips the two-character km suffix and converts to metres: 5km gives 5, then 5.0
                // × 1000, stored as the string 5000.0.
                questBean2.setLimitsadd(String.valueOf(Float.valueOf(limitsadd.substring(0,limitsadd.length()-2))*1000));
                checkBtnEnable();
            }
        });
        durationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                for (int i = 0; i < durationBeans.size(); i++) {
                    durationBeans.get(i).setSelected(false);
                }
                durationBeans.get(position).setSelected(true);
                adapter.setNewData(durationBeans);
                tv_duration.setText(durationBeans.get(position).getShortnamecn());
                tv_duration.setTextColor(getResourceColor(R.color.theme_black_color));
                durationDialog.dismiss();
                selectDuration=durationBeans.get(position).getShortnamecn();
                // Strips the two-character 分钟 suffix: 60分钟 becomes 60.
                questBean2.setClassduration(selectDuration.substring(0,selectDuration.length()-2));
                checkBtnEnable();
            }
        });
        teacherTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                for (int i = 0; i < teacherTypeBeans.size(); i++) {
                    teacherTypeBeans.get(i).setSelected(false);
                }
                teacherTypeBeans.get(position).setSelected(true);
                adapter.setNewData(teacherTypeBeans);
                tv_teacher_type.setText(teacherTypeBeans.get(position).getShortnamecn());
                tv_teacher_type.setTextColor(getResourceColor(R.color.theme_black_color));
                // The request gets the domain code, while the row shows the short name.
                teacherType=teacherTypeBeans.get(position).getDomaincode();
                questBean2.setTeachertype(teacherType);
                teacherTypeDialog.dismiss();
                checkBtnEnable();

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent event) {
        // Also refreshes the address rows that checkDistance toggles, since myAddress is now set.
        myAddress = event.getAddressBean().getAddress();
        mAddressBean = event.getAddressBean();
        if (mAddressBean != null) {
            ll_add_location.setVisibility(View.GONE);
            ll_home_address.setVisibility(View.VISIBLE);
            tv_home_address.setText(myAddress);
            tv_my_name.setText(String.format("%s%s%s", mAddressBean.getReceivername(), " ", mAddressBean.getTelphone()));
        }
        // Copies the address, street (as room number), receiver, phone and coordinates into the
        // request.
        questBean2.setAdress(myAddress);
        questBean2.setRoomnumber(event.getAddressBean().getStreet());
        questBean2.setContacts(event.getAddressBean().getReceivername());
        questBean2.setContactstel(event.getAddressBean().getTelphone());
        questBean2.setLocationx(event.getAddressBean().getLocationx());
        questBean2.setLocationy(event.getAddressBean().getLocationy());
        checkBtnEnable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so events stop reaching this finished screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getTeacherType(List<TeacherTypeBean> list) {
        // In open mode the list feeds the teacher-type picker. In teacher mode it is only searched
        // for the entry whose domain code equals the teacher's type as text (type 2 matches code
        // "2"), and the picker stays empty.
        if (teacherInfoBean == null) {
            teacherTypeBeans = list;
            teacherTypeAdapter.setNewData(teacherTypeBeans);

        } else {
            //本地显示老师的教师类型
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(teacherInfoBean.getTeachertype()).equals(list.get(i).getDomaincode())) {
                    tv_teacher_type.setText(list.get(i).getShortnamecn());
                    tv_teacher_type.setTextColor(getResourceColor(R.color.theme_black_color));
                    teacherType=list.get(i).getDomaincode();
                }
            }
        }
    }

    @Override
    public void getDuration(List<TeacherTypeBean> list) {
        // Adds 分钟 to each label in place; the duration click handler removes exactly those two
        // characters again.
        durationBeans = list;
        if (durationBeans != null && durationBeans.size() > 0) {
            for (int i = 0; i < durationBeans.size(); i++) {
                String str = durationBeans.get(i).getShortnamecn();
                durationBeans.get(i).setShortnamecn(str + "分钟");
            }
        }
        durationAdapter.setNewData(durationBeans);
    }

    @Override
    public void getMaxDistance(List<TeacherTypeBean> list) {
        // Adds km to each label; the distance click handler removes these two characters before
        // converting to metres.
        maxDistanceBeans = list;
        if (maxDistanceBeans != null && maxDistanceBeans.size() > 0) {
            for (int i = 0; i < maxDistanceBeans.size(); i++) {
                String str = maxDistanceBeans.get(i).getShortnamecn();
                maxDistanceBeans.get(i).setShortnamecn(str + "km");
            }
        }
        maxDistanceAdapter.setNewData(maxDistanceBeans);

    }

    @Override
    public void getPriceList(List<OfflineTeacherPriceBean> list) {
        // Disables manual price entry. Each entry shows the row for its scheduling type and
        // overwrites the price, so the last entry's price is shown until a location row is tapped.
        priceBean = list;
        etPrice.setEnabled(false);
        if (priceBean != null && priceBean.size() > 0) {
            for (OfflineTeacherPriceBean bean : priceBean
            ) {
                if (bean.getSchedulingtype() == 3000) {
                    ll_go_home.setVisibility(View.VISIBLE);
                } else {
                    ll_to_where.setVisibility(View.VISIBLE);
                }
                etPrice.setText(NumberUtils.setMoney(bean.getSellingprice()));
            }
        }

    }

    @Override
    public void setDate(List<GetDateBean> list) {
        // Only stored here; setDialog passes it to the slot dialog.
        dateList = list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectClassify(TeacherRemarkEventBean bean) {
        // Stores the name for display and checks, the top code for reopening the picker, and the
        // code in the request.
        artType = bean.getClassifyName();
        topId = bean.getSelectedFirseCode();
        String artCode=bean.getCode();
        questBean2.setSclasscode(artCode);
        tv_art_type.setText(artType);
        tv_art_type.setTextColor(getResourceColor(R.color.theme_black_color));
        checkBtnEnable();
    }

    /**
     * Each early return leaves the button as it was, except the missing-distance case for 1001 and
     * an empty price or description, which turn it off. Every field listener calls this, so a new required field needs a check here and a
     * call from its setter.
     */
    private void checkBtnEnable() {
        if (CheckUtil.isEmpty(artType)) {
            return;
        }

        if (CheckUtil.isEmpty(teacherType)) {
            return;
        }
        // An address is required for both location choices, not only for home visits.
        if (CheckUtil.isEmpty(myAddress)) {
            return;
        }
        if (prebooktype==0) {
            return;
        }
        if (prebooktype==1001&&CheckUtil.isEmpty(limitsadd)) {
            tvCommit.setEnabled(false);
            return;
        }
        if (CheckUtil.isEmpty(selectTime)) {
            return;
        }
        // Duration is needed only in open mode, where its row is shown; in teacher mode the slot
        // listener sets 60 directly.
        if (teacherInfoBean == null && CheckUtil.isEmpty(selectDuration)) {
            return;
        }
        if (CheckUtil.isEmpty(etPrice.getText().toString().trim())) {
            tvCommit.setEnabled(false);
            return;
        }
        if (CheckUtil.isEmpty(etDesc.getText().toString().trim())) {
            tvCommit.setEnabled(false);
            return;
        }
        tvCommit.setEnabled(true);
    }
}
