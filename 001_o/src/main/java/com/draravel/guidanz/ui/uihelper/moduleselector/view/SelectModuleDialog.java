/*
 * Dialog that lets the user choose which module, or a system-wide entry, a feature should act on.
 * onCreateDialog fetches the module list through the presenter. When the host is the fault
 * analysis screen or the calibration dashboard, it also puts a system-level entry first and
 * restores that entry's selection from the host. A row tap sends the choice through the presenter,
 * stores the system-level flag back on the host, notifies the registered IMultipleModuleListener
 * and closes the dialog. Cancel goes from the view through the presenter to handleCancelClick,
 * which dismisses.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.features.dataintake.model.Module;
import com.draravel.guidanz.ui.features.ecmcalibration.view.MMJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.presenter.SelectModulePresenter;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.FEATURE_ENGINE_CALIBRATION;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.FEATURE_FAULTS;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.FEATURE_NONE;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.SYSTEM_ID;

public class SelectModuleDialog extends GuidanzBaseDialog<DeviceInfo> implements ISelectModuleObserver {

    private SelectModuleAdapter selectModuleAdapter;
    private RecyclerView recyclevwSelectModule;
    private TextView txtvwSelectModuleEngine;
    private TextView txtvwSelectModuleCancel;
    /**
     * Optional system id from the arguments. It stays null when none was supplied and is then sent
     * as null with each selection.
     */
    private String systemId;
    private IMultipleModuleListener iMultipleModuleListener;
    private SelectModulePresenter selectModulePresenter;

    /**
     * Must be set before the user taps a row, because the tap handler calls this listener without
     * a null check.
     */
    public void setDialogItemClickListener(IMultipleModuleListener itemClickListener) {
        this.iMultipleModuleListener = itemClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.dialog_module_selector, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);
        recyclevwSelectModule = (RecyclerView) view.findViewById(R.id.recyclevwSelectModule);
        txtvwSelectModuleEngine = (TextView) view.findViewById(R.id.txtvwSelectModuleEngine);
        txtvwSelectModuleCancel = (TextView) view.findViewById(R.id.txtvwSelectModuleCancel);
        // The dialog passes itself as the presenter's observer so that cancel routes back here.
        selectModulePresenter = new SelectModulePresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(SYSTEM_ID)) {
                systemId = bundle.getString(SYSTEM_ID);
            }
        }

        final ModulesInfo modulesInfo = selectModulePresenter.updateModulesInfo();

        // On the fault analysis screen, a synthetic system-level entry carrying the FAULTS feature
        // goes first, so the fetched modules start at position 1.
        if (getActivity() instanceof F1FaultAndAnalysisActivity) {
            F1FaultAndAnalysisActivity faultAndAnalysisActivity = (F1FaultAndAnalysisActivity) getActivity();
            ArrayList<Module> moduleArrayList = new ArrayList<>();
            Module module = new Module();
            module.setIsSystemLevel(true);
            module.setSEMName(getResources().getString(R.string.str_system_level_faults));
            module.setFeatureName(FEATURE_FAULTS);
            moduleArrayList.add(module);

            moduleArrayList.addAll(modulesInfo.getModuleList());
            // If the host recorded that system level was chosen last time, only that entry is
            // marked selected and every fetched module is cleared, so its radio button is the only
            // one checked.
            if (faultAndAnalysisActivity.getIsSystemLevelSelectedinMultiModule()) {
                for (int index = 0; index < moduleArrayList.size(); index++) {
                    if (moduleArrayList.get(index).getIsSystemLevel()) {
                        moduleArrayList.get(index).setIsSelected(true);
                    } else {
                        moduleArrayList.get(index).setIsSelected(false);
                    }
                }
            }

            // Both the adapter and the tap handler read modulesInfo's list, so replacing it here
            // keeps entries at the same positions in both.
            modulesInfo.setModuleList(moduleArrayList);
        }

        // Same as above for the calibration dashboard, using the ENGINE_CALIBRATION feature and
        // its own label.
        if (getActivity() instanceof MMJ4CalibrationDashboardActivity) {
            MMJ4CalibrationDashboardActivity faultAndAnalysisActivity = (MMJ4CalibrationDashboardActivity) getActivity();
            ArrayList<Module> moduleArrayList = new ArrayList<>();
            Module module = new Module();
            module.setIsSystemLevel(true);
            module.setSEMName(getResources().getString(R.string.str_system_level_engine_calibration));
            module.setFeatureName(FEATURE_ENGINE_CALIBRATION);
            moduleArrayList.add(module);
            moduleArrayList.addAll(modulesInfo.getModuleList());
            if (faultAndAnalysisActivity.getIsSystemLevelSelectedinMultiModule()) {
                for (int index = 0; index < moduleArrayList.size(); index++) {
                    if (moduleArrayList.get(index).getIsSystemLevel()) {
                        moduleArrayList.get(index).setIsSelected(true);
                    } else
                        moduleArrayList.get(index).setIsSelected(false);
                }
            }

            modulesInfo.setModuleList(moduleArrayList);
        }

        // Header reads "device name, marketing name" from the fetched info.
        txtvwSelectModuleEngine.setText(modulesInfo.getDeviceName() + ", " + modulesInfo.getMarketingName());
        selectModuleAdapter = new SelectModuleAdapter(modulesInfo.getModuleList());

        recyclevwSelectModule.setAdapter(selectModuleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclevwSelectModule.setLayoutManager(linearLayoutManager);
        // Taps are detected by RecyclerTouchListener rather than by a click listener on each row.
        recyclevwSelectModule.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclevwSelectModule,
                new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // Read from the same list the adapter shows, so on the two host screens
                        // above position 0 is the system-level entry.
                        Module module = modulesInfo.getModuleList().get(position);
                        // Starts a timing label built from the module id; setPerformanceEndTime
                        // closes it after the choice has been sent.
                        SelectModuleDialog.this.setPerformanceInfo("SelectModule" + module.getModuleId());

                        if (module.getIsSystemLevel()) {
                            // Tapping the system-level entry while it is already selected sends
                            // nothing and leaves the host flag alone, but still notifies the
                            // listener and closes.
                            if (!module.getIsSelected()) {
                                String strModuleID = "";
                                // Picks the id of a module that is still selected, to send along
                                // with the system-level feature. If several are selected the last
                                // one wins; if none is, "" is sent. Example: for [system entry, id
                                // 3 selected, id 5], "3" is sent.
                                for (Module selectedModule : modulesInfo.getModuleList()) {
                                    if (selectedModule.getIsSelected()) {
                                        strModuleID = String.valueOf(selectedModule.getModuleId());
                                    }
                                }
                                selectModulePresenter.setModuleData(strModuleID, systemId, module.getFeatureName());
                                // Records on the host that system level is now chosen; the next
                                // opening of this dialog uses this to preselect that entry.
                                SelectModuleDialog.this.setSystemLevelSelectedinMultiModule(true);
                            }
                        } else {
                            // An ordinary module is always sent with NONE, and the host's
                            // system-level flag is cleared.
                            selectModulePresenter.setModuleData(String.valueOf(module.getModuleId()), systemId, FEATURE_NONE);
                            SelectModuleDialog.this.setSystemLevelSelectedinMultiModule(false);
                        }
                        SelectModuleDialog.this.setPerformanceEndTime();
                        iMultipleModuleListener.onUserSelectedModule(module);
                        dismiss();
                    }
                }));

        txtvwSelectModuleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectModulePresenter.onCancelClick();
            }
        });

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view);
        return builder.create();
    }

    /**
     * Writes the flag to whichever of the two host screens is showing; on any other host it is not
     * stored.
     */
    private void setSystemLevelSelectedinMultiModule(boolean isSystemLevelSelected) {
        if (getActivity() instanceof F1FaultAndAnalysisActivity) {
            F1FaultAndAnalysisActivity faultAndAnalysisActivity = (F1FaultAndAnalysisActivity) getActivity();
            faultAndAnalysisActivity.setIsSystemLevelSelectedinMultiModule(isSystemLevelSelected);
        }
        if (getActivity() instanceof MMJ4CalibrationDashboardActivity) {
            MMJ4CalibrationDashboardActivity faultAndAnalysisActivity = (MMJ4CalibrationDashboardActivity) getActivity();
            faultAndAnalysisActivity.setIsSystemLevelSelectedinMultiModule(isSystemLevelSelected);
        }
    }

    @Override
    public void handleCancelClick() {
        this.dismiss();
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Turns raw touch events on a RecyclerView into single-tap callbacks without consuming them,
     * so scrolling keeps working.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView,
                              final ClickListener clickListener) {

            this.clickListener = clickListener;
            // Only onSingleTapUp returns true, so the detector reports true when a tap ends and
            // not for presses, drags or flings.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // The click fires only when the touch is over a row, a listener exists and the
            // detector sees a completed tap.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false means nothing is intercepted, so the event still reaches the
            // RecyclerView and its rows.
            return false;
        }

        /**
         * Left empty because events are never intercepted.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

    }
}
