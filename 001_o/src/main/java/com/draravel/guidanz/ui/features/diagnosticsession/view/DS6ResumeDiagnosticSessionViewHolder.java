/*
 * Binds one diagnostic-session model to a list row. It fills the text views with a label plus a
 * bold value parsed by Html.fromHtml, and shows or hides the closed-on and lock views. It wires
 * the menu and arrow views to the observer, the list activity, which opens the options dialog or
 * navigates. The observer arrives as an IDataObserver and is cast in the constructor, so any
 * adapter using this holder must pass an IDS6ResumeDiagnosticSessionObserver.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;

/**
 * <h>DS6ResumeDiagnosticSessionViewHolder</h>
 * The DS6ResumeDiagnosticSessionActivity View Holder Class
 */

public class DS6ResumeDiagnosticSessionViewHolder extends GenericViewHolder {
    private IDS6ResumeDiagnosticSessionObserver mIDS6ResumeDiagnosticSessionObserver;
    private TextView txtvwGDNNumber, txtvwCreatedDate, txtvwCreatedName, txtvwCreatedBy, txtvwESN, txtvwServiceModel, imgvwArrow, imgvwMenuIcon, imgvwLockIcon, txtvwClosedOn;
    /**
     * Original text colors, captured once so a recycled row that was grayed can be restored for a
     * local-mode item.
     */
    private ColorStateList menuIconColors;
    /**
     * Replaced on every bind; the click listeners read it when clicked, so they report the row's
     * current item.
     */
    private DiagnosticSessionDataOM mItem;
    private String sesssionStatus = "";
    Context context;

    public DS6ResumeDiagnosticSessionViewHolder(View itemView, IDataObserver dataObserver) {
        super(itemView, dataObserver);
        context = itemView.getContext();
        mIDS6ResumeDiagnosticSessionObserver = (IDS6ResumeDiagnosticSessionObserver) dataObserver;
        txtvwGDNNumber = (TextView) itemView.findViewById(R.id.txtvwGDNNumber);
        txtvwCreatedDate = (TextView) itemView.findViewById(R.id.txtvwCreatedDate);
        txtvwClosedOn = (TextView) itemView.findViewById(R.id.txtvwClosedOn);
        txtvwCreatedName = (TextView) itemView.findViewById(R.id.txtvwCreatedName);
        txtvwCreatedBy = (TextView) itemView.findViewById(R.id.txtvwCreatedBy);
        txtvwESN = (TextView) itemView.findViewById(R.id.txtvwESN);
        txtvwServiceModel = (TextView) itemView.findViewById(R.id.txtvwServiceModel);
        imgvwArrow = (TextView) itemView.findViewById(R.id.imgvwArrow);
        imgvwMenuIcon = (TextView) itemView.findViewById(R.id.imgvwMenuIcon);
        menuIconColors = imgvwMenuIcon.getTextColors();
        imgvwLockIcon = (TextView) itemView.findViewById(R.id.imgvwLockIcon);
    }

    @Override
    public void bindData(Object viewDataObject, int listPosition) {
        mItem = (DiagnosticSessionDataOM) viewDataObject;
        // Each getter must return non-null, because toString is called on it before it is wrapped
        // in bold tags.
        txtvwESN.setText(Html.fromHtml(context.getResources().getString(R.string.str_ds6_esn) + " <b>" + mItem.getESN().toString() + "</b>"));
        txtvwServiceModel.setText(Html.fromHtml(context.getResources().getString(R.string.str_ds6_smn) + " <b>" + mItem.getSMN().toString() + "</b>"));
        txtvwGDNNumber.setText(Html.fromHtml("<b>" + mItem.getID().toString() + "</b>"));
        txtvwCreatedBy.setText(Html.fromHtml(context.getResources().getString(R.string.str_v4a1_created_by) + " <b>" + mItem.getCreatedBy().toString() + "</b>"));
        // Visibility is set in both branches so a recycled row never keeps the previous item's
        // closed-on state.
        if (!mItem.getClosedOn().isEmpty()) {
            txtvwClosedOn.setVisibility(View.VISIBLE);
            txtvwClosedOn.setText(Html.fromHtml(context.getResources().getString(R.string.str_ds6_closedon) + " <b>" + mItem.getClosedOn().toString() + "</b>"));
        } else {
            txtvwClosedOn.setVisibility(View.GONE);
        }
        txtvwCreatedDate.setText(Html.fromHtml(context.getResources().getString(R.string.str_ds5_created_on) + " <b>" + mItem.getCreatedOn().toString() + "</b>"));
        txtvwCreatedName.setText(Html.fromHtml(context.getResources().getString(R.string.str_v4a1_customer_name) + " <b>" + mItem.getCustomerName().toString() + "</b>"));

        imgvwMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends ID, created-on, session state and session mode in that order; the activity
                // receives state as ds1SessionType and mode as sessionState.
                mIDS6ResumeDiagnosticSessionObserver.onMenuIconClicked(mItem.getID(), mItem.getCreatedOn(), mItem.getDiagnosticSessionState(), mItem.getDiagnosticSessionMode());
            }
        });
        imgvwArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDS6ResumeDiagnosticSessionObserver.navigationToDS1(mItem.getID(), mItem.getDiagnosticSessionState());
            }
        });
        // The lock icon shows only when the state equals the closed status, ignoring case.
        if (mItem.getDiagnosticSessionState().toString().equalsIgnoreCase(DSEquimentInformationConstants.DS_STATUS_CLOSED)) {
            imgvwLockIcon.setVisibility(View.VISIBLE);
        } else {
            imgvwLockIcon.setVisibility(View.GONE);
        }
        // Local-mode rows show the menu icon in its original colors; other rows gray it out.
        if (mItem.getDiagnosticSessiontype().toString().equalsIgnoreCase(DSEquimentInformationConstants.DS6_LOCAL_MODE)) {
            imgvwMenuIcon.setVisibility(View.VISIBLE);
            imgvwMenuIcon.setTextColor(menuIconColors);
        } else {
            imgvwMenuIcon.setTextColor(ContextCompat.getColor(context, R.color.color_gray));
            // Runs after setOnClickListener above, which marks the view clickable again on each
            // bind; in the other order the gray icon would still take clicks.
            imgvwMenuIcon.setClickable(false);
        }
    }
}
