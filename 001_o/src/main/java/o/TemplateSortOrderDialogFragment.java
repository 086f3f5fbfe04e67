/*
 * Builds a sort-order dialog with three checkboxes and three matching rows, each of which reports
 * a code to a SortOrderPresenter: "0" for newest first, "1" for template name and "2" for oldest
 * first. onAttach must run first to bind the host activity as the listener. onCreateDialog then
 * inflates the layout, preselects a box from the arguments and only afterwards attaches the change
 * listeners. onSortOrderSelected passes the chosen order to the host and then calls j_(), which
 * the cancel button also calls.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;

/**
 * This class is used to build the alertDailog which is used
 * select checkbox items to sort the information
 */

public class TemplateSortOrderDialogFragment extends BaseDialogFragment<EmptyDataOM> implements View.OnClickListener, SortOrderView {
    AlertDialog dialog;
    CheckBox newestFirstCheckBox;
    CheckBox oldestFirstCheckBox;
    CheckBox templateNameCheckBox;
    private SortOrderPresenter presenter;
    private OnSortOrderSelectedListener sortOrderListener;
    private String sortOrder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        Activity activity = U_();
        builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = U_().getLayoutInflater();
        // Inflated with a null root because AlertDialog.Builder.setView places the view in the
        // dialog afterwards.
        View view = inflater.inflate(R.layout.dialog_v3a_sort_order, null);
        // A new presenter is created each time onCreateDialog runs, with this fragment as its
        // SortOrderView.
        presenter = new SortOrderPresenter(this);
        newestFirstCheckBox = view.findViewById(R.id.chkbxSortNewestFirst);
        templateNameCheckBox = view.findViewById(R.id.chkbxtemplateName);
        oldestFirstCheckBox = view.findViewById(R.id.chkbxSortOldestFirst);
        // With no arguments nothing is preselected and sortOrder stays null.
        Bundle args = X_();
        if (args != null) {
            // The saved order is compared with the localized label strings, while choices are
            // reported as the codes "0" to "2". Only a label value therefore preselects a box, and
            // a code such as "0" matches none.
            sortOrder = args.getString(SortOrderConstants.KEY_SORT_ORDER);
            // Preselects the box whose localized label matches the passed sort order. When
            // arguments are present, the key must be set. An unmatched value leaves every box
            // unchecked.
            if (sortOrder.equals(getString(R.string.str_v3_newest)))
                newestFirstCheckBox.setChecked(true);
            else if (sortOrder.equals(getString(R.string.str_v3_template_name_sort)))
                templateNameCheckBox.setChecked(true);
            // If the argument equals the oldest label, only the oldest box is checked. No listener
            // is attached yet, so nothing reaches the presenter.
            if (sortOrder.equals(getString(R.string.str_v3_oldest)))
                oldestFirstCheckBox.setChecked(true);
        }
        // Attached after the preselection, so restoring the saved order reports nothing. Any later
        // change, checking or unchecking, reports that box's code.
        newestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.selectSortOrder("0");
            }
        });
        templateNameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.selectSortOrder("1");
            }
        });
        oldestFirstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.selectSortOrder("2");
            }
        });
        Button button = view.findViewById(R.id.btnD1aCancelDialog);
        button.setOnClickListener(this);
        // Rows report the same codes as their checkboxes, so tapping anywhere in a row selects it.
        view.findViewById(R.id.layoutSortNewestFirst).setOnClickListener(this);
        view.findViewById(R.id.layoutSortByTemplateName).setOnClickListener(this);
        view.findViewById(R.id.layoutSortOldestFirst).setOnClickListener(this);
        builder.setView(view);
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnD1aCancelDialog:
                j_();
                break;
            case R.id.layoutSortNewestFirst:
                presenter.selectSortOrder("0");
                break;
            case R.id.layoutSortByTemplateName:
                presenter.selectSortOrder("1");
                break;
            case R.id.layoutSortOldestFirst:
                presenter.selectSortOrder("2");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSortOrderSelected(String sortOrder) {
        // The listener is the host activity, assigned in onAttach.
        sortOrderListener.onSortOrderSelected(sortOrder);
        j_();
    }


    public interface OnSortOrderSelectedListener {
        public void onSortOrderSelected(String sortOrderListener);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast with a clear message when the host activity does not implement the listener.
        try {
            sortOrderListener = (OnSortOrderSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }
}
