/**
 * Stand-in for AndroidSwipeLayout's SwipeItemMangerImpl (not served by any registry): remembers
 * which adapter positions are swiped open, so recycled rows show the right state, and in Single
 * mode closes the open row when another one starts to open.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    private static final int INVALID_POSITION = -1;

    private final SwipeAdapterInterface mSwipeAdapter;
    private final Set<SwipeLayout> mShownLayouts = new HashSet<>();
    /** Each bound swipe layout's listener, which knows the position the row shows. */
    private final Map<SwipeLayout, PositionMemory> mMemories = new WeakHashMap<>();
    private final Set<Integer> mOpenPositions = new LinkedHashSet<>();
    private Attributes.Mode mMode = Attributes.Mode.Single;
    private int mOpenPosition = INVALID_POSITION;

    protected SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapter) {
        if (swipeAdapter == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        }
        mSwipeAdapter = swipeAdapter;
    }

    /**
     * Ties the row's SwipeLayout (found by the adapter's swipe layout id) to the position it now
     * shows, and opens or closes it, without animation, to that position's remembered state.
     */
    public void bind(View view, int position) {
        int resId = mSwipeAdapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = view.findViewById(resId);
        if (swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        PositionMemory memory = mMemories.get(swipeLayout);
        if (memory == null) {
            memory = new PositionMemory(position);
            swipeLayout.addSwipeListener(memory);
            mMemories.put(swipeLayout, memory);
        }
        mShownLayouts.add(swipeLayout);
        // The stale position is cleared first, so closing a recycled row does not forget the
        // open state of the position it showed before.
        memory.position = INVALID_POSITION;
        // The state is applied at once here, unlike AndroidSwipeLayout, which applies it from a
        // layout listener once the row has been laid out.
        if (isOpen(position)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        memory.position = position;
    }

    /** Called after the open positions change, so the rows are bound again. */
    protected abstract void notifyDatasetChanged();

    @Override
    public void openItem(int position) {
        if (mMode == Attributes.Mode.Multiple) {
            mOpenPositions.add(position);
        } else {
            mOpenPosition = position;
        }
        notifyDatasetChanged();
    }

    @Override
    public void closeItem(int position) {
        if (mMode == Attributes.Mode.Multiple) {
            mOpenPositions.remove(position);
        } else if (mOpenPosition == position) {
            mOpenPosition = INVALID_POSITION;
        }
        notifyDatasetChanged();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : new ArrayList<>(mShownLayouts)) {
            if (s != layout) {
                s.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        if (mMode == Attributes.Mode.Multiple) {
            mOpenPositions.clear();
        } else {
            mOpenPosition = INVALID_POSITION;
        }
        for (SwipeLayout s : new ArrayList<>(mShownLayouts)) {
            s.close();
        }
    }

    /**
     * In Single mode this always holds one entry: the open position, or -1 when none is open.
     */
    @Override
    public List<Integer> getOpenItems() {
        if (mMode == Attributes.Mode.Multiple) {
            return new ArrayList<>(mOpenPositions);
        }
        return Collections.singletonList(mOpenPosition);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout s : mShownLayouts) {
            if (s.getOpenStatus() == SwipeLayout.Status.Open) {
                open.add(s);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        if (mMode == Attributes.Mode.Multiple) {
            return mOpenPositions.contains(position);
        }
        return mOpenPosition == position;
    }

    @Override
    public Attributes.Mode getMode() {
        return mMode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mMode = mode;
        mOpenPositions.clear();
        mShownLayouts.clear();
        mOpenPosition = INVALID_POSITION;
    }

    private final class PositionMemory extends SimpleSwipeListener {
        int position;

        PositionMemory(int position) {
            this.position = position;
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mMode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (position == INVALID_POSITION) {
                return;
            }
            if (mMode == Attributes.Mode.Multiple) {
                mOpenPositions.add(position);
            } else {
                closeAllExcept(layout);
                mOpenPosition = position;
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (position == INVALID_POSITION) {
                return;
            }
            if (mMode == Attributes.Mode.Multiple) {
                mOpenPositions.remove(position);
            } else if (mOpenPosition == position) {
                mOpenPosition = INVALID_POSITION;
            }
        }
    }
}
