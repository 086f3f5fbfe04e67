/*
 * Shows four sort choices as checkboxes and as clickable rows. It preselects the choice whose
 * label matches the one passed in the arguments and turns any pick into a code from "0" to "3".
 * Each pick goes to a V2aSortOrderPresenter that has this dialog as its observer.
 * returnSelectionToActivity passes the code to the host activity captured in onAttach and then
 * dismisses. The calls therefore run in the order onAttach, then onCreateDialog, then user picks.
 * Cancel dismisses without reporting a choice.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V2aSortOrderPresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.IV2aSortOrderObserver;

import app.ServiceReportConstants;

/**
 * A dialog for selecting the sort order of the service activity report list
 */
public class SarSortOrderDialog extends GuidanzBaseDialog<com.draravel.guidanz.pic.EmptyDataOM> implements View.OnClickListener, IV2aSortOrderObserver {

    /**
     * Holds the display label from the arguments, not one of the codes "0" to "3".
     */
    private String selectedSortOrder = null;

    /**
     * Created in onCreateDialog; the checkbox listeners and onClick both depend on that having
     * run.
     */
    private V2aSortOrderPresenter presenter;
    /**
     * The host activity must implement this, and onAttach casts the activity to it.
     */
    public interface OnSortOrderSelectedListener {
        void onSortOrderSelected(String sortOrder);
    }

    /**
     * Set in onAttach and null before that, so returnSelectionToActivity depends on the dialog
     * being attached.
     */
    private OnSortOrderSelectedListener listener;

    /**
     * The four checkboxes are bound in onCreateDialog, and each one pairs with one code and one
     * clickable row.
     */
    CheckBox newestFirstCheckBox;
    CheckBox oldestFirstCheckBox;
    CheckBox ascendingCheckBox;
    AlertDialog dialog;
    CheckBox descendingCheckBox;

