/*
 * Single access point to the IM SDK: a lazily created instance caches the SDK's main, message and
 * conversation managers. It forwards login, sending, history, group membership, conversation
 * listing, read marking and listener registration to them, each reporting through the caller's
 * callback. Login state is read straight from the SDK. updateImProfile copies the app's stored
 * avatar and nickname into the IM profile and, on success, into the chat UI kit's general config.
 */
package com.zalrivan.gart.android.utils;

import android.text.TextUtils;

import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;

public class TencentImUtils {
    private static TencentImUtils tencentImUtils;
    public V2TIMManager v2TIMManager;
    public V2TIMMessageManager messageManager;
    public V2TIMConversationManager v2TIMConversationManager;

    public static TencentImUtils getInstance() {
        if (tencentImUtils == null) {
            tencentImUtils = new TencentImUtils();
        }
        return tencentImUtils;
    }

    /**
     * Manager references are fetched once when the instance is created and reused by every wrapper
     * below: the message manager serves history, read marking and advanced listeners, the
     * conversation manager serves conversation paging, and the main manager handles the rest.
     */
    private TencentImUtils() {
        v2TIMManager = V2TIMManager.getInstance();
        messageManager = V2TIMManager.getMessageManager();
        v2TIMConversationManager = V2TIMManager.getConversationManager();
    }

    /**
     * 登录
     *
     * @param userId
     * @param uSerSig
     * @param v2TIMCallback
     */
    public void login(String userId, String uSerSig, V2TIMCallback v2TIMCallback) {
        // Only forwards the ID and signature; success or failure is reported solely through the
        // callback, not through a return value.
        v2TIMManager.login(userId, uSerSig, v2TIMCallback);
    }

    /**
     * 退出登录
     *
     * @param v2TIMCallback
     */
    public void loginOut(V2TIMCallback v2TIMCallback) {
        v2TIMManager.logout(v2TIMCallback);
    }

    /**
     * 发送C2C文本消息
     *
     * @param userID
     * @param text
     * @param v2TIMValueCallback
     */
    public void sendC2CTextMessage(String userID, String text, V2TIMValueCallback<V2TIMMessage> v2TIMValueCallback) {
        v2TIMManager.sendC2CTextMessage(userID, text, v2TIMValueCallback);
    }

    /**
     * 发送群组文本消息
     *
     * @param groupID            groupID
     * @param text               消息内容
     * @param priority           消息的优先级
     * @param v2TIMValueCallback 发送结果回调
     */
    public void sendGroupTextMessage(String groupID, String text, int priority, V2TIMValueCallback<V2TIMMessage> v2TIMValueCallback) {
        v2TIMManager.sendGroupTextMessage(groupID, text, priority, v2TIMValueCallback);
    }

    /**
     * 发送群组自定义消息
     *
     * @param customData custom数据
     * @param groupId    groupId
     * @param priority   消息的优先级
     * @param v2TIMValueCallback
     */
    public void sendGroupCustomMessage(byte[] customData, String groupId, int priority, V2TIMValueCallback<V2TIMMessage> v2TIMValueCallback) {
        // customData is passed on as raw bytes, so receivers must decode it in whatever form the
        // sender encoded it.
        v2TIMManager.sendGroupCustomMessage(customData, groupId, priority, v2TIMValueCallback);
    }

    /**
     * C2C消息历史
     *
     * @param userID             用户ID
     * @param count              拉取消息个数
     * @param lastMsg            第一个message不传；拉取更早消息需要传上次返回的ti消息
     * @param v2TIMValueCallback 消息列表
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> v2TIMValueCallback) {
        // Paging: pass null lastMsg for the newest page, then pass the last message returned by
        // the previous call to fetch count earlier messages.
        messageManager.getC2CHistoryMessageList(userID, count, lastMsg, v2TIMValueCallback);
    }

    /**
     * 群组消息历史
     *
     * @param groupID            群id
     * @param count              拉取消息个数
     * @param lastMsg            第一个message不传；拉取更早消息需要传上次返回的ti消息
     * @param v2TIMValueCallback 消息列表
     */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> v2TIMValueCallback) {
        messageManager.getGroupHistoryMessageList(groupID, count, lastMsg, v2TIMValueCallback);
    }

    /**
     * 加入群聊
     *
     * @param groupId
     * @param hello
     * @param v2TIMCallback
     */
    public void joinGroup(String groupId, String hello, V2TIMCallback v2TIMCallback) {
        v2TIMManager.joinGroup(groupId, hello, v2TIMCallback);
    }

    /**
     * 退出群聊
     *
     * @param groupID
     * @param v2TIMCallback
     */
    public void quitGroup(String groupID, V2TIMCallback v2TIMCallback) {
        v2TIMManager.quitGroup(groupID, v2TIMCallback);
    }

    /**
     * 获取所有会话列表
     *
     * @param nextSeq            拉取起始 ID，第一次填0，下次拉取时候填上次返回的 nextSeq
     * @param count              分页拉取数量
     * @param v2TIMValueCallback
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> v2TIMValueCallback) {
        // The first call uses nextSeq 0; later calls pass the nextSeq from the previous
        // V2TIMConversationResult to continue paging.
        v2TIMConversationManager.getConversationList(nextSeq, count, v2TIMValueCallback);
    }

    /**
     * 设置某个 C2C 会话已读
     *
     * @param userId          会话的 userId
     * @param v2TIMCallback 执行结果的回调。
     */
    public void markC2CMessageAsRead(String userId, V2TIMCallback v2TIMCallback) {
        messageManager.markC2CMessageAsRead(userId, v2TIMCallback);
    }

    /**
     * 添加监听器
     *
     * @param v2TIMSimpleMsgListener
     */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener) {
        // Pair each add with removeSimpleMsgListener on the same listener object, since removal is
        // by the instance passed.
        v2TIMManager.addSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    /**
     * 移除监听器
     *
     * @param v2TIMSimpleMsgListener
     */
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener v2TIMSimpleMsgListener) {
        v2TIMManager.removeSimpleMsgListener(v2TIMSimpleMsgListener);
    }

    /**
     * 添加监听器
     *
     * @param v2TIMAdvancedMsgListener
     */
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener) {
        // Advanced listeners register on the message manager, not the main manager, so they must
        // be removed through removeAdvancedMsgListener below.
        messageManager.addAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    /**
     * 移除监听器
     *
     * @param v2TIMAdvancedMsgListener
     */
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener) {
        messageManager.removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    /**
     * 是否登录成功
     *
     * @return
     */
    public boolean isLogin() {
        // Queries the SDK on each call rather than using the cached v2TIMManager field; returns
        // true only when the status code equals 1.
        return V2TIMManager.getInstance().getLoginStatus() == 1;
    }

    /**
     * 更新IM个人资料
     */
    public void updateImProfile() {
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        // Stored user info is read separately for each field. The avatar is applied only when
        // non-empty, while the nickname is always set, even if empty.
        String faceUrl = AppDataManager.getUserInfo().getHeaderimg();
        String nickName = AppDataManager.getUserInfo().getNickname();
        if (!TextUtils.isEmpty(faceUrl)) {
            userFullInfo.setFaceUrl(faceUrl); // 设置当前用户头像
        }
        userFullInfo.setNickname(AppDataManager.getUserInfo().getNickname());
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("IM设置头像成功");
                // The UI kit's config is updated only after the SDK accepts the profile, using the
                // values captured before the call, so a failed update leaves the kit's old avatar
                // and nickname in place.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(faceUrl);
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(nickName);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("IM设置头像失败：" + code + "：原因：" + desc);
            }
        });
    }
}
