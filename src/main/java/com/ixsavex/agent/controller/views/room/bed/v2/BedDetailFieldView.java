/*
 * Builds the list of labelled fields on a bed detail screen and wires the row click callbacks of
 * its adapter. setData adds rows to the room's own fieldEntitys list in a fixed order: the rent
 * type first, then the original entries, then any verify code, rent history, landlord, ownership
 * and agent rows. It pads every name and hands the list to the adapter. The callbacks open the
 * rent history, a chat with the agent, a viewer for the certificate photos, or the verify-code web
 * page. startChat saves the agent as a contact, creates a bed conversation on the server, and then
 * opens the chat screen.
 */
package com.ixsavex.agent.controller.views.room.bed.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.bed.BedDetailFieldAdapter;

import api.client.ApiClient;

import app.im2.ContactManager;

import app.im.IMUserConverter;
import app.navigation.ActivityNavigator;
import app.util.TextHelper;
import app.util.ToastUtils;

import io.reactivex.functions.Function;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.agent.controller.activitys.roombed.RoomMoneyHistoryActivity;
import com.ixsavex.android.api.params.letter.LettersBedParamBuilder;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.letter.ConversationResponse;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.FieldEntity;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.activitys.photo.ImagePagerActivity;

import observer.SchedulerTransformers;

import ui.dialog.LoadingDialog;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableSource;

import api.observer.DialogDataObserver;

/**
 * 床位详情页面的字段列表
 */
public class BedDetailFieldView extends RelativeLayout {

    public ExpandListView fieldList;

    public BedDetailFieldAdapter fieldAdapter;

    /**
     * Holds the room last passed to setData. openCodeCheckPage and startChat read its URL and
     * house id when they run later.
     */
    public ViewUserRoom userRoom;

    public BedDetailFieldView(Context context) {
        super(context);
        initView(context);
    }

