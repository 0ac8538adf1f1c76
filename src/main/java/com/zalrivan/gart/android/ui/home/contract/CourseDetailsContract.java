/*
 * Declares the two sides of the course detail contract: View holds nine callbacks, each taking one
 * bean, and Presenter holds nine request methods that all return void. Most requests take a
 * Map<String, Object> of parameters, but queryByCustdistribution takes none and
 * createCustomerstudy takes typed arguments instead. Names pair up, such as getCourseComment with
 * onCourseComment, yet the interfaces themselves impose no link or call order between the two
 * sides.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseDetailsPlayBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;

import java.util.Map;

/**
 * 功    能： 课程详情
 */
public interface CourseDetailsContract {
    /**
     * Every callback returns void and takes a single bean, so an implementation receives data only
     * as whole bean objects.
     */
    interface View {
        //课程详情初始化数据
        void onCourseDetailsDate(CourseListBean courseListBean);

        //收藏
        void onCourseCollection(CollectionBean collectionBean);

        //获取课程留言
        void onCourseComment(CommentListBean commentListBean);

        //查询课程所属名师课程
        void onTeacherInfoFollow(FollowBean followBean);


        //课程留言
        void onCourseEvaluate(CommonBean commonBean);

        //查询推广员信息
        void queryByCustdistribution(PromoterBean promoterBean);

        //领取课程
        void onCourseReceive(CourseReceiveBean courseReceiveBean);


        //通过课节id查询课节视频信息
        void queryVideoByLession(CourseDetailsPlayBean courseDetailsPlayBean);

        /**
         * Takes a VideoByLessonBean, a different type from the CourseDetailsPlayBean passed to
         * queryVideoByLession just above.
         */
        void queryVideoByLessionId(VideoByLessonBean videoByLessonBean);
    }

    interface Presenter {
        //课程详情初始化数据
        void getCourseDetailsDate(Map<String, Object> data);

        //收藏
        void getCourseCollection(Map<String, Object> data);

        //获取课程留言
        void getCourseComment(Map<String, Object> data);

        //查询课程所属名师课程
        void getTeacherInfoFollow(Map<String, Object> data);

        //课程评论
        void getCourseEvaluate(Map<String, Object> data);

        //查询推广员信息
        void queryByCustdistribution();

        //领取课程
        void getCourseReceive(Map<String, Object> data);

        //通过课节id查询课节视频信息
        void queryVideoByLessonId(String packageId, String map);

        //创建意向课程订单
        void createCustomerstudy(double price, String packageId, String distribution, String cooperationCode, int streamId, int flag);

    }
}
