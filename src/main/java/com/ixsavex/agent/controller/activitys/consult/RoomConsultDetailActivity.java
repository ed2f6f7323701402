/*
 * Shows the consults about one room in a paged list with pull-to-refresh and load-more, found
 * either by consult id or by bed and user uid. Each page response also sets the user and the room.
 * The title-bar chat button uses them to open a chat, optionally after sending a room snapshot
 * message. loadConsults drives paging through the adapter's reset, getNextPage and advancePage,
 * and every result ends the refresh and chooses between the content and the empty state. Anonymous
 * classes reach the private views through the static getters at the end.
 */
package com.ixsavex.agent.controller.activitys.consult;

import io.reactivex.ObservableSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.adapter.ItemBlockAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.api.params.HouseIdParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.bed.SnapshotBedResult;
import com.ixsavex.android.beans.dto.consult.ConsultBean;
import com.ixsavex.android.beans.dto.consult.PageConsultResult;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.models.Snapshot;
import com.ixsavex.android.imlib.protocol.IMMessageBuilder;
import com.ixsavex.android.imlib.protocol.content.SnapshotContent;
import com.ixsavex.common.widget.titlebar.TitleBar;

import io.reactivex.annotations.NonNull;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import app.im2.ContactManager;
import app.im2.ConversationMessages;
import app.im2.ConversationManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.im.IMUserConverter;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.client.ApiClient;

/**
 * Implements both the refresh and the load-more callbacks, each of which calls loadConsults with a
 * different refresh flag.
 */
