/*
 * Shows a title-less dialog that lists the locked authorization levels passed in its arguments,
 * with the level current at opening pre-checked. Tapping a row passes that level to a
 * U1UnlockDevicePresenter and closes the dialog, and the cancel text only closes it. The observer
 * method setSelectedAuthLevel forwards a level to the hosting activity. onCreateView must read the
 * arguments before setDefaultSelectedAuthLevel runs, because that method searches the array they
 * fill.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;
import com.draravel.guidanz.ui.features.mls.presenter.U1UnlockDevicePresenter;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.Arrays;

public class U1bAuthLevelSelectionDialog extends GuidanzBaseDialog<IModelDataOM> implements IU1UnlockDeviceObserver {

    private ListView listvwU1bDialogAuthLevels;
    private ArrayAdapter<String> arrayAdapter;

    /**
     * This variable is used to get the locked authorization levels of device
     */
    private String[] arrayAuthLevels;

    /**
     * This variable holds the authorization level that was selected when the dialog was opened
     */
    private String strSelectedAuthLevel;

    private U1UnlockDevicePresenter u1UnlockDevicePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_u1b_authentication_level_selector, null);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        // The presenter gets this dialog as its observer, and it must exist before a row is
        // clicked because the item listener calls it.
        u1UnlockDevicePresenter = new U1UnlockDevicePresenter(this);

        ((TextView) view.findViewById(R.id.txtvwU1bCancelDialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        listvwU1bDialogAuthLevels = (ListView) view.findViewById(R.id.listvwU1bDialogAuthLevels);
        listvwU1bDialogAuthLevels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position can index arrayAuthLevels directly because the adapter is built on that
                // same array, so row order matches array order.
                String selectedAuthLevel = arrayAuthLevels[position];
                u1UnlockDevicePresenter.setSelectedAuthLevel(selectedAuthLevel);
                dismiss();
            }
        });

        // The caller must supply the LockedAuthLevels array and the SelectedAuthLevel string.
        // Assigning them after the listener is registered is fine, since the listener reads the
        // array only when a row is clicked.
        arrayAuthLevels = getArguments().getStringArray("LockedAuthLevels");
        strSelectedAuthLevel = getArguments().getString("SelectedAuthLevel");

        arrayAdapter = new ArrayAdapter<>(getActivity().getApplicationContext(),
                R.layout.listitem_u1b_auth_level, arrayAuthLevels);
        listvwU1bDialogAuthLevels.setAdapter(arrayAdapter);

        setDefaultSelectedAuthLevel();

        return view;
    }

    /**
     * This method is used to check the auth level which was selected when the dialog was opened.
     */
    private void setDefaultSelectedAuthLevel() {
        // indexOf compares with equals, so the match is exact and case-sensitive. For levels
        // {"A","B","C"}, selected "B" gives 1, and selected "X" gives -1, which becomes row 0.
        int position = Arrays.asList(arrayAuthLevels).indexOf(strSelectedAuthLevel);
        if (position < 0) {
            /**
             * The selected level is not in the list, so fall back to the first item.
             */
            position = 0;
        }
        listvwU1bDialogAuthLevels.setItemChecked(position, true);

        /**
         * Also mark the item's own view as checked.
         */
        View selectedItem = arrayAdapter.getView(position, null,
                listvwU1bDialogAuthLevels);

        // If the listitem_u1b_auth_level layout is not a CheckedTextView, only the ListView's own
        // check state is set.
        if (selectedItem instanceof CheckedTextView) {
            ((CheckedTextView) selectedItem).setChecked(true);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside taps do not close the dialog; the cancel text and a row choice both call
        // dismiss.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void domainUnlocked(UnlockDevice unlockDevice) {

    }

    @Override
    public void showErrorBanner(com.draravel.guidanz.pic.Exception exception) {

    }

    @Override
    public void hideErrorBanner() {

    }

    /**
     * The cast requires the dialog to be shown from a U1UnlockDeviceActivity; any other host
     * throws ClassCastException.
     */
    @Override
    public void setSelectedAuthLevel(String selectedAuthLevel) {
        ((U1UnlockDeviceActivity) getActivity()).setSelectedAuthLevel(selectedAuthLevel);
    }
}
