/*
 * Gson target for three account flags from the is_ keys, each left false when its key is missing.
 * The getters return the stored flags, and UserInfo calls isWebsiteOrdinaryAccount after its own
 * null check.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of account the user works under: a website account, which may be an ordinary one,
 * and whether it operates the network's listings.
 */
public class UserAccount {

    @SerializedName("is_website_account")
    public boolean websiteAccount;

    @SerializedName("is_website_ordinary_account")
    public boolean websiteOrdinaryAccount;

    @SerializedName("is_network_operator")
    public boolean networkOperator;

    public boolean isWebsiteAccount() {
        return websiteAccount;
    }

    public boolean isWebsiteOrdinaryAccount() {
        return websiteOrdinaryAccount;
    }

    public boolean isNetworkOperator() {
        return networkOperator;
    }
}
