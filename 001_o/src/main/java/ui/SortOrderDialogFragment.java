/*
 * Shows a dialog of four sort choices, each reachable through a checkbox or through its
 * surrounding row, and maps them to the codes "0" to "3". When arguments are present, the box
 * whose resource string equals the stored sort order is checked before any listener is attached. A
 * choice goes to SortOrderPresenter.selectSortOrder. onSortOrderSelected forwards the chosen value
 * to the host activity and dismisses the dialog. onAttach requires that activity to implement
 * SortOrderListener.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;

/**
 * Dialog that lets the user choose the sort order of the session list.
 */
public class SortOrderDialogFragment extends BaseDialogFragment<EmptyDataOM> implements View.OnClickListener, DialogHost
{
    /**
     * Holds the display string from the arguments, not one of the codes "0" to "3".
     */
    private String sortOrder;
    CheckBox checkBoxNewest;
    CheckBox checkBoxOldest;
    CheckBox checkBoxCreatedByMe;
    CheckBox checkBoxEsn;
    /**
     * Set by the first checkbox that becomes checked. After that, later checkbox changes forward
     * nothing. Row clicks do not consult it.
     */
    private boolean userChanged = false;
    private SortOrderListener listener;
    private SortOrderPresenter presenter;
    AlertDialog sortDialog;
    /**
     * The host activity must implement this; onAttach casts the activity to it.
     */
    public interface SortOrderListener
    {
        void onSortOrderSelected(String sortOrder);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = getHostActivity().getLayoutInflater();
        // Inflated with a null root because the AlertDialog built below supplies the parent.
        final View dialogView = inflater.inflate(R.layout.dialog_ds6a_sort_order, null);
        // A new presenter is made each time the dialog is created.
        presenter = new SortOrderPresenter(this);
        checkBoxNewest = (CheckBox)dialogView.findViewById(R.id.chbxSortNewestSessionFirst);
        checkBoxEsn = (CheckBox)dialogView.findViewById(R.id.chkbxSortByESN);
        checkBoxOldest = (CheckBox)dialogView.findViewById(R.id.checkboxOldestSessionFirst);
        checkBoxCreatedByMe = (CheckBox)dialogView.findViewById(R.id.checkboxCreatedByMeFirst);

        // pre-check the box matching the sort order passed in the arguments.
        Bundle sortConfigBundle=this.getArgumentsBundle();
        if(sortConfigBundle!=null)
        {
            // If a bundle exists, this value must be non-null, since equals is called on it below.
            sortOrder = sortConfigBundle.getString(ActionType.SORT_ORDER_KEY);

            Log.e("**DEV**","Sort Order in Dialog: "+sortOrder);
           // For example, a stored value equal to the ESN resource string checks checkBoxEsn. No
           // selection is sent, because the listeners are attached only afterwards. A value
           // matching none of the four strings leaves every box unchecked.
           if(sortOrder.equals(getResourceString(R.string.str_ds6a_sort_order_newest_first)))
           {
               checkBoxNewest.setChecked(true);
           }
            else if(sortOrder.equals(getResourceString(R.string.str_ds6a_sort_order_esn)))
           {
               checkBoxEsn.setChecked(true);
           }
            else if(sortOrder.equals(getResourceString(R.string.str_ds6a_sort_order_oldest_first)))
           {
               checkBoxOldest.setChecked(true);
           }
            else if(sortOrder.equals(getResourceString(R.string.str_ds6a_sort_order_created_by_me)))
           {
               checkBoxCreatedByMe.setChecked(true);
           }
        }

        // Unchecking passes nothing. Only a change to checked, while userChanged is still false,
        // sends code "0" for newest first.
        checkBoxNewest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (!userChanged)
                {
                        if (isChecked)
                        {
                            userChanged = true;
                            presenter.selectSortOrder("0");
                        }
                }
            }
        });

        // Same guard as above; sends code "1" for ESN order.
        checkBoxEsn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (!userChanged)
                {
                    if (isChecked)
                    {
                        userChanged = true;
                        presenter.selectSortOrder("1");
                    }
                }
            }
        });

        // Same guard; sends code "2" for oldest first.
        checkBoxOldest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (!userChanged)
                {
                    if (isChecked)
                    {
                        userChanged = true;
                        presenter.selectSortOrder("2");
                    }
                }
            }
        });

        // Same guard; sends code "3" for created-by-me first.
        checkBoxCreatedByMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (!userChanged)
                {
                    if (isChecked)
                    {
                        userChanged = true;
                        presenter.selectSortOrder("3");
                    }
                }
            }
        });

        // Cancel closes the dialog without sending any sort order.
        Button cancelDialog=(Button)dialogView.findViewById(R.id.btnD1aCancelDialog);
        cancelDialog.setOnClickListener(this);

        // Each row sends the same code as its checkbox through onClick. It does not check the box
        // or set userChanged.
        RelativeLayout newestSessionFirst = (RelativeLayout)dialogView.findViewById(R.id.layoutSortNewestSessionFirst);
        newestSessionFirst.setOnClickListener(this);

        RelativeLayout esnAlphabetical = (RelativeLayout)dialogView.findViewById(R.id.layoutSortByESN);
        esnAlphabetical.setOnClickListener(this);

        RelativeLayout oldestSessionFirst = (RelativeLayout)dialogView.findViewById(R.id.layoutSortOldestSessionFirst);
        oldestSessionFirst.setOnClickListener(this);

        RelativeLayout createdByMeFirst = (RelativeLayout)dialogView.findViewById(R.id.layoutSortCreatedByMeFirst);
        createdByMeFirst.setOnClickListener(this);


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getHostActivity()).setView(dialogView);
        sortDialog  = dialogBuilder.create();

        return sortDialog;
    }

    @Override
    public void onClick(View view)
    {
        // For example, tapping the ESN row sends "1". Ids that match no case do nothing.
        switch (view.getId())
        {
            case R.id.layoutSortNewestSessionFirst:
                presenter.selectSortOrder("0");
                break;

            case R.id.layoutSortByESN:
                presenter.selectSortOrder("1");
                break;

            case R.id.layoutSortOldestSessionFirst:
                presenter.selectSortOrder("2");
                break;

            case R.id.layoutSortCreatedByMeFirst:
                presenter.selectSortOrder("3");
                break;

            case R.id.btnD1aCancelDialog:
                dismissDialog();
                break;

            default:
                break;
        }
    }

    /**
     * listener is set in onAttach. The value is forwarded before the dialog is dismissed.
     */
    @Override
    public void onSortOrderSelected(String sortOrderType)
    {
        listener.onSortOrderSelected(sortOrderType);
        dismissDialog();
    }

    /**
     * Fails early with a ClassCastException that names the activity if it does not implement
     * SortOrderListener.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            listener = (SortOrderListener)activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }
}
