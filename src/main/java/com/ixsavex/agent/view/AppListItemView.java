/*
 * Shows one UpdateApp release record as a list row with a copy button and a download button. The
 * init override inflates item_app_list and caches the child views and the clipboard service, and
 * bindData fills the three text lines from the record and sets both click handlers. Both buttons
 * act on the same record's downloadUrl: copy puts it on the clipboard, and download passes it to
 * openInBrowser, which opens it with an ACTION_VIEW intent through a chooser.
 */
package com.ixsavex.agent.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.common.UpdateApp;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

import app.util.ToastUtils;

public class AppListItemView extends BaseItemBlockView<UpdateApp> {
    public View lineView;
    public TextView downloadButton;
    public TextView titleView;
    public TextView subTitleView;
    public TextView timeView;
    public TextView copyButton;
    public ClipboardManager clipboardManager;

    public AppListItemView(Context context) {
        super(context);

    }

    public AppListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AppListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        // With attachToRoot set to true the inflated row is added under this view, so the
        // findViewById calls below search that row.
        LayoutInflater.from(context).inflate(R.layout.item_app_list, this, true);
        lineView = findViewById(R.id.line_view);
        downloadButton = findViewById(R.id.item_download_btn);
        copyButton = findViewById(R.id.item_copy_btn);
        titleView = findViewById(R.id.item_title);
        subTitleView = findViewById(R.id.item_sub_title);
        timeView = findViewById(R.id.item_time);
        // Held in a field and checked for null in copyDownloadUrl, which shows a toast instead of
        // copying when no clipboard service is returned.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void bindData(UpdateApp app) {
        // The display version and the integer version are joined with a dash, so version 2.1.0 and
        // intVersion 210 give a title ending in 2.1.0-210.
        titleView.setText("版本名称:" + app.version + "-" + app.intVersion);
        subTitleView.setText("是否上架:" + app.onStore);
        timeView.setText("发布时间:" + app.createTime);

        // Both listeners are set again on each bind, so a recycled row acts on the record it now
        // shows and not on one bound earlier.
        copyButton.setOnClickListener(v -> {
            copyDownloadUrl(app, v);
        });
        downloadButton.setOnClickListener(v -> {
            startDownload(app, v);
        });
    }

    private void copyDownloadUrl(UpdateApp app, View v) {
        if (clipboardManager == null) {
            ToastUtils.showToast(context, "手机系统不支持复制");
            return;
        }
        ClipData clipData = ClipData.newPlainText("downloadUrl", app.downloadUrl);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast(context, "已复制");
    }

    /**
     * The toast shows before the intent is sent and appears even when nothing can open the URL, in
     * which case openInBrowser shows a second toast.
     */
    private void startDownload(UpdateApp app, View v) {
        ToastUtils.showToast(context, "正在下载,请稍后...");
        openInBrowser(getContext(), app.downloadUrl);
    }

    /**
     * Static, so it needs only a Context and a URL string. resolveActivity checks that some
     * activity handles ACTION_VIEW for the parsed URI, because startActivity with no matching
     * activity would throw ActivityNotFoundException.
     */
    public static void openInBrowser(Context context, String downloadUrl) {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downloadUrl));

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The chooser asks the user to pick an app each time instead of opening a default
            // handler straight away.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            String text = "请下载浏览器";
            // The toast uses the application context rather than the context that was passed in.
            android.widget.Toast.makeText(context.getApplicationContext(), text, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
