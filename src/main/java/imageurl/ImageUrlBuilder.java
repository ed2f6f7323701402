/*
 * Builds an image-processing URL by appending an imageView2 mode-0 query to a source URL,
 * optionally with a target width and a watermark marker. Setters return the builder so options
 * chain before buildUrl, and the constructor sets defaults such as quality 75 and interlaced on.
 */
package imageurl;

/**
 * 图片URL封装类，七牛
 *
 */

public final class ImageUrlBuilder {
    public String format;
    public int quality;
    public boolean crop;
    public int scale;
    public boolean interlaced;
    public int rotation;
    public int blur;
    public boolean grayscale;
    public boolean enabled = true;

    /**
     * Off by default, so buildUrl adds no width segment unless setWithWidth(true) is called first.
     */
    public boolean withWidth = false;

    public boolean withWatermark = false;

    public String watermarkText;
    public String sourceKey;


    /**
     * targetPx is written only when withWidth is set; the source URL should carry no query of its
     * own, because a '?' is always appended.
     */
    public String buildUrl(String url, int targetPx) {
        // A URL that already holds imageView2 is returned as is, so processing is never appended
        // twice; in that case the width and watermark options are ignored.
        if (url.contains("imageView2")) {// more than once process!
            return url;
        }

        final StringBuilder builder = new StringBuilder(url);
        builder.append("?imageView2/0");
        if (withWidth) {
            builder.append("/w/")
                    .append(targetPx);
        }

        if (withWatermark) {
            builder.append(("|watermark"));
        }
        return builder.toString();

    }

    public ImageUrlBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ImageUrlBuilder setBlur(int blur) {
        this.blur = blur;
        return this;
    }

    public ImageUrlBuilder setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
        return this;
    }

    public ImageUrlBuilder setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
        return this;
    }

    public ImageUrlBuilder setFormat(String format) {
        this.format = format;
        return this;
    }

    public ImageUrlBuilder setGrayscale(boolean grayscale) {
        this.grayscale = grayscale;
        return this;
    }

    public ImageUrlBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageUrlBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public ImageUrlBuilder setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImageUrlBuilder setScale(int scale) {
        this.scale = scale;
        return this;
    }

    public ImageUrlBuilder setInterlaced(boolean interlaced) {
        this.interlaced = interlaced;
        return this;
    }

    public ImageUrlBuilder setWithWidth(boolean withWidth) {
        this.withWidth = withWidth;
        return this;
    }

    public ImageUrlBuilder setWithWatermark(boolean withWatermark) {
        this.withWatermark = withWatermark;
        return this;
    }

    /**
     * Defaults apply to every new builder, so each call site starts from the same settings and
     * changes only what it needs through the chained setters.
     */
    public ImageUrlBuilder() {
        this.enabled = true;
        this.withWidth = false;
        this.interlaced = true;
        this.rotation = 0;
        this.blur = 0;
        this.grayscale = false;
        this.quality = 75;
        this.crop = false;
        this.scale = 0;
    }
}
