/*
 * Lets the user type an ECM code, run an online search for calibration files through
 * J1bOnlineSearchCodesPresenter, and view the result, with a ViewFlipper switching between the
 * entry page (child 0) and the results page (child 1). The presenter reports back through
 * onDataAvailable, which shows either an error banner or the results page, filled in by
 * displayJ2bUI. The static fields isJ2bDisplayed and ecmCodeForSearchStore are shared by every
 * instance and decide which page and which stored search are restored on resume, tab change and
 * back press. Nearly every state change also rebuilds the share text and pushes it to the host
 * activity, cast to IChyronObserver in onAttach. That cast must happen before onCreateView,
 * because the text watcher and the connectivity check both call it.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.InputFilter;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.presenter.J1bOnlineSearchCodesPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity;
import o.J7CalDownloadActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

/**
 * The model type given to the base fragment is the one delivered to onDataAvailable, which is
 * where search results come back into this fragment.
 */
public class J1bOnlineSearchCodesFragment extends GuidanzBaseFragment<SearchOnlineEcmCodeDataOM> implements IJ1aDownloadCodesObserver {
    FrameLayout frameLayoutPlaceHolder;
    FrameLayout mainLayout;
    TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
    RelativeLayout layoutErrorHeader;
    LinearLayout layoutResultFound;
    TextView txtvwJ4bNewEcmAvailable, txtvw_j1b_description, txtvwJ4cLastDownloadedDate;
    private EditText edttxtBaseECMCode;
    private String baseECMValue;
    InputFilter inputFilter;
    private J1bOnlineSearchCodesPresenter j1bOnlineSearchCodesPresenter;
    private RelativeLayout layoutAction;
    private RelativeLayout layoutBanner;
    private LinearLayout layoutSearchResults;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    ViewFlipper viewJ1bJ2b;
    TextView txtvwChangeSearch;
    TextView txtvwECMCode;
    TextView txtvwUseReplacementDescription;
    TextView txtvwDownloadedCode;
    TextView txtvwDownloadOption, txtvwDownloadOptionIcon, txtvwDownloadOptionArrow;
    TextView txtvwRevisonHistoryOption;
    LinearLayout txtvwReplacementStatus;
    RelativeLayout layoutReplacementView;
    RelativeLayout layoutRevisionHistory;
    LinearLayout layoutJ2bResultFound;
    RelativeLayout layoutJ2bNoResultFound;
    TextView txtvwT1NoDataFound;
    private Context context;
    SearchOnlineEcmCodeDataOM searchModel;
    /**
     * Holds the last model delivered to onDataAvailable so that shareContentforSearchOnline can
     * rebuild the results-page share text later; it stays null until the first result arrives.
     */
    SearchOnlineEcmCodeDataOM modelForShare = null;
    /**
     * Static, so it is shared across instances: true while the results page is showing. When it is
     * true, checkInternetConnection shows no offline banner and the share builders use the
     * results-page format.
     */
    public static boolean isJ2bDisplayed = false;
    IChyronObserver chyronObserver;
    String ecmSearchCode = null;
    boolean hasChyronFlag;
    boolean isPDDICal = false;

    String ecmCode;
    String ecmCodeForJ5;

