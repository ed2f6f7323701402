/*
 * Declares seven distinct int constants, TYPE_NEW through TYPE_OFFLINE (values 1 to 7), as
 * interface fields. A Companion holder repeats the same values, so they can be read as
 * ClueType.TYPE_X or through ClueType.Companion.
 */
package com.ixsavex.android.api.params.clue;


import org.jetbrains.annotations.NotNull;

public interface ClueType {
    public static final int TYPE_FEEDBACK = 6;
    public static final int TYPE_LANDLORD = 5;
    public static final int TYPE_MONEY = 3;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_ONLINE = 2;
    public static final int TYPE_OFFLINE = 7;
    public static final int TYPE_PROSPECT = 4;
    // The qualified name resolves to this field; the static read reaches the nested class's instance
    @NotNull
    Companion Companion = ClueType.Companion.$$INSTANCE;

    /**
     * Each constant here repeats the interface value under the same name, so a change to one must
     * be made to both or the two lookups will disagree.
     */
    public static final class Companion {
        public static final Companion    $$INSTANCE      = new Companion();
        public static final int TYPE_FEEDBACK = 6;
        public static final int TYPE_LANDLORD = 5;
        public static final int TYPE_MONEY = 3;
        public static final int TYPE_NEW = 1;
        public static final int TYPE_OFFLINE = 7;
        public static final int TYPE_ONLINE = 2;
        public static final int TYPE_PROSPECT = 4;

        private Companion() {
        }
    }
}
