/*
 * Pairs a city name with its list of RegionData entries.
 */
package com.ixsavex.android.beans.dto.init;

import java.util.List;

public class Region {

    public String city;

    public List<RegionData> data;
}
