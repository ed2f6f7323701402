/*
 * Shows plain strings as GridViewButtonItem-styled TextView cells and highlights the cell equal to
 * selectedText. New cells are created in code, so a recycled view is reused directly as the
 * TextView.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;

import app.adapter2.BaseListAdapter;

public class StringGridAdapter  extends BaseListAdapter<String> {

	public StringGridAdapter(Context context) {
		super(context);
	}


	public String selectedText;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		TextView textView = null;

		if (convertView == null) {
			textView = new TextView(new ContextThemeWrapper(contextRef.get(), R.style.GridViewButtonItem));

		} else {
			textView = (TextView) convertView;
		}

		String item = getItem(position);
		textView.setText(item);

		// A null or empty selectedText highlights nothing, so an empty string in the list is never
		// marked as selected.
		if (!TextUtils.isEmpty(selectedText) && selectedText.equals(item)) {
			textView.setBackgroundResource(R.drawable.button_search_condition_selected);
			textView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.colorPrimary));
		} else {
			textView.setBackgroundResource(R.drawable.button_checked_condition_selector);
			textView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.gray_999));
		}

		return textView;
	}


	/**
	 * Only stores the text; the cells change on their next rebind.
	 */
	public void setSelectedText(String selectedText) {
		this.selectedText = selectedText;
	}


}
