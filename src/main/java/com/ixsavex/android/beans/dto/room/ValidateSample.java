/*
 * Holds a title, a description and a url built by appending func to a fixed resource base address.
 */
package com.ixsavex.android.beans.dto.room;

public class ValidateSample {

    public String title;
    public String description;
    public String url;


    public ValidateSample(String title, String description, String func) {
        this.title = title;
        this.description = description;
        this.url = "https://resources.zuber.im/" + func;

    }
}