    public BedDetailFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BedDetailFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BedDetailFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * The adapter is attached once here; setData only swaps its items and listeners.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_beddetail_filedview, this, true);
        fieldList = findViewById(R.id.item_rent_out_room_fields_lv);
        fieldAdapter = new BedDetailFieldAdapter(getContext());
        fieldList.setAdapter(fieldAdapter);
    }

    public void setData(ViewUserRoom data) {
        userRoom = data;
        // data and its house must be non-null, since both are dereferenced without a check.
        BedItem house = data.house;
        // The verify-code row and its click handler are added only when the check URL is
        // non-empty.
        boolean fgjCodeOp = !TextUtils.isEmpty(data.fgjCodeCheckUrl);
        // Rows are added to the room's own list, not to a copy, so each setData call adds to
        // whatever that list already holds.
        List<FieldEntity> fieldEntitys = userRoom.fieldEntitys;
        // With a null list, no rows are shown and none of the click listeners below are set.
        if (fieldEntitys != null) {
            if (fgjCodeOp) {
                // This row is added before the rent-type row goes in at index 0, so it ends up
                // after the original entries.
                fieldEntitys.add(new FieldEntity("房源核验码：", "查看"));
                fieldAdapter.setVerifyCodeClickListener(v -> openCodeCheckPage(v));
            }
            // 出租类型插入到首部
            fieldEntitys.add(0, new FieldEntity(getResources().getString(R.string.chuzuleixing), house.roomTypeAffirm));
            // The rent history row appears only when the house reports money change logs. Its
            // click handler is set further down.
            if (house.hasMoneyChangeLogs()) {
                // 租金历史
                fieldEntitys.add(new FieldEntity("租金历史", "查看"));
            }

            // For network listings, the landlord's name, phone and remark appear only when
            // isOpenContact is 1. Otherwise only the sharing status row is added. Other listings
            // always show the three contact rows.
            if (userRoom.isNetwork) {
                fieldEntitys.add(new FieldEntity("房东信息", house.isOpenContact == 1 ? "共享" : "不共享"));
                if (house.isOpenContact == 1) {
                    fieldEntitys.add(new FieldEntity("房东姓名", house.getContactUsername()));
                    fieldEntitys.add(new FieldEntity("房东手机号", house.getContactPhone()));
                    fieldEntitys.add(new FieldEntity("房源备注", house.getRemark()));
                }
            } else {
                fieldEntitys.add(new FieldEntity("房东姓名", house.getContactUsername()));
                fieldEntitys.add(new FieldEntity("房东手机号", house.getContactPhone()));
                fieldEntitys.add(new FieldEntity("房源备注", house.getRemark()));
            }

            // 如果是自己的房源
            if (userRoom.isMyself) {
                HouseOwnershipProperty property = userRoom.house.property;
                // Ownership counts as present only when the property has a non-empty fgj house id.
                // Without it, every ownership row shows "/", and the owner row shows a name only
                // if the owner data is complete.
                boolean hasProperty = property != null && !TextUtils.isEmpty(property.getFgjHouseId());
                if (!hasProperty) {
                    fieldEntitys.add(new FieldEntity("权属证类型", "/"));
                    fieldEntitys.add(new FieldEntity("权属证号", "/"));
                    if (userRoom.house.hasPropertyUserComplete()) {
                        // The owner shown is the first user of propertyUser.
                        // hasPropertyUserComplete is checked first, before users.get(0) is read.
                        fieldEntitys.add(new FieldEntity("权利人", userRoom.house.propertyUser.users.get(0).username));
                    } else {
                        fieldEntitys.add(new FieldEntity("权利人", "/"));
                    }
                    fieldEntitys.add(new FieldEntity("坐落全称", "/"));
                } else {
                    fieldEntitys.add(new FieldEntity("权属证类型", property.getTypeStr()));
                    fieldEntitys.add(new FieldEntity("权属证号", property.getNumberStr()));
                    // In this branch, an incomplete owner record leaves out the owner row
                    // entirely, where the branch above writes "/".
                    if (userRoom.house.hasPropertyUserComplete()) {
                        fieldEntitys.add(new FieldEntity("权利人", userRoom.house.propertyUser.users.get(0).username));
                    }
                    fieldEntitys.add(new FieldEntity("坐落全称", property.getLocation()));
                    // The sublet area is shown only when the house is not let as a whole and the
                    // property carries an fgj room id.
                    if (!userRoom.house.isEntireTenancy() && !TextUtils.isEmpty(property.getFgjRoomId())) {
                        fieldEntitys.add(new FieldEntity("分租区域", property.getRoomInfo()));
                    }
                }
            }
            // 经纪人
            if (house.contactUser != null) {
                fieldEntitys.add(new FieldEntity("经纪人", house.contactUser.username));
            }

            // formatFieldNames changes the names on the same entity objects before the adapter
            // receives them.
            fieldAdapter.replaceItems(formatFieldNames(fieldEntitys));

            // 点击查看租金历史
            fieldAdapter.setRentHistoryClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(RoomMoneyHistoryActivity.newIntent(getContext(), house.id));
                }
            });
            // 联系经纪人
            fieldAdapter.setAgentMessageClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // contactUser is checked again at click time, so a tap does nothing when no
                    // agent is set. A missing avatar gives a null avatar URL.
                    if (house.contactUser != null) {
                        User user = house.contactUser;
                        String avatarUrl = null;
                        if (user.avatar != null) {
                            avatarUrl = user.avatar.getAvatarUrl();
                        }
                        IMUser imUser = IMUserConverter.create(user.id, user.username, avatarUrl, user.identityValidateStatus);
                        startChat(imUser);
                    }
                }
            });
            // 房产证照
            fieldAdapter.setCertificatePhotoClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Photo> photos = house.propertyPhotos;
                    // A null photo list opens nothing. An empty list still opens the viewer with
                    // no URLs.
                    if (photos == null) {
                        return;
                    }
                    int len = photos.size();
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        arrayList.add(photos.get(i).src);
                    }

                    // 启动图片浏览器
                    Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                    // The viewer receives the photos' src strings, in list order, under the
                    // "image_urls" key.
                    intent.putStringArrayListExtra("image_urls", arrayList);

                    getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Each name is run through TextHelper.padRight with width 4 and the full-width space as
     * filler, and then a full-width colon is appended. The entities are changed in place, and the
     * same list is returned.
     */
    public List<FieldEntity> formatFieldNames(List<FieldEntity> arrayList) {
        // A null list is returned unchanged.
        if (arrayList != null) {
            int len = arrayList.size();
            for (int i = 0; i < len; i++) {
                FieldEntity fieldEntity = arrayList.get(i);
                fieldEntity.setName(TextHelper.padRight(fieldEntity.name, 4, "　") + "：");
            }
        }
        return arrayList;
    }

    /**
     * Opens WebViewActivity as a new task, with a fixed title and the room's verify-code URL as
     * extras.
     */
    private void openCodeCheckPage(View v) {
        ActivityNavigator.from(getContext())
                .setTarget(WebViewActivity.class)
                .putString("EXTRA_TITLE_NAME", "房源核验码")
                .putString("EXTRA", userRoom.fgjCodeCheckUrl)
                .startNewTask();
    }

    /**
     * The chain runs in order: saveContactObservable emits the saved IMUser, flatMap uses that
     * user's uid with the current house id to request a bed conversation, and the observer opens
     * the chat with the conversation that comes back.
     */
    public final void startChat(final IMUser imUser) {
        final LoadingDialog dialog = new LoadingDialog(getContext());
        try {
            ContactManager.saveContactObservable(imUser)
                    .flatMap(new Function<IMUser, ObservableSource<Response<ConversationResponse>>>() {
                        @Override
                        public ObservableSource<Response<ConversationResponse>> apply(IMUser o) throws Exception {
                            // userRoom is read when the contact save emits, not when startChat is
                            // called.
                            String roomId = userRoom.house.id;
                            LettersBedParamBuilder builder = new LettersBedParamBuilder(roomId, o.getUid());
                            return ApiClient.getInstance().getUserApi().createBedConversation(builder);
                        }
                    })
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<ConversationResponse>(new LoadingDialog(getContext())) {
                        @Override
                        public void onData(ConversationResponse data) {
                            // Opens or reuses the chat for the agent's uid and the new
                            // conversation id, with the chat type "BED".
                            ChatActivity.launchOrReuseChat(BedDetailFieldView.this.getContext(), imUser.getUid(), data.id, ChatActivity.createChatIntent(BedDetailFieldView.this.getContext(), "BED", data.id, imUser), true);
                            dialog.dismissIfShowing();
                        }

                        @Override
                        public void logError(int state, String reason) {
                            // After the superclass handles the error, the server's reason is shown
                            // as a long toast.
                            super.logError(state, reason);
                            ToastUtils.showLongToast(BedDetailFieldView.this.getContext(), reason);
                            dialog.dismissIfShowing();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            Throwable e1 = e.getCause();
            // A toast appears only when the exception has a cause. Otherwise the stack trace is
            // just printed.
            if (e1 != null) {
                ToastUtils.showLongToast(getContext(), e1.toString());
            }
        }
    }
}
