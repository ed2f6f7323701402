/*
 * Mutable holder for a local image's width, height, path and thumnImagePath.
 */
package com.ixsavex.android.imlib.models;

public class IMLocalImage {

    public int width;

    public int height;

    public String path;

    public String thumnImagePath;
}
