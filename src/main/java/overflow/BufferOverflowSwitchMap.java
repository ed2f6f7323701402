/*
 * Maps each BufferOverflow constant's ordinal to a case number from 1 to 3 so a switch can branch
 * on plain ints; the table is filled once, when the class loads.
 */
package overflow;

import kotlinx.coroutines.channels.BufferOverflow;


/**
 * BufferOverflow 枚举到 when 分支序号的映射
 */
public final class BufferOverflowSwitchMap {
    /**
     * Sized by the enum's constant count; any slot not assigned below stays 0.
     */
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = new int[BufferOverflow.values().length];

    static {
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.SUSPEND.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_OLDEST.ordinal()] = 2;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow[BufferOverflow.DROP_LATEST.ordinal()] = 3;
    }
}
