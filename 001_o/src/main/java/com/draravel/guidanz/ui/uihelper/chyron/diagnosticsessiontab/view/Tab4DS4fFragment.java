/*
 * Shows the step that closes a diagnostic session: the user picks one of eight resolution reasons
 * from a single-choice list, types a comment and presses close. onCreateView copies the arguments
 * into fields, and initializeUI builds the list and wires the listeners. Each selection, each
 * focus change on the comment box and each close press calls setPageData, so the presenter holds a
 * fresh snapshot of the page state. The close press hands the session id, resolution and comment
 * to the presenter. The status comes back through the onResult observer callback: success hides
 * the chyron and, inside the two fault activities, notifies the activity; failure shows an error
 * banner. Back navigation rebuilds the fault arguments and replaces the placeholder with an
 * earlier page fragment.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.faults.view.F2FaultsDetailsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DS4fSelectionItems;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS4fCloseDiagnosticPresenter;

import java.util.ArrayList;

/**
 * The fragment is its own ITab4DS4fObserver; the list adapter and the presenter both receive this
 * instance as their callback target.
 */
public class Tab4DS4fFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab4DS4fObserver{
    private FrameLayout frameLayoutPlaceHolder;
    private EditText edttxtComment;
    private TextView txtvwErrorTitle,txtvwErrorMesasge,txtvwErrorCode,txtvwDSId,imgvwpreviousds4f;
    private Button txtvwDS4fClose;
    private ListView lvSelectionList;
    private RelativeLayout layoutErrorHeader;
    private String selectedTag;
    private String selectedCheckboxItem;
    private Bundle bundleDS4f;
    private CheckBox checkboxSelected;
    /**
     * Static, so one adapter reference is shared by every instance of this fragment; a new adapter
     * is stored here each time the list is rebuilt.
     */
    private static Tab4DS4fAdapter adapter;
    ArrayList<DS4fSelectionItems> dataModels;
    private ITab4DS4fObserver observer;
    boolean checked = false;
    /**
     * An empty string means no explicit previous page, and back navigation then falls through to
     * navigatedFrom.
     */
    private String previousPage = "";
    private String faultCode = "";
    private String parentSolutionNumber = "";
    private String childSolutionNumber = "";
    /**
     * Mirrors the comment box text; it is set from the arguments, from the TextWatcher on every
     * edit, and on focus change.
     */
    private String userFeedback = "";
    private String automaticNavigationFlag = "";
    /**
     * Empty until close is pressed; setPageData turns an empty target into "DS4f", so the saved
     * state resumes on this page.
     */
    private String targetPage = "";
    private ScrollView scollView;
    private boolean isFromDs4b = false;

    private Tab4DS4fCloseDiagnosticPresenter tab4DS4fCloseDiagnosticPresenter;
    /**
     * accessibilityListStr holds the selected resolution string. Unlike the String fields above,
     * both fields here stay null when the arguments lack their keys.
     */
    private String navigatedFrom,accessibilityListStr;

    private String faultType="";
    /**
     * Both stay 0 when the arguments omit them; setPageData stores them as text, so 0 is saved as
     * "0".
     */
    private int fmi=0;
    private int spn=0;
    private String pCode="";

