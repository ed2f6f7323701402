/*
 * Holds one description string, reached through InitSetting's official field.
 */
package com.ixsavex.android.beans.dto.init;

public class Official {

    public String description;
}
