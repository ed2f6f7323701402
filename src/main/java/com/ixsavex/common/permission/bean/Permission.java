/*
 * Serializable value holding a permission's code, description and whether it is allowed; the
 * constructor sets all three public fields, which stay mutable afterwards.
 */
package com.ixsavex.common.permission.bean;

import java.io.Serializable;

public class Permission implements Serializable {

    /**
     * 权限代码
     */
    public String permissionAction;
    /**
     * 权限描述
     */
    public String permissionDesc;
    /**
     * 是否允许此权限
     */
    public boolean enable = false;

    public Permission(String permissionAction, String permissionDesc, boolean enable){
        this.permissionAction = permissionAction;
        this.permissionDesc = permissionDesc;
        this.enable = enable;
    }

}
