/*
 * Lists place search results. Each row shows the place name, with the first match of the current
 * keyword in the primary color, above the text from getDepartmentAndRegion. The keyword is held
 * apart from the items and read on every getView call, so it must be set before the rows are drawn
 * again.
 */
package publishadapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.PoiResult;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * Places found for the typed address: the place name, with the typed keyword marked, over its
 * district and road.
 */
public class SearchQueryAdapter extends BaseListAdapter<PoiResult> {

    private String keyword;

    public SearchQueryAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItems(List<PoiResult> results) {
        replaceItems(results);
    }

    public void clearItems() {
        clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_search_query, parent, false);
        }
        PoiResult item = getItem(position);
        TextView nameView = convertView.findViewById(R.id.item_search_query_name);
        TextView remarkView = convertView.findViewById(R.id.item_search_query_remark);
        // A missing name shows as blank text and gets no highlight.
        String name = item.poiName != null ? item.poiName : "";
        SpannableString text = new SpannableString(name);
        // Only the first, case-sensitive occurrence is marked: for the name Central Park and the
        // keyword Park, start is 8 and characters 8 to 12 get the color.
        int start = TextUtils.isEmpty(keyword) ? -1 : name.indexOf(keyword);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(parent.getContext(), R.color.colorPrimary)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameView.setText(text);
        remarkView.setText(item.getDepartmentAndRegion());
        return convertView;
    }
}
