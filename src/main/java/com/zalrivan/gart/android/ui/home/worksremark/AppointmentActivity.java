/*
 * Collects what a user submits when booking a teacher: a work review (type 2000), which needs
 * pictures or one video plus a description, or a video call (type 2001), which needs a chosen time
 * slot plus a description. Intent extras set the teacher details and the mode in initView, and the
 * presenter callbacks setDate and getAppointmentInfo feed the time picker and the earliest-slot
 * hint. Chosen media sit in the shared uploads list, where the "up" marker stands for the
 * add-picture cell, and checkBtn reads that list, the description and the chosen slot to enable
 * the commit button. On commit, a work review uploads its files one after another (fetch a token,
 * then put the file) and opens RemarkPayActivity only after the last one succeeds, while a video
 * call opens that screen at once.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.UploadImgAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.bean.AppointmentInfoBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.QiniuBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.QiniuResulteBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.SelectTimeEventBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.WorkUploadBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.AppointmentContract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.AppointmentPresenter;
import com.zalrivan.gart.android.utils.ConerTranfomerUtils;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.MediaTypeUtils;
import com.zalrivan.gart.android.utils.OkHttpUtils;
import com.zalrivan.gart.android.utils.PectureSelectUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.dialog.FullScreenDialog;
import com.zalrivan.gart.android.weigets.pop.ProgressPop;
import com.zalrivan.gart.android.weigets.video.JzViewOutLineProvider;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 老师点评预约
 */
public class AppointmentActivity extends BaseActivity<AppointmentContract.AppointmentPresenter> implements AppointmentContract.AppointmentView {
    //------------------------------------------------------------------base调用方法------------------------------------------------------
    /**
     * 设置布局
     *
     * @return
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_appointment;
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // businessvoucherid is read only in onDestroy, where it is posted on "refreshlist", and in
        // the upload bean built after the last file succeeds.
        businessvoucherid = getIntentString("businessId");
        // The presenter must exist before the type 2001 branch below calls getDate and
        // getAppointmentInfo on it.
        mPresenter = new AppointmentPresenter(this);
        progressPop = new ProgressPop(this);
        uploadKeys = new ArrayList<>();
        // The UpCancellationSignal passed to each put in uploadFile returns this flag, so
        // cancelling the progress pop stops the running upload; upLoadQiniu sets it back to false
        // before a new run.
        progressPop.setOnCancelListenner(new ProgressPop.OnCancelListenner() {
            @Override
            public void onCancel() {
                isCancelled = true;
            }
        });
        teacherId = getIntentString("teacherId");
        price = getIntentDouble("price");
        teacherName = getIntentString("teacherName");
        teacherUrl = getIntentString("url");
        priceId = getIntentString("priceId");
        GlideUtil.loadImg(mContext, teacherUrl, ivHead);
        tvName.setText(teacherName);
        // The same price value is passed unchanged to RemarkPayActivity on commit.
        tvPrice.setText("¥" + price);
        productId = getIntentString("productId");
        title = getIntentString("title");
        // type picks the mode, 2000 for a work review and 2001 for a video call; for any other
        // value neither branch runs and checkBtn never touches the commit button.
        type = getIntentInt("type");
        if (type == 2000) {
            super.setToolbar("作品点评");
            tvContent.setText("作品点评");
            llTimeSelect.setVisibility(View.GONE);
            tvTips2.setVisibility(View.VISIBLE);
            tvTips2.setText(getResouceString(R.string.appointment_tips_video));
        } else if (type == 2001) {
            super.setToolbar("视频连线");
            tvContent.setText("视频连线");
            tvTips2.setVisibility(View.VISIBLE);
            // The results arrive later in setDate and getAppointmentInfo; until setDate runs,
            // selectFragment is null and tapping the time row does nothing.
            mPresenter.getDate();
            mPresenter.getAppointmentInfo(priceId);
            llTimeSelect.setVisibility(View.VISIBLE);
            llUploadBtn.setVisibility(View.GONE);
            rvPicture.setVisibility(View.GONE);
            flVideo.setVisibility(View.GONE);
        }
        uploads = new ArrayList<>();
        uploadImgAdapter = new UploadImgAdapter(uploads, 3);
        // Three grid columns match the limit of three pictures given to the adapter.
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        rvPicture.setItemAnimator(new DefaultItemAnimator());
        rvPicture.setAdapter(uploadImgAdapter);
        // 剪切视频 圆角
        jzvd.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
        jzvd.setClipToOutline(true);

        uploadImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete://删除
                        // The same index is removed from selectList so the gallery opened from the
                        // add cell comes back preselected with the remaining pictures; the
                        // positions line up because onActivityResult adds one path per selectList
                        // item, in order, with the "up" cell last.
                        selectCount = uploadImgAdapter.removeSource(position);//返回当前窗口可以继续添加图片的数量,并移除此数据
                        selectList.remove(position);
                        checkBtn();
                        break;
                    case R.id.rl_upload://添加窗口
                        // Opens the image picker with a limit of 3 and the current selection; the
                        // result comes back through onActivityResult.
                        PectureSelectUtil.openGallery(AppointmentActivity.this, PictureMimeType.ofImage(), 3, selectList);
                        break;
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so surrounding spaces don't count: "  ab "
                // shows 2.
                if (etContent.getText().toString().trim() != null && etContent.getText().toString().trim().length() > 0) {
                    tvEtcount.setText(String.valueOf(etContent.getText().toString().trim().length()));
                } else {
                    tvEtcount.setText("0");
                }
                // The description is required in both modes, so every edit re-checks the commit
                // button.
                checkBtn();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    //------------------------------------------------------------------按钮事件------------------------------------------------------

    /**
     * 按钮方法
     *
     * @param view
     */
    @OnClick({R.id.btn_commit,
            R.id.ll_time_select,
            R.id.tv_video,
            R.id.tv_picture,
            R.id.ll_video_bg,
            R.id.iv_icon_play,
            R.id.iv_delete_video,
            R.id.iv_video_img})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_icon_play://播放视频
            case R.id.iv_video_img:
                // videoUrl is set only when a video is picked in onActivityResult.
                initDialog(videoUrl);
                break;
            case R.id.iv_delete_video://删除视频
                llVideoBg.setVisibility(View.VISIBLE);
                llVideo.setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
                // With uploads empty, a later commit shows the "请选择上传文件" toast in upLoadQiniu
                // instead of starting an upload.
                uploads.clear();

