package com.velvadex.android.activity.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaRequestFailedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Concatenates paged EntityLists into one flat adapter. mCounts holds start offsets: entry i is
 * the first flat position of list i, with a trailing total, e.g. pages of 20 and 15 give [0, 20,
 * 35].
 */
@Deprecated
public abstract class EntityListAdapter<T extends Resource> extends BaseAdapter implements FetchCallback<EntityList<T>> {

    protected LayoutInflater mInflater;

    private final Context mContext;
    private int mCount = 0;
    private ArrayList<EntityList<T>> mEntityLists = new ArrayList<>();
    private ArrayList<Integer> mCounts = new ArrayList<>();
    private ArrayList<T> mObjects = new ArrayList<>();
    private AtomicBoolean mLoading = new AtomicBoolean(false);

    public EntityListAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Seeds the offset of the first list so binarySearch finds list 0 for early positions.
        mCounts.add(0);
    }

    public void saveInstanceState(String key, Bundle outBundle) {
        outBundle.putParcelableArrayList(key, mEntityLists);
    }

    public void restoreInstanceState(String key, Bundle savedInstanceState) {
        ArrayList<EntityList<T>> entityLists = savedInstanceState.getParcelableArrayList(key);

        if(entityLists != null) {
            for (EntityList<T> c : entityLists) {
                addCollection(c);
            }

            notifyDataSetChanged();
        }
    }



    public void loadPage(EntityListRef<T> entityListRef)
    {
        loadPage(entityListRef, this);
    }

    public void addCollection(EntityList<T> result) {
        if (result != null) {
            mObjects.addAll(result.getAll());
            mEntityLists.add(result);
            mCount += result.getSize();
            mCounts.add(mCount);
        }
    }

    public void refresh(final int position) {
        Reference ref = getItem(position).getRef();
        fetchItem(ref, new FetchCallback<T>() {
            @Override
            public void onFetched(T resource, UaException exception) {
               if (exception == null) {
                   replace(resource, position);
               } else {
                   if (exception instanceof UaRequestFailedException) {
                       if (((UaRequestFailedException) exception).getResponseCode() == 404) {
                           MmfLogger.debug(String.format("Item at pos %d was removed", position));
                           remove(position);
                       } else {
                           MmfLogger.error("Unable to refresh resource.", exception);
                       }
                   } else {
                       MmfLogger.error("Unable to refresh resource.", exception);
                   }
               }
            }
        });
    }

    public void remove(final int position) {
        if (position < 0 || position >= mCount) {
            return;
        }

        // Find the list to remove the item from.
        int listIdx = Collections.binarySearch(mCounts, position);
        //Get an approximate index if we don't have an exact hit
        if (listIdx < 0) {
            listIdx = (-listIdx) - 2;
        }

        // Remove the item.
        EntityList<T> list = mEntityLists.get(listIdx);
        T item = list.remove(position - mCounts.get(listIdx));
        if (item != null) {
            // Decrease the index for all after this list
            for (int i = listIdx + 1, z = mCounts.size(); i < z; i++) {
                mCounts.set(i, mCounts.get(i) - 1);
            }

            // Decrease the count
            --mCount;

            // Remove from the cached objects
            mObjects.remove(position);

            notifyDataSetChanged();
        }
    }

    public void replace(final T item, int position) {
        if (position >= 0 && position < mCount) {
            // Find the list that contains the item.
            int listIdx = Collections.binarySearch(mCounts, position);
            //Get an approximate index if we don't have an exact hit
            if (listIdx < 0) {
                listIdx = (-listIdx) - 2;
            }

            // Replace the object (if there is an actual list).
            if (listIdx >= 0) {
                mEntityLists.get(listIdx).set(position - mCounts.get(listIdx), item);
            }

            // Replace the cached object.
            mObjects.set(position, item);

            notifyDataSetChanged();
        }
    }


    public void loadNext() {
        MmfLogger.debug("Load next page.");
        // compareAndSet makes sure only one page request is in flight; the flag is cleared in
        // onFetched or on each early return.
        if (mLoading.compareAndSet(false, true)) {
            // Nothing to load from first until we've loaded a collection.
            if (mEntityLists.isEmpty()) {
                mLoading.set(false);
                MmfLogger.debug("No paged collections.");
                return;
            }

            EntityListRef<T> nextPage = mEntityLists.get(mEntityLists.size() - 1).getNextPage();
            if (nextPage != null) {
                loadPage(nextPage, this);
            } else {
                mLoading.set(false);
                MmfLogger.debug("No next page.");
            }

        } else {
            MmfLogger.debug("Already loading next page.");
        }
    }

    /**
     * Callback for {@link #loadNext()}. Should not be called directly.
     */
    @Override
    public void onFetched(EntityList<T> next, UaException e) {
        // Errors are caught so the loading flag below is always reset, otherwise paging would stop
        // for good.
        try {
            if (e == null) {
                addCollection(next);
                notifyDataSetChanged();
            } else {
                MmfLogger.error("Couldn't load next page.", e);
            }
        } catch (Throwable t) {
            MmfLogger.error("Unexpected error.", t);
        }

        // Clear the loading flag.
        mLoading.set(false);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public int getNumCollections() {
        return mEntityLists.size();
    }

    public EntityList<T> getCollectionOfItem(int position) {
        int listIdx = Collections.binarySearch(mCounts, position);
        // Positions inside a list map to the list that starts before them; positions past the
        // last list give null.
        if (listIdx < 0) {
            listIdx = (-listIdx) - 2;
        }
        if (listIdx < 0 || listIdx >= mEntityLists.size()) {
            return null;
        }

        return mEntityLists.get(listIdx);
    }

    @Override
    public T getItem(int position) {
        // Prefetches the next page once the view asks for any of the last 10 items.
        if (position >= getCount() - 10) {
            if (!mLoading.get()) {
                loadNext();
            }
        }
        return mObjects.get(position);
    }

    public void addItem(int position, T item) {
        // Find the list to add the item to; a position at the end goes to the last list.
        int listIdx = Collections.binarySearch(mCounts, position);
        //Get an approximate index if we don't have an exact hit
        if (listIdx < 0) {
            listIdx = (-listIdx) - 2;
        }
        listIdx = Math.min(listIdx, mEntityLists.size() - 1);
        if (listIdx >= 0) {
            mEntityLists.get(listIdx).getAll().add(position - mCounts.get(listIdx), item);

            // Increase the index for all after this list
            for (int i = listIdx + 1, z = mCounts.size(); i < z; i++) {
                mCounts.set(i, mCounts.get(i) + 1);
            }

            // Increase the count
            ++mCount;
        }
        mObjects.add(position, item);
    }

    public void updateItem(int position, T item) {
        if (mObjects.size() > position)
            mObjects.set(position, item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        mCount = 0;
        mEntityLists.clear();
        mObjects.clear();
        // The zero offset is re-added so later lookups stay valid.
        mCounts.clear();
        mCounts.add(0);
    }

    /**
     * Load an item for refresh callback.
     *
     * @param ref The reference to load.
     * @param callback The callback.
     */
    protected abstract void fetchItem(final Reference ref, FetchCallback<T> callback);



    /**
     * Load the page for a next page callback.
     *
     * @param ref The reference to load.
     * @param callback The callback.
     */
    protected abstract void loadPage(final EntityListRef<T> ref, FetchCallback<EntityList<T>> callback);
}
