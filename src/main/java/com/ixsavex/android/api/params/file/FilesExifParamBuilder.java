/*
 * Holds an image URL and its EXIF text, with source preset to "android".
 */
package com.ixsavex.android.api.params.file;

public class FilesExifParamBuilder {
    public String source = "android";

    public String url;

    public String exif;
}
