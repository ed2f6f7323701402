/*
 * Feeds an ExpandableListView with permission groups and their permission rows, copying the given
 * groups into its own list. Each row shows whether its permission is on. The button is disabled
 * when it is on; otherwise it opens either the notification settings or the app's permission
 * settings, depending on the row's action. Views are inflated fresh on every call rather than
 * reusing convertView. Ids are plain positions, and hasStableIds says so.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ixsavex.common.permission.PermissionUtil;
import com.ixsavex.common.permission.bean.Permission;
import com.ixsavex.common.permission.bean.PermissionGroup;

import java.util.ArrayList;
import java.util.List;

import app.binding.PermissionChildItemBinding;
import app.binding.PermissionGroupItemBinding;

/**
 * The permission check page: a group per reason the app needs something, a row per permission
 * with whether it is on. A row that is off opens the system page where it is turned on.
 */
public class PermissionGroupAdapter extends BaseExpandableListAdapter {

    /** The key of the notification row, which is no system permission. */
    public static final String NOTIFICATION = "permission.ACCESS_NOTIFICATION";

    public final Context context;
    public final List<PermissionGroup> groups = new ArrayList<>();

    public PermissionGroupAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<PermissionGroup> list) {
        // Copies into the adapter's own list, so later changes to the passed list don't reach the
        // adapter. A null list leaves it empty.
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        notifyDataSetChanged();
        // Runs after notifyDataSetChanged so the new groups are in place when a subclass expands
        // them.
        expandAllGroups();
    }

    /**
     * Called after new data is set; the screen that shows the list expands its groups here.
     */
    public void expandAllGroups() {
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Permission> permissions = groups.get(groupPosition).getPermissions();
        // A group whose permission list is null counts as having no rows and shows as a header
        // alone.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public PermissionGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Permission getChild(int groupPosition, int childPosition) {
        // No null check is needed here for rows counted by getChildrenCount, which reports zero
        // for a group with a null list.
        return groups.get(groupPosition).getPermissions().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PermissionGroupItemBinding binding = PermissionGroupItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.groupName.setText(getGroup(groupPosition).permissionGroupName);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PermissionChildItemBinding binding = PermissionChildItemBinding.inflate(LayoutInflater.from(context), parent, false);
        final Permission permission = getChild(groupPosition, childPosition);
        binding.permissionName.setText(permission.permissionDesc);
        binding.permissionSwitch.setText(permission.enable ? "已开启" : "去开启");
        // A permission that is already on gets a disabled button, so only rows that are off can
        // open settings.
        binding.permissionSwitch.setEnabled(!permission.enable);
        binding.permissionSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row keyed as NOTIFICATION goes to the notification settings. Every other row
                // goes to the app's permission settings, whatever its permission.
                if (NOTIFICATION.equals(permission.permissionAction)) {
                    PermissionUtil.openNotificationSettings(context);
                } else {
                    PermissionUtil.openPermissionSettings(context);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows themselves can't be selected; only the button reacts.
        return false;
    }
}
