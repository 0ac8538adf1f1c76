/*
 * Shows and sends the text chat of one live-stream group through the Tencent IM SDK. setDateInfo
 * supplies the group id, owner account, chat flag and live status, which decide whether the input
 * bar or a status banner is shown. History loads through setMsgInfo, or through getUserInfo, which
 * logs in to IM first through userSign when needed and then joins the group. Messages sit in one
 * list drawn by a reversed RecyclerView, so index 0 is the newest row at the bottom: older pages
 * are appended and live messages are inserted at 0. Owner messages are also kept in a list shared
 * over LiveDataBus, and an emoji panel edits the input field.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.ui.home.adapter.LiveCommentAdapter;
import com.zalrivan.gart.android.ui.home.bean.ArthomeSubscribeBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LiveCommentBean;
import com.zalrivan.gart.android.ui.home.bean.LiveCommentMuiltpleBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikecountBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.contract.LiveContract;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.InputUtil;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the LiveContract view; of the presenter callbacks, only userSign and getUserInfo do any
 * work here, and the others have empty bodies.
 */
public class InteractiveFragment extends BaseFragment<LiveContract.Presenter> implements LiveContract.View {
    private static final String TAG = InteractiveFragment.class.getSimpleName();
    @BindView(R.id.rv_livecomment)
    RecyclerView rvLivecomment;
    @BindView(R.id.et_commend)
    AppCompatEditText etCommend;
    @BindView(R.id.tv_send)
    AppCompatTextView tvSend;
    @BindView(R.id.face_btn_news)
    ImageView ivFace;
    @BindView(R.id.chat_face)
    RelativeLayout mInputMoreView;
    @BindView(R.id.live_status)
    AppCompatTextView tvLiveStatus;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private LiveCommentAdapter liveCommentAdapter;
    /**
     * True while the list rests at its newest message. Any scroll clears it, and reaching the
     * bottom sets it again; refreshCommentList jumps to an incoming message only while it is true
     * or when the message is the user's own.
     */
    private boolean isScrollBottom = true;
    /**
     * Backing list of the adapter, newest first; index 0 is drawn at the bottom because the layout
     * manager is reversed.
     */
    private ArrayList<LiveCommentMuiltpleBean> liveCommentMuiltpleBeans;
    /**
     * True means the next tap on the emoji button opens the panel and hides the keyboard; false
     * means it closes the panel and shows the keyboard.
     */
    private boolean faceBoo = true;
    private ImmersionBar immersionBar;
    /**
     * Sits in the list footer, which the reversed layout draws above the oldest message; it is
     * made visible once history runs out.
     */
    AppCompatTextView tvFooterMsg;
    LinearLayoutCompat llFooterMsg;
    private String groupId;
    private LiveSimpleMsgListenner liveSimpleMsgListenner;
    private C2cAdvancedMsgListenner c2cAdvancedMsgListenner;
    private MessageHandler mMessageHandler;
    /**
     * getHistoryMsg asks for 20 directly; this constant serves only as the threshold below which a
     * page counts as the last one.
     */
    private static final int LOADMSG_COUNT = 20;//目前默认先传20条
    /**
     * Paging cursor: the oldest message loaded so far, passed to the SDK so the next page starts
     * before it; null asks for the newest page.
     */
    private V2TIMMessage lastMsg = null;
    /**
     * Set from the first page's result; while true, the top-of-list scroll handler stops asking
     * for older pages.
     */
    private boolean firstHistoryMsgEmpty;
    private int liveStatus;
    private String ownerAccount;
    /**
     * Chat flag from setDateInfo; "N" mutes the chat whatever the live status.
     */
    private String chatroom = "Y";
    private String toaContent = "当前直播间不允许发言";
    /**
     * The same list object is published under "initMsg" in initView; history adds owner messages
     * to its end and live messages to its front.
     */
    private List<LiveCommentMuiltpleBean> speakerMsgs;//主播消息
    private FragmentManager mFragmentManager;
    private FaceFragment mFaceFragment;
    private boolean isFist = true;

