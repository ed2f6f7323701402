/*
 * Holds the outcome of a phone number check and the count of face checks left, parsed by Gson from
 * mobile_check_result and left_face_check_count; toString prints both values.
 */
package com.ixsavex.android.beans.dto.identify;

import com.google.gson.annotations.SerializedName;

/**
 * 验证手机号的结果
 */
public class IdentifyResult {

    @Override
    public String toString() {
        return "IdentifyResult{" +
                "mobileCheckResult=" + mobileCheckResult +
                ", leftFaceCheckCount=" + leftFaceCheckCount +
                '}';
    }
    /**
     * 验证手机号的结果 True/False
     */
    @SerializedName("mobile_check_result")
    public boolean mobileCheckResult;

    /**
     * 剩余面部验证的次数
     */
    @SerializedName("left_face_check_count")
    public int leftFaceCheckCount;

}
