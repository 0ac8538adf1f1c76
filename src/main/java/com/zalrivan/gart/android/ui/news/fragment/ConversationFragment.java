/*
 * Shows the instant-messaging conversation list and handles actions on its items. onCreateView
 * inflates the layout, and initView wires up the conversation panel, an item click that opens a
 * chat only when the IM SDK reports a login, and a long press that opens a pin/delete popup. The
 * popup's actions are built once into mConversationPopActions and reused on every long press, with
 * the pin label switched to match the pressed conversation. A text view passed in by the host
 * serves as the empty-list label and is updated after each delete.
 */
package com.zalrivan.gart.android.ui.news.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.chat.ConversationLayoutHelper;
import com.zalrivan.gart.android.ui.news.activity.ImChatActivity;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会话列表界面
 */
public class ConversationFragment extends BaseIMFragment {

    private View mBaseView;
    private ConversationLayout mConversationLayout;
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    private PopupWindow mConversationPopWindow;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    public V2TIMMessageManager messageManager;
    private AppCompatTextView tvNullNews;

    public ConversationFragment() {
    }

    /**
     * The host supplies its empty-list label here; it is handed to the conversation layout and
     * toggled by setTvNullNews.
     */
    public ConversationFragment(AppCompatTextView tvNullNews) {
        this.tvNullNews=tvNullNews;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle  savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.conversation_fragment, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        // The message manager is fetched here, before any call to setNewsReadAll, which depends on
        // it.
        messageManager = V2TIMManager.getMessageManager();

        // 会话列表面板设置
        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        mConversationLayout.initDefault(tvNullNews);
        ConversationLayoutHelper.customizeConversation(mConversationLayout);

        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                //点击会话进入独立的聊天activity
                if (TencentImUtils.getInstance().isLogin()) {
                    startChatActivity(messageInfo);
                } else {
                    ToastUtil.toastLongMessage("你还未登录，请先登录！");
                }

                // Logs the app login flag next to the IM login flag; only the IM flag decides
                // whether the chat opens.
                LogUtil.e("现在的登录状态：" + AppManager.isLogin() + "：im状态：" + TencentImUtils.getInstance().isLogin());
            }
        });
        // 长按会话弹出菜单
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                startPopShow(view, position, messageInfo);
            }
        });

        initTitleAction();
        initPopMenuAction();
    }

    /**
     * Refreshes only when the view exists and the layout's listNum is 0, so calling this before
     * onCreateView does nothing.
     */
    public void getRefreshDate() {
        if (mConversationLayout!=null&&mConversationLayout.listNum==0){
            mConversationLayout.setRefreshDate();
        }
    }

    //判断显示还是否
    private void setTvNullNews() {
        // The label is shown when the adapter has no items left, for example after the last
        // conversation is deleted.
        if (mConversationLayout.getConversationList().getAdapter().getItemCount() > 0) {
            tvNullNews.setVisibility(View.GONE);
        } else {
            tvNullNews.setVisibility(View.VISIBLE);
        }
        String backNum="";
        backNum=mConversationLayout.getConversationList().getAdapter().getItemCount()+"";
        Log.e("返回的消息长度：",backNum);
    }

    //设置消息已读
    public void setNewsReadAll() {
        // Sends one asynchronous read request per conversation id, in adapter order. Both
        // callbacks are empty, so the results are not acted on, and a failure for one id does not
        // stop the others.
        if (mConversationLayout.getConversationList().getAdapter().getItemCount() > 0) {
            for (int i = 0; i < mConversationLayout.getConversationList().getAdapter().getItemCount(); i++) {
                String imConversationId = mConversationLayout.getConversationList().getAdapter().getItem(i).getId();
                messageManager.markC2CMessageAsRead(imConversationId, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
        }
    }

    private void initTitleAction() {
        // Hides the title bar; the right-click listener has an empty body.
        mConversationLayout.getTitleBar().setVisibility(View.GONE);
        mConversationLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //初始化长按弹框菜单（置顶、删除）
    private void initPopMenuAction() {
        // The order of adding matters: the popup row the user picks indexes this list, so position
        // 0 is pin and position 1 is delete.
        List<PopMenuAction> conversationPopActions = new ArrayList<>();

        PopMenuAction action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // The same action both pins and unpins; showItemPopMenu decides which label it
                // shows.
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_top));
        conversationPopActions.add(action);

        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
                //判断显示还是否
                setTvNullNews();
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopActions.add(action);

        // The field list is cleared and refilled rather than replaced, so the same list object is
        // kept.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    private void showItemPopMenu(final int position, final ConversationInfo messageInfo, float x, float y) {
        // Returns without showing anything when no actions were built.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }

        View itemPop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = itemPop.findViewById(R.id.pop_menu_list);

        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                PopMenuAction action = mConversationPopActions.get(pos);
                if (action.getActionClickListener() != null) {
                    // position and messageInfo are captured from this long press, not from the
                    // popup row.
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });

        // The actions are shared across long presses, so this loop corrects the pin label left
        // over from the previous popup. A pinned conversation turns chat_top into quit_chat_top,
        // and an unpinned one turns it back. Matching is by the current label text, so each name
        // string must stay distinct.
        for (int i = 0; i < mConversationPopActions.size(); ++i) {
            PopMenuAction action = mConversationPopActions.get(i);

            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        // A new adapter is created for every popup and given the shared action list.
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        // The popup is placed at the pressed item's x and at y plus 170. With a y of 360 from
        // startPopShow, the popup's y is 530.
        mConversationPopWindow = PopWindowUtil.popupWindow(itemPop, mBaseView,
                (int) x, (int) y + 170);
        // The local copy lets the delayed task dismiss this popup even if a later long press has
        // replaced mConversationPopWindow.
        final PopupWindow popWindow = mConversationPopWindow;
        // 10秒后自动关闭弹框
        mBaseView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 10 * 1000);
    }

    private void startPopShow(View view, int position, ConversationInfo messageInfo) {
        // The y passed on is the item's vertical middle, computed with integer division: an item
        // at y 300 with height 121 gives 300 + 60 = 360.
        showItemPopMenu(position, messageInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }

    private void startChatActivity(ConversationInfo messageInfo) {
        Date date = new Date();
        // Passes the conversation title, the conversation id and the current device time in
        // milliseconds to the chat screen.
        ImChatActivity.startActivity(ConversationFragment.this.getActivity(), messageInfo.getTitle(),
                messageInfo.getId(), date.getTime());
    }
}
