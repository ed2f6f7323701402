/*
 * Wires four word keys and an enter button to a single TextClickListener field; taps made before
 * any listener is set do nothing. A tapped key sends its current text and its index, 0 to 3, to
 * onTextClick. bindEditText installs a listener that inserts the word at the EditText's cursor and
 * hides the keyboard on enter. setReasons decides which words show.
 */
package com.ixsavex.agent.controller.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.PublishAddressInputBinding;

/**
 * Row of address keys shown above the soft keyboard while an address is typed: each key stands
 * for a common address word, and the enter button ends the input. Taps go to the
 * TextClickListener; bindEditText sets one that types the keys into an EditText.
 */
public class PublishAddressInputLayout extends LinearLayout {

    public interface TextClickListener {
        void onTextClick(String text, int position);

        void onFinish();
    }

    public PublishAddressInputBinding binding;
    /**
     * Only one listener is kept; setting another, including through bindEditText, replaces it.
     */
    public TextClickListener listener;

    public PublishAddressInputLayout(Context context) {
        super(context);
        initViews();
    }

    public PublishAddressInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PublishAddressInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = PublishAddressInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        TextView[] keys = {binding.text1, binding.text2, binding.text3, binding.text4};
        for (int i = 0; i < keys.length; i++) {
            // Copied per iteration so each handler keeps its own key and index.
            final TextView key = keys[i];
            final int position = i;
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The text is read at tap time, so the words sent are the ones setReasons
                        // put on the key most recently.
                        listener.onTextClick(key.getText().toString(), position);
                    }
                }
            });
        }
        binding.btnEnter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    public void setOnTextClickListener(TextClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keys type their word into editText where its cursor stands, replacing any selected text;
     * enter closes the activity's soft keyboard.
     */
    public void bindEditText(final Activity activity, final EditText editText) {
        setOnTextClickListener(new TextClickListener() {
            @Override
            public void onTextClick(String text, int position) {
                Editable editable = editText.getText();
                // The selection ends may come in either order after a backward drag, so min and
                // max sort them; a missing selection reads as -1 and is clamped to 0. Example: a
                // selection from 8 back to 3 replaces characters 3 to 8, while a plain cursor at 5
                // gives start = end = 5 and inserts.
                int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
                int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
                editable.replace(start, end, text);
            }

            @Override
            public void onFinish() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Puts the given words on the keys in order; keys left without a word are hidden.
     */
    public void setReasons(String... reasons) {
        // Same key order as in initViews, so reasons[i] lands on the key that reports position i.
        TextView[] keys = {binding.text1, binding.text2, binding.text3, binding.text4};
        for (int i = 0; i < keys.length; i++) {
            // Words past the fourth are ignored. Example: two words fill text1 and text2 and hide
            // text3 and text4.
            if (i < reasons.length) {
                keys[i].setText(reasons[i]);
                keys[i].setVisibility(VISIBLE);
            } else {
                keys[i].setVisibility(GONE);
            }
        }
    }
}
