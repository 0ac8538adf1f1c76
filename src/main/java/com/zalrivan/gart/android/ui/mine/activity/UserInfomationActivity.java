/*
 * Profile editing screen. It first shows the cached profile, then asks the presenter for fresh
 * data, which comes back through getUserInfo to setUserInfo; setUserInfo redraws the screen and
 * rewrites the cache. The birthday, sex and region pickers and the gallery each update the
 * current* fields and their labels. A new avatar is uploaded in two steps: the app fetches an
 * upload token, then pushes the file and stores the returned key in currentImg. Save packs those
 * fields, plus the interest and age label strings, into a ModifyUserinfoBean for the presenter.
 * Returning from the interest screen, or a WeChat bind or unbind, reloads the profile.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.ChangeInterestEvent;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.QiniuBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.QiniuResulteBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyUserinfoBean;
import com.zalrivan.gart.android.ui.mine.contract.UserInfomationConstract;
import com.zalrivan.gart.android.ui.mine.presenter.UserInfomationPresenter;
import com.zalrivan.gart.android.ui.other.bean.WechatUserInfoBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.OkHttpUtils;
import com.zalrivan.gart.android.utils.PectureSelectUtil;
import com.zalrivan.gart.android.utils.StringUtils;
import com.zalrivan.gart.android.utils.WechatLoginListenner;
import com.zalrivan.gart.android.utils.WechatUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.pop.SexTypePop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 个人资料
 */
public class UserInfomationActivity extends BaseActivity<UserInfomationConstract.UserInfomationPresenter> implements UserInfomationConstract.UserInfomationView {


  @BindView(R.id.iv_userimg)
  CircleImageView ivUserimg;
  @BindView(R.id.tv_nicknme)
  EditText tvNicknme;
  @BindView(R.id.tv_sex)
  AppCompatTextView tvSex;
  @BindView(R.id.tv_country)
  AppCompatTextView tvCountry;
  @BindView(R.id.tv_birthday)
  AppCompatTextView tvBirthday;
  @BindView(R.id.tv_toolbartitle)
  AppCompatTextView tvToolbartitle;
  @BindView(R.id.tv_interest)
  AppCompatTextView tvInterest;
  @BindView(R.id.tv_learningtime)
  TextView tvLearningtime;


  /**
   * 变量
   */
  private String ageString,interestString;

  /**
   * Both pickers are built once in initView and reused for every tap.
   */
  private TimePickerView timePickerView;
  private SexTypePop sexTypePop;

  /**
   * These stay null until a picker or upload sets them. Save passes null values into
   * ModifyUserinfoBean as they are.
   */
  private String currentImg = null;
  private String currentNickname = null;
  private String currentSex = null;
  private String currentBirthday = null;
  private String currentCity = null;
  private String currentProvince = null;
  private String currentIdentity = null;
  private String currentInterest = null;
  private String currentLearningLength = null;
  private String currentIntroduction = null;

  /**
   * These gender codes are compared against the server's gender value and against what SexTypePop
   * reports.
   */
  private static final String MAN = "M";
  private static final String WOMAN = "F";


  /**
   * onActivityResult treats QUEST_INTERSTING, QUEST_LEARNINGTIME and QUEST_USERDENTITY the same
   * way: it reloads the profile and posts an event.
   */
  private static final int QUEST_NICKNAMECODE = 1;
  private static final int QUEST_USERDENTITY = 16;
  private static final int QUEST_INTERSTING = 17;
  private static final int QUEST_LEARNINGTIME = 18;



  @Override
  protected int setLayout() {
    return R.layout.activity_userinfomation;
  }

  @Override
  protected void initView() {
    // The presenter must exist before setListenner and getUserInfo below, because both reach it
    // through mPresenter.
    mPresenter = new UserInfomationPresenter(this);;
    tvToolbartitle.setText("个人资料");
    // Shows the cached profile at once; the network reload at the end of initView later overwrites
    // it.
    setUserInfo(AppDataManager.getUserInfo());


    Calendar defCalendar = Calendar.getInstance();
    // Calendar months start at zero, so this is 1 January 1900. It is the lower bound of the
    // picker range, and the upper bound is now, so future dates cannot be chosen.
    defCalendar.set(1900, 0, 1);

    sexTypePop = new SexTypePop(this);
    timePickerView = new TimePickerBuilder(this, (date, v) -> {
      // Stored as dots, e.g. 1990.05.07; save turns this into 1990-05-07.
      currentBirthday =  new SimpleDateFormat("yyyy.MM.dd").format(date);
      tvBirthday.setText(currentBirthday);
      tvBirthday.setTextColor(getResourceColor(R.color.theme_black_color));
    })
      .setSubmitColor(getResourceColor(R.color.black))
      .setCancelColor(getResourceColor(R.color.black))
      .setRangDate(defCalendar, Calendar.getInstance())
      .setDate(Calendar.getInstance())
      .build();

    setListenner();
    mPresenter.getUserInfo();
  }

