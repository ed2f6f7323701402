/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them. Positions run headers first, then the wrapped items shifted by the header count,
 * then footers. A header or footer gets a view type that packs a flag into the top two bits and
 * its index into the low 30 bits. Types from the wrapped adapter must keep both top bits clear, so
 * onCreateViewHolder can tell the kinds apart. Observers are reached through wrappers that shift
 * the wrapped adapter's change positions. Header and footer holders bypass the wrapped adapter's
 * lifecycle callbacks.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.IntRange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * Required. The constructor throws IllegalArgumentException on null.
     */
    private final RecyclerView.Adapter adapter;
    private List<View> headers = new ArrayList<>();
    private List<View> footers = new ArrayList<>();
    /**
     * Links each outside observer to its shifting wrapper, so unregisterAdapterDataObserver can
     * find the wrapper it must remove.
     */
    private final Map<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver> shiftedObservers = new HashMap<>();

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        if(adapter == null) {
            throw new IllegalArgumentException();
        }
        this.adapter = adapter;
        // Mirrors the wrapped adapter's stable-id setting. Headers and footers report NO_ID.
        setHasStableIds(adapter.hasStableIds());
    }

    @Override
    public int getItemCount() {
        return headers.size() + footers.size() + adapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Example: with 2 headers, position 5 maps to wrapped position 3. Header and footer
        // positions fall outside 0 to count - 1.
        int adapterPosition = position - headers.size();
        if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
            return adapter.getItemId(adapterPosition);
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = headers.size();
        // Example: with 2 headers, position 1 yields encodeViewType(1, TYPE_HEADER), which is
        // 0x40000001.
        if (position < headerCount) {
            return ViewTypes.encodeViewType(position, ViewTypes.TYPE_HEADER);
        }
        int adapterPosition = position - headerCount;
        int adapterCount = adapter.getItemCount();
        // Example: with 2 headers and 10 items, position 13 gives wrapped position 11, which is
        // footer index 1.
        if (adapterPosition >= adapterCount) {
            return ViewTypes.encodeViewType(adapterPosition - adapterCount, ViewTypes.TYPE_FOOTER);
        }

        int itemViewType = adapter.getItemViewType(adapterPosition);
        // Integer.MAX_VALUE >> 1 is 0x3FFFFFFF, so an accepted type has both flag bits clear and
        // reads as TYPE_ITEM. A negative type or a larger one throws.
        if (itemViewType >= 0 && itemViewType <= Integer.MAX_VALUE >> 1) {
            return itemViewType;
        } else {
            throw new IllegalArgumentException("Invalid item view type: RecyclerView.Adapter.getItemViewType return " + itemViewType);
        }
    }

    private boolean isHeaderOrFooterType(int viewType) {
        int type = ViewTypes.getType(viewType);
        return type == ViewTypes.TYPE_HEADER || type == ViewTypes.TYPE_FOOTER;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For a wrapped item the type part is 0 and the whole viewType goes unchanged to the
        // wrapped adapter.
        int type = ViewTypes.getType(viewType);
        int position = ViewTypes.getPosition(viewType);
        if (type == ViewTypes.TYPE_HEADER) {
            // The index from the view type picks the exact View stored in the list, so each header
            // or footer has its own type and holder.
            return new HeaderFooterViewHolder(headers.get(position));
        } else if (type == ViewTypes.TYPE_FOOTER) {
            return new HeaderFooterViewHolder(footers.get(position));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders are told apart by class, and only their no-op bind runs.
        if (holder instanceof HeaderFooterViewHolder) {
            ((HeaderFooterViewHolder) holder).bind();
        } else {
            // Subtracts the header count to turn the list position back into a wrapped position.
            int adapterPosition = position - headers.size();
            adapter.onBindViewHolder(holder, adapterPosition);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Returns false for header and footer holders, so RecyclerView does not recycle them after
        // a failed recycle. Other holders defer to the wrapped adapter.
        if (holder instanceof HeaderFooterViewHolder) {
            return false;
        }
        return adapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderFooterViewHolder) {
            return;
        }
        adapter.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderFooterViewHolder) {
            return;
        }
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderFooterViewHolder) {
            return;
        }
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Each observer is reached through a wrapper registered on the wrapped adapter, which
        // shifts its item positions by the header count.
        RecyclerView.AdapterDataObserver shifted = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                observer.onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // Reads headers.size() when the change arrives, so headers added after
                // registration are still counted.
                observer.onItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                observer.onItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                observer.onItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                observer.onItemRangeMoved(fromPosition + headers.size(), toPosition + headers.size(), itemCount);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                observer.onStateRestorationPolicyChanged();
            }
        };
        // Registering the same observer twice replaces its map entry, but the first wrapper stays
        // registered on the wrapped adapter.
        shiftedObservers.put(observer, shifted);
        adapter.registerAdapterDataObserver(shifted);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Removes the mapping and unregisters the wrapper stored for this observer.
        adapter.unregisterAdapterDataObserver(shiftedObservers.remove(observer));
    }

    public void addHeader(View view) {
        // Any header or footer change shifts positions, so a full change is reported through the
        // wrapped adapter and reaches observers through the wrappers.
        if (headers.add(view)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void removeHeader(View view) {
        if (headers.remove(view)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void addFooter(View view) {
        if (footers.add(view)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void removeFooter(View view) {
        if (footers.remove(view)) {
            adapter.notifyDataSetChanged();
        }
    }

    static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
            // Keeps the holder out of the recycled pool, so its single fixed view is not handed to
            // another position.
            setIsRecyclable(false);
        }

        public void bind() {
            // TODO 子类有需要请重载
        }
    }

    // The top two bits of a view type hold the header/footer flag, the lower bits the position.
    public static class ViewTypes {
        /**
         * TYPE_FOOTER's bit pattern is a negative int. Positions use the low 30 bits, so they run
         * from 0 to 0x3FFFFFFF.
         */
        public static final int TYPE_ITEM = 0;
        public static final int TYPE_HEADER = 0x40000000;
        public static final int TYPE_FOOTER = 0x80000000;
        public static final int POSITION_BITS = 30;
        public static final int TYPE_MASK = 0xc0000000;

        /**
         * Source-only marker on the flag parameter. It lists no allowed values itself.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ViewTypeFlag {
        }

        public static int getType(int viewType) {
            return viewType & TYPE_MASK;
        }

        public static int getPosition(int viewType) {
            // Clears both flag bits. For a wrapped item type this returns the type unchanged.
            return viewType & (~TYPE_MASK);
        }

        public static int encodeViewType(@IntRange(from = 0, to = (1 << POSITION_BITS) - 1) int position, @ViewTypeFlag int flag) {
            // Example: encodeViewType(3, TYPE_FOOTER) gives 0x80000003. getType then returns
            // TYPE_FOOTER and getPosition returns 3. Position bits above 30 are dropped.
            return (flag & TYPE_MASK) | (position & (~TYPE_MASK));
        }
    }
}
