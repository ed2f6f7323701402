/*
 * Turns a bit stream into text by moving among three modes held in a shared CurrentParsingState:
 * numeric digit pairs, alphanumeric characters and ISO/IEC 646 characters. decodeAll calls
 * decodeBlock repeatedly. Each call clears the shared builder, seeds it with any digit carried
 * over, and runs decodeGeneralBlocks, which dispatches to the current mode's block method until a
 * block finishes or the position stops moving. Block methods read characters while their
 * can-decode check passes, then look for a bit pattern that switches mode.
 */
package app.decode;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.oned.rss.expanded.decoders.CurrentParsingState;

public final class GeneralFieldDecoder {
    public final BitArray bits;
    /**
     * Current bit position and mode, changed by every block method, so one instance cannot decode
     * two streams at once.
     */
    public final CurrentParsingState parsingState = new CurrentParsingState();
    /**
     * Holds only the current block's text; decodeBlock clears it before each block.
     */
    public final StringBuilder builder = new StringBuilder();

    public GeneralFieldDecoder(BitArray bits) {
        this.bits = bits;
    }

    /**
     * Reads i2 bits from index i as an unsigned integer with the first bit highest: bits 1,0,1
     * with i2 = 3 set 1<<2 and 1<<0, giving 5. i2 must stay under 32, and callers check first that
     * the bits exist.
     */
    public static int extractBits(BitArray bits2, int i, int i2) {
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            if (bits2.get(i + i4)) {
                i3 |= 1 << ((i2 - i4) - 1);
            }
        }
        return i3;
    }

    /**
     * Appends each block's parsed fields to sb and returns its whole contents. A block's leftover
     * digit becomes a one-character string that starts the next block. The only normal exit is a
     * block that leaves the position unchanged, so decoding always ends with one call that
     * consumes nothing.
     */
    public String decodeAll(StringBuilder sb, int i) throws NotFoundException, FormatException {
        String str = null;
        while (true) {
            DecodedBlock decodeBlock = decodeBlock(i, str);
            String fields = FieldParser.parseFields(decodeBlock.getNewString());
            if (fields != null) {
                sb.append(fields);
            }
            str = decodeBlock.isRemaining() ? String.valueOf(decodeBlock.getRemainingValue()) : null;
            if (i == decodeBlock.getNewPosition()) {
                return sb.toString();
            }
            i = decodeBlock.getNewPosition();
        }
    }

    /**
     * Reads a 5- or 6-bit alphanumeric character. A 5-bit value of 15 is '$' and 5..14 are digits.
     * Otherwise the 6-bit value is used: 32..57 give 'A'..'Z' (value + 33) and 58..62 give
     * punctuation. Any other value throws IllegalStateException rather than FormatException;
     * isAlphanumeric screens such values out first.
     */
    public final DecodedChar decodeAlphanumericChar(int i) {
        int readBits = readBits(i, 5);
        if (readBits == 15) {
            return new DecodedChar(i + 5, '$');
        }
        if (readBits < 5 || readBits >= 15) {
            int readBits2 = readBits(i, 6);
            if (readBits2 >= 32 && readBits2 < 58) {
                return new DecodedChar(i + 6, (char) (readBits2 + 33));
            }
            char c;
            switch (readBits2) {
                case 58:
                    c = '*';
                    break;
                case 59:
                    c = ',';
                    break;
                case 60:
                    c = '-';
                    break;
                case 61:
                    c = '.';
                    break;
                case 62:
                    c = '/';
                    break;
                default:
                    throw new IllegalStateException("Decoding invalid alphanumeric value: " + readBits2);
            }
            return new DecodedChar(i + 6, c);
        }
        // Computed as value - 5 + '0', so 7 gives '2'.
        return new DecodedChar(i + 5, (char) (readBits + 48 - 5));
    }

    /**
     * Decodes one block from bit i, starting its text with str. The result holds the position
     * reached and the text, plus a remaining value only when decodeGeneralBlocks returned a block
     * that has one.
     */
    public DecodedBlock decodeBlock(int i, String str) throws FormatException {
        // Clearing first keeps the previous block's text out of this one.
        this.builder.setLength(0);
        if (str != null) {
            this.builder.append(str);
        }
        this.parsingState.setPosition(i);
        DecodedBlock decodeGeneralBlocks = decodeGeneralBlocks();
        if (decodeGeneralBlocks == null || !decodeGeneralBlocks.isRemaining()) {
            return new DecodedBlock(this.parsingState.getPosition(), this.builder.toString());
        }
        return new DecodedBlock(this.parsingState.getPosition(), this.builder.toString(), decodeGeneralBlocks.getRemainingValue());
    }

    /**
     * Reads an ISO/IEC 646 character, trying 5, 7 and 8 bits in turn. 5-bit: 15 is '$' and 5..14
     * are digits. 7-bit: 64..89 give 'A'..'Z' (value + 1) and 90..115 give 'a'..'z' (value + 7).
     * 8-bit: 232..252 give punctuation and space; anything else throws FormatException.
     */
    public final DecodedChar decodeIsoChar(int i) throws FormatException {
        int readBits = readBits(i, 5);
        if (readBits == 15) {
            return new DecodedChar(i + 5, '$');
        }
        if (readBits >= 5 && readBits < 15) {
            return new DecodedChar(i + 5, (char) (readBits + 48 - 5));
        }
        int readBits2 = readBits(i, 7);
        if (readBits2 >= 64 && readBits2 < 90) {
            return new DecodedChar(i + 7, (char) (readBits2 + 1));
        }
        if (readBits2 >= 90 && readBits2 < 116) {
            return new DecodedChar(i + 7, (char) (readBits2 + 7));
        }
        int readBits3 = readBits(i, 8);
        char c;
        switch (readBits3) {
            case 232:
                c = '!';
                break;
            case 233:
                c = '\"';
                break;
            case 234:
                c = '%';
                break;
            case 235:
                c = '&';
                break;
            case 236:
                c = '\'';
                break;
            case 237:
                c = '(';
                break;
            case 238:
                c = ')';
                break;
            case 239:
                c = '*';
                break;
            case 240:
                c = '+';
                break;
            case 241:
                c = ',';
                break;
            case 242:
                c = '-';
                break;
            case 243:
                c = '.';
                break;
            case 244:
                c = '/';
                break;
            case 245:
                c = ':';
                break;
            case 246:
                c = ';';
                break;
            case 247:
                c = '<';
                break;
            case 248:
                c = '=';
                break;
            case 249:
                c = '>';
                break;
            case 250:
                c = '?';
                break;
            case 251:
                c = '_';
                break;
            case 252:
                c = ' ';
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        return new DecodedChar(i + 8, c);
    }

    /**
     * With 7 bits available, the value minus 8 is split in base 11: 46 gives 38, so the digits are
     * 3 and 5. With fewer bits, only 4 are read: 0 yields digits 10 and 10, anything else yields
     * value - 1 and 10, and the position jumps to the array end. hasNumericPair guarantees those 4
     * bits exist.
     */
    public final DecodedNumeric decodeNumericPair(int i) throws FormatException {
        int i2 = i + 7;
        if (i2 > this.bits.getSize()) {
            int readBits = readBits(i, 4);
            return readBits == 0 ? new DecodedNumeric(this.bits.getSize(), 10, 10) : new DecodedNumeric(this.bits.getSize(), readBits - 1, 10);
        }
        int readBits2 = readBits(i, 7) - 8;
        return new DecodedNumeric(i + 7, readBits2 / 11, readBits2 % 11);
    }

    public int readBits(int i, int i2) {
        return extractBits(this.bits, i, i2);
    }

    /**
     * True only if three bits remain and all are zero; the block methods treat this as the switch
     * to numeric mode.
     */
    public final boolean isTrailingZeros(int i) {
        int i2 = i + 3;
        if (i2 > this.bits.getSize()) {
            return false;
        }
        while (i < i2) {
            if (this.bits.get(i)) {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Matches 0,0,1,0,0 at i but checks only bits that exist, so a cut-off pattern still matches.
     * With two bits left, 0,0 returns true before the required 1 is reached. At least one bit must
     * remain.
     */
    public final boolean isNumericStart(int i) {
        if (i + 1 > this.bits.getSize()) {
            return false;
        }
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = i2 + i;
            if (i3 >= this.bits.getSize()) {
                break;
            } else if (i2 != 2) {
                if (this.bits.get(i3)) {
                    return false;
                }
            } else if (!this.bits.get(i + 2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Up to four zero bits, or a shorter all-zero tail, count as padding; numeric mode uses this
     * to return to alphanumeric.
     */
    public final boolean isAlphaPadding(int i) {
        if (i + 1 > this.bits.getSize()) {
            return false;
        }
        for (int i2 = 0; i2 < 4; i2++) {
            int i3 = i2 + i;
            if (i3 >= this.bits.getSize()) {
                break;
            } else if (this.bits.get(i3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same widths as decodeAlphanumericChar: a 5-bit value of 5..15 passes at once,
     * otherwise 6 bits must exist and lie in 16..62. Returns false whenever a width would run past
     * the end.
     */
    public final boolean isAlphanumeric(int i) {
        int i2 = i + 5;
        if (i2 > this.bits.getSize()) {
            return false;
        }
        int readBits = readBits(i, 5);
        if (readBits < 5 || readBits >= 16) {
            int i3 = i + 6;
            if (i3 > this.bits.getSize()) {
                return false;
            }
            int readBits2 = readBits(i, 6);
            return readBits2 >= 16 && readBits2 < 63;
        }
        return true;
    }

    /**
     * Checks decodeIsoChar's ranges width by width and fails when the next width does not fit:
     * 5-bit 5..15, then 7-bit 64..115, then 8-bit 232..252.
     */
    public final boolean canDecodeIso(int i) {
        int i2 = i + 5;
        if (i2 > this.bits.getSize()) {
            return false;
        }
        int readBits = readBits(i, 5);
        if (readBits >= 5 && readBits < 16) {
            return true;
        }
        if (i + 7 > this.bits.getSize()) {
            return false;
        }
        int readBits2 = readBits(i, 7);
        if (readBits2 >= 64 && readBits2 < 116) {
            return true;
        }
        int i3 = i + 8;
        if (i3 > this.bits.getSize()) {
            return false;
        }
        int readBits3 = readBits(i, 8);
        return readBits3 >= 232 && readBits3 < 253;
    }

    /**
     * With 7 or more bits, true when any of the first four bits is set, which keeps the 7-bit
     * value at least 8 so value - 8 is never negative. Four zero bits fail and leave room for the
     * padding check. With 4 to 6 bits it is always true (the short form); with fewer it is false.
     */
    public final boolean hasNumericPair(int i) {
        if (i + 7 <= this.bits.getSize()) {
            for (int i2 = i; i2 < i + 3; i2++) {
                if (this.bits.get(i2)) {
                    return true;
                }
            }
            return this.bits.get(i + 3);
        } else if (i + 4 <= this.bits.getSize()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decodes characters until the bits stop forming one or a character reports FNC1; the FNC1
     * character finishes the block and is not appended. After that, three zero bits switch to
     * numeric mode, and 0,0,1,0,0 switches to ISO mode, skipping five bits or clamping to the
     * array end. Otherwise the mode is kept and an unfinished result is returned.
     */
    public final BlockResult decodeAlphanumericBlocks() {
        while (isAlphanumeric(this.parsingState.getPosition())) {
            DecodedChar decodeAlphanumericChar = decodeAlphanumericChar(this.parsingState.getPosition());
            this.parsingState.setPosition(decodeAlphanumericChar.getNewPosition());
            if (decodeAlphanumericChar.isFnc1()) {
                return new BlockResult(new DecodedBlock(this.parsingState.getPosition(), this.builder.toString()), true);
            }
            this.builder.append(decodeAlphanumericChar.getValue());
        }
        if (isTrailingZeros(this.parsingState.getPosition())) {
            this.parsingState.incrementPosition(3);
            this.parsingState.setNumeric();
        } else if (isNumericStart(this.parsingState.getPosition())) {
            if (this.parsingState.getPosition() + 5 < this.bits.getSize()) {
                this.parsingState.incrementPosition(5);
            } else {
                this.parsingState.setPosition(this.bits.getSize());
            }
            this.parsingState.setIsoIec646();
        }
        return new BlockResult(false);
    }

    /**
     * A mode switch made at the end of one pass takes effect on the next. Only the finishing paths
     * build a DecodedBlock here, and decodeBlock also accepts null.
     */
    public final DecodedBlock decodeGeneralBlocks() throws FormatException {
        int startPosition;
        BlockResult blockResult;
        boolean finished;
        do {
            startPosition = this.parsingState.getPosition();
            if (this.parsingState.isAlpha()) {
                blockResult = decodeAlphanumericBlocks();
                finished = blockResult.isFinished();
            } else if (this.parsingState.isIsoIec646()) {
                blockResult = decodeIsoBlocks();
                finished = blockResult.isFinished();
            } else {
                blockResult = decodeNumericBlocks();
                finished = blockResult.isFinished();
            }
            // Stop once a block finishes or the position no longer advances.
        } while (startPosition != this.parsingState.getPosition() && !finished);
        return blockResult.getDecodedBlock();
    }

    /**
     * Mirrors decodeAlphanumericBlocks for ISO characters, except that 0,0,1,0,0 switches back to
     * alphanumeric mode.
     */
    public final BlockResult decodeIsoBlocks() throws FormatException {
        while (canDecodeIso(this.parsingState.getPosition())) {
            DecodedChar decodeIsoChar = decodeIsoChar(this.parsingState.getPosition());
            this.parsingState.setPosition(decodeIsoChar.getNewPosition());
            if (decodeIsoChar.isFnc1()) {
                return new BlockResult(new DecodedBlock(this.parsingState.getPosition(), this.builder.toString()), true);
            }
            this.builder.append(decodeIsoChar.getValue());
        }
        if (isTrailingZeros(this.parsingState.getPosition())) {
            this.parsingState.incrementPosition(3);
            this.parsingState.setNumeric();
        } else if (isNumericStart(this.parsingState.getPosition())) {
            if (this.parsingState.getPosition() + 5 < this.bits.getSize()) {
                this.parsingState.incrementPosition(5);
            } else {
                this.parsingState.setPosition(this.bits.getSize());
            }
            this.parsingState.setAlpha();
        }
        return new BlockResult(false);
    }

    /**
     * If the first digit reports FNC1, the block finishes, and the second digit, unless it is also
     * FNC1, becomes the remaining value that decodeAll carries into the next block. If only the
     * second digit is FNC1, the first is kept. When no pair fits, four zero bits (or a shorter
     * zero tail) switch to alphanumeric mode.
     */
    public final BlockResult decodeNumericBlocks() throws FormatException {
        while (hasNumericPair(this.parsingState.getPosition())) {
            DecodedNumeric decodeNumericPair = decodeNumericPair(this.parsingState.getPosition());
            this.parsingState.setPosition(decodeNumericPair.getNewPosition());
            if (decodeNumericPair.isFirstDigitFnc1()) {
                if (decodeNumericPair.isSecondDigitFnc1()) {
                    return new BlockResult(new DecodedBlock(this.parsingState.getPosition(), this.builder.toString()), true);
                }
                return new BlockResult(new DecodedBlock(this.parsingState.getPosition(), this.builder.toString(), decodeNumericPair.getSecondDigit()), true);
            }
            this.builder.append(decodeNumericPair.getFirstDigit());
            if (decodeNumericPair.isSecondDigitFnc1()) {
                return new BlockResult(new DecodedBlock(this.parsingState.getPosition(), this.builder.toString()), true);
            }
            this.builder.append(decodeNumericPair.getSecondDigit());
        }
        if (isAlphaPadding(this.parsingState.getPosition())) {
            this.parsingState.setAlpha();
            this.parsingState.incrementPosition(4);
        }
        return new BlockResult(false);
    }
}
