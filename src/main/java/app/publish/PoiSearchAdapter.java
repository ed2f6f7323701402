/*
 * Binds Poi search results into a list view, showing each address in one text view and the name in
 * another, with the current keyword styled inside the name through LinkBuilder.
 */
package app.publish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.Poi;

import com.klinker.android.link_builder.LinkBuilder;

import app.adapter2.PagedListAdapter;
import app.ui.LinkFactory;

public class PoiSearchAdapter extends PagedListAdapter<Poi>  {

    public PoiSearchAdapter(Activity context) {
        super(context);
    }

    /**
     * Read only while a row binds, so rows already on screen keep their old styling until the list
     * redraws them.
     */
    public String keyword;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PoiViewHolder holder;
        // A row view is inflated only when none is offered for reuse; the holder rides in the
        // view's tag so reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_mapsearch, parent, false);
            holder = new PoiViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }

        Poi item = getItem(position);
        holder.railwayView.setText(item.address);

        CharSequence title = item.name;
        // A null or empty keyword leaves the plain name; otherwise the name is rebuilt with the
        // keyword link from LinkFactory applied to it.
        if (!TextUtils.isEmpty(keyword)) {
            title = LinkBuilder.from(contextRef.get(), item.name).addLink(LinkFactory.createPlainLink(contextRef.get(), keyword)).build();
        }

        holder.placeView.setText(title);
        return convertView;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static class PoiViewHolder {

        public TextView placeView;
        public TextView railwayView;

        public PoiViewHolder(View rootView) {
            placeView = rootView.findViewById(R.id.place);
            railwayView = rootView.findViewById(R.id.railway);
        }
    }

}
