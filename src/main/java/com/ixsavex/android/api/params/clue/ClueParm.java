/*
 * Data object for a clue record: it extends the bed-creation parameters with clue fields that Gson
 * maps from snake_case keys, and it adds text derived for display. Plain getters and setters
 * expose each clue field. The display helpers read status, the inherited type value, createTime,
 * networkName and username. Status codes 0 to 3 are tested both in getStatuslabel and in the four
 * is* predicates, so those two places have to agree. The numeric type alone decides getTypeStr.
 */
package com.ixsavex.android.api.params.clue;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ixsavex.android.api.params.bed.BedCreateParamBuilderV5;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.user.User;


import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClueParm extends BedCreateParamBuilderV5 {
    @SerializedName(
            value = "id"
    )
    @Nullable
    private String id;
    @SerializedName(
            value = "old_clue_id"
    )
    @Nullable
    private String oldClueId;
    @SerializedName(
            value = "username"
    )
    @Nullable
    private String username;
    @SerializedName(
            value = "clue_type"
    )
    @Nullable
    private Integer clueType;
    @SerializedName(
            value = "network_name"
    )
    @Nullable
    private String networkName;
    /**
     * Starts at 0 rather than null, so a fresh object carries 0 here until it is set.
     */
    @SerializedName(
            value = "network_house_id"
    )
    @Nullable
    private Integer networkHouseId = 0;
    @SerializedName(
            value = "address_title"
    )
    @Nullable
    private String addressTitle;
    /**
     * Declared with a wildcard so the setter accepts a list of any Photo subtype.
     */
    @SerializedName(
            value = "certificate_photos"
    )
    @Nullable
    private List<? extends Photo> certificatePhotos;
    @SerializedName(
            value = "certificate_file_ids"
    )
    @Nullable
    private String certificateFileIds;
    @SerializedName(
            value = "create_time"
    )
    @Nullable
    private String createTime;
    @SerializedName(
            value = "post_info"
    )
    @Nullable
    private BedItem postInfo;
    @SerializedName(
            value = "house_id"
    )
    @Nullable
    private String houseId;
    /**
     * Primitive and 0 on a fresh object. Code 0 is the one isForReviewed tests, so an object whose
     * status was never filled reads as that state.
     */
    @SerializedName(
            value = "status"
    )
    private int status;
    @SerializedName(
            value = "audit_time"
    )
    @Nullable
    private String auditTime;
    @SerializedName(
            value = "audit_remark"
    )
    @Nullable
    private String auditRemark;
    @SerializedName(
            value = "feedback"
    )
    @Nullable
    private String feedback;
    /**
     * Serialized under user, not under the Java field name.
     */
    @SerializedName(
            value = "user"
    )
    @Nullable
    private User contactUser;
    /**
     * No annotation, so Gson uses the field name house.
     */
    @Nullable
    private BedItem house;

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getOldClueId() {
        return this.oldClueId;
    }

    public final void setOldClueId(@Nullable String oldClueId) {
        this.oldClueId = oldClueId;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    @Nullable
    public final Integer getClueType() {
        return this.clueType;
    }

    public final void setClueType(@Nullable Integer clueType) {
        this.clueType = clueType;
    }

    @Nullable
    public final String getNetworkName() {
        return this.networkName;
    }

    public final void setNetworkName(@Nullable String networkName) {
        this.networkName = networkName;
    }

    @Nullable
    public final Integer getNetworkHouseId() {
        return this.networkHouseId;
    }

    public final void setNetworkHouseId(@Nullable Integer networkHouseId) {
        this.networkHouseId = networkHouseId;
    }

    @Nullable
    public final String getAddressTitle() {
        return this.addressTitle;
    }

    public final void setAddressTitle(@Nullable String addressTitle) {
        this.addressTitle = addressTitle;
    }

    /**
     * Returns the stored list itself through an unchecked cast, not a copy, and null when it was
     * never set.
     */
    @Nullable
    public final List<Photo> getCertificatePhotos() {
        return (List<Photo>) this.certificatePhotos;
    }

    public final void setCertificatePhotos(@Nullable List<? extends Photo> certificatePhotos) {
        this.certificatePhotos = certificatePhotos;
    }

    @Nullable
    public final String getCertificateFileIds() {
        return this.certificateFileIds;
    }

    public final void setCertificateFileIds(@Nullable String certificateFileIds) {
        this.certificateFileIds = certificateFileIds;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final BedItem getPostInfo() {
        return this.postInfo;
    }

    public final void setPostInfo(@Nullable BedItem postInfo) {
        this.postInfo = postInfo;
    }

    @Nullable
    public final String getHouseId() {
        return this.houseId;
    }

    public final void setHouseId(@Nullable String houseId) {
        this.houseId = houseId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Nullable
    public final String getAuditTime() {
        return this.auditTime;
    }

    public final void setAuditTime(@Nullable String auditTime) {
        this.auditTime = auditTime;
    }

    @Nullable
    public final String getAuditRemark() {
        return this.auditRemark;
    }

    public final void setAuditRemark(@Nullable String auditRemark) {
        this.auditRemark = auditRemark;
    }

    @Nullable
    public final String getFeedback() {
        return this.feedback;
    }

    public final void setFeedback(@Nullable String feedback) {
        this.feedback = feedback;
    }

    @Nullable
    public final User getContactUser() {
        return this.contactUser;
    }

    public final void setContactUser(@Nullable User contactUser) {
        this.contactUser = contactUser;
    }

    @Nullable
    public final BedItem getHouse() {
        return this.house;
    }

    public final void setHouse(@Nullable BedItem house) {
        this.house = house;
    }

    /**
     * Picks text and a color from the status code. Codes 0 to 3 each have their own escaped
     * literal, and any other code falls to the default literal. Codes 2, 3 and the default share
     * one color string, so status 5 looks like a rejected or lapsed clue except for its text. The
     * span always covers the whole label.
     */
    @NotNull
    public final SpannableString getStatuslabel() {
        SpannableString label = null;
        switch (this.status) {
            case 0:
                label = new SpannableString("\u5f85\u5ba1");
                label.setSpan(new ForegroundColorSpan(Color.parseColor("#FAAB0C")), 0, label.length(), 33);
                break;
            case 1:
                label = new SpannableString("\u91c7\u7528");
                label.setSpan(new ForegroundColorSpan(Color.parseColor("#08979C")), 0, label.length(), 33);
                break;
            case 2:
                label = new SpannableString("\u9a73\u56de");
                label.setSpan(new ForegroundColorSpan(Color.parseColor("#969799")), 0, label.length(), 33);
                break;
            case 3:
                label = new SpannableString("\u5931\u6548");
                label.setSpan(new ForegroundColorSpan(Color.parseColor("#969799")), 0, label.length(), 33);
                break;
            default:
                label = new SpannableString("\u5176\u4ed6");
                label.setSpan(new ForegroundColorSpan(Color.parseColor("#969799")), 0, label.length(), 33);
        }

        return label;
    }

    @NotNull
    public final String getTypeStr() {
        // Maps the inherited type value 1 to 7 to escaped literals. A null type or any other value
        // leaves ret null and falls to the fallback below, so type 9 returns the same text as a
        // null type.
        String ret = null;
        if (this.type != null) {
            // Unboxes only after the null check, so a null type cannot throw here.
            int ref = this.type;
            if (ref == 1) {
                ret = "\u65b0\u623f\u6e90";
            } else if (ref == 2) {
                ret = "\u4e0a\u67b6";
            } else if (ref == 3) {
                ret = "\u8c03\u4ef7";
            } else if (ref == 4) {
                ret = "\u5b9e\u52d8";
            } else if (ref == 5) {
                ret = "\u623f\u4e1c\u4fe1\u606f";
            } else if (ref == 6) {
                ret = "\u5176\u4ed6\u53cd\u9988";
            } else if (ref == 7) {
                ret = "\u4e0b\u67b6";
            }
        }

        if (ret != null) {
            return ret;
        }
            return "\u5176\u4ed6";
    }

    /**
     * Joins createTime, a fixed literal and networkName with plain concatenation, so a null field
     * shows as the text null. For example, createTime "t" with networkName null gives "t", the
     * literal, then "null".
     */
    @NotNull
    public final String getShortDesc() {
        ClueParm clue = this;
        String ret;
        ret = clue.createTime + " \u4e0a\u62a5 " + clue.networkName;
        return ret;
    }

    /**
     * Same result as getShortDesc with username and a space in front, and a null username likewise
     * appears as null.
     */
    @NotNull
    public final String getDesc() {
        ClueParm clue = this;
        String ret;
        ret = clue.username + " " + clue.createTime + " \u4e0a\u62a5 " + clue.networkName;
        return ret;
    }

    /**
     * Checks for code 0. The four predicates test distinct codes, so at most one is true, and all
     * four are false for codes outside 0 to 3.
     */
    public final boolean isForReviewed() {
        return this.status == 0;
    }

    public final boolean isReject() {
        return this.status == 2;
    }

    public final boolean isUnAvaliable() {
        return this.status == 3;
    }

    public final boolean isPassed() {
        return this.status == 1;
    }

    /**
     * Fills the inherited bed fields from the given item; the clue fields start at their defaults.
     */
    public ClueParm(@Nullable BedItem bed) {
        super(bed);
    }

    /**
     * Leaves every clue field at its default, with networkHouseId at 0 and status at 0.
     */
    public ClueParm() {
    }
}
