/*
 * Lets the user rename an existing parameter group and change which monitoring parameters belong
 * to it. onCreate builds the views, reads the group id and name from the launching intent and asks
 * the presenter for the parameter list. onDataAvailable then fills the adapter and keeps the full
 * list in parameters, so the search box can filter it and later restore it. Saving is gated: the
 * save button is enabled only while the trimmed name is non-empty and the adapter reports at least
 * one selected parameter. A StatusData reply either opens the status screen or shows the name
 * error.
 */
package screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitoringParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

public class EditParameterGroupActivity extends BasePresenterActivity<ResponseData> implements EditParameterGroupView {
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private EditParameterAdapter adapter;
    private ImageTextButton saveButton;
    private ImageTextButton maxSelectionWarning;
    private EditText groupNameEditText;
    private ImageTextButton errorNameImage;
    TextView nameTitleText;
    private EditParameterGroupPresenter presenter;
    private String groupName;
    private String groupId;

    LinearLayout zeroDataLayout;
    /**
     * Full, unfiltered list from the last AllParameters reply; search filters against it and
     * restores it when cleared.
     */
    List<MonitoringParameter> parameters;

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(R.layout.activity_g4b_edit_parameter_group_2, null);
        setView(layout);
        // The same title is set again in onResume.
        setTitle(getResources().getString(R.string.str_g4_edit_group), true, 128200);
        initialize();
        // initViews must run before setupRecyclerView and setupListeners, because those use
        // recyclerView, saveButton and groupNameEditText, which it looks up.
        initViews();

        setupRecyclerView();
        setupListeners();
        isSearchPage();
        // The presenter is created after the listeners are attached; the save listener only reads
        // presenter when clicked, so this order works.
        presenter = new EditParameterGroupPresenter(this);
        setPresenter(presenter);
        // Until data arrives this list is empty, so searching before the load shows the zero-data
        // layout.
        parameters= new ArrayList<>();

        if (getIntent() != null) {
            Intent intent = getIntent();
            // The group id comes from the extras bundle and the name from a string extra; both
            // keys must match what the launching screen puts in.
            groupId = intent.getExtras().getString("GroupId");
            groupName = intent.getStringExtra("GroupName");
            groupNameEditText.setText(groupName);
            // Places the cursor at the end of the prefilled name.
            groupNameEditText.setSelection(groupNameEditText.getText().length());
            presenter.requestData(groupId);
        }
        // Save starts disabled whatever the prefilled name is; it turns on only through
        // enableSaveButton or a later name edit made while parameters are selected.
        disableSaveButton();

        cancelBtn.setOnClickListener (new View.OnClickListener () {
            public void onClick(View v) {
                // Cancelling a search clears the adapter's shared search selections, shows the
                // full list again, hides the search bar, empties the search text and closes the
                // keyboard.
                EditParameterAdapter.searchSelections.clear();
                adapter.setParameters(parameters);
                zeroDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // hasOptionsMenu always returns true in this class, so only the first branch runs.
                if(hasOptionsMenu()){
                    hideMenuAndChyron(false);
                    hideMenuIfChyronOpen();
                }else{
                    hideChyron(false);
                    hideMenu(true);
                }
            }
        });

