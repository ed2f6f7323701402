/*
 * Builds the folder and file paths of one disk cache and remembers each of them in a public field.
 * The external root is the external storage directory plus the cache name and a hash of the config
 * key and suffix. The internal root is the app files directory plus the same two parts. The "m"
 * and "h" folders hang off the external root and the "i" folder off the internal root. Each file
 * name comes from getImagePath. Every getter returns its field once it holds a non-empty value, so
 * derived paths are computed at most once per instance.
 */
package app.map.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public abstract class AbstractDiskCache {
    /**
     * Filled lazily by resolveName from the subclass's getName() while it is still empty.
     */
    public String name;
    public Context context;
    public CacheConfig settings;
    /**
     * These path fields start null and are filled by their getters; because the getters return any
     * non-empty value already present, assigning one of these public fields beforehand overrides
     * the computed path.
     */
    public String keyHash = null;
    public String imagePath = null;
    public String metaDir = null;
    public String imageDir = null;
    public String hashDir = null;
    public String metaPath = null;
    /**
     * Optional base for getHashDir; when empty it defaults to the "h" folder under the external
     * root and is written back here.
     */
    public String hashRoot;
    public String externalDir;
    public String internalDir;
    public FileHelper fileHelper;

    public abstract String getName();

    public AbstractDiskCache(Context context, CacheConfig settings) {
        this.context = context;
        this.settings = settings;
        this.fileHelper = new FileHelper();
    }

    /**
     * getName() is consulted again on each call until it yields a non-empty name, after which the
     * stored value is reused.
     */
    private String resolveName() {
        if (TextUtils.isEmpty(this.name)) {
            this.name = getName();
        }
        return this.name;
    }

    public final String getKeyHash() {
        if (TextUtils.isEmpty(this.keyHash)) {
            // Key and suffix are concatenated before hashing, so key "roads" with suffix ".v"
            // hashes "roads.v"; changing either moves every directory derived from this hash.
            this.keyHash = HashUtil.hash(this.settings.getKey() + this.settings.getSuffix());
        }
        return this.keyHash;
    }

    public final String getExternalDir() {
        if (!TextUtils.isEmpty(this.externalDir)) {
            return this.externalDir;
        }
        // Without a context the result is "" and nothing is stored, so a later call made with a
        // context still computes the path.
        if (this.context == null) {
            return "";
        }
        File file = Environment.getExternalStorageDirectory();
        String dir = this.fileHelper.fromFile(file).append(resolveName()).append(getKeyHash()).build();
        this.externalDir = dir;
        return dir;
    }

    public final String getInternalDir() {
        if (!TextUtils.isEmpty(this.internalDir)) {
            return this.internalDir;
        }
        if (this.context == null) {
            return "";
        }
        File file = this.context.getFilesDir();
        String path = file.getAbsolutePath();
        String dir = this.fileHelper.fromPath(path).append(resolveName()).append(getKeyHash()).build();
        this.internalDir = dir;
        return dir;
    }

    public final String getImagePath() {
        if (!TextUtils.isEmpty(this.imagePath)) {
            return this.imagePath;
        }
        if (this.context == null) {
            return "";
        }
        Context context = this.context;
        // The file name is the hash of "png" prefixed to the key hash, handed to
        // PathResolver.resolve together with the context.
        String sb = "png" + getKeyHash();
        String path = PathResolver.resolve(context, HashUtil.hash(sb));
        this.imagePath = path;
        return path;
    }

    public final String getMetaDir() {
        if (!TextUtils.isEmpty(this.metaDir)) {
            return this.metaDir;
        }
        String dir = this.fileHelper.fromPath(getExternalDir()).append("m").build();
        this.metaDir = dir;
        return dir;
    }

    public final String getImageDir() {
        if (!TextUtils.isEmpty(this.imageDir)) {
            return this.imageDir;
        }
        String dir = this.fileHelper.fromPath(getInternalDir()).append("i").build();
        this.imageDir = dir;
        return dir;
    }

    public final String getHashDir() {
        if (!TextUtils.isEmpty(this.hashDir)) {
            return this.hashDir;
        }
        FileHelper helper = this.fileHelper;
        String root = this.hashRoot;
        // A preset hashRoot wins; otherwise the root is the "h" folder under getExternalDir().
        String rootDir = !TextUtils.isEmpty(root) ? this.hashRoot : this.fileHelper.fromPath(getExternalDir()).append("h").build();
        this.hashRoot = rootDir;
        // The hash directory is the root with the image path appended, so hash entries and meta
        // entries share the same file name.
        FileHelper builder = helper.fromPath(rootDir).append(getImagePath());
        String dir = builder.build();
        this.hashDir = dir;
        return dir;
    }

    public final String getMetaPath() {
        if (!TextUtils.isEmpty(this.metaPath)) {
            return this.metaPath;
        }
        // Meta path is the "m" folder under the external root plus the same image path used by
        // getHashDir.
        String path = this.fileHelper.fromPath(getMetaDir()).append(getImagePath()).build();
        this.metaPath = path;
        return path;
    }
}
