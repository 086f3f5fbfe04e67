/*
 * Binds one open diagnostic session row, showing its ID, creation date, creator and customer name.
 * Tapping the row asks the screen's observer to open DSEquipmentInformationActivity to resume that
 * session.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;

public class DS5ResumeDiagnosticSessionViewHolder extends GenericViewHolder {

    private IDS5ResumeDiagnosticSessionObserver ids5ResumeDiagnosticSessionObserver;

    private LinearLayout layoutDS5ListItem;
    private TextView txtvwOpenGDN, txtvwValueCreatedOn, txtvwValueCreatedBy,
            txtvwValueCustomerName;
    private DiagnosticSessionDataOM gdnlistitem;


    private Context context;

    public DS5ResumeDiagnosticSessionViewHolder(View itemView, IDataObserver dataObserver) {

        super(itemView, dataObserver);
        context = itemView.getContext();
        layoutDS5ListItem = (LinearLayout) itemView.findViewById(R.id.layoutDS5ListItem);
        txtvwOpenGDN = (TextView) itemView.findViewById(R.id.txtvwOpenGDN);
        txtvwValueCreatedOn = (TextView) itemView.findViewById(R.id.txtvwValueCreatedOn);
        txtvwValueCreatedBy = (TextView) itemView.findViewById(R.id.txtvwValueCreatedBy);
        txtvwValueCustomerName = (TextView) itemView.findViewById(R.id.txtvwValueCustomerName);

        // The observer passed in must implement IDS5ResumeDiagnosticSessionObserver or this cast
        // throws; the activity passes itself through the adapter builder.
        ids5ResumeDiagnosticSessionObserver = (IDS5ResumeDiagnosticSessionObserver) dataObserver;

    }


    @Override
    public void bindData(Object iModelDataOM, int position) {



        // Overwritten on every bind, and the click listener reads this field when the tap happens,
        // so a recycled holder always opens the session it shows at that moment.
        gdnlistitem = (DiagnosticSessionDataOM) iModelDataOM;

        txtvwOpenGDN.setText(gdnlistitem.getID());
        txtvwValueCreatedOn.setText(gdnlistitem.getCreatedOn());
        txtvwValueCreatedBy.setText(gdnlistitem.getCreatedBy());
        txtvwValueCustomerName.setText(gdnlistitem.getCustomerName());
        layoutDS5ListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // Unlike the activity's start-new path, this passes the session ID and marks the
                // session as open, as well as setting the DS5 flag.
                extras.putString(DSEquimentInformationConstants.SELECTED_OPEN_DIAGNOSTIC_SESSION_ID, gdnlistitem.getID());
                extras.putBoolean(DSEquimentInformationConstants.IS_DIAGNOSTIC_SESSION_OPEN, true);
                extras.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
                ids5ResumeDiagnosticSessionObserver.transitionTo(DSEquipmentInformationActivity.class, extras);
            }
        });

    }
}
