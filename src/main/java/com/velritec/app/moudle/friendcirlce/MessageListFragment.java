/*
 * Shows the conversation list kept in messages, loaded in initData from ObjectFileStore under the
 * current user's cellphone, along with cached groups stored under "group". One-to-one and group
 * chat events each build a MsgBean. putOnTop removes any earlier row of the same kind and sender,
 * puts the new row first, saves the whole list and redraws. The static accessors let listener and
 * callback classes of the package read the adapter, the list, the groups and the views, and reach
 * the inherited request method. updateBadge sums the chat SDK's unread counts over all rows and
 * dispatches whether any are unread.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.velritec.app.BaseFragment;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.datamodel.msg.CurrentEvent;
import com.velritec.app.datamodel.msg.CurrentMsgEvent;
import com.velritec.app.datamodel.msg.GroupReceiver;
import com.velritec.app.datamodel.msg.MsgBean;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.EventDispatcher;
import com.velritec.app.util.ObjectFileStore;
import com.obratra.base.view.TipsView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 消息: the conversation list of tab 1. Rows (MsgBean) are kept per user in ObjectFileStore under
 * the user's cellphone; a chat event moves its conversation to the top with the last message.
 */
public final class MessageListFragment extends BaseFragment {

    /**
     * Both hold the hosting activity from createView on, and are null before it runs.
     */
    Activity activity;
    Activity fatherActivity;
    private View currentView;
    private MsgListAdapter adapter;
    /**
     * Ordered newest first; this same instance is handed to the adapter in initView and is only
     * changed in place here.
     */
    private List<MsgBean> messages = new ArrayList<>();
    private List<ChatGroup> groups;
    private TipsView tipsView;
    private TitleLayout titleLayout;
    private CircleMenuPopupWindow popupWindow;
    /**
     * Set from outside through setNeedsRefresh; the next onResume clears it and refreshes the
     * adapter once.
     */
    private boolean needsRefresh;

    // Accessors used by the listener and callback classes of this package
    public static final MsgListAdapter getAdapter(MessageListFragment fragment) {
        return fragment.adapter;
    }

    public static final List<ChatGroup> getGroups(MessageListFragment fragment) {
        return fragment.groups;
    }

    public static final void setGroups(MessageListFragment fragment, List<ChatGroup> groups) {
        fragment.groups = groups;
    }

    public static final List<MsgBean> getMessages(MessageListFragment fragment) {
        return fragment.messages;
    }

    public static final TipsView getTipsView(MessageListFragment fragment) {
        return fragment.tipsView;
    }

    public static final CircleMenuPopupWindow getPopupWindow(MessageListFragment fragment) {
        return fragment.popupWindow;
    }

    public static final TitleLayout getTitleLayout(MessageListFragment fragment) {
        return fragment.titleLayout;
    }

    public static final void setNeedsRefresh(MessageListFragment fragment, boolean needsRefresh) {
        fragment.needsRefresh = needsRefresh;
    }

    /** The group of a conversation is not cached yet: load the groups, then open its chat. */
    public static final void requestSenderInfoFor(MessageListFragment fragment, MsgBean bean) {
        fragment.request(BaseFragment.Companion.getApi().getChatGroups(), new ChatGroupListCallback(fragment, bean));
    }

    public static final <T extends BaseResponse> void handleRequestResultFor(MessageListFragment fragment, Observable<T> observable, DefaultSubscriber<T> subscriber) {
        fragment.request(observable, subscriber);
    }

    /** Fills the row of a group message (or one of the user's own) and puts it on top. */
    public static final void buildGroupMessageFor(MessageListFragment fragment, String nickname, CurrentMsgEvent event, MsgBean bean) {
        // The group's IM id becomes the row key, so a later message of the same group replaces
        // this row.
        bean.setFromid(event.getGroupid());
        bean.setName(event.getGroupName());
        bean.setGroup(true);
        bean.setFromName(nickname);
        bean.setMsg(preview(event.getContent()));
        bean.setCreattime(System.currentTimeMillis());
        if (fragment.groups != null) {
            // The photo comes from the cached group whose IM id matches. With no cached groups or
            // no match, the bean keeps its current photo, and because the loop does not stop
            // early, the last matching group wins.
            for (ChatGroup group : fragment.groups) {
                if (event.getGroupid() != null && event.getGroupid().equals(group.getImGroupId())) {
                    bean.setPhoto(group.getPhoto());
                }
            }
        }
        fragment.putOnTop(bean);
    }

