/*
 * Declares the HTTP endpoints the app calls for home, course, organization, search, activity,
 * live, order and payment data as a Retrofit service interface, and every method is a POST.
 * Retrofit builds the implementation. A caller invokes a method with a request body and subscribes
 * to the returned Observable, which emits the reply parsed into HttpResponse wrapping the bean
 * named in the signature. The methods hold no state and need no call order among themselves.
 * Several paths are declared more than once with a different body or reply type, so one endpoint
 * can be read through more than one bean.
 */
package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.pay.HuaweiPaySignBean;
import com.zalrivan.gart.android.ui.home.bean.AdBean;
import com.zalrivan.gart.android.ui.home.bean.AdRequestBean;
import com.zalrivan.gart.android.ui.home.bean.AllTypeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.ArthomeSubscribeBean;
import com.zalrivan.gart.android.ui.home.bean.BaseDataBean;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseCategoryBean;
import com.zalrivan.gart.android.ui.home.bean.CoursePackgeBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.HomeBannerBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeListDateBean;
import com.zalrivan.gart.android.ui.home.bean.HomeLiveBean;
import com.zalrivan.gart.android.ui.home.bean.HomePosterBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleSortBean;
import com.zalrivan.gart.android.ui.home.bean.IPaySuccessBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LearnRecodeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LearnRecordBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikecountBean;
import com.zalrivan.gart.android.ui.home.bean.LiveListBean;
import com.zalrivan.gart.android.ui.home.bean.LiveQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindQuestBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;
import com.zalrivan.gart.android.ui.home.bean.OrderMessageQuest;
import com.zalrivan.gart.android.ui.home.bean.OrderMsgBean;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.SearchAllBean;
import com.zalrivan.gart.android.ui.home.bean.SearchBean;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHotDateBean;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyInfoBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyListBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyVenueBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherAllCourseBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonIdQuestBean;
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;
import com.zalrivan.gart.android.ui.home.offline.bean.AllTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationActivityBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationCollectionBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationLiveBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionBean;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionQuestBean;
import com.zalrivan.gart.android.ui.other.bean.AlipayBean;
import com.zalrivan.gart.android.ui.other.bean.AppointmentPayQuestBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.ui.other.bean.PayQuestBean;
import com.zalrivan.gart.android.ui.other.bean.WechatBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method returns an io.reactivex.Observable, so the Retrofit instance must have a call
 * adapter that produces RxJava 2 types. With the standard RxJava 2 adapter, a request is sent only
 * when the Observable is subscribed to, and again for each new subscription. Parameters typed
 * okhttp3.RequestBody pass through unchanged, so the caller sets both the bytes and the content
 * type. The other bean parameters go through the converter registered on Retrofit. Paths without a
 * leading slash are appended to the base URL's path, while the few that start with a slash replace
 * it, as traced at teacherAllCourse.
 */
public interface MainApi {

    //首页
    //获取广告
    @POST("api/cmn/banner/index")
    Observable<HttpResponse<List<HomeBannerBean>>> homeBanner(@Body RequestBody requestBody);

    //获取首页导航
    @POST("api/cmn/navigation/queryByNavigationList")
    Observable<HttpResponse<List<HomeTitleBean>>> homeTitle(@Body RequestBody requestBody);

    //获取首页课程分类
    @POST("api/cmn/domaindata/index")
    Observable<HttpResponse<List<HomeTitleSortBean>>> homeTitleSort(@Body RequestBody requestBody);

    //获取底部list
    @POST("api/crm/homeindex/queryIndex")
    Observable<HttpResponse<HomeListDateBean>> homeListDate(@Body RequestBody requestBody);

    //获取推荐课程
    @POST("api/scm/course/queryShowIndexForEs")
    Observable<HttpResponse<HomeCourseListBean>> courseList(@Body RequestBody requestBody);

    //获取免费课程
    @POST("api/scm/course/queryFreeShowIndexForEs")
    Observable<HttpResponse<HomeCourseListBean>> courseListFree(@Body RequestBody requestBody);

