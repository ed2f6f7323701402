package com.ixsavex.android.api.params.user;

import json.FieldAlias;

public class UserSettingParamBuilder {

    @FieldAlias("receive_sms")
    public int receiveSms;
}
