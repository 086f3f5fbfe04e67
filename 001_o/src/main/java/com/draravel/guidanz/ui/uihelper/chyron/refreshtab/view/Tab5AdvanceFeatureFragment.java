/*
 * Runs the special-feature control tab of the chyron: a ViewFlipper whose page 0 holds Start and
 * Stop buttons and whose page 1 shows pre-test instructions in a WebView with Start and Cancel.
 * The host activity must implement IAdvanceFeature, because updateUI pulls its ChyronItems
 * whenever the view is built or the tab becomes visible, then styles the buttons from the
 * ControlInfo entries whose ID is Start or Stop. Clicks go to a Tab5AdvanceFeaturePresenter, which
 * is built with this fragment as its observer. Results arrive through onDataAvailable, which
 * updates the message on the UI thread and, inside an N4IndividualFeaturesActivity, starts or
 * stops monitoring according to the feature status.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.specialfeatures.model.ChyronItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter.Tab5AdvanceFeaturePresenter;
import com.draravel.guidanz.ui.uihelper.customview.GifView;

public class Tab5AdvanceFeatureFragment extends GuidanzBaseFragment<IModelDataOM> implements
		View.OnClickListener, ITab5AdvanceFeatureObserver {

	/**
	 * Page 0 holds the Start and Stop controls and page 1 the pre-test instructions; updateUI and
	 * onClick both branch on the displayed child.
	 */
	private ViewFlipper viewFlipper;
	private WebView wbvwTab5Instructions;
	private LinearLayout layoutStartTest, layoutStopTest,
			layoutPrepareStartTest, layoutCancel;
	private TextView txtvwTab5AdvanceFeatureStartTest, txtvwTab5AdvanceFeatureStopTest,
			txtvwTab5PrepareStartTest, txtvwTab5PrepareCancel, txtvwTab5AdavanceFeatureMessage;
	private ImageView imgTab5AdvanceFeatureStartTest, imgTab5AdvanceFeatureStopTest,
			imgTab5PrepareStartTest;
	private TextView imgTab5PrepareCancel;

	/**
	 * These two values are passed to WebView.loadDataWithBaseURL for the pre-test condition HTML.
	 */
	String mimeType = "text/html";
	String encoding = "utf-8";
	/**
	 * Holds the last ChyronItems taken from the host in updateUI; it keeps its old value when the
	 * host returns null.
	 */
	private ChyronItems chyronItemsModel;
	/**
	 * Created in onCreateView after initializeUI, so it does not exist yet during the first
	 * updateUI.
	 */
	private Tab5AdvanceFeaturePresenter advanceFeaturepresenter;
	private TextView txtvwTab5AdvanceFeatureTestCloseDrawer;
	/**
	 * Shown in place of the start icon while the Start control is disabled.
	 */
	GifView gifvwTab5Start;


	/**
	 * Binding and the first redraw run before the presenter exists; only click handling, which
	 * comes later, needs the presenter.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tab5_advance_feature_control, container, false);
		initializeUI(view);
		advanceFeaturepresenter = new Tab5AdvanceFeaturePresenter(this);
		return view;
	}

	/**
	 * Binds the views, registers this fragment as the click listener for the four layouts, then
	 * calls updateUI. This means the activity must already implement IAdvanceFeature when the view
	 * is created.
	 */
	private void initializeUI(View view) {
		txtvwTab5AdvanceFeatureStartTest = (TextView) view.findViewById(R.id.txtvwTab5AdvanceFeatureStartTest);
		txtvwTab5AdvanceFeatureStopTest = (TextView) view.findViewById(R.id.txtvwTab5AdvanceFeatureStopTest);
		txtvwTab5PrepareCancel = (TextView) view.findViewById(R.id.txtvwTab5SFPrepareCancel);
		txtvwTab5PrepareStartTest = (TextView) view.findViewById(R.id.txtvwTab5SFPrepareStartTest);
		wbvwTab5Instructions = (WebView) view.findViewById(R.id.wbvwTab5SFInstructions);
		imgTab5AdvanceFeatureStartTest = (ImageView) view.findViewById(R.id.imgTab5AdvanceFeatureStartTest);
		imgTab5AdvanceFeatureStopTest = (ImageView) view.findViewById(R.id.imgTab5AdvanceFeatureStopTest);
		imgTab5PrepareCancel = (TextView) view.findViewById(R.id.imgTab5SFPrepareCancel);
		imgTab5PrepareStartTest = (ImageView) view.findViewById(R.id.imgTab5SFPrepareStartTest);
		viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipperAdvanceFeatureTest);
		layoutStartTest = (LinearLayout) view.findViewById(R.id.layoutStartTest);
		layoutStartTest.setOnClickListener(this);
		layoutStopTest = (LinearLayout) view.findViewById(R.id.layoutStopTest);
		layoutStopTest.setOnClickListener(this);
		layoutPrepareStartTest = (LinearLayout) view.findViewById(R.id.layoutSFPrepareStartTest);
		layoutPrepareStartTest.setOnClickListener(this);
		layoutCancel = (LinearLayout) view.findViewById(R.id.layoutSFCancel);
		layoutCancel.setOnClickListener(this);
		txtvwTab5AdvanceFeatureTestCloseDrawer = (TextView) view.findViewById(R.id.txtvwTab5AdvanceFeatureTestCloseDrawer);
		txtvwTab5AdavanceFeatureMessage = (TextView) view.findViewById(R.id.txtvwTab5AdvanceFeatureMessage);
		gifvwTab5Start = (GifView) view.findViewById(R.id.gifvwTab5AdvanceFeatureTestStart);
		updateUI();
	}

	/**
	 * Redraws only when the tab is becoming visible and the view exists, because the hint can
	 * arrive before onCreateView, while the bound fields are still null.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (isVisibleToUser) {
			if(getView() != null) {
				updateUI();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layoutStartTest:
			// If the cached items carry a pre-test condition, the flipper moves to the
			// instructions page and updateUI renders it; otherwise the test starts at once under
			// the host's test name. Either way it relies on chyronItemsModel having been loaded by
			// updateUI.
			if (chyronItemsModel.gethasPreTestCondition()) {
				viewFlipper.setDisplayedChild(1);
				updateUI();
			}
			else{
				advanceFeaturepresenter.startTest(((IAdvanceFeature)getActivity()).getTestName());
			}
			break;
		case R.id.layoutStopTest:
			advanceFeaturepresenter.stopTest(((IAdvanceFeature)getActivity()).getTestName());
			break;
		// Starting from the instructions page also sends the flipper back to the controls page.
		case R.id.layoutSFPrepareStartTest:
			advanceFeaturepresenter.startTest(((IAdvanceFeature)getActivity()).getTestName());
			viewFlipper.setDisplayedChild(0);
			break;
		// Cancel returns to the controls page and hides the chyron without calling the presenter.
		case R.id.layoutSFCancel:
			viewFlipper.setDisplayedChild(0);
			((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
			break;
		default:
			break;
		}
	}

	/**
	 * Hands error display to the host, which must be a GuidanzBaseActivity.
	 */
	@Override
	public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
		((GuidanzBaseActivity)getActivity()).showErrorView(exception);
	}

	@Override
	public void onDataAvailable(final IModelDataOM model) {
		super.onDataAvailable(model);
		// The view work is posted with runOnUiThread, so the views are touched on the main thread
		// whatever thread delivers the model.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only LoadSpecialFeature models inside an N4IndividualFeaturesActivity are
				// handled; anything else is dropped after the super call.
				if (model instanceof LoadSpecialFeature) {
					if (getActivity() instanceof N4IndividualFeaturesActivity) {
						((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
						// The status is compared without regard to case. Active shows the stop
						// message and the close-drawer text and starts monitoring; Inactive shows
						// the start message, hides that text and stops monitoring. Any other
						// status changes neither, but refreshUI still runs.
						if(((LoadSpecialFeature) model).getFeatureStatus().equalsIgnoreCase("Active")) {
							txtvwTab5AdavanceFeatureMessage.setText(getResources().getString(R.string.str_q1d1_advance_feature_stop_message));
							txtvwTab5AdvanceFeatureTestCloseDrawer.setVisibility(View.VISIBLE);
							((N4IndividualFeaturesActivity) getActivity()).startMonitoringPresenterCall();
						}
						else if(((LoadSpecialFeature) model).getFeatureStatus().equalsIgnoreCase("Inactive")) {
							txtvwTab5AdavanceFeatureMessage.setText(getResources().getString(R.string.str_q1d1_advance_feature_start_message));
							txtvwTab5AdvanceFeatureTestCloseDrawer.setVisibility(View.GONE);
							((N4IndividualFeaturesActivity) getActivity()).stopMonitoringPresenterCall();
						}
						((N4IndividualFeaturesActivity) getActivity()).refreshUI((LoadSpecialFeature) model);
					}
				}
			}
		});
	}

	@Override
	public void onTabVisible() {
		// setUserVisibleHint(true) already redraws when the view exists, so a visible tab with a
		// bound view runs updateUI twice here.
		setUserVisibleHint(true);
		updateUI();
	}

	/**
	 * Hiding the tab leaves the page and the controls as they are.
	 */
	@Override
	public void onTabInVisible() {

	}

	/**
	 * Does nothing while the host returns null items. Otherwise it redraws whichever flipper page
	 * is showing from the ControlInfo list, matching IDs without regard to case, so both "Start"
	 * and "stop" match; other IDs are skipped.
	 */
	private void updateUI(){
		if(((IAdvanceFeature)getActivity()).getChyronItems() != null) {
			chyronItemsModel = ((IAdvanceFeature)getActivity()).getChyronItems();
			if(viewFlipper.getDisplayedChild() == 0) {
				for (ControlInfo ctrlInfo : chyronItemsModel.getChyronButtons()) {
					if (ctrlInfo.getID().equalsIgnoreCase("Start")) {
						layoutStartTest.setEnabled(ctrlInfo.getIsEnabled());
						txtvwTab5AdvanceFeatureStartTest.setText(ctrlInfo.getLabel());
						// An enabled Start shows a white label and the static icon; a disabled one
						// shows a gray label with the GIF in place of the icon.
						if (ctrlInfo.getIsEnabled()) {
							gifvwTab5Start.setVisibility(View.GONE);
							imgTab5AdvanceFeatureStartTest.setVisibility(View.VISIBLE);
							txtvwTab5AdvanceFeatureStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
						}
						else {
							gifvwTab5Start.setVisibility(View.VISIBLE);
							imgTab5AdvanceFeatureStartTest.setVisibility(View.GONE);
							txtvwTab5AdvanceFeatureStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
						}
					} else if (ctrlInfo.getID().equalsIgnoreCase("Stop")) {
						txtvwTab5AdvanceFeatureStopTest.setText(ctrlInfo.getLabel());
						layoutStopTest.setEnabled(ctrlInfo.getIsEnabled());
						// Stop swaps between the enable and disable record drawables along with
						// the label colour.
						if (ctrlInfo.getIsEnabled()){
							imgTab5AdvanceFeatureStopTest.setBackgroundResource(R.drawable.ic_chyron_record_enable);
							txtvwTab5AdvanceFeatureStopTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
						}
						else{
							imgTab5AdvanceFeatureStopTest.setBackgroundResource(R.drawable.ic_chyron_record_disable);
							txtvwTab5AdvanceFeatureStopTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
						}
					}
				}
			}
			else {
				// Reads the font family from the SubTitleTextStyle style so the HTML text uses
				// that same family.
				TypedArray styledAttrs = this.getActivity().obtainStyledAttributes(R.style.SubTitleTextStyle, new int[]{android.R.attr.fontFamily});
				String fontFamilyName = styledAttrs.getString(0);

				wbvwTab5Instructions.getSettings().setStandardFontFamily(fontFamilyName);
				// Settings for a local HTML snippet: render priority high, no cache, network
				// images blocked, no geolocation, no initial focus and no saved form data.
				wbvwTab5Instructions.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
				wbvwTab5Instructions.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				wbvwTab5Instructions.getSettings().setBlockNetworkImage(true);
				wbvwTab5Instructions.getSettings().setLoadsImagesAutomatically(true);
				wbvwTab5Instructions.getSettings().setGeolocationEnabled(false);
				wbvwTab5Instructions.getSettings().setNeedInitialFocus(false);
				wbvwTab5Instructions.getSettings().setSaveFormData(false);
				// A fully transparent background lets the chyron behind show through the HTML.
				wbvwTab5Instructions.setBackgroundColor(0x00000000);
				// Null base and history URLs load the pre-test HTML as a standalone string.
				wbvwTab5Instructions.loadDataWithBaseURL(null, chyronItemsModel.getPreTestCondition(), mimeType, encoding, null);
				wbvwTab5Instructions.setVerticalScrollBarEnabled(true);
				wbvwTab5Instructions.setHorizontalScrollBarEnabled(true);
				// On this page the texts come from getControlStatus rather than getLabel, and the
				// stop entry sets only the Cancel text and colour, not its enabled state.
				for (ControlInfo ctrlInfo : chyronItemsModel.getChyronButtons()) {
					if (ctrlInfo.getID().equalsIgnoreCase("Start")) {
						txtvwTab5PrepareStartTest.setText(ctrlInfo.getControlStatus());
						layoutPrepareStartTest.setEnabled(ctrlInfo.getIsEnabled());
						if (ctrlInfo.getIsEnabled()) {
							imgTab5PrepareStartTest.setBackgroundResource(R.drawable.ic_chyron_play_enable);
							txtvwTab5PrepareStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
						}
						else{
							imgTab5PrepareStartTest.setBackgroundResource(R.drawable.ic_chyron_play_disable);
							txtvwTab5PrepareStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
						}
					} else if (ctrlInfo.getID().equalsIgnoreCase("stop")) {
						txtvwTab5PrepareCancel.setText(ctrlInfo.getControlStatus());
						if (ctrlInfo.getIsEnabled()) {
							txtvwTab5PrepareCancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
						}
						else{
							txtvwTab5PrepareCancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
						}
					}
				}
			}
		}
	}

	@Override
	public void hideChyron() {
		// Posted to the UI thread, as in onDataAvailable, so the chyron manager is only called on
		// the main thread.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
			}
		});
	}
}