                break;
            case R.id.ll_time_select:
                setDialog();
                break;
            case R.id.tv_video:
                tvPicture.setEnabled(true);
                tvVideo.setEnabled(false);
                rvPicture.setVisibility(View.GONE);
                flVideo.setVisibility(View.VISIBLE);
                // fileType 1001 makes getQiniuToken use the second token URL.
                fileType = 1001;
                llVideo.setVisibility(View.GONE);
                llVideoBg.setVisibility(View.VISIBLE);
                // selectList is cleared so a later picker opens with no earlier picks.
                if (selectList != null) {
                    selectList.clear();
                }
                tvTips2.setText(getResouceString(R.string.appointment_tips_video));
                break;
            case R.id.tv_picture:
                tvPicture.setEnabled(false);
                tvVideo.setEnabled(true);
                rvPicture.setVisibility(View.VISIBLE);
                flVideo.setVisibility(View.GONE);
                // resetPhotos puts back a single "up" cell and three free slots, dropping any
                // video path held in uploads.
                resetPhotos();
                Jzvd.releaseAllVideos();
                // fileType 1000 makes getQiniuToken use the first token URL.
                fileType = 1000;//选择照片
                if (selectList != null) {
                    selectList.clear();
                }
                tvTips2.setText(getResouceString(R.string.appointment_tips_img));
                break;
            //添加视频
            case R.id.ll_video_bg:
                // Only one video can be picked, with no preselection.
                PectureSelectUtil.openGallery(AppointmentActivity.this, PictureMimeType.ofVideo(), 1);
                break;
            //点评按钮
            case R.id.btn_commit:
                // A fresh request is built on each tap, so nothing carries over from an earlier
                // attempt.
                questBean = new TeacherReMarkCreateOrderQuestBean();
                //当前商品的id
                questBean.setProductid(productId);
                //2000是作品点评，2001是视频连线
                questBean.setWorktype(type);
                TeacherReMarkCreateOrderQuestBean.PaymentDTO paymentDTO = new TeacherReMarkCreateOrderQuestBean.PaymentDTO();
                paymentDTO.setPaymentmode(1007);
                questBean.setPayment(paymentDTO);
                // 数量 写死
                questBean.setQuantity(1);
                questBean.setOrdertype(1002);
                questBean.setTitle(title);
                questBean.setDescription(etContent.getText().toString().trim());
                if (type == 2000) {
                    // For a work review nothing is sent here: upLoadQiniu starts an asynchronous
                    // upload chain, and questBean is serialized only after the last upload
                    // succeeds, so setting the video length after the call still reaches the pay
                    // screen.
                    upLoadQiniu();
                    questBean.setVideolength(videoLength);
                } else if (type == 2001) {
                    // A video call sends an empty resource list; the date and time come from the
                    // slot stored by the dialog listener, and checkBtn enables commit only once
                    // mEventBean is set.
                    questBean.setResourceurls(new ArrayList<>());
                    questBean.setAppointmentdate(mEventBean.getFragmentCode());
                    questBean.setAppointmenttime(mEventBean.getTime());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("questBean", questBean);
                    startActivity(new Intent(this, RemarkPayActivity.class)
                            .putExtras(bundle)
                            .putExtra("price", price)
                            .putExtra("name", teacherName)
                            .putExtra("url", teacherUrl)
                            .putExtra("type", 0));
                    // Finishing here means going back from the pay screen does not return to this
                    // form.
                    finish();
                }
                break;
        }
    }

    /**
     * Shows a full-screen dialog that plays url: playback starts in onShow, once the dialog is up,
     * and every player is released on dismiss, so closing the dialog stops the sound too.
     */
    private void initDialog(String url) {
        FullScreenDialog videoDialog = new FullScreenDialog(1, mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_appointment_video;
            }
        };

        videoDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoDialog.dismiss();
            }
        });
        NewArtCourseVideoPlay mVideo = (NewArtCourseVideoPlay) videoDialog.findViewById(R.id.jzvd);
        mVideo.setUp(url, "");
        videoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Jzvd.releaseAllVideos();
            }
        });
        videoDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mVideo.startVideo();
            }
        });
        videoDialog.show();


    }


    /**
     * Chooses the token endpoint from fileType; fileType is only ever set to 1000 or 1001 here,
     * and any other value would start no request.
     */
    private void getQiniuToken(String path) {
        switch (fileType) {
            case 1000:
                String pic_token_url = "https://oss.company.example:8080/api-oss/qiniu/oss/policy?bucket=MI";
                uploadQiniu(pic_token_url, path);
                break;
            case 1001:
                String mv_token_url = "https://oss.company.example:8080/api-oss/qiniu/oss/policy?bucket=MV";
                uploadQiniu(mv_token_url, path);
                break;

        }
    }

    /**
     * Fetches an upload token as JSON, parses it into QiniuBean, then puts the file under the
     * server key plus the file extension: for path "/sdcard/clip.mp4" and key "k1" the key becomes
     * "k1.mp4"; a path with no dot makes lastIndexOf return -1, so the whole path becomes the
     * suffix.
     */
    private void uploadQiniu(String qiniu_url, String path) {
        OkHttpUtils.getInstance().getDataAsynFromNet(qiniu_url, new OkHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {

                QiniuBean qiniuBean =
                        new Gson().fromJson(response.body().string(), QiniuBean.class);
                // The put and its callbacks update the progress pop and start activities, so they
                // are started on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFile(path,
                                String.format("%s.%s", qiniuBean.getKey(), path.substring(path.lastIndexOf(".") + 1)),
                                qiniuBean.getToken());
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the pop is dismissed; the counters stay as they are until
                        // upLoadQiniu resets them on the next commit.
                        progressPop.dismiss();
                    }
                });
                toast(e.getMessage());
            }
        });
    }

    /**
     * Starts a sequential upload: it resets the counters and keys, counts the real files, shows
     * the progress pop and uploads the first file, and the completion handler in uploadFile chains
     * each next file. For ["a.jpg", "b.jpg", "up"], totalCount becomes 2.
     */
    private void upLoadQiniu() {
        currentCount = 0;
        uploadKeys.clear();
        if (uploadType == 1000) {
            uploads = uploadImgAdapter.getSourceData();
        }

        if (uploads.isEmpty()) {
            toast("请选择上传文件");
            return;
        }

        isCancelled = false;
        totalCount = 0;
        for (int i = 0; i < uploads.size(); i++) {
            // The "up" marker is the add-picture cell, not a file, so it is not counted.
            if (!"up".equals(uploads.get(i))) {
                totalCount++;
            }
        }
        progressPop.showLocation(getWindow().getDecorView());
        // currentCount is 0 here, so the chain always begins with the first entry.
        getQiniuToken(uploads.get(currentCount));
    }

    /**
     * Decides both the token endpoint in getQiniuToken and the resource type put on questBean
     * after the last upload.
     */
    private int fileType = 1001;//文件类型 1000照片 1001 视频

    /**
     * 选择相片后的回调  相似的回调也可用于选择视频文件后的使用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 is handled; any other result is ignored.
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The first item's real path decides whether the whole selection is handled as
                    // pictures or as a video.
                    selectPhoto = selectList.get(0);
                    if (selectPhoto != null) {
                        String mediaType = selectPhoto.getRealPath();
                        // Both lists are cleared because the picker was opened with the current
                        // picks preselected, so the result holds the full new set and replaces
                        // rather than appends.
                        uploads.clear();
                        uploadImgAdapter.getData().clear();
                        if (MediaTypeUtils.isPictrue(mediaType)) {//是图片类型
                            for (LocalMedia media : selectList) {
                                String path = "";
                                // A compressed path wins whenever compression happened, the cut
                                // path is used only when cut and not compressed, and otherwise the
                                // real path is used.
                                if (media.isCut() && !media.isCompressed()) {
                                    // 裁剪过
                                    path = media.getCutPath();
                                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                    path = media.getCompressPath();
                                } else {
                                    // 原图
                                    path = media.getRealPath();
                                }
                                uploads.add(path);
                            }
                            // The add cell comes back only while slots remain: two pictures give
                            // [p1, p2, "up"], three give no add cell.
                            if (uploads.size() < 3) {
                                uploads.add("up");
                            }
                            uploadImgAdapter.setNewData(uploads);
                            checkBtn();//更改按钮状态
                        } else if (MediaTypeUtils.isVideo(mediaType)) {//是视频类型
                            // The duration is in milliseconds and videoLength is whole seconds by
                            // integer division: 65432 ms gives 65.
                            int duration = getLocalVideoDuration(mediaType);
                            videoLength = getLocalVideoDuration(mediaType) / 1000;
                            //格式化时间
                            tvVideoTime.setText(DateUtils.timeStamp2Date(duration, "mm:ss"));
                            //获取视频缩略图
                            Bitmap videoThumb = getVideoThumb(mediaType);
                            llVideo.setVisibility(View.VISIBLE);
                            llVideoBg.setVisibility(View.GONE);
                            videoUrl = mediaType;
                            Glide.with(this).load(videoThumb).apply(ConerTranfomerUtils.getAllCorners(5)).into(ivVideoImg);
                            // uploads was cleared above, so it now holds exactly this one video
                            // path, which checkBtn and upLoadQiniu read.
                            uploads.add(mediaType);
                            checkBtn();//更改按钮状态
                        }
                    }
                    break;

            }
        }
    }

    //获取视频缩略图
    public static Bitmap getVideoThumb(String path) {
        // Returns a frame chosen by MediaMetadataRetriever for use as the thumbnail; unlike
        // getLocalVideoDuration, exceptions are not caught here.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    //图片更改为3个
    private void resetPhotos() {
        // Resets to picture mode's empty state: one "up" cell, three free slots, and the commit
        // button re-checked against the emptied list.
        uploads.clear();
        uploads.add("up");
        selectCount = 3;
        uploadImgAdapter.setData(uploads, selectCount);
        uploadImgAdapter.notifyDataSetChanged();
        checkBtn();
    }

    @Override
    public void onBackPressedSupport() {
        // Lets the player leave full screen first; the activity handles back only when the player
        // did not consume it.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes any player paused by onPause.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current player while the activity is in the background.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        // Posts businessvoucherid on "refreshlist" only when uploads holds a real file first (not
        // the "up" cell) and isUpload is false.
        if (!uploads.isEmpty()) {
            if (!"up".equals(uploads.get(0))) {
                if (!isUpload) {
                    LiveDataBus.get().with("refreshlist").setValue(businessvoucherid);
                }
            }
        }

    }


    //------------------------------------------------------------------数据处理------------------------------------------------------
    private String productId;//当前商品的id
    /**
     * Seconds, set from a picked video and sent with a work review.
     */
    private int videoLength;//视频播放的时长
    private int type;//视频点评，视频连线
    /**
     * Index in uploads of the file being uploaded, counted from 0.
     */
    private int currentCount;//当前上传文件数
    /**
     * Number of real files in uploads, set in upLoadQiniu; the "up" cell is excluded.
     */
    private int totalCount;//目标上传文件数
    private double price;//价格
    private String teacherId;//老师id
    private String teacherName;//老师名字
    private String teacherUrl;//老师头像
    private String priceId;//价格id
    private String title;//传过来的title
    private String videoUrl;//视频播放链接
    private String businessvoucherid;
    /**
     * Server keys of finished uploads, in upload order, passed as the resource urls on questBean.
     */
    private List<String> uploadKeys;

    private TimeSelectDialogFragment selectFragment;
    /**
     * Slot chosen in the time dialog; it stays null until one is picked, which keeps commit
     * disabled for video calls.
     */
    private SelectTimeEventBean mEventBean;
    private UploadImgAdapter uploadImgAdapter;//图片适配器
    private boolean isCancelled = false;
    /**
     * Free picture slots; removeSource's result and resetPhotos update it.
     */
    private int selectCount = 3;
    /**
     * worktype and uploadType are copied into the upload bean built after the last file succeeds.
     */
    private int worktype = 1000;
    private int uploadType = 1001;//文件类型 1000照片 1001 视频
    private ProgressPop progressPop;
    private boolean isUpload = false;

    TeacherReMarkCreateOrderQuestBean questBean;

    private static final int IMG = 1000;
    private static final int VIDEO = 1001;
    /**
     * Picture paths plus an optional "up" cell, or one video path; checkBtn, the upload chain and
     * onDestroy all read it.
     */
    private List<String> uploads;
    private LocalMedia selectPhoto;

    //------------------------------------------------------------------UI调用------------------------------------------------------
    @BindView(R.id.iv_toolbarback)
    AppCompatImageView ivToolbarback;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.v_immersion)
    View vImmersion;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mark_title_1)
    AppCompatTextView markTitle1;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_time_select)
    LinearLayout llTimeSelect;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_etcount)
    TextView tvEtcount;
    @BindView(R.id.mark_title_2)
    AppCompatTextView markTitle2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mark_title_3)
    AppCompatTextView markTitle3;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.mark_title_4)
    AppCompatTextView markTitle4;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.ll_video_bg)
    LinearLayout llVideoBg;
    @BindView(R.id.iv_video_img)
    ImageView ivVideoImg;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.ll_video)
    RelativeLayout llVideo;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.ll_upload_btn)
    LinearLayout llUploadBtn;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.jzvd)
    NewArtCourseVideoPlay jzvd;
    @BindView(R.id.tv_comfir)
    FrameLayout tvComfir;


    /**
     * Current picker selection, passed back to the picker so earlier picks stay checked.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Shows the chosen date and time in the time row, switches its text colour, stores the slot
     * and re-checks the commit button.
     */
    TimeSelectDialogFragment.OnDialogListener listener = new TimeSelectDialogFragment.OnDialogListener() {
        @Override
        public void onDialogClick(SelectTimeEventBean eventBean) {
            tvTime.setText(DateUtils.timeStamp2Date(eventBean.getFragmentCode(), "yyyy年MM月dd") + " " + eventBean.getTime());
            tvTime.setTextColor(mContext.getResources().getColor(R.color.teacher_name_tv_color_black));
            mEventBean = eventBean;
            checkBtn();
        }
    };

    /**
     * selectFragment is created only in setDate, so before the dates arrive a tap is ignored.
     */
    private void setDialog() {
        if (selectFragment != null) {
            selectFragment.show(getSupportFragmentManager(), "android");
        }
    }

    /**
     * Enables commit for a work review only when uploads starts with a real file and the trimmed
     * description is non-empty, and for a video call only when a slot is chosen and the
     * description is non-empty.
     */
    private void checkBtn() {
        if (type == 2000) {
            // A first entry of "up" means no picture was picked; in video mode uploads[0] is the
            // video path.
            if (!uploads.isEmpty() && !"up".equals(uploads.get(0)) && !"".equals(etContent.getText().toString().trim())) {
                btnCommit.setEnabled(true);
                return;
            } else {
                btnCommit.setEnabled(false);
            }
        } else if (type == 2001) {
            if (mEventBean != null && !"".equals(etContent.getText().toString().trim())) {
                btnCommit.setEnabled(true);
            } else {
                btnCommit.setEnabled(false);
            }
        }
    }

    @Override
    public void setDate(List<GetDateBean> datas) {
        // Builds the time picker from the fetched dates; it is shown only when the user taps the
        // time row.
        selectFragment = new TimeSelectDialogFragment(datas, teacherId, 0);
        //设置监听
        selectFragment.setOnDialogListener(listener);
    }

    @Override
    public void getAppointmentInfo(AppointmentInfoBean bean) {
        String date;
        // Today's date is shown as "今天", other dates as month and day, followed by the earliest
        // bookable time.
        if (DateUtils.isToday(bean.getAppointmentdate())) {//今天
            date = "今天";
        } else {
            date = DateUtils.timeStamp2Date(bean.getAppointmentdate(), "MM月dd日");
        }

        tvTips.setText("最早" + date + bean.getAppointmenttime() + "可约");
    }

    //七牛上传
    private void uploadFile(String filePath, String fileKey, String fileToken) {
        // Puts one file to the upload service; on success it either finishes the chain or moves to
        // the next file, and on failure it stops the chain.
        ZalriVanApp.getInstance().uploadManager.put(filePath, fileKey, fileToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {//上传成功
                            // 多选图片或者视频
                            if (currentCount == totalCount - 1) {//最后一个
                                progressPop.dismiss();
                                // The key returned by the service is stored for this last file
                                // before the keys are attached to the request.
                                QiniuResulteBean qiniuResulteBean = new Gson().fromJson(response.toString(), QiniuResulteBean.class);
                                uploadKeys.add(qiniuResulteBean.getKey());
                                WorkUploadBean workUploadBean=new WorkUploadBean();
                                workUploadBean.setTitle(title);
                                workUploadBean.setResourcetype(uploadType);
                                workUploadBean.setBusinessvoucherid(businessvoucherid);
                                workUploadBean.setWorktype(worktype);
                                if(!StringUtils.isEmpty(etContent.getText().toString().trim())){
                                    workUploadBean.setDescription(etContent.getText().toString().trim());
                                }
                                workUploadBean.setResourceurls(uploadKeys);
                                // Only now do the resource type and the collected keys go onto
                                // questBean, just before it is serialized for RemarkPayActivity.
                                questBean.setResourcetype(fileType);
                                questBean.setResourceurls(uploadKeys);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("questBean", questBean);
                                startActivity(new Intent(AppointmentActivity.this, RemarkPayActivity.class)
                                        .putExtras(bundle)
                                        .putExtra("price", price)
                                        .putExtra("name", teacherName)
                                        .putExtra("url", teacherUrl)
                                        .putExtra("type", 0));
                                finish();
                            } else {//多个文件上传
                                currentCount++;
                                QiniuResulteBean qiniuResulteBean = new Gson().fromJson(response.toString(), QiniuResulteBean.class);
                                uploadKeys.add(qiniuResulteBean.getKey());
                                // Progress counts finished files when there are several; a single
                                // file gets byte-level progress from the handler below.
                                if (totalCount > 1) {
                                    double rate = ((double) currentCount / (double) totalCount) * 100;
                                    progressPop.setProgress((int) rate);
                                }
                                // Real paths come before the "up" cell, so indexes below
                                // totalCount always point at files.
                                getQiniuToken(uploads.get(currentCount));
                            }
                        } else {
                            // Any failed put stops the chain and resets the counters; keys already
                            // collected stay in uploadKeys until upLoadQiniu clears them on the
                            // next commit.
                            totalCount = 0;
                            currentCount = 0;
                            progressPop.setProgress(0);
                            progressPop.dismiss();
                            toast(info.error);
                        }
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {//上传进度
                            @Override
                            public void progress(String s, double v) {
                                // v runs from 0 to 1, so 0.42 shows as 42; with several files this
                                // is skipped and the per-file counts drive the progress instead.
                                if (totalCount == 1) {
                                    progressPop.setProgress((int) (v * 100));
                                }
                            }
                        },
                        new UpCancellationSignal() {//上传取消
                            @Override
                            public boolean isCancelled() {
                                // Returns the flag set from the progress pop's cancel listener.
                                return isCancelled;
                            }
                        }));
    }

    //获取本地视频时长
    public static int getLocalVideoDuration(String videoPath) {
        // Returns 0 when reading fails, including when the duration metadata is missing, since
        // parseInt(null) throws and the catch swallows it; the caller then shows a zero length.
        int duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

}
