/*
 * Dialog fragment that loads unit-of-measure groups through a data requester and shows them in a
 * vertical list. Creating the view starts the request, and the result arrives via onDataAvailable.
 * showUnitGroups then builds an adapter on the UI thread, with this dialog as the item listener.
 * Clicking or long-clicking an item closes the requester and selects that group's id. It then
 * relaunches the host activity when that activity is a SettingsActivity.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;

import java.util.List;

public class UnitsOfMeasureDialog extends BaseDialogFragment implements UnitsOfMeasureListener {

    Button cancelButton;
    RecyclerView recyclerView;
    UnitsDataRequester dataRequester;
    List<com.draravel.guidanz.ui.features.settings.model.UnitGroup> unitGroups;
    private UnitsOfMeasureListener listener;

    @Override
    public void onDataAvailable(DataModel data) {
        // The cast assumes every DataModel delivered here is a UnitGroups; any other type throws
        // ClassCastException.
        showUnitGroups((UnitGroups) data);
    }

    @Override
    public void transitionTo(Class fragmentClass) {
    }

    @Override
    public void transitionTo(Class fragmentClass, Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_q2_units_of_measure, container, false);
        ViewStyleHelper.applyStyle(requireContext().getApplicationContext(), (ViewGroup) view);

        cancelButton = view.findViewById(R.id.btnCancelUnitsOfMeasure);
        // Assigned before the requester starts, so the adapter built later receives a non-null
        // listener.
        listener = this;
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, by which time it has already been
                // assigned below.
                dataRequester.close();
            }
        });

        recyclerView = view.findViewById(R.id.rvwQ2UnitsOfMeasure);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        dataRequester = new UnitsDataRequester(this);
        // Results return through onDataAvailable, which may run off the UI thread; showUnitGroups
        // handles that.
        dataRequester.requestData();

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog, so it ends through an item choice or
        // cancellation.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void showUnitGroups(final UnitGroups groups) {
        // Adapter and RecyclerView changes must happen on the UI thread, so the update is posted
        // there.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Kept in a field so click positions from the adapter can be mapped back to the
                // same list.
                unitGroups = groups.getGroups();
                UnitGroupsAdapter adapter = new UnitGroupsAdapter(unitGroups, listener);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        dataRequester.close();
        // position indexes the list given to the adapter; for example, position 2 selects the
        // third group's id.
        dataRequester.selectUnitGroup(unitGroups.get(position).getId());

        finishWithResult();
    }

    @Override
    public void onItemLongClick(View view, int position) {
        dataRequester.close();
        // Long click takes the same path as a normal click.
        dataRequester.selectUnitGroup(unitGroups.get(position).getId());

        finishWithResult();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    /**
     * Relaunches the hosting settings activity with its own intent, without animation.
     */
    private void finishWithResult() {
        // With any other host activity, nothing happens and the dialog stays open.
        if (requireActivity() instanceof SettingsActivity) {
            Intent returnIntent = requireActivity().getIntent();
            returnIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The activity finishes before being restarted with its own intent, so the settings
            // screen is recreated and the new unit group shows.
            requireActivity().finish();
            startActivity(returnIntent);
        }
    }
}
