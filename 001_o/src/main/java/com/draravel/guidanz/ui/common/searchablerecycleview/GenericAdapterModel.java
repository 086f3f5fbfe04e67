/*
 * Bundles the settings a generic list adapter is built from: a layout resource id, a view holder
 * class, an item class and an optional data observer. It is a plain mutable holder with no checks
 * and no logic of its own, so a null or mismatched class passes through unchanged.
 */
package com.draravel.guidanz.ui.common.searchablerecycleview;

import com.draravel.guidanz.ui.common.IDataObserver;

public class GenericAdapterModel {
    private int mLayout;
    private Class mViewHolder, mItemType;
    private IDataObserver mIDataObserver;

    public GenericAdapterModel(int mLayout, Class mViewHolder, Class mItemType, IDataObserver mIDataObserver){
        this.mLayout = mLayout;
        this.mViewHolder = mViewHolder;
        this.mItemType = mItemType;
        this.mIDataObserver = mIDataObserver;
    }

    /**
     * Leaves the observer null, so getmObserver returns null until setmObserver is called.
     */
    public GenericAdapterModel(int mLayout, Class mViewHolder, Class mItemType) {
        this.mLayout = mLayout;
        this.mViewHolder = mViewHolder;
        this.mItemType = mItemType;
    }

    public Class getItemType() {
        return mItemType;
    }

    public void setItemType(Class mItemType) {
        this.mItemType = mItemType;
    }

    public int getLayout() {
        return mLayout;
    }

    public void setLayout(int mLayout) {
        this.mLayout = mLayout;
    }

    public Class getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Class mViewHolder) {
        this.mViewHolder = mViewHolder;
    }

    public IDataObserver getmObserver() {
        return mIDataObserver;
    }

    public void setmObserver(IDataObserver mIDataObserver) {
        this.mIDataObserver = mIDataObserver;
    }
}
