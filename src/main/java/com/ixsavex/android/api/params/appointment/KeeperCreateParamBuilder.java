/*
 * Plain holder for a phone number and a username, filled field by field.
 */
package com.ixsavex.android.api.params.appointment;

public class KeeperCreateParamBuilder {
    public String phone;
    public String username;

}
