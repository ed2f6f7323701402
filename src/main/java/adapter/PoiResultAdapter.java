/*
 * Shows address search results. The title is the POI name, or the estate name when the name is
 * empty, and the current keyword inside it is marked through LinkBuilder. The second line shows
 * estate and region.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.PoiResult;

import com.klinker.android.link_builder.LinkBuilder;

import app.adapter2.BaseListAdapter;
import app.ui.LinkFactory;

/**
 * Addresses found for a typed keyword: the place name, with the keyword marked as a plain link,
 * over its estate and region.
 */
public class PoiResultAdapter extends BaseListAdapter<PoiResult> {

    public String keyword;

    public PoiResultAdapter(Context context) {
        super(context);
    }

    /**
     * Only stored here; rows already on screen pick up the new keyword on their next bind.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_mapsearch, parent, false);
        }
        PoiResult item = getItem(position);
        CharSequence title = TextUtils.isEmpty(item.poiName) ? item.department : item.poiName;
        // With no keyword or an empty title, the plain title is kept, since there is nothing to
        // mark.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(title)) {
            title = LinkBuilder.from(contextRef.get(), title.toString()).addLink(LinkFactory.createPlainLink(contextRef.get(), keyword)).build();
        }
        ((TextView) convertView.findViewById(R.id.place)).setText(title);
        ((TextView) convertView.findViewById(R.id.railway)).setText(item.getDepartmentAndRegion());
        return convertView;
    }
}
