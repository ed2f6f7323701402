/*
 * Builds the configuration for the IM client: it picks the WebSocket host list from server-issued
 * init settings and the build environment, then wires a set of static callback objects into
 * IMConfig.Builder. The message processor renders message text and warning links, maps letter
 * requests and responses between API and IM types, and uploads images and voice clips by first
 * fetching an upload token and then pushing the file through QiniuUploader. The notification
 * handler and the logger keep shared state: an unread counter with a lazily created helper, and a
 * per-message timestamp map that throttles server error reports. buildConfig must run after these
 * static fields exist, which class initialisation guarantees.
 */
package im.config;

import app.chat2.InitConfig;
import app.chat2.NotificationHelper;
import app.chat2.UserManager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import app.json.JsonUtils;

import io.reactivex.Observable;

import api.client.ApiClient;

import app.chat3.ChatMessageAdapter;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import imageurl.ImageUrls;

import com.qiniu.android.http.ResponseInfo;
import com.tencent.bugly.crashreport.BuglyLog;
import com.ixsavex.agent.R;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.StartActivity;
import com.ixsavex.agent.controller.activitys.my.PlatformRuleActivity;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.api.params.letter.LetterRequestBody;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.SequenceResult;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.dto.init.WebsocketSetting;
import com.ixsavex.android.beans.dto.letter.LetterResponse;
import com.ixsavex.android.beans.dto.letter.NettyLetter;
import com.ixsavex.android.beans.dto.letter.NettyUser;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.models.IMMyUser;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;
import com.ixsavex.android.imlib.protocol.content.TextContent;
import com.ixsavex.android.imlib.protocol.content.VoiceMessage;
import com.ixsavex.android.imlib.protocol.request.IMMessageRequest;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;
import com.ixsavex.common.activitys.UserOrRoomAccuseAct;

import app.im2.ContactManager;
import app.im2.IMClient;
import app.im2.IMConfig;

import app.navigation.ActivityNavigator;

import app.text.links.UrlLinkifier;

import app.ui.ClickableValue;

import app.util.AppStorage;
import app.util.CollectionUtils;

import app.im2.ConversationMessages;
import app.im2.ConversationManager;

import imhooks.ConversationHook;
import imhooks.ConversationLoader;
import imhooks.ImLogger;
import imhooks.ImOptions;
import imhooks.MessageProcessor;
import imhooks.NotificationHandler;
import imhooks.UserProvider;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import observer.SchedulerTransformers;

import io.reactivex.Observable;

import upload.cloud.QiniuUploader;

import androidx.annotation.NonNull;

import app.prefs.AppSettings;

import top.zibin.luban.Luban;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Static-only holder, so every call to buildConfig hands the IM layer the same hook instances and
 * the same shared state.
 */
public class ImConfigBuilder {
    public static final String TAG = "IMConfigBuilder";
    /**
     * Stays null until the first incoming message reaches notifyMessage, which creates it;
     * clearNotification checks for null for that reason.
     */
    public static NotificationHelper notificationHelper;
    /**
     * Number of message notifications shown since the last clearNotification. It goes up once per
     * message not sent by the current user and drops to 0 on clear, so after three foreign
     * messages the text reads 3.
     */
    public static int unreadCount;

    /**
     * Built-in fallbacks: the online list serves release, preview and production builds, the
     * offline list serves debug builds, whenever the server sends no list of its own.
     */
    public static final List<String> ONLINE_HOSTS = new ArrayList<>();
    public static final List<String> OFFLINE_HOSTS = new ArrayList<>();

    static {
        // Filled once at class load; the online list has name-based and IP-based entries, each
        // with and without an explicit port.
        OFFLINE_HOSTS.add("ws://l.offline-im.example:9666");

        ONLINE_HOSTS.add("ws://im.rent-im.example:9556");
        ONLINE_HOSTS.add("ws://im.rent-im.example");
        ONLINE_HOSTS.add("ws://203.0.113.10:9556");
        ONLINE_HOSTS.add("ws://203.0.113.10");
    }

