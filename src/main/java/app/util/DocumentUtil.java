package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens downloaded documents in another app, and prints web pages.
 */
public final class DocumentUtil {

    public static final String FILE_PROVIDER_AUTHORITY = "com.ixsavex.agent.fileprovider";

    private DocumentUtil() {
    }

    /** Lets the user pick an app to open the file with. */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType != null ? mimeType : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Sends the page to the system print service, e.g. to save it as PDF. */
    public static void printWebView(Activity activity, WebView webView) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        String jobName = String.valueOf(webView.getTitle());
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), null);
    }
}
