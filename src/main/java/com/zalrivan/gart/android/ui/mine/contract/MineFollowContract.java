/*
 * Declares three presenter requests, each taking a parameter map and each answered by its own view
 * callback. They cover a follow list, a follow action on a teacher answered with a FollowBean, and
 * a team follow list.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowTeamBean;

import java.util.Map;

public interface MineFollowContract {
    interface Presenter {

        void getMineFollowDate(Map<String, Object> map);

        void getTeacherInfoFollow(Map<String, Object> map);

        void getMineFollowTeamDate(Map<String, Object> map);
    }

    interface View {

        void onMineFollowDate(MineFollowBean mineFollowBean);

        void onTeacherInfoFollow(FollowBean followBean);

        void onMineFollowTeamDate(MineFollowTeamBean mineFollowTeamBean);
    }
}
