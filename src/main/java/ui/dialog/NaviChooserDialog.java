/*
 * Presents a bottom-up chooser with one button for each installed map app, using the package names
 * in GAODE_PACKAGE and BAIDU_PACKAGE. Clicks go to the abstract navigateGaode and navigateBaidu,
 * which subclasses implement. Those two buttons do not dismiss the dialog; only cancel does.
 * hasNaviApp lets a caller check before showing whether any app button would appear.
 */
package ui.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.common.R;

import dialog.BottomUpDialog;

public abstract class NaviChooserDialog extends BottomUpDialog {
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public TextView baiduBtn;
    public TextView gaodeBtn;

    public NaviChooserDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_navi);
        gaodeBtn = findViewById(R.id.dialog_navi_gaode);
        baiduBtn = findViewById(R.id.dialog_navi_baidu);
        gaodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateGaode();
            }
        });
        baiduBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBaidu();
            }
        });

        View cancelBtn = findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A button whose app is not installed is removed with GONE, so with neither app installed
        // only cancel remains.
        if (!isInstalled(GAODE_PACKAGE)) {
            gaodeBtn.setVisibility(View.GONE);
        }
        if (!isInstalled(BAIDU_PACKAGE)) {
            baiduBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Detection asks the package manager whether the package is installed.
     */
    public final boolean isInstalled(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each call queries the package manager again, because nothing is cached.
     */
    public boolean hasNaviApp() {
        return isInstalled(GAODE_PACKAGE) || isInstalled(BAIDU_PACKAGE);
    }

    public abstract void navigateBaidu();

    public abstract void navigateGaode();
}
