/*
 * Shows the outcome of an online ECM code search, read from a SearchOnlineEcmCodeDataOM parcelable
 * in the fragment arguments. onCreateView inflates the layout and stores the container's context,
 * then calls initializeLayoutVariables. That method switches between the result and no-result
 * panels, shows the replacement code when there is one, labels the download option by download
 * state and shows the revision-history link when the model allows it. Download and
 * revision-history taps open activities through transitionTo, with a NEW_ECM_CODE that prefers the
 * replacement code over the user-entered one. Change search swaps the placeholder frame's content
 * for J1bOnlineSearchCodesFragment.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity;
import o.J7CalDownloadActivity;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.ITab1JobSummaryObserver;

public class J2SearchOnlineResultsFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab1JobSummaryObserver {

    Bundle bundle;
    FrameLayout frameLayoutPlaceHolder;
    TextView txtvwECMCode;
    TextView txtvwUseReplacementDescription;
    TextView txtvwDownloadedCode;
    TextView txtvwChangeSearch;
    TextView txtvwDownloadOption;
    TextView txtvwDownloadOptionIcon;
    TextView txtvwDownloadOptionArrow;
    TextView txtvwRevisonHistoryOption;
    TextView txtvwReplacementStatus;
    RelativeLayout layoutReplacementView;
    RelativeLayout layoutNoResultFound;
    LinearLayout layoutResultFound;
    private Context context;
    String downloadStatus;

    private SearchOnlineEcmCodeDataOM model;





    /**
     * These tab observer callbacks are empty, so tab events leave this screen's views unchanged.
     */
    @Override
    public void updateUI(EventFolderSummary model, String updatedPageTitle) {}
    @Override
    public void onTabVisible() {}
    @Override
    public void onTabInVisible() { }
    @Override
    public void updateTabTitle(String value) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_j2_search_online_results, container, false);
        // container must not be null here. The context is taken before initializeLayoutVariables
        // because that method loads the icon font with it.
        context = container.getContext();
        initializeLayoutVariables(view);
        txtvwChangeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transactionFragment();
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        getView();
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void initializeLayoutVariables(View view) {
        frameLayoutPlaceHolder = (FrameLayout) view.findViewById(R.id.frameLayoutPlaceHolder);
        txtvwChangeSearch = (TextView) view.findViewById(R.id.txtvwChangeSearch);
        txtvwDownloadOption = (TextView) view.findViewById(R.id.txtvwDownloadOption);
        txtvwDownloadOptionIcon = (TextView) view.findViewById(R.id.txtvwDownloadOptionIcon);
        txtvwDownloadOptionArrow = (TextView) view.findViewById(R.id.txtvwDownloadOptionArrow);
        txtvwRevisonHistoryOption = (TextView) view.findViewById(R.id.txtvwRevisonHistoryOption);

        txtvwECMCode = (TextView) view.findViewById(R.id.txtvwECMCode);
        txtvwUseReplacementDescription = (TextView) view.findViewById(R.id.txtvwUseReplacementDescription);
        txtvwDownloadedCode = (TextView) view.findViewById(R.id.txtvwDownloadedCode);
        txtvwReplacementStatus = (TextView) view.findViewById(R.id.txtvwReplacementStatus);
        layoutReplacementView = (RelativeLayout) view.findViewById(R.id.layoutReplacementView);
        layoutResultFound = (LinearLayout) view.findViewById(R.id.layoutResultFound);
        layoutNoResultFound = (RelativeLayout) view.findViewById(R.id.layoutNoResultFound);
        bundle = getArguments();
        // Without this argument the panels keep their layout defaults, model stays null, and no
        // download or revision-history listener is set.
        if (bundle != null && bundle.containsKey(CalibrationSelectionArgsConstants.MODEL_SEARCH_ONLINE_ECM_CODE)) {
            // This local model shadows the field. The download listener captures the local, which
            // is the same object stored in the field for navigateToJ5.
            SearchOnlineEcmCodeDataOM model = (SearchOnlineEcmCodeDataOM) bundle.getParcelable(CalibrationSelectionArgsConstants.MODEL_SEARCH_ONLINE_ECM_CODE);
            this.model = model;

            if (model.isHasSearchResults()) {
                layoutResultFound.setVisibility(View.VISIBLE);
                layoutNoResultFound.setVisibility(View.GONE);
            } else {
                layoutResultFound.setVisibility(View.GONE);
                layoutNoResultFound.setVisibility(View.VISIBLE);
            }

            // getReplacementECMCode() must not return null, since isEmpty is called on it. An
            // empty code hides the replacement description, status and code together.
            if (model.getReplacementECMCode().isEmpty()) {
                txtvwUseReplacementDescription.setVisibility(View.GONE);
                txtvwReplacementStatus.setVisibility(View.GONE);
                txtvwECMCode.setVisibility(View.GONE);
            } else {
                txtvwUseReplacementDescription.setVisibility(View.VISIBLE);
                txtvwReplacementStatus.setVisibility(View.VISIBLE);
                txtvwECMCode.setVisibility(View.VISIBLE);
            }
            // Both states use the same icon. Only the not-yet-downloaded state adds the arrow and
            // the download label; the already-downloaded label pairs with a tap that does nothing.
            if (model.isCalFileDownloaded()) {
                    txtvwDownloadOptionIcon.setText(new String(Character.toChars(0xEA06)));
                    txtvwDownloadOptionIcon.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
                    txtvwDownloadOption.setText(getResources().getString(R.string.str_j2_already_downloaded));


            } else {
                    txtvwDownloadOptionIcon.setText(new String(Character.toChars(0xEA06)));
                    txtvwDownloadOptionIcon.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
                    txtvwDownloadOption.setText(getResources().getString(R.string.str_j2_download));
                    txtvwDownloadOptionArrow.setText(new String(Character.toChars(0x27A4)));
                    txtvwDownloadOptionArrow.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
            }
            // The link and its listener exist only when the model allows revision history, so
            // navigateToJ5 can only run after model is set.
            if (model.isShowRevisionHistory()) {
                txtvwRevisonHistoryOption.setVisibility(View.VISIBLE);
                txtvwRevisonHistoryOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       navigateToJ5();
                    }
                });
            } else {
                txtvwRevisonHistoryOption.setVisibility(View.GONE);
            }


            txtvwDownloadedCode.setText(model.getUserEnteredECMCode());
            txtvwUseReplacementDescription.setText(getResources().getString(R.string.str_j2_replacement,model.getReplacementECMCode()));
            txtvwECMCode.setText(model.getReplacementECMCode());
            txtvwDownloadOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping when already downloaded does nothing. Otherwise the replacement code
                    // wins when it is non-null and non-empty: replacement "" with entered "ABC"
                    // sends "ABC". Navigated_From_J2B is also set to true.
                    if(!model.isCalFileDownloaded()) {
                        Bundle bundle = new Bundle();
                        if (model.getReplacementECMCode() != null && !model.getReplacementECMCode().equals("")) {
                            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getReplacementECMCode());
                        } else {
                            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getUserEnteredECMCode());
                        }
                        bundle.putBoolean(ECMCalibrationArgsConstants.Navigated_From_J2B, true);
                        transitionTo(J7CalDownloadActivity.class, bundle);

                    }
                }
            });
        }
    }

    /**
     * Removes the placeholder's current child views, then replaces any fragment held in that frame
     * with a new search fragment. commit schedules the change rather than applying it at once.
     */
    private void transactionFragment() {
        frameLayoutPlaceHolder.removeAllViews();
        J1bOnlineSearchCodesFragment fragment = new J1bOnlineSearchCodesFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayoutPlaceHolder, fragment);
        transaction.commit();
    }


    /**
     * Uses the same code choice as the download tap, but tested by length. It also adds
     * IS_NAVIGATED_FROM_J2 and the download state; putBoolean unboxes the Boolean.
     */
    public void navigateToJ5() {
        Bundle bundle = new Bundle();
        Boolean isDownloaded = this.model.isCalFileDownloaded();

        bundle.putBoolean(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J2,true);
        if (this.model.getReplacementECMCode().length() != 0) {
            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getReplacementECMCode());
        } else {
            bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, model.getUserEnteredECMCode());
        }
        bundle.putBoolean(CalibrationSelectionArgsConstants.IS_CAL_DOWNLOADED,isDownloaded);
        transitionTo(J5CalibrationDetailsActivity.class, bundle);
    }
}