        searchEdtText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied search box restores the full list and drops the search selections.
                if (s.toString().isEmpty()) {
                    if(parameters!=null) {
                        adapter.setParameters(parameters);
                        EditParameterAdapter.searchSelections.clear();
                    }
                } else {
                    if(adapter !=null) {
                        filterParameters(s.toString());
                        // Swipe-to-refresh is turned off while a filter is active.
                        disableSwipeToRefresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Case-insensitive substring match on the parameter name; for example, "temp" matches "Coolant
     * Temp". An empty result shows the zero-data layout and leaves the adapter's contents and
     * searchSelections as they were. A non-empty result clears searchSelections before handing the
     * subset to the adapter.
     */
    private void filterParameters(String searchText) {
        List<MonitoringParameter> filteredList = new ArrayList<>();
        if(parameters!=null) {
            for (MonitoringParameter parameter : parameters){
                // toLowerCase uses the device's default locale for both sides of the match.
                if (parameter.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(parameter);
                }
            }
            if (filteredList.isEmpty()) {
                zeroDataLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                EditParameterAdapter.searchSelections.clear();
                zeroDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setFilteredParameters(filteredList);
            }
        }
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }


    public void initViews() {
        zeroDataLayout = findViewById(R.id.layoutZeroDataFound);
        layoutSearchIcon.setVisibility(View.VISIBLE);
        maxSelectionWarning = findViewById(R.id.imgtxtvwG4bMaximumSelectionWarning);
        recyclerView = findViewById(R.id.rvG4EditParameterList);
        saveButton = findViewById(R.id.imgtxtvwG4EditSave);
        groupNameEditText = findViewById(R.id.edttxtCustomGroupName);
        errorNameImage = findViewById(R.id.imgtxtvwG4bErrorNameAlreadyInUse);
        nameTitleText = findViewById(R.id.txtG4EditNameTitle);

        // The adapter receives this activity; its layout manager is attached later in
        // setupRecyclerView.
        adapter = new EditParameterAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new ListItemAnimator());
        // Runs before the intent is read, so the button is already disabled while the group name
        // is prefilled.
        disableSaveButton();
    }


    public void setupListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed edit text replaces the name taken from the intent, so the presenter
                // always receives the current text.
                groupName = groupNameEditText.getText().toString().trim();
                ArrayList<String> selectedParameters = adapter.getSelectedParameters();
                // Repeats the enable rule at click time: with no selections or a blank name, the
                // button is disabled again instead of saving.
                if(selectedParameters == null || selectedParameters.isEmpty()){
                    disableSaveButton();
                }else{
                    if(groupName == null || groupName.isEmpty()){
                        disableSaveButton();
                    }else{
                        presenter.saveGroup(groupId, groupName, selectedParameters);
                    }
                }
            }
        });

        groupNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checked after every name edit: a blank name disables, otherwise the current
                // selections decide.
                if (groupNameEditText.getText().toString().trim().isEmpty()) {
                    disableSaveButton();
                } else {
                    ArrayList<String> arraylist = adapter.getSelectedParameters();
                    if (arraylist.isEmpty()) {
                        disableSaveButton();
                    } else {
                        enableSaveButton();
                    }
                }
            }
        });
    }

    @Override
    public void onDataAvailable(ResponseData t) {
        super.onDataAvailable(t);
        // The loading flag is cleared before the UI work is posted.
        isDataLoading = false;
        // The view changes are posted to the UI thread because views may only be touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (t instanceof AllParameters) {
                    adapter.setParameters(((AllParameters) t).getMonitoringParameters());
                    // The adapter and parameters hold the same list reference returned by the
                    // response.
                    parameters = ((AllParameters) t).getMonitoringParameters();
                }
                if (t instanceof StatusData) {
                    StatusData statusData = (StatusData) t;
                    // Status is compared case-insensitively; any value other than Success or
                    // Failed changes nothing.
                    if(statusData.getStatus().equalsIgnoreCase("Success")){
                        Bundle bundle = new Bundle();
                        bundle.putString("StatusMessage", statusData.getStatusMessage());
                        transitionTo(ParameterGroupStatusActivity.class, bundle);
                        // Finishing removes this editor from the back stack, so going back from
                        // the status screen does not return to it.
                        finish();
                    }
                    if(statusData.getStatus().equalsIgnoreCase("Failed")){
                        errorNameImage.setVisibility(View.VISIBLE);
                        // A Failed save is shown as the name-in-use error beside the name field.
                        errorNameImage.setImage(59697);
                    }
                }
            }
        });
    }

    // Shows the warning once 30 parameters are selected
    public boolean isMaxSelectionReached() {
        // Traced: at 30 selected with the warning hidden, the warning is shown and true is
        // returned; at 29 it is hidden and false is returned; at 0 save is also disabled. The
        // warning is shown only when it is currently GONE.
        int selectedCount = adapter.getSelectedParameters().size();
        if(selectedCount >= 30 && maxSelectionWarning.getVisibility() == View.GONE){
            maxSelectionWarning.setVisibility(View.VISIBLE);
            maxSelectionWarning.setImage(8505);
            }
        if (selectedCount < 30) {
            maxSelectionWarning.setVisibility(View.GONE);
        }
        if(selectedCount == 0){
            disableSaveButton();
        }
        return selectedCount >= 30;
    }

    public void enableSaveButton() {
        // A blank name blocks enabling even when other code calls this method.
        if(groupNameEditText.getText().toString().trim().isEmpty()){
            return;
        }
        saveButton.setImage(8690);
        saveButton.getIconView().setTextColor(ColorHelper.getColor(this,R.color.color_white));
        saveButton.getTextView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        saveButton.getTextView().setTextColor(ColorHelper.getColor(this,R.color.color_white));
        saveButton.setBackgroundColor(ColorHelper.getColor(this,R.color.color_medium_blue));
        saveButton.setEnabled(true);
    }


    public void disableSaveButton() {
        // Same icon and text style as enableSaveButton; only the colours and the enabled flag
        // differ.
        saveButton.setImage(8690);
        saveButton.getIconView().setTextColor(ColorHelper.getColor(this, R.color.color_light_gray));
        saveButton.getTextView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        saveButton.getTextView().setTextColor(ColorHelper.getColor(this, R.color.color_light_gray));
        saveButton.setBackgroundColor(ColorHelper.getColor(this, R.color.color_gray));
        saveButton.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The menu items are configured again on every resume, not just once.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        setTitle(getResources().getString(R.string.str_g4_edit_group), true, 128200);
        // The name label text is set again on each resume.
        nameTitleText.setText(getString(R.string.str_g4_parameter_group_name));

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends a page-loading notification for this class whenever the screen stops.
        sendPageLodingNotification(getClass());
    }
}
