/*
 * A list of Area records tagged with an integer version.
 */
package com.ixsavex.android.beans.bo;

import com.ixsavex.android.beans.pojo.Area;

import java.util.List;

public class AreaData {

	public int version;

	public List<Area> result;

}