    @Override
    protected int setLayout() {
        return R.layout.fragment_speaker;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        speakerMsgs = new ArrayList<>();
        liveCommentMuiltpleBeans = new ArrayList<>();
        liveCommentAdapter = new LiveCommentAdapter(liveCommentMuiltpleBeans);
        // With stackFromEnd and reverseLayout together, position 0 sits at the bottom, so
        // inserting at 0 adds the newest message below the rest and appending puts older ones
        // above.
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        rvLivecomment.setLayoutManager(manager);
        rvLivecomment.setFocusableInTouchMode(false);
        rvLivecomment.setFocusable(false);
        rvLivecomment.setHasFixedSize(true);
        rvLivecomment.setAdapter(liveCommentAdapter);
        // Inflated without a parent and reached later through tvFooterMsg and llFooterMsg; the
        // adapter places it after the last item, which is the top of the screen here.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_live_msg, null);
        tvFooterMsg = footerView.findViewById(R.id.footer_live_msg_tv);
        llFooterMsg = footerView.findViewById(R.id.footer_live_msg_ll);
        liveCommentAdapter.addFooterView(footerView);
        // Must run after the views are bound, since it attaches listeners to tvSend and ivFace.
        setOnClicked();
        // Publishes the still-empty owner list; later changes are made on this same object.
        LiveDataBus.get().with("initMsg", List.class).setValue(speakerMsgs);
        setListenner();
        // showFaceViewGroup reads getActivity(), so initView needs the fragment attached.
        showFaceViewGroup();
    }

    /**
     * 设置直播数据
     *
     * @param groupId
     * @param ownerAccount
     * @param chatroom
     */
    public void setDateInfo(String groupId, String ownerAccount, String chatroom, int liveStatus) {
        // Touches tvLiveStatus and llBottom, so it can only be called after initView has bound the
        // views; it loads no messages itself, which is left to setMsgInfo or joinGroup.
        this.groupId = groupId;
        this.ownerAccount = ownerAccount;
        this.chatroom = chatroom;
        this.liveStatus = liveStatus;
        setTvLiveStatus();
        // An empty group id overrides whatever setTvLiveStatus chose, hiding the input bar and
        // showing the muted banner, since sendMsg and getHistoryMsg both pass this id to the SDK.
        if (CheckUtil.isEmpty(groupId)) {
            tvLiveStatus.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            tvLiveStatus.setText("互动禁言");
        }
        if (isFist) {
            isFist = false;
        }
    }

    /**
     * 设置群组信息
     */
    public void setMsgInfo() {
        // Clears both lists in place, so the owner list shared under "initMsg" is emptied as well,
        // and redraws before the new first page arrives.
        liveCommentMuiltpleBeans.clear();
        speakerMsgs.clear();
        liveCommentAdapter.notifyDataSetChanged();
        // the list starts again from the newest message, so the paging cursor starts again too
        lastMsg = null;
        isFist = false;
        // Loads as a first page, which scrolls to the newest message and records whether any
        // history exists.
        getHistoryMsg(true);
    }