public class RoomConsultDetailActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    private TitleBar titleBar;
    private ChatBedRoomView chatBedRoomView;
    private ListView listView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout bottomButtons;
    private LoadingLayout loadingLayout;
    /**
     * Declared as the base adapter type but filled with a ConsultAdapter in onCreate; it holds the
     * items and the paging position.
     */
    public ItemBlockAdapter<ConsultBean> adapter;


    /**
     * The three filters come from the intent; 0 for either number means not given, and
     * loadConsults then sends null.
     */
    public int consultId;
    public int bedId;
    public String objectUid;

    /**
     * Both stay null until the first page arrives, and every later response replaces them.
     */
    public BedItem room;
    public User user;

    /**
     * Identifies a single consult; bed_id and object_uid are then absent, so bedId reads 0 and
     * objectUid null.
     */
    public static Intent createIntentById(Context ctx, int id) {
        Intent intent = new Intent(ctx, RoomConsultDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Identifies consults by bed and user uid; id is then absent, so consultId reads 0 and is not
     * sent.
     */
    public static Intent createIntentByBed(Context context, int bedId, String objectUid) {
        Intent intent = new Intent(context, RoomConsultDetailActivity.class);
        intent.putExtra("bed_id", bedId);
        intent.putExtra("object_uid", objectUid);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_consult_detail);
        // Missing extras fall back to 0 and null, which loadConsults turns into absent query
        // values.
        consultId = getIntent().getIntExtra("id", 0);
        bedId = getIntent().getIntExtra("bed_id", 0);
        objectUid = getIntent().getStringExtra("object_uid");

        titleBar = findViewById(R.id.title_bar);
        titleBar.addRightTextButton("私信", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first response user is null, so the button does nothing.
                if (user != null) {
                    // user.avatar is read without a check, so the response's user must carry an
                    // avatar.
                    final IMUser targetUser = IMUserConverter.create(user.id, user.username,
                            user.avatar.getAvatarUrl(), user.identityValidateStatus);
                    // The negative choice opens the chat right away; the positive one first sends
                    // a snapshot of the room as a message.
                    new DialogUtils.DialogBuilder(getDemandContext(RoomConsultDetailActivity.this))
                            .setMessage("需要发送房源吗?")
                            .setNegativeButton("不发送", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Stored in the field so that the error and completion
                                    // handlers can dismiss it.
                                    loadingDialog = new LoadingDialog(getDialogContext(RoomConsultDetailActivity.this));
                                    loadingDialog.showDialog();
                                    // Saves the contact, then opens the private chat with that
                                    // user.
                                    ContactManager
                                            .saveContactObservable(targetUser)
                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                            .subscribe(new Consumer<IMUser>() {
                                                @Override
                                                public void accept(IMUser imUser) throws Exception {
                                                    // The loading dialog is not dismissed here; the
                                                    // completion action below does that.
                                                    ChatActivity.launchChat(getSendContext(RoomConsultDetailActivity.this), imUser.getUid(), ChatActivity.createChatIntent(getPrivateContext(RoomConsultDetailActivity.this), "PRIVATE", targetUser.getUid(), targetUser), true);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // Dismisses first, then returns on a null throwable
                                                    // or else prints it and reports its message and text
                                                    // after a fixed tag.
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    if (throwable == null)
                                                        return;
                                                    throwable.printStackTrace();
                                                    ApiClient.getInstance().reportError("RoomDetailBottomView#showAskDemandDialog" + throwable.getMessage() + throwable.toString());
                                                }
                                            }, new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    // Runs on completion, after the chat has been
                                                    // launched.
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                }
                                            });
                                }
                            })
                            .setPositiveButton("发送", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingDialog = new LoadingDialog(getSendDialogContext(RoomConsultDetailActivity.this));
                                    loadingDialog.showDialog();
                                    // Chain: save the contact, create a snapshot of the room, send
                                    // it as a message into the private conversation, then open the
                                    // chat.
                                    ContactManager.saveContactObservable(targetUser)
                                            .flatMap(new Function<IMUser, ObservableSource<Response<SnapshotBedResult>>>() {
                                                @Override
                                                public ObservableSource<Response<SnapshotBedResult>> apply(IMUser user) throws Exception {
                                                    // room is assigned in the same onData as user, so it
                                                    // is set here as long as that response carried a
                                                    // room.
                                                    return ApiClient.getInstance().bedApi()
                                                            .createSnapshot(new HouseIdParamBuilder(room.id))
                                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
                                                }
                                            })
                                            .flatMap(new Function<Response<SnapshotBedResult>, ObservableSource<IMMessage>>() {
                                                @Override
                                                public ObservableSource<IMMessage> apply(@NonNull Response<SnapshotBedResult> resultResponse) throws Exception {
                                                    // Saves the contact again synchronously to get the
                                                    // IMUser whose uid is passed twice to targetHolder
                                                    // to pick the private conversation.
                                                    IMUser user = ContactManager.saveContact(targetUser);
                                                    ConversationMessages conver = ConversationManager.targetHolder("PRIVATE", user.getUid(), user.getUid());
                                                    SnapshotContent content = new SnapshotContent();
                                                    SnapshotBedResult result = resultResponse.result;
                                                    // A null result still sends a SnapshotContent, just
                                                    // without its bed id, snapshot id and snapshot.
                                                    if (result != null) {
                                                        content.bedId = result.bedId;
                                                        content.snapshotId = result.id;
                                                        content.snapshot = new Snapshot(result.snapshot);
                                                    }
                                                    // The sent message is what reaches the subscriber,
                                                    // which then launches the chat.
                                                    return conver.sendMessage(IMMessageBuilder.obtain(targetUser.getUid(),
                                                            conver.getConversation(), content), null);
                                                }
                                            })
                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                            .subscribe(new Consumer<IMMessage>() {
                                                @Override
                                                public void accept(IMMessage imMessage) throws Exception {
                                                    // The chat opens for targetUser's uid, the same user
                                                    // the snapshot was sent to.
                                                    ChatActivity.launchChat(getLoadingContext(RoomConsultDetailActivity.this), targetUser.getUid(), ChatActivity.createChatIntent(getChatContext(RoomConsultDetailActivity.this), "PRIVATE", targetUser.getUid(), targetUser), true);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    if (loadingDialog != null) {
                                                        // Same error handling as the other branch: dismiss,
                                                        // then print and report.
                                                        loadingDialog.dismiss();
                                                    }
                                                    if (throwable == null)
                                                        return;
                                                    throwable.printStackTrace();
                                                    ApiClient.getInstance().reportError("RoomDetailBottomView#showAskDemandDialog" + throwable.getMessage() + throwable.toString());
                                                }
                                            }, new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                }
                                            });
                                }
                            })
                            .show();
                }
            }
        });

        chatBedRoomView = findViewById(R.id.im_view_chat_room_layout);
        listView = findViewById(R.id.list_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        // This activity handles both pull-to-refresh and load-more through the OnRefreshLoadMoreListener
        // methods.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        bottomButtons = findViewById(R.id.bottom_button);
        loadingLayout = findViewById(R.id.loading_layout);
        // Loading shows until the first response decides between content and the empty state.
        loadingLayout.showLoading();

        // The activity is passed twice: once as the owner that rows and dialogs use, and once as
        // the adapter's context.
        adapter = new ConsultAdapter(this,this);
        listView.setAdapter(adapter);

        // The first load counts as a refresh, so it also sets the room view and the load-more
        // switch.
        loadConsults(true);
    }

    /**
     * Shared by both chat branches; each new tap replaces it with a fresh dialog.
     */
    public LoadingDialog loadingDialog;

    /**
     * A refresh flag of true starts over from the first page and replaces the list; false appends
     * the next page.
     */
    private void loadConsults(final boolean refresh) {
        if (refresh) {
            // Reset first so that getNextPage below asks for the first page.
            adapter.reset();
        }

        // Zero ids become null, so the request carries only the filters that were given; objectUid
        // is passed as it is.
        ApiClient.getInstance()
                .consultApi()
                .getConsults(adapter.getNextPage(), consultId == 0 ? null : consultId + "",
                        bedId == 0 ? null : bedId + "", objectUid)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageConsultResult<ConsultBean>>() {
                    // On failure the refresh ends as unsuccessful and any items already shown stay
                    // visible; the empty state appears only when there are no items.
                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showError(RoomConsultDetailActivity.this, msg);
                        finishRefresh(RoomConsultDetailActivity.this, getRefreshLayout(RoomConsultDetailActivity.this), false, false);
                        if (adapter.getCount() > 0) {
                            getLoadingLayout(RoomConsultDetailActivity.this).showContent();
                        } else {
                            getLoadingLayout(RoomConsultDetailActivity.this).showEmpty();
                        }
                    }

                    @Override
                    public void onData(PageConsultResult<ConsultBean> data) {
                        user = data.user;
                        room = data.room;
                        // user is dereferenced here, so every response must include one.
                        getTitleBar(RoomConsultDetailActivity.this).setTitleName(user.username);
                        if (refresh) {
                            // Only a refresh updates the room view and the load-more switch; a
                            // load-more page just appends its items.
                            getChatBedRoomView(RoomConsultDetailActivity.this).setRoomForSend(data.room);
                            adapter.replaceItems(data.items);
                            // For example, totalPage 1 turns load-more off and totalPage 3 turns
                            // it on.
                            if (data.totalPage > 1) {
                                getRefreshLayout(RoomConsultDetailActivity.this).setEnableLoadMore(true);
                            } else {
                                getRefreshLayout(RoomConsultDetailActivity.this).setEnableLoadMore(false);
                            }
                        } else {
                            adapter.addItems(data.items);
                        }
                        // Runs after the items are in place, so hasNextPage below reflects this
                        // response, and its negation tells the refresh layout that paging has
                        // ended.
                        adapter.advancePage(data.totalPage);
                        finishRefresh(RoomConsultDetailActivity.this, getRefreshLayout(RoomConsultDetailActivity.this), true, !adapter.hasNextPage());
                        if (adapter.getCount() > 0) {
                            getLoadingLayout(RoomConsultDetailActivity.this).showContent();
                        } else {
                            getLoadingLayout(RoomConsultDetailActivity.this).showEmpty();
                            // The empty text is set only on this path; the error path shows the
                            // empty state with whatever text it already had.
                            getLoadingLayout(RoomConsultDetailActivity.this).setEmptyText("暂无咨询");
                        }
                    }
                });
    }

    /**
     * Pull-to-refresh reloads from the first page and replaces the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadConsults(true);
    }

    /**
     * Load-more fetches the next page and appends it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadConsults(false);
    }

    /**
     * These static getters let anonymous classes reach the private views through an explicit
     * activity reference.
     */
    public static ChatBedRoomView getChatBedRoomView(RoomConsultDetailActivity activity) {
        return activity.chatBedRoomView;
    }

    public static TitleBar getTitleBar(RoomConsultDetailActivity activity) {
        return activity.titleBar;
    }

    public static SmartRefreshLayout getRefreshLayout(RoomConsultDetailActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Hands both flags to completeRefresh: succ says whether the load worked, and noMoreData
     * whether paging has ended.
     */
    public static void finishRefresh(RoomConsultDetailActivity activity, SmartRefreshLayout ref, boolean succ, boolean noMoreData) {
        activity.completeRefresh(ref, succ, noMoreData);
    }

    public static LoadingLayout getLoadingLayout(RoomConsultDetailActivity activity) {
        return activity.loadingLayout;
    }

    /**
     * All seven context getters return the same context field, so they are interchangeable.
     */
    public static Context getLoadingContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }

    public static Context getSendContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }

    public static Context getPrivateContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }

    public static Context getDemandContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }

    public static Context getChatContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }

    public static Context getDialogContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }

    public static Context getSendDialogContext(RoomConsultDetailActivity activity) {
        return activity.context;
    }
}
