/*
 * Abstract RecyclerView view holder typed by a model class; each subclass fills its item view from
 * one model object and its adapter position through bindData.
 */
package com.draravel.guidanz.ui.common.searchablerecycleview;

import android.view.View;

import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.ui.common.IDataObserver;

public abstract class GenericViewHolder<M> extends RecyclerView.ViewHolder {

    public GenericViewHolder(View itemView, IDataObserver delayIndicator) {
        super(itemView);
    }

    public abstract void bindData(M model, int position);

}
