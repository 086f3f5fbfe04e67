/*
 * Lets the user pick monitoring parameters and either save them under a new group name or start
 * monitoring them at once as an unnamed group. onCreate builds the views, reads an optional source
 * group id, group name and list of names already in use from the intent, prefills a copy-of name,
 * and asks the presenter for the parameter list. The presenter answers through onDataAvailable and
 * NavigateG2ForAnonymousMonitoring. The checked rows live in static fields of
 * G4ParameterGroupBuilderAdapter_2 that outlast this screen, which is why mCheckedItems is cleared
 * on back and on refreshView. The Save and Monitor buttons are restyled only through the four
 * enable/disable helpers, and Save also needs a non-empty name.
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
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitoringParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G4CParameterGroupBuilderPresenter_2;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class G4CParameterGroupBuilderActivity_2 extends GuidanzBaseActivity<IModelDataOM> implements IG4CParameterGroupBuilderObserver_2 {

    private ImageTextCustomView imgtxtvwG4cMaximumSelectionWarning, imgtxtvwG4Save, imgtxtvwG4Monitor;
    private RecyclerView rvG4ParameterList;
    private G4ParameterGroupBuilderAdapter_2 g4ParameterGroupBuilderAdapter_2;
    private G4CParameterGroupBuilderPresenter_2 g4CParameterGroupBuilderPresenter;
    private LinearLayout layoutBottom;
    private View verticalLine;
    private EditText edttxtNewCustomGroupName;
    private TextView imgtxtvwG4cErrorNameAlreadyInUse;
    private String groupId;
    private String groupName;
    /**
     * Names that the new group may not take. init sets it to an empty list, and onCreate replaces
     * it with the "customlist" extra when that extra is present.
     */
    ArrayList<String> newGroupNameList;
    TextView txtG4NewNameTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_g4c_parameter_group_builder_2, null));
        setTitle(getResources().getString(R.string.str_g4_create_new_group), true, 128200);
        initialize();
        // init must run before setListener and before the intent is read, because both use the
        // views and adapter it creates. init also resets newGroupNameList, so the passed names
        // must be assigned after it.
        init();
        setValue();
        setListener();

        // The presenter is created only after the adapter exists, so data returned by requestData
        // always finds a list to fill.
        g4CParameterGroupBuilderPresenter = new G4CParameterGroupBuilderPresenter_2(this);
        setPresenter(g4CParameterGroupBuilderPresenter);
        // groupId and groupName stay null when the extras are absent, and a null groupId is still
        // passed to requestData below.
        if(getIntent() != null){
            Intent intent = getIntent();
            groupId = intent.getStringExtra("GroupId");
            groupName = intent.getStringExtra("GroupName");
            ArrayList<String> passedNames = (ArrayList<String>) getIntent().getSerializableExtra("customlist");
            if (passedNames != null) {
                newGroupNameList = passedNames;
            }

            if (groupName !=null && !groupName.isEmpty() ){
                // With groupName "Engine" the field is filled with the formatted copy-of string.
                // The cursor is then moved to the end so typing appends to that text.
                edttxtNewCustomGroupName.setText( getResources().getString(R.string.str_g5_duplicate_group_copy_of, groupName));
            }
            edttxtNewCustomGroupName.setSelection(edttxtNewCustomGroupName.getText().length());
        }
            // Runs whether or not there was an intent. The parameter list arrives asynchronously
            // in onDataAvailable.
            g4CParameterGroupBuilderPresenter.requestData(groupId);

            // At this point only the name text decides the starting state. onResume re-evaluates
            // both buttons from the shared mCheckedItems right afterwards.
            if (edttxtNewCustomGroupName.getText().toString().isEmpty())
            {
                setSaveButtonDisabled();
                setMonitorButtonDisabled();
            }else {
                setSaveButtonEnabled();
                setMonitorButtonEnabled();
            }
        }

    public void init()
    {
        imgtxtvwG4cMaximumSelectionWarning = (ImageTextCustomView) findViewById(R.id.imgtxtvwG4cMaximumSelectionWarning);
        rvG4ParameterList = (RecyclerView) findViewById(R.id.rvG4ParameterList);
        imgtxtvwG4Save = (ImageTextCustomView) findViewById(R.id.imgtxtvwG4Save);
        imgtxtvwG4Monitor = (ImageTextCustomView) findViewById(R.id.imgtxtvwG4Monitor);
        verticalLine = findViewById(R.id.verticalLine);
        layoutBottom = (LinearLayout)findViewById(R.id.layoutBottom);
        edttxtNewCustomGroupName = (EditText)findViewById(R.id.edttxtNewCustomGroupName);
        imgtxtvwG4cErrorNameAlreadyInUse = (TextView)findViewById(R.id.imgtxtvwG4cErrorNameAlreadyInUse);
        txtG4NewNameTitle = (TextView) findViewById(R.id.txtG4NewNameTitle);
        g4ParameterGroupBuilderAdapter_2 = new G4ParameterGroupBuilderAdapter_2(this);
        rvG4ParameterList.setAdapter(g4ParameterGroupBuilderAdapter_2);
        newGroupNameList = new ArrayList<>();
    }

    public void setValue()
    {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvG4ParameterList.setLayoutManager(mLayoutManager);
        rvG4ParameterList.setItemAnimator(new DefaultItemAnimator());
    }

    public void setListener()
    {
        imgtxtvwG4Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newCustomGroupName = edttxtNewCustomGroupName.getText().toString().trim();

                // Ids of the checked parameters, as strings. An empty selection only greys the
                // buttons and saves nothing.
                ArrayList<String> listForSave = g4ParameterGroupBuilderAdapter_2.getSelectedList();
                if(listForSave == null || listForSave.isEmpty()){
                    setSaveButtonDisabled();
                    setMonitorButtonDisabled();
                }else{
                    setSaveButtonEnabled();
                    setMonitorButtonEnabled();
                    //call save newGroupName Api
                    if(newGroupNameList.isEmpty()){
                        if(newCustomGroupName == null || newCustomGroupName.isEmpty()){
                            setSaveButtonDisabled();
                        }else {
                            g4CParameterGroupBuilderPresenter.saveNewGroupName(groupId, newCustomGroupName, listForSave);
                        }
                    }else {
                        if(newGroupNameList.contains(newCustomGroupName)){
                            imgtxtvwG4cErrorNameAlreadyInUse.setVisibility(View.VISIBLE);
                        }else{
                            g4CParameterGroupBuilderPresenter.saveNewGroupName(groupId, newCustomGroupName, listForSave);
                        }
                    }

                }
            }
        });

        imgtxtvwG4Monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Monitoring needs only a selection, not a name.
                ArrayList<String> listForMonitor = g4ParameterGroupBuilderAdapter_2.getSelectedList();

                if(listForMonitor == null || listForMonitor.isEmpty()){
                    setSaveButtonDisabled();
                    setMonitorButtonDisabled();
                }else{
                    setSaveButtonEnabled();
                    setMonitorButtonEnabled();
                    int anonymousGroupId = 0;
                    if(listForMonitor != null && !listForMonitor.isEmpty()) {
                        // Saves the selection as an unnamed group with the localized default name
                        // and id 0. The outcome comes back through
                        // NavigateG2ForAnonymousMonitoring, not onDataAvailable.
                        g4CParameterGroupBuilderPresenter.saveAnonymousGroup(StringProvider.getString(R.string.str_g4a_anonymous_monitoring_group_name), listForMonitor, anonymousGroupId);
                    }
                }
            }
        });

        //set listener for edittext
        edttxtNewCustomGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only when the trimmed name is non-empty and the static
                // mCheckedItems has entries. The Monitor button is left as it is because it does
                // not depend on the name.
                String newName = edttxtNewCustomGroupName.getText().toString().trim();

                if(newName.isEmpty())
                {
                    setSaveButtonDisabled();
                }
                else
                {

                    if(G4ParameterGroupBuilderAdapter_2.mCheckedItems.size()==0){
                        setSaveButtonDisabled();
                    }else
                    {
                        setSaveButtonEnabled();
                    }

                }
            }
        });
    }



    @Override
    public void onDataAvailable(final IModelDataOM model)
    {
        // Presenter results may arrive off the UI thread, so every view change below is posted
        // with runOnUiThread. isDataLoading is cleared first so the base screen no longer treats a
        // load as pending.
        super.onDataAvailable(model);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Two kinds of result arrive here: AllParameters fills the list, and StatusData
                // reports the outcome of saveNewGroupName.
                if(model instanceof AllParameters)
                {
                    AllParameters allParameters = (AllParameters)model;
                    List<MonitoringParameter> params = allParameters.getMonitoringParameters();
                    g4ParameterGroupBuilderAdapter_2.updateList(params);
                }
                if (model instanceof StatusData)
                {
                    StatusData statusData = (StatusData)model;
                    // On "Success", in any letter case, the screen opens the group management
                    // screen with the status message and finishes itself.
                    if (statusData.getStatus().equalsIgnoreCase("Success"))
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("StatusMessage", statusData.getStatusMessage());
                        transitionTo(G5ManageParameterGroupsActivity_2.class,bundle);
                        finish();
                    }

                    // Any status other than "Failed" re-enables Save, which still stays off when
                    // the name field is empty.
                    if(statusData.getStatus().equalsIgnoreCase("Failed")){
                        setSaveButtonDisabled();
                    }else {
                        setSaveButtonEnabled();
                    }
                }
            }
        });
    }

    @Override
    public void NavigateG2ForAnonymousMonitoring(final StatusData statusData)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(statusData.getStatus().equalsIgnoreCase("Success"))
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("GroupId", 0);
                    transitionTo(G2DataMonitorDisplayActivity_2.class, bundle);
                }
            }
        });
    }

    public boolean maximumSelectionOfParameters()
    {
        int selectCount = 0;
        for (MonitoringParameter param :
                g4ParameterGroupBuilderAdapter_2.getList()) {

            if(param.getSelected()){
                selectCount++;
            }
            if(selectCount == 30 && imgtxtvwG4cMaximumSelectionWarning.getVisibility() == View.GONE)
            {
                imgtxtvwG4cMaximumSelectionWarning.setVisibility(View.VISIBLE);
                imgtxtvwG4cMaximumSelectionWarning.setImage(8505);
                break;
            }
        }
        if(selectCount < 30 ){
            imgtxtvwG4cMaximumSelectionWarning.setVisibility(View.GONE);
        }
        if(selectCount == 0)
        {
            setSaveButtonDisabled();
            setMonitorButtonDisabled();
        }
        if (selectCount == 30)
        {
            return true;
        }
        return false;
    }

    public void setSaveButtonEnabled()
    {
        String newName = edttxtNewCustomGroupName.getText().toString().trim();
        if(newName.isEmpty())
        {
            return;
        }
        layoutBottom.setBackgroundColor(ContextCompat.getColor(this,R.color.color_medium_blue));
        imgtxtvwG4Save.setImage(8690);
        imgtxtvwG4Save.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwG4Save.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwG4Save.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwG4Save.setBackgroundColor(ContextCompat.getColor(this,R.color.color_medium_blue));
        imgtxtvwG4Save.setEnabled(true);
        verticalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
    }

    public void setSaveButtonDisabled()
    {
        layoutBottom.setBackgroundColor(ContextCompat.getColor(this,R.color.color_gray));
        imgtxtvwG4Save.setImage(8690);
        imgtxtvwG4Save.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_light_gray));
        imgtxtvwG4Save.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwG4Save.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_light_gray));
        imgtxtvwG4Save.setBackgroundColor(ContextCompat.getColor(this,R.color.color_gray));
        imgtxtvwG4Save.setEnabled(false);
        verticalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_light_gray));
    }

    public void setMonitorButtonEnabled()
    {

        imgtxtvwG4Monitor.setImage(59942);
        imgtxtvwG4Monitor.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwG4Monitor.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwG4Monitor.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwG4Monitor.setBackgroundColor(ContextCompat.getColor(this,R.color.color_medium_blue));
        imgtxtvwG4Monitor.setEnabled(true);
    }
    public void setMonitorButtonDisabled()
    {
        imgtxtvwG4Monitor.setImage(59942);
        imgtxtvwG4Monitor.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_light_gray));
        imgtxtvwG4Monitor.getTxtCustomView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        imgtxtvwG4Monitor.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_light_gray));
        imgtxtvwG4Monitor.setBackgroundColor(ContextCompat.getColor(this,R.color.color_gray));
        imgtxtvwG4Monitor.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(G4ParameterGroupBuilderAdapter_2.mCheckedItems.size()>0){
            setSaveButtonEnabled();
            setMonitorButtonEnabled();
        }
        else {
            setSaveButtonDisabled();
            setMonitorButtonDisabled();
        }
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
        setTitle(getResources().getString(R.string.str_g4_create_new_group), true, 128200);
        txtG4NewNameTitle.setText(getString(R.string.str_g4_parameter_group_name));
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(this.getClass());
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs()
    {
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        G4ParameterGroupBuilderAdapter_2.mCheckedItems.clear();
    }
    
    @Override
    public void refreshView() {
        super.refreshView();
        G4ParameterGroupBuilderAdapter_2.mCheckedItems.clear();
    }
}
