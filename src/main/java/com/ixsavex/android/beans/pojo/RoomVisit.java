/*
 * Carries only a nullable Long id; when it is null, RoomVisitDao lets the database pick it on
 * insert and then writes it back.
 */
package com.ixsavex.android.beans.pojo;

/**
 * A room visit kept in the local database.
 */
public class RoomVisit {

    private Long id;

    public RoomVisit() {
    }

    public RoomVisit(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
