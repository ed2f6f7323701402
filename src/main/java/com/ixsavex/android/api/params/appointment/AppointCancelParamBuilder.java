/*
 * Plain holder for an id and a reason string, set field by field.
 */
package com.ixsavex.android.api.params.appointment;

public class AppointCancelParamBuilder {
    public String id;
    public String reason;
}
