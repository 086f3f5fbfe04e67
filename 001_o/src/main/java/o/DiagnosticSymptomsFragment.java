/*
 * Shows a searchable list of diagnostic symptoms and hands the user's choice to a presenter.
 * onCreateView reads session and fault values from the argument bundle, gives the symptom type and
 * levels to a DiagnosticSymptomsPresenter, binds the views and asks the presenter for data. The
 * response arrives in onDataAvailable, which moves to the UI thread and either fills a
 * SymptomsAdapter or shows an error header. Typing in the search box filters and sorts the cached
 * symptomSeries into the adapter, while a footer is shown only while more rows lie below. After a
 * selection is saved, the session state is stored and CurrentSymptomFragment replaces this screen,
 * as the back button also does.
 */
package o;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fragment which lists the symptoms in the diagnostic session tab
 * and lets the user search and select one of them
 */
public class DiagnosticSymptomsFragment extends BaseDataFragment<BaseResponse> implements DeviceInfo, View.OnClickListener {

    TextView backButton;
    TextView levelSymptomsText;
    EditText searchEditText;
    RecyclerView symptomsRecyclerView;
    /**
     * Full, unfiltered list from the last successful response; search results are copied out of it
     * and an empty search restores it.
     */
    List<SymptomDataSeries> symptomSeries;
    /**
     * Stays null until a successful response builds it, so search input before then does not
     * filter anything.
     */
    public SymptomsAdapter symptomsAdapter;
    public LinearLayout footerLayout;
    RelativeLayout errorHeaderLayout;
    TextView errorTitleText;
    TextView errorMessageText;
    TextView errorCodeText;
    TextView gdnNumberText;
    LinearLayout searchLayout;
    LinearLayout zeroSymptomLayout;
    TextView searchTitleText;
    TextView zeroSymptomText;
    /**
     * Symptom type and levels come from the argument bundle; the presenter gets its own copies
     * through its setters.
     */
    String symptomType;
    String lowLevelSymptom;
    String highLevelSymptom;
    String diagnosticSessionId;
    /**
     * Fault identifiers default to 0, 0 and an empty code when the bundle lacks them, and are
     * forwarded unchanged to the next screen and to the saved session state.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pcode = "";
    private String faultType;
    DiagnosticSymptomsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, because the returned view is
        // attached by the fragment machinery.
        View derivedTabView = inflater.inflate(R.layout.tab4_ds8e, container, false);
        Bundle bundle = X_();
        // Only when ChyronCheck() passes is the host cast to ChyronActivity; the
        // diagnostic-session tab is marked subscribed only if the current state includes the SRV
        // subscription, then level 4 is set and the manager refreshed.
        if (ChyronCheck()) {
            GetCurrentState app = getCurrentState();
            if (app != null) {
                if (app.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    ((ChyronActivity) U_()).getChyronManager().setTabSubscription(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    ((ChyronActivity) U_()).getChyronManager().setTabSubscription(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            }
            ((ChyronActivity) U_()).getChyronManager().setChyronLevel(4);
            ((ChyronActivity) U_()).getChyronManager().refresh();
        }
        // The presenter must exist before the bundle is read, because the symptom values are
        // pushed into it as they are found.
        presenter = new DiagnosticSymptomsPresenter(this);

        if (bundle.containsKey("Symptom_Type")) {
            symptomType = bundle.getString("Symptom_Type");
            presenter.setSymptomType(symptomType);
        }
        if (bundle.containsKey("High_Level_Symptom")) {
            highLevelSymptom = bundle.getString("High_Level_Symptom");
            presenter.setHighLevelSymptom(highLevelSymptom);
        }
        if (bundle.containsKey("Low_Level_Symptom")) {
            lowLevelSymptom = bundle.getString("Low_Level_Symptom");
            presenter.setLowLevelSymptom(lowLevelSymptom);
        }
        if (bundle.containsKey("DiagnosticSessionID")) {
            diagnosticSessionId = bundle.getString("DiagnosticSessionID");
        }
        if (bundle != null) {
            if (bundle.containsKey(AppConstants.KEY_FAULT_TYPE)) {
                faultType = bundle.getString(AppConstants.KEY_FAULT_TYPE);
            }
            if (bundle.containsKey("FMI")) {
                fmi = bundle.getInt("FMI");
            }
            if (bundle.containsKey("SPN")) {
                spn = bundle.getInt("SPN");
            }
            if (bundle.containsKey("PCODE")) {
                pcode = bundle.getString("PCODE");
            }
        }
        // Views are bound before requestData, since the response handler writes straight into
        // them.
        bindViews(derivedTabView);
        presenter.requestData();
        return derivedTabView;
    }

    /**
     * Initialize all the views in the screen
     *
     * @param derivedTabView Root view for the DiagnosticSymptomsFragment
     */
    private void bindViews(View derivedTabView) {
        // The fragment is the click listener, and onClick routes by view id.
        backButton = derivedTabView.findViewById(R.id.imgvwTab4DS8eBack);
        backButton.setOnClickListener(this);
        gdnNumberText = derivedTabView.findViewById(R.id.txtvwGdnNumber);
        levelSymptomsText = derivedTabView.findViewById(R.id.txtvwLevelSymptoms);
        searchEditText = derivedTabView.findViewById(R.id.edttxtTab4DS8eSearch);
        symptomsRecyclerView = derivedTabView.findViewById(R.id.recyclerViewDS8e);
        footerLayout = derivedTabView.findViewById(R.id.layoutDS8eScrollFooter);
        zeroSymptomLayout = derivedTabView.findViewById(R.id.layoutZeroSymptom);
        searchLayout = derivedTabView.findViewById(R.id.layoutTab4DS8eSearch);
        searchTitleText = derivedTabView.findViewById(R.id.txtvwTab4DS8eSearchTitle);
        zeroSymptomText = derivedTabView.findViewById(R.id.txtvwZeroSymptom);

        // Replaced wholesale by the response list in updateSymptoms.
        symptomSeries = new ArrayList<>();
        symptomsRecyclerView.setHasFixedSize(false);
        // This first layout manager is swapped out by configureRecycler once data or search text
        // arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(Z_());
        symptomsRecyclerView.setLayoutManager(layoutManager);
        symptomsRecyclerView
                .SolveRo(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (!recyclerView.canScrollVertically(1)) {
                            // Recycler view has scrolled to bottom
                            footerLayout.setVisibility(View.GONE);
                        } else {
                            footerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        errorTitleText = derivedTabView.findViewById(R.id.txtvwErrorTitle);
        errorMessageText = derivedTabView.findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = derivedTabView.findViewById(R.id.txtvwErrorCode);
        errorHeaderLayout = derivedTabView.findViewById(R.id.layoutErrorHeader);

        /** Search symptoms based on search string entered in edit text */
        setupSearchListener();
    }

    /**
     * Search symptoms based on search string entered in edit text and populates
     * the recyclerview with filtered symptoms
     */
    public void setupSearchListener() {
        // Only onTextChanged does work; the other two callbacks are empty.
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No filtering happens until a successful response has created the adapter.
                if (symptomsAdapter != null) {
                    filterSymptoms(s.toString());
                }
                // For non-empty text a fresh layout manager is installed so the footer rule is
                // re-checked on the next layout, and the footer is forced on unless the no-match
                // panel is showing.
                if (!s.toString().isEmpty()) {
                    configureRecycler(symptomsRecyclerView);
                    if (zeroSymptomLayout.getVisibility() != View.VISIBLE) {
                        footerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sorts and filter the symptoms
     *
     * @param searchString
     */
    private void filterSymptoms(String searchString) {
        // An empty search restores the full list; otherwise titles that begin with the text are
        // collected, using String.startsWith, so matching is case-sensitive.
        List<SymptomDataSeries> filterSymptomData = new ArrayList<>();

        if (searchString.isEmpty()) {
            footerLayout.setVisibility(View.VISIBLE);
            symptomsRecyclerView.setVisibility(View.VISIBLE);
            // The zero-result panel is hidden only when there are symptoms to show.
            if (symptomSeries.size() > 0) {
                zeroSymptomLayout.setVisibility(View.GONE);
            }
            symptomsAdapter.setData(symptomSeries);
        } else {
            // Visibility is set on each pass, so after the loop it reflects whether any title
            // matched; with an empty symptomSeries nothing changes. Example: searching "En" over
            // "Engine noise", "engine" and "Exhaust" keeps only "Engine noise".
            for (int i = 0; i < symptomSeries.size(); i++) {

                if (symptomSeries.get(i).getSymptomTitle().startsWith(searchString)) {
                    filterSymptomData.add(symptomSeries.get(i));
                }
                if (!filterSymptomData.isEmpty()) {
                    symptomsRecyclerView.setVisibility(View.VISIBLE);
                    searchTitleText.setVisibility(View.VISIBLE);
                    zeroSymptomLayout.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);
                } else {
                    symptomsRecyclerView.setVisibility(View.GONE);
                    searchTitleText.setVisibility(View.GONE);
                    zeroSymptomLayout.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.GONE);
                }
            }
            // Matches are ordered by String.compareTo, which compares character values, so
            // uppercase titles come first: "Zeta" sorts ahead of "alpha".
            Collections.sort(filterSymptomData, new Comparator<SymptomDataSeries>() {
                @Override
                public int compare(SymptomDataSeries o1, SymptomDataSeries o2) {
                    return o1.getSymptomTitle().compareTo(o2.getSymptomTitle());
                }
            });
            // Only the adapter contents are replaced; symptomSeries keeps the full list for the
            // next search.
            symptomsAdapter.setData(filterSymptomData);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.imgvwTab4DS8eBack:
                // Going back also opens CurrentSymptomFragment, carrying the session id from the
                // bundle.
                openDetailFragment();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDataAvailable(final BaseResponse data) {
        // The view work is posted with runOnUiThread so it runs on the main thread whichever
        // thread delivers the data; responses other than ManualSymptoms are ignored.
        super.onDataAvailable(data);
        U_().runOnUiThread(new Runnable() {
            public void run() {
                if (data instanceof ManualSymptoms) {
                    ManualSymptoms DS29Om = (ManualSymptoms) data;
                    updateSymptoms(DS29Om);
                }
            }
        });
    }

    // Shows the symptoms response, or its error
    private void updateSymptoms(final ManualSymptoms DS29Om) {
        // The heading follows the presenter's level: "1" gives the high-level title, "2" the
        // low-level one, and any other value or null leaves the text unchanged.
        if (presenter.getSymptomLevel() != null) {
            if (presenter.getSymptomLevel().equals("1")) {
                levelSymptomsText.setText(SolveRo(R.string.str_ds8e_highlevel_symptoms));
            }
        }
        if (presenter.getSymptomLevel() != null) {
            if (presenter.getSymptomLevel().equals("2")) {
                levelSymptomsText.setText(SolveRo(R.string.str_ds8f_lowlevel_symptoms));
            }
        }
        // An error response hides the search box, shows the zero-result panel without the footer,
        // then fills the error header.
        Exception exception = DS29Om.getException();
        if (exception != null) {
            searchLayout.setVisibility(View.GONE);
            zeroSymptomLayout.setVisibility(View.VISIBLE);
            zeroSymptomText.setText(R.string.str_ds8e_zero_result);
            footerLayout.setVisibility(View.GONE);
            showError(DS29Om.getException());
        } else {
            searchLayout.setVisibility(View.VISIBLE);
            zeroSymptomLayout.setVisibility(View.GONE);
            // On success the session id shown comes from the response, not from the bundle.
            gdnNumberText.setText(DS29Om.getDiagnosticSessionID());
            // The response list becomes the master copy for later searches, and a new adapter is
            // built over it.
            symptomSeries = DS29Om.getSymptomDataSeries();
            symptomsAdapter = new SymptomsAdapter(this, symptomSeries);
            symptomsAdapter.setHasStableIds(false);
            symptomsRecyclerView.setAdapter(symptomsAdapter);
            // Installing the custom layout manager sets the footer once the first layout pass
            // finishes.
            configureRecycler(symptomsRecyclerView);
        }
    }

    private void openDetailFragment() {
        // The bundle carries the session id, source page "DS8e" and the fault identifiers for
        // CurrentSymptomFragment, which is then handed to the transaction for
        // frameLayoutPlaceHolder.
        Bundle bundle = new Bundle();
        bundle.putString("DiagnosticSessionID", diagnosticSessionId);
        bundle.putString("FromPage", "DS8e");
        bundle.putString(AppConstants.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        CurrentSymptomFragment curSymptomFrag = new CurrentSymptomFragment();
        curSymptomFrag.GetApkName(bundle);
        getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
        transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, curSymptomFrag);
        transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
        transaction.JNIDtsCfgAndr_getApkName();
    }

    private void reportSessionDetails() {
        // Records this page as both target and previous page with auto-navigation on, taking the
        // session id from AppConstants.diagnosticSessionId rather than the bundle value; FMI and
        // SPN are stored as strings, so 0 becomes "0".
        DiagnosticSessionStateDetails diagDetails = new DiagnosticSessionStateDetails();
        diagDetails.setAutoNavigationRequired(true);
        diagDetails.setDiagnosticSessionID(AppConstants.diagnosticSessionId);
        diagDetails.setTargetPage("DS8e");
        diagDetails.setPreviousPage("DS8e");
        diagDetails.setFMI(String.valueOf(fmi));
        diagDetails.setSPN(String.valueOf(spn));
        diagDetails.setPCODE(pcode);
        diagDetails.setFaultType(faultType);

        presenter.saveSessionState(diagDetails);
    }

    @Override
    public void onSymptomSelected(String symptomName, String selectedSymptom) {
        // The symptom type from the bundle is sent along with the selected value.
        presenter.selectSymptom(symptomType, selectedSymptom);
    }

    @Override
    public void onSymptomSaved() {
        // On the UI thread the session state is saved first and then navigation follows; unlike
        // the back path, this bundle has no DiagnosticSessionID.
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reportSessionDetails();
                Bundle bundle = new Bundle();
                bundle.putString("FromPage", "DS8e");
                bundle.putString(AppConstants.KEY_FAULT_TYPE, faultType);
                bundle.putInt("FMI", fmi);
                bundle.putInt("SPN", spn);
                bundle.putString("PCODE", pcode);
                CurrentSymptomFragment curSymptomFrag = new CurrentSymptomFragment();
                curSymptomFrag.GetApkName(bundle);
                getFillColor transaction = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
                transaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, curSymptomFrag);
                transaction.JNIDtsCfgAndr_getDtsInstallPath((String) null);
                transaction.JNIDtsCfgAndr_getApkName();
            }
        });
    }

    /**
     * Shows error to the user in case of error response
     *
     * @param exception
     */
    private void showError(Exception exception) {
        // On this path the header shows the session id from the bundle, because the error
        // response's own id is not read.
        gdnNumberText.setText(diagnosticSessionId);
        errorHeaderLayout.setVisibility(View.VISIBLE);
        errorTitleText.setVisibility(View.VISIBLE);
        errorMessageText.setVisibility(View.VISIBLE);
        errorCodeText.setVisibility(View.VISIBLE);
        errorTitleText.setText(exception.getTitle());
        // When the message contains the text of str_q4_title, that text becomes a link to
        // Q4Activity; otherwise the message is shown as plain text.
        if (!exception.getMessage().equals("") && exception.getMessage().contains(SolveRo(R.string.str_q4_title))) {
            String message = exception.getMessage();
            // The underline tags are removed before spanning, so the indices found below match the
            // text that is displayed.
            if (message.contains("<u>") || message.contains("</u>")) {
                message = message.replace("<u>", "")
                        .replace("</u>", "");
            }
            SpannableString ss = new SpannableString(message);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4Activity.class);
                }
            };
            String clickableText = SolveRo(R.string.str_q4_title);
            // The span covers the first occurrence only: if the link text starts at index 12 and
            // is 9 characters long, indices 12 up to 21, end exclusive, become clickable,
            // underlined and black.
            int startIndexOfLink = message.indexOf(clickableText);
            int endIndex = startIndexOfLink + clickableText.length();
            ss.setSpan(clickableSpan, startIndexOfLink, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndexOfLink, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(MediaBrowserCompatItemReceiver().getColor(R.color.color_black)), startIndexOfLink, endIndex, 0);
            errorMessageText.setText(ss);
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            errorMessageText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            errorMessageText.setText(exception.getMessage());
        }
        // The code is shown with an "e" prefix, so code 503 appears as "e503".
        errorCodeText.setText("e" + exception.getCode());
    }

    /**
     * Configure the recyclerview so the footer is shown only while
     * more items remain below the visible ones
     * @param recyclerView
     */
    public void configureRecycler(final RecyclerView recyclerView) {
        // Each call installs a new vertical, non-reversed LinearLayoutManager (orientation 1)
        // whose overridden layout callback re-checks the footer after super finishes.
        recyclerView.setLayoutManager(new LinearLayoutManager(U_(), 1, false) {
            @Override
            public void JNIDtsCfgAndr_getPduApiInstallPath(RecyclerView.SetSamtecPduApiOptionStr state) {
                super.JNIDtsCfgAndr_getPduApiInstallPath(state);
                int firstVisiblePosition = JNIDtsCfgAndr_getPduApiTracePath();
                int lastVisiblePosition = JNIDtsCfgAndr_setPduApiTracePath();
                if (!recyclerView.canScrollVertically(1)) {
                    // Recycler view has scrolled to bottom
                    footerLayout.setVisibility(View.GONE);
                } else {
                    // While the list can still scroll, the footer shows only if the adapter holds
                    // more items than are visible: first 0 and last 7 give 8 visible, so 20 items
                    // show it and 8 items hide it.
                    if (symptomsAdapter.getItemCount() > (lastVisiblePosition - firstVisiblePosition + 1)) {
                        footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        footerLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void h_() {

    }

}
