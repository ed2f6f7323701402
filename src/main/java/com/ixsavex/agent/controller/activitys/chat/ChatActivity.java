/*
 * Shows the chat screen for one conversation with one target user. It reads the target from the
 * launching intent and checks that both the app and the IM session are logged in. It then builds
 * the title bar and adds an IMChatFragment that renders messages and input. The fragment calls
 * back into this activity through ChatItemListener and InputProvider for taps, long presses,
 * photo, camera, voice, location and room picking. Picker results come back to onActivityResult
 * keyed by request code. Static helpers build chat intents and reuse an open chat found in
 * ActivityStack instead of stacking another copy.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.crashreport.BuglyLog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.StartActivity;
import com.ixsavex.agent.controller.activitys.customer.CustomerDetailActivity;
import com.ixsavex.agent.controller.activitys.my.UserOfficialActivity;
import com.ixsavex.agent.controller.activitys.publish.UserRemarkActivity;
import com.ixsavex.agent.controller.activitys.room.RoomsSelectAct;
import com.ixsavex.agent.controller.views.chat.ChatTitleUserView;
import com.ixsavex.agent.view.FunctionButton;
import com.ixsavex.agent.view.RoomConversationView;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.api.params.letter.LettersExchangeParamBuilder;
import com.ixsavex.android.api.params.letter.LettersShieldParamBuilder;
import com.ixsavex.android.beans.bo.LocationSelectResult;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.Avatar;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imkit.view.IMInputMessageControl;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.models.IMLocalImage;
import com.ixsavex.android.imlib.models.Snapshot;
import com.ixsavex.android.imlib.protocol.content.ContactContent;
import com.ixsavex.android.imlib.protocol.content.LocationContent;
import com.ixsavex.android.imlib.protocol.content.RoomContent;
import com.ixsavex.android.imlib.protocol.content.ServiceContent;
import com.ixsavex.android.imlib.protocol.content.SnapshotContent;
import com.ixsavex.android.imlib.protocol.content.TextContent;
import com.ixsavex.common.activitys.AMapActivity;
import com.ixsavex.common.activitys.AMapExtra;
import com.ixsavex.common.activitys.UserOrRoomAccuseAct;
import com.ixsavex.common.activitys.photo.ImagePagerActivity;
import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.widget.titlebar.TitleBar;

import app.chat.permission.ChatPermissions;
import app.chat2.MediaPicker;
import app.chat2.UserManager;
import app.chat3.ChatMessageAdapter;
import app.chat4.IMChatFragment;
import app.dialog.ReportDialog;
import events.EventMessage;
import app.im.messages.IMMessageActions;
import app.im2.ContactManager;
import app.im2.IMClient;
import app.json.JsonUtils;
import link.LinkResolver;
import app.matisse.Matisse;
import app.navigation.ActivityNavigator;
import app.prefs.AppSettings;
import stack.ActivityStack;
import app.text.links.UrlLinkifier;
import app.util.PathUtils;
import app.util.ToastUtils;
import app.view.listeners.TaggedClickListener;
import api.client.ApiClient;
import api.observer.BoolDialogResultObserver;
import observer.SchedulerTransformers;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.ItemListDialog;
import ui.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimePermissions
public class ChatActivity extends ZuberActivity implements ChatMessageAdapter.ChatItemListener, IMChatFragment.InputProvider, ReportDialog.ReportListener {

    /**
     * These views are looked up in initAction rather than onCreate, so they stay null until
     * initAction has run; when an IM login is needed, that happens only after the login succeeds.
     */
    TitleBar titleBar;
    ChatTitleUserView chatTitleUserView;
    RoomConversationView roomConversationView;

    /**
     * conversationType and targetId come from intent extras; they are package-visible because
     * ExchangeChoiceDialog sends both with an exchange decision and launchOrReuseChat compares
     * targetId across open chats.
     */
    String conversationType;

    String targetId;

    /**
     * Updated from the profile returned by UserManager.loadUser and left false if that load fails.
     */
    private boolean targetIsBiz = false;

    /**
     * The peer passed as TARGET_USER_EXTRA. launchOrReuseChat reads its uid from other live
     * ChatActivity instances. Later handlers rely on it being non-null because initAction closes
     * the page when it is missing.
     */
    private IMUser targetUser;

    /**
     * Created and added in initAction, so callbacks that reach it before setup has run would find
     * it null.
     */
    private IMChatFragment chatFragment;

    /**
     * Keys shared between the createChatIntent helpers and initAction, which reads type, id and
     * user back from the intent.
     */
    public static final String CONVERSATION_TYPE_EXTRA = "EXTRA_CHAT_CONVERSATION_TYPE";
    public static final String TARGET_ID_EXTRA = "EXTRA_CHAT_TARGET_ID";
    public static final String TARGET_USER_EXTRA = "EXTRA_CHAT_TARGET_USER";
    public static final String ROOM_EXTRA = "EXTRA_CHAT_ROOM";

    /**
     * Set only by createChatIntentWithMessage; the load-complete callback reads them back (by
     * their literal key values) to highlight one message with its search text.
     */
    public static final String MESSAGE_EXTRA = "EXTRA_CHAT_MESSAGE";
    public static final String MESSAGE_SEARCH_TEXT_EXTRA = "EXTRA_CHAT_MESSAGE_SEARCHTEXT";

    /**
     * File returned by MediaPicker.takePhoto, kept until the camera result for request 4096
     * arrives. Nothing here saves it across recreation, and a null value makes that branch skip
     * the result.
     */
    private File cameraFile;

    /**
     * Setup body, run either directly from onCreate or as the success consumer of
     * IMClient.loginAsync; the Boolean it receives is ignored. It stops early after finishPage
     * when the target is the current user or no target user was supplied, so every later step may
     * assume targetUser is non-null.
     */
    private final Consumer<Boolean> initAction = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean value) throws Exception {
            titleBar = findViewById(R.id.title_bar);
            titleBar.setBackButtonListener(backClickListener);
            chatTitleUserView = findViewById(R.id.chat_title_user_view);
            roomConversationView = findViewById(R.id.room_conversation_view);
            final Intent intent = getIntent();

            conversationType = intent.getStringExtra(CONVERSATION_TYPE_EXTRA);
            targetId = intent.getStringExtra(TARGET_ID_EXTRA);

            if (intent.hasExtra(TARGET_USER_EXTRA)) {
                targetUser = intent.getParcelableExtra(TARGET_USER_EXTRA);

                // Chatting with yourself is refused with a toast and the page closes before
                // anything is saved or built.
                if (UserManager.getInstance().isCurrentUserId(targetUser.getUid())) {
                    ToastUtils.showLongToast(context, getString(R.string.bunenghezijiliaotian));
                    finishPage();
                    return;
                }
                // The passed user is cached through ContactManager; a database failure is only
                // printed, so the chat still opens.
                try {
                    ContactManager.saveContact(targetUser);
                } catch (IMDatabaseException e) {
                    e.printStackTrace();
                }
            }

            // Reached when the extra was absent or held null.
            if (targetUser == null) {
                ToastUtils.showLongToast(context, getString(R.string.weizhaodaoxiangguanyonghu));
                finishPage();
                return;
            }

            // Plain User copy of the IM user, with the avatar string wrapped in Avatar, handed to
            // UrlLinkifier and the room conversation view.
            User targetUserObj = new User();
            targetUserObj.id = targetUser.getUid();
            targetUserObj.username = targetUser.getUserName();
            targetUserObj.avatar = new Avatar(targetUser.getAvatar());
            UrlLinkifier.setCurrentUser(targetUserObj);

            // One listener is shared by the avatar, name and last-login views. onAvatarClick acts
            // for only one uid, so taps on most users' titles do nothing.
            TaggedClickListener<String> avatarClickListener = new TaggedClickListener<String>(targetUser.getUid()) {
                @Override
                public void onClick(View view) {
                    onAvatarClick(targetUser.getUid());
                }
            };
            // The client-detail button is added only when the target uid differs from the IM
            // client's own user.
            if (!targetUser.getUid().equals(IMClient.getConfig().userProvider.getMyUser().getUid())) {
                titleBar.addRightIconButtonSimple(R.drawable.icon_client_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(CustomerDetailActivity.Launcher.createIntentWithUid(ChatActivity.this, targetUser.getUid()));
                    }
                });
            }
            chatTitleUserView.getAvatarView().setOnClickListener(avatarClickListener);
            chatTitleUserView.getUserNameView().setOnClickListener(avatarClickListener);
            chatTitleUserView.getLastLoginView().setOnClickListener(avatarClickListener);
            roomConversationView.setConversation(targetId, conversationType, targetUserObj);

            // The fragment arguments repeat the type and id from the intent and add the target uid
            // under the key the fragment is given.
            Bundle bundle = new Bundle();
            bundle.putString(ChatActivity.CONVERSATION_TYPE_EXTRA, conversationType);
            bundle.putString(ChatActivity.TARGET_ID_EXTRA, targetId);
            bundle.putString("EXTRA_CHAT_MESSAGE_FROM_UID", targetUser.getUid());

            chatFragment = new IMChatFragment();
            chatFragment.setArguments(bundle);
            chatFragment.setAdapterListener(ChatActivity.this);
            chatFragment.setInputProvider(ChatActivity.this);
            // Runs after the fragment reports its load, so refreshFunctionButtons can reach its
            // input control. A message passed by createChatIntentWithMessage is then highlighted.
            chatFragment.setLoadCompleteListener(new IMChatFragment.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete() {
                    refreshFunctionButtons();
                    if (intent.hasExtra("EXTRA_CHAT_MESSAGE")) {
                        IMMessage message = intent.getParcelableExtra("EXTRA_CHAT_MESSAGE");
                        String searchText = intent.getStringExtra("EXTRA_CHAT_MESSAGE_SEARCHTEXT");
                        chatFragment.highlightMessage(message, searchText);
                    }
                }
            });
            // Fetches a fresh profile. On success targetIsBiz, the title view and the room view
            // are updated from it; on failure the page keeps the data from the intent. The
            // consumer's parameter shadows the targetUser field, so inside it targetUser is the
            // loaded User, not the IMUser.
            UserManager.getInstance().loadUser(targetUser.getUid()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User targetUser) throws Exception {
                    targetIsBiz = targetUser.isBiz;
                    chatTitleUserView.bindUser(targetUser);
                    roomConversationView.updateConversation(targetId, conversationType, targetUser, false);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });

            // The room button is shown unless the target uid equals UserManager's own user id.
            if (!targetUser.getUid().equals(UserManager.getInstance().getUserId())) {
                chatFragment.setRoomButtonVisible2(View.VISIBLE);
            }
            // The fragment is added only after every listener and argument is set, so it is fully
            // configured before it attaches.
            getSupportFragmentManager().beginTransaction().add(R.id.chat_fragment_chat, chatFragment).commit();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setStatusBarColor(this, R.color.chat_title_bar_color);
        // Without an app login the user is sent to StartActivity and this page finishes;
        // initAction never runs, so the fields above stay null.
        if(!UserManager.getInstance().isLogin()) {
            ActivityNavigator.from(context).setTarget(StartActivity.class).start();
            finish();
            return;
        }
        // Logged into the app but with no IM session: log in first. The stream is bound until
        // DESTROY, so a result arriving after the page is destroyed is dropped.
        if (!IMClient.isSessionActive()) {
            BuglyLog.i("ChatActivity", "ChatActivity UserCache is login, but IMClient is not login.");
            IMClient
                .loginAsync(context)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.<Boolean>subscribeMainObserveIoTransformer())
                .subscribe(initAction, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Login failure is printed, logged to Bugly, reported through ApiClient
                        // under the CHAT category, shown as a toast, and then exitPage closes the
                        // page.
                        throwable.printStackTrace();
                        BuglyLog.e("ChatActivity", "ChatActivity onCreate Error. " + throwable.getMessage(), throwable);
                        ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.CHAT,
                            "ChatActivity onCreate Error. " + throwable.getMessage(), throwable);

                        ToastUtils.showLongToast(context, "获取用户信息失败");
                        exitPage();
                    }
                });
        } else {
            // With the session already active, setup runs synchronously. An exception is printed
            // and reported, but the page stays open with whatever setup had completed.
            try {
                initAction.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
                ApiClient.getInstance().logError(CommonsLogParamBuilder.ErrorCategory.CHAT,
                    "ChatActivity onCreate Error. " + e.getMessage(), e);
            }
        }
    }

    /**
     * Shared by the title-bar back button and handleBackKey, so both paths return RESULT_CANCELED
     * to the caller.
     */
    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setResult(RESULT_CANCELED);
            finish();
        }
    };

    /**
     * The never-ask-again and denied callbacks for each permission group show the same
     * PermissionUtil dialog; only the permission type passed differs.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showCameraSdcardRationale() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showLocationRationale() {
        PermissionUtil.showLocationPermissionDialog(this);
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showAudioSdcardRationale() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.AUDIO_SDCARD);
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showSdcardRationale() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraSdcardDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.CAMERA_SDCARD);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationDenied() {
        PermissionUtil.showLocationPermissionDialog(this);
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onAudioSdcardDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.AUDIO_SDCARD);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onSdcardDenied() {
        PermissionUtil.showPermissionDialog(this, PermissionUtil.PermissionType.SDCARD);
    }

    /**
     * Offers two sources. The custom picker gets this method's requestCode argument plus 4098, and
     * its result is read with Matisse; the system picker's result returns under 4100. Cancelling
     * the list does nothing.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showImagePickerWithPermission(final int requestCode) {
        ItemListDialog dialog = new ItemListDialog(this) {
            @Override
            public List<SpannableString> loadItems() {
                List<SpannableString> items = new ArrayList<>();
                items.add(new SpannableString(getString(R.string.album_select_system)));
                items.add(new SpannableString(getString(R.string.album_select)));
                return items;
            }

            @Override
            public void onItemSelected(String item) {
                // The choice is matched by label text, so the two string resources must differ.
                if (item.equals(getString(R.string.album_select))) {
                    MediaPicker.openImagePicker(ChatActivity.this, requestCode, 4098);
                } else if (item.equals(getString(R.string.album_select_system))) {
                    MediaPicker.pickImages(true, ChatActivity.this, 4100);
                }
            }

            @Override
            public void onCancelled() {
                // nothing to do.
            }
        };
        dialog.show();
        dialog.hideTitle();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void takePhotoWithPermission() {
        // The returned file is what the 4096 branch of onActivityResult later reads.
        cameraFile = MediaPicker.takePhoto(this, 4096);
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void openLocationSelectWithPermission() {
        // The chosen place returns under 4110 as a LocationSelectResult in the RESULT_DATA extra.
        startActivityForResult(IMLocationSelectActivity.newIntent(this), 4110);
    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startVoiceRecordWithPermission() {
        // Once permission is held, recording is handed to the fragment's input control as if its
        // voice button were pressed.
        chatFragment.getInputMessageControl().onVoiceClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful room pick refreshes the fragment by calling its onResume directly.
        if (requestCode == 4106) {
            if (resultCode == RESULT_OK) {
                chatFragment.onResume();
            }
        } else if (requestCode == 4096) {
            // Camera output becomes a one-image list whose path and thumbnail path are the same
            // file.
            if (resultCode == RESULT_OK && cameraFile != null) {
                List<IMLocalImage> selectedImages = new ArrayList<>(1);
                IMLocalImage image = new IMLocalImage();
                image.path = cameraFile.getAbsolutePath();
                image.thumnImagePath = cameraFile.getAbsolutePath();

                // inJustDecodeBounds reads only the image header, so no bitmap is allocated. If
                // decoding fails, outWidth and outHeight are -1 and are stored as they are.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);
                image.width = options.outWidth;
                image.height = options.outHeight;
                selectedImages.add(image);
                // The source is set to "shoot" for the camera and "select" for the pickers before
                // notifyImagesSelected runs.
                IMClient.getInstance().picker.source = "shoot";
                chatFragment.getInputMessageControl().notifyImagesSelected(selectedImages);
            }
        } else if (requestCode == 12345 || requestCode == 4098) {
            if (resultCode == RESULT_OK) {
                // Each URI is turned into a file path through PathUtils with the app's
                // file-provider authority; a null or empty result sends nothing.
                List<Uri> imageUrls = Matisse.obtainResult(data);
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    List<IMLocalImage> selectedImages = new ArrayList<>();
                    for (Uri uri : imageUrls) {
                        String realPath = PathUtils.resolvePath(context, uri, "com.ixsavex.agent.fileprovider");
                        IMLocalImage image = new IMLocalImage();
                        image.path = realPath;
                        image.thumnImagePath = realPath;

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(realPath, options);
                        image.width = options.outWidth;
                        image.height = options.outHeight;

                        selectedImages.add(image);
                    }
                    IMClient.getInstance().picker.source = "select";
                    chatFragment.getInputMessageControl().notifyImagesSelected(selectedImages);
                }
            }
        } else if (4100 == requestCode) {
            // The system picker returns one image in getData or several in getClipData. getData is
            // read only when getClipData has no items, so one image is not added twice. An empty
            // list is still passed on.
            if (Activity.RESULT_OK == resultCode) {
                List<IMLocalImage> selectedImages = new ArrayList<>();
                ClipData clipData = data.getClipData();
                Uri dataUri = data.getData();
                if (dataUri != null && (clipData == null || clipData.getItemCount() == 0)) {
                    IMLocalImage image = new IMLocalImage();

                    String realPath = PathUtils.resolvePath(context, dataUri, "com.ixsavex.agent.fileprovider");
                    image.path = realPath;
                    image.thumnImagePath = realPath;

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(image.path, options);
                    image.width = options.outWidth;
                    image.height = options.outHeight;

                    selectedImages.add(image);
                }

                // All clip items are added. For example, three clip items plus a data URI give
                // three images, because the data URI was skipped above.
                if (clipData != null) {
                    int count = clipData.getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        IMLocalImage image = new IMLocalImage();

                        String realPath = PathUtils.resolvePath(context, uri, "com.ixsavex.agent.fileprovider");
                        image.path = realPath;
                        image.thumnImagePath = realPath;

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(image.path, options);
                        image.width = options.outWidth;
                        image.height = options.outHeight;

                        selectedImages.add(image);
                    }
                }
                IMClient.getInstance().picker.source = "select";
                chatFragment.getInputMessageControl().notifyImagesSelected(selectedImages);
            }
        } else if (4110 == requestCode) {
            // Only a successful result carrying RESULT_DATA sends a location; a cancel or a
            // missing extra does nothing.
            if (RESULT_OK == resultCode && data != null) {
                if (data.hasExtra("RESULT_DATA")) {
                    LocationSelectResult result = data.getParcelableExtra("RESULT_DATA");
                    chatFragment.sendLocation(result);
                }
            }
        }
    }

    @Override
    public void onReport() {
        // The report screen receives a User with only id and username set, under the
        // "accuseObject" key.
        User user = new User();
        user.id = targetUser.getUid();
        user.username = targetUser.getUserName();
        ActivityNavigator.from(this).putParcelable("accuseObject", user).setTarget(UserOrRoomAccuseAct.class).start();
    }

    @Override
    public void onBlock() {
        // Blocking asks for confirmation first, and only the positive button calls shieldUser for
        // the target uid. The call is bound to the lifecycle, so leaving the page can drop the
        // reply. Errors show the server message; success shows a fixed toast.
        new CommonConfirmDialog.Builder(context).setTitleRes(R.string.hint)
            .setMessage(getString(R.string.laheihounijiangbuzaishoudaodui))
            .setPositiveButtonRes(R.string.enter, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LettersShieldParamBuilder builder = new LettersShieldParamBuilder();
                    builder.objectUid = targetUser.getUid();
                    ApiClient.getInstance().getUserApi().shieldUser(builder)
                        .compose(bindToLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new BoolDialogResultObserver() {
                            @Override
                            public void logError(int code, String msg) {
                                super.logError(code, msg);
                                ToastUtils.showLongToast(context, msg);
                            }

                            @Override
                            public void onSuccess() {
                                ToastUtils.showLongToast(context, getString(R.string.laheichenggong));
                            }
                        });
                }
            }).setNegativeButtonRes(R.string.cancel, null).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grant results go to ChatPermissions after the superclass has seen them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChatPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean handleBackKey(KeyEvent event) {
        // Ends the page the same way as the title-bar back button and returns true so the key is
        // consumed.
        backClickListener.onClick(null);
        return true;
    }

    @Override
    public void onItemClick(IMMessage message, int item) {
        // Acts on a tapped message by its numeric type. 11 opens bed detail from the snapshot's
        // targetParam; 6 and 9 open bed detail by the RoomContent snapshot id; 5 opens the map; 13
        // opens clickURL through LinkResolver; 12 queries exchange status. Any other type is
        // ignored. Malformed JSON is caught only for 11, 6, 9 and 5.
        if (message.getType().intValue() == 11) {
            try {
                SnapshotContent params = JsonUtils.getGson().fromJson(message.getContent(), SnapshotContent.class);
                Snapshot snapshot = params.snapshot;
                if (snapshot != null) {
                    ActivityNavigator.from(this).startBedDetail(snapshot.targetParam);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else if (message.getType().intValue() == 6) {
            try {
                RoomContent params = JsonUtils.getGson().fromJson(message.getContent(), RoomContent.class);
                BedItem roomItem = params.snapshot;
                if (roomItem != null) {
                    ActivityNavigator.from(this).startBedDetail(roomItem.id);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else if (message.getType().intValue() == 9) {
            try {
                RoomContent params = JsonUtils.fromJson(message.getContent(), RoomContent.class);
                BedItem roomItem = params.snapshot;
                if (roomItem != null) {
                    ActivityNavigator.from(this).startBedDetail(roomItem.id);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else if (message.getType().intValue() == 5) {
            try {
                LocationContent params = JsonUtils.fromJson(message.getContent(), LocationContent.class);
                AMapExtra aMapExtra = new AMapExtra();
                // The map screen gets the message's coordinates and two title strings wrapped in
                // AMapExtra.
                aMapExtra.latLng = new LatLng(params.lat, params.lng);
                aMapExtra.addressTitle = params.title;
                aMapExtra.addressSubTitle = params.subTitle;
                startActivity(AMapActivity.createIntent(context, aMapExtra));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else if (message.getType().intValue() == 13) {
            ServiceContent content = JsonUtils.fromJson(message.getContent(), ServiceContent.class);
            if (content != null) {
                LinkResolver.with(this, null).open(content.clickURL);
            }
        } else if (message.getType().intValue() == 12) {
            final ContactContent contactContent = JsonUtils.fromJson(message.getContent(), ContactContent.class);
            // The status reply is handled by ExchangeCallback, which receives a new LoadingDialog,
            // the tapped message and the parsed content, and may open ExchangeChoiceDialog.
            ApiClient.getInstance().getUserApi().getExchangeStatus(contactContent.contactId)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new ExchangeCallback(this, new LoadingDialog(this), message, contactContent));
        }
    }

    @Override
    public void onItemLongClick(final IMMessage message, int i) {
        // The menu is built from label strings. Type 3 adds one speaker entry and type 1 adds the
        // beizhu and fuzhi entries. Each message then gets either the revoke entry or the delete
        // entry, as decided below.
        final List<String> items = new ArrayList<>();
        if (message.getType().intValue() == 3) {
            String Earpiece = getString(R.string.shiyongtingtongbofang);
            String Speaker = getString(R.string.shiyongyangshengqibofang);
            // The speaker entry names the mode to switch to: with the speaker off it shows the
            // speaker label, otherwise the earpiece label. Either label falls through to
            // toggleSpeaker.
            items.add(!AppSettings.isSpeakerOpened() ? Speaker : Earpiece);
        } else if (message.getType().intValue() == 1) {
            items.add(getString(R.string.beizhu));
            items.add(getString(R.string.fuzhi));
        }
        // A message whose direct is not 2 and whose createTime is null or at most two minutes old
        // can only be revoked, and only when status and direct both equal 1. Anything else gets
        // delete. Example: direct 1, status 1, sent 90 seconds ago gives revoke; sent three
        // minutes ago gives delete.
        if (message.getDirect().intValue() != 2
            && (message.getCreateTime() == null || System.currentTimeMillis() - message.getCreateTime() <= 2 * 60 * 1000)) {
            if (message.getStatus().intValue() == 1 && message.getDirect().intValue() == 1) {
                items.add(getString(R.string.chehui));
            }
        } else {
            items.add(getString(R.string.shanchu));
        }
        // The list is empty when the first branch was taken but the revoke condition failed and
        // the type added nothing; then no dialog appears.
        if (items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(context)
            .setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // The tapped entry is matched by label text; the final else is reached only by
                    // the speaker entry.
                    String value = items.get(item);
                    if (getString(R.string.shanchu).equals(value)) {
                        chatFragment.deleteMessage(message);
                    } else if (getString(R.string.fuzhi).equals(value)) {
                        // Only type 1 text is copied, but the copied toast appears for any message
                        // reaching this entry.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        if (message.getType().intValue() == 1) {
                            TextContent textContent = JsonUtils.fromJson(message.getContent(), TextContent.class);
                            if (textContent != null) {
                                clipboard.setPrimaryClip(ClipData.newPlainText(textContent.content, textContent.content));
                            }
                        }
                        ToastUtils.showLongToast(context, getString(R.string.yifuzhi));
                    } else if (getString(R.string.beizhu).equals(value)) {
                        if (message.getType().intValue() == 1) {
                            TextContent textContent = JsonUtils.fromJson(message.getContent(), TextContent.class);
                            if (textContent != null) {
                                startActivity(UserRemarkActivity.intentForUid(ChatActivity.this, targetUser.getUid(), textContent.content));
                            }
                        }
                    } else if (getString(R.string.chehui).equals(value)) {
                        // Age is checked again at tap time with a strict limit and a non-null
                        // createTime. A message with no createTime, or one that passed two minutes
                        // while the menu was open, gets the notice dialog instead of a revoke.
                        // Revoke success is ignored and errors are printed.
                        if (message.getCreateTime() != null && System.currentTimeMillis() - message.getCreateTime() < 2 * 60 * 1000) {
                            IMMessageActions.revokeMessage(message.getMessageId(), message.getConversationType(), message.getTargetId())
                                .compose(SchedulerTransformers.<String>subscribeMainObserveIoTransformer())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String message) throws Exception {

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                        } else {
                            new CommonConfirmDialog.Builder(context)
                                .setMessage(getString(R.string.fasongshijianchaoguofenzhongde))
                                .setPositiveButtonRes(R.string.i_know, null)
                                .show();
                        }
                    } else {
                        AppSettings.toggleSpeaker();
                    }
                }
            }).show();
    }

    @Override
    public void onAvatarClick(String uid) {
        // Only uid "73" reacts, opening UserOfficialActivity as a new task; every other uid is
        // ignored.
        if ("73".equalsIgnoreCase(uid)) {
            ActivityNavigator.from(this).setTarget(UserOfficialActivity.class).startNewTask();
        }
    }

    @Override
    public void onOrderClicked() {
        User user = new User();
        user.id = targetUser.getUid();
        user.username = targetUser.getUserName();
        user.avatar = new Avatar(targetUser.getAvatar());
    }

    /**
     * Called from the fragment's load callback. For another user, a new FunctionButton is placed
     * as the input control's top view and bound to this chat; for yourself the top view is hidden.
     * A null input control leaves everything unchanged.
     */
    private void refreshFunctionButtons() {
        IMInputMessageControl inputMessageControl = chatFragment.getInputMessageControl();
        if (!targetUser.getUid().equals(IMClient.getConfig().userProvider.getMyUser().getUid())) {
            if (inputMessageControl != null) {
                FunctionButton functionButton = new FunctionButton(context);
                inputMessageControl.showTopView(functionButton);
                functionButton.showFunctionLayout();
                functionButton.setChatInfo(targetUser, targetId, conversationType);
            }
        } else {
            if (inputMessageControl != null) {
                inputMessageControl.hideTopView();
            }
        }
    }

    /**
     * Builds the minimal intent initAction accepts; a null targetUser makes the page close right
     * after opening.
     */
    public static Intent createChatIntent(Context context, String conversationType, String targetId, IMUser targetUser) {
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra(ChatActivity.CONVERSATION_TYPE_EXTRA, conversationType);
        chatIntent.putExtra(ChatActivity.TARGET_ID_EXTRA, targetId);
        chatIntent.putExtra(ChatActivity.TARGET_USER_EXTRA, targetUser);
        return chatIntent;
    }

    /**
     * Looks up the contact and pairs it with the context. Zipping with Observable.just emits at
     * most one intent, none if the contact source completes empty, and passes errors through.
     */
    public static Observable<Intent> createChatIntentRx(final Context context, final String conversationType, final String targetId, final String contactId) {
        return ContactManager.getContactObservable(contactId).zipWith(Observable.just(context), new BiFunction<IMUser, Context, Intent>() {
            @Override
            public Intent apply(IMUser imUser, Context context) throws Exception {
                return ChatActivity.createChatIntent(context, conversationType, targetId, imUser);
            }
        });
    }

    /**
     * Adds a message and its search text, which the fragment highlights once loading finishes.
     */
    public static Intent createChatIntentWithMessage(Context context, String conversationType, String targetId, IMUser targetUser, IMMessage message, String searchText) {
        Intent chatIntent = new Intent(context, ChatActivity.class);
        chatIntent.putExtra(ChatActivity.CONVERSATION_TYPE_EXTRA, conversationType);
        chatIntent.putExtra(ChatActivity.TARGET_ID_EXTRA, targetId);
        chatIntent.putExtra(ChatActivity.TARGET_USER_EXTRA, targetUser);
        chatIntent.putExtra(ChatActivity.MESSAGE_EXTRA, message);
        chatIntent.putExtra(ChatActivity.MESSAGE_SEARCH_TEXT_EXTRA, searchText);
        return chatIntent;
    }

    /**
     * Passes targetId as both uid and pubId, so a match needs an open chat whose target uid equals
     * its targetId.
     */
    public static void launchChat(Context context, final String targetId, Intent intentForChat, boolean isUserChat) {
        launchOrReuseChat(context, targetId, targetId, intentForChat, isUserChat);
    }

    /**
     * Example: stack [Main, Chat(u1), Detail, Image] with uid and pubId u1 finds index 1 of size
     * 4. Image and then Detail are finished from the top down. With isUserChat the found chat is
     * finished too and a fresh one starts; otherwise no intent is sent and the existing chat is
     * left under the finished ones. If nothing is found, or the match is the top activity, the
     * intent is simply started.
     */
    public static void launchOrReuseChat(Context context, final String uid, final String pubId, Intent intentForChat, boolean isUserChat) {
        synchronized (ActivityStack.activities) {
            int findActivityIndex = -1;
            for (int i = 0; i < ActivityStack.activities.size(); i++) {
                Activity activity = ActivityStack.activities.get(i);
                if (activity instanceof ChatActivity) {
                    // The match reads targetUser and targetId from other live ChatActivity
                    // instances.
                    if (((ChatActivity) activity).targetUser.getUid().equals(uid) && ((ChatActivity) activity).targetId.equals(pubId)) {
                        findActivityIndex = i;
                        break;
                    }
                }
            }
            if (findActivityIndex < 0 || findActivityIndex == ActivityStack.activities.size() - 1) {
                context.startActivity(intentForChat);
            } else {
                for (int i = ActivityStack.activities.size() - 1; i > findActivityIndex; i--) {
                    ActivityStack.activities.get(i).finish();
                }
                if(isUserChat) {
                    // close the found chat and open it anew
                    ActivityStack.activities.get(findActivityIndex).finish();
                    context.startActivity(intentForChat);
                }
            }
        }
    }

    @Override
    public void onPhotoClicked() {
        // The input callbacks below only ask ChatPermissions for the matching permission; photo
        // also passes the publish_bed_photo_max_number integer resource.
        ChatPermissions.requestStoragePermission(this, getResources().getInteger(R.integer.publish_bed_photo_max_number));
    }

    @Override
    public void onLocationClicked() {
        ChatPermissions.requestLocationPermission(this);
    }

    @Override
    public void onImageClick(ArrayList<String> imageUrls, IMMessage imMessage, int position) {
        try {
            // Type 2 opens the pager at the tapped index. Any other type, or any exception,
            // instead logs the whole message as JSON through logTrace.
            if (imMessage.getType().intValue() == 2) {
                ActivityNavigator.from(context)
                    .putStringList("image_urls", imageUrls)
                    .putInt("image_index", position)
                    .setTarget(ImagePagerActivity.class).start();
            } else {
                String content = JsonUtils.getGson().toJson(imMessage);
                ApiClient.getInstance().logTrace("IMImageMessageBody解析失败:ChatActivity.onImageClick(行号:292) message.getContent()="+content);
            }
        } catch (Exception e) {
            String content = JsonUtils.getGson().toJson(imMessage);
            ApiClient.getInstance().logTrace("IMImageMessageBody解析失败:ChatActivity.onImageClick(行号:292) message.getContent()="+content);

            e.printStackTrace();
        }
    }

    @Override
    public void onCameraClicked() {
        ChatPermissions.requestCameraPermission(this);
    }

    @Override
    public void onVoiceClicked() {
        ChatPermissions.requestAudioPermission(this);
    }

    @Override
    public void onRoomClicked() {
        // Room selection returns under 4106, and an OK result refreshes the fragment.
        startActivityForResult(RoomsSelectAct.buildIntentWithUser(this, targetUser), 4106);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage messageEvent) {
        // EventBus events with code 4125 carry a BedItem in data and are treated like a bed tap;
        // other codes are ignored.
        if (messageEvent.code == 4125) {
            BedItem selectedBed = (BedItem) messageEvent.data;
            onBedClick(selectedBed);
        }
    }

    @Override
    public void onBedClick(BedItem selectedBed) {
        // The chosen bed is passed straight to the fragment.
        chatFragment.onBedItemSelected(selectedBed);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