    //领取免费课程
    @POST("api/crm/customerservice/receiveFreeCourse")
    Observable<HttpResponse<CourseReceiveBean>> courseReceive(@Body RequestBody requestBody);

    //课程详情
    @POST("api/scm/course/queryByCourse")
    Observable<HttpResponse<CourseListBean>> courseDetails(@Body RequestBody requestBody);

    //课程收藏
    @POST("api/crm/customer/createCollection")
    Observable<HttpResponse<CollectionBean>> courseCollection(@Body RequestBody requestBody);

    //课程评价
    @POST("api/crm/customercomment/createByCustomercomment")
    Observable<HttpResponse<CommonBean>> courseEvaluate(@Body RequestBody requestBody);

    //获取轮播图
    @POST("api/cmn/showindex/queryByShowActivity")
    Observable<HttpResponse<List<HomeLiveBean>>> homeLive(@Body RequestBody requestBody);

    //获取课程分类
    @POST("api/cmn/classcode/queryCourseClassCode")
    Observable<HttpResponse<List<HomeCourseSortBean>>> ogCourseListSort(@Body RequestBody requestBody);

    //获取机构课程
    @POST("api/scm/course/queryOrganizationCoursForEs")
    Observable<HttpResponse<HomeCourseListBean>> ogCourseList(@Body RequestBody requestBody);

    //获取海报位置
    @POST("api/cmn/advertisment/index")
    Observable<HttpResponse<HomePosterBean>> homePoster(@Body RequestBody requestBody);

    //获取海报位置广告
    @POST("api/cmn/advertisment/index")
    Observable<HttpResponse<AdBean>> getAd(@Body AdRequestBean requestBody);

    //获取志愿服务器课程
    @POST("api/crm/homeindex/queryDevoteHomeIndexForEs")
    Observable<HttpResponse<VoluntaryServiceBean>> voluntaryService(@Body RequestBody requestBody);

    //获取测试题搜索课程
    @POST("api/cmn/classcode/queryThirdLevelClassCodeList")
    Observable<HttpResponse<List<CourseCategoryBean>>> courseCategory(@Body RequestBody requestBody);

    //通过搜索机构获得机构列表
    @POST("api/crm/organization/queryOrganizationForEs")
    Observable<HttpResponse<OrganizationBean>> organizationList(@Body OrganizationQuestBean requestBody);

    //通过机构id获得详细机构信息
    @POST("api/crm/organization/queryByOrganization")
    Observable<HttpResponse<OrganizationDetailsBean>> organizationDetails(@Body OrganizationDetailsQuestBean requestBody);

    //获取所有机构下的教师类型
    @POST("api/crm/teacher/queryByLclasscodeForOrganization")
    Observable<HttpResponse<OgTeacherTypeBean>> organizationTeacherType(@Body OgTeacherTypeQuestBean requestBody);

    //获取所有机构下的教师列表
    @POST("api/crm/teacher/queryTeacherByLclasscode")
    Observable<HttpResponse<OgTeacherListBean>> organizationTeacherList(@Body OgTeacherListQuestBean requestBody);

    //获取机构下的直播
    @POST("api/scm/activity/queryLiveActivityByOrganizationId")
    Observable<HttpResponse<OrganizationLiveBean>> organizationLive(@Body RequestBody requestBody);

    //获取机构详细信息页的评论
    @POST("api/crm/customercomment/queryByComment")
    Observable<HttpResponse<CommentListBean>> courseComment(@Body RequestBody requestBody);

    //创建线下课
    @POST("api/crm/customeradjcourse/createCustomerAdjCourse")
    Observable<HttpResponse<OrderMsgBean>> createOfflineCourseOrder(@Body OfflineCourseCreateOrderQuestBean requestBody);

    //获取全部类型
    @POST("/iart-api-cmn/api/cmn/classcode/queryClassCodeList")
    Observable<HttpResponse<List<AllTypeBean>>> querylistByclasstype(@Body AllTypeQuestBean requestBody);

    //获取线下课程详细信息
    @POST("api/scm/adjcourse/queryAdjCourseDetail")
    Observable<HttpResponse<OfflineCourseDetailsBean>> offlineCourseDetails(@Body RequestBody requestBody);

