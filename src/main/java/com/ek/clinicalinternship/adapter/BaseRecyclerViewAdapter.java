/*
 * Base adapter whose rows all use one layout. onCreateViewHolder inflates mLayoutId, and
 * onBindViewHolder passes the row's item to the subclass's onBindData before setting a row click
 * listener. That listener reads mItemClickListener at tap time, so a listener set after binding
 * still applies.
 */
package com.ek.clinicalinternship.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One layout per row; subclasses bind a row in onBindData. A tap on a row reports its view, view
 * type and position to the item click listener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutId;
    private OnItemClickListener mItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        onBindData(holder, mData.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind, so a moved
                    // row reports where it is now; it can be RecyclerView.NO_POSITION (-1) while a
                    // change is pending.
                    mItemClickListener.onItemClick(v, holder.getItemViewType(), holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows, so onBindViewHolder never reads a null list.
        return mData == null ? 0 : mData.size();
    }

    protected abstract void onBindData(RecyclerViewHolder viewHolder, T data, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int position);
    }
}
