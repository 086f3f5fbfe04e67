/*
 * Binds one sign-on option row and turns a tap on it into navigation by matching the row's title
 * against localized title strings. The observer handed in by the adapter is kept and, on click,
 * cast to B1gSignOnGlobalChinaActivity, whose isGlobal and transitionFromB1gTo decide the next
 * screen.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.B1gSignOn;

public class B1gViewHolder extends GenericViewHolder {
    Context context;
    IB1gSignOnListObserver mIB1gSignOnListObserver;
    B1gSignOn mItem;
    TextView imgvw_b1g_accout_type;
    TextView txtvw_b1g_account_type_header;
    TextView txtvw_b1g_account_type_description;
    LinearLayout layout_B1g_ListItem_row;

    public B1gViewHolder(View itemView, IDataObserver observer) {
        super(itemView, observer);
        context = itemView.getContext();
        // The cast assumes the adapter was built with an observer that implements
        // IB1gSignOnListObserver.
        mIB1gSignOnListObserver = (IB1gSignOnListObserver) observer;
        imgvw_b1g_accout_type = (TextView) itemView
                .findViewById(R.id.imgvw_b1g_accout_type);
        txtvw_b1g_account_type_header = (TextView) itemView
                .findViewById(R.id.txtvw_b1g_account_type_header);
        txtvw_b1g_account_type_description = (TextView) itemView
                .findViewById(R.id.txtvw_b1g_account_type_description);
        layout_B1g_ListItem_row=(LinearLayout) itemView
                .findViewById(R.id.layout_B1g_ListItem_row);
        // The listener is attached once per holder and reads mItem only at click time, so a
        // recycled holder acts on whichever item was bound to it last.
        setListener();
    }

    @Override
    public void bindData(Object item, int position) {
        mItem = (B1gSignOn) item;
        // A null field leaves that view's current text in place.
        if (null != mItem.getrowIcon()) {
            // Character.toChars turns the code point into UTF-16 chars: 128736 is above 0xFFFF and
            // gives a surrogate pair of two chars, while 59845 and 9993 give one char each.
            imgvw_b1g_accout_type.setText(new String(Character.toChars(mItem.getrowIcon())));
        }

        if (null != mItem.getrowType()) {
            txtvw_b1g_account_type_header.setText(mItem.getrowType());
        }
        if (null != mItem.getrowDescription()) {
            txtvw_b1g_account_type_description.setText(mItem.getrowDescription());
        }
    }

    public void setListener() {
        layout_B1g_ListItem_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean regionStatus;
                // Throws ClassCastException unless the observer is the
                // B1gSignOnGlobalChinaActivity instance.
                B1gSignOnGlobalChinaActivity b1gSignIn = (B1gSignOnGlobalChinaActivity) mIB1gSignOnListObserver;
                regionStatus = b1gSignIn.isGlobal();
                // Titles are compared case-insensitively with the strings for the current locale,
                // the same resources initList used to build the rows.
                if (mItem.getrowType().equalsIgnoreCase(context.getResources().getString(R.string.str_b1g_global_email_title))) {
                    b1gSignIn.transitionFromB1gTo(B1H1SignOnWebViewActivity.class, IDMArgsConstants.USER_TYPE_EMAIL);
                    // Global options open the web view and finish the chooser, so Back does not
                    // return to it.
                    b1gSignIn.finish();
                } else if (mItem.getrowType().equalsIgnoreCase(context.getResources().getString(R.string.str_b1g_global_corporate_title)) && regionStatus) {
                    b1gSignIn.transitionFromB1gTo(B1H1SignOnWebViewActivity.class, IDMArgsConstants.USER_TYPE_CORPORATE);
                    b1gSignIn.finish();
                } else if (mItem.getrowType().equalsIgnoreCase(context.getResources().getString(R.string.str_b1g_global_legacy_title))) {
                    b1gSignIn.transitionFromB1gTo(B1H1SignOnWebViewActivity.class, IDMArgsConstants.USER_TYPE_LEGACY_EMAIL);
                    b1gSignIn.finish();
                } else if (mItem.getrowType().equalsIgnoreCase(context.getResources().getString(R.string.str_b1g_china_username_title))) {
                    // China options start their screen without finishing, so the chooser stays on
                    // the back stack.
                    b1gSignIn.transitionFromB1gTo(B1H2ChinaSignOnActivity.class, IDMArgsConstants.USER_TYPE_USERNAME);
                } else if (mItem.getrowType().equalsIgnoreCase(context.getResources().getString(R.string.str_b1g_china_corporate_title))) {
                    b1gSignIn.transitionFromB1gTo(B1H2ChinaSignOnActivity.class, IDMArgsConstants.USER_TYPE_CORPORATE_CHINA);
                }
            }
        });

    }


}
