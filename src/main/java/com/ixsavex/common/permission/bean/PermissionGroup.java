/*
 * Named, serializable group of Permission entries whose list is supplied through setPermissions;
 * getNotGrantedPermissions and isAllEnable read each entry's enable flag to report what is still
 * denied.
 */
package com.ixsavex.common.permission.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionGroup implements Serializable {
    /**
     * 权限分组名
     */
    public String permissionGroupName;

    /**
     * 权限列表
     */
    private List<Permission> permissions;

    public PermissionGroup(String permissionGroupName) {
        this.permissionGroupName = permissionGroupName;
    }

    /**
     * Builds a new list of the entries whose enable is false, in list order; a null or empty list
     * yields an empty result, so isAllEnable is then true.
     */
    public List<Permission> getNotGrantedPermissions(){
        List<Permission> denies = new ArrayList<>();
        if(permissions != null){
            for (int i = 0, size = permissions.size(); i < size; i++) {
                Permission permission = permissions.get(i);
                if(!permission.enable){
                    denies.add(permission);
                }
            }
        }

        return denies;
    }


    public boolean isAllEnable(){
        return getNotGrantedPermissions().isEmpty();
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }
}
