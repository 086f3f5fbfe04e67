/*
 * Shows one field-action document as a list row. bindData fills the title and description from the
 * bound FieldActionDocumentList, underlines the link view and sets its click handler. A click
 * opens the document's link in an ACTION_VIEW activity, or calls onLinkMissing when there is no
 * link. The callback passed to the constructor is cast to DocumentActionListener and later to
 * HostActivity without checks, so it has to be both.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R.id;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocumentList;

public class DocumentViewHolder extends GenericViewHolder {
    private TextView titleView;
    private TextView descriptionView;
    private TextView urlView;
    private FieldActionDocumentList documentList;
    private DocumentActionListener listener;

    /**
     * Instantiates a new document view holder.
     *
     * @param view     the view
     * @param callback the callback
     */
    public DocumentViewHolder(View view, ViewHolderCallback callback) {
        super(view, callback);
        listener = (DocumentActionListener) callback;
        titleView = view.findViewById(id.txtvwfieldActionTitle);
        descriptionView = view.findViewById(id.txtvwDescription);
        urlView = view.findViewById(id.txtvwUrl);
    }

    @Override
    public void bindData(Object object, int context) {
        documentList = (FieldActionDocumentList) object;
        urlView.getPaint().setUnderlineText(true);
        // A null item leaves the title and description showing whatever text they held before. The
        // click handler is still bound, and a click then reports a missing link.
        if (documentList != null) {
            titleView.setText(documentList.getTitle());
            descriptionView.setText(documentList.getDocumentDescription());
        }
        bindLinkClick();
    }


    /**
     * Opens the document link on click, or tells the listener when the document has no link.
     */
    public void bindLinkClick() {
        urlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null link and an empty link both go to onLinkMissing. Any other string is
                // passed to Uri.parse as it is.
                if (documentList != null && documentList.getFieldActionLink() != null
                        && !documentList.getFieldActionLink().equals("")) {
                    String url = documentList.getFieldActionLink();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ((HostActivity) listener).startActivity(intent);
                } else {
                    listener.onLinkMissing();
                }
            }
        });
    }
}
