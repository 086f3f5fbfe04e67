/*
 * Hosts the unit-group list in a titleless dialog that only its buttons or a selection close.
 * Creating the view wires the list, makes a presenter bound to this dialog and asks it for data.
 * The presenter hands the groups back through onDataAvailable, which installs a new adapter on the
 * UI thread. A row or checkbox click reaches this dialog as observer. It runs the presenter's
 * cancel handling, stores the chosen group's id and restarts the settings activity when that is
 * the host.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.settings.model.UnitGroup;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;
import com.draravel.guidanz.ui.features.settings.presenter.Q2UnitsOfMeasurePresenter;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

/**
 * This class is used to display the Units Of Measure list on a dialog.
 */
public class Q2UnitsOfMeasureDialog extends GuidanzBaseDialog<UnitGroups> implements IQ2UnitsOfMeasureObserver
{
    Button btnCancelUnitsOfMeasure;

    RecyclerView rvwQ2UnitsOfMeasure;

    Q2UnitsOfMeasurePresenter q2UnitsOfMeasurePresenter;

    /**
     * Stays null until onDataAvailable runs; both click callbacks index into it by position.
     */
    List<UnitGroup> unitGroupList;

    /**
     * Set to this dialog and handed to each adapter, so the dialog receives the row callbacks.
     */
    private IQ2UnitsOfMeasureObserver iq2UnitsOfMeasureObserver;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View dialogView = inflater.inflate(R.layout.dialog_q2_units_of_measure, container, false);

        InsiteUtil.setAllTextView(getContext().getApplicationContext(), (ViewGroup) dialogView);

        btnCancelUnitsOfMeasure = (Button) dialogView.findViewById(R.id.btnCancelUnitsOfMeasure);

        iq2UnitsOfMeasureObserver = this;

        btnCancelUnitsOfMeasure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The presenter is assigned further down in this method, which is before any click
                // can arrive.
                q2UnitsOfMeasurePresenter.onCancelButtonSelect();
            }
        });

        rvwQ2UnitsOfMeasure = (RecyclerView) dialogView.findViewById(R.id.rvwQ2UnitsOfMeasure);
        rvwQ2UnitsOfMeasure.setLayoutManager(new LinearLayoutManager(getContext()));

        q2UnitsOfMeasurePresenter = new Q2UnitsOfMeasurePresenter(this);

        // Must follow the presenter's construction; the result comes back later through
        // onDataAvailable.
        q2UnitsOfMeasurePresenter.requestData();

        return dialogView;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside the dialog no longer closes it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Navigation requests from the presenter are ignored by this dialog.
     */
    @Override
    public void transitionTo(Class activity)
    {

    }

    @Override
    public void transitionTo(Class activity, Bundle bundle)
    {

    }

    @Override
    public void onDataAvailable(final UnitGroups unitsOfMeasure)
    {
        // Data may be delivered off the main thread, so the list and adapter are updated on the UI
        // thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                unitGroupList = unitsOfMeasure.getGroups();

                // Each delivery builds a new adapter that replaces the previous one, rather than
                // refilling the old list.
                Q2UnitsOfMeasureAdapter q2UnitsOfMeasureAdapter =
                        new Q2UnitsOfMeasureAdapter(unitGroupList, iq2UnitsOfMeasureObserver);

                rvwQ2UnitsOfMeasure.setAdapter(q2UnitsOfMeasureAdapter);

                q2UnitsOfMeasureAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClickListener(View view, int positionIndex)
    {
        // The order is cancel handling, then store the clicked group's id, then restart the host.
        q2UnitsOfMeasurePresenter.onCancelButtonSelect();
        q2UnitsOfMeasurePresenter.setUnitGroup(unitGroupList.get(positionIndex).getId());
        refreshR1Activity();
    }

    @Override
    public void onCheckBoxSelectListener(View view, int positionIndex)
    {
        // Runs the same steps as a row click, so ticking the box and tapping the row have one
        // outcome.
        q2UnitsOfMeasurePresenter.onCancelButtonSelect();
        q2UnitsOfMeasurePresenter.setUnitGroup(unitGroupList.get(positionIndex).getId());
        refreshR1Activity();
    }

    @Override
    public void handleCancelClick()
    {
        // Closes the dialog.
        dismiss();
    }

    private void refreshR1Activity()
    {
        // The restart happens only inside the settings activity; any other host just gets the
        // presenter calls.
        if(getActivity() instanceof R1SettingsAndPreferencesActivity)
        {
            Intent intent = getActivity().getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The activity is finished and relaunched with its own intent, with the no-animation
            // flag, so it reloads showing the new unit group.
            getActivity().finish();
            startActivity(intent);
        }
    }
}
