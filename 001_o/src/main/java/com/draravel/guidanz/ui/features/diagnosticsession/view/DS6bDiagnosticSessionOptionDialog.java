/*
 * Shows the options for one diagnostic session. It displays a line with the session's GDN number
 * and creation date, plus a delete entry that is enabled or greyed out according to a flag in the
 * arguments. Choosing delete opens DS6cGuardConditionDialog for confirmation, passing it the GDN
 * number and creation date, and closes this dialog. Cancel just closes it.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;

public class DS6bDiagnosticSessionOptionDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener {
    private EventFolderDetails eventFolderDetails;
    /**
     * Read from the arguments; stays false when there are none, which leaves delete enabled.
     */
    private boolean isDeleteDSDisable;
    /**
     * Read from the arguments and forwarded unchanged to the confirmation dialog.
     */
    private String gdnNumber;
    private GuidanzBaseActivity guidanzBaseActivity;
    private String createdOn;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_ds6b, null);

            // Theme colour attributes are resolved up front so both branches below can use them.
            // With resolveRefs set to true, data holds the final colour value rather than a
            // reference.
            TypedValue themeBaseTextColorTypedValue = new TypedValue();
            getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, themeBaseTextColorTypedValue, true);

            TypedValue lightGrayColorTypedValue = new TypedValue();
            getActivity().getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrayColorTypedValue, true);

            guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
            Bundle bundle = getArguments();
            if (bundle != null) {
                gdnNumber = bundle.getString(DSEquimentInformationConstants.b_GDN_NUMBER);
                 createdOn = bundle.getString(DSEquimentInformationConstants.b_CREATED_ON);
                isDeleteDSDisable=bundle.getBoolean(DSEquimentInformationConstants.b_IS_DELETE_DS_DISABLE);
                TextView ds6bDesc = (TextView) view.findViewById(R.id.txtvwDS6bDesc);

                // Both values fill the placeholders of one format resource, which DS6c also uses
                // for its own description.
                ds6bDesc.setText(getStringFromId(R.string.str_ds6b_ds6c_gdn_createdon,gdnNumber,createdOn));
            }
            Button btnDS6bCancelDialog = (Button) view.findViewById(R.id.btnDS6bCancelDialog);
            TextView txtvwD6bDelete = (TextView) view.findViewById(R.id.txtvwD6bDelete);
            btnDS6bCancelDialog.setOnClickListener(this);

            RelativeLayout imageRelativeLayout=(RelativeLayout)view.findViewById(R.id.layoutimgvwD6bDelete);
            TextView imgvwDeleteDS =  (TextView)view.findViewById(R.id.imgvwD6bDelete);


            // A disabled view does not deliver clicks, so the listener attached below only opens
            // the confirmation when deletion is allowed.
            imageRelativeLayout.setEnabled(!isDeleteDSDisable);
            // Both branches set the same glyph and font. The disabled branch also greys the icon
            // and label; the enabled branch keeps the icon's layout colour and gives the label the
            // theme text colour.
            if (!isDeleteDSDisable) {
                /* Delete icon glyph from the icon font */
                imgvwDeleteDS.setText(new String(Character.toChars(0x1F5D1)));
                imgvwDeleteDS.setTypeface(ResourcesCompat.getFont(getContext(),R.font.cmi_mobile_icon_font));
                txtvwD6bDelete.setEnabled(true);
                txtvwD6bDelete.setTextColor(themeBaseTextColorTypedValue.data);
            } else {
                imgvwDeleteDS.setText(new String(Character.toChars(0X1F5D1)));
                imgvwDeleteDS.setTypeface(ResourcesCompat.getFont(getContext(),R.font.cmi_mobile_icon_font));
                imgvwDeleteDS.setTextColor(getResources().getColor(R.color.color_gray));
                txtvwD6bDelete.setEnabled(false);
                txtvwD6bDelete.setTextColor(lightGrayColorTypedValue.data);
            }


            imageRelativeLayout.setOnClickListener(this);

            AlertDialog levelsDialog = new AlertDialog.Builder(getActivity())
                    .setView(view)
                    .create();

            return levelsDialog;
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnDS6bCancelDialog:
                    dismiss();
                    break;
                // The confirmation is shown first and then this dialog closes, leaving only DS6c
                // on screen.
                case R.id.layoutimgvwD6bDelete:
                    showDS6cDialog();
                    dismiss();
                    break;
            }

        }

        /**
         * Only the GDN number and creation date are handed over; the delete-disabled flag is not
         * passed on.
         */
        public void showDS6cDialog() {
            Bundle args = new Bundle();
            args.putString(DSEquimentInformationConstants.b_GDN_NUMBER,gdnNumber);
            args.putString(DSEquimentInformationConstants.b_CREATED_ON,createdOn);
            DS6cGuardConditionDialog ds6cGuardConditionDialog = new DS6cGuardConditionDialog();
            ds6cGuardConditionDialog.setArguments(args);
            ds6cGuardConditionDialog.show(getFragmentManager(), "dS6cGuardConditionDialog");
        }

}
