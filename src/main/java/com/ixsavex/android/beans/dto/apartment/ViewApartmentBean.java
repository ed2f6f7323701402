package com.ixsavex.android.beans.dto.apartment;

import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserShare;

import json.FieldAlias;

/**
 * Response wrapper for an apartment detail; only the JSON keys with aliases differ from the field
 * names.
 */
public class ViewApartmentBean {
    public ApartmentBean apartment;
    @FieldAlias("contact_user")
    public User contactUser;
    @FieldAlias("enquiry_sign")
    public String enquirySign;
    @FieldAlias("is_enquiry_ever")
    public boolean isEnquiryEver;
    public UserShare share;
}
