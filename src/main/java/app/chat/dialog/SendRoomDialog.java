/*
 * Confirmation dialog that previews a room next to the chat user it will be sent to. Each of its
 * two buttons first closes the dialog, then calls onSent or onCancelled, which subclasses
 * implement to do the sending or to react to the cancel. The room and the user are bound in show,
 * not in onCreate.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.view.ChatBedRoomView;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.common.views.AvatarView;

import dialog.DimmedDialog;

public abstract class SendRoomDialog extends DimmedDialog {
    public BedItem bedItem;
    public IMUser targetUser;
    public AvatarView avatarView;
    public TextView nickView;
    public ChatBedRoomView roomView;

    public SendRoomDialog(Context context, BedItem bedItem, IMUser targetUser) {
        super(context);
        this.bedItem = bedItem;
        this.targetUser = targetUser;
    }

    // 取消
    public void onCancel() {
        // Dismisses before calling onCancelled, so the subclass runs with the dialog already
        // closed.
        dismiss();
        onCancelled();
    }

    public abstract void onCancelled();


    public void onConfirm() {
        // Same order as onCancel: dismiss first, then onSent.
        dismiss();
        onSent();
    }

    public abstract void onSent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rp_dialog_room_send);

        avatarView = findViewById(R.id.avatar_view);
        nickView = findViewById(R.id.my_user_nick);
        roomView = findViewById(R.id.roombeds_itemview);

        findViewById(R.id.btn_enter)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        onConfirm();
                    }
                });
        findViewById(R.id.btn_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        onCancel();
                    }
                });
    }

    @Override
    public void show() {
        // Views are bound only after super.show, because Dialog.onCreate, which finds them, runs
        // during the first show; before that, roomView is null. A null targetUser leaves the name
        // and avatar as the layout has them.
        super.show();
        roomView.setRoomForSend(bedItem);

        if (targetUser != null) {
            nickView.setText(targetUser.getUserName());
            avatarView.setAvatar(targetUser.getAvatar());
        }
    }
}
