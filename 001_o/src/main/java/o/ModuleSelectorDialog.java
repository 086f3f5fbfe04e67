/*
 * Builds a dialog that lists the modules of one device and records the user's pick. It asks the
 * presenter for the module info. When U_() implements FaultsModuleHost or CalibrationModuleHost,
 * it adds a system-level entry at the front and restores that entry's selection from the host's
 * flag. A tap goes through RecyclerTouchListener to onItemClick, which updates the selection
 * through the presenter, syncs the host flag via setSelectionState, tells the listener and closes
 * the dialog; cancel is handed to the presenter.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import java.util.ArrayList;

public class ModuleSelectorDialog extends BaseDialogFragment<DeviceInfo> implements ModuleSelectorView {

    private ModuleSelectorPresenter presenter;
    private ModuleAdapter moduleAdapter;
    private TextView titleText;
    private TextView cancelButton;
    private RecyclerView moduleList;
    /**
     * Must be set through setListener before any row is tapped, because onItemClick calls it
     * without a null check.
     */
    private ModuleSelectedListener listener;
    /**
     * Stays null when the arguments bundle lacks "SystemId", and is passed to the presenter as it
     * is.
     */
    private String systemId;

    public void setListener(ModuleSelectedListener moduleSelectedListener) {
        listener = moduleSelectedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = U_().getLayoutInflater().inflate(R.layout.dialog_module_selector, null);
        LayoutStyler.applyTo(U_().getApplicationContext(), (ViewGroup)view);
        moduleList = (RecyclerView) view.findViewById(R.id.recyclevwSelectModule);
        titleText = (TextView) view.findViewById(R.id.txtvwSelectModuleEngine);
        cancelButton = (TextView) view.findViewById(R.id.txtvwSelectModuleCancel);
        presenter = new ModuleSelectorPresenter(this);

        Bundle bundle = X_();
        if (bundle != null) {
            if (bundle.containsKey("SystemId")) systemId = bundle.getString("SystemId");
        }

        final ModulesInfo modulesInfo = presenter.getModulesInfo();

        if(U_() instanceof FaultsModuleHost) {
            FaultsModuleHost systemResult = (FaultsModuleHost) U_();

            // A new list with the system-level entry first replaces the module list, so row 0 is
            // the system-level choice and the modules follow in their original order.
            ArrayList<ModuleParameter> parameterList = new ArrayList<>();
            ModuleParameter systemLevelParameter = new ModuleParameter();
            systemLevelParameter.setSystemLevel(true);
            systemLevelParameter.setSEMName(MediaBrowserCompatItemReceiver().getString(R.string.str_system_level_faults));
            systemLevelParameter.setSelectionType("FAULTS");
            parameterList.add(systemLevelParameter);
            parameterList.addAll(modulesInfo.getModuleList());

            //restore the selection of system level entries
            if(systemResult.isSystemLevelSelected()) {
                // Each entry is marked selected exactly when it is system level, so the
                // system-level row is checked and every module row is cleared.
                for (int i = 0; i < parameterList.size(); i++) {
                    parameterList.get(i).setIsSelected(parameterList.get(i).isSystemLevel());
                }
            }

            modulesInfo.setModuleList(parameterList);
        }

        // Same construction for calibration, with its own label and selection type; if a host
        // implements both interfaces, both blocks run and each adds an entry at the front.
        if(U_() instanceof CalibrationModuleHost) {
            CalibrationModuleHost engineHost = (CalibrationModuleHost) U_();
            ArrayList<ModuleParameter> parameterList = new ArrayList<>();
            ModuleParameter systemLevelParameter = new ModuleParameter();
            systemLevelParameter.setSystemLevel(true);
            systemLevelParameter.setSEMName(MediaBrowserCompatItemReceiver().getString(R.string.str_system_level_engine_calibration));
            systemLevelParameter.setSelectionType("ENGINE_CALIBRATION");
            parameterList.add(systemLevelParameter);
            parameterList.addAll(modulesInfo.getModuleList());

            //restore the selection of system level entries
            if(engineHost.isSystemLevelSelected()) {
                for (int i = 0; i < parameterList.size(); i++) {
                    parameterList.get(i).setIsSelected(parameterList.get(i).isSystemLevel());
                }
            }

            modulesInfo.setModuleList(parameterList);
        }


        titleText.setText(modulesInfo.getDeviceName() + ", " + modulesInfo.getMarketingName());
        moduleAdapter = new ModuleAdapter(modulesInfo.getModuleList());
        moduleList.setAdapter(moduleAdapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(U_());
        moduleList.setLayoutManager(mLayoutManager);

        moduleList.JNIDtsCfgAndr_getDtsInstallPath(new RecyclerTouchListener(U_(), moduleList, new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Indexes modulesInfo.getModuleList() by row position, which relies on the adapter
                // showing that list in the same order.
                final ModuleParameter module = modulesInfo.getModuleList().get(position);
                showMessage( "SelectModule" + module.getModuleId());

                // Example: tapping the unselected system-level row sends the presenter the
                // selected module's id (or "" if none) with that row's selection type and sets the
                // host flag; tapping a module row resets that module with "NONE" and clears the
                // flag.
                if (module.isSystemLevel()) {
                    // An already selected system-level row skips the presenter and flag update but
                    // still notifies the listener and closes.
                    if (!module.getIsSelected()) {
                        //find the currently selected module (if any)
                        String currentModuleId = "";
                        // If several entries are selected, the last one in list order wins.
                        for (ModuleParameter item : modulesInfo.getModuleList())
                        {
                            if(item.getIsSelected()) { currentModuleId = String.valueOf(item.getModuleId());}
                        }

                        //update module selection
                        presenter.updateModuleSelection(currentModuleId, systemId, module.getSelectionType());
                        setSelectionState(true);
                    }
                } else {
                    //reset selection
                    presenter.updateModuleSelection(String.valueOf(module.getModuleId()), systemId, "NONE");
                    setSelectionState(false);
                }

                onActivityResult();


                // The listener is called only after the presenter and the host flag have been
                // updated.
                listener.onModuleSelected(module);
                dismissDialog();
            }

        }));

        // Cancel does not close the dialog here; that is left to the presenter.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onCancel();
            }
        });


        return new AlertDialog.Builder(U_())
                            .setView(view)
                            .create();
    }

    /**
     * Writes the flag to whichever host interfaces U_() implements; a host that implements neither
     * is left unchanged.
     */
    private void setSelectionState(boolean state) {
        if(U_() instanceof FaultsModuleHost) {
            FaultsModuleHost systemResult = (FaultsModuleHost) U_();
            systemResult.setSystemLevelSelected(state);
        }

        if(U_() instanceof CalibrationModuleHost) {
            CalibrationModuleHost engineHost = (CalibrationModuleHost) U_();
            engineHost.setSystemLevelSelected(state);
        }
    }

    public interface ItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Turns a single tap on a row into an onItemClick call without consuming any touch events.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ItemClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ItemClickListener clickListener) {

            this.listener = clickListener;
            // Because onSingleTapUp returns true, the detector reports the finger-up of a tap, so
            // only taps, not scrolls or long presses, trigger a click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent event){
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event){

            View child = view.findChildViewUnder(event.getX(),event.getY());

            // Touches outside any row, or with no listener set, are ignored; the position passed
            // on is what JNIDtsCfgAndr_setNativeLibPath returns for the child.
            if(child != null && listener != null && gestureDetector.onTouchEvent(event)){
                listener.onItemClick(child,view.JNIDtsCfgAndr_setNativeLibPath(child));
            }

            // Always false, so the RecyclerView keeps scrolling and its children still receive the
            // touch.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e){

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept){

        }
    }

    /**
     * Called through the view interface, and simply closes the dialog.
     */
    @Override
    public void dismissView() {
        dismissDialog();
    }
}