    /**
     * Row text: a placeholder for image and voice messages, the raw content otherwise, and an
     * empty string with no receiver; type "VOICE" gives 语音 ("voice").
     */
    private static String preview(GroupReceiver receiver) {
        if (receiver == null) {
            return "";
        }
        if ("IMG".equals(receiver.getType())) {
            return "[图片]";
        }
        if ("VOICE".equals(receiver.getType())) {
            return "语音";
        }
        return receiver.getContent();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        fatherActivity = activity;
        currentView = inflater.inflate(R.layout.fragment_msglist_friend, container, false);
        return currentView;
    }

    @Override
    public void initView() {
        super.initView();
        titleLayout = (TitleLayout) currentView.findViewById(ViewIds.titleView);
        tipsView = (TipsView) currentView.findViewById(ViewIds.tipsView);
        // The adapter is built on the messages list, so a notifyDataSetChanged after each change
        // here redraws it.
        adapter = new MsgListAdapter(activity, messages, R.layout.item_msglist_friend);
        ((ListView) currentView.findViewById(ViewIds.lv_chat)).setAdapter(adapter);
        popupWindow = new CircleMenuPopupWindow(activity);
    }

    @Override
    public void initData() {
        super.initData();
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        // With no logged-in user nothing is loaded; the type token tells the store the element
        // type of the saved list.
        List<MsgBean> stored = user == null ? null : ObjectFileStore.<List<MsgBean>>loadNamed(user.getCellphone(), new MsgBeanListType().getType());
        if (stored != null) {
            // addAll fills the same list object that was handed to the adapter.
            messages.addAll(stored);
        }
        // Groups are stored under a fixed name, not per user.
        groups = ObjectFileStore.<List<ChatGroup>>loadNamed("group", new ChatGroupListToken().getType());
        showTips();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();
        titleLayout.setOnRightImageViewClickListener(new ConversationMenuListener(this));
        popupWindow.setItemClickListener(new GroupMenuListener(this));
        adapter.setItemListener(new ConversationItemListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so each request leads to one refresh.
        if (needsRefresh) {
            needsRefresh = false;
            adapter.refresh();
        }
        // The badge is recomputed on every resume, because unread counts can change while the
        // screen is away.
        updateBadge();
    }

    /** A group message (from others or the user): the sender's nickname is looked up first. */
    public void onEvent(CurrentMsgEvent event) {
        // The list and adapter are changed only on the UI thread, whichever thread delivers the
        // event.
        activity.runOnUiThread(new IncomingMessageTask(this, event));
    }

    /** A one-to-one message: the row is keyed by the partner's cellphone. */
    public void onEvent(CurrentEvent event) {
        // The bean is built on the calling thread; only the list change and tips update run on the
        // UI thread.
        MsgBean bean = new MsgBean();
        bean.setFromid(event.getCellphone());
        bean.setName(event.getName());
        bean.setPhoto(event.getPhoto());
        bean.setMsg(event.getText());
        bean.setCreattime(System.currentTimeMillis());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                putOnTop(bean);
                showTips();
            }
        });
    }

    private void putOnTop(MsgBean bean) {
        // Walks backwards so removals do not shift the indexes still to be visited; every matching
        // row goes, not just the first, and the isGroup check keeps a group row and a direct row
        // with the same id apart.
        for (int i = messages.size() - 1; i >= 0; i--) {
            MsgBean old = messages.get(i);
            if (old.isGroup() == bean.isGroup() && old.getFromid() != null && old.getFromid().equals(bean.getFromid())) {
                messages.remove(i);
            }
        }
        // Example: rows [A, B, C] and a new message from B give [B-new, A, C].
        messages.add(0, bean);
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        if (user != null) {
            // The whole list is rewritten on each message; without a user the change stays in
            // memory only.
            ObjectFileStore.saveNamed(user.getCellphone(), messages);
        }
        adapter.notifyDataSetChanged();
        updateBadge();
    }

    private void showTips() {
        if (messages.isEmpty()) {
            // An empty list shows the tips view instead of rows.
            tipsView.show();
        } else {
            tipsView.hide();
        }
    }

    /** The 消息 tab's badge shows while any conversation has unread messages. */
    private void updateBadge() {
        // Example: rows with 2, 0 and 3 unread messages sum to 5 and dispatch true; all zero
        // dispatches false.
        int unread = 0;
        for (MsgBean bean : messages) {
            unread += EMChatManager.getInstance().getConversation(bean.getFromid()).getUnreadMsgCount();
        }
        EventDispatcher.getInstance().notifyListener(1000, unread > 0);
    }
}