    /**
     * Static copy of the last code searched from the Search button; onResume uses it to rerun that
     * search when the fragment comes back.
     */
    public static String ecmCodeForSearchStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_j1b_search_online_codes, container, false);
        // Kept for loading the icon font in displayJ2bUI.
        context = container.getContext();
        mainLayout = (FrameLayout) view.findViewById(R.id.frameLayoutPlaceHolder);
        j1bOnlineSearchCodesPresenter = new J1bOnlineSearchCodesPresenter(this);

        Bundle arguments = getArguments();
        // Opened with a download-completed or navigated-to-J2 argument, the fragment searches at
        // once and keeps the main layout hidden until onDataAvailable makes it visible;
        // NEW_ECM_CODE is checked before ECM_CODE_FOR_SEARCH.
        if (arguments != null && (arguments.containsKey(ECMCalibrationArgsConstants.DOWNlOAD_COMPLETED) || arguments.containsKey(ECMCalibrationArgsConstants.IS_NAVIGATED_TO_J2))) {
            if (arguments.containsKey(ECMCalibrationArgsConstants.NEW_ECM_CODE)) {
                mainLayout.setVisibility(View.GONE);
                // Lets displayJ2bUI show its already-downloaded toast one time for this request.
                isToastRequired = true;
                ecmCode = arguments.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
                j1bOnlineSearchCodesPresenter.requestData(ecmCode);
            } else if (arguments.containsKey(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH)) {
                mainLayout.setVisibility(View.GONE);
                isToastRequired = true;
                ecmSearchCode = arguments.getString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH);
                j1bOnlineSearchCodesPresenter.requestData(ecmSearchCode);
                // Setting isResumeOnly makes onResume skip its stored-code search, so the code
                // from the arguments is the one that is requested.
                isResumeOnly = true;
            }
        }

        // Must run before the listeners below because it assigns every view they use; it also runs
        // a first connectivity check, which sets the banner.
        initializeLayoutVariables(view);
        layoutSearchResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed code is stored in the static field and handed to the activity before
                // the request, so onResume can repeat the search. The request is sent only when
                // checkInternetConnection reports online, and that check also refreshes the banner
                // and share text.
                ecmSearchCode = edttxtBaseECMCode.getText().toString();


                ecmCodeForSearchStore = ecmSearchCode;

                ((J1CalibrationFilesActivity) getActivity()).setEcmCodeForSearch(ecmSearchCode);
                if (checkInternetConnection()) {
                    j1bOnlineSearchCodesPresenter.requestData(edttxtBaseECMCode.getText().toString());
                }
            }
        });
        edttxtBaseECMCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = s.toString();
                // Calling setText inside afterTextChanged fires this watcher again, but on that
                // second pass the text is already upper case, so it stops. For example, "ab12x"
                // becomes "AB12X" and the cursor moves to the end.
                if (!currentText.equals(currentText.toUpperCase())) {
                    String capitalized = currentText.toUpperCase();
                    edttxtBaseECMCode.setText(capitalized);
                    edttxtBaseECMCode.setSelection(edttxtBaseECMCode.length());
                }

                // The share text is rebuilt on every edit, and the banner is included only while
                // the error title is not empty; checkInternetConnection clears the title when the
                // device is online.
                if (!txtvwErrorTitle.getText().toString().isEmpty()) {
                    String errorString = txtvwErrorTitle.getText().toString() + "\n" + txtvwErrorMesasge.getText().toString() + "\n " + txtvwErrorCode.getText().toString();
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1b(errorString));
                } else {
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1b(""));
                }

                // The search control is enabled, in teal, only from six characters up: "ABC12" (5)
                // leaves it gray and disabled, while "ABC123" (6) enables it. Clearing the field
                // through setText("") comes through here and disables it.
                if (edttxtBaseECMCode.getText().length() >= 6) {
                    layoutSearchResults.setEnabled(true);
                    layoutSearchResults.setBackgroundColor(getResources().getColor(R.color.color_teal));
                } else {
                    layoutSearchResults.setEnabled(false);
                    layoutSearchResults.setBackgroundColor(getResources().getColor(R.color.color_gray));
                }
            }
        });


        // Goes back to the entry page and clears the field, the shared flag and the activity's
        // search code. The static ecmCodeForSearchStore is left as it is.
        txtvwChangeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewJ1bJ2b.setDisplayedChild(0);
                edttxtBaseECMCode.setText("");
                isJ2bDisplayed = false;
                ecmSearchCode = null;
                ((J1CalibrationFilesActivity) getActivity()).setEcmCodeForSearch(ecmSearchCode);
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the tab becomes visible while the results page is up, it resets to the entry page.
        // getView() is checked because this hint can arrive before the view exists.
        if (getView() != null && isVisibleToUser && isJ2bDisplayed) {
            viewJ1bJ2b.setDisplayedChild(0);
            edttxtBaseECMCode.setText("");
            isJ2bDisplayed = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDataAvailable(final SearchOnlineEcmCodeDataOM model) {
        super.onDataAvailable(model);
        // Saved before the activity check, so share text can still use this model even if the
        // fragment has lost its activity.
        modelForShare = model;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The view changes are posted with runOnUiThread, so they run on the main thread whatever
        // thread delivered the model.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeKeyboard();
                // Undoes the GONE set before a request that was started from arguments or from
                // onResume.
                mainLayout.setVisibility(View.VISIBLE);
                // An exception shows the banner over the current page without flipping; only a
                // result without an exception moves to the results page.
                if (model.getException() != null) {
                    chyronObserver.isBannerDisplayed(true);
                    layoutErrorHeader.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(model.getException().getTitle());
                    txtvwErrorCode.setText("e" + model.getException().getErrorCode());

                    String errorString = txtvwErrorTitle.getText().toString() + "\n" + txtvwErrorMesasge.getText().toString() + "\n " + txtvwErrorCode.getText().toString();
                    if (!isJ2bDisplayed) {
                        chyronObserver.shareSelectedTabContent(sendShareContentToJ1b(errorString));
                    } else {
                        chyronObserver.shareSelectedTabContent(sendShareContentToJ2b(model, errorString));
                    }
                    // When the message contains the localized title string, that text, first
                    // occurrence only, is made clickable, underlined and black. For example, with
                    // the message "Call Support now" and the title "Support", indexOf gives 5 and
                    // the span covers 5 to 12. LinkMovementMethod is needed for the ClickableSpan
                    // to receive taps.
                    if (!model.getException().getMessage().equals("") && model.getException().getMessage().contains(getString(R.string.str_q4_title))){
                          String exceptionMessage=model.getException().getMessage();
                        if (exceptionMessage.contains("<u>")|| exceptionMessage.contains("</u>")){
                            // SpannableString does not read HTML, so the <u> tags are removed
                            // first; without this they would be shown as text and the indexes
                            // would not match the visible characters.
                            exceptionMessage=exceptionMessage.replace("<u>","").replace("</u>","");
                        }
                        SpannableString spannableString= new SpannableString(exceptionMessage);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                transitionTo(Q4ContactCumminsActivity.class);
                            }
                        };
                        String text =getString(R.string.str_q4_title);
                        int startIndex = exceptionMessage.indexOf(text);
                        int endIndex = startIndex + text.length();
                        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(),startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),startIndex,endIndex,0);

                        txtvwErrorMesasge.setText(spannableString);
                        txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
                    }else {
                        txtvwErrorMesasge.setText(model.getException().getMessage());
                    }
                } else {
                    // Success path: the share text is built with no error, then the page flips to
                    // results and the flag is set before the views are filled.
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ2b(model, ""));
                    viewJ1bJ2b.setDisplayedChild(1);
                    isJ2bDisplayed = true;
                    displayJ2bUI(model);
                }
            }
        });
    }

    private void displayJ2bUI(final SearchOnlineEcmCodeDataOM model) {
        // The result block is shown when there are search results or the file is already
        // downloaded; otherwise the no-result block is shown.
        if (model.isHasSearchResults() || model.isCalFileDownloaded()) {
            layoutJ2bResultFound.setVisibility(View.VISIBLE);
            layoutJ2bNoResultFound.setVisibility(View.GONE);
        } else {
            layoutJ2bResultFound.setVisibility(View.GONE);
            layoutJ2bNoResultFound.setVisibility(View.VISIBLE);
        }
        // All three replacement views depend only on whether the replacement code is empty.
        if (model.getReplacementECMCode().isEmpty()) {
            txtvwUseReplacementDescription.setVisibility(View.GONE);
            txtvwReplacementStatus.setVisibility(View.GONE);
            txtvwECMCode.setVisibility(View.GONE);
        } else {
            txtvwUseReplacementDescription.setVisibility(View.VISIBLE);
            txtvwReplacementStatus.setVisibility(View.VISIBLE);
            txtvwECMCode.setVisibility(View.VISIBLE);
        }
        if (model.isCalFileDownloaded()) {
            // The icon text uses code points that render as glyphs only with the icon font set on
            // the next line, so the typeface must always be set together with the text.
            txtvwDownloadOptionIcon.setText(new String(Character.toChars(59910)));
            txtvwDownloadOptionIcon.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
            txtvwDownloadOption.setText(getResources().getString(R.string.str_j2_already_downloaded));
            txtvwDownloadOptionArrow.setVisibility(View.GONE);
            // The toast appears only for searches started from arguments, and the flag is cleared
            // so that later results do not show it again.
            if (isToastRequired) {
                Toast.makeText(getActivity(), R.string.str_j2_toast_messagae, Toast.LENGTH_SHORT).show();
                isToastRequired = false;
            }
            j1bOnlineSearchCodesPresenter.purgeCalibrationFile();
        } else {
            txtvwDownloadOptionArrow.setVisibility(View.VISIBLE);
            txtvwDownloadOptionIcon.setText(new String(Character.toChars(59910)));
            txtvwDownloadOptionIcon.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
            txtvwDownloadOption.setText(getResources().getString(R.string.str_j2_download));
            txtvwDownloadOptionArrow.setText(new String(Character.toChars(10148)));

            txtvwDownloadOptionArrow.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
        }
        if (model.isShowRevisionHistory()){
            layoutRevisionHistory.setVisibility(View.VISIBLE);
            ecmCodeForJ5 = model.getUserEnteredECMCode();
        }else {
            layoutRevisionHistory.setVisibility(View.GONE);
        }
        txtvwDownloadedCode.setText(model.getUserEnteredECMCode());
        txtvwUseReplacementDescription.setText(getResources().getString(R.string.str_j2_replacement, model.getReplacementECMCode()));
        txtvwECMCode.setText(model.getReplacementECMCode());

        // A new listener replaces the previous one on each display and captures this model. A
        // download is started only when the file is not yet downloaded, and it uses the
        // replacement code when there is one, otherwise the code the user entered.
        txtvwDownloadOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!model.isCalFileDownloaded()) {
                    Bundle bundle = new Bundle();
                    if (model.getReplacementECMCode() != null && !model.getReplacementECMCode().equals("")) {
                        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getReplacementECMCode());
                    }
                    else {
                        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getUserEnteredECMCode());
                    }
                    bundle.putBoolean(ECMCalibrationArgsConstants.Navigated_From_J2B, true);
                    bundle.putString(ECMCalibrationArgsConstants.CAL_TYPE, model.getCalType());
                    transitionTo(J7CalDownloadActivity.class, bundle);
                }
            }
        });

        // Replaced on each display, like the download listener, so tapping it always acts on the
        // latest model.
        layoutRevisionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToJ5(model);
            }
        });
    }


    /**
     * Puts a J2SearchOnlineResultsFragment with the given arguments into the placeholder. It uses
     * commitAllowingStateLoss, so the commit does not throw when the activity state has already
     * been saved.
     */
    private void transactionFragment(Bundle bundle) {
        closeKeyboard();
        frameLayoutPlaceHolder.removeAllViews();
        J2SearchOnlineResultsFragment J2SearchOnlineResultsFragment = new J2SearchOnlineResultsFragment();
        J2SearchOnlineResultsFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder,
                J2SearchOnlineResultsFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Binds all views from the inflated layout, then turns on swipe-to-refresh and sets the banner
     * from the current connectivity.
     */
    private void initializeLayoutVariables(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        viewJ1bJ2b = view.findViewById(R.id.viewJ1bJ2b);
        txtvwJ4bNewEcmAvailable = view.findViewById(R.id.txtvwJ4bNewEcmAvailable);
        txtvw_j1b_description = view.findViewById(R.id.txtvw_j1b_description);
        txtvwJ4cLastDownloadedDate = view.findViewById(R.id.txtvwJ4cLastDownloadedDate);
        layoutSearchResults = (LinearLayout) view.findViewById(R.id.layoutSearchResults);
        frameLayoutPlaceHolder = (FrameLayout) view
                .findViewById(R.id.frameLayoutPlaceHolder);
        edttxtBaseECMCode = (EditText) view.findViewById(R.id.edttxtBaseECMCode);
        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        layoutResultFound = (LinearLayout) view.findViewById(R.id.layoutResultFound);
        txtvwChangeSearch = (TextView) view.findViewById(R.id.txtvwChangeSearch);
        txtvwDownloadOption = (TextView) view.findViewById(R.id.txtvwDownloadOption);
        txtvwDownloadOptionIcon = (TextView) view.findViewById(R.id.txtvwDownloadOptionIcon);
        txtvwDownloadOptionArrow = (TextView) view.findViewById(R.id.txtvwDownloadOptionArrow);
        txtvwRevisonHistoryOption = (TextView) view.findViewById(R.id.txtvwRevisonHistoryOption);
        txtvwECMCode = (TextView) view.findViewById(R.id.txtvwECMCode);
        txtvwUseReplacementDescription = (TextView) view.findViewById(R.id.txtvwUseReplacementDescription);
        txtvwDownloadedCode = (TextView) view.findViewById(R.id.txtvwDownloadedCode);
        txtvwReplacementStatus = (LinearLayout) view.findViewById(R.id.txtvwReplacementStatus);
        layoutReplacementView = (RelativeLayout) view.findViewById(R.id.layoutReplacementView);
        layoutRevisionHistory = (RelativeLayout) view.findViewById(R.id.layoutRevisionHistory);
        layoutJ2bResultFound = (LinearLayout) view.findViewById(R.id.layoutJ2bResultFound);
        layoutJ2bNoResultFound = (RelativeLayout) view.findViewById(R.id.layoutJ2bNoResultFound);
        txtvwT1NoDataFound = (TextView) view.findViewById(R.id.txtvwT1NoDataFound);

        enableSwipeTorefresh();
        checkInternetConnection();

    }

    /**
     * Chooses the entry-page or results-page share format from isJ2bDisplayed. When offline, the
     * current banner text is passed as the error part. modelForShare can be null, in which case
     * the results-page builder returns only a newline.
     */
    public void shareContentforSearchOnline() {
        if (getActivity() != null) {
            if (!InternetConnectivityChecker.isConnectingToInternet(getActivity())) {
                String errorString = txtvwErrorTitle.getText().toString() + "\n" + txtvwErrorMesasge.getText().toString() + "\n " + txtvwErrorCode.getText().toString();
                if (isJ2bDisplayed) {
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ2b(modelForShare, errorString));
                } else {
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1b(errorString));
                }
            } else {
                if (isJ2bDisplayed) {
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ2b(modelForShare, ""));
                } else {
                    chyronObserver.shareSelectedTabContent(sendShareContentToJ1b(""));
                }

            }
        }

    }

    /**
     * The host activity must implement IChyronObserver; otherwise the ClassCastException is thrown
     * again with the activity's name.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            chyronObserver = (IChyronObserver) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    public void updateUI(EventFolderSummary jbSerialNumber, String vinId) {

    }

    /**
     * Each resume re-checks connectivity and resets the labels. Unless the fragment was opened
     * with a search code in its arguments, it reruns the last stored search with the main layout
     * hidden until the data arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkInternetConnection();
        reInitLabelText();
        if (!isResumeOnly && ecmCodeForSearchStore != null) {
            edttxtBaseECMCode.setText(ecmCodeForSearchStore);
            ((J1CalibrationFilesActivity) getActivity()).setEcmCodeForSearch(ecmCodeForSearchStore);
            mainLayout.setVisibility(View.GONE);
            j1bOnlineSearchCodesPresenter.requestData(ecmCodeForSearchStore);
            isResumeOnly = false;
        }
    }

    boolean isToastRequired;
    private boolean isResumeOnly = false;

    private void reInitLabelText() {
        txtvwJ4bNewEcmAvailable.setText(getString(R.string.str_j1b_find_cal_files));
        txtvw_j1b_description.setText(getString(R.string.str_j1b_find_cal_files_description));
        txtvwJ4cLastDownloadedDate.setText(getString(R.string.str_j1b_tip_text));
    }

    /**
     * Hides the soft keyboard using the window token of the focused view; it does nothing when
     * nothing has focus or there is no activity.
     */
    private void closeKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns false and shows the offline banner only when offline and on the entry page. In every
     * other case, including offline on the results page, it clears the banner text and returns
     * true. Both paths refresh the share text.
     */
    public boolean checkInternetConnection() {
        if (!InternetConnectivityChecker.isConnectingToInternet(getActivity()) && !isJ2bDisplayed) {
            layoutErrorHeader.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setVisibility(View.VISIBLE);
            txtvwErrorTitle.setText(getResources().getString(R.string.str_error_code_title_no_prioritization_due_to_internet));
            txtvwErrorCode.setText(getResources().getString(R.string.str_error_code_no_prioritization_due_to_internet));
            txtvwErrorMesasge.setText(getResources().getString(R.string.str_error_code_description_no_prioritization_due_to_internet));
            chyronObserver.isBannerDisplayed(true);
            shareContentforSearchOnline();
            return false;
        } else {
            txtvwErrorTitle.setText("");
            txtvwErrorMesasge.setText("");
            txtvwErrorCode.setText("");
            layoutErrorHeader.setVisibility(View.GONE);
            txtvwErrorTitle.setVisibility(View.GONE);
            shareContentforSearchOnline();
            return true;
        }
    }

    /**
     * A pull only re-checks connectivity and stops the spinner at once; it does not repeat the
     * search.
     */
    protected void enableSwipeTorefresh() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        checkInternetConnection();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    @Override
    public void onPause() {
        // The base class's delay indicator is hidden before pausing, so it does not stay on
        // screen.
        hideDelayIndicator();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes both the full code and the part before the first dot: "ABC123.05" gives
     * ECM_CODE_FOR_SEARCH "ABC123", and a code with no dot is passed unchanged. The replacement
     * code is preferred over the user's code. The activity is finished after the transition, so
     * back does not return here.
     */
    public void navigateToJ5(SearchOnlineEcmCodeDataOM model) {
        Bundle bundle = new Bundle();
        Boolean isCalDownloaded = model.isCalFileDownloaded();
        bundle.putBoolean(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J2, true);
        if (model.getReplacementECMCode().length() != 0) {
            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getReplacementECMCode());
            if(model.getReplacementECMCode().split("\\.").length>0) {
                bundle.putString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, model.getReplacementECMCode().split("\\.")[0]);
            }else{
                bundle.putString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, model.getReplacementECMCode());
            }
        } else {
            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getUserEnteredECMCode());
            if(model.getUserEnteredECMCode().split("\\.").length>0) {
                bundle.putString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, model.getUserEnteredECMCode().split("\\.")[0]);
            }else{
                bundle.putString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, model.getUserEnteredECMCode());
            }
        }
        bundle.putBoolean(CalibrationSelectionArgsConstants.IS_CAL_DOWNLOADED, isCalDownloaded);
        transitionTo(J5CalibrationDetailsActivity.class, bundle);
        getActivity().finish();
    }

    /**
     * Starts with a newline. The error section appears only when the model has an exception and
     * errorString is not empty, and it holds the exception's toString(). With no replacement, the
     * text is either the no-data label, when the entered code contains "null", or a header block
     * with the entered code. With a replacement, for example "ABC123" replaced by "XYZ789", it
     * gives "ABC123 <not-available text> <replacement text with XYZ789>" followed by "ABC123". A
     * null model gives just the newline.
     */
    public StringBuilder sendShareContentToJ2b(SearchOnlineEcmCodeDataOM model, String errorString) {
        StringBuilder shareMetricsContent = new StringBuilder();
        shareMetricsContent.append("\n");
        if (model != null && model.getException() != null && !errorString.isEmpty()) {
            String error = model != null && model.getException() != null ? model.getException().toString() : errorString + "\n------------------------------";
            shareMetricsContent.append(error);
            shareMetricsContent.append("\n" + "\n");
        }


        if (model != null && model.getReplacementECMCode().isEmpty()) {
            if (model.getUserEnteredECMCode().contains("null")) {
                shareMetricsContent.append(txtvwT1NoDataFound.getText().toString() + "\n");
            } else {
                shareMetricsContent.append("Calibration Files");
                shareMetricsContent.append("\n---------------------------- \n");
                shareMetricsContent.append("SEARCH ONLINE");
                shareMetricsContent.append("\n---------------------------- \n");
                shareMetricsContent.append(model.getUserEnteredECMCode() + "\n");
            }
        } else if (model != null && !model.getUserEnteredECMCode().isEmpty() && model.getUserEnteredECMCode() != null && !model.getReplacementECMCode().isEmpty() && model.getReplacementECMCode() != null) {
            shareMetricsContent.append(model.getUserEnteredECMCode() + " " + getResources().getString(R.string.str_j2_not_available) + " " + getResources().getString(R.string.str_j2_replacement, model.getReplacementECMCode()) + "\n");
            shareMetricsContent.append(model.getUserEnteredECMCode() + "\n");
        }
        return shareMetricsContent;
    }

    /**
     * Returns false after moving from the results page back to an empty entry page; it returns
     * true, with no changes, when the entry page was already showing.
     */
    public boolean onBackPressFragment() {
        if (isJ2bDisplayed) {
            viewJ1bJ2b.setDisplayedChild(0);
            edttxtBaseECMCode.setText("");
            isJ2bDisplayed = false;
            return false;
        }
        return true;
    }

    /**
     * An optional error block with a dashed separator, then the entry prompt, the current contents
     * of the code field and the tip text, each on its own line.
     */
    public StringBuilder sendShareContentToJ1b(String errorString) {
        StringBuilder shareMetricsContent = new StringBuilder();
        shareMetricsContent.append("\n");
        if (!errorString.isEmpty()) {
            shareMetricsContent.append(errorString);
            shareMetricsContent.append("\n------------------------------");
            shareMetricsContent.append("\n" + "\n");
        }
        shareMetricsContent.append(getResources().getString(R.string.str_j1b_enter_ecm_code) + "\n");
        shareMetricsContent.append(edttxtBaseECMCode.getText().toString() + "\n");
        shareMetricsContent.append(getResources().getString(R.string.str_j1b_tip_text) + "\n");
        return shareMetricsContent;
    }
}
