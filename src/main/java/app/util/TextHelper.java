/*
 * Static helpers for strings and styled text: regex lookups of phone-like numbers, HTML parsing,
 * span decoration, number formatting, padding, prefix checks and URL query parsing. Highlighting
 * attaches a new RoundBackgroundSpan to each literal match of a word, and insertStars covers each
 * star character with an ImageAlignSpan that centres its drawable on the text. parseQueryParams
 * builds on getQueryString, and the format methods share the static DecimalFormat fields.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串帮助类
 */
public final class TextHelper {

    /**
     * Always two decimals: 3.1 becomes "3.10".
     */
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    /**
     * Trailing zeros are dropped: 3.10 becomes "3.1" and 3.0 becomes "3".
     */
    public static final DecimalFormat flexDecimalFormat = new DecimalFormat("#.##");
    /** Whole numbers only, for example 12.0 gives "12". */
    public static final DecimalFormat noDecimalFormat = new DecimalFormat("#");

    public static String findMobileNumber(String str) {
        // Matches an 11-digit run, three prefix digits then eight; without anchors the first such
        // run anywhere in str is returned, or null if none.
        String patternStr = "((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    public static String findPhoneNumber(String str) {
        // Also unanchored, so the first match inside a longer string is returned, or null.
        Pattern pp2 = Pattern.compile("(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)");// 验证3位或4位区号的电话号码加验证1-4位分机号
        Matcher m2 = pp2.matcher(str);
        if (m2.find()) {
            return m2.group();
        }
        return null;
    }

    /**
     * 转换Html
     */
    public static Spanned fromHtml(String text) {
        // API 24 and up need an explicit mode; FROM_HTML_MODE_LEGACY keeps the block spacing of
        // the one-argument call used on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    public static SpannableStringBuilder highlightText(Context context, String text, String matchWord, int textSize) {
        String red = "#FB686B";
        // The same red is used for the outline and for the label text.
        return highlightTextWithColors(context, text, matchWord, textSize,
                Color.parseColor(red),
                Color.parseColor(red)
        );
    }

