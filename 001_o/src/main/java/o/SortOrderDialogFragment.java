/*
 * Dialog fragment that lets the user pick one of three sort orders. It inflates the layout and
 * pre-checks the box that matches the SORT_ORDER argument. Checkbox changes and row taps are then
 * turned into codes and passed to a SortOrderPresenter, which is created with this fragment as its
 * SortOrderCallback. onSortOrderSelected forwards the reported order to the host activity, which
 * onAttach requires to implement OnSortOrderSelectedListener, and then closes the dialog.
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

public class SortOrderDialogFragment extends BaseDialogFragment<EmptyDataOM> implements View.OnClickListener,SortOrderCallback {

    /**
     * Holds the display string from the arguments, which is compared against string resources
     * rather than against the numeric codes.
     */
    private String sortOrder;
    /**
     * Set in onAttach from the host activity and used in onSortOrderSelected.
     */
    private OnSortOrderSelectedListener listener;
    private SortOrderPresenter sortOrderSelector;
    CheckBox newestFirstCheckBox;
    CheckBox engineSerialCheckBox;
    CheckBox oldestFirstCheckBox;
    AlertDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().
                getLayoutInflater().inflate(R.layout.dialog_v2a_sort_order, null);
        sortOrderSelector = new SortOrderPresenter(this);

        newestFirstCheckBox = (CheckBox) view.findViewById(R.id.chkbxSortNewestFirst);
        engineSerialCheckBox = (CheckBox) view.findViewById(R.id.chkbxequipmentId);
        oldestFirstCheckBox = (CheckBox) view.findViewById(R.id.checkboxOldestEventFolder);

        // With no arguments, no box is pre-checked.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sortOrder = bundle.getString(EventFolderArgsConstants.SORT_ORDER);
            // Only an exact match with a localized resource string checks a box; any other value
            // leaves all three unchecked.
            if (sortOrder.equals(getString(R.string.str_v2_newest))) {
                newestFirstCheckBox.setChecked(true);
            }else if (sortOrder.equals(getString(R.string.str_v2_engine_serial))) {
                engineSerialCheckBox.setChecked(true);
            }
            if (sortOrder.equals(getString(R.string.str_v2_oldest))) {
                oldestFirstCheckBox.setChecked(true);
            }
        }

        // Sort codes: "0" newest first, "1" engine serial, "2" oldest first
        newestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on both check and uncheck, because isChecked is ignored. The pre-checking
                // above happens before the listeners are attached, so it does not trigger a
                // selection.
                sortOrderSelector.selectSortOrder("0");
            }
        });
        engineSerialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sortOrderSelector.selectSortOrder("1");
            }
        });
        oldestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sortOrderSelector.selectSortOrder("2");
            }
        });


        // The cancel button and the three row layouts all route to this fragment's onClick.
        Button cancel_button = (Button) view.findViewById(R.id.btnD1aCancelDialog);
        cancel_button.setOnClickListener(this);
        RelativeLayout sort_newest_first_button = (RelativeLayout) view.findViewById(R.id.layoutSortNewestFirst);
        sort_newest_first_button.setOnClickListener(this);
        RelativeLayout sort_by_device_id_button = (RelativeLayout) view.findViewById(R.id.layoutSortByESN);
        sort_by_device_id_button.setOnClickListener(this);
        RelativeLayout sort_oldest_first_button = (RelativeLayout) view.findViewById(R.id.layoutSortOldestFirst);
        sort_oldest_first_button.setOnClickListener(this);
        // The AlertDialog uses only the custom view, with no builder buttons, so cancel is handled
        // by onClick.
        dialog = new AlertDialog.Builder(requireActivity())
        .setView(view)
        .create();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to the same code its checkbox sends; a click from any other view is
        // ignored.
        switch (view.getId()) {
            case R.id.layoutSortNewestFirst:
                sortOrderSelector.selectSortOrder("0");
                break;
            case R.id.layoutSortByESN:
                sortOrderSelector.selectSortOrder("1");
                break;
            case R.id.layoutSortOldestFirst:
                sortOrderSelector.selectSortOrder("2");
                break;
            case R.id.btnD1aCancelDialog:
                dismiss();
                break;
        }
    }

    @Override
    public void onSortOrderSelected(String sortOrder) {
        listener.onSortOrderSelected(sortOrder);
        dismiss();
    }

    public interface OnSortOrderSelectedListener {
        void onSortOrderSelected(String sortOrder);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.listener = (OnSortOrderSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }
}
