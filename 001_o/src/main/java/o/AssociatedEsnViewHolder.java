/*
 * Binds one AssociatedESN record into a list row, showing its ESN, a localized reason-to-install
 * label, a bulletin heading and number for some reason codes, and an installed ECM code when one
 * exists. The constructor looks up the row's views and attaches the delete click handler once.
 * bindData is then called for each row and replaces the record the holder displays. The callback
 * passed in serves as the EsnActionListener for deletes and, cast to ConfigActivity, as the source
 * of string resources, so it must be both. A delete click always reports whichever record was
 * bound last.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.calibrationselection.model.AssociatedESN;

import java.util.List;

public class AssociatedEsnViewHolder extends GenericViewHolder {

    TypedValue typedValue;
    boolean isSelected = false;
    private EsnActionListener listener;
    private AssociatedESN esn;
    private List<AssociatedESN> esnList;

    private TextView esnValueView;
    private TextView reasonView;
    private TextView bulletinValueView;
    private TextView deleteButton;

    private TextView bulletinHeadingView;

    private TextView ecmHeadingView;
    private TextView ecmValueView;


    public AssociatedEsnViewHolder(View itemView, ViewHolderCallback callback) {
        super(itemView, callback);
        // The callback must implement EsnActionListener or this cast throws ClassCastException at
        // construction time.
        listener = (EsnActionListener) callback;

        esnValueView = itemView.findViewById(R.id.txtvwESNValue);
        reasonView = itemView.findViewById(R.id.txtvwReasonToInstallValue);
        bulletinValueView = itemView.findViewById(R.id.txtvwTSBNumberValue);
        deleteButton = itemView.findViewById(R.id.imgvwDeleteAddedESN);
        bulletinHeadingView = itemView.findViewById(R.id.txtvwTSBNumberHeading);
        ecmHeadingView = itemView.findViewById(R.id.txtvwInstalledECMCodeHeading);
        ecmValueView = itemView.findViewById(R.id.txtvwInstalledECMCodeValue);
        // Registered only once per holder; the handler reads the esn field when clicked, so it
        // reports the currently bound record rather than one captured here.
        setupDeleteListener();
    }

    @Override
    public void bindData(Object data, int position) {
        // Kept in a field so the delete handler can read it later; data must be an AssociatedESN.
        esn = (AssociatedESN) data;
        esnValueView.setText(esn.getEsn());

        // Show the reason to install and, for bulletin-based reasons, the bulletin heading and number
        switch (esn.getReasonToInstall()) {
            // The reason code must be non-null, since switching on a null String throws
            // NullPointerException. RD01, RD05 and RD07 hide the bulletin views, while RD02, RD03,
            // RD04 and RD06 show them under a code-specific heading. Every case sets visibility
            // itself so that rebinding this holder to another record does not leave an earlier
            // record's bulletin views showing.
            case "RD01":
                // String resources are reached by casting the listener to ConfigActivity, which
                // throws if the callback is not that activity.
                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD01));
                bulletinHeadingView.setVisibility(View.GONE);
                bulletinValueView.setVisibility(View.GONE);
                break;
            case "RD02":
                bulletinHeadingView.setVisibility(View.VISIBLE);
                bulletinValueView.setVisibility(View.VISIBLE);

                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD02));

                bulletinHeadingView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_viewCN));
                bulletinValueView.setText(esn.getBulletinNumber());
                break;
            case "RD03":
                bulletinHeadingView.setVisibility(View.VISIBLE);
                bulletinValueView.setVisibility(View.VISIBLE);

                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD03));

                bulletinHeadingView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_viewTRPN));
                bulletinValueView.setText(esn.getBulletinNumber());
                break;
            case "RD04":
                bulletinHeadingView.setVisibility(View.VISIBLE);
                bulletinValueView.setVisibility(View.VISIBLE);

                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD04));

                bulletinHeadingView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_viewATCN));
                bulletinValueView.setText(esn.getBulletinNumber());
                break;
            case "RD05":
                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD05));
                bulletinHeadingView.setVisibility(View.GONE);
                bulletinValueView.setVisibility(View.GONE);
                break;
            case "RD06":
                bulletinHeadingView.setVisibility(View.VISIBLE);
                bulletinValueView.setVisibility(View.VISIBLE);

                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD06));

                bulletinHeadingView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_viewTSBN));
                bulletinValueView.setText(esn.getBulletinNumber());break;
            case "RD07":
                reasonView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_RD07));
                bulletinHeadingView.setVisibility(View.GONE);
                bulletinValueView.setVisibility(View.GONE);
                break;
        }

        // The ECM code must be non-null here; an empty string hides both ECM views instead of
        // showing a blank heading.
        if (!esn.getInstalledECMCode().isEmpty()) {
            ecmHeadingView.setVisibility(View.VISIBLE);
            ecmValueView.setVisibility(View.VISIBLE);
            ecmHeadingView.setText(((ConfigActivity) listener).getResources().getString(R.string.str_installedECMCode));
            ecmValueView.setText(esn.getInstalledECMCode());
        }
        else {
            ecmHeadingView.setVisibility(View.GONE);
            ecmValueView.setVisibility(View.GONE);
        }
    }

    /**
     * Calling this again replaces the earlier click listener on the delete button rather than
     * adding a second one.
     */
    public void setupDeleteListener() {
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound record's four values one by one rather than the object itself.
                listener.handleDeleteEsn(esn.getEsn(), esn.getInstalledECMCode(), esn.getReasonToInstall(), esn.getBulletinNumber());
            }
        });
    }
}