    /**
     * 多个文字高亮显示
     */
    public static SpannableStringBuilder highlightTextWithColors(Context context, String text, String word, int textSize, int backgroundColor, int textColor) {
        // setup a spannable with your text
        SpannableStringBuilder spanText = new SpannableStringBuilder(text);

        // get pattern
        Pattern pattern = Pattern.compile(Pattern.quote(word));
        // word is matched literally, so characters such as "." or "(" match only themselves. An
        // empty word gives zero-width spans.
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();

            int dp2 = 2;
            // This 2 dp value is reused as padding and spacing on both sides, so each highlight is
            // the word's measured width plus four times it.
            int cornerRadius = DensityUtils.dp2px(context, dp2);
            // textSize is taken in dp and converted the same way as the radius.
            int textSizeInPx = DensityUtils.dp2px(context, textSize);

            // create a new BackgroundSpan and set some padding
            RoundBackgroundSpan sp = new RoundBackgroundSpan(Paint.Style.STROKE, textColor, backgroundColor, textSizeInPx, cornerRadius);

            sp.setSpacingLeft(cornerRadius);
            sp.setSpacingRight(cornerRadius);

            // define the padding values
            sp.setPaddingLeft(cornerRadius);
            sp.setPaddingRight(cornerRadius);

            // attach your custom span to the spannable
            sp.setAlignText(true);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spanText.setSpan(sp, matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static SpannableStringBuilder insertStars(Context context, int[] resIds, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        final Pattern pattern = Pattern.compile("★");
        final Matcher matcher = pattern.matcher(text);
        // The index advances per star but stops at the last id: with two ids and three stars, the
        // stars get ids 0, 1 and 1.
        int index = 0;
        while (matcher.find()) {
            builder.setSpan(new ImageAlignSpan(context, resIds[index]), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (index < resIds.length - 1) {
                index++;
            }
        }
        return builder;
    }

    public static class ImageAlignSpan extends ImageSpan {
        /**
         * Passed to ImageSpan as the alignment and handled in draw beside ALIGN_BASELINE; other
         * values keep the bottom-anchored placement.
         */
        public static final int VERTICAL_ALIGN_CENTER = 2;

        public ImageAlignSpan(Context context, int resourceId) {
            super(context, resourceId, VERTICAL_ALIGN_CENTER);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // save and restore undo the translate so later drawing on the canvas keeps its own
            // origin.
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            //以bottom为基准，绘制底部居中的imageSpan

            int transitionY = bottom - b.getBounds().bottom;
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transitionY -= fm.descent;
            } else if (mVerticalAlignment == VERTICAL_ALIGN_CENTER) {
                // Centres the drawable on the middle of the font box: y 100, ascent -15, descent 5
                // and a drawable bottom of 40 give (200 - 10) / 2 - 20 = 75.
                transitionY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            }
            canvas.translate(x, transitionY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            // fm is null when only the width is asked for; otherwise the line metrics are widened
            // to fit the drawable.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int halfDrHeight = (rect.bottom - rect.top) / 2;
                int quarterFontHeight = fontHeight / 4;
                // With a 40 px drawable and a 20 px font height, half is 20 and quarter is 5, so
                // ascent and top become -25 and descent and bottom 15.
                int bottomOffset = halfDrHeight - quarterFontHeight;
                fm.ascent = -(halfDrHeight + quarterFontHeight);
                fm.top = fm.ascent;
                fm.bottom = bottomOffset;
                fm.descent = bottomOffset;
            }
            // The advance is the bounds' right edge, which equals the drawable's width when its
            // bounds start at 0.
            return rect.right;
        }

        public ImageAlignSpan(Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }
    }

    public static String formatFlexible(double number) {
        return flexDecimalFormat.format(number);
    }

    /**
     * 保留2位小数
     */
    public static String formatTwoDecimals(double number) {
        return twoDecimalFormat.format(number);
    }

    public static String formatNumber(float number) {
        // Default-locale NumberFormat, so grouping and decimal marks follow the device: 1234.5
        // gives "1,234.5" in US English.
        return NumberFormat.getInstance().format(number);
    }


    /**
     * 需要高亮的字符串
     */
    public static SpannableString colorize(String text, String color, String... subTexts) {
        SpannableString spannableString = new SpannableString(text);
        if (subTexts.length > 0 && text != null) {
            for (String sub : subTexts) {
                // Only the first occurrence of each sub is coloured and missing ones are skipped;
                // an unparsable color makes parseColor throw IllegalArgumentException.
                int s = text.indexOf(sub);
                if (s > -1) {
                    int e = s + sub.length();
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    public static String padRight(String s, int n, String str) {
        while (s.length() < n) {
            // Whole copies of str are appended, so the result can pass n: padRight("ab", 5, "xy")
            // gives "abxyxy"; s already at least n long comes back unchanged.
            s = String.format("%s%s", s, str);
        }
        return s;
    }

    /**
     * return true if all starts with sub
     */
    public static boolean startsWith(String all, String sub) {
        // Null or empty on either side gives false, so an empty prefix never matches.
        if (TextUtils.isEmpty(all) || TextUtils.isEmpty(sub)) {
            return false;
        }
        if (all.length() < sub.length()) {
            return false;
        }
        String start = all.substring(0, sub.length());
        return start.equals(sub);
    }

    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> ret = new HashMap<>();
        String queryString = getQueryString(url);
        if (queryString == null) {
            return ret;
        }
        // Example: "p?a=1&b&c=2=3" gives a=1, b="" and c=2, since pieces after a second '=' are
        // ignored; a repeated key keeps its last value.
        String[] queries = queryString.split("[&]");
        for (String query : queries) {
            String[] p = query.split("[=]");
            if (p.length > 1) {
                ret.put(p[0], p[1]);
            } else {
                // An empty piece, as between "&&", adds no entry.
                if (!"".equals(p[0]))
                    ret.put(p[0], "");
            }
        }
        return ret;
    }

    public static String getQueryString(String url) {
        // Surrounding whitespace is trimmed; keys and values keep their original case.
        url = url.trim();
        String queryString = null;
        // split drops trailing empty strings, so "x?" yields one piece and null; with several '?'
        // the loop keeps the last piece: "x?a=1?b=2" gives "b=2".
        String[] param = url.split("[?]");
        int strLength = url.length();
        if (strLength > 1 && param.length > 1) {
            for (int i = 1; i < param.length; i++) {
                queryString = param[i];
            }
        }
        return queryString;
    }

}
