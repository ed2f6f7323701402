/*
 * Describes one node of the province, city and district tree. Gson fills it from the server's JSON
 * keys named in SerializedName, and AreaDao stores the same fields with id as the row key.
 */
package com.ixsavex.android.beans.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A province (level 1), city (level 2) or district (level 3), linked to the area that contains it
 * by parentId (0 for a province). Stored in the local database and sent by the server as JSON.
 */
public class Area {

    /**
     * Also the database row key: AreaDao always binds it on insert, so a server id is kept as it
     * is rather than generated.
     */
    @SerializedName("id")
    private long id;
    /**
     * Filled from the JSON key parent_id; the children of an area are the areas whose parentId
     * equals its id.
     */
    @SerializedName("parent_id")
    private long parentId;
    @SerializedName("name")
    private String name;
    @SerializedName("level")
    private int level;

    public Area() {
    }

    public Area(long id, long parentId, String name, int level) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.level = level;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return this.parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The name, which is what the area pickers show for it.
     */
    @Override
    public String toString() {
        return name;
    }
}
