/*
 * Binds one field action document to a list row and opens its link when the URL text is tapped.
 * The observer handed in by the adapter must be the dashboard activity. It is cast to the observer
 * interface and, when the link is valid, to W1FieldActionDashboardActivity to start the viewer.
 */
package com.draravel.guidanz.ui.features.fieldAction.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocumentList;

public class W1ViewHolder extends GenericViewHolder {
    private TextView url, description, title;
    private IW1FieldActionDashboardObserver iw1FieldActionDashboardObserver;
    /**
     * Holds the item last bound; the click listener reads it at tap time, so a recycled row opens
     * its current item.
     */
    private FieldActionDocumentList fieldActionDocumentListList ;

    public W1ViewHolder(View itemView, IDataObserver observer) {
        super(itemView, observer);
        iw1FieldActionDashboardObserver = (IW1FieldActionDashboardObserver) observer;

        title = (TextView) itemView.findViewById(R.id.txtvwfieldActionTitle);
        description = (TextView) itemView.findViewById(R.id.txtvwDescription);
        url = (TextView) itemView.findViewById(R.id.txtvwUrl);
    }

    @Override
    public void bindData(Object modelData, int position) {
        fieldActionDocumentListList = (FieldActionDocumentList) modelData;

        // The URL text is underlined on every bind; title and description are set only for a
        // non-null item.
        url.getPaint().setUnderlineText(true);
        if (fieldActionDocumentListList != null) {
            title.setText(fieldActionDocumentListList.getTitle());
            description.setText(fieldActionDocumentListList.getDocumentDescription());
        }

        setListener();

    }

    public void setListener() {
        url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null, missing or empty link goes to getEmptyURLException instead of starting
                // an ACTION_VIEW intent with it.
                if(fieldActionDocumentListList != null && fieldActionDocumentListList.getFieldActionLink() != null
                        && !fieldActionDocumentListList.getFieldActionLink().equals("")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fieldActionDocumentListList.getFieldActionLink()));
                    ((W1FieldActionDashboardActivity) iw1FieldActionDashboardObserver).startActivity(i);
                }else {
                    iw1FieldActionDashboardObserver.getEmptyURLException();
                }
            }
        });
    }
}