    //获取线下课程登记的详细信息
    @POST("api/scm/adjcourseeven/queryBeginAdjCourseEven")
    Observable<HttpResponse<OfflineCourseGetListBean>> offlineCourseGetList(@Body RequestBody requestBody);

    //华为支付获取签名
    @POST("huaweipay/pay")
    Observable<HttpResponse<HuaweiPaySignBean>> huaweipayGetSign(@Body RequestBody requestBody);

    //预约支付宝支付
    @POST("alipay/app/payForPreBookOrder")
    Observable<HttpResponse<AlipayBean>> appointmentAliPay(@Body PayQuestBean requestBody);

    //预约微信支付
    @POST("wx/payForPreBookOrder")
    Observable<HttpResponse<WechatBean>> appointmentWechatPay(@Body AppointmentPayQuestBean requestBody);

    //预约华为支付
    @POST("huaweipay/payForPreBookOrder")
    Observable<HttpResponse<HuaweiPaySignBean>> huaweipayGetSignAppointment(@Body RequestBody requestBody);

    //机构活动
    @POST("api/scm/activity/queryActivityByOrganizationId")
    Observable<HttpResponse<OrganizationActivityBean>> organizationActivity(@Body RequestBody requestBody);

    //机构直播
    @POST("api/scm/activity/queryLiveActivityListByOrganizationId")
    Observable<HttpResponse<LiveListBean>> liveList(@Body RequestBody requestBody);

    //机构收藏
    @POST("api/crm/customer/createByCustomersubscribe")
    Observable<HttpResponse<OrganizationCollectionBean>> organizationCollect(@Body RequestBody requestBody);

    //搜索
    @POST("api/crm/customer/query")
    Observable<HttpResponse<SearchBean>> search(@Body RequestBody requestBody);

    //搜索顶部
    @POST("api/crm/customer/query")
    Observable<HttpResponse<SearchCourseBean>> searchCourseDate(@Body RequestBody requestBody);

    /**
     * Posts to the same api/crm/customer/query path as search and searchCourseDate, so for the
     * same body the HTTP request is identical and only the reply type differs, here
     * SearchTeacherBean. Picking this method decides only how the reply is mapped, not what the
     * server is asked.
     */
    @POST("api/crm/customer/query")
    Observable<HttpResponse<SearchTeacherBean>> searchTeacherDate(@Body RequestBody requestBody);

    /**
     * Same path as the other customer/query methods, parsed into SearchTeamBean. That is also the
     * reply type of searchTeam, which posts to the organization search path instead, so both calls
     * can feed code that takes SearchTeamBean.
     */
    @POST("api/crm/customer/query")
    Observable<HttpResponse<SearchTeamBean>> searchTeamDate(@Body RequestBody requestBody);

    /**
     * Same path again, parsed into SearchShakyBean, which searchShaky also returns from the
     * activity search path. Pairing a customer/query method with a dedicated search method that
     * shares its reply type holds for courses, teachers, teams and this activity type alike.
     */
    @POST("api/crm/customer/query")
    Observable<HttpResponse<SearchShakyBean>> searchShakyDate(@Body RequestBody requestBody);

    /**
     * Unlike its neighbours, this posts to customer/querySearch, a distinct path, and parses into
     * SearchAllBean, which no other method returns. It is the only search call here whose reply
     * type is not shared with another method.
     */
    @POST("api/crm/customer/querySearch")
    Observable<HttpResponse<SearchAllBean>> searchAll(@Body RequestBody requestBody);

    //搜索课程
    @POST("api/scm/course/searchCourseForEs")
    Observable<HttpResponse<SearchCourseBean>> searchCourse(@Body RequestBody requestBody);

    //搜索老师
    @POST("api/scm/scheduling/searchSchedulingForES")
    Observable<HttpResponse<SearchTeacherBean>> searchTeacher(@Body RequestBody requestBody);

    //搜索机构
    @POST("api/crm/organization/searchOrganizationForEs")
    Observable<HttpResponse<SearchTeamBean>> searchTeam(@Body RequestBody requestBody);

