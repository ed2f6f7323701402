/*
 * Draws one or more parsed vector paths, each optionally in its own colour, and resizes by
 * rescaling the paths themselves. setPathData parses the strings into originalPaths and records
 * the first computed extent as the natural size. setBounds scales originalPaths to a new size, and
 * updateBounds recomputes the offset and extent from the result. With fully opaque paint, draw
 * paints the paths directly; otherwise it renders them once into a cached bitmap and draws that
 * with the translucent paint, so overlapping paths don't blend with each other.
 */
package graphics.path;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PathDrawable extends Drawable {
    /**
     * Static scratch region reused by every instance's updateBounds, so no region is allocated per
     * path.
     */
    public static final Region scratchRegion = new Region();
    /**
     * A clip that spans the whole int range, so setPath keeps the full path area instead of
     * trimming it.
     */
    public static final Region clipRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

    public Paint paint;

    /**
     * Extent of the union of path bounds, measured from the offset; updateBounds rewrites these.
     */
    public int pathWidth = 1;
    public int pathHeight = 1;
    /**
     * Top-left of the union of path bounds; drawing translates by its negative so the paths start
     * at the drawable's origin.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * First extent computed after setPathData clears it; setBounds divides by these to get its
     * scale factors.
     */
    public int naturalWidth;
    public int naturalHeight;

    public List<Path> paths;
    /**
     * originalPaths holds the unscaled parsed paths; paths holds what is drawn, which is the same
     * list until setBounds replaces it with scaled copies.
     */
    public List<Path> originalPaths;
    public List<String> pathData;
    public List<Integer> pathColors;

    public Bitmap cachedBitmap;
    /**
     * Set when colours, paths or the bitmap size change; cleared once renderToCache has run.
     */
    public boolean cacheDirty;

    public PathDrawable() {
        paint = new Paint();
        paint.setColor(0xff11bbff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public boolean isCacheSize(int width, int height) {
        // Dereferences cachedBitmap, so the caller must check it for null first, as ensureCache
        // does.
        return width == cachedBitmap.getWidth() && height == cachedBitmap.getHeight();
    }

    public boolean isCacheValid() {
        return !cacheDirty;
    }

    public void ensureCache(int width, int height) {
        // A freshly allocated bitmap is blank, so it is marked dirty to force a render.
        if (cachedBitmap == null || !isCacheSize(width, height)) {
            cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            cacheDirty = true;
        }
    }

    /**
     * Translates only by the offset, unlike draw, because the cache bitmap's origin already sits
     * at the bounds' top-left.
     */
    public final void drawPaths(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // Paths beyond the colour list keep the paint's last colour; with three paths and
                // two colours, the third path reuses the second colour.
                if (pathColors != null && i < pathColors.size()) {
                    paint.setColor(pathColors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (paint.getAlpha() == 255) {
            canvas.save();
            // Moves the top-left of the path union onto the top-left of the bounds.
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);

            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (pathColors != null && i < pathColors.size()) {
                        paint.setColor(pathColors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                // setColor also replaces the paint's alpha with the colour's own alpha, so this
                // restores full opacity and the next draw still takes the direct branch.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {// 非255，就需要用离屏缓冲
            // Only a size change allocates a new bitmap; changing paths or colours marks the
            // cache dirty on its own.
            ensureCache(width, height);

            // Re-render if the cache is invalid.
            if (!isCacheValid()) {
                // The bitmap is rendered at full alpha; the translucency is applied once, when the
                // bitmap is drawn below.
                renderToCache(width, height);
                markCacheValid();
            }

            // The paint's alpha fades the whole cached image evenly, rather than fading each path
            // separately.
            canvas.drawBitmap(cachedBitmap, bounds.left, bounds.top, paint);
        }
    }

    public Paint getPaint() {
        return paint;
    }

    public int getBoundsHeight() {
        return getBounds().height();
    }

    /**
     * Unions the integer region bounds of every path; null min/max values mean no path has been
     * seen yet. Example: paths spanning x 10..30 and 20..50 give offsetX 10 and pathWidth 40. With
     * no paths, offset and extent all become 0. The natural size is captured only while it is 0,
     * so the first call after setPathData records it and later rescales keep it.
     */
    public void updateBounds() {
        Integer minX = null;
        Integer minY = null;
        Integer maxX = null;
        Integer maxY = null;
        if (paths != null) {
            for (Path path : paths) {
                Region region = scratchRegion;
                region.setPath(path, clipRegion);
                Rect bounds = region.getBounds();

                minX = minX == null ? bounds.left : Math.min(minX, bounds.left);
                minY = minY == null ? bounds.top : Math.min(minY, bounds.top);
                maxX = maxX == null ? bounds.left + bounds.width() : Math.max(maxX, bounds.left + bounds.width());
                maxY = maxY == null ? bounds.top + bounds.height() : Math.max(maxY, bounds.top + bounds.height());
            }
        }
        offsetX = minX == null ? 0 : minX;
        offsetY = minY == null ? 0 : minY;
        pathWidth = maxX == null ? 0 : maxX - offsetX;
        pathHeight = maxY == null ? 0 : maxY - offsetY;
        if (naturalWidth == 0) {
            naturalWidth = pathWidth;
        }
        if (naturalHeight == 0) {
            naturalHeight = pathHeight;
        }
        // 更新bounds尺寸
        Rect bounds = getBounds();
        // Calls the superclass directly so the overridden setBounds does not rescale the paths
        // again. The current left and top are kept and the size becomes the path extent.
        super.setBounds(bounds.left, bounds.top, bounds.left + pathWidth, bounds.top + pathHeight);
    }

    /**
     * Leaves the cache valid, because the cache is rendered at full alpha and the new alpha is
     * applied only when the bitmap is drawn.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * Replaces the whole colour list; the i-th colour is applied to the i-th path.
     */
    public void setColors(int... colors) {
        pathColors = new ArrayList<>();
        cacheDirty = true;
        for (int color : colors) {
            pathColors.add(color);
        }
    }

    /**
     * Clears the natural size so updateBounds adopts the new paths' extent, and parses each string
     * in order.
     */
    public void setPathData(String... pathDatas) {
        // 清除自然bounds
        naturalWidth = naturalHeight = 0;
        cacheDirty = true;

        pathData = new ArrayList<>();
        // paths and originalPaths are the same list object until a later setBounds assigns scaled
        // copies to paths.
        paths = originalPaths = new ArrayList<>();
        for (String pathData : pathDatas) {
            this.pathData.add(pathData);
            originalPaths.add(PathParser.parse(pathData));
        }
        updateBounds();
    }

    /**
     * Scales all four edges, left and top included, by the target height over the current height,
     * which keeps the aspect ratio. Example: bounds 0,0,20,10 with height 30 give factor 3 and
     * bounds 0,0,60,30. The result then passes through the overridden setBounds, which rescales
     * the paths.
     */
    public void scaleToHeight(int height) {
        Rect bounds = getBounds();
        // 计算出比例
        float scaleP = height * 1.0f / bounds.height();
        // 设置bounds
        setBounds((int) (bounds.left * scaleP), (int) (bounds.top * scaleP), (int) (bounds.right * scaleP), (int) (bounds.bottom * scaleP));
    }

    /**
     * Same as scaleToHeight, but the factor comes from the target width over the current width.
     */
    public void scaleToWidth(int width) {
        Rect bounds = getBounds();
        // 计算出比例
        float scaleP = width * 1.0f / bounds.width();
        // 设置bounds
        setBounds((int) (bounds.left * scaleP), (int) (bounds.top * scaleP), (int) (bounds.right * scaleP), (int) (bounds.bottom * scaleP));
    }

    public void markCacheValid() {
        cacheDirty = false;
    }

    public void renderToCache(int width, int height) {
        // Saves the caller's alpha and draws at full alpha so the bitmap holds opaque paths; the
        // saved alpha is put back afterwards, undoing any change that per-path colours made.
        int alpha = paint.getAlpha();
        paint.setAlpha(255);
        // Clears the previous contents to transparent before redrawing.
        cachedBitmap.eraseColor(0);
        drawPaths(new Canvas(cachedBitmap));
        paint.setAlpha(alpha);
    }

    public int getBoundsWidth() {
        return getBounds().width();
    }


    /**
     * When paths exist and the requested size differs from the current extent, rescales the
     * original paths by requested size over natural size, then lets updateBounds set the bounds.
     * Those bounds keep the current left and top, and their size is the scaled paths' integer
     * extent, not necessarily the requested one. Example: natural 24x24 and a request of 0,0,48,48
     * give scale 2 on both axes. With an unchanged size or no paths, the bounds pass straight
     * through.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;

        if (originalPaths != null && originalPaths.size() > 0) {
            if (width != pathWidth || height != pathHeight) {
                // 计算出适配后的路径
                float scaleX = width * 1.0f / naturalWidth;
                float scaleY = height * 1.0f / naturalHeight;
                paths = PathParser.scalePaths(scaleX, scaleY, originalPaths, pathData);
                updateBounds();
                return;
            }
        }
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
