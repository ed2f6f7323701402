/*
 * Request body whose fields Gson writes under the snake_case keys named in SerializedName, holding
 * details and several groups of file ids.
 */
package com.ixsavex.android.api.params.cooperation;

import com.google.gson.annotations.SerializedName;

public class CooperationCreateParamBuilder {
    /**
     * The Java name inviter is sent under the key invite_phone.
     */
    @SerializedName("invite_phone")
    public String inviter;
    // 资产详情
    @SerializedName("remark")
    public String remark;
    // 资产附件
    @SerializedName("file_ids")
    public String fileIds;
    @SerializedName("identity_number")
    public String identityNumber;
    @SerializedName("identity_username")
    public String identityUsername;
    @SerializedName("body_file_ids")
    public String bodyFileIds;
    @SerializedName("job_file_ids")
    public String jobFileIds;
    @SerializedName("other_file_ids")
    public String otherFileIds;

    /**
     * Only remark and fileIds are set here, and every other field stays null until a caller
     * assigns it.
     */
    public CooperationCreateParamBuilder(String remark, String fileIds) {
        this.remark = remark;
        this.fileIds = fileIds;
    }
}
