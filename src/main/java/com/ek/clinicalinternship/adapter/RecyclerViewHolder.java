/*
 * Holds one list row and caches its child views by id, so repeated getView calls skip
 * findViewById.
 */
package com.ek.clinicalinternship.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;

    RecyclerViewHolder(View itemView) {
        super(itemView);
        this.mViews = new SparseArray<>();
    }

    View getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found caches null, so lookups for it repeat on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        return view;
    }

}
