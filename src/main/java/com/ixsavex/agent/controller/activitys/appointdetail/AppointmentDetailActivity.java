/*
 * Shows one appointment. The screen starts from an intent that carries an Appoint, shows a loading
 * state and fetches the full appointment by its id. It then swaps the loading state for the
 * content, or for the empty state on error. The base class calls initViews from onCreate, so all
 * setup and the request start there. The fetched record replaces the appoint field, and a second
 * title-bar button, which opens the accuse screen, is added only when the status is 1. Nested
 * observer code reaches the private views through the static getters at the end.
 */
package com.ixsavex.agent.controller.activitys.appointdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.appointdetail.base.AppointAbstractDetailActivity;
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.appoint.Appoint;
import com.ixsavex.common.activitys.UserOrRoomAccuseAct;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.core.content.ContextCompat;

import api.observer.DialogDataObserver;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import api.client.ApiClient;

import androidx.fragment.app.Fragment;

public class AppointmentDetailActivity extends AppointAbstractDetailActivity {

    private LoadingLayout loadingLayout;
    private TitleBar titleBar;
    /**
     * Holds the Appoint from the intent extra until onData replaces it with the fetched one, so
     * code that reads it before the response sees the intent's value.
     */
    public Appoint appoint;

    /**
     * Builds an Appoint that holds only the id, which is all initViews needs because it fetches
     * the full record by that id.
     */
    public static Intent createIntentById(Context ctx, int appointId) {
        Appoint a = new Appoint();
        a.id = appointId;
        return createIntent(ctx, a);
    }

    /**
     * The extra key must match the one read in initViews, and the appoint must not be null, since
     * initViews reads its id without a check.
     */
    public static Intent createIntent(Context ctx, Appoint appoint) {
        Intent intent = new Intent(ctx, AppointmentDetailActivity.class);
        intent.putExtra("EXTRA_APPOINT", appoint);
        return intent;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_appointment_detail);
        titleBar = findViewById(R.id.title_bar);
        loadingLayout = findViewById(R.id.loading_layout);
        // Must be read before the request below, which needs appoint.id; an intent not built by
        // createIntent or createIntentById leaves it null.
        appoint = getIntent().getParcelableExtra("EXTRA_APPOINT");

        // Resolved once and captured by both click listeners, so the two right-hand buttons share
        // one text colour.
        int textColor = ContextCompat.getColor(this, R.color.app_text_color);

        titleBar.addRightTextButton(
                getString(R.string.shuoming2),
                0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens WebViewActivity with a title string, caching switched on and a
                        // fixed page address under the EXTRA key.
                        ActivityNavigator.from(AppointmentDetailActivity.this)
                                .setTarget(WebViewActivity.class)
                                .putString("EXTRA_TITLE_NAME", getString(R.string.yuyueshuom4))
                                .putBoolean("EXTRA_ENABLE_CACHE", true)
                                .putString("EXTRA", "http://docs.agentapp.example/appointment")
                                .start();
                    }
                }).setTextColor(textColor);

        // The loading state stays until onData or onError replaces it.
        loadingLayout.showLoading();
        ApiClient.getInstance()
                .appointApi()
                .getAppoint(appoint.id)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<Appoint>() {
                    @Override
                    public void onData(final Appoint a) {
                        appoint = a;
                        // status is an Integer that is unboxed here, so the response must carry
                        // one; only status 1 gets the extra button.
                        if (a.status == 1) {
                            getTitleBar(AppointmentDetailActivity.this).addRightTextButton(getString(R.string.jubao2), 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the fetched appointment a, not the field, with true
                                    // as the last argument to the accuse intent builder.
                                    startActivity(UserOrRoomAccuseAct.buildAppointAccuseIntent(AppointmentDetailActivity.this, a, true));
                                }
                            }).setTextColor(textColor);
                        }
                        // createFragment builds no fragment for any status; there is then nothing
                        // to add, and the loading state still gives way to the content.
                        Fragment fragment = buildFragment(AppointmentDetailActivity.this, a);
                        if (fragment != null)
                            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commitAllowingStateLoss();
                        getLoadingLayout(AppointmentDetailActivity.this).showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the observer's own error handling; the empty state replaces
                        // loading, and neither a fragment nor the extra button is added.
                        getLoadingLayout(AppointmentDetailActivity.this).showEmpty();
                    }
                });
    }

    private Fragment createFragment(Appoint a) {
        Fragment fragment = null;
        // No fragment is built for any status; the status is only read.
        if (a.status.intValue() != 1) {
            a.status.intValue();
        }
        return fragment;
    }


    /**
     * This bridge and the two getters below let the anonymous observer in initViews reach private
     * members through an explicit activity reference.
     */
    public static Fragment buildFragment(AppointmentDetailActivity activity, Appoint a) {
        return activity.createFragment(a);
    }

    public static LoadingLayout getLoadingLayout(AppointmentDetailActivity activity) {
        return activity.loadingLayout;
    }

    public static TitleBar getTitleBar(AppointmentDetailActivity activity) {
        return activity.titleBar;
    }
}
