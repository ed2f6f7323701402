package app.text.links;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.android.beans.dto.user.User;

import app.util.AppUtils;
import app.util.LogUtils;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import link.LinkResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns URLs in a chat text into titled, clickable links and makes phone numbers dialable.
 */
public class UrlLinkifier {
    public static final boolean DEBUG = false;
    public static final String TAG = "a";

    /**
     * Only http, ftp and https links are matched; the match runs up to the next whitespace.
     */
    public final static Pattern URL_PATTERN = Pattern.compile("(http|ftp|https):\\/\\/([\\w.]+\\/?)\\S*");
    /**
     * Any run of 7 to 11 digits becomes a dial link, so long numeric IDs in the text are matched
     * too.
     */
    public final static Pattern PHONE_PATTERN = Pattern.compile("(\\d{7,11})");

    public static User currentUser;

    /**
     * The right flag selects the link colour; gif, when non-empty, is highlighted without a click
     * action.
     */
    public static void linkify(Context context, TextView view, String origin, String gif, boolean right) {

        String linkColor;
        if (right) {
            linkColor = "#576B95";
        }
        else {
            linkColor = "#032670";
        }

        String text = origin;
        // The matcher scans the original string, while replacements go into the text copy, so
        // replacing does not disturb the scan.
        final Matcher matcher = URL_PATTERN.matcher(text);

        final List<Link> linkBuilders = new ArrayList<>();

        final Map<String, Integer> links = new HashMap<>();

        final LinkResolver linkHandler = LinkResolver.create(context, currentUser);
        while (matcher.find()) {

            String url = matcher.group();
            String replacement = linkHandler.getTitle(url);
            if (replacement == null) {
                replacement = context.getResources().getString(R.string.wangyelianjie);
            }
            // Counts titles per call so that repeated titles get numbered: a third link titled "X"
            // is shown as "X(3)".
            Integer count = links.get(replacement);
            if (count != null) {
                count += 1;
                links.put(replacement, count);
            } else {
                count = 1;
                links.put(replacement, count);
            }

            if (count > 1) {
                replacement = replacement + "(" + count + ")";
            }

            // 把Url变成可点击的标题
            linkBuilders.add(
                    new Link(replacement)
                            .setUnderlined(false)
                            .setTextColor(Color.parseColor(linkColor))
                            .setOnClickListener(new UrlClickListener(context, linkHandler, url))
            );

            LogUtils.log(DEBUG, TAG, "【apply()】【替换url=" + url + "为" + replacement + "】");

            // 逐个替换url，相同的url依次编号
            text = text.replaceFirst(Pattern.quote(url), Matcher.quoteReplacement(replacement));
        }

        view.setMovementMethod(LinkMovementMethod.getInstance());
        // The text must be set before the link builders run, because they search the visible text.
        view.setText(text);

        // 客服电话拨号
        linkBuilders.add(
                new Link(ZuberApplication.instance.getString(R.string.service_phone)).setUnderlined(false).setTextColor(Color.parseColor(linkColor))
                        .setOnClickListener(new Link.OnClickListener() {
                            @Override
                            public void onClick(String clickedText) {
                                // Dashes are removed only when one appears after the first
                                // character; the number is dialled as shown.
                                final String phone = clickedText.indexOf("-") > 0 ? clickedText.replace("-", "") : clickedText;
                                AppUtils.dial(ZuberApplication.instance, phone);
                            }
                        })
        );

        // 普通拨号
        linkBuilders.add(new Link(PHONE_PATTERN).setUnderlined(false).setTextColor(Color.parseColor(linkColor))
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickedText) {
                        AppUtils.dial(ZuberApplication.instance, clickedText);
                    }
                })
        );

        // 高亮指定文字
        if (!TextUtils.isEmpty(gif)) {
            linkBuilders.add(new Link(gif).setUnderlined(false).setTextColor(Color.parseColor("#FAAB0C")));
        }

        if (!linkBuilders.isEmpty()) {
            // Applies every collected link rule to the text that is now in the view.
            LinkBuilder.on(view).addLinks(linkBuilders).build();
        }
    }


    public static void setCurrentUser(User user) {
        currentUser = user;
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Holds the real URL because the view shows only its title.
     */
    public static class UrlClickListener implements Link.OnClickListener {
        public String url;
        public Context context;
        public LinkResolver linkHandler;


        public UrlClickListener(Context context, LinkResolver linkHandler, String url) {
            this.url = url;
            this.context = context;
            this.linkHandler = linkHandler;
        }

        @Override
        public void onClick(String clickedText) {
            LogUtils.log(DEBUG, getTag(), "【ZuberUrlSpan.onClick()】【clickedText=" + clickedText + "】");
            LogUtils.log(DEBUG, getTag(), "【ZuberUrlSpan.onClick()】【url=" + url + "】");
            linkHandler.open(url);
        }
    }
}
