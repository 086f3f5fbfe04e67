/*
 * Shows a dialog of three sort choices and reports the one picked as a code. The current order
 * arrives in the arguments as a display string, and the matching box is checked before any
 * listener exists. After that, every checkbox change and every row tap sends its code to a
 * SortOrderClickHandler built with this dialog as its SortOrderCallback. onSortOrderChosen then
 * hands the code to the host activity cached in onAttach and dismisses the dialog. Cancel
 * dismisses without reporting anything.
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

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

/**
 * Lets the user pick one sort order and reports it to the host activity as a code: "0" is newest
 * first, "1" is VIN and "2" is oldest first.
 */
public class EventFolderSortOrderDialogFragment extends BaseDialogFragment<EmptyDataOM> implements View.OnClickListener, SortOrderCallback {

    public interface OnSortOrderSelectedListener {
        void onSortOrderSelected(String sortOption);
    }

    /**
     * Holds the dialog that onCreateDialog builds and returns.
     */
    AlertDialog dialog;

    CheckBox newestFirstCheckBox;
    CheckBox vinCheckBox;
    CheckBox oldestFirstCheckBox;

    /**
     * Holds the display string from the arguments, not one of the codes the dialog reports.
     */
    private String sortOrder;

    /**
     * Created at the start of onCreateDialog, before any listener that calls it is attached.
     */
    private SortOrderClickHandler sortOrderClickHandler;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog, so it is in place
     * before any choice can be reported.
     */
    private OnSortOrderSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflate layout
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_d1a_sort_order, null);

        // Initialize click handler
        sortOrderClickHandler = new SortOrderClickHandler(this);

        // Get checkboxes from the layout
        newestFirstCheckBox = view.findViewById(R.id.chkbxSortNewestFirst);
        vinCheckBox = view.findViewById(R.id.chkbxequipmentId);
        oldestFirstCheckBox = view.findViewById(R.id.checkboxOldestEventFolder);

        // Get the current sort order from the arguments
        Bundle bundleArgs = getArguments();
        // Without arguments no box is prechecked. With arguments the sort order string must be
        // present, since equals is called on it directly.
        if (bundleArgs != null) {
            // The argument holds the sort order as its display string, compared against the string
            // resources, not as a code.
            sortOrder = bundleArgs.getString(EventFolderArgsConstants.SORT_ORDER);

            // Set the corresponding checkbox based on the current sort order
            if (sortOrder.equals(getString(R.string.str_d1_sort_order_newest_first))) {
                // For example, an argument equal to the newest-first string checks only this box;
                // the listeners are not yet attached, so nothing is reported.
                newestFirstCheckBox.setChecked(true);
            } else if (sortOrder.equals(getString(R.string.str_d1_sort_order_vin))) {
                vinCheckBox.setChecked(true);
            }

            // This test is separate from the chain above and checks the oldest-first box only when
            // the string matches that resource.
            if (sortOrder.equals(getString(R.string.str_d1_sort_order_oldest_first))) {
                oldestFirstCheckBox.setChecked(true);
            }
        }

        // Listeners are attached only after the checkboxes are prefilled, so restoring the current
        // order does not trigger a selection. Any change, including unchecking, counts as choosing
        // that option.
        newestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Nothing here unchecks the other boxes, so a prechecked box stays checked when
                // another one is picked.
                sortOrderClickHandler.onSortOrderClicked("0");
            }
        });

        vinCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sortOrderClickHandler.onSortOrderClicked("1");
            }
        });

        oldestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sortOrderClickHandler.onSortOrderClicked("2");
            }
        });

        // Cancel Button
        Button cancelButton = view.findViewById(R.id.btnD1aCancelDialog);
        // Shares onClick with the three rows; the view id decides the action there.
        cancelButton.setOnClickListener(this);

        // Sort by newest first layout
        RelativeLayout layoutSortNewestFirst = view.findViewById(R.id.layoutSortNewestFirst);
        // Tapping a whole row selects the same code as its checkbox.
        layoutSortNewestFirst.setOnClickListener(this);

        // Sort by vin layout
        RelativeLayout layoutSortVin = view.findViewById(R.id.layoutSortByVIN);
        layoutSortVin.setOnClickListener(this);

        // Sort by oldest first layout
        RelativeLayout layoutSortOldestFirst = view.findViewById(R.id.layoutSortOldestFirst);
        layoutSortOldestFirst.setOnClickListener(this);

        // build dialog
        dialog = new AlertDialog.Builder(requireActivity())
                .setView(view)
                .create();

        return dialog;    }

    @Override
    public void onClick(View v) {
        // Ids other than the four handled fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnD1aCancelDialog:
                // Closes the dialog without calling the host listener.
                dismiss();
                break;

            case R.id.layoutSortOldestFirst:
                sortOrderClickHandler.onSortOrderClicked("2");
                break;

            case R.id.layoutSortNewestFirst:
                sortOrderClickHandler.onSortOrderClicked("0");
                break;

            case R.id.layoutSortByVIN:
                sortOrderClickHandler.onSortOrderClicked("1");
                break;
        }
    }

    /**
     * Forwards the chosen code to the host and closes the dialog.
     */
    @Override
    public void onSortOrderChosen(String sortingOrderType) {
        // Relies on onAttach having run; the code string reaches the host unchanged.
        listener.onSortOrderSelected(sortingOrderType);
        dismiss();
    }

    /**
     * The host activity must implement OnSortOrderSelectedListener. Otherwise attaching fails with
     * a message naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnSortOrderSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }
}