    /**
     * Chooses hosts in two stages: with no init setting or no websocket section, only isRelease
     * decides between the built-in lists; otherwise the environment checks run in order debug,
     * preview, production, and the first true one wins. Within that branch a non-empty server list
     * is preferred, e.g. a debug build whose webimHostOffline is empty gets OFFLINE_HOSTS.
     */
    public static List<String> resolveHosts() {
        // 根据当前环境选择 WebSocket 地址，未下发配置时使用内置地址
        InitSetting setting = InitConfig.getOrLoadInitSetting();
        if (setting == null) {
            // Note the fallback here keys on isRelease, while the branch below keys on isDebug,
            // isPreview and isProduction.
            return ApiClient.getInstance().isRelease() ? ONLINE_HOSTS : OFFLINE_HOSTS;
        }
        WebsocketSetting webSocket = setting.websocketSetting;
        if (webSocket == null) {
            return ApiClient.getInstance().isRelease() ? ONLINE_HOSTS : OFFLINE_HOSTS;
        }

        List<String> webimHosts = null;
        // Debug is tested first, so a build reporting more than one environment takes the debug
        // list.
        if (ApiClient.getInstance().isDebug()) {
            if (!CollectionUtils.isCollectionEmpty(webSocket.webimHostOffline)) {
                webimHosts = webSocket.webimHostOffline;
            } else {
                webimHosts = OFFLINE_HOSTS;
            }
        } else if (ApiClient.getInstance().isPreview()) {
            if (!CollectionUtils.isCollectionEmpty(webSocket.webimHostPreview)) {
                webimHosts = webSocket.webimHostPreview;
            } else {
                webimHosts = ONLINE_HOSTS;
            }
        } else if (ApiClient.getInstance().isProduction()) {
            if (!CollectionUtils.isCollectionEmpty(webSocket.webimHostOnline)) {
                webimHosts = webSocket.webimHostOnline;
            } else {
                webimHosts = ONLINE_HOSTS;
            }
        }

        return webimHosts;
    }

