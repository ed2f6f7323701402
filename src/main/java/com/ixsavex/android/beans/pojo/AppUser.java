/*
 * Holds one user's profile as a mutable bean that AppUserDao writes to and reads from the APP_USER
 * table. uid is that table's text primary key, so two users with the same uid cannot both be
 * stored. A user with a null uid cannot be inserted, because the column is NOT NULL.
 */
package com.ixsavex.android.beans.pojo;

/**
 * A user as last seen, kept in the local database by uid so it can be shown offline.
 * isIdentityValidate and biz are 1 for yes and 0 for no.
 */
public class AppUser {

    private String uid;
    private String name;
    private String avatar;
    private String phone;
    private String gender;
    /**
     * The int fields are 0 when unset, and that 0 is what gets stored, because their columns are
     * NOT NULL and AppUserDao always binds them.
     */
    private int isIdentityValidate;
    private int type;
    private int biz;
    /**
     * AppUserDao stores this as INTEGER 1 or 0 and reads any nonzero value back as true.
     */
    private boolean showAgentFlag;
    /**
     * Kept as text exactly as given; nothing here parses or orders it, so its format is whatever
     * the caller sets.
     */
    private String lastLoginTime;

    public AppUser() {
    }

    /**
     * The parameter order matches the APP_USER column order, which AppUserDao.readEntity relies on
     * when it builds a user from a cursor row.
     */
    public AppUser(String uid, String name, String avatar, String phone, String gender, int isIdentityValidate, int type, int biz, boolean showAgentFlag, String lastLoginTime) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.phone = phone;
        this.gender = gender;
        this.isIdentityValidate = isIdentityValidate;
        this.type = type;
        this.biz = biz;
        this.showAgentFlag = showAgentFlag;
        this.lastLoginTime = lastLoginTime;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getIsIdentityValidate() {
        return this.isIdentityValidate;
    }

    public void setIsIdentityValidate(int isIdentityValidate) {
        this.isIdentityValidate = isIdentityValidate;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBiz() {
        return this.biz;
    }

    public void setBiz(int biz) {
        this.biz = biz;
    }

    public boolean getShowAgentFlag() {
        return this.showAgentFlag;
    }

    public void setShowAgentFlag(boolean showAgentFlag) {
        this.showAgentFlag = showAgentFlag;
    }

    public String getLastLoginTime() {
        return this.lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
