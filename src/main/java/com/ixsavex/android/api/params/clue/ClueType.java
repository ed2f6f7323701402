package com.ixsavex.android.api.params.clue;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\bf\u0018\0 \u00022\u00020\u0001:\u0001\u0002\u00a8\u0006\u0003",
        d2 = { "Lcom/ixsavex/android/api/params/clue/ClueType;", "", "Companion", "api_release" }, k = 1, mv = { 1, 6, 0 }, xi = 48)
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

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
            d2 = { "Lcom/ixsavex/android/api/params/clue/ClueType$Companion;", "", "()V", "TYPE_FEEDBACK", "", "TYPE_LANDLORD", "TYPE_MONEY", "TYPE_NEW", "TYPE_OFFLINE", "TYPE_ONLINE", "TYPE_PROSPECT", "api_release" }, k = 1, mv = { 1, 6, 0 }, xi = 48)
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
