/*
 * Lets the user rename a saved parameter group and change which parameters it holds. onCreate
 * wires up the views, the G4ParameterGroupBuilderAdapter_2 and the presenter, then asks the
 * presenter for the group's parameters using the GroupId extra. onDataAvailable loads an
 * AllParameters reply into the adapter and handles a StatusData reply after a save.
 * setSaveButtonEnable refuses a blank name, the text watcher also requires a non-empty selection,
 * and the click handler re-checks both before calling saveNewParameterList. A Success status moves
 * on to G5ManageParameterGroupsActivity_2 and closes this screen; a Failed status shows the
 * name-in-use error.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitoringParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G4BEditParameterGroupPresenter_2;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This Activity displays the screen for editing a data monitor parameter group
 */
public class G4BEditParameterGroupActivity_2 extends
        GuidanzBaseActivity<IModelDataOM> implements
        IG4BEditParameterGroupObserver_2 {
    /**
     * Set from the GroupId extra and used both to load the group's parameters and in
     * saveNewParameterList.
     */
    private String groupId;
    /**
     * Starts as the GroupName extra and is overwritten with the trimmed field text on each save
     * click.
     */
    private String groupName;
    private G4BEditParameterGroupPresenter_2 g4BEditParameterGroupPresenter;
    private RecyclerView rvG4EditParameterList;
    private G4ParameterGroupBuilderAdapter_2 g4ParameterGroupBuilderAdapter_2;
    private ImageTextCustomView imgtxtvwG4EditSave;
    private ImageTextCustomView imgtxtvwG4bMaximumSelectionWarning;
    private EditText edttxtCustomGroupName;
    private ImageTextCustomView imgtxtvwG4bErrorNameAlreadyInUse;
    TextView txtG4EditNameTitle;

    /***************************************************************************
     * ACTIVITY CALL BACK METHODS
     **************************************************************************/


    /**
     * OnCreate method of the Activity
     *
     * @param savedInstanceState Bundle
     *                           This Method is called when Activity loaded into the memory
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //SET VIEW
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(
                R.layout.activity_g4b_edit_parameter_group_2, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_g4_edit_group), true, 128200);
        initialize();
        // Order matters here. init finds the views and creates the adapter that setValue and
        // setListener then configure, and the presenter is created before the intent branch calls
        // requestData on it.
        init();
        setValue();
        setListener();

        g4BEditParameterGroupPresenter = new G4BEditParameterGroupPresenter_2(this);
        setPresenter(g4BEditParameterGroupPresenter);

        if (getIntent() != null) {
            Intent in = getIntent();
            groupId = in.getExtras().getString("GroupId");
            groupName = in.getStringExtra("GroupName");
            // setText fires the TextWatcher added in setListener, which may enable save. The
            // setSaveButtonDisable call after this branch returns the button to disabled until the
            // user edits the name.
            edttxtCustomGroupName.setText(groupName);
            // Places the cursor after the preset name.
            edttxtCustomGroupName.setSelection(edttxtCustomGroupName.getText().length());
            g4BEditParameterGroupPresenter.requestData(groupId);
        }
        setSaveButtonDisable();

    }

    /***
     *  init
     */
    public void init() {
        imgtxtvwG4bMaximumSelectionWarning = (ImageTextCustomView) findViewById(R.id.imgtxtvwG4bMaximumSelectionWarning);
        rvG4EditParameterList = (RecyclerView) findViewById(R.id.rvG4EditParameterList);
        imgtxtvwG4EditSave = (ImageTextCustomView) findViewById(R.id.imgtxtvwG4EditSave);
        edttxtCustomGroupName = (EditText) findViewById(R.id.edttxtCustomGroupName);
        imgtxtvwG4bErrorNameAlreadyInUse =
                (ImageTextCustomView) findViewById(R.id.imgtxtvwG4bErrorNameAlreadyInUse);
        txtG4EditNameTitle = (TextView) findViewById(R.id.txtG4EditNameTitle);

        g4ParameterGroupBuilderAdapter_2 = new
                G4ParameterGroupBuilderAdapter_2(this);
        rvG4EditParameterList.setAdapter(g4ParameterGroupBuilderAdapter_2);
    }

    /***
     *  setValue
     */
    public void setValue() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        rvG4EditParameterList.setLayoutManager(linearLayoutManager);
        rvG4EditParameterList.setItemAnimator(new DefaultItemAnimator());

        setSaveButtonDisable();

    }

    /***
     *  setListener
     */
    public void setListener() {

        imgtxtvwG4EditSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text replaces groupName, so "  Engine  " is saved as "Engine".
                groupName = edttxtCustomGroupName.getText().toString().trim();
                ArrayList<String> mSelectedList =
                        g4ParameterGroupBuilderAdapter_2.getSelectedList();
                // Both checks repeat the rules the text watcher applies: if either the selection
                // or the name is empty, the button is disabled and no save request is sent.
                if (mSelectedList == null || mSelectedList.isEmpty()) {
                    setSaveButtonDisable();
                    return;
                }
                if (groupName == null || groupName.isEmpty()) {
                    setSaveButtonDisable();
                    return;
                }
                g4BEditParameterGroupPresenter.saveNewParameterList(groupId, groupName, mSelectedList);
            }
        });

        edttxtCustomGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. A blank trimmed name disables save; otherwise save is
                // enabled only when the adapter reports at least one selected parameter. For
                // example, the name Pumps with two parameters checked enables it.
                if (edttxtCustomGroupName.getText().toString().trim().isEmpty()) {
                    setSaveButtonDisable();
                } else {
                    if (g4ParameterGroupBuilderAdapter_2.getSelectedList().isEmpty()) {
                        setSaveButtonDisable();
                    } else {
                        setSaveButtonEnable();
                    }
                }
            }
        });

    }


    @Override
    public void onDataAvailable(final IModelDataOM modelData) {
        super.onDataAvailable(modelData);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (modelData instanceof AllParameters) {
                    // The new list is handed over before checkCurrentSelection, so the selection
                    // check works on the freshly loaded parameters.
                    g4ParameterGroupBuilderAdapter_2.updateList(((AllParameters) modelData).getMonitoringParameters());
                    g4ParameterGroupBuilderAdapter_2.checkCurrentSelection();
                }
                if (modelData instanceof StatusData) {
                    StatusData data = (StatusData) modelData;
                    // Status is matched ignoring case. On success, the status message is passed to
                    // the group management screen, and finish removes this editor so that back
                    // does not return to it. Any status other than Success or Failed changes
                    // nothing.
                    if (data.getStatus().equalsIgnoreCase("Success")) {
                        Bundle mSuccessPageParams = new Bundle();
                        mSuccessPageParams.putString("StatusMessage", data.getStatusMessage());
                        transitionTo(G5ManageParameterGroupsActivity_2.class, mSuccessPageParams);
                        finish();
                    }
                    if (data.getStatus().equalsIgnoreCase("Failed")) {
                        // Nothing in this class hides the error view again once it is shown.
                        imgtxtvwG4bErrorNameAlreadyInUse.setVisibility(View.VISIBLE);
                        imgtxtvwG4bErrorNameAlreadyInUse.setImage(59697);
                    }
                }
            }
        });


    }

    /**
     * Maximum Selection MonitoringParameter list
     */
    public boolean maximumSelectionOfParameters() {

        // Counts selected parameters against a cap of 30 and keeps the warning view in step with
        // the count. Reaching 30 while the warning is hidden shows it and stops counting; a count
        // below 30 hides it; a count of zero also disables save. Returns true only when the final
        // count is exactly 30. For example, 12 selected hides the warning and returns false, while
        // 30 selected returns true.
        int counter = 0;
        boolean isMaximumParameter = false;

        List<MonitoringParameter> mMonitoringParameterList = g4ParameterGroupBuilderAdapter_2.getList();

        for (MonitoringParameter mMonitoringParameter : mMonitoringParameterList) {
            if (mMonitoringParameter.getSelected()) {
                counter++;
            }

            // The visibility test limits the early break to the first time the cap is reached. If
            // the warning is already visible, the loop keeps counting the remaining entries.
            if (counter == 30 && imgtxtvwG4bMaximumSelectionWarning.getVisibility() == View.GONE) {
                imgtxtvwG4bMaximumSelectionWarning.setVisibility(View.VISIBLE);
                imgtxtvwG4bMaximumSelectionWarning.setImage(8505);
                break;
            }
        }
        if (counter < 30) {
            imgtxtvwG4bMaximumSelectionWarning.setVisibility(View.GONE);
        }

        // Only a zero count changes the save button here; a non-zero count does not enable it.
        if (counter == 0) {
            setSaveButtonDisable();
        }

        if (counter == 30)
            isMaximumParameter = true;

        return isMaximumParameter;
    }

    public void setSaveButtonEnable() {
        // This guard applies to every caller: with a blank trimmed name, the button stays in
        // whatever state it is in.
        if (edttxtCustomGroupName.getText().toString().trim().isEmpty())
            return;
        // Both button states set the same image value and text style. They differ only in colors
        // (white on medium blue versus light gray on gray) and in the enabled flag.
        imgtxtvwG4EditSave.setImage(8690);
        imgtxtvwG4EditSave.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwG4EditSave.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwG4EditSave.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwG4EditSave.setBackgroundColor(ContextCompat.getColor(this, R.color.color_medium_blue));
        imgtxtvwG4EditSave.setEnabled(true);
    }

    public void setSaveButtonDisable() {
        imgtxtvwG4EditSave.setImage(8690);
        imgtxtvwG4EditSave.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_light_gray));
        imgtxtvwG4EditSave.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwG4EditSave.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_light_gray));
        imgtxtvwG4EditSave.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray));
        imgtxtvwG4EditSave.setEnabled(false);
    }

    /**
     * On resume
     */
    @Override
    protected void onResume() {
        super.onResume();

        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // The title and the name label are set again on each resume, not only in onCreate.
        setTitle(getResources().getString(R.string.str_g4_edit_group), true, 128200);
        txtG4EditNameTitle.setText(getString(R.string.str_g4_parameter_group_name));
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }

    /**
     *  Configure chyron tabs
     */
    @Override
    protected void configureChyronTabs() {

    }

    /**
     * has back button
     * @return boolean
     */
    @Override
    protected boolean hasBackButton() {
        // The back button and options menu are on, and the chyron is off, which matches the empty
        // configureChyronTabs.
        return true;
    }

    /**
     * has chyron
     * @return boolean
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }
    /**
     * has option menu
     * @return boolean
     */
    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