  private void setListenner() {

    // Registers on the shared WechatUtil instance, replacing any earlier listener. A successful
    // login forwards the profile fields to bindWechat, and bindSuccess then reloads the profile.
    WechatUtil.getInstance().setWechatLoginListenner(new WechatLoginListenner() {
      @Override
      public void success(WechatUserInfoBean bean) {
        String openid = bean.getOpenid();
        mPresenter.bindWechat(openid,"1001","1001",bean.getNickname(),bean.getHeadimgurl(),bean.getUnionid(),
          bean.getProvince(),bean.getCity(),bean.getCountry());
      }

      @Override
      public void erro(Throwable throwable) {
        UserInfomationActivity.this.toast(throwable.getMessage());
      }

      @Override
      public void cancel() {
        UserInfomationActivity.this.toast("取消授权");
      }

      @Override
      public void reject() {
        UserInfomationActivity.this.toast("拒绝授权");
      }
    });
    sexTypePop.setOnSexClickListenner(new SexTypePop.OnSexClickListenner() {
      @Override
      public void onSexClick(String sexString) {
        // An unknown code clears the label but is still stored in currentSex and sent on save.
        if (MAN.equals(sexString)) {
          tvSex.setText("男");
        } else if (WOMAN.equals(sexString)) {
          tvSex.setText("女");
        } else {
          tvSex.setText(null);
        }
        currentSex = sexString;
        sexTypePop.dismiss();
      }
    });
  }

