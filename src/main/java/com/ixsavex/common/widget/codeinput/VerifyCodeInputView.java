/*
 * Collects a six-character verification code through one EditText whose cursor is hidden, and
 * draws each character in its own TextView box with an underline. Every text change redraws all
 * six boxes from the EditText's full contents, and afterTextChanged reports the code to the
 * listener once six characters are present. Tapping anywhere on the layout opens the soft keyboard
 * on the EditText. The text watcher is added during inflation, removed on detach and added again
 * on attach.
 */
package com.ixsavex.common.widget.codeinput;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.KeyboardUtils;

import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;

public class VerifyCodeInputView extends RelativeLayout implements TextWatcher {
	/**
	 * Six display boxes in input order; each carries its underline view as a tag.
	 */
	public TextView[] codeViews;
	public EditText inputEditText;
	public OnCodeCompleteListener completeListener;

	public VerifyCodeInputView(Context context) {
		super(context);
		initViews();
	}

	public VerifyCodeInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public void setInputCompleteListener(OnCodeCompleteListener listener) {
		completeListener = listener;
	}

	public void clearCode() {
		// Clearing fires the watcher, which empties all boxes and marks the first underline as the
		// next slot.
		inputEditText.setText("");
	}

	public String getCode() {
		return inputEditText.getText().toString();
	}

	public final void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_verify_code_input, this, true);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				KeyboardUtils.showSoftInput(inputEditText, true);
			}
		});
		codeViews = new TextView[] {
				findViewById(R.id.view_verify_code_input_1),
				findViewById(R.id.view_verify_code_input_2),
				findViewById(R.id.view_verify_code_input_3),
				findViewById(R.id.view_verify_code_input_4),
				findViewById(R.id.view_verify_code_input_5),
				findViewById(R.id.view_verify_code_input_6)
		};
		// Storing each underline as a tag lets onTextChanged reach it from the box alone, with no
		// second array.
		codeViews[0].setTag(R.id.view_verify_code_input_line_tag,
				findViewById(R.id.view_verify_code_input_line_1));
		codeViews[1].setTag(R.id.view_verify_code_input_line_tag,
				findViewById(R.id.view_verify_code_input_line_2));
		codeViews[2].setTag(R.id.view_verify_code_input_line_tag,
				findViewById(R.id.view_verify_code_input_line_3));
		codeViews[3].setTag(R.id.view_verify_code_input_line_tag,
				findViewById(R.id.view_verify_code_input_line_4));
		codeViews[4].setTag(R.id.view_verify_code_input_line_tag,
				findViewById(R.id.view_verify_code_input_line_5));
		codeViews[5].setTag(R.id.view_verify_code_input_line_tag,
				findViewById(R.id.view_verify_code_input_line_6));
		inputEditText = findViewById(R.id.view_verify_code_input_edit);
		// The boxes show the input, so the EditText's own cursor is hidden.
		inputEditText.setCursorVisible(false);
		inputEditText.addTextChangedListener(this);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing first keeps a single registration: initViews already added the watcher, and
		// attaching again must not add a second.
		inputEditText.removeTextChangedListener(this);
		inputEditText.addTextChangedListener(this);
		// Forces a redraw for text entered while detached; the arguments are ignored because
		// onTextChanged reads the EditText directly.
		onTextChanged(inputEditText.getText(), 0, 0, 0);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		inputEditText.removeTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the whole current text instead of the changed range, so each call redraws all
		// boxes from scratch.
		Editable editable = inputEditText.getText();
		for(int i=0; i<codeViews.length; i++) {
			View line = (View)codeViews[i].getTag(R.id.view_verify_code_input_line_tag);
			if (i < editable.length()) {
				codeViews[i].setText(String.valueOf(editable.charAt(i)));
				line.setBackgroundResource(R.color.gray_666);
			} else {
				codeViews[i].setText("");
				// Example with "123": boxes 0–2 show digits with dark lines, box 3 gets a dark
				// line as the next slot, and boxes 4–5 stay light.
				line.setBackgroundResource(i == editable.length() ? R.color.gray_666 : R.color.gray_d9);
			}
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Fires on every change that leaves six or more characters, not only when the length first
		// reaches six.
		if (completeListener != null && inputEditText.getText().length() >= 6) {
			completeListener.onCodeComplete(inputEditText.getText().toString());
		}
	}

	/**
	 * Receives the entered code once it is complete.
	 */
	public interface OnCodeCompleteListener {

		void onCodeComplete(String code);
	}
}