    /**
     * Called when a dialog is being created. Should prepare and return a dialog to display
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        final View layout = getActivity().getLayoutInflater().inflate(com.draravel.guidanz.R.layout.dialog_v17a_sort_order, null);


        // Created before the listeners below; its result comes back through onSortOrderSelected.
        presenter = new V2aSortOrderPresenter(this);


        // Each id is looked up in the inflated layout, not the activity, so it must exist in
        // dialog_v17a_sort_order.
        newestFirstCheckBox = (CheckBox) layout.findViewById(com.draravel.guidanz.R.id.chkbxSortNewestFirst);
        ascendingCheckBox = (CheckBox) layout.findViewById(com.draravel.guidanz.R.id.chkbxreportnameAsc);
        descendingCheckBox = (CheckBox) layout.findViewById(com.draravel.guidanz.R.id.chkbxreportnameDesc);
        oldestFirstCheckBox = (CheckBox) layout.findViewById(com.draravel.guidanz.R.id.chkbxSortOldestFirst);

        // Without arguments nothing is preselected and the checkboxes get no listeners. The rows
        // and cancel below are still wired.
        Bundle args = getArguments();
        if (args != null) {

            selectedSortOrder = args.getString(ServiceReportConstants.EXTRA_SORT_ORDER);

            // Arguments carry the localized label, so the match is against string resources; a
            // label matching none leaves every box unchecked.
            if(selectedSortOrder.equals(getString(com.draravel.guidanz.R.string.str_v17_newest)))
            {
                newestFirstCheckBox.setChecked(true);
             }
            else if (selectedSortOrder.equals(getString(com.draravel.guidanz.R.string.str_v17_ascending)))
            {
                ascendingCheckBox.setChecked(true);
             }
            else if (selectedSortOrder.equals(getString(com.draravel.guidanz.R.string.str_v17_descending)))
            {
                descendingCheckBox.setChecked(true);
            }
            else if (selectedSortOrder.equals(getString(com.draravel.guidanz.R.string.str_v17_oldest)))
            {
                oldestFirstCheckBox.setChecked(true);
            }

            // Listeners are attached only after the preselection, since setChecked fires a change
            // listener and would select and close at once.
            newestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton value1, boolean value2) {
                    // Codes must match onClick: "0" newest, "1" name ascending, "2" name
                    // descending, "3" oldest.
                    presenter.onSortOrderSelected("0");
                }
            });

            ascendingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton value1, boolean value2) {
                    // Code "1" means name ascending, the same code the ascending row sends in
                    // onClick.
                    presenter.onSortOrderSelected("1");
                }
            });

            descendingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton value1, boolean value2) {
                    // Code "2" means name descending, matching the descending row in onClick.
                    presenter.onSortOrderSelected("2");
                }
            });

            oldestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton value1, boolean value2) {
                    // Code "3" means oldest first, matching the oldest-first row in onClick.
                    presenter.onSortOrderSelected("3");

                }
            });

        }


        // Whole rows are clickable too, so tapping a row's label selects it like its checkbox.
        Button cancel = (Button) layout.findViewById(com.draravel.guidanz.R.id.btnD1aCancelDialog);
        // The dialog is the click listener for cancel and all four rows, and onClick tells them
        // apart by view id.
        cancel.setOnClickListener(this);

        RelativeLayout layoutNewestFirst = (RelativeLayout) layout.findViewById(com.draravel.guidanz.R.id.layoutSortNewestFirst);
        layoutNewestFirst.setOnClickListener(this);

        RelativeLayout layoutReportASC = (RelativeLayout) layout.findViewById(com.draravel.guidanz.R.id.layoutSortByReportNameASC);
        layoutReportASC.setOnClickListener(this);

        RelativeLayout layoutReportDESC = (RelativeLayout) layout.findViewById(com.draravel.guidanz.R.id.layoutSortByReportNameDESC);
        layoutReportDESC.setOnClickListener(this);

        RelativeLayout layoutOldestFirst = (RelativeLayout) layout.findViewById(com.draravel.guidanz.R.id.layoutSortOldestFirst);
        layoutOldestFirst.setOnClickListener(this);


        // No builder buttons; the only cancel control comes from the inflated layout.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(layout)
                .create();

        return dialog;
    }

    @Override
    public void onClick(View view) {

        // Ids not listed here are ignored.
        switch (view.getId()) {

            case com.draravel.guidanz.R.id.layoutSortNewestFirst:
                // The row codes are the same as the checkbox listener codes above, so both
                // controls for a choice report the same value.
                presenter.onSortOrderSelected("0");
                break;

            case com.draravel.guidanz.R.id.layoutSortByReportNameASC:
                presenter.onSortOrderSelected("1");
                break;

            case com.draravel.guidanz.R.id.layoutSortByReportNameDESC:
                presenter.onSortOrderSelected("2");
                break;

            case com.draravel.guidanz.R.id.layoutSortOldestFirst:
                presenter.onSortOrderSelected("3");
                break;

            case com.draravel.guidanz.R.id.btnD1aCancelDialog:
                // Cancel dismisses without calling the listener, so no code reaches the activity.
                dismiss();
                break;
        }

    }

    /**
     * Forwards the code to the host activity, then closes, so a selection always dismisses the
     * dialog.
     */
    @Override
    public void returnSelectionToActivity(String sortOrder) {

        // The listener call comes before dismiss, so the activity receives the code while the
        // dialog is still attached.
        listener.onSortOrderSelected(sortOrder);
        dismiss();
    }

     /*
     * Called when the fragment attaches to the activity
     */
    @Override
    public void onAttach(Activity activity) {
        // The base class is attached first, and only then is the activity cast to the listener.
        super.onAttach(activity);
        try {
            // The host activity must implement the listener; it is captured here, before
            // onCreateDialog runs.
            listener = (OnSortOrderSelectedListener) activity;
        }
        catch (ClassCastException e) {
            // Rethrown with a message naming the activity and the required interface.
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

}