  @OnClick({R.id.iv_toolbarback, R.id.rl_birthday, R.id.rl_conutry, R.id.rl_interest, R.id.rl_learningtime, R.id.rl_sex, R.id.rl_userimg, R.id.tv_save})
  public void onViewClicked(View view) {
    // One handler serves every tappable row; each row's result flows back through the current*
    // fields or onActivityResult.
    switch (view.getId()) {
      case R.id.iv_toolbarback:
        finish();
        break;
      case R.id.rl_birthday:
        timePickerView.show();
        break;
      case R.id.rl_conutry:
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(1);
        // With no saved province, the picker opens on 北京市 for both province and city.
        if (CheckUtil.isEmpty(currentProvince)){
          picker.setDefaultValue("北京市","北京市","");
        }else {
          picker.setDefaultValue(currentProvince,currentCity,"");
        }
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
          @Override
          public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
            if (province != null) {//省
              currentProvince = province.getName();
            }
            // When the picker reports no city, the province is used as the city, so the pair is
            // never half empty after a pick.
            if (city != null) {//市
              currentCity = city.getName();
            }else {
              currentCity = currentProvince;
            }
            // Equal names show once, e.g. 北京市. Otherwise they are joined as province·city.
            if (CheckUtil.isNotEmpty(currentProvince)&&currentProvince.equals(currentCity)){
              tvCountry.setText(currentProvince);
            }else {
              tvCountry.setText(currentProvince+"·"+currentCity);
            }
            tvCountry.setTextColor(getResourceColor(R.color.theme_black_color));
          }
        });
        picker.show();
        break;
      case R.id.rl_interest:
        // Both this row and the learning-time row open SetUserInterestActivity with the current
        // age and interest label strings; only the mode argument differs.
        SetUserInterestActivity.startActivityForResult(this,2
          ,QUEST_USERDENTITY,ageString,interestString);
        break;
      case R.id.rl_learningtime:
        SetUserInterestActivity.startActivityForResult(this,3
          ,QUEST_USERDENTITY,ageString,interestString);
        break;
      case R.id.rl_sex:
        sexTypePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        break;
      case R.id.rl_userimg:
        // Limits the gallery to one image; the choice comes back in onActivityResult.
        PectureSelectUtil.openGallery(this, PictureMimeType.ofImage(),1);
        break;
      case R.id.tv_save:
        // A nickname made only of spaces counts as empty and blocks the save.
        if (CheckUtil.isEmpty(tvNicknme.getText().toString().trim())) {
          toast("用户名不能未空");
          return;
        }

        ModifyUserinfoBean modifyUserinfoBean = new ModifyUserinfoBean();
        modifyUserinfoBean.setHeaderimg(currentImg);
        modifyUserinfoBean.setGender(currentSex);
        modifyUserinfoBean.setNickname(tvNicknme.getText().toString().trim());
        // Converts the dotted picker format to dashes; this is null unless a date was picked on
        // this screen.
        modifyUserinfoBean.setDateofbirth(currentBirthday == null ? null : currentBirthday.replace(".", "-"));
        modifyUserinfoBean.setCity(currentCity);
        ModifyUserinfoBean.Address address = new ModifyUserinfoBean.Address();
        address.setProvince(currentProvince);
        address.setCity(currentCity);

        // Each comma-separated interest label becomes one answer, followed by the age label. For
        // example, interestString "a,b" and ageString "c" give answers a, b, c.
        List<ModifyUserinfoBean.Answers> answersList = new ArrayList<>();
        if (CheckUtil.isNotEmpty(interestString)){
          for (String s : StringUtils.subStringToList(interestString,",")) {
            answersList.add(new ModifyUserinfoBean.Answers(s));
          }
        }
        if (CheckUtil.isNotEmpty(ageString)){
          answersList.add(new ModifyUserinfoBean.Answers(ageString));
        }
        modifyUserinfoBean.setAnswers(answersList);
        // The address is attached only when a city is known; otherwise it stays unset in the
        // request.
        if (CheckUtil.isNotEmpty(address.getCity()))
        modifyUserinfoBean.setAddress(address);
        mPresenter.changeUserInfo(modifyUserinfoBean);
        break;
    }
  }

  /**
   * Writes the profile to AppDataManager before drawing it, so the cache follows every reload.
   * Labels show mvalue, while mlable is kept for the answers sent on save.
   */
  private void setUserInfo(UserInfoBean infoBean) {
    AppDataManager.setUserInfo(infoBean);


    if (infoBean.getAgerange() != null) {
      tvLearningtime.setText(infoBean.getAgerange().getMvalue());
      tvLearningtime.setTextColor(getResourceColor(R.color.theme_black_color));
      ageString = infoBean.getAgerange().getMlable();
    }
    // Builds display text and label text in parallel, with commas between entries but not after
    // the last. For example, values X,Y with labels p,q give "X,Y" and "p,q".
    if (infoBean.getLabelInterest() != null && infoBean.getLabelInterest().size() > 0) {
      StringBuilder stringBuilder = new StringBuilder();
      StringBuilder interestStringBuilder = new StringBuilder();
      for (int i = 0; i < infoBean.getLabelInterest().size(); i++) {
        stringBuilder.append(infoBean.getLabelInterest().get(i).getMvalue());
        interestStringBuilder.append(infoBean.getLabelInterest().get(i).getMlable());
        if (i < infoBean.getLabelInterest().size() - 1) {
          stringBuilder.append(",");
          interestStringBuilder.append(",");
        }
      }
      tvInterest.setText(stringBuilder);
      interestString = interestStringBuilder.toString();
      tvInterest.setTextColor(getResourceColor(R.color.theme_black_color));
    }

    Glide.with(this).load(infoBean.getHeaderimg()).into(ivUserimg);
    tvNicknme.setText(infoBean.getNickname());
    // Each call replaces this listener. On focus it puts the cursor after the existing nickname
    // text.
    tvNicknme.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus&&CheckUtil.isNotEmpty(infoBean.getNickname())&&tvNicknme.getText().length()>0) {
          tvNicknme.setSelection(tvNicknme.getText().length());
        }
      }
    });

    // An empty province shows a grey prompt. Otherwise the province and city are shown with the
    // same single-or-joined rule as the picker.
    if (infoBean.getAddress() != null) {
      currentProvince = infoBean.getAddress().getProvince();
      currentCity = infoBean.getAddress().getCity();
      if ( CheckUtil.isEmpty(currentProvince)){
        tvCountry.setText("请选择城市");
        tvCountry.setTextColor(getResourceColor(R.color.color_818181));
      }else {
        if (CheckUtil.isNotEmpty(currentProvince)&&currentProvince.equals(currentCity)){
          tvCountry.setText(currentProvince);
        }else {
          tvCountry.setText(currentProvince+"·"+currentCity);
        }
        tvCountry.setTextColor(getResourceColor(R.color.theme_black_color));
      }
    }

    if (!com.blankj.utilcode.util.StringUtils.isEmpty(infoBean.getDateofbirth())) {
      // The server value is converted to the dotted display format; currentBirthday is not set
      // from it.
      tvBirthday.setText(DateUtils.timeStamp2Date(infoBean.getDateofbirth(),"yyyy.MM.dd"));

      tvBirthday.setTextColor(getResourceColor(R.color.theme_black_color));
    }
    // Only the label is set from the server gender; currentSex keeps its picker value.
    if (MAN.equals(infoBean.getGender())) {
      tvSex.setText("男");
      tvSex.setTextColor(getResourceColor(R.color.theme_black_color));
    } else if (WOMAN.equals(infoBean.getGender())) {
      tvSex.setText("女");
      tvSex.setTextColor(getResourceColor(R.color.theme_black_color));
    } else {
      tvSex.setText(null);
      tvSex.setTextColor(getResourceColor(R.color.color_818181));
    }
  }






  /**
   * Fetches an upload policy, parses the key and token, then uploads on the UI thread. The key is
   * the returned key plus the file's extension, e.g. key "k" and path "/a/b.jpg" give "k.jpg".
   */
  private void getQiniuToken(final String path) {
    OkHttpUtils.getInstance().getDataAsynFromNet("https://oss.company.example:8080/api-oss/qiniu/oss/policy?bucket=MI", new OkHttpUtils.MyNetCall() {
      @Override
      public void success(Call call, Response response) throws IOException {
        String resultString = response.body().string();
        QiniuBean resultBean = new Gson().fromJson(resultString, QiniuBean.class);
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            uploadImg(path, String.format("%s.%s", resultBean.getKey(), path.substring(path.lastIndexOf(".") + 1)), resultBean.getToken());
          }
        });
      }
      @Override
      public void failed(Call call, IOException e) {
        UserInfomationActivity.this.toast(e.getMessage());
      }
    });
  }


  /**
   * 上传图片到七牛
   */
  private void uploadImg(final String filePath, String key, String token) {
    // Uses the app's shared upload manager; the trailing null passes no extra upload options.
    ZalriVanApp.getInstance().uploadManager.put(filePath, key, token,
      new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
          // currentImg changes only when the upload completes, so a save made before that sends
          // the previous value.
          if (info.isOK()) {
            QiniuResulteBean qiniuResulteBean = new Gson().fromJson(res.toString(), QiniuResulteBean.class);
            currentImg = qiniuResulteBean.getKey();
          } else {
            UserInfomationActivity.this.toast(info.error);
          }
        }
      }, null);

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored for every request code.
    if (resultCode ==RESULT_OK ){
      switch (requestCode) {

        // 相册选择结果
        case 188:
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // Only the first item is read, because the gallery was opened for a single image.
          LocalMedia media = selectList.get(0);
          String img = "";
          if (media != null) {
            // The crop and compress flags choose the file: cropped only uses the crop path, any
            // compression uses the compressed file, and neither uses the original.
            if (media.isCut() && !media.isCompressed()) {
              // 裁剪过
              img = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
              // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
              img = media.getCompressPath();
            } else {
              // 原图
              img = media.getRealPath();
            }
            // The preview appears before the upload finishes; the new key is stored only on upload
            // success.
            Glide.with(this).load(img).into(ivUserimg);
            getQiniuToken(img);
          }
          break;
        case QUEST_INTERSTING:
        case QUEST_LEARNINGTIME:
          mPresenter.getUserInfo();
          // The event lets other screens subscribed to ChangeInterestEvent refresh their interest
          // data.
          EventBus.getDefault().post(new ChangeInterestEvent());
          break;
        case QUEST_USERDENTITY:
          mPresenter.getUserInfo();
          EventBus.getDefault().post(new ChangeInterestEvent());
          break;
      }
    }
  }

  @Override public void changeUserInfo(UserInfoBean entity) {
    toast("修改成功");
    // Save does not reload the profile; it shows a toast and resets the refresh date held by
    // JumpHelper to 0.
    JumpHelper.setMineRefreshDate(0);
  }

  @Override
  public void getUserInfo(UserInfoBean entity) {
    // Every fresh profile goes through setUserInfo, which updates both the cache and the screen.
    setUserInfo(entity);
  }

  @Override
  public void unBindSuccess() {
    // Reloads so the screen reflects the changed WeChat binding.
    mPresenter.getUserInfo();
  }

  @Override
  public void bindSuccess() {
    mPresenter.getUserInfo();
  }
}
