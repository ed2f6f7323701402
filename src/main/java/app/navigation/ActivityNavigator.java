/*
 * Builds an Intent step by step and starts an activity only after login and profile checks read
 * from UserManager and AppSettings. A navigator made by from() or of() holds a weak reference to
 * the starting context and an Intent created on first use. The put and set calls fill that Intent
 * and return the navigator for chaining, and a start call ends the chain. A target must be set
 * before any start method, which throws NullPointerException when the intent has no component.
 * Failed checks call gotoLogin(), which retargets this same Intent at LoginActivity and keeps any
 * extras already put.
 */
package app.navigation;

import app.chat2.UserManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import link.LinkResolver;

import com.ixsavex.agent.controller.activitys.auth.LoginActivity;
import com.ixsavex.agent.controller.activitys.cooperation.CooprationPromotionActivity;
import com.ixsavex.agent.controller.activitys.my.UserHomepageActivity;
import com.ixsavex.agent.controller.activitys.my.UserOfficialActivity;
import com.ixsavex.agent.controller.activitys.roombed.BedDetailV2Activity;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.activitys.VideoExoActivity;
import com.ixsavex.common.activitys.video.VideoPagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;

import app.prefs.AppSettings;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class ActivityNavigator {
    public static final String TAG = "b";
    /**
     * Created by ensureIntent() and shared by every put, set and start call on this navigator.
     */
    public Intent intent;
    /**
     * A weak reference does not keep the context alive; every start reads it again through get().
     */
    public WeakReference<Context> contextRef;

    /**
     * Goes through startWithCheck(null), so a logged-in user opens VideoExoActivity at once with
     * the file and canDelete set to true.
     */
    public static void showMediaFile(Context context, MediaFile file) {
        ActivityNavigator.from(context).putParcelable("MEDIAFILE", file)
                .putBoolean("canDelete", true).setTarget(VideoExoActivity.class).startWithCheck(null);
    }

    /**
     * Copies each video's src in list order and passes the 1-based position as a 0-based
     * image_index, so position 3 gives index 2. A null list starts nothing, and this path skips
     * the login checks.
     */
    public static void openVideoPager(Context context, List<Video> videos, int position, String roomId) {
        if (videos != null) {
            int size = videos.size();
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                list.add(videos.get(j).src);
            }
            Intent intent = new Intent(context, VideoPagerActivity.class);
            intent.putStringArrayListExtra("image_urls", list);
            intent.putExtra("ROOMID", roomId);
            intent.putExtra("image_index", position - 1);
            context.startActivity(intent);
        }
    }

    /**
     * User ID "73", compared ignoring case, opens UserOfficialActivity with no user extra. Any
     * other ID, null included, opens UserHomepageActivity with EXTRA_USER_ID. Both start in a new
     * task.
     */
    public static void openUserHomepage(Context context, String userId) {
        if ("73".equalsIgnoreCase(userId)) {
            from(context).setTarget(UserOfficialActivity.class).startNewTask();
            return;
        }
        from(context).setTarget(UserHomepageActivity.class).putString("EXTRA_USER_ID", userId).startNewTask();
    }

    /**
     * Always starts at the first video, because position 1 becomes image_index 0.
     */
    public static void openVideos(FragmentActivity activity, List<Video> videos, String roomId) {
        openVideoPager(activity, videos, 1, roomId);
    }

    /**
     * Only an intent that carries a data Uri is handed to LinkResolver; otherwise nothing happens.
     */
    public static void handleUri(CommonActivity activity, Intent intent) {
        Uri uri = intent.getData();
        if (uri != null && uri.toString() != null) {
            LinkResolver.create(activity, null).resolve(uri);
        }
    }

    public static Intent uriIntent(String url) {
        return new Intent().setData(Uri.parse(url));
    }

    public static ActivityNavigator from(Context context) {
        return new ActivityNavigator(context);
    }

    /**
     * Same as from(); each call makes a new navigator with its own intent.
     */
    public static ActivityNavigator of(Context context) {
        return from(context);
    }

    public ActivityNavigator(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Same as startChecked(null), so it is a plain start and never for a result.
     */
    public void start() {
        startChecked(null);
    }

    /**
     * For user type 2 a logged-out user is sent to the login screen. Other types need a login and
     * a cached profile. A non-null type is sent as the request code.
     */
    public void startChecked(Integer type) {
        // CURRENT_USER_TYPE defaults to 1 when unset. That value takes the non-2 branch, which
        // also requires a cached profile through checkUserInfo().
        int type1 = AppSettings.getIntOrDefault("CURRENT_USER_TYPE", 1);
        if (type1 == 2) {
            if (UserManager.getInstance().isLogin()) {
                if (type != null) {
                    // Starting for a result casts the context to Activity, so the context must be
                    // an Activity here.
                    startForResult(type);
                    return;
                }
                startActivity2();
            } else {
                // A logged-out user is sent to the login screen.
                gotoLogin();
            }
        } else if (UserManager.getInstance().isLogin()) {
            // On false, checkUserInfo() has already called gotoLogin(), so nothing more is needed.
            if (checkUserInfo()) {
                if (type != null) {
                    startForResult(type);
                    return;
                }
                startActivity2();
            }
        } else {
            gotoLogin();
        }
    }

    /**
     * Like startChecked(null) but ignores CURRENT_USER_TYPE: every user needs a login and a cached
     * profile.
     */
    public void startVerified() {
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return;
        }
        if (!checkUserInfo()) {
            return;
        }
        startActivity2();
    }

    /**
     * Differs from startChecked only for types other than 2, where a logged-in user starts without
     * the cached-profile check.
     */
    public void startWithCheck(Integer type) {
        int type1 = AppSettings.getIntOrDefault("CURRENT_USER_TYPE", 1);
        if (type1 == 2) {
            if (UserManager.getInstance().isLogin()) {
                if (type != null) {
                    startForResult(type);
                    return;
                }
                startActivity2();
            } else {
                // For a logged-out type-2 user, a fresh navigator with no intent runs start(),
                // which reaches gotoLogin() on that navigator. This navigator's own intent and
                // extras are never started.
                from(contextRef.get()).start();
            }
        } else if (UserManager.getInstance().isLogin()) {
            if (type != null) {
                startForResult(type);
                return;
            }
            startActivity2();
        } else {
            gotoLogin();
        }
    }

    /**
     * Overwrites the component of this navigator's intent, so extras and flags already set travel
     * to LoginActivity, and the navigator targets login from then on.
     */
    public void gotoLogin() {
        setTarget(LoginActivity.class).startActivity2();
    }

    /**
     * The flag is added to the shared intent, so a later start from the same navigator keeps it.
     */
    public void startNewTask() {
        if (this.intent == null || this.intent.getComponent() == null) {
            throw new NullPointerException("intent is not null.");
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start one.
        this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.contextRef.get().startActivity(this.intent);
    }

    public void startOrLogin() {
        if (this.intent == null || this.intent.getComponent() == null) {
            throw new NullPointerException("intent is not null.");
        }
        int type = AppSettings.getIntOrDefault("CURRENT_USER_TYPE", 1);
        // For type 2 a logged-out user is sent on through start(), which opens the login screen.
        if (type == 2) {
            if (!UserManager.getInstance().isLogin()) {
                from(contextRef.get()).start();
            } else {
                startNewTask();
            }
        } else if (!UserManager.getInstance().isLogin()) {
            // Retargets the same intent, so the login screen opens in a new task and carries this
            // navigator's extras.
            setTarget(LoginActivity.class);
            startNewTask();
        } else {
            startNewTask();
        }
    }

    /**
     * setClass takes its package from the referenced context; calling it again replaces the
     * earlier target.
     */
    public ActivityNavigator setTarget(Class<?> target) {
        ensureIntent().setClass(this.contextRef.get(), target);
        return this;
    }

    public ActivityNavigator addFlags2(int flags) {
        ensureIntent().addFlags(flags);
        return this;
    }

    /**
     * Returns true only for a cached profile marked isSign. An unsigned profile opens
     * CooprationPromotionActivity and a missing one opens the login screen; both return false.
     */
    public boolean checkSignedOrPromote() {
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        if (userInfo != null) {
            if (userInfo.isSign) {
                return true;
            }
            this.contextRef.get().startActivity(CooprationPromotionActivity.createIntent(this.contextRef.get()));
            return false;
        }
        gotoLogin();
        return false;
    }

    /**
     * Only checks the login flag and, unlike checkUserInfo(), does not need a cached profile.
     */
    public boolean checkLoggedIn() {
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return false;
        }
        return true;
    }

    /**
     * 跳转的时候鉴定用户身份
     *
     * @return boolean
     */
    public boolean checkIdentity() {
        // 没登陆
        if (!UserManager.getInstance().isLogin()) {
            gotoLogin();
            return false;
        }

        if (!checkUserInfo()) {
            return false;
        }
        // 身份验证状态
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        // The cache is read a second time here; if it is now null, the method logs under TAG and
        // sends the user to login.
        if (userInfo == null) {
            Log.e(TAG, "startForIdentityValidate userInfo is null.");
            gotoLogin();
            return false;
        }

        // 通过验证
        if (userInfo.user.needSubmitIdentityAuth()) {
            // A user who still needs to submit identity auth gets false with no screen opened, so
            // the next step is left to the caller.
            return false;
        }

        return true;
    }

    /**
     * 检查用户信息是否获取成功
     *
     * @return boolean true if success.
     */
    public boolean checkUserInfo() {
        // Only the presence of a cached profile is tested, not its contents.
        if (UserManager.getInstance().getCachedUserInfo() == null) {
            gotoLogin();
            return false;
        }
        return true;
    }

    public Intent getIntent() {
        return this.intent;
    }

    /**
     * Creating the intent on demand lets any put or set call come before setTarget; later calls
     * reuse the same intent.
     */
    public final Intent ensureIntent() {
        if (this.intent == null) {
            this.intent = new Intent();
        }
        return this.intent;
    }

    public ActivityNavigator putInt(String key, int value) {
        ensureIntent().putExtra(key, value);
        // Logs key and value at debug level under TAG. putLong, putString and putBoolean log the
        // same way; the parcelable, serializable and list puts do not.
        Log.d(TAG, key + "：" + value);
        return this;
    }

    public ActivityNavigator putLong(String key, long value) {
        ensureIntent().putExtra(key, value);
        Log.d(TAG, key + "：" + value);
        return this;
    }

    public ActivityNavigator putParcelable(String key, Parcelable value) {
        ensureIntent().putExtra(key, value);
        return this;
    }

    public ActivityNavigator putSerializable(String key, Serializable value) {
        ensureIntent().putExtra(key, value);
        return this;
    }

    public ActivityNavigator putString(String key, String value) {
        ensureIntent().putExtra(key, value);
        Log.d(TAG, key + "：" + value);
        return this;
    }

    public <T extends Parcelable> ActivityNavigator putParcelableList(String key, ArrayList<T> list) {
        ensureIntent().putParcelableArrayListExtra(key, list);
        return this;
    }

    public ActivityNavigator putBoolean(String key, boolean value) {
        ensureIntent().putExtra(key, value);
        Log.d(TAG, key + "：" + value);
        return this;
    }

    public ActivityNavigator putStringList(String key, ArrayList<String> list) {
        ensureIntent().putStringArrayListExtra(key, list);
        return this;
    }

    public ActivityNavigator setAction2(String action) {
        ensureIntent().setAction(action);
        return this;
    }

    public ActivityNavigator setData2(Uri uri) {
        ensureIntent().setData(uri);
        return this;
    }

    /**
     * Starts without any login checks. A component from setTarget is required, so an intent with
     * only an action set via setAction2 still throws.
     */
    public void startActivity2() {
        if (this.intent == null || this.intent.getComponent() == null) {
            throw new NullPointerException("intent is not null.");
        }
        this.contextRef.get().startActivity(this.intent);
    }

    /**
     * Starts the target for a logged-in user, as start() does.
     */
    public void startActivity() {
        start();
    }

    /**
     * Starts the target whether or not the user is logged in.
     */
    public void startActivityWithoutLogin() {
        startActivity2();
    }

    /**
     * True when the navigating activity is the last one left in its task, so closing it would
     * leave the app; a context that is no activity counts as last.
     */
    public boolean isLastActivity() {
        Context context = this.contextRef.get();
        return !(context instanceof Activity) || ((Activity) context).isTaskRoot();
    }

    /**
     * Starts from the referenced context, which must then be an Activity.
     */
    public void startForResult(int requestCode) {
        startFragmentForResult(null, requestCode);
    }

    /**
     * A null options bundle falls back to startActivity2().
     */
    public void startWithOptions(Bundle options) {
        if (this.intent == null || this.intent.getComponent() == null) {
            throw new NullPointerException("intent is not null.");
        }
        if (options != null) {
            this.contextRef.get().startActivity(this.intent, options);
            return;
        }
        startActivity2();
    }

    public void startFragmentForResult(Fragment fragment, int requestCode) {
        if (this.intent == null || this.intent.getComponent() == null) {
            throw new NullPointerException("intent is not null.");
        }
        // Without a fragment the context is cast to Activity, and any other context throws
        // ClassCastException. With a fragment, the result is delivered to that fragment's
        // onActivityResult.
        if (fragment == null) {
            ((Activity) this.contextRef.get()).startActivityForResult(this.intent, requestCode);
            return;
        }
        fragment.startActivityForResult(this.intent, requestCode);
    }

    /**
     * Alias of startBedDetail.
     */
    public void openBedDetail(String bedId) {
        startBedDetail(bedId);
    }

    public void startBedDetail(String bedId) {
        // If the user is logged out, checkLoggedIn() has already opened login and no bed_id is
        // put. Otherwise BedDetailV2Activity opens in a new task.
        if (checkLoggedIn()) {
            putString("bed_id", bedId)
                    .setTarget(BedDetailV2Activity.class)
                    .startNewTask();
        }
    }
}