    /**
     * 设置直播状态
     */
    private void setTvLiveStatus() {
        // Chooses the bottom area. Chat flag "N" always shows the muted banner. Otherwise,
        // including a null or empty flag, 1001 is the only status that shows the input bar, 1000
        // shows the not-started banner and any other value shows the ended banner. Example: flag
        // "Y" with status 1000 hides llBottom and shows "直播未开始".
        LogUtil.e("直播状态1：" + liveStatus + "：是否发言：" + chatroom);
        if (CheckUtil.isNotEmpty(chatroom)) {
            if (chatroom.equals("N")) {
                tvLiveStatus.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                tvLiveStatus.setText("互动禁言");
            } else {
                if (liveStatus == 1001) {
                    tvLiveStatus.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                } else if (liveStatus == 1000) {
                    tvLiveStatus.setVisibility(View.VISIBLE);
                    tvLiveStatus.setText("直播未开始");
                    llBottom.setVisibility(View.GONE);
                } else {
                    tvLiveStatus.setVisibility(View.VISIBLE);
                    tvLiveStatus.setText("直播已结束");
                    llBottom.setVisibility(View.GONE);
                }
            }
        } else {
            if (liveStatus == 1001) {
                tvLiveStatus.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
            } else if (liveStatus == 1000) {
                tvLiveStatus.setVisibility(View.VISIBLE);
                tvLiveStatus.setText("直播未开始");
                llBottom.setVisibility(View.GONE);
            } else {
                tvLiveStatus.setVisibility(View.VISIBLE);
                tvLiveStatus.setText("直播已结束");
                llBottom.setVisibility(View.GONE);
            }
        }
    }

