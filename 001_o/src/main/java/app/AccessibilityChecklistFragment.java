/*
 * Shows the accessibility checklist for one fault solution, lets the user filter its sections by
 * text and tick items, and stores the ticked items as diagnostic session state. onCreateView binds
 * the views, copies the incoming arguments into fields, and asks AccessibilityPresenter to load
 * the list. The response comes back through onDataAvailable, which fills the header, keeps the
 * sections, works out which SRT numbers are selected, saves session state and installs
 * AccessibilitySectionsAdapter. Ticks come back through onSectionChecked and go to the presenter
 * together with the fault fields read at creation. Back navigation rebuilds the earlier page's
 * fragment from those same fields.
 */
package app;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AccessibilityList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

import java.util.ArrayList;
import java.util.List;

import o.getFillColor;

/**
 * The fragment is also the AccessibilityListener handed to the sections adapter, so section
 * callbacks and page changes land back here.
 */
public class AccessibilityChecklistFragment extends BaseFragment<BaseResponse> implements View.OnClickListener, AccessibilityListener {

    private TextView backIcon, scrollTillEndText, titleText,subTitleText, verificationText, verificationIconText, descriptionText;
    private TextView errorTitleText, errorMessageText, errorCodeText;
    private RecyclerView recyclerView;

    /**
     * Full, unfiltered sections from the latest response; filterSections always filters from this
     * array and never from what the adapter currently shows, so clearing the query brings every
     * section back.
     */
    private com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[] sections;
    LinearLayout headerDescriptionLayout;
    private LinearLayout zeroLayout,searchLayout,breadCrumbLayout,whiteLineSeparator;
    private RelativeLayout errorHeaderLayout;
    private EditText searchEditText;
    /**
     * One SRT number per section in the same order as sections, rebuilt on every response.
     */
    private List<String> srtNumbers;
    /**
     * These start as empty strings and are replaced only when the matching argument key is
     * present.
     */
    private String faultCode = "", solutionId = "", solutionNumber = "",parentSolutionNumber = "", pageName = "", navigationFrom = "", previousPage = "";
    /**
     * Comma-joined selected SRT numbers with a trailing comma, for example "A1,B2,";
     * saveSessionState prefers this over unsavedAccessibility when it is non-empty.
     */
    String selectedSrtNumbers;
    /**
     * Fallback value for the session state when no section arrived selected; the listener setter
     * and getter read and write it.
     */
    String unsavedAccessibility = ""               ;
    private Bundle arguments;
    private AccessibilitySectionsAdapter sectionsAdapter;
    private ScrollView nestedScrollView;
    private static final String MASK = "****";
    private String srtType = "";
    /**
     * Despite its name, this holds the presenter that loads and saves data; the RecyclerView
     * adapter is sectionsAdapter.
     */
    private AccessibilityPresenter adapter;
    private AccessibilityListener listener;
    private String faultType="";
    /**
     * Stay 0 when the FMI or SPN argument is missing, and are sent that way to the presenter and
     * in saved state.
     */
    private int fmi=0,spn= 0;
    private String pcode = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View view = inflater.inflate(R.layout.tab4_diagnostic_session4,container,false);

        bindViews(view);
        adapter = new AccessibilityPresenter(this);
        // Kept in a field because navigateToPage reads "FaultCode" from it again instead of using
        // faultCode.
        arguments = X_();
        if(arguments != null) {
            if(arguments.containsKey("FaultCode")) {
                faultCode = arguments.getString("FaultCode");
            }

            if(arguments.containsKey("SolutionId")) {
                solutionId = arguments.getString("SolutionId");
            }

            if(arguments.containsKey("SolutionNumber")) {
                solutionNumber = arguments.getString("SolutionNumber");
            }

            if(arguments.containsKey("ParentSolutionNumber")) {
                parentSolutionNumber = arguments.getString("ParentSolutionNumber");
            }

            if(arguments.containsKey("SRT_TYPE")) {
                srtType = arguments.getString("SRT_TYPE");
            }

            if(arguments.containsKey("PreviousPage")) {
                previousPage = arguments.getString("PreviousPage");
            }
            if(arguments.containsKey("navigationFrom")) {
                navigationFrom = arguments.getString("navigationFrom");
            }

            if(arguments.containsKey(AppConstants.FAULT_TYPE)) {
                faultType = arguments.getString(AppConstants.FAULT_TYPE);
            }

            // FMI and SPN are read with getInt, so callers must store them as ints; navigateToPage
            // writes them back the same way.
            if(arguments.containsKey("FMI")) {
                fmi = arguments.getInt("FMI");

            }

            if(arguments.containsKey("SPN")) {
                spn = arguments.getInt("SPN");

            }
            if(arguments.containsKey("PCODE")) {
                pcode = arguments.getString("PCODE");

            }
        }

