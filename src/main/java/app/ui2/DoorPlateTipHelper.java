/*
 * Implements NotificationHandler. It turns non-empty text into one coloured, underlined link that
 * opens an explanatory dialog, and builds notifications through the handler in IMClient's config.
 * It opens the bed-detail screen with the notice text, and reports itself enabled only while
 * MainActivity is on the ActivityStack.
 */
package app.ui2;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import app.im2.IMClient;
import app.navigation.ActivityNavigator;
import app.notify.NotificationHandler;
import app.ui.ClickableValue;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.MainActivity;

import stack.ActivityStack;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import ui.dialog.CommonConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class DoorPlateTipHelper implements NotificationHandler {
    @Override
    public void applyText(final TextView textView, String text) {
        // Null or empty text leaves the view untouched.
        if (!TextUtils.isEmpty(text)) {
            ClickableValue clickableValue = new ClickableValue() {
                @Override
                public void onClick(String str) {
                    // The dialog says that building, unit and door numbers are not shown to the
                    // other party, who sees only the road number; its only button dismisses it.
                    new CommonConfirmDialog.Builder(textView.getContext())
                            .setMessage("楼栋单元门牌号不对外展示，对方只能看到道路号")
                            .setNegativeButtonRes(R.string.I_kown, null).show();
                }
            };
            List<Link> list = new ArrayList<>();
            // The whole text is a single link, so a click anywhere on it opens the dialog.
            list.add(new Link(text).setTextColor(Color.parseColor("#66d4c3")).setUnderlined(true).setOnClickListener(clickableValue));
            LinkBuilder.on(textView).addLinks(list).build();
        }
    }

    @Override
    public Notification createNotification(Context context) {
        // The passed context is unused; the configured handler builds the foreground notification.
        return IMClient.getConfig().notificationHandler.createForegroundNotification();
    }

    @Override
    public void showNotice(Context context, String noticeText) {
        ActivityNavigator.from(context).startBedDetail(noticeText);
    }

    @Override
    public boolean isEnabled() {
        return ActivityStack.contains(MainActivity.class);
    }
}
