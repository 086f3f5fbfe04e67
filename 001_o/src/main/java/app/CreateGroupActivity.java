/*
 * Shows a list of monitoring parameters that the user can filter with a search box, select, and
 * name, then either saves the selection as a group or starts monitoring it under a fixed anonymous
 * name. onCreate inflates and binds the views, wires the listeners, reads an optional group id,
 * source group name and list of taken names from the intent, and asks the presenter for data.
 * Presenter results come back through onDataAvailable and onMonitorGroupCreated. Both hop to the
 * UI thread and either fill the list or move on to the next screen. The selection lives in
 * ParameterAdapter's static selectedParameters, which outlives this activity, so several paths
 * here clear it explicitly. The Save and Monitor buttons are recomputed from the name text and the
 * selection count at many points rather than tracked in one place.
 */
package app;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitoringParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends BaseActivity<ResponseData> implements GroupBuilderView {
    private IconTextView saveButton;
    private ParameterAdapter adapter;
    private EditText groupNameInput;
    private LinearLayout bottomLayout;
    private IconTextView warningIcon;
    private View verticalLine;
    private IconTextView monitorButton;
    LinearLayout zeroDataLayout;
    LinearLayout mainLayout;
    TextView groupNameTitle;
    private RecyclerView parameterList;
    private GroupBuilderPresenter presenter;
    /**
     * Full, unfiltered parameter list from the last AllParameters response. Filtering and the
     * search reset read from it, while the adapter may be showing a filtered subset.
     */
    List<MonitoringParameter> parameters;
    /**
     * Group names treated as already taken. Save refuses a trimmed name found here with an exact,
     * case-sensitive match.
     */
    ArrayList<String> selectedNames;
    private TextView errorText;
    /**
     * Both stay null when the intent lacks the extras. groupId is still passed to requestData and
     * saveGroup.
     */
    private String groupId, groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_g4c_parameter_group_builder_2, null));
        // 128200 is the glyph code of the title icon
        setTitle(getResources().getString(R.string.str_g4_create_new_group), true, 128200);
        initialize();
        // bindViews must run before setupRecyclerView and setupListeners, because both dereference
        // the views and the adapter it assigns.
        bindViews();
        setupRecyclerView();
        setupListeners();
        isSearchPage();

        // The click listeners registered above read the presenter field only when clicked, so
        // assigning it after setupListeners still reaches them.
        presenter = new GroupBuilderPresenter(this);
        setPresenter(presenter);

        // Starts empty rather than null so the name watcher and onResume can call isEmpty or size
        // before any data arrives.
        parameters = new ArrayList<>();

        if (getIntent() != null) {
            Intent intent = getIntent();
            groupId = intent.getStringExtra("GroupId");
            groupName = intent.getStringExtra("GroupName");
            // When the extra is absent, the empty list created in bindViews is kept, which
            // switches save to the plain non-blank-name path.
            ArrayList<String> passedNames = (ArrayList<String>) getIntent().getSerializableExtra("customlist");
            if (passedNames != null) {
                selectedNames = passedNames;
            }
            if(groupName != null && !groupName.isEmpty()){
                // A source group name means a duplicate, so the field is prefilled with the
                // formatted copy-of string built from that name.
                groupNameInput.setText(getResources().getString(R.string.str_g5_duplicate_group_copy_of, groupName));
            }
            // Puts the cursor after any prefilled text.
            groupNameInput.setSelection(groupNameInput.getText().length());
        }
        presenter.requestData(groupId);
        //Check group name input is empty or not
        if(groupNameInput.getText().toString().isEmpty()){
            disableSaveButton();
            disableMonitorButton();
        }else{
            enableSaveButton();
            enableMonitorButton();
        }

        // Closing search clears the selection, restores the full list, collapses the search bar
        // and hides the keyboard. Setting the search text to empty also fires the search watcher's
        // empty branch, which repeats the clear and the reset.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParameterAdapter.selectedParameters.clear();
                adapter.setParameters(parameters);
                zeroDataLayout.setVisibility(View.GONE);
                parameterList.setVisibility(View.VISIBLE);
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                        InputMethodManager.RESULT_UNCHANGED_SHOWN);
                // hasOptionsMenu returns true in this class, so the first branch is the one taken.
                if (hasOptionsMenu()) {
                    hideMenuAndChyron(false);
                    hideMenuIfChyronOpen();
                } else {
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
                // An empty query restores the full list and drops the selection. Any other text
                // re-filters on every keystroke.
                if (s.toString().isEmpty()) {
                    if (parameters != null) {
                        ParameterAdapter.selectedParameters.clear();
                        adapter.setParameters(parameters);
                    }
                    zeroDataLayout.setVisibility(View.GONE);
                    parameterList.setVisibility(View.VISIBLE);
                } else {
                    if (adapter != null) {
                        filterParameters(s.toString());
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
     * Keeps the parameters whose name contains the text, ignoring case; for example "oil" matches
     * "Oil Pressure". When nothing matches, only the zero-data view is shown, and the adapter's
     * previous contents and selection are left as they were. A match set clears the selection
     * before it is shown, so items picked under an earlier query are dropped.
     */
    private void filterParameters(String text) {
        final List<MonitoringParameter> list = new ArrayList<>();
        if (parameters != null) {
            for (MonitoringParameter productNameObject : parameters) {
                if (productNameObject.getName().toLowerCase().contains(text.toLowerCase())) {
                    list.add(productNameObject);
                }
            }
            if (list.isEmpty()) {
                zeroDataLayout.setVisibility(View.VISIBLE);
                parameterList.setVisibility(View.GONE);
            } else {
                ParameterAdapter.selectedParameters.clear();
                zeroDataLayout.setVisibility(View.GONE);
                parameterList.setVisibility(View.VISIBLE);
                adapter.setFilteredParameters(list);
            }
        }
    }

    public void bindViews() {
        warningIcon = findViewById(R.id.imgtxtvwG4cMaximumSelectionWarning);
        zeroDataLayout = findViewById(R.id.layoutZeroDataFound);
        mainLayout = findViewById(R.id.llMain);
        // layoutSearchIcon comes from the base class and is made visible here.
        layoutSearchIcon.setVisibility(View.VISIBLE);
        parameterList = findViewById(R.id.rvG4ParameterList);
        saveButton = findViewById(R.id.imgtxtvwG4Save);
        monitorButton = findViewById(R.id.imgtxtvwG4Monitor);
        verticalLine = findViewById(R.id.verticalLine);
        bottomLayout = findViewById(R.id.layoutBottom);
        groupNameInput = findViewById(R.id.edttxtNewCustomGroupName);
        errorText = findViewById(R.id.imgtxtvwG4cErrorNameAlreadyInUse);
        groupNameTitle = findViewById(R.id.txtG4NewNameTitle);
        adapter = new ParameterAdapter(this);
        parameterList.setAdapter(adapter);
        // Reset to empty on every bind; onCreate later replaces it from the intent when the extra
        // exists.
        selectedNames = new ArrayList<String>();
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    public void clearItemCache() {
        // Clears the adapter's static cache, which is shared across adapter instances.
        ParameterAdapter.itemCache.clear();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parameterList.setLayoutManager(layoutManager);
        parameterList.setItemAnimator(new ParameterItemAnimator());
    }

    public void setupListeners() {
        // Save first re-checks the selection and stops with both buttons disabled if nothing is
        // selected. Without a taken-names list, a non-blank name is enough to save. With one, a
        // taken name only reveals the error text; for example, with taken names ["Engine"], an
        // input of " Engine " is rejected while "engine" is saved. Only the second path clears the
        // selection after calling saveGroup.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String newName = groupNameInput.getText().toString().trim();
                final ArrayList<String> codenames = adapter.getSelectedCodenames();
                if (codenames != null && !codenames.isEmpty()) {
                    enableSaveButton();
                    enableMonitorButton();
                } else {
                    disableSaveButton();
                    disableMonitorButton();
                    return;
                }
                if (selectedNames.isEmpty()) {
                    if (newName != null && !newName.isEmpty()){
                        if (codenames != null) {
                            presenter.saveGroup(groupId, newName, codenames);
                        }
                    } else {
                        disableSaveButton();
                    }
                } else {
                    if (selectedNames.contains(newName)) {
                        errorText.setVisibility(View.VISIBLE);
                    } else {
                        if (codenames != null) {
                            presenter.saveGroup(groupId, newName, codenames);
                            ParameterAdapter.selectedParameters.clear();
                        }
                    }
                }
            }
        });
        // Monitoring needs a selection but no name: it passes the anonymous group-name string and
        // 0 to the presenter.
        monitorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ArrayList<String> codenames = adapter.getSelectedCodenames();
                if (codenames != null && !codenames.isEmpty()) {
                    enableSaveButton();
                    enableMonitorButton();
                } else {
                    disableSaveButton();
                    disableMonitorButton();
                    return;
                }
                if (codenames != null && !codenames.isEmpty()) {
                    String groupName = AppResources.getString(R.string.str_g4a_anonymous_monitoring_group_name);
                    presenter.startMonitoring(groupName, codenames, 0);
                }
            }
        });
        groupNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only the Save button reacts to name edits. A blank name disables it. Otherwise it is
            // disabled only when there is no selection and no loaded parameters; for example, a
            // name "A" with nothing selected but 12 parameters loaded enables it.
            @Override
            public void afterTextChanged(Editable editable) {
                final String newName = groupNameInput.getText().toString().trim();
                if (newName.isEmpty()) {
                    disableSaveButton();
                } else {
                    if(ParameterAdapter.selectedParameters.size() == 0 && parameters.isEmpty()){
                        disableSaveButton();
                    }else{
                        enableSaveButton();
                    }
                }
            }
        });
    }

    @Override
    public void onDataAvailable(ResponseData result) {
        super.onDataAvailable(result);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result instanceof AllParameters) {
                    // The adapter and the field are fed from the same getter, so later resets
                    // reuse exactly this list.
                    adapter.setParameters(((AllParameters) result).getMonitoringParameters());
                    parameters = ((AllParameters) result).getMonitoringParameters();
                }
                if (result instanceof StatusData) {
                    StatusData status = (StatusData) result;
                    // On success, the status message is passed to the saved-group screen and this
                    // activity finishes.
                    if (status.getStatus().equalsIgnoreCase("Success")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("StatusMessage", status.getStatusMessage());
                        transitionTo(GroupSavedActivity.class, bundle);
                        finish();
                    }
                    // This check still runs after a success. "Failed" disables Save, and any other
                    // status re-enables it, subject to the non-blank name check in
                    // enableSaveButton.
                    if (status.getStatus().equalsIgnoreCase("Failed")){
                        disableSaveButton();
                    } else {
                        enableSaveButton();
                    }
                }
            }
        });

    }
    @Override
    public void onMonitorGroupCreated(final StatusData result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result.getStatus().equalsIgnoreCase("Success")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("GroupId", 0);
                    transitionTo(DataMonitorActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The threshold is 30 selected codenames. At 30 or more, the warning is shown and its icon set
     * once, while it was hidden; below 30 it is hidden again. With 0 selected, both buttons are
     * also disabled. The method never enables them, and it returns whether the limit is reached:
     * for example, 30 gives true and 29 gives false.
     */
    public boolean isListFull() {
        int selectedItems = adapter.getSelectedCodenames().size();
        // show the maximum-selection warning once 30 parameters are selected
        if (selectedItems >= 30) {
            if (warningIcon.getVisibility() == View.GONE) {
                warningIcon.setVisibility(View.VISIBLE);
                warningIcon.setImage(8505);
            }
        }
        if (selectedItems < 30) {
            warningIcon.setVisibility(View.GONE);
        }
        if (selectedItems == 0) {
            disableSaveButton();
            disableMonitorButton();
        }
        return selectedItems >= 30;
    }
    /**
     * Does nothing while the trimmed name is blank, so callers can invoke it freely without
     * enabling Save for an unnamed group. Otherwise it recolors the bottom bar, the button and the
     * divider and enables the button.
     */
    public void enableSaveButton() {
        if(groupNameInput.getText().toString().trim().isEmpty()){
            return;
        }
        bottomLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.color_medium_blue));
        saveButton.setImage(8690);
        saveButton.getIconView().setTextColor(ColorResolver.getColor(this, R.color.color_white));
        saveButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        saveButton.getLabelView().setTextColor(ColorResolver.getColor(this, R.color.color_white));
        saveButton.setBackgroundColor(ColorResolver.getColor(this, R.color.color_medium_blue));
        saveButton.setEnabled(true);
        verticalLine.setBackgroundColor(ColorResolver.getColor(this, R.color.color_white));
    }

    /**
     * Unlike enableSaveButton, this has no precondition and always greys the bar, the button and
     * the divider.
     */
    public void disableSaveButton() {
        bottomLayout.setBackgroundColor(ColorResolver.getColor(this, R.color.color_gray));
        saveButton.setImage(8690);
        saveButton.getIconView().setTextColor(ColorResolver.getColor(this, R.color.color_light_gray));
        saveButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        saveButton.getLabelView().setTextColor(ColorResolver.getColor(this, R.color.color_light_gray));
        saveButton.setBackgroundColor(ColorResolver.getColor(this, R.color.color_gray));
        saveButton.setEnabled(false);
        verticalLine.setBackgroundColor(ColorResolver.getColor(this, R.color.color_light_gray));
    }

    /**
     * No name check here, since monitoring does not use the typed name.
     */
    public void enableMonitorButton() {
        monitorButton.setImage(59942);
        monitorButton.getIconView().setTextColor(ColorResolver.getColor(this, R.color.color_white));
        monitorButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        monitorButton.getLabelView().setTextColor(ColorResolver.getColor(this, R.color.color_white));
        monitorButton.setBackgroundColor(ColorResolver.getColor(this, R.color.color_medium_blue));
        monitorButton.setEnabled(true);
    }

    public void disableMonitorButton() {
        monitorButton.setImage(59942);
        monitorButton.getIconView().setTextColor(ColorResolver.getColor(this, R.color.color_light_gray));
        monitorButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        monitorButton.getLabelView().setTextColor(ColorResolver.getColor(this, R.color.color_light_gray));
        monitorButton.setBackgroundColor(ColorResolver.getColor(this, R.color.color_gray));
        monitorButton.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, both buttons are enabled only when the static selection and the loaded
        // list are both non-empty. Even then, Save stays off if the name is blank.
        if (ParameterAdapter.selectedParameters.size() > 0 && parameters.size() > 0) {
            enableSaveButton();
            enableMonitorButton();
        } else {
            disableSaveButton();
            disableMonitorButton();
        }
        // Each menu item is configured with true flags except Share, which gets false for both.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
        // Title and name label are re-applied on every resume, not only in onCreate.
        setTitle(getResources().getString(R.string.str_g4_create_new_group), true, 128200);
        groupNameTitle.setText(getString(R.string.str_g4_parameter_group_name));
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    public void onBackPressed() {
        // The static selection is cleared after leaving, so the next visit starts with nothing
        // selected.
        super.onBackPressed();
        ParameterAdapter.selectedParameters.clear();
    }

    @Override
    public void refreshView() {
        // A base refresh also drops the shared selection.
        super.refreshView();
        ParameterAdapter.selectedParameters.clear();
    }
}