        // Runs after every field is set, even with no arguments, in which case the defaults are
        // sent; the result arrives later in onDataAvailable.
        adapter.loadAccessibilityList(faultCode, solutionId, solutionNumber,parentSolutionNumber, srtType,fmi,spn,pcode);
        return view;
    }

    /**
     * sectionsAdapter is still null when these listeners are attached, which is why the text
     * watcher checks it before filtering.
     */
    private void bindViews(View view) {
        backIcon = view.findViewById(R.id.imgTab4backIcon);
        titleText = view.findViewById(R.id.tab4DS4Title);
        breadCrumbLayout =view.findViewById(R.id.layoutBreadCrum);
        subTitleText = view.findViewById(R.id.tab4DS4_subTitle);
        verificationText = view.findViewById(R.id.txtvwTab4Verification);
        verificationIconText = view.findViewById(R.id.txtvwTab4VerificationIcon);
        headerDescriptionLayout = view.findViewById(R.id.layoutHeaderdescription);
        descriptionText = view.findViewById(R.id.txtvwTab4description);
        recyclerView = view.findViewById(R.id.rvwTab4DS4);
        errorTitleText = view.findViewById(R.id.txtvwErrorTitle);
        errorMessageText = view.findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = view.findViewById(R.id.txtvwErrorCode);
        errorHeaderLayout = view.findViewById(R.id.layoutErrorHeader);
        searchEditText = view.findViewById(R.id.edttxtSearchFaultds4e);
        searchLayout = view.findViewById(R.id.searchlayoutFaultds4e);
        zeroLayout = view.findViewById(R.id.layoutZero);
        scrollTillEndText = view.findViewById(R.id.txtvwscrolltillEnd);
        whiteLineSeparator=view.findViewById(R.id.layoutWhiteLineSeperator);
        searchLayout.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.VISIBLE);
        scrollTillEndText.setVisibility(View.VISIBLE);
        whiteLineSeparator.setVisibility(View.VISIBLE);
        scrollTillEndText.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(Z_());
        recyclerView.setLayoutManager(manager);
        nestedScrollView=view.findViewById(R.id.nestedScrollView);
        listener = this;

        backIcon.setOnClickListener(this);
        breadCrumbLayout.setOnClickListener(this);
        // Hides the "scroll till end" hint once the bottom of the visible area reaches the bottom
        // of the list. Example: scroll view height 800 and scrollY 400 give 1200; recycler top 200
        // and height 1000 also give 1200, so 1200 >= 1200 hides the hint.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int nestedScrollViewHeight = nestedScrollView.getHeight();
                int recyclerViewHeight = recyclerView.getHeight();
                int recyclerViewInScrollView = recyclerView.getTop();
                int scrolledOfRecyclerViewHeight = nestedScrollView.getScrollY() + nestedScrollViewHeight;
                if (scrolledOfRecyclerViewHeight>= (recyclerViewHeight+recyclerViewInScrollView)){
                    scrollTillEndText.setVisibility(View.GONE);
                }else {
                    scrollTillEndText.setVisibility(View.VISIBLE);
                }

            }
        });
        initViews();
        // Each edit filters in onTextChanged, then afterTextChanged makes the adapter refresh and
        // redraw, so the list follows every keystroke.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int startIndex, int lengthBefore, int lengthAfter) {
                if(sectionsAdapter!=null) {
                    filterSections(charSequence.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                if(sectionsAdapter!=null) {
                    sectionsAdapter.refreshItems();
                    sectionsAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Matching is a case-insensitive substring test on each section's toString, so what counts as
     * a match depends on how Sections renders itself. An empty query puts back the full array and
     * hides both the hint and the zero-results layout.
     */
    public void filterSections(String text) {

        String userSearchQuery = text.toLowerCase();
        if (userSearchQuery.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            scrollTillEndText.setVisibility(View.GONE);
            zeroLayout.setVisibility(View.GONE);
            sectionsAdapter.updateSections(sections);
        } else {
            boolean flag = false;
            int index = 0;
            // Sized for the worst case where every section matches; only the first index slots are
            // filled.
            com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[] faults = new com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[sections.length];
            for (com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections sections : sections) {
                if (sections.toString().toLowerCase().contains(userSearchQuery)) {
                    faults[index++] = sections;
                    recyclerView.setVisibility(View.VISIBLE);
                    zeroLayout.setVisibility(View.GONE);
                    scrollTillEndText.setVisibility(View.VISIBLE);
                    flag = true;
                } else {
                    recyclerView.setVisibility(View.GONE);
                    zeroLayout.setVisibility(View.VISIBLE);
                    scrollTillEndText.setVisibility(View.GONE);
                }
            }
            // The final visibility comes from whether anything matched, whatever the last item in
            // the loop set.
            if (flag) {
                recyclerView.setVisibility(View.VISIBLE);
                zeroLayout.setVisibility(View.GONE);
                scrollTillEndText.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                zeroLayout.setVisibility(View.VISIBLE);
                scrollTillEndText.setVisibility(View.GONE);
            }
            // Trims to the matches. Example: 5 sections with 2 matches leave index at 2, so a
            // length-2 array is copied from slots 0 and 1 and the 3 unused slots are dropped.
            com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[] filterSections = new com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[index];
            System.arraycopy(faults, 0, filterSections, 0, index);
            sectionsAdapter.updateSections(filterSections);
        }
    }


    private void initViews(){ }

    @Override
    public void JNIDtsCfgAndr_setPduApiInstallPath(boolean isVisible) {
        if (isVisible) {
            if (getView() != null) {
                initViews();
            }
        }
        super.JNIDtsCfgAndr_setPduApiInstallPath(isVisible);
    }

    /**
     * The back icon and the breadcrumb share one handler, so both follow the same rules in
     * navigateBack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgTab4backIcon://back to DS4
            case R.id.layoutBreadCrum://back to DS4
                navigateBack();
                break;
       }
    }


    /**
     * Hands the error to the host activity's full error view and then hides the chyron.
     */
    @Override
    public void showErrorView(Exception error) {
        ((HostActivity) U_()).showErrorView(error);
        dismissChyron();
    }

    /**
     * Must run before the adapter is built in onDataAvailable, because the adapter receives both
     * sections and srtNumbers.
     */
    private void loadSections(AccessibilityList body) {
        // The response may carry no sections array, in which case srtNumbers stays empty.
        sections = body.getSections();
        srtNumbers = new ArrayList<>();
        for (int i = 0; sections != null && i < sections.length; i++) {
            srtNumbers.add(i,sections[i].getSrtNumber());
        }
    }
    /**
     * Nothing happens when the main subtitle is null. Example: "Main" and "Linked" give "Main", a
     * line break, then four spaces, "∟ " and "Linked".
     */
    public void appendSubTitle(String solutionSubTittle, String linkedSolutionSubTitle) {
        if (solutionSubTittle != null) {
            String combinedText = solutionSubTittle + "\n";
            combinedText += "    \u221f " + linkedSolutionSubTitle;

            subTitleText.setText(combinedText);
        }
    }
    /**
     * super runs first on the calling thread; all view work is posted to the UI thread because the
     * response may be delivered on another thread.
     */
    @Override
    public void onDataAvailable(BaseResponse data) {
        super.onDataAvailable(data);
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof AccessibilityList) {

                    final  AccessibilityList body = (AccessibilityList) data;
                    titleText.setText(body.getSolutionTitle());
                    subTitleText.setText(body.getSolutionSubTitle());
                    verificationIconText.setText("\ue953");
                    verificationText.setText(body.getSectionHeader());
                    loadSections(body);
                    // error code 0124 goes to the full error view, any other code is shown inline
                    if (body.getException() != null) {
                        if(body.getException().getErrorCode().equals("e0124")||body.getException().getErrorCode().equals("0124")){
                            ((HostActivity) U_()).showErrorView(body.getException());
                            dismissChyron();
                        }else
                            showErrorDetails(body.getException());
                    }
                    // The linked subtitle replaces the plain subtitle set a few lines earlier only
                    // when it is non-empty.
                    if(body.getLinkedSolutionSubTitle() != null && !body.getLinkedSolutionSubTitle().equalsIgnoreCase("")) {
                        appendSubTitle(body.getSolutionSubTitle(),body.getLinkedSolutionSubTitle());
                    }
                    if(body.getSectionDescription() != null && !body.getSectionDescription().isEmpty()) {
                        headerDescriptionLayout.setVisibility(View.VISIBLE);
                        descriptionText.setText(body.getSectionDescription());
                    }
                    // pageName keeps its previous value when the response has no session state; it
                    // is passed to the adapter below.
                    if(body.getDiagnosticSessionState() != null && !body.getDiagnosticSessionState().isEmpty()) {
                        pageName = body.getDiagnosticSessionState();
                    }

                    // Walks the sections in order: a selected one adds its SRT number, and an
                    // unselected one removes the first equal entry if present. parseBoolean counts
                    // only "true" in any case as selected. Example: A selected, B not, A not gives
                    // [A], no change, then [].
                    List<String> list = new ArrayList<>();
                    if (sections != null && sections.length > 0) {

                        for (com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections section : sections) {
                            if (Boolean.parseBoolean(section.getIsSelected())) {
                                list.add(section.getSrtNumber());
                            } else {
                                if (!list.isEmpty()) {
                                    list.remove(section.getSrtNumber());
                                }
                            }
                        }
                        // Joins with a trailing comma: ["A","B"] gives "A,B,", and an empty list
                        // gives "", which makes saveSessionState fall back to
                        // unsavedAccessibility.
                        StringBuilder builder = new StringBuilder();

                        if (!list.isEmpty()) {
                            for (String str : list) {
                                builder.append(str).append(",");
                            }
                        }
                        selectedSrtNumbers = builder.toString();
                        // Session state is saved only when the response has at least one section.
                        saveSessionState();
                    }
                    // A new adapter is built for every response, receiving the full sections,
                    // their SRT numbers, this fragment as listener and the preselected list.
                    sectionsAdapter = new AccessibilitySectionsAdapter(Z_(), sections, srtNumbers, listener, pageName, solutionNumber, navigationFrom, srtType, list);
                    sectionsAdapter.refreshItems();
                    sectionsAdapter.setHasStableIds(false);
                    recyclerView.setAdapter(sectionsAdapter);
                    sectionsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reveals the inline error header and also overwrites the section header text with the
     * checklist string resource.
     */
    public void showErrorDetails(Exception error) {
        errorTitleText.setVisibility(View.VISIBLE);
        errorMessageText.setVisibility(View.VISIBLE);
        errorCodeText.setVisibility(View.VISIBLE);
        errorHeaderLayout.setVisibility(View.VISIBLE);

        errorTitleText.setText(error.getTitle());

       // Only a non-empty message that contains the localized Q4 title gets a link, and only the
       // first occurrence of that title becomes clickable.
       if(!error.getMessage().equals("") && error.getMessage().contains(SolveRo(R.string.str_q4_title))) {
           String errorMessage = error.getMessage();

           // The <u> tags are removed before the span is built so the indexes point into the text
           // that is shown. Example: "See <u>Q4</u>" becomes "See Q4" and the link starts at index
           // 4.
           if (errorMessage.contains("<u>") || errorMessage.contains("</u>")) {
               errorMessage = errorMessage.replace("<u>", "").replace("</u>","");
           }

           SpannableString spannableString = new SpannableString(errorMessage);
           ClickableSpan clickableSpan = new ClickableSpan() {
               @Override
               public void onClick(View widget){
                    transitionTo(Q4Screen.class);
               }

           };
           String clickableText = SolveRo(R.string.str_q4_title);
           int startIndex = errorMessage.indexOf(clickableText);
           int endIndex = startIndex + clickableText.length();
           // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
           spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
           spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
           int colorBlack = MediaBrowserCompatItemReceiver().getColor(R.color.color_black);
           spannableString.setSpan(new ForegroundColorSpan(colorBlack), startIndex, endIndex, 0);
           errorMessageText.setText(spannableString);
           // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
           // Q4Screen would never open.
           errorMessageText.setMovementMethod(LinkMovementMethod.getInstance());
       }else{
           errorMessageText.setText(error.getMessage());
       }
        errorCodeText.setText(String.valueOf(error.getErrorCode()));
        verificationText.setText(SolveRo(R.string.str_ds4e_solution_accessibility_checklist));
    }


    @Override
    public void h_() {
        JNIDtsCfgAndr_setPduApiInstallPath(true);
        initViews();
    }

    /**
     * A non-empty previousPage wins over navigationFrom; a value that matches none of its three
     * cases does nothing and does not fall through to navigationFrom. Only when both are empty and
     * the back stack has entries is the fragment manager call made.
     */
    private void navigateBack() {
        // Read before any branch, but used only in the last one.
        int backStackEntryCount = U_().getSupportFragmentManager().JNIDtsCfgAndr_getApkName();
        if(previousPage !=null && !previousPage.isEmpty()) {
            // Maps the stored page name to the navigateToPage key, for example "DS4a" becomes
            // "fromDS4a".
            if (previousPage.equalsIgnoreCase("DS4a")) {
                navigateToPage("fromDS4a");
            }
            if (previousPage.equalsIgnoreCase("DS4b")) {
                navigateToPage("fromDS4b");
            }
            if (previousPage.equalsIgnoreCase("DS4c")) {
                navigateToPage("fromDS4c");
            }
        }
        else if(navigationFrom != null && !navigationFrom.isEmpty()) {
            if (navigationFrom.equalsIgnoreCase("fromDS4a")) {
                navigateToPage("fromDS4a");
            }
            if (navigationFrom.equalsIgnoreCase("fromDS4b")) {
                navigateToPage("fromDS4b");
            }
            if (navigationFrom.equalsIgnoreCase("fromDS4c")) {
                navigateToPage("fromDS4c");
            }
        }
        else if (backStackEntryCount !=0) {
            U_().getSupportFragmentManager().JNIDtsCfgAndr_getSamtecPduApiOptionStr();
        }
    }

    /**
     * Posts the hide to the UI thread, so the method can be called from any thread, including the
     * response path.
     */
    @Override
    public void dismissChyron() {
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((HostActivity) U_()).getChyronManager().hide();
            }
        });
    }

    @Override
    public void onSectionsRefreshed() {

    }

    /**
     * Forwards the tick together with the fault identifiers captured in onCreateView, so the
     * presenter can update the right fault.
     */
    @Override
    public void onSectionChecked(String searchText, List<String> checkBox, String srtNumber) {

        adapter.updateAccessibility(searchText, checkBox, srtNumber,faultCode,faultType,fmi,spn,pcode);
    }

    /**
     * Every branch replaces the fragment in frameLayoutPlaceHolderDS4 and makes the same three
     * transaction calls. "fromDS4a" builds LandingPage without ParentSolutionNumber, and
     * "fromDS4b" builds SolutionFragment with it. Any other key, including "fromDS4c", builds
     * ResultsFragment. The first two read FaultCode from arguments and so rely on it being
     * non-null.
     */
    @Override
    public void navigateToPage(String page) {
        if(page.equalsIgnoreCase("fromDS4a")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString(AppConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pcode);
            LandingPage ds4a = new LandingPage();
            ds4a.GetApkName(bundle);

            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolderDS4, ds4a);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }
        else if(page.equalsIgnoreCase("fromDS4b")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId",solutionId);
            bundle.putString("ParentSolutionNumber",parentSolutionNumber);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString(AppConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pcode);

            SolutionFragment solutionFragment = new SolutionFragment();
            solutionFragment.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolderDS4, solutionFragment);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();

        }
        else {
            Bundle bundle = new Bundle();
            // This branch uses the faultCode field rather than the arguments bundle, so it still
            // has a value when no arguments were passed.
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber" ,solutionNumber);
            bundle.putString("ParentSolutionNumber" ,parentSolutionNumber);
            bundle.putString(AppConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pcode);
            ResultsFragment results = new ResultsFragment();
            results.GetApkName(bundle);
            getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolderDS4, results);
            transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            transaction.JNIDtsCfgAndr_getApkName();
        }

    }

    /**
     * Stores the value that saveSessionState uses when no section arrived selected.
     */
    @Override
    public void setUnsavedAccessibility(String accessibility) {
        unsavedAccessibility = accessibility;
    }

    @Override
    public String getUnsavedAccessibility() {
        return unsavedAccessibility;
    }

    /**
     * Records this page as the DS4e child page so the session can return here. navigationFrom is
     * checked before previousPage, the reverse of navigateBack, and "fromDS4x" is stored as
     * "DS4x". When both are empty, no previous page is set.
     */
    @Override
    public void saveSessionState() {
        DiagnosticSessionStateDetails diagnosticSessionState = new DiagnosticSessionStateDetails();
        diagnosticSessionState.setAutoNavigationRequired(true);
        diagnosticSessionState.setDiagnosticSessionID(AppConstants.DIAGNOSTIC_SESSION_ID);
        diagnosticSessionState.setFaultCode(faultCode);
        diagnosticSessionState.setSolutionNumber(solutionNumber);
        diagnosticSessionState.setParentSolutionNumber(parentSolutionNumber);
        // Selections from the response take priority over the value kept through the listener.
        if(selectedSrtNumbers != null && !selectedSrtNumbers.isEmpty()) {
            diagnosticSessionState.setUnsavedAccessibility(selectedSrtNumbers);
        }
        else {
            diagnosticSessionState.setUnsavedAccessibility(getUnsavedAccessibility());
        }
        diagnosticSessionState.setTargetPage("DS4e");
        diagnosticSessionState.setPageType("Child");
        if(navigationFrom != null && !navigationFrom.isEmpty()) {
            if (navigationFrom.equalsIgnoreCase("fromDS4a")) {
                diagnosticSessionState.setPreviousPage("DS4a");
            }
            if (navigationFrom.equalsIgnoreCase("fromDS4b")) {
                diagnosticSessionState.setPreviousPage("DS4b");
            }
            if (navigationFrom.equalsIgnoreCase("fromDS4c")) {
                diagnosticSessionState.setPreviousPage("DS4c");
            }
        }
        else if(previousPage != null && !previousPage.isEmpty()) {
            if (previousPage.equalsIgnoreCase("DS4a")) {
                diagnosticSessionState.setPreviousPage("DS4a");
            }
            if (previousPage.equalsIgnoreCase("DS4b")) {
                diagnosticSessionState.setPreviousPage("DS4b");
            }
            if (previousPage.equalsIgnoreCase("Ds4c")) {
                diagnosticSessionState.setPreviousPage("DS4c");
            }
        }
        // FMI and SPN are stored as text, so fmi 3 is saved as "3" and a missing argument as "0".
        diagnosticSessionState.setFMI(String.valueOf(fmi));
        diagnosticSessionState.setSPN(String.valueOf(spn));
        diagnosticSessionState.setPCODE(pcode);
        diagnosticSessionState.setFaultType(faultType);
        adapter.saveDiagnosticSessionState(diagnosticSessionState);
    }
}