    private void setListenner() {
        // Text posted under "sendMsg" from elsewhere is sent as if typed here; observing with this
        // fragment as owner ties delivery to its lifecycle.
        LiveDataBus.get().with("sendMsg", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                sendMsg(s);
            }
        });
        // Only the advanced listener is registered with the SDK, and onDestroy removes it again.
        liveSimpleMsgListenner = new LiveSimpleMsgListenner();
        c2cAdvancedMsgListenner = new C2cAdvancedMsgListenner();
        TencentImUtils.getInstance().addAdvancedMsgListener(c2cAdvancedMsgListenner);//群组消息监听
        // Any scroll clears isScrollBottom first. In the reversed layout, being unable to scroll
        // up (-1) means the oldest loaded message is at the top, which requests the next older
        // page unless the first page was empty. Being unable to scroll down (1) means the newest
        // message is visible, which sets isScrollBottom again.
        rvLivecomment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isScrollBottom = false;
                if (!rvLivecomment.canScrollVertically(-1)) {
                    if (!firstHistoryMsgEmpty) {
                        getHistoryMsg(false);
                    }
                }
                if (!rvLivecomment.canScrollVertically(1)) {
                    isScrollBottom = true;
                }
            }
        });
    }


    /**
     * 获取群组消息历史
     */
    private void getHistoryMsg(boolean isFirstInit) {
        // Requests 20 messages older than lastMsg. The code treats each page as newest first: it
        // appends the page after the existing items and takes its last message as the next cursor.
        TencentImUtils.getInstance().getGroupHistoryMessageList(groupId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                Log.e("am", "getHistoryMsg ====> " + v2TIMMessages.size());
                if (isFirstInit || lastMsg == null) {
                    // Set on the first page, whoever asked for it (a scroll at the top asks before
                    // any page has come): an empty first page stops scroll-triggered paging, which
                    // would otherwise load the newest messages again.
                    firstHistoryMsgEmpty = v2TIMMessages.isEmpty();
                }
                if (!v2TIMMessages.isEmpty()) {
                    // Moves the cursor to the oldest message of this page so the next request
                    // continues from there.
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    LogUtil.e("現在的直播数据111:  " + v2TIMMessages.size());
                    addHistoryMsg(isFirstInit, v2TIMMessages);
                    // A short page means nothing older remains, so the footer is shown. For
                    // example, 13 messages show it, while exactly 20 leave it hidden until an
                    // empty page arrives.
                    if (v2TIMMessages.size() < LOADMSG_COUNT) {
                        tvFooterMsg.setVisibility(View.VISIBLE);
                    }
                } else {
                    LogUtil.e("現在的直播数据222:  " + v2TIMMessages.size());
                    // An empty page also shows the footer; lastMsg is kept, so a later request
                    // asks from the same point.
                    tvFooterMsg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Failures are only logged and change no state, so the next scroll to the top
                // retries with the same cursor.
                Log.e("am", "===>" + desc);
            }
        });
    }

    /**
     * 添加群组历史消息
     *
     * @param isFirstInit
     * @param v2TIMMessages
     */
    private void addHistoryMsg(boolean isFirstInit, List<V2TIMMessage> v2TIMMessages) {
        // Only text messages become rows, so a page of 20 may add fewer; the footer check in
        // getHistoryMsg still uses the raw page size.
        for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                LiveCommentBean liveCommentBean = new LiveCommentBean();
                // Owner detection compares the sender with ownerAccount, so setDateInfo must have
                // set it first or this call throws.
                boolean isAdmin = ownerAccount.equals(v2TIMMessage.getSender());
                liveCommentBean.setAdministrator(isAdmin);
                liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
                liveCommentBean.setName(v2TIMMessage.getNickName());
                liveCommentBean.setMsg(v2TIMMessage.getTextElem().getText());
                // View type 1 marks the user's own messages and 2 everyone else's, the same split
                // refreshCommentList uses.
                LiveCommentMuiltpleBean liveCommentMuiltpleBean = new LiveCommentMuiltpleBean(v2TIMMessage.isSelf() ? 1 : 2, liveCommentBean);
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
                if (isAdmin) {
                    // Owner history goes to the end of the shared list without a "modifyMsg"
                    // signal, unlike live owner messages.
                    speakerMsgs.add(liveCommentMuiltpleBean);
                }
            }
        }
        liveCommentAdapter.notifyDataSetChanged();
        // An older page scrolls 200 pixels toward the older messages, keeping the reader near the
        // top; the first page jumps to position 0, the newest message at the bottom.
        if (!isFirstInit) {
            rvLivecomment.smoothScrollBy(0, -200);
        } else {
            rvLivecomment.scrollToPosition(0);
        }
    }

    /**
     * 刷新直播消息列表
     *
     * @param isSelf
     * @param isAdministrator
     * @param fileUlr
     * @param name
     * @param msg
     */
    private void refreshCommentList(boolean isSelf, boolean isAdministrator, String fileUlr, String name, String msg) {
        // Adds one live message as the newest row (index 0, the bottom) and notifies only that
        // single insertion.
        LiveCommentBean liveCommentBean = new LiveCommentBean();
        liveCommentBean.setAdministrator(isAdministrator);
        liveCommentBean.setImgUrl(fileUlr);
        liveCommentBean.setName(name);
        liveCommentBean.setMsg(msg);
        LiveCommentMuiltpleBean liveCommentMuiltpleBean = new LiveCommentMuiltpleBean(isSelf ? 1 : 2, liveCommentBean);
        liveCommentMuiltpleBeans.add(0, liveCommentMuiltpleBean);
        liveCommentAdapter.notifyItemInserted(0);
        // Follows the new message only for the user's own sends or when the list was already at
        // the bottom, so someone reading older messages stays in place; the null check covers
        // calls after the views are cleared.
        if (isSelf || isScrollBottom) {
            if (rvLivecomment != null)
                rvLivecomment.scrollToPosition(0);
        }
        // Owner messages also go to the front of the shared owner list, and an empty value posted
        // on "modifyMsg" then tells its observers that the list changed.
        if (isAdministrator) {
            speakerMsgs.add(0, liveCommentMuiltpleBean);
            LiveDataBus.get().with("modifyMsg").setValue("");
        }
    }

    private void setOnClicked() {
        //注册键盘监听
        immersionBar = ImmersionBar.with(this);
        // When the keyboard opens, the emoji panel is hidden and its icon reset, so the panel does
        // not stay open under the keyboard.
        immersionBar.keyboardEnable(true).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    mInputMoreView.setVisibility(View.GONE);
                    ivFace.setImageResource(R.drawable.icon_emoji_news);
                }
            }
        }).init();

        tvSend.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Sends only when checkState2Login returns true; the content is trimmed, and a
                // blank entry shows a prompt instead of sending.
                if (checkState2Login()) {
                    String content = etCommend.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        toast("请输入聊天内容");
                        return;
                    }
                    sendMsg(content);
                    // The field is cleared as soon as the request starts, before the SDK reports
                    // success or failure.
                    etCommend.setText("");
                }
            }
        });

        ivFace.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 切换为显示表情
                if (faceBoo) {
                    mInputMoreView.setVisibility(View.VISIBLE);
                    ivFace.setImageResource(R.drawable.icon_emoji_sel_news);
                    // Hiding the keyboard keeps it from covering the panel just opened.
                    InputUtil.hideKeyboard(etCommend);
                } else {
                    InputUtil.showKeyboard(etCommend);
                    mInputMoreView.setVisibility(View.GONE);
                    ivFace.setImageResource(R.drawable.icon_emoji_news);
                }
                faceBoo = !faceBoo;
            }
        });
    }

    /**
     * 发送消息
     *
     * @param content
     */
    private void sendMsg(String content) {
        LogUtil.e("群id测试：" + groupId);
        // Sends to the current group, and the 2 is passed to TencentImUtils as given. On success,
        // the text in the message the SDK returns is what gets shown, marked as the user's own.
        TencentImUtils.getInstance().sendGroupTextMessage(content, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LiveCommentBean liveCommentBean = new LiveCommentBean();
                liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
                liveCommentBean.setName(v2TIMMessage.getNickName());
                liveCommentBean.setMsg(v2TIMMessage.getTextElem().getText());
                refreshCommentList(true, ownerAccount.equals(v2TIMMessage.getSender()), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), v2TIMMessage.getTextElem().getText());
            }

            @Override
            public void onError(int code, String desc) {
                // Only these two codes produce a message (muted, or sensitive words); every other
                // failure shows nothing.
                switch (code) {
                    case 10017:
                        toast("您已被禁言");
                        break;
                    case 80001:
                        toast("发送内容包含敏感词");
                        break;
                }
            }

        });
    }

    @Override
    public void subscribe(ArthomeSubscribeBean arthomeSubscribeBean) {

    }

    @Override
    public void userSign(String userId, String sign) {
        // Logs in to IM with the signature from the presenter and joins the group on success;
        // errors are shown through runOnUiThread so the toast runs on the main thread.
        TUIKit.login(userId, sign, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("登录失败：" + desc);
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                joinGroup();
            }
        });
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        // Joins directly when already logged in; otherwise asks the presenter for a signature, and
        // userSign then logs in and joins.
        if (!TencentImUtils.getInstance().isLogin()) {
            mPresenter.userSign(userInfoBean.getCustomerid());
        } else {
            joinGroup();
        }
    }

    /**
     * 加入群组
     */
    private void joinGroup() {
        // Joins with an empty message; only a successful join loads the first history page, so
        // history depends on this call succeeding.
        TencentImUtils.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getHistoryMsg(true);
            }

            @Override
            public void onError(int code, String desc) {
                toast("加入聊天室失败：" + desc);

            }
        });
    }


    /**
     * 登录状态刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(UserLoginEvent event) {
        // A login event restarts the chain: fetching user info leads to IM login if needed, then
        // to joining the group and reloading history.
        mPresenter.getUserInfo();
    }

    @Override
    public void liveRemind(LiveRemindBean liveRemindBean) {

    }

    @Override
    public void queryLiveDetails(LiveDetailsBean liveDetailsBean) {

    }

    /**
     * Registered in setListenner and removed in onDestroy; it receives new messages from the SDK
     * and keeps only those for this group.
     */
    public class C2cAdvancedMsgListenner extends V2TIMAdvancedMsgListener {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            LogUtil.e("视频通话群ID：" + msg.getGroupID() + ":现在的id" + groupId);
            // Only text messages for the current group are added. The owner is matched by the
            // sender, as in the history.
            if (msg.getGroupID() != null && msg.getGroupID().equals(groupId)) {
                // Non-text messages in the group are dropped.
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
                    refreshCommentList(false, ownerAccount.equals(msg.getSender()), msg.getFaceUrl(), msg.getNickName(), msg.getTextElem().getText());
            }
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {

        }

        @Override
        public void onRecvMessageRevoked(String msgID) {

        }
    }

    public class LiveSimpleMsgListenner extends V2TIMSimpleMsgListener {
        @Override
        public void onRecvC2CTextMessage(String msgId, V2TIMUserInfo sender, String text) {

        }

        @Override
        public void onRecvC2CCustomMessage(String msgId, V2TIMUserInfo sender, byte[] customData) {

        }

        @Override
        public void onRecvGroupTextMessage(String msgId, String groupID, V2TIMGroupMemberInfo sender, String text) {
            if (groupId.equals(groupID)) {

            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgId, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        }

    }


    @Override
    public void onDestroy() {
        // Removing the listener stops the SDK from calling refreshCommentList on a destroyed
        // fragment; unregistering pairs with the register call in initView.
        super.onDestroy();
        //移除聊天消息监听
        TencentImUtils.getInstance().removeAdvancedMsgListener(c2cAdvancedMsgListenner);
        //取消事件总线
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void queryActivityWatch(LiveLikecountBean liveLikecountBean) {

    }

    /**
     * 创建直播点赞
     *
     * @param liveLikecountBean
     */
    @Override
    public void createLike(LiveLikecountBean liveLikecountBean) {

    }


    /**
     * 老师信息关注
     *
     * @param followBean
     */
    @Override
    public void onTeacherInfoFollow(FollowBean followBean) {

    }

    /**
     * Hook for custom-face messages; onCustomFaceClick forwards to it only when mMessageHandler is
     * non-null.
     */
    public interface MessageHandler {
        void sendMessage(MessageInfo messageInfo);
    }

    /**
     * 显示表情
     */
    private void showFaceViewGroup() {
        TUIKitLog.i(TAG, "showFaceViewGroup");
        // Uses the activity's fragment manager; both it and the face fragment are created once and
        // reused on later calls.
        if (mFragmentManager == null) {
            mFragmentManager = getActivity().getSupportFragmentManager();
        }
        if (mFaceFragment == null) {
            mFaceFragment = new FaceFragment();
        }

        mFaceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // 对于删除按钮处理
                int index = etCommend.getSelectionStart();

                Editable editable = etCommend.getText();

                // Nothing is deleted when the cursor is at the start; only the selection start is
                // read, never the selection end.
                if (index <= 0) {
                    return;
                }

                boolean isEmoji = false;
                // A ']' right before the cursor may end an emoji code. The loop stops at the
                // nearest '[' and removes the whole bracketed text only if FaceManager.isFaceChar
                // accepts it. Example: for "ab[xy]" with the cursor at 6, the scan finds '[' at 2
                // and tests "[xy]"; if it is rejected, or no '[' exists, the fallback below
                // deletes just the ']'.
                if (editable.charAt(index - 1) == ']') {
                    //查找，看最近的 [ 位置
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String faceChar = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(faceChar)) {
                                editable.delete(i, index);
                                isEmoji = true;
                            }
                            break;
                        }
                    }
                }
                if (!isEmoji) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // 对于表情按钮处理
                int index = etCommend.getSelectionStart();

                Editable editable = etCommend.getText();
                // Inserts the emoji's code text at the cursor, then hands the whole text to
                // FaceManager.handlerEmojiText so the codes are drawn as images.
                editable.insert(index, emoji.getFilter());

                FaceManager.handlerEmojiText(etCommend, editable.toString(), true);
            }

            @Override
            public void onCustomFaceClick(int group, Emoji face) {
                MessageInfo info = MessageInfoUtil.buildCustomFaceMessage(group, face.getFilter());
                if (mMessageHandler != null) {
                    mMessageHandler.sendMessage(info);
                }
            }
        });
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        mFragmentManager.beginTransaction().replace(R.id.chat_face, mFaceFragment).commitAllowingStateLoss();
    }

}
