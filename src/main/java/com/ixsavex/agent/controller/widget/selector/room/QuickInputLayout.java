/*
 * Row of tappable quick-input words with an enter button. setData rebuilds the row from a list of
 * strings, skipping empty entries and hiding the whole layout when none remain. Tapping a word
 * passes its current text to the QuickInputListener, and the enter button calls onFinish on that
 * same listener. With no listener set, both kinds of tap do nothing.
 */
package com.ixsavex.agent.controller.widget.selector.room;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

import androidx.core.widget.TextViewCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import app.binding2.ViewQuickInputLayoutBinding;

public class QuickInputLayout extends LinearLayout {
    public LinearLayout contentLayout;
    /**
     * Inflated and attached in initView. setData adds the word views to its quickInputLayout child
     * and toggles the root's visibility.
     */
    public ViewQuickInputLayoutBinding binding;

    public interface QuickInputListener {
        void onTextClick(String text);

        void onFinish();
    }

    public QuickInputLayout(Context context) {
        super(context);
        this.initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public QuickInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    public QuickInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public QuickInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public QuickInputListener textClickListener;

    public final void initView() {
        binding = ViewQuickInputLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The enter button only signals onFinish and passes no text along.
        View btnEnter = findViewById(R.id.btn_enter);
        btnEnter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textClickListener != null) {
                    textClickListener.onFinish();
                }
            }
        });
    }

    /**
     * A null list leaves the current words and visibility as they are. The layout is hidden when
     * no entry has text, and shown again when a later call brings words with text.
     */
    public void setData(List<String> inputTexts) {
        if (inputTexts != null) {
            binding.quickInputLayout.removeAllViews();
            // Checked before any view is built, so visibility is set once per call. For example,
            // ["", null] hides the layout, while ["", "a"] shows it with one word.
            boolean hasData = false;
            for (String txt : inputTexts) {
                if (!TextUtils.isEmpty(txt)) {
                    hasData = true;
                }
            }
            binding.getRoot().setVisibility(hasData ? View.VISIBLE : View.GONE);
            for (String text : inputTexts) {
                if (!TextUtils.isEmpty(text)) {
                    AppCompatTextView textView = new AppCompatTextView(new ContextThemeWrapper(getContext(), R.style.QuickInpputItem));
                    // Auto-sizing lets a long word shrink to fit its narrow slot. The configured
                    // sizes run from 1 to 16 in steps of 1.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1);
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, 16, 1, 2);
                    textView.setText(text);
                    textView.setOnClickListener(itemClickListener);
                    // A zero width with weight 1 splits the row equally, so three words each get a
                    // third of the width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1;
                    textView.setLayoutParams(layoutParams);
                    binding.quickInputLayout.addView(textView);
                }
            }
        }
    }


    /**
     * Shared by every word view. It casts the tapped view to TextView and reads its text at tap
     * time, so only text views may be registered with it.
     */
    public final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (textClickListener != null) {
                TextView txt = (TextView) v;
                textClickListener.onTextClick(txt.getText().toString());
            }
        }
    };

    public void setOnTextClickListener(QuickInputListener listener) {
        this.textClickListener = listener;
    }
}