    /**
     * Implemented by the hosting fault activities, which are told when the close request
     * succeeded.
     */
    public interface IRefreshFaultObserver {
        public void closeSessionSuccess();
    }
    /**
     * Set only in onAttach, and only for F1FaultAndAnalysisActivity or F2FaultsDetailsActivity; it
     * stays null under any other host.
     */
    IRefreshFaultObserver iRefreshFaultObserver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.tab4_ds4f, container, false);

        // getActivity can be null here; any exception is swallowed so inflation still completes.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch (Exception e){
        }

        bundleDS4f = getArguments();

        // Each key is read only when present, so an absent key leaves the field at its default
        // ("", 0, false or null).
        if (bundleDS4f != null) {
            if(bundleDS4f.containsKey("FaultCode") ){
                faultCode = bundleDS4f.getString("FaultCode");
            }
            if(bundleDS4f.containsKey("SolutionNumber") ){
                childSolutionNumber = bundleDS4f.getString("SolutionNumber");
            }
            if(bundleDS4f.containsKey("ParentSolutionNumber") ){
                parentSolutionNumber = bundleDS4f.getString("ParentSolutionNumber");
            }
            if(bundleDS4f.containsKey("PreviousPage") ){
                previousPage = bundleDS4f.getString("PreviousPage");
            }
            if(bundleDS4f.containsKey("UnsavedFeedback")){
                userFeedback = bundleDS4f.getString("UnsavedFeedback");
            }
            if(bundleDS4f.containsKey("UnsavedState")){
                accessibilityListStr = bundleDS4f.getString("UnsavedState");
            }
            if(bundleDS4f.containsKey("navigationFrom")){
                navigatedFrom = bundleDS4f.getString("navigationFrom");
            }
            if(bundleDS4f.containsKey("AutoNavigationRequired") ){
                automaticNavigationFlag = bundleDS4f.getString("AutoNavigationRequired");
            }
            if(bundleDS4f.containsKey("fromDS4b")){
                isFromDs4b = bundleDS4f.getBoolean("fromDS4b");
            }
            if(bundleDS4f.containsKey(DSArgsConstants.FAULT_TYPE) ){
                faultType = bundleDS4f.getString(DSArgsConstants.FAULT_TYPE);
            }
            if(bundleDS4f.containsKey("FMI")){
                fmi = bundleDS4f.getInt("FMI");
            }
            if(bundleDS4f.containsKey("SPN")){
                spn = bundleDS4f.getInt("SPN");
            }
            if(bundleDS4f.containsKey("PCODE")){
                pCode = bundleDS4f.getString("PCODE");
            }
        }

        initializeUI(view);
        return view;
    }

    public void initializeUI(View view){
        // Stored before the adapters are built, because they receive observer as their callback
        // target.
        observer=this;
        frameLayoutPlaceHolder = (FrameLayout)view.findViewById(R.id.frameLayoutPlaceHolder);
        txtvwDS4fClose = (Button)view.findViewById(R.id.txtvwDS4fClose);
        edttxtComment = (EditText)view.findViewById(R.id.edttxtComment);
        txtvwDSId = (TextView)view.findViewById(R.id.txtvwDSId);
        lvSelectionList = (ListView) view.findViewById(R.id.lvSelectionList);
        imgvwpreviousds4f = (TextView)view.findViewById(R.id.imgvwpreviousds4f);
        txtvwErrorTitle = (TextView)view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView)view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView)view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        scollView = (ScrollView) view.findViewById(R.id.nestedScrollView);

        imgvwpreviousds4f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created before any setPageData call, since setPageData dereferences the presenter and
        // the listeners below can fire during setup.
        tab4DS4fCloseDiagnosticPresenter =  new Tab4DS4fCloseDiagnosticPresenter(this);

        // The session id shown on screen is the argument stored under the DSArgsConstants.GDN key;
        // the close press later sends this displayed text.
        if(bundleDS4f != null)
            txtvwDSId.setText(bundleDS4f.getString(DSArgsConstants.GDN));

        edttxtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence userFeedbackValue, int start, int before, int count) {
                // Runs on every edit, including the setText calls further down, so restoring saved
                // feedback also re-evaluates the close button.
                userFeedback = userFeedbackValue.toString();
                if(edttxtComment.getText().length()>=0){
                    // Close is enabled only when a resolution is selected, the comment is
                    // non-empty and the shared DSArgsConstants.isChecked flag is true. For
                    // example, with a selection but an empty comment the button turns gray and
                    // disabled.
                    if((accessibilityListStr != null && !accessibilityListStr.isEmpty()) && (!userFeedback.isEmpty()) && DSArgsConstants.isChecked){
                        txtvwDS4fClose.setEnabled(true);
                        txtvwDS4fClose.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    }
                    else{
                        txtvwDS4fClose.setEnabled(false);
                        txtvwDS4fClose.setBackgroundColor(getResources().getColor(R.color.color_gray));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edttxtComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving or entering the comment box saves the current text and pushes a new
                // state snapshot, so an unsaved comment survives leaving the page.
                setUserFeedback(edttxtComment.getText().toString());
                setPageData(targetPage);
            }
        });

        txtvwDS4fClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is recorded with target "DS2" before the close request is issued, so
                // the saved session points at the DS2 page rather than this one.
                targetPage = "DS2";
                setPageData(targetPage);
                tab4DS4fCloseDiagnosticPresenter.setData(txtvwDSId.getText().toString().trim(), DSArgsConstants.SELECTED_RESOLUTION, edttxtComment.getText().toString().trim());
            }
        });
        if (userFeedback != null && !userFeedback.equals("")) {
            edttxtComment.setText(userFeedback);
        }
        // Restores a saved selection: every one of the eight items is added in fixed order, and an
        // item is checked only when its resource string equals the saved string exactly. A saved
        // string that matches none of them leaves all eight unchecked.
        if(accessibilityListStr != null && !accessibilityListStr.equals("")){
            dataModels= new ArrayList<>();
            // Restore the previously stored selection as checked
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item1))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item1), "Resolved in Guidanz", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item1), "Resolved in Guidanz", false));
            }
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item2))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item2), "Resolved by Campaign, TRP or TSB", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item2), "Resolved by Campaign, TRP or TSB", false));
            }
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item3))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item3), "OEM issue", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item3), "OEM issue", false));
            }
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item4))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item4), "Service location not authorized for repair", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item4), "Service location not authorized for repair", false));
            }
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item5))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item5), "Customer rejected", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item5), "Customer rejected", false));
            }
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item6))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item6),"Not reproducible", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item6),"Not reproducible", false));
            }if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item7))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item7),"Invalid Diagnostic Session", true));
            }else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item7),"Invalid Diagnostic Session", false));
            }
            if(accessibilityListStr.equals(getResources().getString(R.string.str_ds4f_item8))){
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item8),"Resolved but solution was not found in Guidanz", true));
            }
            else{
                dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item8),"Resolved but solution was not found in Guidanz", false));
            }

            adapter= new Tab4DS4fAdapter(dataModels,getActivity(),observer);
            lvSelectionList.setAdapter(adapter);
            setAccessibilityListStr(accessibilityListStr);
        }
        else{
            // No saved selection, so all eight reasons start unchecked.
            dataModels= new ArrayList<>();
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item1), "Resolved in Guidanz", false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item2), "Resolved by Campaign, TRP or TSB", false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item3), "OEM issue", false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item4), "Service location not authorized for repair", false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item5), "Customer rejected", false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item6),"Not reproducible" , false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item7),"Invalid Diagnostic Session" , false));
            dataModels.add(new DS4fSelectionItems(getResources().getString(R.string.str_ds4f_item8),"Resolved but solution was not found in Guidanz", false));

            adapter= new Tab4DS4fAdapter(dataModels,getActivity(),observer);
            lvSelectionList.setAdapter(adapter);
            setAccessibilityListStr(accessibilityListStr);
        }
        if (userFeedback != null && !userFeedback.equals("")) {
            edttxtComment.setText(userFeedback);
        }

        // targetPage is still empty at this point, so the snapshot taken on first display targets
        // "DS4f".
        setPageData(targetPage);
    }

    @Override
    public void hideChyron() {
        // Posted to the UI thread because the chyron and the activity callback touch views.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                // The same activity check as in onAttach, which guarantees iRefreshFaultObserver
                // was assigned before it is called here.
                if((GuidanzBaseActivity) getActivity() instanceof F1FaultAndAnalysisActivity ||
                        (GuidanzBaseActivity) getActivity() instanceof F2FaultsDetailsActivity) {
                    iRefreshFaultObserver.closeSessionSuccess();
                }
            }
        });
    }

    /**
     * Keeps the list single-choice. For checkedPosition 2, items 0, 1 and 3 to 7 become unchecked
     * and item 2 checked. The position must lie within 0 to size-1, or the get after the loop
     * throws.
     */
    @Override
    public void onCheckedItem(int checkedPosition) {
        for(int index=0;index<dataModels.size();index++){
            if(index != checkedPosition){
                dataModels.get(index).setChecked(false);
            }else{
                dataModels.get(checkedPosition).setChecked(true);
            }
        }
        // The checked item's value becomes the saved selection that setPageData and the close
        // button rules read.
        setAccessibilityListStr(dataModels.get(checkedPosition).getValue());
        // A fresh adapter is attached over the same list so every row redraws with its new checked
        // state.
        adapter=new Tab4DS4fAdapter(dataModels,getActivity(),observer);
        lvSelectionList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Here the button depends only on the comment being non-empty, because a selection has
        // just been made.
        if(edttxtComment.getText().toString().length()>0){
            txtvwDS4fClose.setEnabled(true);
            txtvwDS4fClose.setBackgroundColor(getResources().getColor(R.color.color_teal));
        }
        else{
            txtvwDS4fClose.setEnabled(false);
            txtvwDS4fClose.setBackgroundColor(getResources().getColor(R.color.color_gray));
        }
        setPageData(targetPage);
    }

    /**
     * Shows the header and its three text views, filled with the "no prioritization due to
     * internet" title, description and code strings.
     */
    public void setErrorBanner(){
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(getResources().getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
        txtvwErrorMesasge.setText(getResources().getString(R.string.str_error_code_description_no_prioritization_due_to_internet));
        txtvwErrorCode.setText(getResources().getString(R.string.str_error_code_no_prioritization_due_to_internet));
    }

    @Override
    public void onResult(final StatusData status) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The status text is compared ignoring case, so "SUCCESS" or "success" both count.
                if(status.getStatus().equalsIgnoreCase("Success")) {
                    // Clears the shared previousArray state once the session is closed, and hides
                    // the error banner left over from any earlier failure.
                    DSEquimentInformationConstants.previousArray=null;
                    layoutErrorHeader.setVisibility(View.GONE);
                    txtvwErrorMesasge.setVisibility(View.GONE);
                    hideChyron();
                }else{
                    setErrorBanner();
                    // Scrolls to the top so the banner just shown is in view.
                    scollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        });
    }

    /**
     * Navigation back from this page. When previousPage is set, only that page is opened.
     * Otherwise navigatedFrom decides: if it is set, the page it maps to is opened. Only when
     * navigatedFrom is empty does the back stack get popped.
     */
    public void onBackPressed(){
        // Read before any branch, but used only in the final pop branch.
        int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (previousPage != null && !previousPage.isEmpty()) {
            transitiontoTargetPage(previousPage);
            return;
        }
        if (navigatedFrom != null && !navigatedFrom.isEmpty()) {
            // If navigatedFrom holds a name that getPreviousPageValue does not map, the target is
            // "" and transitiontoTargetPage does nothing. For example, "Tab4DS3Fragment" opens the
            // DS3 page.
            transitiontoTargetPage(getPreviousPageValue());
        } else {
            if(backStackCount != 0) {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name this pops
                // every back stack entry, not just the top one.
                getActivity().getSupportFragmentManager().popBackStack(null, 1);
            }
        }
    }

    /**
     * Every target receives the fault identity (type, FMI, SPN, P-code, fault code); each branch
     * then adds what that page needs and replaces the placeholder, adding the transaction to the
     * back stack. The page codes are distinct, so at most one branch runs, and an unknown code
     * opens nothing.
     */
    private void transitiontoTargetPage(String parameterTargetPage) {
        Bundle bundleDS2 = new Bundle();
        bundleDS2.putString(DSArgsConstants.FAULT_TYPE,faultType);
        bundleDS2.putInt("FMI",fmi);
        bundleDS2.putInt("SPN",spn);
        bundleDS2.putString("PCODE",pCode);
        bundleDS2.putString("FaultCode",faultCode);
        if (parameterTargetPage.equals("DS2")) {
            // Only DS2 is told it is being opened from the fault code list.
            bundleDS2.putString("FromPage", "FromFaultCodeList");
            Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
            tab4DS2Fragment.setArguments(bundleDS2);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
        if (parameterTargetPage.equals("DS3")) {
            bundleDS2.putString("FaultCode", faultCode);
            Tab4DS3Fragment tab4DS3Fragment = new Tab4DS3Fragment();
            tab4DS3Fragment.setArguments(bundleDS2);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, tab4DS3Fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
        if (parameterTargetPage.equals("DS4a")) {
            bundleDS2.putString("SolutionNumber", childSolutionNumber);
            bundleDS2.putString("FaultCode", faultCode);
            Tab4DS4aVerificationFragment tab4DS4aVerificationFragment = new Tab4DS4aVerificationFragment();
            tab4DS4aVerificationFragment.setArguments(bundleDS2);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, tab4DS4aVerificationFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
        if (parameterTargetPage.equals("DS4b")) {
            bundleDS2.putString("FaultCode", faultCode);
            bundleDS2.putString("ParentSolutionNumber", parentSolutionNumber);
            bundleDS2.putString("SolutionNumber", childSolutionNumber);
            Tab4DS4bLinkedSolutionFragment tab4DS4bLinkedSolutionFragment = new Tab4DS4bLinkedSolutionFragment();
            tab4DS4bLinkedSolutionFragment.setArguments(bundleDS2);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, tab4DS4bLinkedSolutionFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
        if (parameterTargetPage.equals("DS4c")) {
            bundleDS2.putString("FaultCode", faultCode);
            bundleDS2.putString("ParentSolutionNumber", parentSolutionNumber);
            bundleDS2.putString("SolutionNumber", childSolutionNumber);
            // The "fromDS4b" flag is passed on only when it is true; otherwise the key is left
            // out, and the target sees it as absent.
            if (isFromDs4b) {
                bundleDS2.putBoolean("fromDS4b", true);
            }
            Tab4DS4cRepairValidationFragment tab4DS4cRepairValidationFragment = new Tab4DS4cRepairValidationFragment();
            tab4DS4cRepairValidationFragment.setArguments(bundleDS2);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, tab4DS4cRepairValidationFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
        if (parameterTargetPage.equals("DS4d")) {
            bundleDS2.putString("FaultCode", faultCode);
            bundleDS2.putString("ParentSolutionNumber", parentSolutionNumber);
            bundleDS2.putString("SolutionNumber", childSolutionNumber);
            if (isFromDs4b) {
                bundleDS2.putBoolean("fromDS4b", true);
            }
            Tab4DS4dComponentsFragment tab4DS4dComponentsFragment = new Tab4DS4dComponentsFragment();
            tab4DS4dComponentsFragment.setArguments(bundleDS2);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, tab4DS4dComponentsFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public String getAccessibilityListStr() {
        return accessibilityListStr;
    }

    public void setAccessibilityListStr(String accessibilityListStr) {
        this.accessibilityListStr = accessibilityListStr;
    }

    @Override
    public void onTabVisible() {

    }

    @Override
    public void onTabInVisible() {

    }

    /**
     * Name : setPageData
     * Description : set the current state of the page and update the guidanz sessions.
     */
    private void setPageData(String parameterTargetPage){
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        // Marks the saved state so the session resumes on the target page.
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        if(parameterTargetPage.equalsIgnoreCase("")){
            diagnosticSessionStateDetails.setTargetPage("DS4f");
        }else{
            diagnosticSessionStateDetails.setTargetPage(parameterTargetPage);

        }
        diagnosticSessionStateDetails.setFaultCode(faultCode);
        diagnosticSessionStateDetails.setSolutionNumber(childSolutionNumber);
        diagnosticSessionStateDetails.setParentSolutionNumber(parentSolutionNumber);
        diagnosticSessionStateDetails.setUnsavedState(getAccessibilityListStr());
        diagnosticSessionStateDetails.setPreviousPage(getPreviousPageValue());
        diagnosticSessionStateDetails.setUnsavedFeedback(getUserFeedback());
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pCode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        tab4DS4fCloseDiagnosticPresenter.setDiagnosticSessionStateDetails(diagnosticSessionStateDetails);
    }

    /**
     * Maps a fragment name to its page code, for example "Tab4DS4bFragment" to "DS4b". A null,
     * empty or unlisted name yields "".
     */
    private String getPreviousPageValue(){
        String previousPageValue = "";
        if (navigatedFrom != null && !navigatedFrom.isEmpty()) {
            if (navigatedFrom.equals("Tab4DS2Fragment")) {
                previousPageValue = "DS2";
            }
            if (navigatedFrom.equals("Tab4DS3Fragment")) {
                previousPageValue = "DS3";
            }
            if (navigatedFrom.equals("Tab4DS4aFragment")) {
                previousPageValue = "DS4a";
            }
            if (navigatedFrom.equals("Tab4DS4bFragment")) {
                previousPageValue = "DS4b";
            }
            if (navigatedFrom.equals("Tab4DS4cFragment")) {
                previousPageValue = "DS4c";
            }
            if (navigatedFrom.equals("Tab4DS4dFragment")) {
                previousPageValue = "DS4d";
            }
        }
        return  previousPageValue;
    }

    public String getUserFeedback() {
        return userFeedback;
    }

    public void setUserFeedback(String parameterUserFeedbackValue) {
        this.userFeedback = parameterUserFeedbackValue;
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            if(activity instanceof F1FaultAndAnalysisActivity ||
                    activity instanceof F2FaultsDetailsActivity) {
                iRefreshFaultObserver = (IRefreshFaultObserver)activity;
            }
        }catch(ClassCastException ce){
            // A failed cast is rethrown as a ClassCastException that names the activity, so
            // attaching fails immediately instead of at close time.
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }
}
