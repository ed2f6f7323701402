/*
 * Groups what an apartment detail view receives from JSON: the listing, its contact user, whether
 * the user has enquired before, an enquiry signature string and share data. It has no Parcel
 * support.
 */
package com.ixsavex.android.beans.dto.apartment;

import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserShare;

import com.google.gson.annotations.SerializedName;

public class ViewApartmentBean {
    public ApartmentBean apartment;
    @SerializedName("contact_user")
    public User contactUser;
    @SerializedName("enquiry_sign")
    public String enquirySign;
    @SerializedName("is_enquiry_ever")
    public boolean isEnquiryEver;
    public UserShare share;
}
