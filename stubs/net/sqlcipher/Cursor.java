// Stand-in for SQLCipher's Cursor (net.sqlcipher): SQLCipher ships only Android native libraries,
// which don't load on a desktop JVM, so its Java side hands on to android.database.sqlite here.
package net.sqlcipher;

/** A cursor over a query's rows, as greenDAO's encrypted database returns it. */
public interface Cursor extends android.database.Cursor {
}
