/*
 * Shows the outcome of an online ECM code search, taken from a parcelled result in the fragment
 * arguments. From there the user can download the calibration, view its revision history or start
 * a new search. onCreateView inflates the layout and calls bindViews, which looks up every view;
 * only when the arguments carry the result does it set visibilities, texts and click handlers and
 * store the result in searchData. openRevisionHistory reads searchData, so it depends on bindViews
 * having found the result first. The change-search link swaps a fresh SearchOnlineFragment into
 * the placeholder frame.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;

/**
 * search online results fragment.
 */
public class SearchOnlineResultsFragment extends BaseFragment<BasePresenter> implements CommonView {

    private Context context;
    RelativeLayout replacementLayout;
    RelativeLayout noResultLayout;
    LinearLayout resultFoundLayout;
    FrameLayout placeholderLayout;
    TextView changeSearchText;
    TextView downloadOptionText;
    TextView downloadOptionIcon;
    TextView downloadOptionArrow;
    TextView revisionHistoryOption;
    TextView ecmCodeText;
    TextView replacementDescription;
    TextView downloadedCodeText;
    TextView replacementStatus;
    Bundle arguments;
    /**
     * Set only in bindViews, and only when the arguments hold the search result.
     * openRevisionHistory dereferences it, so it must be set before that method runs.
     */
    private SearchOnlineEcmCodeDataOM searchData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_j2_search_online_results, container, false);
        // The container must be non-null here, because its context is read directly and is later
        // used to load the icon font.
        context = container.getContext();
        bindViews(layout);
        // This handler is attached whatever the arguments hold, so a new search can be started
        // even when no result was passed.
        changeSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceContent();
            }
        });
        return layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        getView();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void bindViews(View view) {
        placeholderLayout = view.findViewById(R.id.frameLayoutPlaceHolder);
        changeSearchText = view.findViewById(R.id.txtvwChangeSearch);
        downloadOptionText = view.findViewById(R.id.txtvwDownloadOption);
        downloadOptionIcon = view.findViewById(R.id.txtvwDownloadOptionIcon);
        downloadOptionArrow = view.findViewById(R.id.txtvwDownloadOptionArrow);
        revisionHistoryOption = view.findViewById(R.id.txtvwRevisonHistoryOption);
        ecmCodeText = view.findViewById(R.id.txtvwECMCode);
        replacementDescription = view.findViewById(R.id.txtvwUseReplacementDescription);
        downloadedCodeText = view.findViewById(R.id.txtvwDownloadedCode);
        replacementStatus = view.findViewById(R.id.txtvwReplacementStatus);
        replacementLayout = view.findViewById(R.id.layoutReplacementView);
        resultFoundLayout = view.findViewById(R.id.layoutResultFound);
        noResultLayout = view.findViewById(R.id.layoutNoResultFound);
        arguments = getArguments();

        // With no arguments, or without the result key, the method stops after binding. Every view
        // then keeps its layout default and searchData stays null.
        if (arguments != null && arguments.containsKey(SearchOnlineBundleKeys.searchOnlineEcmCodesKey)) {
            final SearchOnlineEcmCodeDataOM searchResult = arguments.getParcelable(SearchOnlineBundleKeys.searchOnlineEcmCodesKey);
            // The result is kept both in the final local, which the download click handler
            // captures, and in searchData, which openRevisionHistory reads.
            searchData = searchResult;
            // isHasSearchResults shows exactly one of the two result panels and hides the other.
            if (searchResult.isHasSearchResults()) {
                resultFoundLayout.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                resultFoundLayout.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }

            // An empty replacement code hides the three replacement rows. getReplacementECMCode
            // must be non-null here, because isEmpty is called on it directly.
            if (searchResult.getReplacementECMCode().isEmpty()) {
                replacementDescription.setVisibility(View.GONE);
                replacementStatus.setVisibility(View.GONE);
                ecmCodeText.setVisibility(View.GONE);
            } else {
                replacementDescription.setVisibility(View.VISIBLE);
                replacementStatus.setVisibility(View.VISIBLE);
                ecmCodeText.setVisibility(View.VISIBLE);
            }

            // Both branches set the same icon glyph and font. They differ in the label, and only
            // the not-downloaded branch draws the arrow glyph.
            if (searchResult.isCalFileDownloaded()) {
                downloadOptionIcon.setText(new String(Character.toChars(0xea06)));
                downloadOptionIcon.setTypeface(FontLoader.getFont(context,R.font.cmi_mobile_icon_font));
                downloadOptionText.setText(getResourceProvider().getString(R.string.str_j2_already_downloaded));
            } else {
                downloadOptionIcon.setText(new String(Character.toChars(0xea06)));
                downloadOptionIcon.setTypeface(FontLoader.getFont(context,R.font.cmi_mobile_icon_font));
                downloadOptionText.setText(getResourceProvider().getString(R.string.str_j2_download));
                downloadOptionArrow.setText(new String(Character.toChars(0x27a4)));
                downloadOptionArrow.setTypeface(FontLoader.getFont(context,R.font.cmi_mobile_icon_font));
            }

            // The listener is attached only when revision history is offered, so a hidden option
            // never opens it.
            if (searchResult.isShowRevisionHistory()) {
                revisionHistoryOption.setVisibility(View.VISIBLE);
                revisionHistoryOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRevisionHistory();
                    }
                });
            } else {
                revisionHistoryOption.setVisibility(View.GONE);
            }

            // These texts are set even when their rows are hidden, so the replacement views
            // receive the replacement code, which may be empty.
            downloadedCodeText.setText(searchResult.getUserEnteredECMCode());
            replacementDescription.setText(getResourceProvider().getString(R.string.str_j2_replacement, searchResult.getReplacementECMCode()));
            ecmCodeText.setText(searchResult.getReplacementECMCode());

            downloadOptionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click does nothing once the file is downloaded. Otherwise it opens the
                    // download screen with the replacement code if there is one, else with the
                    // code the user typed. Example: user code A with replacement B sends B; with
                    // an empty or null replacement it sends A.
                    if(!searchResult.isCalFileDownloaded()) {
                        Bundle bundle = new Bundle();
                        if (searchResult.getReplacementECMCode() == null || searchResult.getReplacementECMCode().equals("")) {
                            bundle.putString(ECMCalibrationArgsConstants.ECM_CODE, searchResult.getUserEnteredECMCode());
                        } else {
                            bundle.putString(ECMCalibrationArgsConstants.ECM_CODE, searchResult.getReplacementECMCode());
                        }
                        // Always sets isFromSearchOnlineKey to true for the download screen opened
                        // from here.
                        bundle.putBoolean(ECMCalibrationArgsConstants.isFromSearchOnlineKey, true);

                        transitionTo(EcmCodeDownloadFragment.class, bundle);
                    }
                }
            });
        }
    }

    private void replaceContent() {
        // Clears the frame's existing child views before the new search fragment is placed into
        // the same frame.
        placeholderLayout.removeAllViews();
        SearchOnlineFragment saveJ2Work = new SearchOnlineFragment();
        FragmentTransaction fragmentTransaction = getContainerFragmentManager().beginTransaction();
        // Both calls run in this order on the same transaction. The first is given the placeholder
        // frame id and the new fragment.
        fragmentTransaction.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, saveJ2Work);
        fragmentTransaction.JNIDtsCfgAndr_getApkName();
    }

    /**
     * Picks the code the same way as the download handler, but tests length rather than null, so
     * the replacement code must be non-null. It also passes the current download state and sets
     * isNavigatedFromJ2Key to true.
     */
    public void openRevisionHistory() {
        Bundle bundle = new Bundle();
        boolean isCalDownloaded = searchData.isCalFileDownloaded();
        bundle.putBoolean(SearchOnlineBundleKeys.isNavigatedFromJ2Key, true);
        if (searchData.getReplacementECMCode().length() != 0) {
            bundle.putString(ECMCalibrationArgsConstants.ECM_CODE, searchData.getReplacementECMCode());
        } else {
            bundle.putString(ECMCalibrationArgsConstants.ECM_CODE, searchData.getUserEnteredECMCode());
        }
        bundle.putBoolean(SearchOnlineBundleKeys.isCalDownloadedKey, isCalDownloaded);

        transitionTo(RevisionHistoryFragment.class, bundle);
    }

    /**
     * The CommonView callbacks below are left empty, so events delivered through them have no
     * effect on this screen.
     */
    @Override
    public void onEmptyState() {

    }

    @Override
    public void onRequestCompleted() {

    }

    @Override
    public void onEsnReceived(String esnCode) {

    }

    @Override
    public void onChyronSummaryReceived(EventFolderSummary chyronResponse, String chyronCheckForError) {

    }

    @Override
    public void onStatusReceived(StatusData data, String savePITData) {

    }
}
