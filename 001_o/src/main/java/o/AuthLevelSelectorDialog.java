/*
 * Presents a titleless dialog listing the locked authentication levels passed in its arguments,
 * with one entry checked in advance. The view is built in onCreateView, which reads the levels and
 * the preselected value, wraps them in an ArrayAdapter and wires two click handlers. Tapping an
 * entry hands its label to AuthLevelPresenter.selectAuthLevel, and the presenter is created with
 * this dialog as its view. Of the view callbacks only onDetailMessage acts, relaying the text to a
 * DetailMessageListener.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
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
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;

import java.util.Arrays;
import java.util.List;

public class AuthLevelSelectorDialog extends BaseDialogFragment<BaseModel> implements AuthLevelView {

    private AuthLevelPresenter presenter;
    private ListView authLevelList;
    /**
     * Labels in display order; the adapter is built from this same array, so list position i is
     * always lockedAuthLevels[i].
     */
    private String[] lockedAuthLevels;
    /**
     * Preselected label; it may be missing from the array, in which case the first entry is
     * checked instead.
     */
    private String selectedAuthLevel;
    private ArrayAdapter<String> adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View dialogView = inflater.inflate(R.layout.dialog_u1b_authentication_level_selector, null);
        AppUtils.setupViews(Z_(), (ViewGroup) dialogView);

        // The presenter reports back through this dialog's AuthLevelView methods, so it is created
        // before any item can be tapped.
        presenter = new AuthLevelPresenter(this);

        TextView txtvwCancelDialog = (TextView) dialogView.findViewById(R.id.txtvwU1bCancelDialog);
        txtvwCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuthLevelSelectorDialog.this.j_();
            }
        });

        authLevelList = (ListView) dialogView.findViewById(R.id.listvwU1bDialogAuthLevels);
        authLevelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position maps straight into the array because the adapter wraps
                // lockedAuthLevels unchanged.
                String selectedLevel = lockedAuthLevels[i];
                presenter.selectAuthLevel(selectedLevel);
                AuthLevelSelectorDialog.this.j_();
            }
        });

        // Both arguments are read after the listeners are attached, which works because no click
        // can arrive before this method returns the view.
        lockedAuthLevels = X_().getStringArray("LockedAuthLevels");
        selectedAuthLevel = X_().getString("SelectedAuthLevel");

        adapter = new ArrayAdapter<String>(U_().getApplicationContext(), R.layout.listitem_u1b_auth_level, lockedAuthLevels);
        authLevelList.setAdapter(adapter);
        selectDefaultAuthLevel();
        return dialogView;
    }

    private void selectDefaultAuthLevel() {
        // Get the position of the default selected auth level in the list, falling back to the first item
        List<String> authLevels = Arrays.asList(lockedAuthLevels);
        // indexOf returns -1 when the value is absent or null; with levels ["A", "B"] and selected
        // "C", the -1 becomes 0, so the first entry is checked.
        int selectedPosition = authLevels.indexOf(selectedAuthLevel);
        selectedPosition = (selectedPosition >= 0) ? selectedPosition : 0;
        authLevelList.setItemChecked(selectedPosition, true);

        // Get the list item (CheckedTextView) at the selected position
        View listItem = adapter.getView(selectedPosition, null, authLevelList);
        if (listItem instanceof CheckedTextView) {
            // Set it as checked
            ((CheckedTextView) listItem).setChecked(true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested on the freshly built dialog before any content is attached, so the window gets
        // no title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss() {
        //not in use

    }

    @Override
    public void onUnlockDevice(UnlockDevice unlockDevice) {
        //not in use
    }

    @Override
    public void onError(Exception e) {
        //not in use
    }

    /**
     * Whatever U_() returns must implement DetailMessageListener, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onDetailMessage(String detailMessage) {
        ((DetailMessageListener) U_()).onDetailMessage(detailMessage);
    }
}
