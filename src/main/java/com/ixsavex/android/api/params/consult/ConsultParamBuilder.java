package com.ixsavex.android.api.params.consult;

import json.ParamName;

/**
 * All three values must be given when it is built; isShow is a plain int flag.
 */
public class ConsultParamBuilder {
    @ParamName(value = "id")
    public int    id;
    @ParamName(value = "is_show")
    public int    isShow;
    @ParamName(value = "answer")
    public String answer;

    public ConsultParamBuilder(int id, int isShow, String answer) {
        this.id = id;
        this.isShow = isShow;
        this.answer = answer;
    }
}
