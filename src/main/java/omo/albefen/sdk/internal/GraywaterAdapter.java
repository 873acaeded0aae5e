package omo.albefen.sdk.internal;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 *
 * The RecyclerView.Adapter class for this framework.  Many complex lists can be abstracted to just:
 *
 * <pre><code>
 *     public class SampleAdapter extends GraywaterAdapter<SampleModel,RecyclerView.ViewHolder,Class<? extends SampleModel>> {
 *     }
 * </code></pre>
 *
 * This example specifies <pre><code>MT = Class<? extends SampleModel></code></pre> so that when
 * binding a piece of data (represented by <pre><code>T = SampleModel</code></pre>), we can determine
 * the {@link ItemBinder} to use based upon what class the data is.
 *
 * @param <T> The class of data items stored in this adapter.
 * @param <VH> The base {@link RecyclerView.ViewHolder} class to work with.
 * @param <MT> The type of class used to determine which binders to use.
 */
public abstract class GraywaterAdapter<T, VH extends RecyclerView.ViewHolder, MT>
        extends RecyclerView.Adapter<VH> {

    /**
     * A binder represents a method which takes data on the GraywaterList and translates it into
     * displaying it within a ViewHolder.
     *
     * @param <U> The class of the data that this binder acts upon.
     * @param <V> The ViewHolder we'll use to display the data
     */
    public interface Binder<U, V extends RecyclerView.ViewHolder> {

        /**
         * Prepare for this binder's action.  This call can be used with the given model to prime
         * a web-based service or load an Android resource we'll need during the next bind call.
         *
         * The binder does not need to provide a way to cancel an async operation here.  If needed,
         * the ViewHolder's @{link RecyclerView.OnViewRecycledListener} method can be implemented
         * to cancel any previous async operations in the event this is view is being reused with
         * another model.
         *
         * @param model The data to act upon
         */
        void prepare(@NonNull U model, List<GraywaterAdapter.Binder<? super U, ? extends V>> binders, int binderPosition);

        /**
         * @param model The data to display.
         * @param viewHolder The ViewHolder to bind to.
         * @param richActionListener a @{link ActionListener} to take action upon, if necessary.
         */
        void bind(@NonNull U model, @NonNull V viewHolder, @NonNull List<GraywaterAdapter.Binder<? super U, ? extends V>> binders, int binderPosition, @NonNull final ActionListener<U, V> richActionListener);

        /**
         * Unbind the view holder.  Called during view recycling.
         * This can be used as the @{link RecyclerView.OnViewRecycledListener} method.
         * @param viewHolder The ViewHolder to bind to.
         */
        void unbind(@NonNull final V viewHolder);

        /**
         * @return The class of the ViewHolder instances this Binder can act upon.
         */
        @NonNull Class<V> getViewHolderType();
    }

    /**
     * An {@link ItemBinder} is a collection of {@link Binder} operations that represent a single
     * binding of data on the GraywaterList.  This binding can be extremely complex with multiple
     * ViewHolders or simply do simple binding to a list view item.
     *
     * @param <U>
     * @param <V>
     */
    public interface ItemBinder<U, V extends RecyclerView.ViewHolder> {
        @NonNull List<Binder<? super U, ? extends V>> getBinderList(@NonNull U obj, int position);
    }

    /**
     * Represent the createViewHolder operation in the @{link RecyclerView.Adapter} in a way that
     * can be referenced and allow injection of the get view type operation.
     */
    public interface ViewHolderCreator {
        RecyclerView.ViewHolder create(ViewGroup parent);

        int getViewType();
    }

    public interface ActionListener<U, V extends RecyclerView.ViewHolder> {
        void act(@NonNull U data, @NonNull V holder, @NonNull View view,
                 @NonNull List<Binder<? super U, ? extends V>> binders, int index,
                 @Nullable Object obj);
    }

    protected final @NonNull
    List<T> mItems = new ArrayList<>();

    private final @NonNull
    Map<Class<? extends VH>, ViewHolderCreator> viewHolderCreators = new ArrayMap<>();

    private final @NonNull SparseArray<Class<? extends VH>> viewHolderClasses = new SparseArray<>();

    protected final @NonNull
    Map<MT, ItemBinder<? extends T, ? extends VH>> mItemBinderMap = new ArrayMap<>();

    private final @NonNull
    Map<MT, ActionListener<? extends T, ? extends VH>> actionListeners = new ArrayMap<>();

    /**
     * -1 means nothing has been bound since construction or clear().
     */
    private int lastBoundPosition = -1;

    /**
     * One binder list per item, parallel to mItems. An entry is null when no ItemBinder is
     * registered for the item's model type.
     */
    private final List<List<Binder<? super T, ? extends VH>>> binderLists = new ArrayList<>();

    // These two data structures keep track of the relationships between view holder positions and
    // all of the other positions in the array.  If there are no items in this adapter, they should be empty.
    //
    // Pre-prepared positions are a more lightweight solution at keeping track of
    // which positions have been completely prepared before the bind call.
    // ("Prepared" in this case means download/pre-parse the resources the binder requires.)
    private final List<Integer> viewHolderItemPositions = new ArrayList<>();

    /**
     * Indexed by item position; each entry is that item's first view holder position. Example:
     * items A with 2 binders and B with 3 give viewHolderItemPositions [0,0,1,1,1] and offsets
     * [0,2].
     */
    private final List<Integer> itemViewHolderOffsets = new ArrayList<>();

    /**
     * Keyed by view holder position, as passed from onBindViewHolder and prepare(int, int).
     * Entries are dropped when positions shift or a holder is recycled.
     */
    private final Set<Integer> preparedPositions = new HashSet<>();

    /**
     * How many view holder positions beyond the bound one are prepared; override to change the
     * lookahead.
     */
    protected int numViewHoldersToPrepare() {
        return 5;
    }

    /**
     * Prepare a number of items in the direction of scrolling.
     *
     * @param position The position to start binding.
     */
    private void prepareNeighbors(int position) {
        // -1, 0, or 1 depending on the relative position of the bind vs. the last bind, so that
        // items are prepared in the direction we are scrolling.
        final int direction = Integer.signum(position - lastBoundPosition);
        // Direction is measured against the previous bind, so lastBoundPosition must be updated
        // only after this call.
        prepare(position, direction);
    }

    /**
     * Inflate the given layout resource into a @{link View} within the group.
     */
    public static @NonNull
    View inflate(ViewGroup parent, @LayoutRes int layoutResId) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent,
                        false /* attachToRoot */);
    }

    @VisibleForTesting
    final class BinderSlot {
        @VisibleForTesting
        public final int itemPosition;
        @Nullable
        public final T item;
        @Nullable
        public final List<Binder<? super T, ? extends VH>> binders;
        public final int binderIndex;

        BinderSlot(@Nullable T item, int itemPosition,
                   @Nullable List<Binder<? super T, ? extends VH>> binders,
                   int binderIndex) {
            this.item = item;
            this.itemPosition = itemPosition;
            this.binders = binders;
            this.binderIndex = binderIndex;
        }
        @Nullable
        public Binder<? super T, ? extends VH> getBinder() {
            // Null when the item had no binder list or the offset falls outside it.
            if (binders != null && binderIndex >= 0 && binderIndex < binders.size()) {
                return binders.get(binderIndex);
            }
            return null;
        }
    }

    @VisibleForTesting
    BinderSlot getBinderSlot(int viewHolderPosition) {
        int itemPosition = viewHolderItemPositions.get(viewHolderPosition);
        T item = mItems.get(itemPosition);
        List<GraywaterAdapter.Binder<? super T, ? extends VH>> binders = binderLists.get(itemPosition);
        int itemOffset = itemViewHolderOffsets.get(itemPosition);
        // Example with the lists above: position 3 maps to item 1 with offset 2, giving
        // binderIndex 1. A position past getItemCount() throws IndexOutOfBoundsException.
        int binderIndex = viewHolderPosition - itemOffset;
        return new BinderSlot(item, itemPosition, binders, binderIndex);
    }

    /**
     * Convenience method to map the @{link ItemBinder} and @{link ActionListener} to a model type.
     * <pre>
     * //An example listener in source code form
     * ActionListener<T, VH> binderListener = new ActionListener<T, VH>() {
     *      // Call the ViewHolder method you want to use for your listener
     *      &#064;Override
     *      public void act(@NonNull T model, @NonNull VH holder, @NonNull View view, @NonNull List<Binder<? super T,? extends VH>> binders, int index, @Nullable Object obj) {
     *          holder.performClick(model, binders, index, obj);
     *      }
     * };
     * </pre>
     * @param modelType The model type the binder and listener are used for.
     * @param binder The @{link ItemBinder} used for models of this type.
     * @param binderListener The @{link ActionListener} interface instance to be notified when actions take place.
     */
    protected void register(@NonNull MT modelType,
            @NonNull ItemBinder<? extends T, ? extends VH> binder,
            @Nullable ActionListener<? extends T, ? extends VH> binderListener) {

        // Registering a model type again replaces both its binder and its listener. A null
        // listener is stored as is.
        mItemBinderMap.put(modelType, binder);
        actionListeners.put(modelType, binderListener);
    }

    protected abstract @NonNull
    MT getModelType(T model);

    protected void register(@NonNull ViewHolderCreator creator,
                            @NonNull Class<? extends VH> mViewHolderClass) {
        ViewHolderCreator old = viewHolderCreators.put(mViewHolderClass, creator);
        if (old != null) {
            // Drop the previous creator's view type so it no longer resolves to this class.
            viewHolderClasses.delete(old.getViewType());
        }
        // If two classes share a view type, the last registration wins.
        viewHolderClasses.put(creator.getViewType(), mViewHolderClass);
    }

    /**
     * Prepare for a binding - we have a {@link Binder} with the specified <code>position</code> we
     * can use to indicate our preparation resources.
     *
     * @param binder An instance of the {@link Binder} interface we'll use to "prepare".
     * @param model The model object we are binding
     */
    protected void prepare(int itemPosition, Binder<T, VH> binder, T model,
                           List<Binder<? super T, ? extends VH>> binders, int index) {
        // Each position is prepared at most once until its entry is removed.
        if (!preparedPositions.contains(itemPosition)) {
            binder.prepare(model, binders, index);
            preparedPositions.add(itemPosition);
        }
    }

    public void add(@NonNull T newItem) {
        add(mItems.size(), newItem);
    }

    /**
     * Allow adding an item without notifying the data set change.
     * @param notify If true, notify the data set change as a result of this additional flag
     */
    public void add(@NonNull T newItem, boolean notify) {
        add(mItems.size(), newItem, notify);
    }

    public void add(int itemPosition, @NonNull T newItem) {
        add(itemPosition, newItem, true);
    }

    public void add(int itemPosition, @NonNull T newItem, boolean notify) {
        // Computed before the lists change. It is the item's current first position, or the total
        // count when appending at the end.
        int viewHolderPosition = getViewHolderCount(itemPosition);
        // Throws if any binder's view holder class is unregistered, and this happens before
        // anything is inserted.
        List<GraywaterAdapter.Binder<? super T, ? extends VH>> binderList = getParts(newItem, itemPosition);
        mItems.add(itemPosition, newItem);
        binderLists.add(itemPosition, binderList);
        if (binderList != null) {
            if (notify) {
                notifyItemRangeInserted(viewHolderPosition, binderList.size());
            }
            List<Integer> updatedPositions = new ArrayList<>();
            // One entry per binder, all pointing at the new item.
            for (int i = 0; i < binderList.size(); i++) {
                updatedPositions.add(itemPosition);
            }
            viewHolderItemPositions.addAll(viewHolderPosition, updatedPositions);
            // The new block and the holders after it now hold other content than before, so their
            // prepared flags no longer describe the same content.
            for (int j = viewHolderPosition + binderList.size(); j < viewHolderItemPositions.size(); j++) {
                viewHolderItemPositions.set(j, viewHolderItemPositions.get(j) + 1);
                preparedPositions.remove(j);
                preparedPositions.remove(j - binderList.size());
            }
            // Example: inserting C with 1 binder at item 1 into A(2), B(3) gives positions
            // [0,0,1,2,2,2] and offsets [0,2,3].
            itemViewHolderOffsets.add(itemPosition, viewHolderPosition);
            for (int k = itemPosition + 1; k < itemViewHolderOffsets.size(); k++) {
                itemViewHolderOffsets.set(k, itemViewHolderOffsets.get(k) + binderList.size());
            }
        } else {
            itemViewHolderOffsets.add(itemPosition, viewHolderPosition);
            for (int j = viewHolderPosition; j < viewHolderItemPositions.size(); j++) {
                viewHolderItemPositions.set(j, viewHolderItemPositions.get(j) + 1);
            }
        }
    }

    /**
     * Rebuilds an item's binder list after the item changed in place. Returns false when the
     * position is out of range or no ItemBinder matches its model type.
     */
    public boolean updateItem(int position) {
        if (isItemPositionWithinBounds(position)) {
            int initialIndex = getViewHolderCount(position);
            T itemToUpdate = mItems.get(position);
            List<GraywaterAdapter.Binder<? super T, ? extends VH>> updatedParts = getParts(itemToUpdate, position);
            if (updatedParts != null) {
                int currentSize = binderLists.get(position).size();
                int updatedSize = updatedParts.size();
                binderLists.set(position, updatedParts);
                // Resizing happens at the start of the item's block. Every entry in the block
                // holds the same item position, so placement inside it does not matter.
                for (int i = 0; i < Math.abs(currentSize - updatedSize); i++) {
                    if (currentSize < updatedSize) {
                        viewHolderItemPositions.add(initialIndex, position);
                    } else {
                        viewHolderItemPositions.remove(initialIndex);
                    }
                }
                // Later items shift by the size difference, which is negative when binders were
                // dropped.
                for (int j = position + 1; j < itemViewHolderOffsets.size(); j++) {
                    itemViewHolderOffsets.set(j, itemViewHolderOffsets.get(j) + (updatedSize - currentSize));
                }
                if (updatedSize > currentSize) {
                    notifyItemRangeInserted(initialIndex + currentSize, updatedSize - currentSize);
                } else if (updatedSize < currentSize) {
                    notifyItemRangeRemoved(initialIndex + updatedSize, currentSize - updatedSize);
                }
                notifyItemRangeChanged(initialIndex, Math.min(currentSize, updatedSize));
                return true;
            }
            return false;
        }
        return false;
    }

    @Nullable
    public T remove(int itemPosition) {
        T removedItem = null;
        if (isItemPositionWithinBounds(itemPosition)) {
            // Taken before removal; following holders start here once the block is gone.
            int indexCounter = getViewHolderCount(itemPosition);
            removedItem = mItems.get(itemPosition);
            List<Binder<? super T, ? extends VH>> removedBinderList = binderLists.get(itemPosition);
            mItems.remove(itemPosition);
            for (ListIterator<Integer> iterator = viewHolderItemPositions.listIterator();
                 iterator.hasNext(); ) {
                // The int operand unboxes the element, so values are compared rather than Integer
                // identities.
                if (iterator.next() == itemPosition) {
                    iterator.remove();
                }
            }
            // Shift the item positions of the following view holders down by one
            for (int i = indexCounter; i < viewHolderItemPositions.size(); i++) {
                viewHolderItemPositions.set(i, viewHolderItemPositions.get(i) - 1);
                // Flags from the removed block onward are cleared because those positions now hold
                // other binders.
                preparedPositions.remove(i);
            }
            // Later offsets drop by the removed item's binder count. Example: removing A(2) from
            // A(2), B(3) leaves offsets [0] and positions [0,0,0].
            itemViewHolderOffsets.remove(itemPosition);
            for (int j = itemPosition; j < itemViewHolderOffsets.size(); j++) {
                itemViewHolderOffsets.set(j, itemViewHolderOffsets.get(j) -
                        (removedBinderList != null ? removedBinderList.size() : 0));
            }
            binderLists.remove(itemPosition);
            if (removedBinderList != null) {
                // Notification comes after every list is updated, so observers querying the
                // adapter see the new state.
                notifyItemRangeRemoved(indexCounter, removedBinderList.size());
            }
        }
        return removedItem;
    }

    /**
     * Sends no change notification. Resetting lastBoundPosition makes the next bind prepare its
     * own position again.
     */
    public void clear() {
        mItems.clear();
        binderLists.clear();
        viewHolderItemPositions.clear();
        itemViewHolderOffsets.clear();
        preparedPositions.clear();
        lastBoundPosition = -1;
    }

    public
    @NonNull
    List<T> getItems() {
        // Returns the live list; changing it directly bypasses binderLists and the position maps.
        return mItems;
    }

    protected boolean isItemPositionWithinBounds(int pos) {
        return pos >= 0 && pos < mItems.size();
    }

    protected boolean isViewHolderPositionWithinBounds(int pos) {
        return pos >= 0 && pos < getItemCount();
    }

    @SuppressWarnings("unchecked")
    protected @Nullable List<Binder<? super T, ? extends VH>> getParts(T item, int position) {
        List<Binder<? super T, ? extends VH>> binderList = null;
        // Unchecked cast; the registered ItemBinder must accept the concrete item type.
        ItemBinder<T, VH> itemBinder =
                (ItemBinder<T, VH>) mItemBinderMap.get(getModelType(item));
        if (itemBinder != null) {
            binderList = itemBinder.getBinderList(item, position);
            for (Binder<? super T, ? extends VH> binder : binderList) {
                // View holder creators must be registered before adding items whose binders use
                // them.
                if (!viewHolderCreators.containsKey(binder.getViewHolderType())) {
                    throw new IllegalArgumentException("Need to register "
                            + binder.getViewHolderType().getCanonicalName()
                            + " before adding a ItemBinder that uses it.");
                }
            }
        }
        return binderList;
    }

    @Override
    @SuppressLint("RecyclerView")
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final VH viewHolder, int viewHolderPosition) {
        BinderSlot binderSlot = getBinderSlot(viewHolderPosition);
        Binder<T, VH> binder = (Binder<T, VH>) binderSlot.getBinder();
        if (binder != null && binderSlot.item != null) {
            // On the first bind after construction or clear() no neighbor preparation has run, so
            // the bound position is prepared here.
            if (lastBoundPosition == -1) {
                prepare(viewHolderPosition, binder, binderSlot.item, binderSlot.binders, binderSlot.binderIndex);
            }
            ActionListener<T, VH> actionListener =
                    (ActionListener<T, VH>) actionListeners.get(getModelType(binderSlot.item));
            binder.bind(binderSlot.item, viewHolder, binderSlot.binders, binderSlot.binderIndex, actionListener);
            // Looks ahead in the scroll direction before this position is recorded as the last
            // bind.
            prepareNeighbors(viewHolderPosition);
            lastBoundPosition = viewHolderPosition;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it resolves to a registered class.
        Class<? extends VH> cls = getViewHolderClass(viewType);
        return (VH) viewHolderCreators.get(cls).create(parent);
    }

    /**
     * Called when a view created by this adapter has been recycled.
     * <p>
     * <p>A view is recycled when a {@link RecyclerView.LayoutManager} decides that it no longer
     * needs to be attached to its parent {@link RecyclerView}. This can be because it has
     * fallen out of visibility or a set of cached views represented by views still
     * attached to the parent RecyclerView. If an item view has large or expensive data
     * bound to it such as large bitmaps, this may be a good place to release those
     * resources.</p>
     * <p>RecyclerView calls this method right before clearing ViewHolder's internal data and
     * sending it to RecycledViewPool. This way, if ViewHolder was holding valid information
     * before being recycled, you can call {@link RecyclerView.ViewHolder#getAdapterPosition()} to get
     * its adapter position.
     *
     * @param holder The ViewHolder for the view being recycled
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        // Can be RecyclerView.NO_POSITION once the holder's item is gone; the bounds check filters
        // that out.
        int viewHolderPosition = holder.getAdapterPosition();
        if (isViewHolderPositionWithinBounds(viewHolderPosition)) {
            BinderSlot binderSlot = getBinderSlot(viewHolderPosition);
            Binder<T, VH> binder = (Binder<T, VH>) binderSlot.getBinder();
            if (binder != null) {
                // Clearing the flag makes the position prepare again when it scrolls back.
                preparedPositions.remove(viewHolderPosition);
                binder.unbind(holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts view holders, not items; one item can span several positions.
        return viewHolderItemPositions.size();
    }

    @Override
    public int getItemViewType(int viewHolderPosition) {
        Binder<? super T, ? extends VH> binder = getBinderSlot(viewHolderPosition).getBinder();
        // INVALID_TYPE when the position's slot has no binder.
        return binder != null
                ? viewHolderCreators.get(binder.getViewHolderType()).getViewType()
                : RecyclerView.INVALID_TYPE;
    }

    public int getItemPosition(int viewHolderPosition) {
        return viewHolderItemPositions.get(viewHolderPosition);
    }

    @Nullable
    public List<Binder<? super T, ? extends VH>> getBindersForPosition(int itemPosition) {
        return isItemPositionWithinBounds(itemPosition) ? binderLists.get(itemPosition) : null;
    }

    @Nullable
    public Pair<Integer, Integer> getViewHolderRange(int itemPosition) {
        Pair<Integer, Integer> range = null;
        if (isItemPositionWithinBounds(itemPosition)) {
            int minimumRange = getViewHolderCount(itemPosition);
            List<Binder<? super T, ? extends VH>> binders = binderLists.get(itemPosition);
            // The pair holds the first position and a count, not an end position. Example: item B
            // above gives (2, 3).
            range = new Pair<>(minimumRange, binders.size());
        }
        return range;
    }

    public int getFirstViewHolderPosition(int itemPosition, @NonNull Class type) {
        if (isItemPositionWithinBounds(itemPosition)) {
            int viewHolderCount = getViewHolderCount(itemPosition);
            List<Binder<? super T, ? extends VH>> binders = binderLists.get(itemPosition);
            int binderIndex = 0;
            for (Binder<? super T, ? extends VH> binder : binders) {
                // Exact class match, so a subclass of type does not match. Returns -1 when nothing
                // matches or the item is out of range.
                if (binder.getViewHolderType().equals(type)) {
                    return viewHolderCount + binderIndex;
                }
                binderIndex += 1;
            }
        }
        return -1;
    }

    public int getBinderPosition(int itemPosition, int viewHolderPosition) {
        // No bounds check; itemPosition must be valid.
        return viewHolderPosition - itemViewHolderOffsets.get(itemPosition);
    }

    @VisibleForTesting
    public int getViewHolderCount(int itemPosition) {
        // Gives the item's first view holder position. An index at or past the end yields the
        // total count, which is the append point; a negative index or an empty adapter yields 0.
        if (itemPosition >= 0 && !itemViewHolderOffsets.isEmpty()) {
            if (itemPosition < itemViewHolderOffsets.size()) {
                return itemViewHolderOffsets.get(itemPosition);
            } else {
                return viewHolderItemPositions.size();
            }
        }
        return 0;
    }

    protected Class<? extends VH> getViewHolderClass(int viewType) {
        return viewHolderClasses.get(viewType);
    }

    /**
     * Prepare the new data to be displayed.  Mark the view holders that will be bound after the
     * prepare call.
     *
     * @param viewHolderPosition The position of the view to be bound
     * @param direction The direction to search for views to prepare
     */
    @SuppressWarnings("unchecked")
    protected void prepare(int viewHolderPosition, int direction) {
        for (int i = 1; i <= numViewHoldersToPrepare(); i++) {
            // Example: position 10, direction 1 and the default of 5 prepare 11 through 15.
            // Direction 0 revisits the same position, which the prepared set reduces to one call.
            int nextViewHolderPosition = viewHolderPosition + (direction * i);
            if (isViewHolderPositionWithinBounds(nextViewHolderPosition)) {

                // Get the item and its binder
                BinderSlot binderSlot = getBinderSlot(nextViewHolderPosition);
                Binder<T, VH> binder = (Binder<T, VH>) binderSlot.getBinder();
                if (binder != null && binderSlot.item != null) {
                    // Prepare the binder for binding
                    prepare(nextViewHolderPosition, binder, binderSlot.item, binderSlot.binders, binderSlot.binderIndex);
                }
            }
        }
    }

    /**
     * Reusable click listener. onClick replays whatever update last stored, so update must run
     * before the view can be clicked.
     */
    public static class ActionListenerDelegate<U, V extends RecyclerView.ViewHolder>
            implements View.OnClickListener {

        public U model;
        public V holder;
        public List<Binder<? super U, ? extends V>> binders;
        public int binderIndex;
        public @Nullable Object obj;
        public ActionListener<U, V> actionListener;

        public void update(ActionListener<U, V> listener,
                           @NonNull U obj,
                           @NonNull V view,
                           @NonNull List<Binder<? super U, ? extends V>> binders,
                           int index,
                           @Nullable Object payload) {
            this.model = obj;
            this.holder = view;
            this.binders = binders;
            this.binderIndex = index;
            this.obj = payload;
            this.actionListener = listener;

        }

        @Override
        public void onClick(View v) {
            // actionListener is null until update is called.
            actionListener.act(model, holder, v, binders, binderIndex, obj);
        }
    }
}
