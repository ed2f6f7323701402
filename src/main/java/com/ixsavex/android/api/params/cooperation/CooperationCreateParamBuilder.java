package com.ixsavex.android.api.params.cooperation;

import m8.c_2;

/**
 * Body for creating a cooperation. The Java name inviter is sent as invite_phone, so the key and
 * the field name differ.
 */
public class CooperationCreateParamBuilder {
    @c_2("invite_phone")
    public String inviter;
    // 资产详情
    @c_2("remark")
    public String remark;
    // 资产附件
    @c_2("file_ids")
    public String fileIds;
    @c_2("identity_number")
    public String identityNumber;
    @c_2("identity_username")
    public String identityUsername;
    @c_2("body_file_ids")
    public String bodyFileIds;
    @c_2("job_file_ids")
    public String jobFileIds;
    @c_2("other_file_ids")
    public String otherFileIds;

    /**
     * Only remark and file ids are set here; the identity and extra file id fields stay null
     * unless they are assigned later.
     */
    public CooperationCreateParamBuilder(String remark, String fileIds) {
        this.remark = remark;
        this.fileIds = fileIds;
    }
}
