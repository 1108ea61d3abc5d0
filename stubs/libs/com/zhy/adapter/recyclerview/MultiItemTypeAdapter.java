/**
 * Stand-in for base-rvadapter's MultiItemTypeAdapter (not served by any registry): a RecyclerView
 * adapter over a list whose row types come from the ItemViewDelegates added to it, with item
 * click and long-click dispatch.
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    private final List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows the given items in place of the current ones.
     */
    public void dataChange(List<T> datas) {
        if (datas != mDatas) {
            List<T> copy = new ArrayList<>(datas);
            mDatas.clear();
            mDatas.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a row type. The first delegate whose isForViewType accepts an item binds it.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = mDelegates.get(viewType).getItemViewLayoutId();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        final ViewHolder holder = new ViewHolder(parent.getContext(), itemView);
        // Positions are read when the click happens, so they are positions in the RecyclerView's
        // own adapter (a header wrapper's positions count its headers).
        itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        T lastT = position > 0 ? mDatas.get(position - 1) : null;
        mDelegates.get(holder.getItemViewType()).convert(holder, item, lastT, position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ItemViewDelegate<T> delegate = mDelegates.get(holder.getItemViewType());
        if (delegate instanceof IItemViewDelegate) {
            T item = mDatas.get(position);
            T lastT = position > 0 ? mDatas.get(position - 1) : null;
            ((IItemViewDelegate<T>) delegate).convert(holder, item, lastT, position, getItemCount(), payloads);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /** Appends an item and shows it. */
    public void addItem(T item) {
        addItem(item, mDatas.size());
    }

    /** Inserts an item at the position and shows it. */
    public void addItem(T item, int position) {
        mDatas.add(position, item);
        notifyDataSetChanged();
    }

    /** Removes the item at the position and shows the list without it. */
    public void removeItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }
}
