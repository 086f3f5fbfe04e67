/*
 * Binds one ECM template record into a reusable list row. bindData stores the record and shows the
 * write-to-ECM row only for one connection state. It also hides each optional text row whose value
 * is null or empty. The click listeners are attached once, in the constructor, and read the record
 * field only when clicked, so they act on the record most recently bound to this row. The callback
 * passed in is cast to ECMTemplateCallback, and later to ECMTemplateScreen, so it must implement
 * both or a ClassCastException follows.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;

public class ECMTemplateViewHolder extends GenericViewHolder {
    ECMTemplateScreen templateScreen;
    ECMTemplateCallback indicator;
    TextView templateName;
    TextView deviceName;
    TextView marketingName;
    TextView ecmImageName;
    TextView customerName;
    TextView lastModified;
    TextView templateNote;
    TextView menuButton;
    LinearLayout writeLayout;
    LinearLayout customerLayout;
    LinearLayout ecmImageLayout;
    LinearLayout dateLayout;
    ECMTemplateRecord record;

    /**
     * Every view lookup must finish before setupClickListeners runs, because that method
     * dereferences menuButton and writeLayout.
     */
    public ECMTemplateViewHolder(View itemView, ViewCallback indicator) {
        super(itemView, indicator);
        this.indicator = (ECMTemplateCallback) indicator;
        templateName = (TextView) itemView.findViewById(R.id.txtvwECMTemplateName);
        deviceName = (TextView) itemView.findViewById(R.id.txtvwECMDeviceName);
        marketingName = (TextView) itemView.findViewById(R.id.txtvwMarketingName);
        ecmImageName = (TextView) itemView.findViewById(R.id.txtvwOrigniatedECMImageName);
        customerName = (TextView) itemView.findViewById(R.id.txtvwCustomerName);
        lastModified = (TextView) itemView.findViewById(R.id.txtvwDate);
        templateNote = (TextView) itemView.findViewById(R.id.txtvwTempalteNote);
        menuButton = (TextView) itemView.findViewById(R.id.imgvwECMTemplateMenu);
        writeLayout = (LinearLayout) itemView.findViewById(R.id.layoutWriteToECM);
        customerLayout = (LinearLayout) itemView.findViewById(R.id.llCustomerName);
        ecmImageLayout = (LinearLayout) itemView.findViewById(R.id.llOrigniatedECMImageName);
        dateLayout = (LinearLayout) itemView.findViewById(R.id.lltxtvwDate);
        setupClickListeners();
    }

    @Override
    public void bindData(Object item, int position) {
        record = (ECMTemplateRecord) item;

        // The write row shows only when connected is true and ECM-image-connected is false. For
        // example, true and false gives VISIBLE, while true and true gives GONE, and so does any
        // case with connected false.
        GetCurrentState target = ((ECMTemplateScreen) indicator).fetchPICData();
        if (target.getConnected() && !target.getECMImageConnected()) {
            writeLayout.setVisibility(View.VISIBLE);
        } else {
            writeLayout.setVisibility(View.GONE);
        }
        templateName.setText(record.getTemplateName());
        // Each optional field sets VISIBLE explicitly as well as GONE, because a recycled row may
        // still be hidden from an earlier record. Null and empty strings are both treated as
        // absent.
        if (record.getDeviceName() != null && !record.getDeviceName().isEmpty()) {
            deviceName.setVisibility(View.VISIBLE);
            deviceName.setText(record.getDeviceName());
        } else {
            deviceName.setVisibility(View.GONE);
        }
        if (record.getMarketingName() != null && !record.getMarketingName().isEmpty()) {
            marketingName.setVisibility(View.VISIBLE);
            marketingName.setText(record.getMarketingName());
        } else {
            marketingName.setVisibility(View.GONE);
        }
        if (record.getOrigniatedECMImageName() != null && !record.getOrigniatedECMImageName().isEmpty()) {
            // Here the containing LinearLayout is toggled rather than the TextView, so everything
            // inside that layout hides together with the value.
            ecmImageLayout.setVisibility(View.VISIBLE);
            ecmImageName.setText(" " + record.getOrigniatedECMImageName());
        } else {
            ecmImageLayout.setVisibility(View.GONE);
        }
        if (record.getCustomerName() != null && !record.getCustomerName().isEmpty()) {
            customerLayout.setVisibility(View.VISIBLE);
            customerName.setText(" " + record.getCustomerName());
        } else {
            customerLayout.setVisibility(View.GONE);
        }
        if (record.getLastModified() != null && !record.getLastModified().isEmpty()) {
            dateLayout.setVisibility(View.VISIBLE);
            lastModified.setText(" " + record.getLastModified());
        } else {
            dateLayout.setVisibility(View.GONE);
        }
        if (record.getTemplateNote() != null && !record.getTemplateNote().isEmpty()) {
            templateNote.setVisibility(View.VISIBLE);
            templateNote.setText(record.getTemplateNote());
        } else {
            templateNote.setVisibility(View.GONE);
        }
    }

    /**
     * If a listener fires before any bindData call, record is still null. The menu path would then
     * pass null on, and the write path would throw when calling getEcmTemplateId.
     */
    public void setupClickListeners() {
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected record is stored on the screen before the dialog is built, so the
                // screen and the dialog both refer to the same record.
                ECMTemplateScreen tracker = (ECMTemplateScreen) indicator;
                tracker.setSelectedRecord(record);
                TemplateMenuDialog dialog = new TemplateMenuDialog(tracker);
                dialog.setValues(record);
                dialog.showMenu();
            }
        });
        writeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ECMTemplateScreen) indicator).writeTemplateToEcm(record.getEcmTemplateId());
            }
        });
    }
}