    //搜索演出/活动/培训
    @POST("api/scm/activity/searchActivityForEs")
    Observable<HttpResponse<SearchShakyBean>> searchShaky(@Body RequestBody requestBody);

    //最新和最热
    @POST("api/cmn/hostwords/queryHostWordsList")
    Observable<HttpResponse<SearchHotDateBean>> searchHotDate(@Body RequestBody requestBody);

    //历史
    @POST("api/crm/customersearchwords/historySearchWord")
    Observable<HttpResponse<SearchHistoryBean>> searchHistory(@Body RequestBody requestBody);

    //删除历史
    @POST("api/crm/customersearchwords/removeSearchWords")
    Observable<HttpResponse<CommonBean>> searchDelete(@Body RequestBody requestBody);

    //选择城市
    @POST("api/cmn/address/queryByAddressCity")
    Observable<HttpResponse<List<SelectCityBean>>> selectCity(@Body RequestBody requestBody);

    //活动列表
    @POST("api/scm/activity/queryByactivity")
    Observable<HttpResponse<ShakyListBean>> shakyList(@Body RequestBody requestBody);

    //活动详情
    @POST("api/scm/activity/queryActivityById")
    Observable<HttpResponse<ShakyInfoBean>> shakyInfo(@Body RequestBody requestBody);

    //活动场馆
    @POST("api/crm/organization/queryByOrganization")
    Observable<HttpResponse<ShakyVenueBean>> shakyVenue(@Body RequestBody requestBody);

    //订单提交页
    @POST("api/crm/customer/queryByCustomer")
    Observable<HttpResponse<UserInfoBean>> getUserInfo(@Body EmptyQuestNewBean emptyQuestNewBean);

    //更新
    @POST("api/cmn/platform/appversion")
    Observable<HttpResponse<AppVersionBean>> queryAppVersion(@Body AppVersionQuestBean appVersionQuestBean);

    //优惠券
    @POST("api/crm/customer/queryPromotion")
    Observable<HttpResponse<List<PromotionBean>>> cursePayCoupon(@Body RequestBody requestBody);

    //优惠券
    @POST("api/oaf/customerorder/queryByCustomerPromotion")
    Observable<HttpResponse<List<PromotionBean>>> cursePayCouponNo(@Body RequestBody requestBody);
    //创建直播提醒
    @POST("/iart-api-crm/api/crm/custservice/createBySubscribeMessage")
    Observable<HttpResponse<LiveRemindBean>> createLiveRemind(@Body LiveRemindQuestBean liveRemindQuestBean);

    //获取分销信息
    @POST("api/crm/custdistribution/queryByCustdistribution")
    Observable<HttpResponse<PromoterBean>> queryByCustdistribution(@Body EmptyQuestNewBean emptyQuestNewBean);

    //查询基础数据
    @POST("api/cmn/auditing/parameter")
    Observable<HttpResponse<BaseDataBean>> queryBaseData(@Body EmptyQuestBean emptyQuestBean);
    //支付
    @POST("api/cmn/domaindata/index")
    Observable<HttpResponse<List<CourseSortBean>>> courseSort(@Body RequestBody requestBody);

    /**
     * Identical to courseSort in path, body type and reply type, and homeTitleSort posts to the
     * same domaindata/index path. Because courseSort and courseLevel differ only by name, whatever
     * makes the server answer with sort data or level data must be carried in the RequestBody the
     * caller builds.
     */
    @POST("api/cmn/domaindata/index")
    Observable<HttpResponse<List<CourseSortBean>>> courseLevel(@Body RequestBody requestBody);

    //支付信息 课程信息
    @POST("api/scm/product/queryproducts")
    Observable<HttpResponse<CoursePackgeBean>> cursePayInfo(@Body RequestBody requestBody);

    //创建提交页订单
    @POST("api/oaf/customerorder/order")
    Observable<HttpResponse<OrderMsgBean>> getOrderMeg(@Body OrderMessageQuest messageQuest);

    //支付宝支付
    @POST("alipay/app/pay")
    Observable<HttpResponse<AlipayBean>> aliPay(@Body PayQuestBean payQuestBean);

