/*
 * Adds text filtering to a list adapter. The first time a filter runs, the current items are
 * copied into a full list, and every later pass matches against that copy. A pass replaces the
 * shown items with the matches. An item matches when its filter value, lowercased, starts with the
 * lowercased constraint, or when any space-separated word in it does. An empty constraint brings
 * back the whole copy.
 */
package app.adapter2;

import android.app.Activity;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableListAdapter<T extends FilterableListAdapter.FilterItem> extends BaseListAdapter<T> implements Filterable {
    public interface FilterItem {
        String getFilterValue();
    }

    /**
     * Guards the copies of allItems made in performFiltering, which Android's Filter runs on a
     * worker thread.
     */
    private final Object lock = new Object();
    /**
     * Full list taken from items on the first filtering pass and null until then. Nothing here
     * sets it again, so items added to the adapter later are not seen by the filter.
     */
    private List<T> allItems = null;
    private Filter filter;

    public FilterableListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public Filter getFilter() {
        // Created on the first call and then reused, so every caller shares one Filter and its
        // queue of requests.
        if (filter == null) {
            filter = new ListFilter();
        }
        return filter;
    }

    class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (allItems == null) {
                synchronized (lock) {
                    allItems = new ArrayList<>(items);
                }
            }
            // A null or empty constraint returns a fresh copy of the full list, which undoes any
            // earlier filtering.
            if (null == constraint || constraint.length() == 0) {
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<>(allItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String filterString = constraint.toString().toLowerCase();
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<>(allItems);
                }
                int count = list.size();
                ArrayList<T> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    T value = list.get(i);
                    String valueText = value.getFilterValue().toLowerCase();
                    // Example: the constraint "Jo" becomes "jo". "John Smith" matches on the whole
                    // value, and "Mary Jones" matches through its word "jones".
                    if (valueText.toLowerCase().startsWith(filterString)) {
                        newValues.add(value);
                    } else {
                        // Splits on single spaces only, so words set apart by tabs or by several
                        // spaces yield empty or joined pieces.
                        String[] words = valueText.split(" ");
                        for (String word : words) {
                            if (word.startsWith(filterString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            items = (List<T>) results.values;
            // A result with no items invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
