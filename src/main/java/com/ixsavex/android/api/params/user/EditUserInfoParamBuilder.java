package com.ixsavex.android.api.params.user;

import json.FieldAlias;

/**
 * Fields left null are presumably omitted from the request. Annotated fields are sent under their
 * alias names.
 */
public class EditUserInfoParamBuilder {

    public String username;
    public String gender;
    public String company;
    public String profession;
    public String college;
    public String xingzuo;
    @FieldAlias("born_province")
    public String bornProvince;
    @FieldAlias("born_city")
    public String bornCity;
    @FieldAlias("user_type")
    public Integer userType;
}
