/*
 * Runs an online search screen for calibration files, where the user types a code, may attach ESN
 * details through an embedded AddESNScreen, and sends the request through
 * SearchOnlineCodesPresenter. Presenter results arrive in onDataAvailable and go to
 * handleSearchResult. That method either shows a dialog for certain message IDs, fills an error
 * header, or flips the ViewFlipper to page 1 and fills the result views. A text watcher and
 * onEsnDataChanged enable the search button only when the code has at least 6 characters and the
 * ESN entry in slot "0" is valid or optional. Nearly every state change rebuilds a plain-text
 * report and hands it to the host activity's SearchReportListener. The static isResultShown and
 * lastSearchCode are shared by every instance of the screen.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.view.AddESNScreen;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.getFillColor;

/**
 * Implements both listener interfaces so that presenter results and changes in the embedded ESN
 * panel call back into this fragment.
 */
public class FnPFeatureBucket extends BaseFragment implements SearchDataListener, EsnSelectionListener {
    FrameLayout placeholderLayout, fragmentContainer;
    RelativeLayout layoutJ2bNoResultFound, layoutReplacementView, layoutAddEsn, layoutRevisionHistory, layoutErrorHeader;
    /**
     * Holds the most recent response, stored even when the fragment is detached, so updateReport
     * can rebuild the result report later without a new request.
     */
    SearchOnlineEcmCodeDataOM svOneStopPointFeatureLaunchOM = null;
    /**
     * Holds the code being searched; the change-search link sets it back to null.
     */
    String searchString = null;
    /**
     * Holds the host activity cast in onAttach; it is used without null checks, so onAttach must
     * run before any report update or error-state call.
     */
    SearchReportListener reportListener;
    private EditText edttxtBaseEcmCode;
    /**
     * Set when the search was started from the ARG_BASE_ECM_CODE argument; while true it stops
     * accessonBackPresseds1027565324 from repeating lastSearchCode.
     */
    private boolean searchFromArguments = false;
    private SearchOnlineCodesPresenter presenter;
    private LinearLayout layoutSearchResults;
    boolean searchRequested = false;
    protected RefreshLayout swipeRefreshLayout;
    private TextView txtvwErrorMessage, txtvwErrorTitle, txtvwErrorCode;
    /**
     * The container's context, used to load the icon font for the download glyphs.
     */
    private Context viewContext;


