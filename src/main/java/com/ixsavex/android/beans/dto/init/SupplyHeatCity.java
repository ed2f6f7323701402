/*
 * Holds a list of Long ids, reached through InitSetting's supplyHeatCity field.
 */
package com.ixsavex.android.beans.dto.init;

import java.util.List;

public class SupplyHeatCity {

    public List<Long> id;

}
