/*
 * Gson result holding a project setting (from project_setting) and a list of project items under
 * the key items.
 */
package com.ixsavex.android.api.params.order;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EstimateResult implements Serializable {
    @SerializedName("project_setting")
    public ProjectSetting projectSetting;
    public List<ProjectItem> items;
}
