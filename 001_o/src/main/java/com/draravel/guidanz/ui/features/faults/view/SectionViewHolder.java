/*
 * Holder is a bare RecyclerView.ViewHolder that only wraps its item view, for rows whose binding
 * happens elsewhere.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Plain holders for the section rows that bind nothing of their own.
 */
public class SectionViewHolder {

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
