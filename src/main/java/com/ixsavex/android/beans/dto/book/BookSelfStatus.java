/*
 * Defines a smaller set of status numbers used while booking. Codes 0, 2, 3 and 11 share their
 * names and values with BookStatus, but code 1 is named NEGOTIATION_STATUS_APPLY_AGREE here and
 * NEGOTIATION_STATUS_APPLY_CANCEL there.
 */
package com.ixsavex.android.beans.dto.book;

/**
 * 约房时使用的状态
 */
public interface BookSelfStatus {
    /**
     * 提交约房申请
     */
    public static final int NEGOTIATION_STATUS_APPLY = 0;
    public static final int NEGOTIATION_STATUS_APPLY_AGREE = 1;
    /**
     * 房东主动拒绝申请
     */
    public static final int NEGOTIATION_STATUS_APPLY_OWNER_CANCEL = 2;
    /**
     * 超时未支付，系统自动关闭
     */
    public static final int NEGOTIATION_STATUS_APPLY_TIMEOUT = 3;
    public static final int NEGOTIATION_STATUS_OWNER_CHECKOUT = 11;
}
