/*
 * A text button that deletes one bed on the server after the user confirms. The owner sets bedId
 * before the button is tapped and may set a BedDeleteListener. A tap opens a confirmation dialog,
 * and the delete-labelled button sends deleteBed with the current bedId. On success the listener
 * is told through onDeleted; on error the server's message is shown as a toast.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsavex.agent.R;

import observer.SchedulerTransformers;

import ui.dialog.CommonConfirmDialog;

import app.util.ToastUtils;

import api.client.ApiClient;

import api.observer.BoolDialogResultObserver;

/**
 * 床位删除按钮
 */

public class BedDeleteButton extends AppCompatTextView implements View.OnClickListener {

    public String bedId;
    public BedDeleteListener deleteListener;

    public interface BedDeleteListener {
        void onDeleted();
    }

    public BedDeleteButton(Context context) {
        super(context);
        init(context);
    }

    public BedDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BedDeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public final void init(Context context) {
        // The view registers itself as its own click listener, so any listener set later with
        // setOnClickListener replaces the delete flow.
        setOnClickListener(this);
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    @Override
    public void onClick(View v) {
        // The cancel label goes on the positive button with no handler, and the request is tied to
        // the negative button labelled delete.
        new CommonConfirmDialog.Builder(getContext())
                .setTitleRes(R.string.quedingyaoshanchufangyuannshan1)
                .setMessageRes(R.string.quedingyaoshanchufangyuannshan)
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButtonRes(R.string.delete, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bedId is read when the confirming button is pressed, not when the dialog
                        // opens.
                        ApiClient.getInstance().getAgentPaymentApi().deleteBed(bedId)
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new BoolDialogResultObserver() {
                                    @Override
                                    public void logError(int code, String message) {
                                        // The base observer's error handling runs first, and then
                                        // the message is shown to the user.
                                        super.logError(code, message);
                                        ToastUtils.showToast(BedDeleteButton.this.getContext(), message);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        if (deleteListener != null) {
                                            deleteListener.onDeleted();
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    public void setOnBedDeleteListener(BedDeleteListener listener) {
        this.deleteListener = listener;
    }
}