    /**
     * Casts every response to SearchOnlineEcmCodeDataOM, so a BaseResponse of any other type fails
     * here with a ClassCastException.
     */
    @Override
    public void onDataAvailable(BaseResponse response) {
        handleSearchResult((SearchOnlineEcmCodeDataOM) response);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {

        // Inflates without attaching; the next line reads the container's context, so this method
        // needs a non-null container.
        View view = inflater.inflate(R.layout.fragment_j1b_search_online_codes, container, false);
        viewContext = container.getContext();

        placeholderLayout = view.findViewById(R.id.frameLayoutPlaceHolder);
        // Created before the argument check because both argument branches call requestData right
        // away.
        presenter = new SearchOnlineCodesPresenter(this);

        Bundle args = getArguments();
        // A search starts at once only if the arguments hold a launch-source or search-request key
        // and also an ECM code or base ECM code; when both codes are present, ARG_ECM_CODE wins
        // and the base code is ignored.
        if (args != null &&
                (args.containsKey(ECMCalibrationArgsConstants.ARG_LAUNCH_SOURCE) || args.containsKey(ECMCalibrationArgsConstants.ARG_SEARCH_REQUEST))) {
            if (args.containsKey(ECMCalibrationArgsConstants.ARG_ECM_CODE)) {
                placeholderLayout.setVisibility(View.GONE);
                // Arms the one-shot toast in showSearchResult, so a search started from arguments
                // that finds an already downloaded file announces it once.
                showDownloadedToast = true;
                ecmCodeArgument = args.getString(ECMCalibrationArgsConstants.ARG_ECM_CODE);
                presenter.requestData(ecmCodeArgument);
            } else if (args.containsKey(ECMCalibrationArgsConstants.ARG_BASE_ECM_CODE)) {
                placeholderLayout.setVisibility(View.GONE);
                showDownloadedToast = true;
                searchString = args.getString(ECMCalibrationArgsConstants.ARG_BASE_ECM_CODE);
                presenter.requestData(searchString);
                // Only the base-code path sets this, so a later resume does not re-run
                // lastSearchCode over the argument search.
                searchFromArguments = true;
            }
        }

        // Must run before the listeners below because it assigns layoutSearchResults,
        // edttxtBaseEcmCode, txtvwChangeSearch and scrollView.
        initViews(view);
        layoutSearchResults.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the typed code and copies it to the static lastSearchCode so that
                // accessonBackPresseds1027565324 can repeat the search later.
                searchString = edttxtBaseEcmCode.getText().toString();
                lastSearchCode = searchString;
                ((SearchBannerActivity) getActivity()).updateBanner(searchString);
                // Engine-controller mode sends the ESN, reason code and reference number from slot
                // "0" when that ESN is non-empty, and does this without a network check; any other
                // module runs checkNetwork first, which shows the offline error and returns false
                // when there is no connection.
                if (selectedModule.equalsIgnoreCase(getString(R.string.str_j1b_engine_controller))) {
                    if (esnDataMap.size() > 0 &&
                            !esnDataMap.get("0").esn.isEmpty()) {
                        // After a response with message ID 013, the retry uses the ECM code stored
                        // in the ESN entry instead of the typed text.
                        if (lastMessageId.equalsIgnoreCase("013")) {
                            presenter.requestDataWithEsn(esnDataMap
                                    .get("0").ecmCode,
                                    esnDataMap.get("0").esn,
                                    esnDataMap.get("0").reasonCode,
                                    esnDataMap.get("0").referenceNumber);
                        } else {
                            presenter.requestDataWithEsn(searchString, esnDataMap.get("0").esn,
                                    esnDataMap.get("0").reasonCode,
                                    esnDataMap.get("0").referenceNumber);
                        }
                    } else {
                        presenter.requestData(searchString);
                    }
                }
                else {

                    if (checkNetwork()) {
                        presenter.requestData(searchString);
                    }
                }

            }
        });

        // These are created after initViews and again on each view creation, so ESN data from an
        // earlier view is dropped; until then onEsnDataChanged ignores updates and the ESN checks
        // treat the map as empty.
        esnSelectionListener = this;
        esnDataMap = new HashMap<String, EsnUsageInfo>();
        esnCodeMap = new HashMap<String, String>();
        esnInfoList = new ArrayList<EsnUsageInfo>();
        edttxtBaseEcmCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Forces uppercase: setText fires afterTextChanged again, and that second pass
                // finds the text already uppercase, so the loop stops after one round; the cursor
                // is then moved to the end.
                if (!str.equals(str.toUpperCase())) {
                    String str1 = str.toUpperCase();
                    edttxtBaseEcmCode.setText(str1);
                    edttxtBaseEcmCode.setSelection(edttxtBaseEcmCode.length());
                }
                // Rebuilds the search report on every keystroke and includes the error block
                // whenever an error title is on screen.
                if (!(txtvwErrorTitle.getText().toString()).isEmpty()) {
                    String finalText1 = (txtvwErrorTitle.getText().toString()) + "\n"
                            + (txtvwErrorMessage.getText().toString())
                            + "\n " + (txtvwErrorCode.getText().toString());
                    reportListener.onReportChanged(buildSearchReport(finalText1));
                } else {
                    reportListener.onReportChanged(buildSearchReport(""));
                }

                // Example: with "ABC12" (5 characters) the button is always gray and disabled;
                // with "ABC123", an 8-character ESN and an empty reference number in slot "0",
                // isEsnValid is true and the button turns teal and enabled.
                if (edttxtBaseEcmCode.getText().length() >= 6) {
                    if ((!isEsnValid() && !isEsnOptional())) {
                        layoutSearchResults.setEnabled(false);
                        layoutSearchResults.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_gray));

                    } else {
                        layoutSearchResults.setEnabled(true);
                        layoutSearchResults.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_teal));

                    }
                } else {
                    layoutSearchResults.setEnabled(false);
                    layoutSearchResults.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_gray));
                }
            }
        });



        txtvwChangeSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the search page; clearing the field runs the watcher, which disables
                // the button because the length drops below 6.
                viewFlipper.setDisplayedChild(0);
                edttxtBaseEcmCode.setText("");
                isResultShown = false;
                searchString = null;
                ((SearchBannerActivity) getActivity()).updateBanner(searchString);
            }
        });

        SwipeRefreshHelper.attachScrollView(swipeRefreshLayout, scrollView);
        return view;
    }

    /**
     * When show is true and the result page is visible, resets to the empty search page; the
     * getView check skips view work when no view exists.
     */
    @Override
    public void JNIDtsCfgAndr_setPduApiInstallPath(boolean show) {
        if (getView() != null) {
            if (show && isResultShown) {
                viewFlipper.setDisplayedChild(0);
                edttxtBaseEcmCode.setText("");
                isResultShown = false;
            }
        }
        super.JNIDtsCfgAndr_setPduApiInstallPath(show);
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((ErrorViewHost) getActivity()).showErrorView(exception);
    }

    /**
     * Stores the response first, even if the fragment is detached, and then does all view work
     * inside runOnUiThread, so it can be called from any thread.
     */
    public void handleSearchResult(final SearchOnlineEcmCodeDataOM searchData) {
        super.onDataAvailable(searchData);
        svOneStopPointFeatureLaunchOM = searchData;

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideKeyboard();

                placeholderLayout.setVisibility(View.VISIBLE);

                // Only a non-null ID replaces lastMessageId, so a response without an ID keeps the
                // previous one; the search button reads it for the 013 case.
                if (searchData.getMessageID() != null) {
                    lastMessageId = searchData.getMessageID();
                }

                // Branch order matters: message IDs 0363, 0364 and 013 are checked before the
                // exception, so a response with one of these IDs never fills the error header even
                // if it carries an exception.
                if ((searchData.getMessageID() != null
                        && searchData.getMessageID().equalsIgnoreCase("0363"))) {
                    showCalibrationRejectedDialog("", searchData.getMessageID());
                } else if ((searchData.getMessageID() != null
                        && searchData.getMessageID().equalsIgnoreCase("0364"))) {
                    // Picks the approved base code unless it equals "", then falls back to the
                    // recommended one; with no BoResponseInfo it yields "". Example: approved ""
                    // and recommended "X1" give "X1".
                    String recommendedBaseCode = searchData.getBoResponseInfo() != null
                            ? !"".equals(searchData.getBoResponseInfo().getApprovedBaseCode())
                            ? searchData.getBoResponseInfo().getApprovedBaseCode()
                            : searchData.getBoResponseInfo().getRecommendedBaseCode()
                            : "";
                    showCalibrationRejectedDialog(recommendedBaseCode, searchData.getMessageID());
                } else if ((searchData.getMessageID() != null
                        && searchData.getMessageID().equalsIgnoreCase("013"))) {
                    // Clears the ESN selection through AddESNScreen's static method and shows
                    // nothing else for this response.
                    AddESNScreen.resetEsnSelection();
                } else if (searchData.getException() != null) {
                    reportListener.setErrorState(true);
                    layoutErrorHeader.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(searchData.getException().getTitle());
                    // Shows the numeric error code with an "e" prefix.
                    txtvwErrorCode.setText("e" + searchData.getException().getErrorCode());
                    String finalText1 = (txtvwErrorTitle.getText().toString()) + "\n"
                            + (txtvwErrorMessage.getText().toString())
                            + "\n " + (txtvwErrorCode.getText().toString());
                    // The report type follows the visible page: search report on page 0, result
                    // report on page 1.
                    if (!isResultShown) {
                        reportListener.onReportChanged(buildSearchReport(finalText1));
                    } else {
                        reportListener.onReportChanged(buildResultReport(searchData, finalText1));

                    }

                    // When the message contains the Q4 title text, the <u> tags are removed and
                    // that text becomes an underlined black link that opens Q4Fragment.
                    if (!searchData.getException().getMessage().equals("") && searchData.getException().getMessage().contains(getString(R.string.str_q4_title))) {
                        String message = searchData.getException().getMessage();
                        if (message.contains("<u>") || message.contains("</u>")) {
                            message = message.replace("<u>", "").replace("</u>", "");
                        }
                        SpannableString ss = new SpannableString(message);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                transitionTo(Q4Fragment.class);
                            }
                        };
                        String sub = getString(R.string.str_q4_title);
                        // The span covers the first occurrence of the title; for example, message
                        // "See Q4 now" with title "Q4" gives s = 4 and e = 6.
                        int s = message.indexOf(sub);
                        int e = s + sub.length();
                        ss.setSpan(clickableSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new UnderlineSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(MediaBrowserCompatItemReceiver().getColor(R.color.color_black)), s, e, 0);
                        txtvwErrorMessage.setText(ss);
                        // Without LinkMovementMethod the ClickableSpan would not receive taps.
                        txtvwErrorMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        txtvwErrorMessage.setText(searchData.getException().getMessage());
                    }

                } else {
                    reportListener.onReportChanged(buildResultReport(searchData, ""));
                    // Shows the result page and scrolls to the top before the views are filled,
                    // and sets isResultShown so later reports and back presses treat the screen as
                    // showing results.
                    viewFlipper.setDisplayedChild(1);
                    scrollView.fullScroll(View.FOCUS_UP);
                    isResultShown = true;
                    showSearchResult(searchData);
                }
            }
        });
    }

    TextView txtvwDownloadOption, txtvwDownloadOptionIcon, txtvwDownloadOptionArrow, txtvwEcmCode, txtvwUseReplacementDescription, txtvwDownloadedCode;
    TextView txtvwNewEcmAvailable, txtvwDescription, txtvwLastDownloadedDate, txtvwChangeSearch;
    ViewFlipper viewFlipper;
    TextView txtvwAddEsn;
    LinearLayout layoutResultFound;
    TextView txtvwRevisionHistoryOption;
    String revisionHistoryEcmCode;

    private void showSearchResult(final SearchOnlineEcmCodeDataOM ecmCodeData) {
        // The result block shows when the search found results or the calibration file is already
        // downloaded; otherwise the no-result block shows.
        if (ecmCodeData.isHasSearchResults() || ecmCodeData.isCalFileDownloaded()) {
            layoutJ2bResultFound.setVisibility(View.VISIBLE);
            layoutJ2bNoResultFound.setVisibility(View.GONE);
        } else {
            layoutJ2bResultFound.setVisibility(View.GONE);
            layoutJ2bNoResultFound.setVisibility(View.VISIBLE);
        }
        // The replacement description, status and code views appear only for a non-empty
        // replacement code; getReplacementECMCode is read without a null check here and at 355.
        if (ecmCodeData.getReplacementECMCode().isEmpty()) {
            txtvwUseReplacementDescription.setVisibility(View.GONE);
            layoutReplacementStatus.setVisibility(View.GONE);
            txtvwEcmCode.setVisibility(View.GONE);
        } else {
            txtvwUseReplacementDescription.setVisibility(View.VISIBLE);
            layoutReplacementStatus.setVisibility(View.VISIBLE);
            txtvwEcmCode.setVisibility(View.VISIBLE);
        }

        if (ecmCodeData.isCalFileDownloaded()) {
            // Both states set the same icon-font glyph on the icon view; they differ in the label,
            // and the arrow glyph appears only when the file is not downloaded.
            txtvwDownloadOptionIcon.setText(new String(Character.toChars(0xea06)));
            txtvwDownloadOptionIcon.setTypeface(ResourcesCompat.getFont(viewContext, R.font.cmi_mobile_icon_font));
            txtvwDownloadOption.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_j2_already_downloaded));
            txtvwDownloadOptionArrow.setVisibility(View.GONE);


            // Shown at most once per armed flag, and the presenter is told about the downloaded
            // file each time this branch runs.
            if (showDownloadedToast) {
                Toast.makeText(getActivity(), R.string.str_j2_toast_messagae, Toast.LENGTH_SHORT).show();
                showDownloadedToast = false;
            }
            presenter.onCalFileDownloaded();
        } else {
            txtvwDownloadOptionArrow.setVisibility(View.VISIBLE);
            txtvwDownloadOptionIcon.setText(new String(Character.toChars(0xea06)));
            txtvwDownloadOptionIcon.setTypeface(ResourcesCompat.getFont(viewContext, R.font.cmi_mobile_icon_font));
            txtvwDownloadOption.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_j2_download));
            txtvwDownloadOptionArrow.setText(new String(Character.toChars(0x27ac)));
            txtvwDownloadOptionArrow.setTypeface(ResourcesCompat.getFont(viewContext, R.font.cmi_mobile_icon_font));

        }
        if (ecmCodeData.isShowRevisionHistory()) {
            layoutRevisionHistory.setVisibility(View.VISIBLE);
            // Remembers the user-entered code when revision history is offered.
            revisionHistoryEcmCode = ecmCodeData.getUserEnteredECMCode();
        } else
            layoutRevisionHistory.setVisibility(View.GONE);

        txtvwDownloadedCode.setText(ecmCodeData.getUserEnteredECMCode());

        txtvwUseReplacementDescription.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_j2_replacement, ecmCodeData.getReplacementECMCode()));
        txtvwEcmCode.setText(ecmCodeData.getReplacementECMCode());

        // Tapping does nothing once the file is downloaded; otherwise it opens
        // CalibrationDownloadFragment with the replacement code if one exists, else the typed
        // code, plus ARG_START_DOWNLOAD true and the calibration type.
        txtvwDownloadOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ecmCodeData.isCalFileDownloaded()) {
                    Bundle data = new Bundle();
                    if (ecmCodeData.getReplacementECMCode() != null && !ecmCodeData.getReplacementECMCode().equals(""))
                        data.putString(ECMCalibrationArgsConstants.ARG_ECM_CODE, ecmCodeData.getReplacementECMCode());
                    else
                        data.putString(ECMCalibrationArgsConstants.ARG_ECM_CODE, ecmCodeData.getUserEnteredECMCode());

                    data.putBoolean(ECMCalibrationArgsConstants.ARG_START_DOWNLOAD, true);
                    data.putString(ECMCalibrationArgsConstants.ARG_CAL_TYPE, ecmCodeData.getCalType());
                    transitionTo(CalibrationDownloadFragment.class, data);
                }
            }
        });

        layoutRevisionHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openRevisionHistory(ecmCodeData);
            }
        });
    }

    private void showPlaceholderFragment(Bundle bundle) {
        hideKeyboard();
        fragmentContainer.removeAllViews();
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.GetApkName(bundle);
        getFillColor fragmentManager = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
        fragmentManager.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, fragment);
        fragmentManager.SolveRo();

    }

    ScrollView scrollView;
    /**
     * Compared case-insensitively with the engine-controller string; onViewCreated sets it to that
     * string, and the module dialog sets it from its label text.
     */
    String selectedModule = "";
    boolean showDownloadedToast;
    String ecmCodeArgument;
    HashMap<String, EsnUsageInfo> esnDataMap = null;
    /**
     * Starts empty and keeps the last non-null message ID; only the value "013" changes how the
     * search button behaves.
     */
    String lastMessageId = "";
    HashMap<String, String> esnCodeMap = null;
    /**
     * Grows through onModulesDataReceived and is never cleared here.
     */
    ArrayList<EsnUsageInfo> esnModulesList = new ArrayList<EsnUsageInfo>();
    ArrayList<EsnUsageInfo> esnInfoList = null;

    // True while the flipper shows the search result page.
    public static boolean isResultShown;
    /**
     * Static, so it outlives this fragment instance and is shared by all of them; it holds the
     * last code sent by the search button.
     */
    public static String lastSearchCode;
    TextView addEsnIcon;
    LinearLayout layoutForAddEsn, layoutWarningMessage;
    EsnSelectionListener esnSelectionListener;

    /**
     * Each call appends a new AddESNScreen to layoutForAddEsn and does nothing if the view is
     * gone; the engine-controller dialog path calls it only when that layout has no children.
     */
    private void loadAddEsnScreen() {

        if (getView() != null) {
            if (esnDataMap != null) {
                EsnUsageInfo usageInfo = new EsnUsageInfo();
                for (Map.Entry<String, EsnUsageInfo> entry : esnDataMap.entrySet()) {
                    usageInfo.setEsn(entry.getValue().getEsn());
                    usageInfo.setReasonCode(entry.getValue().getReasonCode());
                    usageInfo.setReferenceNumber((entry.getValue().getReferenceNumber()));
                    esnInfoList.add(usageInfo);
                }
            }
            StringBuffer sb = new StringBuffer();
            if (esnInfoList != null) {
                for (int i = 0; i < esnInfoList.size(); i++) {
                    sb.append(esnInfoList.get(i));
                }
                Log.e("@@@As@@", "finalOutPut===" + sb);
            }
            addEsnScreen(0);
        }
    }

    /**
     * Starts in engine-controller mode with the ESN panel and warning visible, and with the Add
     * ESN control disabled and grayed.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        loadAddEsnScreen();
        selectedModule = getString(R.string.str_j1b_engine_controller);
        layoutWarningMessage.setVisibility(View.VISIBLE);
        layoutForAddEsn.setVisibility(View.VISIBLE);
        txtvwSearchOrder.setText(getString(R.string.str_j1b_engine_controller));
        layoutAddEsn.setEnabled(false);
        addEsnIcon.setTextColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_light_gray));
        txtvwAddEsn.setTextColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_light_gray));

    }

    private void initViews(View viewRoot) {

        swipeRefreshLayout = (RefreshLayout) viewRoot.findViewById(R.id.swiperefresh);

        viewFlipper = viewRoot.findViewById(R.id.viewJ1bJ2b);
        txtvwNewEcmAvailable = viewRoot.findViewById(R.id.txtvwJ4bNewEcmAvailable);
        txtvwDescription = viewRoot.findViewById(R.id.txtvw_j1b_description);
        txtvwLastDownloadedDate = viewRoot.findViewById(R.id.txtvwJ4cLastDownloadedDate);
        layoutSearchResults = viewRoot.findViewById(R.id.layoutSearchResults);
        // fragmentContainer and placeholderLayout both refer to the frameLayoutPlaceHolder view.
        fragmentContainer = viewRoot.findViewById(R.id.frameLayoutPlaceHolder);
        edttxtBaseEcmCode = viewRoot.findViewById(R.id.edttxtBaseECMCode);
        txtvwErrorTitle = viewRoot.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMessage = viewRoot.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = viewRoot.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = viewRoot.findViewById(R.id.layoutErrorHeader);


        layoutResultFound = viewRoot.findViewById(R.id.layoutResultFound);
        txtvwChangeSearch = viewRoot.findViewById(R.id.txtvwChangeSearch);
        txtvwDownloadOption = viewRoot.findViewById(R.id.txtvwDownloadOption);
        txtvwDownloadOptionIcon = viewRoot.findViewById(R.id.txtvwDownloadOptionIcon);
        txtvwDownloadOptionArrow = viewRoot.findViewById(R.id.txtvwDownloadOptionArrow);
        txtvwRevisionHistoryOption = viewRoot.findViewById(R.id.txtvwRevisonHistoryOption);
        txtvwEcmCode = viewRoot.findViewById(R.id.txtvwECMCode);
        txtvwUseReplacementDescription = viewRoot.findViewById(R.id.txtvwUseReplacementDescription);
        txtvwDownloadedCode = viewRoot.findViewById(R.id.txtvwDownloadedCode);
        layoutReplacementStatus = viewRoot.findViewById(R.id.txtvwReplacementStatus);

        layoutReplacementView = viewRoot.findViewById(R.id.layoutReplacementView);
        layoutRevisionHistory = viewRoot.findViewById(R.id.layoutRevisionHistory);

        layoutJ2bResultFound = viewRoot.findViewById(R.id.layoutJ2bResultFound);
        layoutJ2bNoResultFound = viewRoot.findViewById(R.id.layoutJ2bNoResultFound);
        txtvwNoDataFound = viewRoot.findViewById(R.id.txtvwT1NoDataFound);


        txtvwSearchOrder = viewRoot.findViewById(R.id.txtvwJ1bSearchOrder);

        layoutAddEsn = viewRoot.findViewById(R.id.rladdESN);
        layoutWarningMessage = viewRoot.findViewById(R.id.ll_waring_msg);
        scrollView = (ScrollView) viewRoot.findViewById(R.id.scrollViewJ1B);
        // Tapping the module label opens the module selection dialog.
        txtvwSearchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showModuleSelectionDialog(getActivity());
            }
        });

        addEsnIcon = viewRoot.findViewById(R.id.addEsn);
        txtvwAddEsn = viewRoot.findViewById(R.id.txtvwAddESN);
        layoutForAddEsn = viewRoot.findViewById(R.id.layoutForAddESN);


        layoutAddEsn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadAddEsnScreen();
            }
        });

        initSwipeRefresh();
        // Runs at view creation, so an offline device shows the error header at once; it calls
        // updateReport, which needs reportListener from onAttach.
        checkNetwork();

        // Blocks scrolling while the result page is shown.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning true consumes the touch.
                if (viewFlipper.getDisplayedChild() == 1) {
                    return true;
                } else {

                    return false;
                }
            }
        });
    }

    private void addEsnScreen(int changedId) {
        // esnSelectionListener is this fragment once onCreateView has run, so ESN changes come
        // back to onEsnDataChanged.
        AddESNScreen esnScreen = new AddESNScreen(getActivity(), esnSelectionListener, changedId);
        layoutForAddEsn.addView(esnScreen);
    }


    TextView txtvwSearchOrder;

    /**
     * Offline, the report carries the text now in the error views; online, it carries none. The
     * result report is used while the result page is shown, with the stored response, which may be
     * null before any result arrives.
     */
    public void updateReport() {

        if (getActivity() != null) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                String finalText1 = (txtvwErrorTitle.getText().toString()) + "\n"
                        + (txtvwErrorMessage.getText().toString())
                        + "\n " + (txtvwErrorCode.getText().toString());
                if (isResultShown) {
                    reportListener.onReportChanged(buildResultReport(svOneStopPointFeatureLaunchOM, finalText1));
                } else {
                    reportListener.onReportChanged(buildSearchReport(finalText1));
                }
            } else {
                if (isResultShown) {
                    reportListener.onReportChanged(buildResultReport(svOneStopPointFeatureLaunchOM, ""));
                } else {
                    reportListener.onReportChanged(buildSearchReport(""));
                }
            }
        }
    }

    /**
     * The host activity must implement SearchReportListener; otherwise the cast fails and a
     * ClassCastException with a readable message is thrown.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            reportListener = (SearchReportListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnSortOrderSelectedListener");
        }
    }



    /**
     * After the base class runs, this resets the screen texts and clears searchPending on a
     * SearchBannerActivity host. It repeats lastSearchCode only when the search did not come from
     * arguments, a last code exists and the ESN entry is optional.
     */
    @Override
    public void accessonBackPresseds1027565324() {
        super.accessonBackPresseds1027565324();
        setScreenTexts();

        if ((addOnNewIntentListener() instanceof SearchBannerActivity)) {

            ((SearchBannerActivity) addOnNewIntentListener()).searchPending = false;
        }
        if (!searchFromArguments && lastSearchCode != null && isEsnOptional()) {
            edttxtBaseEcmCode.setText(lastSearchCode);
            ((SearchBannerActivity) getActivity()).updateBanner(lastSearchCode);
            placeholderLayout.setVisibility(View.GONE);
            presenter.requestData(lastSearchCode);
            searchFromArguments = false;
        }
    }

    public void onEventFolderSelected(EventFolderSummary summary, String strMessage) {
        // Nothing to do for this screen.
    }

    /**
     * The description depends on the module: the engine-controller and PDDI strings have their own
     * texts, and any other value gets the generic one.
     */
    private void setScreenTexts() {

        txtvwNewEcmAvailable.setText(getString(R.string.str_j1b_find_cal_files));
        if (selectedModule.equalsIgnoreCase(getString(R.string.str_j1b_engine_controller)))
            txtvwDescription.setText(getString(R.string.str_j1b_enter_base_ecm_code));
        else if (selectedModule.equalsIgnoreCase(getString(R.string.str_j1b_pddi)))
            txtvwDescription.setText(getString(R.string.str_j1b_enter_sw_part_no));
        else

            txtvwDescription.setText(getString(R.string.str_j1b_find_cal_files_description));
        txtvwLastDownloadedDate.setText(getString(R.string.str_j1b_tip_text));


    }

    TextView txtvwNoDataFound;
    LinearLayout layoutReplacementStatus, layoutJ2bResultFound;

    /**
     * Uses the window token of the focused view; with no focused view or no activity, nothing
     * happens.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {

                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        }
    }

    /**
     * Reports failure only when offline and on the search page, filling the error views and
     * setting the error state; online, or while results are shown, it clears the error views and
     * returns true. Both paths refresh the report.
     */
    public boolean checkNetwork() {

        if (!NetworkUtils.isNetworkAvailable(getActivity()) && !isResultShown) {
            layoutErrorHeader.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
            txtvwErrorCode.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_error_code_no_prioritization_due_to_internet));
            txtvwErrorMessage.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_error_code_description_no_prioritization_due_to_internet));
            reportListener.setErrorState(true);
            updateReport();
            return false;

        } else {
            txtvwErrorTitle.setText("");
            txtvwErrorMessage.setText("");
            txtvwErrorCode.setText("");
            layoutErrorHeader.setVisibility(View.GONE);
            txtvwErrorTitle.setVisibility(View.GONE);
            updateReport();
            return true;
        }

    }

    /**
     * A pull only re-checks the network, and the spinner is stopped at once.
     */
    protected void initSwipeRefresh() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                checkNetwork();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Opens revision history for the replacement code if one exists, else for the user-entered
     * code, and then finishes the host activity.
     */
    public void openRevisionHistory(SearchOnlineEcmCodeDataOM svOneStopPointFeatureLaunchOM) {

        Bundle bundle = new Bundle();
        boolean isCalFileDownloaded = svOneStopPointFeatureLaunchOM.isCalFileDownloaded();
        bundle.putBoolean(RevisionHistoryArgs.ARG_FROM_SEARCH, true);
        if (svOneStopPointFeatureLaunchOM.getReplacementECMCode().length() != 0) {
            bundle.putString(ECMCalibrationArgsConstants.ARG_ECM_CODE, svOneStopPointFeatureLaunchOM.getReplacementECMCode());
            // The base code is the part before the first dot, and the dot is escaped because split
            // takes a regex. Example: "ABC123.04" gives "ABC123". A code made only of dots splits
            // into an empty array, so the whole code is used.
            if (svOneStopPointFeatureLaunchOM.getReplacementECMCode().split("\\.").length > 0) {
                bundle.putString(ECMCalibrationArgsConstants.ARG_BASE_ECM_CODE, svOneStopPointFeatureLaunchOM.getReplacementECMCode().split("\\.")[0]);
            } else {
                bundle.putString(ECMCalibrationArgsConstants.ARG_BASE_ECM_CODE, svOneStopPointFeatureLaunchOM.getReplacementECMCode());
            }

        } else {
            bundle.putString(ECMCalibrationArgsConstants.ARG_ECM_CODE, svOneStopPointFeatureLaunchOM.getUserEnteredECMCode());
            if (svOneStopPointFeatureLaunchOM.getUserEnteredECMCode().split("\\.").length > 0) {
                bundle.putString(ECMCalibrationArgsConstants.ARG_BASE_ECM_CODE, svOneStopPointFeatureLaunchOM.getUserEnteredECMCode().split("\\.")[0]);
            } else {
                bundle.putString(ECMCalibrationArgsConstants.ARG_BASE_ECM_CODE, svOneStopPointFeatureLaunchOM.getUserEnteredECMCode());
            }

        }

        bundle.putBoolean(RevisionHistoryArgs.ARG_CAL_FILE_DOWNLOADED, Boolean.valueOf(isCalFileDownloaded));
        this.transitionTo(RevisionHistoryFragment.class, bundle);

        getActivity().finish();
    }


    /**
     * The report starts with a newline. An error block appears only when the response has an
     * exception and strMessage is non-empty, and it prints the exception's toString. After that
     * comes either the plain search lines or a not-available line that names the replacement.
     */
    public StringBuilder buildResultReport(SearchOnlineEcmCodeDataOM svOneStopPointFeatureLaunchOM, String strMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        if (svOneStopPointFeatureLaunchOM != null && svOneStopPointFeatureLaunchOM.getException() != null && !strMessage.isEmpty()) {
            sb.append((svOneStopPointFeatureLaunchOM != null && svOneStopPointFeatureLaunchOM.getException() != null) ? svOneStopPointFeatureLaunchOM.getException().toString() : strMessage + "\n------------------------------");
            sb.append("\n\n");
        }
        if (svOneStopPointFeatureLaunchOM != null && svOneStopPointFeatureLaunchOM.getReplacementECMCode().isEmpty()) {
            // A user-entered code containing "null" is reported with the on-screen no-data text
            // instead of the header and code.
            if (svOneStopPointFeatureLaunchOM.getUserEnteredECMCode().contains("null")) {
                sb.append(txtvwNoDataFound.getText().toString() + "\n");
            } else {
                sb.append("Calibration Files" + "\n----------------------------" + " \nSEARCH ONLINE" + "\n----------------------------" + " \n");
                sb.append(svOneStopPointFeatureLaunchOM.getUserEnteredECMCode() + "\n");
            }
        } else if (svOneStopPointFeatureLaunchOM != null && (!svOneStopPointFeatureLaunchOM.getUserEnteredECMCode().isEmpty() && svOneStopPointFeatureLaunchOM.getUserEnteredECMCode() != null
                && !svOneStopPointFeatureLaunchOM.getReplacementECMCode().isEmpty() && svOneStopPointFeatureLaunchOM.getReplacementECMCode() != null)) {
            sb.append(svOneStopPointFeatureLaunchOM.getUserEnteredECMCode() + " " + MediaBrowserCompatItemReceiver().getString(R.string.str_j2_not_available) + " " + MediaBrowserCompatItemReceiver().getString(R.string.str_j2_replacement, svOneStopPointFeatureLaunchOM.getReplacementECMCode()) + "\n");
            sb.append(svOneStopPointFeatureLaunchOM.getUserEnteredECMCode() + "\n");
        }

        return sb;
    }

    /**
     * Returns false after resetting the result page to an empty search page, and true when the
     * search page was already showing.
     */
    public boolean handleBackPressed() {
        if (isResultShown) {
            viewFlipper.setDisplayedChild(0);
            edttxtBaseEcmCode.setText("");
            isResultShown = false;
            return false;
        }
        return true;
    }

    /**
     * Layout: optional error block with a divider, the prompt and typed code, the tip, then the
     * ESN and reason from slot "0", and a reference-number line for four reason descriptions only.
     */
    public StringBuilder buildSearchReport(String strMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        if (!strMessage.isEmpty()) {
            sb.append(strMessage);
            sb.append("\n------------------------------\n\n");
        }
        sb.append(MediaBrowserCompatItemReceiver().getString(R.string.str_j1b_enter_ecm_code) + "\n");
        sb.append(edttxtBaseEcmCode.getText().toString() + "\n\n");
        sb.append(MediaBrowserCompatItemReceiver().getString(R.string.str_j1b_tip_text) + "\n\n");
        if (esnDataMap != null) {
            if (esnDataMap.containsKey("0")) {
                if (esnDataMap.get("0") != null) {
                    EsnUsageInfo obj = esnDataMap.get("0");
                    sb.append(MediaBrowserCompatItemReceiver().getString(R.string.str_viewESN) + "\n");
                    sb.append(obj.getEsn());
                    sb.append("\n\n");
                    String itemValue = getReasonDescription(obj.getReasonCode());
                    sb.append(MediaBrowserCompatItemReceiver().getString(R.string.str_j1b5a_reason_calibration) + "\n" + itemValue + "\n\n");
                    // Maps the reason description to a short label that fills the title format.
                    // Example: the str_RD02 text with reference " 12 " gives label "C", trimmed to
                    // "12", and appends the formatted title and " 12". A blank reference adds no
                    // line.
                    if (itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_viewTSBN)) || itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_RD03))
                            || itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_RD04)) || itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_RD02))) {
                        String str = "";
                        if (itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_viewTSBN))) {
                            str = "TSB";
                        } else if (itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_RD03))) {
                            str = "TRP";
                        } else if (itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_RD04))) {
                            str = "ATC";
                        } else if (itemValue.equals(MediaBrowserCompatItemReceiver().getString(R.string.str_RD02))) {
                            str = "C";
                        }
                        String newData = "";
                        if (obj.getReferenceNumber() != null) {
                            newData = obj.getReferenceNumber().trim();
                        }
                        if (!newData.isEmpty()) {
                            sb.append(String.format(MediaBrowserCompatItemReceiver().getString(R.string.str_j7a5_tsb_number_title) + "\n", str));
                            sb.append(" ").append(newData);
                            sb.append("\n");
                        }
                    }
                }
            }


        }
        return sb;
    }

    /**
     * Returns the toString of the ESNDropDown constant whose name equals the code; a code that
     * matches no constant, including null, is returned unchanged.
     */
    private String getReasonDescription(String pDDICode) {
        for (AddESNScreen.ESNDropDown escDropDown : AddESNScreen.ESNDropDown.values()) {
            if (escDropDown.name().equals(pDDICode)) {
                return escDropDown.toString();
            }
        }
        return pDDICode;
    }

    @Override
    public void accessensureViewModelStore() {
        // Hides the delay indicator before the base class handles the call.
        hideDelayIndicator();
        super.accessensureViewModelStore();
    }


    @Override
    public void addObserverForBackInvoker() {
        super.addObserverForBackInvoker();


    }

    /**
     * Merges into the existing map, so new keys overwrite and absent keys are kept; updates are
     * ignored while the map is null. It then rebuilds the search report and applies the same
     * button rule as the text watcher.
     */
    @Override
    public void onEsnDataChanged(HashMap<String, EsnUsageInfo> esnDataMap) {
        if (this.esnDataMap != null) {
            this.esnDataMap.putAll(esnDataMap);
            if (!txtvwErrorTitle.getText().toString().isEmpty()) {
                String finalText1 = (txtvwErrorTitle.getText().toString()) + "\n"
                        + (txtvwErrorMessage.getText().toString()) + "\n "
                        + (txtvwErrorCode.getText().toString());
                reportListener.onReportChanged(buildSearchReport(finalText1));
            } else {
                reportListener.onReportChanged(buildSearchReport(""));
            }

            if ((edttxtBaseEcmCode.getText().length() >= 6) && isEsnOptional()) {
                layoutSearchResults.setEnabled(true);
                layoutSearchResults.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_teal));

            } else if (((edttxtBaseEcmCode.getText().length() >= 6) && isEsnValid())) {
                layoutSearchResults.setEnabled(true);
                layoutSearchResults.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_teal));
            } else {
                layoutSearchResults.setEnabled(false);
                layoutSearchResults.setBackgroundColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_gray));
            }
        }


    }

    // No ESN and no reference number are needed for reasons RD08 and RD00.
    private boolean isEsnOptional() {
        // Only slot "0" is checked, and its esn, reasonCode and referenceNumber are read without
        // null checks, so entries must hold non-null strings.
        if (esnDataMap != null &&
                esnDataMap.get("0") != null) {
            EsnUsageInfo objPDDIUsageInfo = esnDataMap.get("0");
            if (objPDDIUsageInfo.esn.isEmpty() &&
                    (objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD08")
                            || objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD00")) && (objPDDIUsageInfo.referenceNumber.isEmpty()))
                return true;
        }
        return false;
    }

    // An 8 character ESN is valid with no reference number, or with one long enough for its reason.
    private boolean isEsnValid() {
        if (esnDataMap != null &&
                esnDataMap.get("0") != null) {
            EsnUsageInfo objPDDIUsageInfo = esnDataMap.get("0");
            // RD08 is never valid here; the optional check handles it instead.
            if (objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD08")) {
                return false;
            } else {
                // Reference length rules: RD03, RD04 and RD06 need more than 3 characters, and
                // RD02 needs more than 1. Example: RD03 with "AB12" passes, but with "AB1" it
                // fails.
                boolean isMoreThan =
                        ((objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD03") ||
                                objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD04") ||
                                objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD06"))
                                && (objPDDIUsageInfo.referenceNumber.length() > 3)) ||
                                (objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD02") && (objPDDIUsageInfo.referenceNumber.length() > 1));
                // Any ESN length other than 8 is invalid. With an 8-character ESN, an empty
                // reference number passes for every reason except RD08, whatever the length rule
                // says.
                if ((objPDDIUsageInfo.esn.length() == 8)) {
                    if (objPDDIUsageInfo.reasonCode.equalsIgnoreCase("RD08")) {
                        return false;
                    }
                    if (objPDDIUsageInfo.referenceNumber.isEmpty()) {
                        return true;
                    } else {
                        return isMoreThan;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onModulesDataReceived(ArrayList<EsnUsageInfo> modulesData) {
        // Null input is ignored; other lists are appended, so repeated calls add duplicates.
        if (modulesData != null) {
            esnModulesList.addAll(modulesData);
        }
    }

    /**
     * The dialog cannot be cancelled by back or by tapping outside; it closes only through a
     * choice or Cancel. The radio state starts from comparing selectedModule with the dialog's
     * label texts.
     */
    public void showModuleSelectionDialog(Activity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_j1b5a_search);
        RelativeLayout layoutEngineController = dialog.findViewById(R.id.layoutEngineController);
        RelativeLayout layoutProgrammableDatalinkDevice = dialog.findViewById(R.id.layoutProgrammableDatalinkDevice);
        TextView txtvwSelectModuleCancel = dialog.findViewById(R.id.txtvwSelectModuleCancel);
        TextView txtvwEngineController = dialog.findViewById(R.id.txtvwEngineController);
        TextView txtvwProgrammableDatalinkDevice = dialog.findViewById(R.id.txtvwProgrammableDatalinkDevice);
        RadioButton chkbxEngineController = dialog.findViewById(R.id.chkbxEngineController);
        RadioButton chkbxProgrammableDatalinkDevice = dialog.findViewById(R.id.chkbxProgrammableDatalinkDevice);
        if (selectedModule.equalsIgnoreCase(txtvwProgrammableDatalinkDevice.getText().toString())) {
            chkbxEngineController.setChecked(false);
            chkbxProgrammableDatalinkDevice.setChecked(true);
        } else if (selectedModule.equalsIgnoreCase(txtvwEngineController.getText().toString())) {
            chkbxEngineController.setChecked(true);
            chkbxProgrammableDatalinkDevice.setChecked(false);
        }

        chkbxProgrammableDatalinkDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedModule takes the label text, and later checks compare it with the
                // engine-controller string resource, so the dialog labels must match those
                // strings.
                selectedModule = txtvwProgrammableDatalinkDevice.getText().toString();
                layoutAddEsn.setVisibility(View.GONE);
                layoutWarningMessage.setVisibility(View.GONE);
                layoutForAddEsn.setVisibility(View.GONE);
                chkbxEngineController.setChecked(false);
                chkbxProgrammableDatalinkDevice.setChecked(true);
                // Removes the AddESNScreen views; switching back to the engine controller reloads
                // the panel because the child count is then zero.
                layoutForAddEsn.removeAllViews();
                txtvwSearchOrder.setText(txtvwProgrammableDatalinkDevice.getText());
                txtvwDescription.setText(getString(R.string.str_j1b_enter_sw_part_no));
                txtvwLastDownloadedDate.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        chkbxEngineController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutForAddEsn.getChildCount() == 0) {
                    loadAddEsnScreen();
                }
                selectedModule = txtvwEngineController.getText().toString();
                layoutAddEsn.setVisibility(View.GONE);
                layoutWarningMessage.setVisibility(View.VISIBLE);
                layoutForAddEsn.setVisibility(View.VISIBLE);
                chkbxProgrammableDatalinkDevice.setChecked(false);
                chkbxEngineController.setChecked(true);
                txtvwSearchOrder.setText(txtvwEngineController.getText());
                layoutAddEsn.setEnabled(false);
                addEsnIcon.setTextColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_light_gray));
                txtvwAddEsn.setTextColor(MediaBrowserCompatItemReceiver().getColor(R.color.color_light_gray));
                txtvwDescription.setText(getString(R.string.str_j1b_enter_base_ecm_code));
                txtvwLastDownloadedDate.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        txtvwSelectModuleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The first argument is the code used by Continue: the recommended base code for 0364 and an
     * empty string for 0363. Any other ID gives an empty message and no buttons.
     */
    private void showCalibrationRejectedDialog(String esnSerialNumber, String strResponseId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Z_());
        View dialogView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        alertDialog.setView(dialogView);

        String message = "";
        alertDialog.setTitle(getString(R.string.str_calibration_update_rejected));
        switch (strResponseId) {
            case "0363": {
                message = getString(R.string.str_calibration_update_rejected_msg);
                alertDialog.setPositiveButton(getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                break;
            }
            case "0364": {
                // The message is filled in with the passed code, and Continue sends that code as a
                // new plain search.
                message = getStringFromId(R.string.str_j1b_requested_calibration_not_approved_msg, esnSerialNumber);
                alertDialog.setPositiveButton(getString(R.string.str_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.requestData(esnSerialNumber);
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                break;
            }
            default:
                break;
        }
        SpannableString ss = new SpannableString(message);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                transitionTo(Q4Fragment.class);
            }
        };
        // Links the first occurrence of the short Q4 title text in the message, in white, and
        // opens Q4Fragment when tapped.
        String sub = getString(R.string.str_q4_title_small);
        int s = message.indexOf(sub);
        int e = s + sub.length();
        ss.setSpan(clickableSpan2, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(MediaBrowserCompatItemReceiver().getColor(R.color.color_white)), s, e, 0);
        TextView alertMessage = (TextView) dialogView.findViewById(R.id.alert_message);
        // The styled message is shown only if the custom layout has an alert_message view.
        if (alertMessage != null) {
            alertMessage.setText(ss);
            alertMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        AlertDialog alert = alertDialog.create();
        alert.show();


    }

    public SearchOnlineCodesPresenter getPresenter() {
        return presenter;
    }


}
