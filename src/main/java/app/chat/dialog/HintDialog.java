/*
 * Dimmed dialog with a title, body text and one confirm button that dismisses it; subclasses
 * supply the title and body. An empty title hides the title view, and an empty body leaves the
 * layout's own text in place.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixsavex.agent.R;

import dialog.DimmedDialog;

import androidx.annotation.NonNull;

//单一标题按钮弹窗
public abstract class HintDialog extends DimmedDialog {
    public abstract String getTitle();

    public abstract String getContent();

    public Button getConfirmButton() {
        return confirmButton;
    }

    /**
     * The view fields are assigned in onCreate, so these getters return null until the dialog has
     * been created.
     */
    public Button confirmButton;
    public TextView titleView;
    public TextView contentView;

    public TextView getContentView() {
        return contentView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public HintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_hint);
        confirmButton = (Button) findViewById(R.id.btn_enter);
        titleView = findViewById(R.id.dialog_room_title);
        contentView = findViewById(R.id.dialog_room_content);

        // The confirm button uses the dismissListener provided by the base class.
        findViewById(R.id.btn_enter).setOnClickListener(dismissListener);
        if (!TextUtils.isEmpty(getTitle())) {
            titleView.setText(getTitle());
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getContent())) {
            contentView.setText(getContent());
        }
    }
}
