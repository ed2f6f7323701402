/*
 * Shows the conversation list in a ListView backed by a cursor adapter and keeps it current.
 * onViewCreated wires the list, header, footer and adapter, and registers with EventBus and the IM
 * message listener; onDestroyView undoes those registrations and releases the cursor. Refreshes
 * from onResume, incoming messages and some EventBus codes all go through reloadConversations,
 * which drops calls within 200 ms of the last accepted one and loads the cursor asynchronously.
 * Taps pass the conversation's type, target and forUid to a ConversationClickListener; long
 * presses offer deletion through DeleteClickListener.
 */
package app.chat4;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.chat3.ConversationAdapter;
import app.database.DbHelper;
import app.im2.ConversationManager;
import app.im2.IMClient;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.android.imkit.view.ChatListFooterView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;

import dialog.CheckConfirmDialog;

import events.EventBus;
import events.EventMessage;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.listener.MessageListener;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.ThreadMode;

import res.R;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * 会话列表
 */
public class ChatListFragment extends BaseChatFragment
        implements MessageListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {


    /**
     * Set by the host to open a conversation; onItemClick does nothing while it is unset.
     */
    public interface ConversationClickListener {
        void onConversationClick(String conversationType, String targetId, String forUid);
    }


    /**
     * DeleteErrorConsumer uses this as its log tag.
     */
    public final String tag = ChatListFragment.class.getSimpleName();

    public ListView listView;
    public View headerView;
    public ConversationAdapter adapter;
    /**
     * Added as a header view, not a footer, so it counts in getHeaderViewsCount; it shows loading,
     * empty or nothing.
     */
    public ChatListFooterView footerView;
    public ConversationClickListener listener;

    /**
     * Monitor that makes the throttle's check and update of lastRefreshTime one step.
     */
    public final byte[] lock = new byte[0];
    /**
     * Wall-clock time in milliseconds of the last accepted reload; zero lets the first call
     * through.
     */
    public long lastRefreshTime = 0;

    @Override

    public int getLayoutId() {
        return R.layout.im_fragment_chat_list;

    }

    /**
     * 刷新会话列表(如果已登录)
     */
    public void refreshIfLoggedIn() {
        // Called from onResume; with no active session the list shows empty instead of querying.
        if (!IMClient.isSessionActive()) {
            clearConversations();
        } else {
            if (listView != null) {
                listView.setFooterDividersEnabled(false);
            }
            reloadConversations();
        }
    }

    /**
     * 获取会话列表数据(200毫秒内只刷新一次)
     */
    @SuppressLint("CheckResult")
    public void reloadConversations() {
        if (listView == null) {
            return;
        }

        boolean canRefresh;
        synchronized (lock) {
            // Calls within 200 ms of the last accepted one are dropped, not deferred: accepted at
            // 1000 ms, a call at 1150 ms is ignored, one at 1201 ms passes and stamps 1201.
            canRefresh = (System.currentTimeMillis() - lastRefreshTime) > 200;
            if (canRefresh) {
                lastRefreshTime = System.currentTimeMillis();
            }
        }

        if (canRefresh) {
            // Waits 200 ms before querying, then swaps the cursor in; bindUntilEvent(DESTROY) ends
            // the stream when the fragment is destroyed, so the callbacks stop touching views.
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .flatMap(new Function<Long, ObservableSource<Cursor>>() {
                        @Override
                        public ObservableSource<Cursor> apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                            return ConversationManager.loadConversationList();
                        }
                    })
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new Consumer<Cursor>() {
                        @Override
                        public void accept(Cursor cursor) throws Exception {
                            if (ChatListFragment.this.adapter != null) {
                                adapter.setCursor(cursor);

                                // The footer hides when there are rows and shows the empty state
                                // otherwise, also when no adapter exists yet.
                                if (adapter.getCount() > 0) {
                                    if (footerView != null) {
                                        footerView.hideAll();
                                    }
                                } else {
                                    if (footerView != null) {
                                        footerView.showEmpty();
                                    }
                                }
                            } else {
                                if (footerView != null) {
                                    footerView.showEmpty();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed load keeps the previous cursor and only switches the footer
                            // to empty.
                            throwable.printStackTrace();
                            if (footerView != null) {
                                footerView.showEmpty();
                            }
                        }
                    });
        }
    }

    @Override
    public void onMessage(IMMessage message) {
        if (listView != null) {
            reloadConversations();
        }
    }

    public void clearConversations() {
        // adapter and footerView are created in onViewCreated right after listView, so this check
        // also covers their use below.
        if (listView == null) return;
        adapter.setCursor(null);

        footerView.showEmpty();
        listView.setFooterDividersEnabled(false);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setListener(ConversationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in onViewCreated and drops the adapter's cursor.
        EventBus.getInstance().unregister(this);
        IMClient.removeMessageListener(this);
        this.adapter.setCursor(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Codes 4123 and 4124 reload the list; DeleteSuccessConsumer posts 4123 after a delete.
        switch (message.code) {
            case 4123:
            case 4124:
                reloadConversations();
                break;
            case 4106: // logged out: the IM database is released, so the list lets go of its rows
                clearConversations();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.listener == null) {
            return;
        }
        // Positions include header views: with headerView and footerView both added the count is
        // 2, so position 2 maps to adapter index 0, and taps on headers give a negative index that
        // is ignored.
        int index = position - listView.getHeaderViewsCount();
        if (index < 0 || index >= adapter.getCount()) {
            return;
        }

        Cursor cursor = (Cursor) adapter.getItem(index);
        if (cursor == null) {
            return;
        }
        // Builds the conversation entity from the returned cursor row, reading from column 0.
        IMMessageConversation conversation = DbHelper.getInstance()
                .getDaoSession()
                .getConversationDao()
                .readEntity(cursor, 0);
        if (conversation == null) {
            return;
        }

        this.listener.onConversationClick(conversation.getConversationType(), conversation.getTargetId(), conversation.getForUid());
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Same header offset as onItemClick; returning true in every branch consumes the long
        // press so it is not also handled as a tap.
        int index = position - listView.getHeaderViewsCount();
        if (index < 0 || index >= adapter.getCount()) {
            return true;
        }

        Cursor cursor = (Cursor) adapter.getItem(index);
        if (cursor == null) {
            return true;
        }
        IMMessageConversation conversation = DbHelper.getInstance()
                .getDaoSession()
                .getConversationDao()
                .readEntity(cursor, 0);
        // No delete dialog when the fragment has no context or for the user's own conversation,
        // where the target id equals the current user's uid.
        if (conversation == null
                || getContext() == null
                || conversation.getTargetId().equals(IMClient.getConfig().userProvider.getMyUser().getUid())) {
            return true;
        }

        // The negative button, labelled im_enter, runs the deletion; the positive one, labelled
        // im_cancel, has no listener.
        new CheckConfirmDialog.Builder(getContext())
                .setTitle("确定删除？")
                .setMessage("同时删除与该用户的其他聊天会话")
                .setNegativeButton(R.string.im_enter, new DeleteClickListener(ChatListFragment.this, conversation))
                .setPositiveButton(R.string.im_cancel, null)
                .setCancelable2(false)
                .show2();

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfLoggedIn();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered on each view creation and unregistered in onDestroyView.
        EventBus.getInstance().register(this);

        listView = findView(R.id.im_chat_list_view);
        listView.setFooterDividersEnabled(false);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // rootView is reused when the view is recreated, so this header may still be attached;
        // removing it first keeps it from being added twice.
        if (headerView != null) {
            listView.removeHeaderView(headerView);
            listView.addHeaderView(headerView);
        }
        // An old footer left from an earlier view is removed the same way before a fresh one
        // replaces it.
        if (footerView != null) {
            listView.removeHeaderView(footerView);
        }

        footerView = new ChatListFooterView(getContext());
        listView.addHeaderView(footerView);
        // Loading text stays until the first reload hides it or shows the empty state.
        footerView.showLoading(getResources().getString(R.string.im_zhengzaijiazai));

        adapter = new ConversationAdapter(getContext(), null);
        listView.setAdapter(adapter);

        IMClient.addMessageListener(this);


    }



}
