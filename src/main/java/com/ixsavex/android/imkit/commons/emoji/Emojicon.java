/*
 * Holds one panel entry's text, which can be read through the public final field or through the
 * getter.
 */
package com.ixsavex.android.imkit.commons.emoji;

/**
 * One entry of the emoji panel: the emoji's text, or "DELETE" for the panel's delete key.
 */
public class Emojicon {

    public final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
