/*
 * Screen that lists the permission groups the app is still missing, as built by
 * PermissionUtil.buildPermissionGroups. The list is rebuilt in every onResume, so returning from a
 * system settings page shows the new state. Groups are kept expanded, and taps on groups or rows
 * are consumed.
 */
package com.ixsavex.common.permission;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.R;
import com.ixsavex.common.permission.bean.PermissionGroup;

import java.util.ArrayList;

import adapter.PermissionGroupAdapter;

/**
 * 权限检测设置页面
 */
public class PermissionSettingAct extends CommonActivity {

    public static final String TAG = "PermissionSettingAct";
    public static final boolean DEBUG = true;

    /**
     * Set in onCreate, so every resume after creation reloads the list; queryData relies on
     * adapter, which is also created in onCreate.
     */
    public boolean loadOnResume = false;
    public ExpandableListView listView;
    public PermissionGroupAdapter adapter;

    /**
     * The combined check of six permissions is only logged; the list that is shown comes from
     * buildPermissionGroups, which makes its own checks.
     */
    public final void queryData() {
        boolean hasSelfPermissions = PermissionUtil.hasPermissions(this,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

        if (DEBUG) {
            Log.i(TAG, "【PermissionSettingAct.queryData()】【hasSelfPermissions=" + hasSelfPermissions + "】");
        }

        ArrayList<PermissionGroup> list = PermissionUtil.buildPermissionGroups(this);
        adapter.setData(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_permission);

        loadOnResume = true;
        listView = findViewById(R.id.list_view);

        adapter = new PermissionGroupAdapter(this) {

            // Expands each group index from 0 up to the adapter's group count minus one.
            @Override
            public void expandAllGroups() {
                int groupCount = adapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    listView.expandGroup(i);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return true;
            }
        });
        // Returning true marks the tap as handled, so the list's default expand or collapse on a
        // group tap does not happen and groups stay open.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loadOnResume) {
            queryData();
        }
    }
}
