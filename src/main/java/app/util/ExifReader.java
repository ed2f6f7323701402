package app.util;

import android.media.ExifInterface;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

/**
 * Reads a photo's EXIF data.
 */
public final class ExifReader {

    private static final String[] TAGS = {
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_IMAGE_WIDTH,
            ExifInterface.TAG_IMAGE_LENGTH,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_TIMESTAMP,
    };

    private ExifReader() {
    }

    /** The photo's date, camera, size, orientation and GPS tags as a JSON object; absent tags are left out. */
    public static String readExifAsJson(File file) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        JsonObject json = new JsonObject();
        for (String tag : TAGS) {
            String value = exif.getAttribute(tag);
            if (value != null) {
                json.addProperty(tag, value);
            }
        }
        return json.toString();
    }
}
