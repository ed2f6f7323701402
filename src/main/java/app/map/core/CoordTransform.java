/*
 * Converts coordinates between the forms named wgs84 and gcj02, plus a third offset undone by
 * inverseOffset, only for points that ChinaBoundsChecker places inside China; the reverse
 * direction also covers the Taiwan polygon, and points elsewhere come back unchanged. The forward
 * step prefers a native library, loaded once per process and tracked by the static soLoaded flag,
 * and falls back to OffsetCalculator. gcj02ToWgs84 inverts the delta formula by fixed-point
 * iteration. computeOffset and approximateInverse model an ellipsoid-based offset that is undone
 * in a single step. DPoint values come from DPoint.obtain and are recycled once their coordinates
 * have been copied into a LatLng.
 */
package app.map.core;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.mapcore.util.he;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.CoordUtil;
import com.autonavi.amap.mapcore.DPoint;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoordTransform {
    /**
     * Set true only after System.load succeeds and shared by every caller; if loading throws, it
     * stays false and the next call tries again.
     */
    public static boolean soLoaded;
    public static double pi = 3.141592653589793d;
    public static double semiMajorAxis = 6378245.0d;
    public static double eccentricitySq = 0.006693421622965943d;
    public static final double[] taiwanNorth = {25.575374d, 120.391111d};
    /**
     * Eight vertices, in order, of the polygon that isInTaiwan tests against.
     */
    public static final List<LatLng> taiwanBounds = new ArrayList<>(Arrays.asList(
            new LatLng(23.379947, 119.757001),
            new LatLng(24.983296, 120.474496),
            new LatLng(25.518722, 121.359866),
            new LatLng(25.413290, 122.443582),
            new LatLng(24.862708, 122.288354),
            new LatLng(24.461292, 122.188319),
            new LatLng(21.584761, 120.968923),
            new LatLng(21.830837, 120.654445)));
    public static final double[] taiwanSouth = {21.405235d, 121.649046d};

    public static LatLng wgs84ToGcj02(Context context, LatLng coordinate) {
        // A null context yields null rather than the input coordinate.
        if (context == null) {
            return null;
        }
        if (!ChinaBoundsChecker.isInChina(coordinate.latitude, coordinate.longitude)) {
            return coordinate;
        }
        // The string returned by he.a for the library name is used as a file path; loading is
        // attempted only when that string is non-empty and the file exists.
        String so_path = he.a(context, "libwgs2gcj.so");
        if (!TextUtils.isEmpty(so_path)) {
            File soFile = new File(so_path);
            if (soFile.exists()) {
                if (!soLoaded) {
                    try {
                        System.load(so_path);
                        soLoaded = true;
                    } catch (Throwable t) {
                        // The failure is passed to he.a with the context and soLoaded stays false,
                        // so this call uses the Java fallback.
                        he.a(context, t);
                    }
                }
            }
        }
        // DPoint stores x = longitude and y = latitude, the opposite order to the LatLng
        // constructor used on the next line.
        DPoint dPoint = transformPoint(DPoint.obtain(coordinate.longitude, coordinate.latitude), soLoaded);
        LatLng latLng = new LatLng(dPoint.y, dPoint.x, false);
        dPoint.recycle();
        return latLng;
    }

    public static LatLng gcj02ToWgs84(LatLng coordinate) {
        LatLng latLng;
        if (coordinate == null) {
            return coordinate;
        }
        try {
            if (ChinaBoundsChecker.isInChina(coordinate.latitude, coordinate.longitude)) {
                // Two refinement passes of the fixed-point inversion in inverseIterate.
                DPoint inverseIterate = inverseIterate(coordinate.longitude, coordinate.latitude, 2);
                LatLng latLng2 = new LatLng(inverseIterate.y, inverseIterate.x, false);
                inverseIterate.recycle();
                return latLng2;
            } else if (!isInTaiwan(coordinate.latitude, coordinate.longitude)) {
                return coordinate;
            } else {
                DPoint inverseIterate2 = inverseIterate(coordinate.longitude, coordinate.latitude, 2);
                // Inside the Taiwan polygon, the iterated result is further corrected by
                // approximateInverse.
                latLng = approximateInverse(inverseIterate2.y, inverseIterate2.x);
                return latLng;
            }
        } catch (Throwable t) {
            // Any exception makes the method return the input unchanged.
            t.printStackTrace();
            return coordinate;
        }
    }

    public static LatLng decodeToGcj02(Context context, LatLng coordinate) {
        try {
            if (!ChinaBoundsChecker.isInChina(coordinate.latitude, coordinate.longitude)) {
                return coordinate;
            }
            // Removes the inverseOffset shift first and then applies the forward wgs84ToGcj02
            // step, which returns null when context is null.
            DPoint dPoint = inverseOffset(coordinate.longitude, coordinate.latitude);
            LatLng latLng = wgs84ToGcj02(context, new LatLng(dPoint.y, dPoint.x, false));
            dPoint.recycle();
            return latLng;
        } catch (Throwable t) {
            t.printStackTrace();
            return coordinate;
        }
    }

    /**
     * Ownership rule: outside China the same DPoint is returned untouched, but inside China the
     * argument is recycled and a newly obtained point is returned, so callers may read only the
     * returned point.
     */
    public static DPoint transformPoint(DPoint coord, boolean useSo) {
        try {
            if (ChinaBoundsChecker.isInChina(coord.y, coord.x)) {
                double[] result = new double[2];
                if (useSo) {
                    double[] source = {coord.x, coord.y};
                    try {
                        // A non-zero status from the native converter counts as failure and
                        // triggers the Java fallback.
                        if (CoordUtil.convertToGcj(source, result) != 0) {
                            result = OffsetCalculator.calculate(coord.x, coord.y);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                        result = OffsetCalculator.calculate(coord.x, coord.y);
                    }
                } else {
                    result = OffsetCalculator.calculate(coord.x, coord.y);
                }
                coord.recycle();
                coord = DPoint.obtain(result[0], result[1]);
            }
        } catch (Throwable t) {
            // 转换出错时返回当前坐标
        }
        return coord;
    }

    /**
     * cosLatOffset(0) = 3.0E-6, the small angle added in delta.
     */
    public static double cosLatOffset(double x) {
        return Math.cos(x * 3000.0d * (pi / 180.0d)) * 3.0E-6d;
    }

    /**
     * sinLatOffset(0) = 0; this value is added to the radius in delta.
     */
    public static double sinLatOffset(double y) {
        return Math.sin(y * 3000.0d * (pi / 180.0d)) * 2.0E-5d;
    }

    public static double lonOffsetTerm(double x, double y) {
        return (Math.sin(y / 100000.0d) * (x / 18000.0d)) + (Math.cos(x / 100000.0d) * (y / 9000.0d));
    }

    public static double latOffsetTerm(double x, double y) {
        return (Math.cos(y / 100000.0d) * (x / 18000.0d)) + (Math.sin(x / 100000.0d) * (y / 9000.0d));
    }

    /**
     * Takes the guess g = (lon - dLon, lat - dLat), runs delta on it, and returns g plus the
     * residual (target minus delta(g)), rounded to 8 places.
     */
    public static DPoint iterateStep(double lon, double lat, double dLon, double dLat) {
        DPoint obtain = DPoint.obtain();
        double offsetX = lon - dLon;
        double offsetY = lat - dLat;
        DPoint shift = delta(offsetX, offsetY);
        obtain.x = roundTo(lon + offsetX - shift.x, 8);
        obtain.y = roundTo(lat + offsetY - shift.y, 8);
        return obtain;
    }

    public static double roundTo(double value, int scale) {
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so 0.0065000049 at scale 8 becomes 0.0065.
        return new BigDecimal(value).setScale(scale, 4).doubleValue();
    }

    /**
     * Seeds the first guess from these two offsets, then feeds each estimate back through dLon and
     * dLat as the next guess; with times of 0 or less the loop never runs and null is returned.
     */
    public static DPoint inverseIterate(double lon, double lat, int times) {
        DPoint dPoint = null;
        double dLon = 0.006401062d;
        double dLat = 0.0060424805d;
        int step = 0;
        while (step < times) {
            DPoint iterateStep = iterateStep(lon, lat, dLon, dLat);
            double nextLon = lon - iterateStep.x;
            dLat = lat - iterateStep.y;
            dLon = nextLon;
            step++;
            dPoint = iterateStep;
        }
        return dPoint;
    }

    /**
     * Works in polar form: angle atan2(y, x) + cosLatOffset(x), radius sqrt(x² + y²) +
     * sinLatOffset(y), then back to Cartesian plus 0.0065 and 0.006. For example, delta(0, 0)
     * gives (0.0065, 0.006).
     */
    public static DPoint delta(double x, double y) {
        DPoint obtain = DPoint.obtain();
        double cos = Math.cos(cosLatOffset(x) + Math.atan2(y, x));
        double offset = sinLatOffset(y);
        double distSq = x * x + y * y;
        double newX = cos * (offset + Math.sqrt(distSq)) + 0.0065d;
        double newY = Math.sin(cosLatOffset(x) + Math.atan2(y, x)) * (sinLatOffset(y) + Math.sqrt(distSq)) + 0.006d;
        obtain.x = roundTo(newX, 8);
        obtain.y = roundTo(newY, 8);
        return obtain;
    }

    public static DPoint inverseOffset(double lon, double lat) {
        // Degrees become truncated integers in units of 1/100000 degree, taken modulo 36000000;
        // lon 120.0 becomes 12000000.
        double x = (long) (lon * 100000.0d) % 36000000L;
        double y = (long) (lat * 100000.0d) % 36000000L;
        double xShift = -latOffsetTerm(x, y);
        double yShift = -lonOffsetTerm(x, y);
        // The int casts truncate toward zero between the two correction passes.
        double y1 = (int) (yShift + y);
        double xShift2 = -latOffsetTerm((int) (xShift + x), y1);
        double x2 = xShift2 + x;
        // Adds one unit away from zero before the final truncation, then divides by 100000 to
        // return to degrees.
        double xSign = x > 0.0d ? 1 : -1;
        double resultX = (int) (x2 + xSign);
        double yShift2 = -lonOffsetTerm(resultX, y1);
        double y2 = yShift2 + y;
        double ySign = !(y > 0.0d) ? -1 : 1;
        double resultY = (int) (y2 + ySign);
        return DPoint.obtain(resultX / 100000.0d, resultY / 100000.0d);
    }

    /**
     * Offsets are taken relative to (35, 105); at lat 35, lon 105, x and y are 0, so latDelta is
     * -100 and lonDelta is 300.
     */
    public static LatLng computeOffset(double lat, double lon) {
        double x = lon - 105.0d;
        double y = lat - 35.0d;
        double latDelta = latDelta(x, y);
        double lonDelta = lonDelta(x, y);
        double radLat = lat / 180.0d * pi;
        double sin = Math.sin(radLat);
        double magic = 1.0d - eccentricitySq * sin * sin;
        double sqrtMagic = Math.sqrt(magic);
        // Converts the deltas to degrees by dividing by the meridian radius a(1-e²)/w³ and by the
        // parallel radius (a/w)·cos(lat), where w = sqrt(1 - e²·sin²(lat)).
        double dLat = latDelta * 180.0d / ((1.0d - eccentricitySq) * semiMajorAxis / (magic * sqrtMagic) * pi);
        double dLon = lonDelta * 180.0d / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * pi);
        return new LatLng(lat + dLat, lon + dLon);
    }

    public static double latDelta(double x, double y) {
        double doubleX = x * 2.0d;
        return -100.0d + doubleX + y * 3.0d + y * 0.2d * y + 0.1d * x * y + Math.sqrt(Math.abs(x)) * 0.2d
                + (Math.sin(x * 6.0d * pi) * 20.0d + Math.sin(doubleX * pi) * 20.0d) * 2.0d / 3.0d
                + (Math.sin(pi * y) * 20.0d + Math.sin(y / 3.0d * pi) * 40.0d) * 2.0d / 3.0d
                + (Math.sin(y / 12.0d * pi) * 160.0d + Math.sin(y * pi / 30.0d) * 320.0d) * 2.0d / 3.0d;
    }

    public static double lonDelta(double x, double y) {
        double tenthX = x * 0.1d;
        return x + 300.0d + y * 2.0d + tenthX * x + tenthX * y + Math.sqrt(Math.abs(x)) * 0.1d
                + (Math.sin(6.0d * x * pi) * 20.0d + Math.sin(x * 2.0d * pi) * 20.0d) * 2.0d / 3.0d
                + (Math.sin(pi * x) * 20.0d + Math.sin(x / 3.0d * pi) * 40.0d) * 2.0d / 3.0d
                + (Math.sin(x / 12.0d * pi) * 150.0d + Math.sin(x / 30.0d * pi) * 300.0d) * 2.0d / 3.0d;
    }

    /**
     * If the forward map is F(p) = p + d(p), this returns 2p - F(p) = p - d(p), which is exact
     * only where d changes little near p.
     */
    public static LatLng approximateInverse(double lat, double lon) {
        LatLng computeOffset = computeOffset(lat, lon);
        return new LatLng((lat * 2.0d) - computeOffset.latitude, (lon * 2.0d) - computeOffset.longitude);
    }

    public static boolean isInTaiwan(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        if (PolygonUtil.isInPolygon(latLng, taiwanBounds)) {
            return true;
        }
        return false;
    }
}