    /**
     * Resolves hosts first so the manual override below can replace them before the builder sees
     * the list.
     */
    public static IMConfig buildConfig() {
        List<String> hosts = resolveHosts();

        // The key is read as spelled; any non-empty value replaces the whole resolved list with
        // that single URL, e.g. two resolved hosts plus an override leave a one-element list
        // holding only the override.
        String customUrl = AppSettings.getString("websokect_debug_url");
        if (!TextUtils.isEmpty(customUrl)) {
            hosts.clear();
            hosts.add(customUrl);
        }

        // Options, loader, notification handler, logger and message processor are the static
        // singletons below, so their state is shared by every config built here.
        return new IMConfig.Builder().setHosts(hosts)
                .setOptions(imOptions)
                .setConversationLoader(conversationLoader)
                .setNotificationHandler(notificationHandler)
                .setLogger(logger)
                // 富文本解析器，图片访问路径封装
                .setMessageProcessor(messageProcessor)
                // 用户信息提供者
                .setUserProvider(new UserProvider() {
                    @Override
                    public IMMyUser getMyUser() {
                        if (!UserManager.getInstance().isLogin()) {
                            return null;
                        }

                        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
                        IMMyUser myUser = new IMMyUser();
                        myUser.setUid(userInfo.user.id);
                        myUser.setUserName(userInfo.user.username);
                        // The current user gets the medium avatar, whereas getUser below uses
                        // avatar.src for other users.
                        myUser.setAvatar(userInfo.user.avatar.medium);
                        // Always written as 0, both here and in getUser.
                        myUser.setIsCustomUser(0);
                        myUser.setIsIdentityValidate(userInfo.user.identityValidateStatus);
                        // The IM token comes from the login record, not from the cached user info.
                        myUser.token = UserManager.getInstance().getUserLogin().token;

                        return myUser;
                    }

                    @Override
                    public IMUser getUser(String uid) {
                        try {
                            Response<User> response = ApiClient.getInstance().userApi().getUser(uid).execute().body();
                            if (response != null && response.result != null) {
                                User user = response.result;
                                IMUser imUser = new IMUser();
                                imUser.setUid(user.id);
                                imUser.setUserName(user.username);
                                imUser.setAvatar(user.avatar.src);
                                imUser.setIsCustomUser(0);
                                imUser.setIsIdentityValidate(user.identityValidateStatus);
                                return imUser;
                            }

                            return null;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                })
                .setConversationHook(new ConversationHook() {
                    @Override
                    public int getPriority(String channel) {
                        if ("73".equals(channel)) {
                            return 99;
                        }

                        return 0;
                    }

                    @Override
                    public void onConversationUpdated(IMMessageConversation conversation) {
                    }
                }).build();
    }

    /**
     * Same instance is returned by getMessageProcessor and set into the config.
     */
    public static final MessageProcessor messageProcessor = new MessageProcessor() {
        @Override
        public void renderTextMessage(final ChatMessageAdapter adapter, TextView textView, final IMMessage message) {
            try {
                String text = message.getContent();
                if (text.startsWith("{") && text.endsWith("}")) {
                    TextContent textContent = JsonUtils.fromJsonOrNull(text, TextContent.class);
                    if (textContent != null) {
                        text = textContent.content;
                    } else {
                        text = "";
                    }
                }
                UrlLinkifier.linkify(textView.getContext(), textView, text,
                        adapter.conversationId,
                        message.getDirect().intValue() == 2);
            } catch (Exception e) {
                // 渲染失败时忽略
            }
        }

        @Override
        public void renderSystemMessage(ChatMessageAdapter adapter, TextView textView, IMMessage message) {
            try {
                String text = message.getContent();
                if (text.startsWith("{") && text.endsWith("}")) {
                    TextContent textContent = JsonUtils.fromJsonOrNull(text, TextContent.class);
                    if (textContent != null) {
                        text = textContent.content;
                    } else {
                        text = "";
                    }
                }
                UrlLinkifier.linkify(textView.getContext(), textView, text,
                        adapter.conversationId,
                        message.getDirect().intValue() == 2);
            } catch (Exception e) {
                // 渲染失败时忽略
            }

        }

        @Override
        public void renderWarningLinks(TextView view, IMMessage message) {
            Link agreementTextBuilder = new Link("优居定金协议")
                    .setTextColor(Color.parseColor("#3385FF"))
                    .setUnderlined(false)
                    .setOnClickListener(new ClickableValue<IMMessage>(message) {
                        @Override
                        public void onClick(String s) {
                        }
                    });

            Link attackTextBuilder = new Link("立即举报")
                    .setTextColor(Color.parseColor("#3385FF"))
                    .setUnderlined(false)
                    .setOnClickListener(new ClickableValue<IMMessage>(message) {
                        @Override
                        public void onClick(String s) {
                            // Looks up the contact for the message's target uid, then opens the
                            // accuse screen for that user; a lookup error is only printed and no
                            // screen opens.
                            ContactManager.getContactObservable(value.getToUid())
                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                    .subscribe(new Consumer<IMUser>() {
                                        @Override
                                        public void accept(IMUser contact) throws Exception {
                                            // Only id and username are filled, which is all that
                                            // is passed to the accuse screen here.
                                            User user = new User();
                                            user.id = contact.getUid();
                                            user.username = contact.getUserName();

                                            ActivityNavigator.from(ZuberApplication.instance)
                                                    .setTarget(UserOrRoomAccuseAct.class)
                                                    .putParcelable("accuseObject", user)
                                                    .addFlags2(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .start();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                        }
                                    });
                        }
                    });

            Link policyTextBuilder = new Link("《平台公约》")
                    .setTextColor(Color.parseColor("#3385FF"))
                    .setUnderlined(false)
                    .setOnClickListener(new Link.OnClickListener() {
                        @Override
                        public void onClick(String view) {
                            Intent intent = new Intent(ZuberApplication.instance, PlatformRuleActivity.class);
                            // Same reason as above: starting an Activity from the application
                            // context needs a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//添加标识
                            ZuberApplication.instance.startActivity(intent);
                        }
                    });

            Link rechargeTextBuilder = new Link("进行充值")
                    .setUnderlined(false)
                    .setTextColor(Color.parseColor("#3385FF"))
                    .setOnClickListener(new Link.OnClickListener() {

                        @Override
                        public void onClick(@NonNull String string) {
                            ZuberApplication.instance.startActivity(RechargeAccountActivity.newActionIntent(ZuberApplication.instance, true));
                        }
                    });


            // Capacity matches the four links added below.
            List<Link> items = new ArrayList<>(4);
            items.add(agreementTextBuilder);
            items.add(attackTextBuilder);
            items.add(policyTextBuilder);
            items.add(rechargeTextBuilder);

            LinkBuilder.on(view)
                    .addLinks(items)
                    .build();
        }

        @Override
        public String getImageUrl(int maxWidth, ImageMessage message) {
            String url;

            int width = message.width;
            if (width > maxWidth || width == 0) {
                width = maxWidth;
            }

            url = ImageUrls.getUrlForPx(width, message.remoteURL);

            return url;
        }

        @Override
        public Observable<Response<SequenceResult<NettyLetter>>> syncLetters(String familyId) {
            return ApiClient.getInstance().letterApi().syncLetters(familyId);
        }

        @Override
        public Observable<Response<IMLetterResponse>> sendLetter(IMMessageRequest message) {
            LetterRequestBody body = new LetterRequestBody();
            body.conversationType = message.conversationType;
            body.targetId = message.targetId;
            body.requestId = message.requestId;
            body.letterType = message.letterType;
            body.type = message.type;
            body.content = message.content;

            return ApiClient.getInstance().letterApi().sendLetter(body)
                    .map(new Function<Response<LetterResponse>, Response<IMLetterResponse>>() {
                        @Override
                        public Response<IMLetterResponse> apply(Response<LetterResponse> response) throws Exception {
                            Response<IMLetterResponse> result = new Response<>();
                            result.code = response.code;
                            result.msg = response.msg;
                            if (response.result != null) {
                                result.result = new IMLetterResponse();
                                result.result.isCount = response.result.isCount;
                                result.result.conversationType = response.result.conversationType;
                                result.result.targetId = response.result.targetId;
                                result.result.requestId = response.result.requestId;
                                result.result.type = response.result.type;
                                result.result.content = response.result.content;
                                result.result.createTime = response.result.createTime;
                                result.result.isPersisted = response.result.isPersisted;
                                result.result.messageId = response.result.messageId;
                                NettyUser fromUser = response.result.fromUser;
                                // Both users are stamped with the current time at mapping time,
                                // not with any server value.
                                result.result.fromUser = new IMUser(fromUser.uid, fromUser.userName, fromUser.avatar, fromUser.isCustomUser, fromUser.identityValidate.intValue(), System.currentTimeMillis());
                                NettyUser toUser = response.result.toUser;
                                result.result.toUser = new IMUser(toUser.uid, toUser.userName, toUser.avatar, toUser.isCustomUser, toUser.identityValidate.intValue(), System.currentTimeMillis());
                            }

                            return result;
                        }
                    });
        }

        @Override
        public Observable<IMMessage> uploadImage(IMMessage message) {
            FileTokenParamBuilder builder = new FileTokenParamBuilder();
            builder.category = "letter";
            builder.count = 1;
            builder.from = IMClient.getInstance().picker.source;
            return ApiClient.getInstance().fileApi()
                    .getUploadTokens(builder.build())
                    .compose(SchedulerTransformers.mainThreadTransformer())
                    .zipWith(Observable.just(message), new BiFunction<Response<List<String>>, IMMessage, IMMessage>() {
                        @Override
                        public IMMessage apply(Response<List<String>> response, IMMessage message) throws Exception {
                            // Checks run in order: non-null response, success code, non-empty
                            // result list, non-empty first token; the first failure ends the
                            // upload.
                            Objects.requireNonNull(response, "sendImage response is null.");

                            if (response.code != Response.SUCCESS) {
                                throw new IllegalStateException("sendImage response code is not success.");
                            }

                            if (response.result == null || response.result.isEmpty()) {
                                throw new NullPointerException("sendImage response result is null.");
                            }

                            String token = response.result.get(0);
                            if (TextUtils.isEmpty(token)) {
                                throw new NullPointerException("sendImage response token is empty.");
                            }

                            // Content must be ImageMessage JSON carrying localFilePath; that path
                            // is checked below before any compression or upload.
                            ImageMessage msg = JsonUtils.fromJson(message.getContent(), ImageMessage.class);

                            File imageFile = new File(msg.localFilePath);
                            if (!imageFile.exists()) {
                                Log.e(TAG, "IM发送图片，发生图片文件不存在，消息中的路径" + msg.localFilePath + "图片路径: " + imageFile.getAbsolutePath());
                                throw new NullPointerException("sendImage image file is not exist.");
                            }
                            // Stays null when compression fails, and the original file is then
                            // uploaded instead.
                            File compressImageFile = null;
                            try {
                                String cacheDir = AppStorage.getPhotoCompressDir(ZuberApplication.instance);
                                if (IMClient.sqlLoggingEnabled) {
                                    // length() / 1024 uses integer division, so 1,536,000 bytes
                                    // logs as 1500.
                                    getLogger().debug(TAG, "开始压缩图片，压缩图片存放位置: " + cacheDir + "，图片原始大小：" + imageFile.length() / 1024);
                                }
                                // Luban's ignoreBy(500) leaves files under 500 KB uncompressed;
                                // get() runs synchronously and returns a list, and index 0 is the
                                // only file loaded.
                                compressImageFile = Luban.with(ZuberApplication.instance)
                                        .ignoreBy(500)
                                        .setTargetDir(cacheDir)
                                        .load(imageFile)
                                        .get()
                                        .get(0);

                            } catch (Exception e) {
                                e.printStackTrace();
                                getLogger().debug(TAG, "压缩失败" + e.getMessage());
                            }

                            if (IMClient.sqlLoggingEnabled && compressImageFile != null) {
                                getLogger().debug(TAG, "压缩后路径: " + compressImageFile.getAbsolutePath() + "，压缩后大小：" + compressImageFile.length() / 1024);
                            }

                            boolean useCompressImage = false;

                            // The compressed file is used only when strictly smaller, e.g. 800 KB
                            // down to 200 KB uses the copy, while an equal-size result keeps the
                            // original.
                            if (compressImageFile != null && compressImageFile.length() < imageFile.length()) {
                                useCompressImage = true;
                            }

                            // putFile blocks until the upload finishes. Failure is checked in
                            // layers: transport and missing body first, then the body's own code,
                            // then the src field.
                            ResponseInfo responseInfo = QiniuUploader.getInstance().putFile(useCompressImage ? compressImageFile : imageFile, token);
                            if (!responseInfo.isOK() || responseInfo.response == null) {
                                throw new IllegalStateException("sendImage Qiuniu response error.");
                            }

                            // A non-zero code in the body fails with the server's msg text as the
                            // exception message.
                            if (responseInfo.response.getInt("code") != 0) {
                                throw new IllegalStateException(responseInfo.response.getString("msg"));
                            }

                            // getJSONObject and getString throw JSONException when result, image
                            // or src are absent, which also surfaces as onError.
                            msg.remoteURL = responseInfo.response.getJSONObject("result").getJSONObject("image").getString("src");

                            if (TextUtils.isEmpty(msg.remoteURL)) {
                                throw new NullPointerException("sendImage server response src is null." + responseInfo.response.toString());
                            }

                            // The same message object is mutated and returned, so its content
                            // keeps localFilePath and gains remoteURL.
                            message.setContent(JsonUtils.toJson(msg));

                            return message;
                        }
                    });
        }

        @Override
        public Observable<IMMessage> uploadVoice(IMMessage message) {
            if (message.getType().intValue() != 3) {
                return Observable.just(message);
            }

            FileTokenParamBuilder builder = new FileTokenParamBuilder();
            builder.category = "letter";
            builder.count = 1;

            return ApiClient.getInstance().fileApi()
                    .getUploadTokens(builder.build())
                    .compose(SchedulerTransformers.mainThreadTransformer())
                    .zipWith(Observable.just(message), new BiFunction<Response<List<String>>, IMMessage, IMMessage>() {
                        @Override
                        public IMMessage apply(Response<List<String>> response, IMMessage message) throws Exception {
                            Objects.requireNonNull(response, "sendVoice response is null.");

                            if (response.code != Response.SUCCESS) {
                                throw new IllegalStateException("sendVoice response code is not success.");
                            }

                            if (response.result == null || response.result.isEmpty()) {
                                throw new NullPointerException("sendVoice response result is null.");
                            }

                            String token = response.result.get(0);
                            if (TextUtils.isEmpty(token)) {
                                throw new NullPointerException("sendVoice response token is empty.");
                            }

                            VoiceMessage msg = JsonUtils.fromJson(message.getContent(), VoiceMessage.class);
                            File file = new File(msg.localPath);
                            if (!file.exists()) {
                                throw new NullPointerException("sendVoice voice file is not exist.");
                            }

                            // Same layered checks as the image upload: transport, then body code,
                            // then src.
                            ResponseInfo r = QiniuUploader.getInstance().putFile(file, token);
                            if (!r.isOK() || r.response == null) {
                                throw new IllegalStateException("sendVoice Qiuniu response error.");
                            }

                            if (r.response.getInt("code") != 0) {
                                throw new IllegalStateException(r.response.getString("msg"));
                            }

                            msg.remoteURL = r.response.getJSONObject("result").getJSONObject("audio").getString("src");
                            if (TextUtils.isEmpty(msg.remoteURL)) {
                                throw new NullPointerException("sendVoice server response src is null." + r.response.toString());
                            }

                            message.setContent(JsonUtils.toJson(msg));
                            return message;
                        }
                    });
        }
    };

    public static final ConversationLoader conversationLoader = new ConversationLoader() {
        @Override
        public Observable<ConversationMessages> load(String type, String targetId) {
            // targetId is passed for both of the last two arguments.
            return ConversationManager.observeHolder(type, targetId, targetId);
        }
    };

    public static final NotificationHandler notificationHandler = new NotificationHandler() {
        @Override
        public void notifyMessage(IMMessage message) {

            // 初始化提示
            if (getNotificationHelper() == null) {
                setNotificationHelper(new NotificationHelper(ZuberApplication.instance) {
                    @Override
                    public Uri getSoundUri() {
                        // Returns a packaged resource URI only while voice is enabled, null
                        // otherwise; vibration likewise follows the shock setting on each call.
                        if (AppSettings.isVoiceEnabled()) {
                            return Uri.parse("android.resource://" + getPackageName() + "/2131820544");
                        }
                        return null;
                    }

                    @Override
                    public boolean shouldVibrate() {
                        return AppSettings.isSettingShock();
                    }
                });
            }

            String fromUid = message.getFromUid();

            // Reads the provider back through IMClient.getConfig(), so this relies on the client
            // holding the config built above. A null user, meaning logged out, skips the check and
            // still notifies.
            IMUser user = IMClient.getConfig().userProvider.getMyUser();
            if (user != null && fromUid.equals(user.getUid())) {
                // 自己给自己发消息，不提示新消息
                return;
            }

            // Counted only after the self check, so your own messages never raise the number.
            unreadCount++;

            Intent i = new Intent(ZuberApplication.instance, StartActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("NOTIFICATION", true);

            // BED and APARTMENT conversations, matched ignoring case, link by target id; every
            // other type links by sender uid, e.g. type bed with target 42 opens the bed chat for
            // 42.
            if (message.getConversationType().equalsIgnoreCase("BED")) {
                i.setData(Uri.parse("rentapp://chatbed/" + message.getTargetId()));
            } else if (message.getConversationType().equalsIgnoreCase("APARTMENT")) {
                i.setData(Uri.parse("rentapp://chatapartment/" + message.getTargetId()));
            } else {
                i.setData(Uri.parse("rentapp://chat/" + message.getFromUid()));
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take
            // this intent's extras instead of keeping stale ones.
            PendingIntent mPI = PendingIntent.getActivity(ZuberApplication.instance, 0,
                    i, PendingIntent.FLAG_UPDATE_CURRENT);

            getNotificationHelper().showNotification("收到新消息", "您收到了" + unreadCount + "条新的私信", mPI);
        }

        @Override
        public void clearNotification() {
            unreadCount = 0;
            if (getNotificationHelper() != null) {
                getNotificationHelper().cancelNotification();
            }
        }

        @Override
        public Notification createForegroundNotification() {
            NotificationHelper notificationHelper =  new NotificationHelper(ZuberApplication.instance) {
                @Override
                public Uri getSoundUri() {
                    if (AppSettings.isVoiceEnabled()) {
                        return Uri.parse("android.resource://" + getPackageName() + "/2131820544");
                    }
                    return null;
                }

                @Override
                public boolean shouldVibrate() {
                    return AppSettings.isSettingShock();
                }
            };

            Intent i = new Intent(ZuberApplication.instance, StartActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent mPI = PendingIntent.getActivity(ZuberApplication.instance, 0,
                    i, PendingIntent.FLAG_UPDATE_CURRENT);

            return notificationHelper.buildChannelNotification(
                    ZuberApplication.instance.getString(R.string.app_name) + "正在运行",
                    "点击打开应用",
                    mPI);
        }
    };

    public static NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    /**
     * notifyMessage calls this on first use; a helper set here earlier is kept, because
     * notifyMessage only creates one while the field is null.
     */
    public static void setNotificationHelper(NotificationHelper notificationHelper) {
        ImConfigBuilder.notificationHelper = notificationHelper;
    }

    /**
     * info, warn, debug and error only write to BuglyLog; reportError, warnOnce and errorOnce also
     * upload to the server under the CHAT category.
     */
    public static final ImLogger logger = new ImLogger() {

        // Keyed by message text only, not by tag, and shared by warnOnce and errorOnce, so a
        // warning and an error with identical text throttle each other.
        public final Map<String, Long> lastReportTimes = new HashMap<>();

        @Override
        public void info(String tag, String msg) {
            BuglyLog.i(tag, msg);
        }

        @Override
        public void reportMessage(String tag, String msg) {
            // Delegates with a null throwable, so it is reported like an error and is never
            // throttled.
            reportError(tag, msg, null);
        }

        @Override
        public void warn(String tag, String msg) {
            BuglyLog.w(tag, msg);
        }

        @Override
        public void debug(String tag, String msg) {
            BuglyLog.d(tag, msg);
        }

        @Override
        public void reportError(String tag, String msg, Throwable throwable) {
            // Logs locally first, then uploads on every call with no throttling.
            error(tag, msg, throwable);

            ApiClient.getInstance().uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.CHAT, msg, throwable);
        }

        @Override
        public void warnOnce(String tag, String msg) {
            // Always logs locally; only the upload is throttled. The window is 1000 * 60 * 60 =
            // 3,600,000 ms, one hour. A report at minute 0 uploads, the same text at minute 30 is
            // skipped, and at minute 61 it uploads and restarts the window.
            warn(tag, msg);

            // 防止刷接口。如果当前消息在1小时之内上报了，就不再上报。
            if (lastReportTimes.containsKey(msg)) {
                Long lastTimeStr = lastReportTimes.get(msg);
                if (lastTimeStr != null && (System.currentTimeMillis() - lastTimeStr) < 1000 * 60 * 60) {
                    return;
                }
            }

            // 保存当前时间
            lastReportTimes.put(msg, System.currentTimeMillis());

            ApiClient.getInstance().uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.CHAT, msg, null);
        }

        @Override
        public void error(String tag, String msg, Throwable throwable) {
            BuglyLog.e(tag, msg, throwable);
        }

        @Override
        public void errorOnce(String tag, String msg, Throwable throwable) {
            // Same one-hour rule and shared map as warnOnce, but the upload carries the throwable.
            error(tag, msg, throwable);

            // 防止刷接口。如果当前消息在1小时之内上报了，就不再上报。
            if (lastReportTimes.containsKey(msg)) {
                Long lastTimeStr = lastReportTimes.get(msg);
                if (lastTimeStr != null && (System.currentTimeMillis() - lastTimeStr) < 1000 * 60 * 60) {
                    return;
                }
            }

            // 保存当前时间
            lastReportTimes.put(msg, System.currentTimeMillis());

            ApiClient.getInstance().uploadErrorLog(CommonsLogParamBuilder.ErrorCategory.CHAT, msg, throwable);
        }

        @Override
        public String uploadBytes(String key, String data) {
            ResponseInfo r = QiniuUploader.getInstance().putBytes(key, data.getBytes());
            return r.response.toString();
        }

        @Override
        public Observable<Response<List<String>>> getPersonaUploadTokens() {
            Map<String, Object> params = new HashMap<>();
            params.put("category", "persona");
            return ApiClient.getInstance().fileApi()
                    .getUploadTokens(params);
        }
    };

    /**
     * Used by uploadImage to log compression steps through the same logger.
     */
    public static ImLogger getLogger() {
        return logger;
    }

    public static final ImOptions imOptions = new ImOptions() {
        @Override
        public boolean isNormalUser() {
            UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
            return userInfo != null && userInfo.user.userType != 4;
        }

        @Override
        public boolean isAgentMode() {
            return AppSettings.isAgentMode();
        }

        @Override
        public String getServiceAccountId() {
            return "73";
        }

        @Override
        public String getStaticMapUrl(double previewLat, double previewLng, int width, int height) {
            return "https://restapi.amap.com/v3/staticmap?markers=mid,0xFF0000,:" + previewLat + "," + previewLng + "&key=YOUR_AMAP_KEY&zoom=13&size=" + width + "*" + height;
        }
    };

    /**
     * Returns the same static instance that buildConfig installs.
     */
    public static MessageProcessor getMessageProcessor() {
        return messageProcessor;
    }
}
