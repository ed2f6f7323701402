/*
 * Builds styled Link objects for the link-builder library. Colors come from app color resources.
 * createClickableLink attaches a listener that dials the link's own text. The primary and
 * service-phone links go through it, so clicking them places a call.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.ixsavex.common.R;

import com.klinker.android.link_builder.Link;

public final class LinkFactory {

    public static Link createPlainLink(Context context, String text) {
        return createLink(context, text, null);
    }

    public static Link createLink(Context context, String text, Link.OnClickListener clickListener) {
        // Underlining is turned off and the primary color applied. A null listener leaves the link
        // with no click action.
        final Link builder = new Link(text)
                .setUnderlined(false)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        if(clickListener != null) {
            builder.setOnClickListener(clickListener);
        }
        return builder;
    }
    public static Link createLabel(Context context, String text) {
        // Context is unused here: the label is only underlined and gets no color or listener.
        return new Link(text).setUnderlined(true);
    }

    public static Link createPhoneLink(Context context, String text, Link.OnClickListener clickListener) {
        final Link builder = new Link(text).setUnderlined(false).setTextColor(ContextCompat.getColor(context, R.color.colorPhoneLink));
        if(clickListener != null) {
            builder.setOnClickListener(clickListener);
        }
        return builder;
    }

    public static Link createPrimaryLink(Context context, final String text) {
        return createClickableLink(context, text, R.color.colorPrimary);
    }

    public static Link createServicePhoneLink(Context context) {
        return createServicePhoneLinkWithColor(context, R.color.colorPrimary);
    }

    public static Link createServicePhoneLinkWithColor(Context context, int colorRes) {
        final String text = context.getString(R.string.service_phone);
        return createClickableLink(context, text, colorRes);
    }

    public static Link createClickableLink(Context context, final String text, int colorRes) {
        return new Link(text)
                .setTextColor(ContextCompat.getColor(context, colorRes))
                .setOnClickListener(new ClickableValue<Context>(context) {
                    @Override
                    public void onClick(String clickedText) {
                        // Dials the link text itself, so the text must be a phone number for the
                        // call to make sense, as with the service_phone string.
                        AppUtils.callPhone(value, text);
                    }
                });
    }
}
