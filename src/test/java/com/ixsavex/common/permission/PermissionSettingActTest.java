/*
 * Tests the permission check screen under Robolectric. Each test grants a set of permissions on
 * the shadow application, optionally turns notifications off, starts the activity, and then reads
 * both the adapter's group count and the row views. start drains the main looper so the work the
 * activity posts during startup has run. rows forces a measure and layout so the list creates its
 * children, then keeps only permission rows. Together they check which groups appear, their order,
 * row labels, switch labels and states, and the settings intent that a denied row launches.
 */
package com.ixsavex.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixsavex.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission check page lists what the app still lacks, and a row that is off opens
 * the system page where it is turned on.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingActTest {

    private static PermissionSettingAct start() {
        PermissionSettingAct activity = Robolectric.buildActivity(PermissionSettingAct.class).setup().get();
        // Work posted during setup must run before the adapter and list are read, or the groups
        // may still be empty.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Visible rows of the list that are permission rows (they carry a switch). */
    private static List<View> rows(PermissionSettingAct activity) {
        ExpandableListView list = activity.findViewById(R.id.list_view);
        // A list that was never laid out has no child views. 1080 by 4000 gives enough room for
        // every row in these tests to be created at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only permission rows carry permission_switchbutton. Group header views lack it and
            // are dropped, so the indexes used by the tests count permission rows only.
            if (list.getChildAt(i).findViewById(R.id.permission_switchbutton) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.permission_name_tx)).getText().toString();
    }

    @Test
    public void deniedPermissionRowOpensTheAppSettingsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera is left ungranted while audio is granted, which is why row 0 is off and row 2 is
        // on below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO);

        PermissionSettingAct activity = start();

        // Location is granted and notifications are on: only the camera/storage/audio group shows.
        assertEquals(1, activity.adapter.getGroupCount());
        List<View> rows = rows(activity);
        // The one group yields three rows, with camera first and audio third.
        assertEquals(3, rows.size());
        assertEquals("Allow camera", name(rows.get(0)));
        TextView cameraSwitch = rows.get(0).findViewById(R.id.permission_switchbutton);
        TextView audioSwitch = rows.get(2).findViewById(R.id.permission_switchbutton);
        // A denied row shows one label and stays clickable. A granted row shows the other label
        // and is disabled, so only missing permissions lead anywhere.
        assertEquals("去开启", cameraSwitch.getText().toString());
        assertTrue(cameraSwitch.isEnabled());
        assertEquals("已开启", audioSwitch.getText().toString());
        assertFalse(audioSwitch.isEnabled());

        cameraSwitch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The intent opens this app's own details page in system settings, addressed by a package:
        // URI built from the package name.
        assertEquals("package:" + app.getPackageName(), next.getData().toString());
    }

    @Test
    public void notificationsOffAddTheirOwnGroup() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Location, camera and audio are all granted here. Turning notifications off on the shadow
        // manager is what adds the notification group.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);

        PermissionSettingAct activity = start();

        // The notification group comes before the camera/storage/audio group (storage is not
        // granted on this SDK); the granted location group is left out.
        assertEquals(2, activity.adapter.getGroupCount());
        List<View> rows = rows(activity);
        // Four rows across two groups. The notification row comes first, then camera leads the
        // second group.
        assertEquals(4, rows.size());
        assertEquals("Allow notifications", name(rows.get(0)));
        assertEquals("Allow camera", name(rows.get(1)));
    }
}
