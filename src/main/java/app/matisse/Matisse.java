/*
 * Starts a media-picker flow. The from methods wrap an Activity or Fragment in weak references so
 * that this object does not keep them alive, and choose passes this object and the wanted MIME
 * types to a SelectionBuilder. Static helpers read the picked Uris, file paths and original-image
 * flag back out of a result Intent.
 */
package app.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public final WeakReference<Activity> mActivity;
    public final WeakReference<Fragment> mFragment;

    public Matisse(Activity activity) {
        this(activity, null);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public Matisse(Fragment fragment) {
        // The activity is taken at the time of this call, so a fragment that is not yet attached
        // leaves a null activity reference.
        this(fragment.getActivity(), fragment);
    }

    public Matisse(Activity activity, Fragment fragment) {
        this.mActivity = new WeakReference<>(activity);
        this.mFragment = new WeakReference<>(fragment);
    }

    @Nullable
    public Activity getActivity() {
        return this.mActivity.get();
    }

    @Nullable
    public Fragment getFragment() {
        // The reference can hold null when this object was built from an activity alone.
        return this.mFragment != null ? this.mFragment.get() : null;
    }

    public SelectionBuilder choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionBuilder(this, mimeTypes, mediaTypeExclusive);
    }

    public SelectionBuilder choose(Set<MimeType> mimeTypes) {
        // mediaTypeExclusive defaults to true.
        return choose(mimeTypes, true);
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra("extra_result_selection");
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    public static boolean isOriginalEnabled(Intent data) {
        // Returns false when the extra is absent.
        return data.getBooleanExtra("extra_result_original_enable", false);
    }
}
