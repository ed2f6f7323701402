/*
 * Finds and creates the folders the app writes to on Android external storage, and measures files
 * and free space there. Folders under a shared "acme" root below the primary external storage
 * directory are reached through getAppRootPath and made to exist by ensurePath, which goes through
 * ensureFileExists, createFile and makeDirs. Folders under the app's own external cache and files
 * directories come from a Context and are created with mkdirs. The dir getters try to create their
 * folder before returning its path; getAvatarPath and getExternalRootPath only build a path.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class AppStorage {
	public static final String TAG = "s";

	public static final int CACHE_SIZE_LIMIT = 1024 * 1024 * 100; // 100M

	public static final String AVATAR_FILE_NAME = "avatar.jpg";
	/**
	 * Each folder name starts with a separator so it can be appended straight onto a parent path
	 * string, e.g. external root + ROOT_DIR + LOG_DIR gives <root>/acme/log.
	 */
	public static final String ROOT_DIR = File.separator + "acme";
	public static final String LOG_DIR = File.separator + "log";
	public static final String VOICE_DIR = File.separator + "voice";
	public static final String VIDEO_DIR = File.separator + "video";
	public static final String PHOTO_COMPRESS_DIR = File.separator + "photo_compress";
	public static final String TEMP_DIR = File.separator + "temp";
	public static final String APP_DIR = File.separator + "app";

	public static void checkStorage() {
		isExternalStorageMounted();
	}

	/**
	 * Returns true on every path, whether or not mkdir succeeded. An existing directory ends the
	 * recursion; otherwise the parent chain is made first through createFile, then this path is
	 * created as a single directory with mkdir.
	 */
	public static boolean makeDirs(File file) {
		if ((file.exists()) && (!file.isFile())) {
			return true;
		}
		createFile(file.getParentFile());
		file.mkdir();
		return true;
	}

	public static boolean createFile(File file) {
		try {
			// makeDirs runs first and calls mkdir on this same path, so a missing path ends up as
			// a directory; createNewFile then finds it existing and returns false without
			// throwing, and true is still returned.
			makeDirs(file);
			file.createNewFile();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean deleteFile(String path) {
		File file = new File(path);
		// Only regular files are deleted; a directory or a missing path gives false.
		if ((file.exists()) && (!file.isDirectory())) {
			return file.delete();
		}
		return false;
	}

	public static File ensureFileExists(File file) {
		if (!file.exists()) {
			createFile(file);
		}
		return file;
	}

	public static String ensurePath(String path) {
		ensureFileExists(new File(path));
		return path;
	}

	public static String getAppDir() throws RuntimeException {
		return ensurePath(getAppRootPath() + APP_DIR);
	}

	public static String getAvatarPath(Context context) throws RuntimeException {
		File file = new File(context.getExternalCacheDir(), AVATAR_FILE_NAME);
		return file.getAbsolutePath();
	}

	/**
	 * Opens a fresh stream and returns its available() count, the bytes readable from the file's
	 * start; 0 when the file is missing or cannot be opened or read.
	 */
	public static long getAvailableBytes(File file) {
		if (!file.exists()) {
			return 0L;
		}
		FileInputStream stream = null;
		try {
			stream = new FileInputStream(file);
			return stream.available();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return 0L;
	}

	public static long bytesToMb(long bytes) {
		// Integer division truncates: 5,242,879 bytes gives 4, not 5.
		return bytes / (1024 * 1024);
	}

	public static String getImageDir(Context context) {

		// Per-app external files folder "com" with an "image" subfolder; mkdirs also creates any
		// missing parents.
		File file = context.getExternalFilesDir("com");

		if (!file.exists()) {
			file.mkdirs();
		}

		File subfolderFile = new File(file.getAbsolutePath() + File.separator + "image");

		if (!subfolderFile.exists()) {
			subfolderFile.mkdirs();
		}

		return subfolderFile.getAbsolutePath();

	}

	public static String getLogDir() throws RuntimeException {
		return ensurePath(getAppRootPath() + LOG_DIR);
	}

	public static String getPhotoCompressDir(Context context) throws RuntimeException {

		// A leading separator in the child name is still resolved inside the cache directory,
		// giving <externalCache>/photo_compress.
		File file = new File(context.getExternalCacheDir(), PHOTO_COMPRESS_DIR);

		if (!file.exists()) {
			file.mkdirs();
		}
		return file.getAbsolutePath();
	}

	public static String getExternalRootPath() throws RuntimeException {
		checkStorage();
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static String getAppRootPath() throws RuntimeException {
		return ensurePath(getExternalRootPath() + ROOT_DIR);
	}

	public static String getTempDirPath() throws RuntimeException {
		return ensurePath(getAppRootPath() + TEMP_DIR);
	}

	public static String getVideoDir(Context context) throws RuntimeException {

		File file = new File(context.getExternalCacheDir(), VIDEO_DIR);

		if (!file.exists()) {
			file.mkdirs();
		}
		return file.getAbsolutePath();
	}

	public static String getVoiceDir(Context context) {

		File file = context.getExternalFilesDir("com");

		if (!file.exists()) {
			file.mkdirs();
		}

		File subfolderFile = new File(file.getAbsolutePath() + File.separator + "voice");

		if (!subfolderFile.exists()) {
			subfolderFile.mkdirs();
		}

		return subfolderFile.getAbsolutePath();

	}

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals("mounted");
	}

	public static boolean hasEnoughSpace(int megabytes) {
		// The mount state is checked first, so an unmounted volume returns false before StatFs is
		// built.
		if (!isExternalStorageMounted()) {
			return false;
		}
		StatFs statFs = new StatFs(getExternalRootPath());
		// The long cast comes before the multiply so the product cannot overflow int: 4096-byte
		// blocks × 262,144 free = 1,073,741,824 bytes, / 1,048,576 = 1024 MB, so a request of 500
		// returns true.
		if ((long) statFs.getBlockSize() * statFs.getAvailableBlocks() / (1024 * 1024) >= megabytes) {
			return true;
		}
		return false;
	}
}