    //微信支付
    @POST("wx/pay")
    Observable<HttpResponse<WechatBean>> wechatPay(@Body PayQuestBean payQuestBean);

    //支付成功推荐课程
    @POST("api/scm/course/courseRecommend")
    Observable<HttpResponse<IPaySuccessBean>> paySuccess(@Body RequestBody requestBody);

    //老师首页
    @POST("api/crm/teacher/queryTeacherDetail")
    Observable<HttpResponse<TeacherInfoBean>> teacherInfo(@Body RequestBody requestBody);

    /**
     * Posts to course/queryCourseForEs, a path no other method uses, yet parses into
     * HomeCourseListBean. That is the same reply type as courseList, courseListFree and
     * ogCourseList, so a teacher's course list comes back in the shape the home and organization
     * course lists use.
     */
    @POST("api/scm/course/queryCourseForEs")
    Observable<HttpResponse<HomeCourseListBean>> teacherInfoCourse(@Body RequestBody requestBody);

    /**
     * Shares the customercomment/queryByComment path with courseComment but maps the reply into
     * TeacherInfoEvaluateBean instead of CommentListBean. With the same body, both send the same
     * request, so a change to that endpoint's reply touches both beans, and each must match the
     * fields it reads.
     */
    @POST("api/crm/customercomment/queryByComment")
    Observable<HttpResponse<TeacherInfoEvaluateBean>> teacherInfoEvaluate(@Body RequestBody requestBody);

    /**
     * Posts to customerservice/createCustomerSubscribe and returns FollowBean. This path differs
     * from customer/createByCustomersubscribe, used by organizationCollect, and from
     * activity/createBySubscribeMessage, used by the method named createCustomerSubscribe, so the
     * similar names do not mean a shared endpoint.
     */
    @POST("api/crm/customerservice/createCustomerSubscribe")
    Observable<HttpResponse<FollowBean>> teacherInfoFollow(@Body RequestBody requestBody);

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path the base URL has. With a base URL path of /gateway/, queryActivityWatch below goes to
     * /gateway/api/scm/activity/queryActivityWatch, while this goes to
     * /iart-api-scm/api/scm/activity/queryActivityWatch. The two reach the same server path only
     * when the base URL path is /iart-api-scm/. The reply is parsed into TeacherAllCourseBean
     * rather than the LiveLikecountBean that queryActivityWatch uses. querylistByclasstype and
     * createLiveRemind use the same absolute form.
     */
    @POST("/iart-api-scm/api/scm/activity/queryActivityWatch")
    Observable<HttpResponse<TeacherAllCourseBean>> teacherAllCourse(@Body RequestBody requestBody);

    //im签名
    @POST("im/userSig")
    Observable<HttpResponse<ImSignBean>> userSig(@Body ImSignQuestBean requestBody);

    //通过课程事件获取视频信息
    @POST("api/scm/course/queryVideoByLessonInfo")
    Observable<HttpResponse<List<VideoByLessonBean>>> queryVideoByLessonId(@Body VideoByLessonIdQuestBean requestBody);
    //预约演出相关
    //收藏预约
    @POST("api/scm/activity/createBySubscribeMessage")
    Observable<HttpResponse<ArthomeSubscribeBean>> createCustomerSubscribe(@Body ArthomeCreateSubscribeQuestBean requestBody);

    //创建学习记录
    @POST("api/crm/customerservice/createCustomerstudy")
    Observable<HttpResponse<LearnRecordBean>> createCustomerstudy(@Body LearnRecodeQuestBean requestBody);
    //获取直播详情
    @POST("api/scm/activity/queryLiveActivity")
    Observable<HttpResponse<LiveDetailsBean>> queryLiveDetails(@Body LiveDetailsQuestBean requestBody);
    //直播点赞
    @POST("api/scm/activity/liveLike")
    Observable<HttpResponse<LiveLikecountBean>> createLike(@Body LiveLikeQuestBean requestBody);
    //获取人气值
    @POST("api/scm/activity/queryActivityWatch")
    Observable<HttpResponse<LiveLikecountBean>> queryActivityWatch(@Body LiveQuestBean requestBody);

}
