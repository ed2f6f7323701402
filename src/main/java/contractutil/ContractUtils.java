/*
 * Pure checks over a Contract's fields and UserManager's current user; nothing here keeps state.
 * Several methods only alias others so that each screen asks its own question. showStatus picks
 * the checkout test when isCheckoutCreate holds and the contract's own test otherwise.
 */
package contractutil;

import android.content.Context;
import android.widget.TextView;

import com.ixsavex.android.beans.dto.contracts.Contract;

import app.chat2.UserManager;

/**
 * Who may do what with a contract, from its negotiation status (0 waiting to sign, 1 signed, 2 refused,
 * 3 checkout created, 4 checkout signed, 5 checkout refused, 7 expired, 8 revoked, 9 checkout revoked)
 * and from which party the current user is: isSelf marks a contract the current user created, the
 * checkout's applyUser is the party that asked to end it.
 */
public final class ContractUtils {

    private ContractUtils() {
    }

    /** Created by the other party and not signed yet: the current user is to sign it. */
    public static boolean isWaitingForMe(Contract contract) {
        // Status 0 with isSelf false waits for the current user; the same status with isSelf true
        // waits for the other party.
        return contract.negotiationStatus == 0 && !contract.isSelf;
    }

    /** The other party asked for the checkout, so the answer is the current user's. */
    public static boolean isCheckoutWaitingForMe(Contract contract) {
        // True for any checkout not applied for by the current user, whatever the contract's
        // status; false when there is no checkout.
        return contract.checkout != null && !UserManager.getInstance().isCurrentUser(contract.checkout.applyUser);
    }

    public static boolean isRefusedByMe(Contract contract) {
        // response names the refusing party; false when no response is recorded.
        return contract.response != null && UserManager.getInstance().isCurrentUser(contract.response.user);
    }

    /** Only the creator can revoke a contract. */
    public static boolean isRevokedByMe(Contract contract) {
        return contract.isSelf;
    }

    /** The creator may revoke it while the other party has not signed. */
    public static boolean canRevoke(Contract contract) {
        return contract.negotiationStatus == 0 && contract.isSelf;
    }

    /** A checkout asked for by the other party cannot be revoked by the current user. */
    public static boolean isRevokeDisabled(Contract contract) {
        return isCheckoutWaitingForMe(contract);
    }

    public static boolean needsCheckoutSign(Contract contract) {
        // Both must hold: isCheckoutCreate on the contract, and a checkout applied for by the
        // other party.
        return contract.isCheckoutCreate() && isCheckoutWaitingForMe(contract);
    }

    /** The negotiation is over (signed, refused, expired or revoked). */
    public static boolean isCompleted(Contract contract) {
        // Any nonzero status counts, the checkout statuses 3, 4, 5 and 9 included.
        return contract.negotiationStatus != 0;
    }

    public static boolean showsContractInfo(Contract contract) {
        return isCompleted(contract);
    }

    /** The creator shares the contract with the other party while it waits to be signed. */
    public static boolean canShare(Contract contract) {
        return canRevoke(contract);
    }

    public static boolean canShareForSign(Contract contract) {
        return canRevoke(contract);
    }

    /** Unsigned contracts: the bottom button is shown only where the contract can be created again. */
    public static boolean needsBottomButton(Contract contract) {
        return !contract.isSigned();
    }

    /** Refused, expired or revoked contracts can be created again. */
    public static boolean canRecreate(Contract contract) {
        // Statuses 2, 7 and 8 only; every other status, 0 included, returns false.
        return contract.negotiationStatus == 2 || contract.negotiationStatus == 7 || contract.negotiationStatus == 8;
    }

    /** Writes who is to sign next: "待自己签" when it is the current user, else "待对方签". */
    public static void showStatus(Context context, TextView view, Contract contract) {
        // When isCheckoutCreate holds, the checkout decides: the current user signs when the other
        // party applied for it. Otherwise the contract's own waiting rule applies.
        boolean mine = contract.isCheckoutCreate() ? isCheckoutWaitingForMe(contract) : isWaitingForMe(contract);
        view.setText(mine ? "待自己签" : "待对方签");
    }
}
