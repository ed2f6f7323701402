/*
 * Holds only a boxed Long id, which may be null, with a getter, a setter and a constructor that
 * takes the id.
 */
package com.ixsavex.android.beans.pojo;

/**
 * A menu entry of the app kept in the local database.
 */
public class AppMenu {

    private Long id;

    public AppMenu() {
    }

    public AppMenu(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
