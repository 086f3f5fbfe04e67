/*
 * Drives the session-closing screen. The user picks one of eight close reasons from a
 * single-choice list and types feedback, and the close button is enabled only when both are
 * present. onCreateView copies the fault, solution and unsaved values out of the arguments before
 * bindViews wires the listeners and builds the list with any saved reason marked. Selections,
 * focus changes, the close tap and each bind pack the current values into a
 * DiagnosticSessionStateDetails and pass it to the presenter's saveSessionState. The back button
 * rebuilds an earlier tab from the stored fault and solution fields, and onStatusReceived either
 * shows an error header or finishes the close through onSessionClosed.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

import java.util.ArrayList;

public class Ds4fFragment extends BaseFragment<Ds4fContract> implements SelectionObserver {

    private EditText commentEditText;
    private Button closeButton;
    private TextView sessionIdView;
    private ListView selectionList;
    private SelectionObserver observer;
    /**
     * Being static, this field is shared by every instance of the fragment. bindViews and
     * onItemSelected each assign a freshly built adapter rather than updating the existing one.
     */
    private static SelectionListAdapter adapter;
    /**
     * Holds the eight reasons in a fixed order. A list position is the index onItemSelected
     * receives, so both branches in bindViews must add the items in the same order.
     */
    ArrayList<SelectionItem> items;
    private TextView previousButton;
    private Ds4fPresenter presenter;
    private Bundle arguments;
    private String navigationFrom;
    private RelativeLayout errorHeaderLayout;
    private ScrollView scrollView;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;

    /**
     * These empty-string defaults keep the fields non-null when the matching argument key is
     * absent, so later isEmpty and equals checks have a value to test.
     */
    private String previousPage = "";
    private String faultCode = "";
    private String parentSolutionNumber = "";
    private String solutionNumber = "";
    private String unsavedFeedback = "";
    /**
     * Stays empty until the close tap sets it to "DS2". sendDiagnosticSessionDetails turns an
     * empty target into "DS4f".
     */
    private String targetPage = "";
    /**
     * Has no default, so it is null until an argument or a list selection sets it. The
     * close-button check treats null and empty the same way.
     */
    private String unsavedState;

    /**
     * These fault fields keep their defaults when the keys are absent. navigateTo forwards them to
     * whichever tab it opens.
     */
    private boolean fromDs4b = false;
    private String faultType = "";
    private int fmi = 0;
    private int spn = 0;
    private String pcode = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.tab4_ds4f, container, false);
        // The exception is swallowed, so a failure while setting the soft input mode does not stop
        // the view from being created.
        try{
            U_().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch(Exception e){

        }
        // Each key is copied only if it is present, so a missing key leaves the field default
        // above unchanged.
        arguments = X_();

        if (arguments != null) {
            if(arguments.containsKey("FaultCode")){
                faultCode = arguments.getString("FaultCode");
            }
            if(arguments.containsKey("SolutionNumber")){
                solutionNumber = arguments.getString("SolutionNumber");
            }
            if(arguments.containsKey("ParentSolutionNumber")){
                parentSolutionNumber = arguments.getString("ParentSolutionNumber");
            }
            if(arguments.containsKey("PreviousPage")){
                previousPage = arguments.getString("PreviousPage");
            }
            if(arguments.containsKey("UnsavedFeedback")){
                unsavedFeedback = arguments.getString("UnsavedFeedback");
            }
            if(arguments.containsKey("UnsavedState")){
                unsavedState = arguments.getString("UnsavedState");
            }
            if(arguments.containsKey("navigationFrom")){
                navigationFrom=arguments.getString("navigationFrom");
            }
            // Read as a boolean and used only by navigateTo, which passes it on to DS4c and DS4d.
            if(arguments .containsKey("fromDS4b")){
                fromDs4b=arguments.getBoolean("fromDS4b");
            }
            if(arguments .containsKey(AppGlobals.faultTypeKey)){
                faultType= arguments.getString(AppGlobals.faultTypeKey);
            }
            if(arguments .containsKey("FMI")){
                fmi= arguments.getInt("FMI");
            }
            if(arguments .containsKey("SPN")){
                spn= arguments.getInt("SPN");
            }
            if(arguments .containsKey("PCODE")){
                pcode= arguments.getString("PCODE");
            }

        }

        // Must run after the arguments are parsed, because bindViews reads the session id, the
        // unsaved feedback and the unsaved reason set above.
        bindViews(viewRoot);
        return viewRoot;

    }

    public void bindViews(View view) {

        // The adapters built here and in onItemSelected receive this observer, so taps on list
        // rows come back to onItemSelected.
        observer = this;
        closeButton = view.findViewById(R.id.txtvwDS4fClose);
        commentEditText = view.findViewById(R.id.edttxtComment);
        sessionIdView = view.findViewById(R.id.txtvwDSId);
        selectionList = view.findViewById(R.id.lvSelectionList);
        previousButton = view.findViewById(R.id.imgvwpreviousds4f);
        errorTitleView = view.findViewById(R.id.txtvwErrorTitle);
        errorMessageView = view.findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = view.findViewById(R.id.txtvwErrorCode);
        errorHeaderLayout = view.findViewById(R.id.layoutErrorHeader);
        scrollView = view.findViewById(R.id.nestedScrollView);


        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });



        // The presenter must exist before the first sendDiagnosticSessionDetails call, which comes
        // from the focus listener or from the last line of this method.
        presenter = new Ds4fPresenter(this);

        if(arguments !=null ){
            // The text placed here is read back, trimmed, as the session id passed to
            // closeSession.
            sessionIdView.setText(arguments.getString(AppGlobals.diagnosticSessionId));
        }


        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates unsavedFeedback, so the button check below and any later
                // save see the current text. Nothing is saved on a keystroke itself.
                setUnsavedFeedback(s.toString());

                // Close is enabled only with a selected state and entered feedback
                if(commentEditText.getText().length() >= 0){
                    // For example, with a reason chosen, the text "ok" and canCloseSession true,
                    // the button turns enabled and teal. Clearing the text leaves the feedback
                    // empty, so the button turns disabled and gray.
                    if(getUnsavedState() == null || getUnsavedState().isEmpty() || getUnsavedFeedback().isEmpty() || !AppGlobals.canCloseSession) {
                        closeButton.setEnabled(false);
                        closeButton.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_gray));
                    }else
                    {
                        closeButton.setEnabled(true);
                        closeButton.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_teal));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both gaining and losing focus store the current text and save the session state under
        // the current targetPage.
        commentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setUnsavedFeedback(commentEditText.getText().toString());
                sendDiagnosticSessionDetails(targetPage);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // targetPage is set before saving, so the stored target page becomes "DS2"
                    // instead of "DS4f". It stays "DS2" for any later save from this instance.
                    targetPage = "DS2";
                    sendDiagnosticSessionDetails(targetPage);
                    // Sends the trimmed session id, AppGlobals.closeType and the trimmed comment
                    // to the presenter.
                    presenter.closeSession(sessionIdView.getText().toString().trim(), AppGlobals.closeType,commentEditText.getText().toString().trim());

            }

        });


        //Activate selected List item For unsaved State

        if (unsavedFeedback!= null && !unsavedFeedback.equals("")) {
            // setText fires onTextChanged, so the close button state is computed from the restored
            // feedback and the unsavedState read from the arguments.
            commentEditText.setText(unsavedFeedback);
        }

        // The saved reason is matched by exact string equality against each resource string. The
        // matching item starts selected and the rest start unselected. For example, a value equal
        // to str_ds4f_item3 marks only the third row. A value that matches none of them leaves all
        // eight rows unselected but is still kept as unsavedState.
        if(unsavedState != null && !unsavedState.equals("") ){
            items = new ArrayList<>();

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item1))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item1), "Resolved in Guidanz", true));
            }else{
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item1), "Resolved in Guidanz", false));
            }

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item2))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item2), "Resolved by Campaign, TRP or TSB", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item2), "Resolved by Campaign, TRP or TSB", false));
            }

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item3))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item3), "OEM issue", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item3), "OEM issue", false));
            }

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item4))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item4), "Service location not authorized for repair", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item4), "Service location not authorized for repair", false));

            }

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item5))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item5), "Customer rejected", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item5), "Customer rejected", false));
            }

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item6))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item6), "Not reproducible", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item6), "Not reproducible", false));
            }

            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item7))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item7), "Invalid Diagnostic Session", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item7), "Invalid Diagnostic Session", false));
            }
            if(unsavedState.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_ds4f_item8))){
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item8), "Resolved but solution was not found in Guidanz", true));
            }else {
                items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                        .getString(R.string.str_ds4f_item8), "Resolved but solution was not found in Guidanz", false));
            }
            // The adapter is given the observer, so a tap on any row calls onItemSelected with
            // that row's index.
            adapter = new SelectionListAdapter(items, U_(), observer);
            selectionList.setAdapter(adapter);
            setUnsavedState(unsavedState);
        }else {
            // With no saved reason, every item starts unselected. The close button therefore stays
            // disabled until a row is picked.
            items = new ArrayList<>();

            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item1), "Resolved in Guidanz", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item2), "Resolved by Campaign, TRP or TSB", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item3), "OEM issue", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item4), "Service location not authorized for repair", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item5), "Customer rejected", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item6), "Not reproducible", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item7), "Invalid Diagnostic Session", false));
            items.add(new SelectionItem(MediaBrowserCompatItemReceiver()
                    .getString(R.string.str_ds4f_item8), "Resolved but solution was not found in Guidanz", false));

            adapter = new SelectionListAdapter(items, U_(), observer);
            selectionList.setAdapter(adapter);
            setUnsavedState(unsavedState);
        }

        if (unsavedFeedback!= null && !unsavedFeedback.equals("")) {
            commentEditText.setText(unsavedFeedback);
        }

        // The state is saved once per bind. Because targetPage is empty at this point, the stored
        // target page is "DS4f".
        sendDiagnosticSessionDetails(targetPage);
    }

    @Override
        public void showProgress() {
    }

    @Override
    public void onSessionClosed() {


        // The work is posted to the UI thread. Casting U_() to ChyronHostActivity throws
        // ClassCastException if it is not one.
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {

                ((ChyronHostActivity)U_()).getChyronManager().refresh();
                // The listener is called only for the same two host types for which onAttach
                // assigns it, so listener is set whenever this branch runs.
                if (((ChyronHostActivity)U_()) instanceof PrimaryHostActivity || ((ChyronHostActivity)U_()) instanceof SecondaryHostActivity) {
                    listener.onDs4fAction();
                }

            }
        };
        U_().runOnUiThread(myRunnable);

    }

    @Override
    public void onItemSelected(int position) {

        // Enforces a single selection. For example, position 2 sets items 0, 1 and 3 through 7 to
        // false and item 2 to true.
        for (int i = 0; i < items.size(); i++) {
            if(i != position ){
                items.get(i).setSelected(false);
            }else {
                items.get(position).setSelected(true);
            }
        }
        // The chosen item's title becomes unsavedState. This is the same resource string bindViews
        // compares against when it restores a saved reason.
        setUnsavedState(items.get(position).getTitle());
        // A new adapter is built over the same list and set on the view, replacing the previous
        // adapter.
        adapter = new SelectionListAdapter(items, U_(), observer);
        selectionList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //Comment section
        if(commentEditText.getText().toString().length() > 0){
            closeButton.setEnabled(true);
            closeButton.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_teal));
        }else{
            closeButton.setEnabled(false);
            closeButton.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_gray));
        }
        // Saving here keeps the stored unsaved reason in step with the list.
        sendDiagnosticSessionDetails(targetPage);
    }

    @Override
    public void h_() {
    }

    /**
     * Shows the header and all three error views filled with fixed no-internet strings. The
     * success path of onStatusReceived hides the header and the message view.
     */
    public void showErrorState(){
        errorHeaderLayout.setVisibility(View.VISIBLE);
        errorTitleView.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.VISIBLE);
        errorCodeView.setVisibility(View.VISIBLE);
        errorTitleView.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
        errorMessageView.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_error_code_description_no_prioritization_due_to_internet));
        errorCodeView.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_error_code_no_prioritization_due_to_internet));

    }

    @Override
    public void onStatusReceived(StatusData statusData) {

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
        // The comparison ignores case, so "success" also matches. On a match, onSessionClosed
        // posts a further runnable of its own.
        if(statusData.getStatus().equalsIgnoreCase("Success")){
            // The pending state in SessionCache is cleared only when the status reports success.
            SessionCache.pendingState = null;
            errorHeaderLayout.setVisibility(View.GONE);
            errorMessageView.setVisibility(View.GONE);
            onSessionClosed();

        }
        else {
            showErrorState();
            // Scrolls to the top so the error header shown above is in view.
            scrollView.fullScroll(View.FOCUS_UP);
        }
            }
        };
        U_().runOnUiThread(myRunnable);
    }

    /**
     * Tries the targets in this order: previousPage first, then the code mapped from
     * navigationFrom, then the fragment manager's back stack. For example, with previousPage empty
     * and navigationFrom "Tab4DS3Fragment", it calls navigateTo("DS3"). If none of these apply,
     * nothing happens.
     */
    public void navigateBack() {

      int backStackCount=  U_().getSupportFragmentManager().JNIDtsCfgAndr_getApkName();

        if (previousPage != null && !previousPage.isEmpty()) {
            navigateTo(previousPage);
            return;
        }


        if(navigationFrom!=null && !navigationFrom.isEmpty()){
            // A non-empty navigationFrom that matches none of the six names maps to "", and
            // navigateTo has no branch for "", so nothing is opened.
            navigateTo(sessionCodeFromNavigation());
        }else if (backStackCount!=0){
            // Runs only when the back stack count read at the top of the method is non-zero.
            U_().getSupportFragmentManager().JNIDtsCfgAndr_getApkName(null,  1);
        }
    }


    /**
     * Starts from a bundle of the fault fields shared by every tab. Each recognised code then adds
     * its own keys, builds its fragment, hands it the bundle through GetApkName, and runs the same
     * four calls on the result of SetSamtecPduApiOptionStr() with R.id.frameLayoutPlaceHolder.
     * Codes are matched exactly and case-sensitively, and sessionCode must be non-null.
     */
    private void navigateTo(String sessionCode){
        Bundle bundle = new Bundle();

        bundle.putString(AppGlobals.faultTypeKey, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        bundle.putString("FaultCode", faultCode);

        if (sessionCode.equals("DS2")) {
            // Only the DS2 tab receives the extra FromPage value "FromFaultCodeList".
            bundle.putString("FromPage", "FromFaultCodeList");
            Tab4Ds2FragmentNewListDtcFragment ds2Fragment = new Tab4Ds2FragmentNewListDtcFragment();
            ds2Fragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, ds2Fragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();

        }

        if (sessionCode.equals("DS3")) {
            bundle.putString("FaultCode", faultCode);
            Tab4Ds3NewFragment ds3NewFragment = new Tab4Ds3NewFragment();
            ds3NewFragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, ds3NewFragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }

        if (sessionCode.equals("DS4a")) {
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("FaultCode", faultCode);
            Tab4Ds4aLandingPageNewFragment ds4aNewFragment = new Tab4Ds4aLandingPageNewFragment();
            ds4aNewFragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, ds4aNewFragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }

        if (sessionCode.equals("DS4b")) {
            bundle.putString("FaultCode", faultCode);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SolutionNumber", solutionNumber);
            Ds4bNewTabFragment ds4bNewFragment = new Ds4bNewTabFragment();
            ds4bNewFragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, ds4bNewFragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }

        if (sessionCode.equals("DS4c")) {
            bundle.putString("FaultCode", faultCode);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SolutionNumber", solutionNumber);
            // fromDS4b is put in the bundle only when it is true. Otherwise the key is left out
            // entirely.
            if (fromDs4b) {
                bundle.putBoolean("fromDS4b", true);
            }
            Ds4cCheckCalibrationUpdateNewFragment ds4cNewFragment = new Ds4cCheckCalibrationUpdateNewFragment();
            ds4cNewFragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, ds4cNewFragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }

        if (sessionCode.equals("DS4d")) {
            bundle.putString("FaultCode", faultCode);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SolutionNumber", solutionNumber);
            if (fromDs4b) {
                bundle.putBoolean("fromDS4b", true);
            }

            Tab4Ds4dRapidScanNewFragment ds4dNewFragment = new Tab4Ds4dRapidScanNewFragment();
            ds4dNewFragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, ds4dNewFragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }
    }

    public String getUnsavedState() {
        return unsavedState;
    }

    public void setUnsavedState(String unsavedState) {
        this.unsavedState = unsavedState;
    }

    /**
     * Builds a fresh snapshot on every call. An empty target is stored as "DS4f", so a bind saves
     * "DS4f" and a save after the close tap stores "DS2". target must be non-null, and callers
     * only ever pass targetPage, which starts as "".
     */
    private void sendDiagnosticSessionDetails(String target){
        DiagnosticSessionStateDetails details = new DiagnosticSessionStateDetails();
        details.setAutoNavigationRequired(true);
        details.setDiagnosticSessionID(AppGlobals.diagnosticSessionId);
        if(target.equalsIgnoreCase("")){
            details.setTargetPage("DS4f");
        }else {
            details.setTargetPage(target);
        }
        details.setFaultCode(faultCode);
        details.setSolutionNumber(solutionNumber);
        details.setParentSolutionNumber(parentSolutionNumber);
        details.setUnsavedState(getUnsavedState());
        // The previous page is derived from navigationFrom, not taken from the previousPage field.
        details.setPreviousPage(sessionCodeFromNavigation());
        details.setUnsavedFeedback(getUnsavedFeedback());
        // The integer fault fields are stored as strings, so an absent FMI is saved as "0".
        details.setFMI(String.valueOf(fmi));
        details.setSPN(String.valueOf(spn));
        details.setPCODE(pcode);
        details.setFaultType(faultType);
        presenter.saveSessionState(details);


    }

    /**
     * Maps the six known fragment names to tab codes, so "Tab4DS4cFragment" becomes "DS4c". The
     * ifs are independent, but the names are distinct, so at most one of them matches. A null,
     * empty or unknown name yields "".
     */
    private String sessionCodeFromNavigation(){
        String previousSessionTab="";
        if(navigationFrom!=null && !navigationFrom.isEmpty()) {
            if (navigationFrom.equals("Tab4DS2Fragment")) {
                previousSessionTab = "DS2";
            }if (navigationFrom.equals("Tab4DS3Fragment")) {
                previousSessionTab = "DS3";
            }if (navigationFrom.equals("Tab4DS4aFragment")) {
                previousSessionTab = "DS4a";
            }if (navigationFrom.equals("Tab4DS4bFragment")) {
                previousSessionTab = "DS4b";
            }if (navigationFrom.equals("Tab4DS4cFragment")) {
                previousSessionTab = "DS4c";
            }if (navigationFrom.equals("Tab4DS4dFragment")) {
                previousSessionTab = "DS4d";
            }
        }return previousSessionTab;
    }

    public String getUnsavedFeedback() {
        return unsavedFeedback;
    }

    public void setUnsavedFeedback(String unsavedFeedback) {
        this.unsavedFeedback = unsavedFeedback;
    }

    /**
     * Stays null until onAttach assigns it, which happens only for the two supported host types.
     */
    OnDs4fActionListener listener;
    public interface OnDs4fActionListener{
        void onDs4fAction();
    }

    /**
     * Only the two supported host types are cast to the listener interface, and any other activity
     * leaves listener null. A failed cast is rethrown as a ClassCastException that carries the
     * activity's description.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof PrimaryHostActivity || activity instanceof SecondaryHostActivity) {
                listener = (OnDs4fActionListener) activity;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

}
