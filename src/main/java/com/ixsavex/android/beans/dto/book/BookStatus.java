/*
 * Lists the booking status codes 0 to 11, covering application, payment, owner review, check-in
 * and checkout, plus the several ways a booking can close. BookInfo imports these codes statically
 * and groups them into its checks; for example, isClosed accepts the seven closing codes.
 */
package com.ixsavex.android.beans.dto.book;

public interface BookStatus {
    /**
     * 提交约房申请
     */
    public static final int NEGOTIATION_STATUS_APPLY = 0;
    /**
     * 用户主动取消申请
     */
    public static final int NEGOTIATION_STATUS_APPLY_CANCEL = 1;
    /**
     * 房东主动拒绝申请
     */
    public static final int NEGOTIATION_STATUS_APPLY_OWNER_CANCEL = 2;
    /**
     * 超时未支付，系统自动关闭
     */
    public static final int NEGOTIATION_STATUS_APPLY_TIMEOUT = 3;
    /**
     * 用户支付定金,申请约房，等待房东审核
     */
    public static final int NEGOTIATION_STATUS_EARNEST_PAYED = 4;
    /**
     * 支付后主动取消
     */
    public static final int NEGOTIATION_STATUS_PAYED_CANCEL = 5;
    /**
     * 房东同意约房，审核通过
     */
    public static final int NEGOTIATION_STATUS_OWNER_VERIFY = 6;
    /**
     * 房东拒绝约房，约房关闭
     */
    public static final int NEGOTIATION_STATUS_OWNER_REJECT = 7;
    /**
     * 租客同意后取消约房，订单关闭，不产生支付数据
     */
    public static final int NEGOTIATION_STATUS_OWNER_VERIFY_USER_CANCEL = 8;
    /**
     * 租客已付款，房东拒绝约房，保证金全返，免佣，房东出违约金
     */
    public static final int NEGOTIATION_STATUS_OWNER_VERIFY_OWNER_CANCEL = 9;
    /**
     * Codes 10 and 11 are neither closed nor cancellable. BookInfo counts them as completed and
     * shows them with the success label.
     */
    public static final int NEGOTIATION_STATUS_CHECKIN = 10;
    public static final int NEGOTIATION_STATUS_OWNER_CHECKOUT = 11;
}
