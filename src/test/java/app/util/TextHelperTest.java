/*
 * Checks that highlightText puts exactly one RoundBackgroundSpan over the keyword, with its
 * parentheses matched as plain characters.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void highlightTextMarksTheWordLiterally() {
        SpannableStringBuilder text = TextHelper.highlightText(RuntimeEnvironment.getApplication(), "2000元/月(3M)", "(3M)", 10);

        Object[] spans = text.getSpans(0, text.length(), RoundBackgroundSpan.class);
        assertEquals(1, spans.length);
        // "(3M)" begins after the seven characters of "2000元/月", at 7, and its four characters end
        // it at 11.
        assertEquals(7, text.getSpanStart(spans[0]));
        assertEquals(11, text.getSpanEnd(spans[0]));
    }
}
