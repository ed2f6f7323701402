/*
 * Keeps one fixed table of Emojicon objects for the chat emoji panel. The private constructor
 * stops instances, so code reads the table only through the static EMOJIS field. Each entry is
 * created once, when the class is first loaded, and is shared by every panel that reads the table.
 */
package emoji;

import com.ixsavex.android.imkit.commons.emoji.Emojicon;

/**
 * The emoji that the chat's emoji panel offers, in panel order.
 */
public final class EmojiData {

    private EmojiData() {
    }

    /**
     * Eighty entries, eight per source row, each an Emojicon built from one emoji string; the
     * panel shows them in array order, so index 0 comes first. Most strings are a UTF-16 surrogate
     * pair with length() 2, while a few are one char with length() 1. Code that counts or cuts
     * these strings therefore has to work in code points, not chars.
     */
    public static final Emojicon[] EMOJIS = {
            new Emojicon("\uD83D\uDE00"), new Emojicon("\uD83D\uDE01"), new Emojicon("\uD83D\uDE02"), new Emojicon("\uD83D\uDE03"), new Emojicon("\uD83D\uDE04"), new Emojicon("\uD83D\uDE05"), new Emojicon("\uD83D\uDE06"), new Emojicon("\uD83D\uDE09"),
            new Emojicon("\uD83D\uDE0A"), new Emojicon("\uD83D\uDE0B"), new Emojicon("\uD83D\uDE0E"), new Emojicon("\uD83D\uDE0D"), new Emojicon("\uD83D\uDE18"), new Emojicon("\uD83D\uDE17"), new Emojicon("\uD83D\uDE19"), new Emojicon("\uD83D\uDE1A"),
            new Emojicon("\uD83D\uDE42"), new Emojicon("\uD83E\uDD17"), new Emojicon("\uD83E\uDD14"), new Emojicon("\uD83D\uDE10"), new Emojicon("\uD83D\uDE11"), new Emojicon("\uD83D\uDE36"), new Emojicon("\uD83D\uDE44"), new Emojicon("\uD83D\uDE0F"),
            new Emojicon("\uD83D\uDE23"), new Emojicon("\uD83D\uDE25"), new Emojicon("\uD83D\uDE2E"), new Emojicon("\uD83E\uDD10"), new Emojicon("\uD83D\uDE2F"), new Emojicon("\uD83D\uDE2A"), new Emojicon("\uD83D\uDE2B"), new Emojicon("\uD83D\uDE34"),
            new Emojicon("\uD83D\uDE0C"), new Emojicon("\uD83D\uDE1B"), new Emojicon("\uD83D\uDE1C"), new Emojicon("\uD83D\uDE1D"), new Emojicon("\uD83D\uDE12"), new Emojicon("\uD83D\uDE13"), new Emojicon("\uD83D\uDE14"), new Emojicon("\uD83D\uDE15"),
            new Emojicon("\uD83D\uDE43"), new Emojicon("\uD83D\uDE32"), new Emojicon("\uD83D\uDE41"), new Emojicon("\uD83D\uDE16"), new Emojicon("\uD83D\uDE1E"), new Emojicon("\uD83D\uDE1F"), new Emojicon("\uD83D\uDE24"), new Emojicon("\uD83D\uDE22"),
            new Emojicon("\uD83D\uDE2D"), new Emojicon("\uD83D\uDE26"), new Emojicon("\uD83D\uDE27"), new Emojicon("\uD83D\uDE28"), new Emojicon("\uD83D\uDE29"), new Emojicon("\uD83D\uDE2C"), new Emojicon("\uD83D\uDE30"), new Emojicon("\uD83D\uDE31"),
            new Emojicon("\uD83D\uDE33"), new Emojicon("\uD83D\uDE35"), new Emojicon("\uD83D\uDE21"), new Emojicon("\uD83D\uDE20"), new Emojicon("\uD83D\uDE37"), new Emojicon("\uD83D\uDC4D"), new Emojicon("\uD83D\uDC4E"), new Emojicon("\uD83D\uDC4C"),
            new Emojicon("\uD83D\uDC4F"), new Emojicon("\uD83D\uDE4F"), new Emojicon("\uD83D\uDCAA"), new Emojicon("\u270C"), new Emojicon("\uD83E\uDD1D"), new Emojicon("\uD83D\uDC4B"), new Emojicon("\u2764"), new Emojicon("\uD83D\uDC94"),
            new Emojicon("\uD83C\uDF39"), new Emojicon("\uD83C\uDF81"), new Emojicon("\uD83C\uDF89"), new Emojicon("\u2600"), new Emojicon("\uD83C\uDF19"), new Emojicon("\u2B50"), new Emojicon("\uD83C\uDFE0"), new Emojicon("\uD83D\uDD11"),
    };
}
