/*
 * Holds only a nullable Long id: if it is left null, the database assigns one on insert and LogDao
 * writes it back.
 */
package com.ixsavex.android.beans.pojo;

/**
 * A log record kept in the local database.
 */
public class Log {

    private Long id;

    public Log() {
    }

    public Log(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
