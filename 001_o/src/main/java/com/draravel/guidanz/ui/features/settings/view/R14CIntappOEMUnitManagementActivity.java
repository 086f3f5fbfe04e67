/*
 * Shows a settings screen where the user moves a number of units between a cloud pool and the
 * phone, using a numeric box and two direction buttons. onCreate binds the views and creates the
 * R14FleetManagementPresenter, then asks it for data. The presenter answers through
 * onDataAvailable, which calls updateUI on the UI thread to fill in the counts, the error banner
 * and the button state. A click on either direction reads the typed count, caps it at the source
 * count when that count is known, and passes it to uploadDownloadFleetCount with a flag for the
 * direction. Swipe-to-refresh and refreshView repeat the request. refreshData empties the input
 * and disables both buttons after setup and after each update that has no exception.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;
import com.draravel.guidanz.ui.features.settings.presenter.R14FleetManagementPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * Feature R14C
 * Intapp OEM unit management Screen
 */
public class R14CIntappOEMUnitManagementActivity extends GuidanzBaseActivity<CalAssistManagement> implements View.OnClickListener, IR14FleetManagementObserver{

	private TextView txtvwUsername, imgvwInternetState;
	private LinearLayout layoutToCloud, layoutToPhone;
	private EditText edttxtNumericInput;
	private TextView txtvwUsageDescription;
	private ScrollView scrlvwCalAssist;
	private LinearLayout layoutVisitMarketPlaceURL;
	private TextView txtvwOnCloudCount, txtvwOnPhoneCount, txtvwErrorTitle, txtvwErrorMesasge, imgIcAlert, txtvwErrorCode, txtlabYourIntappOEMUnits, txtlblManageIntappUnitsOEM, txtvwIntappOemUnitUsage;
	/**
	 * Last model passed to updateUI. onClick reads its counts, so it must be set before a
	 * direction button fires. refreshData leaves both buttons disabled until data has arrived and
	 * a count has been typed.
	 */
	private CalAssistManagement calAssistDatamodel;
	private Bundle bundleData;
	/**
	 * Set to "2" only when the intent carries a true isNavigatingFromR4bIntappOEM flag, and then
	 * handed to the presenter. Otherwise this class never assigns it.
	 */
	private String fleetState;
	private View errorBannerForCalAssist;
    String appThemeMode;
	/**
	 * Created in initializeLayoutVariables, so every later use in onCreate depends on that call
	 * coming first.
	 */
	R14FleetManagementPresenter presenter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated and set before initializeLayoutVariables runs findViewById.
		setView(getLayoutInflater().inflate(R.layout.activity_r14c_intapp_oem_management, null));
		setTitle(getResources().getString(R.string.str_r14_intapp_oem_unit_management), false, 0);
		setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
		initialize();
		// Must run before the listeners and clickOnLinkText below, because it assigns the view
		// fields and the presenter they use.
		initializeLayoutVariables();
        layoutToCloud.setOnClickListener(this);
        layoutToPhone.setOnClickListener(this);
        layoutVisitMarketPlaceURL.setOnClickListener(this);
		enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout,scrlvwCalAssist);
		clickOnLinkText();
		// First data request. The result comes back through onDataAvailable.
		presenter.requestData();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The keyboard is hidden after the back navigation has started. Any exception is ignored,
		// for example the NullPointerException thrown when getCurrentFocus returns null because no
		// view has focus.
		try {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // hide keyboard while going back
			inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {

		}

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected boolean hasChyron() {
		return false;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasOptionsMenu() {
		return false;
	}

	@Override
	protected void configureChyronTabs() {

	}
	public void initializeLayoutVariables()
	{
		txtlabYourIntappOEMUnits = (TextView)findViewById(R.id.txtlabYourIntappOEMUnits);
		txtlblManageIntappUnitsOEM = (TextView)findViewById(R.id.txtlblManageIntappUnitsOEM);
		txtvwIntappOemUnitUsage = (TextView)findViewById(R.id.txtvwIntappOemUnitUsage);

		// Passing the current typeface keeps the font family and only adds bold.
		txtlabYourIntappOEMUnits.setTypeface(txtlabYourIntappOEMUnits.getTypeface(), Typeface.BOLD);
		txtlblManageIntappUnitsOEM.setTypeface(txtlblManageIntappUnitsOEM.getTypeface(), Typeface.BOLD);
		txtvwIntappOemUnitUsage.setTypeface(txtvwIntappOemUnitUsage.getTypeface(), Typeface.BOLD);

		txtvwUsername = (TextView)findViewById(R.id.txtvwUsername);
		layoutToCloud = (LinearLayout)findViewById(R.id.layoutToCloud);
		layoutToPhone = (LinearLayout)findViewById(R.id.layoutToPhone);
		imgvwInternetState = (TextView) findViewById(R.id.imgvwInternetState);
		edttxtNumericInput = (EditText) findViewById(R.id.edttxtNumericInput);
		txtvwUsageDescription =(TextView) findViewById(R.id.txtvwUsageDescription);
		scrlvwCalAssist = (ScrollView)findViewById(R.id.scrlvwCalAssist);
		layoutVisitMarketPlaceURL = (LinearLayout)findViewById(R.id.layoutVisitMarketPlaceURL);
		txtvwOnCloudCount = (TextView) findViewById(R.id.txtvwOnCloudCount);
		txtvwOnPhoneCount = (TextView) findViewById(R.id.txtvwOnPhoneCount);
		errorBannerForCalAssist = findViewById(R.id.errorBannerForCalAssist);
		txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
		txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
		txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
		imgIcAlert = (TextView)findViewById(R.id.imgIcAlert);
		// The activity passes itself as the observer that receives onDataAvailable. getBundleData
		// comes after this line because it calls presenter.setFleetState.
		presenter = new R14FleetManagementPresenter(this);
		setPresenter(presenter);
		getBundleData();
		// Starts with an empty box and both direction buttons disabled.
		refreshData();
	}

	@Override
	public void onDataAvailable(final CalAssistManagement model)
	{
		// UI updates must run on MainThread
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateUI(model);
			}
		});
	}

	private void clickOnLinkText()
	{
		String linkText = this.getString(R.string.str_r14_link_marketplace);
		// The index is taken from the plain text of the parsed HTML, so it matches positions in
		// the text set on the next line. The link string must appear in that text, because indexOf
		// returns -1 when it is absent.
		int startIndex = Html.fromHtml(getResources().getString(R.string.str_r14_intapp_oem_usage_description)).toString().indexOf(linkText);
		int endIndex =  startIndex + linkText.length();

		// making link text clickable
		txtvwUsageDescription.setText(Html.fromHtml(getResources().getString(R.string.str_r14_intapp_oem_usage_description)));
		// Copies the displayed text into a SpannableString so that spans can be attached.
		SpannableString linkSpannable = new SpannableString(txtvwUsageDescription.getText());
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				//browser open for Market place link
				loadMarketplaceURL();
			}
		};
        appThemeMode = PreferenceHelper.getInstance().getAppThemeMode();
		linkSpannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link colour is white for the dark app theme and black for the light one. For any
        // other theme it follows the system night mode. If night mode is undefined, neither case
        // matches and the link keeps the default colour.
        if (_currentTheme == R.style.AppTheme) {
            linkSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startIndex, endIndex, 0);
        } else if (_currentTheme == R.style.AppThemeLight) {
            linkSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);
        } else {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES: {
                    linkSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), startIndex, endIndex, 0);
                }
                break;
                case Configuration.UI_MODE_NIGHT_NO: {
                    linkSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);
                }
                break;
            }
        }

		txtvwUsageDescription.setText(linkSpannable);
		// Without LinkMovementMethod, the ClickableSpan would not receive taps.
		txtvwUsageDescription.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void updateUI(CalAssistManagement model)
	{
		// Saved for onClick, which checks typed values against these counts.
		calAssistDatamodel = model;
		txtvwUsername.setText(model.getUsername());
		txtvwOnCloudCount.setText(model.getCountAvailableOnCloud());
		// Counts arrive as strings. A count equal to the unknown text, compared
		// case-insensitively, gets the italic underlined style.
		if(model.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)))
		{
			txtvwOnCloudCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
		}
		else
		{
			txtvwOnCloudCount.setTextAppearance(this, R.style.SmallTextStyle);
		}

		txtvwOnPhoneCount.setText(model.getCountDownloadedToPhone());
		if(model.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)))
		{
			txtvwOnPhoneCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
		}
		else
		{
			txtvwOnPhoneCount.setTextAppearance(this, R.style.SmallTextStyle);
		}

		if(model.getException() != null) //Exception display
		{
			// The phone count is parsed only when it is not the unknown text.
			edttxtNumericInput.clearFocus();
			edttxtNumericInput.setText("");

			//When the cloud count is unknown or no units are on the phone, both boxes are disabled
			if(model.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))
					|| model.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))
					|| Integer.parseInt(model.getCountDownloadedToPhone()) <= 0)
			{
				txtvwOnCloudCount.setTextAppearance(this, R.style.LightBlueSmallTextItalicUnderlineStyle);
				layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
				layoutToPhone.setEnabled(false);
				layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
				layoutToCloud.setEnabled(false);
			}
			else{
				txtvwOnCloudCount.setTextAppearance(this, R.style.SmallTextStyle);
				layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_teal));
				layoutToPhone.setEnabled(true);
				layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_teal));
				layoutToCloud.setEnabled(true);
			}

			errorBannerForCalAssist.setVisibility(View.VISIBLE);
			txtvwErrorTitle.setVisibility(View.VISIBLE);
			txtvwErrorTitle.setText(model.getException().getTitle());

			// The message becomes a link only when it is non-empty and contains the Q4 title
			// string. The <u> tags are stripped because SpannableString shows raw text; an
			// UnderlineSpan draws the underline instead.
			if(!model.getException().getMessage().equals("") && model.getException().getMessage().contains(getString(R.string.str_q4_title)))
			{
				String exceptionMsg = model.getException().getMessage();
				if (exceptionMsg.contains("<u>") || exceptionMsg.contains("</u>")) {
					exceptionMsg = exceptionMsg.replace("<u>", "").replace("</u>", "");
				}
				SpannableString errorMsgSpannable = new SpannableString(exceptionMsg);
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {

						// transitionTo comes from the base activity and opens the screen named by
						// the Q4 title link.
						transitionTo(Q4ContactCumminsActivity.class);
					}
				};
				String linkText = getString(R.string.str_q4_title);
				// Indexes are computed on the stripped message, so they line up with the spannable
				// built from it.
				int startIndex = exceptionMsg.indexOf(linkText);
				int endIndex =  startIndex + linkText.length();
				errorMsgSpannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				errorMsgSpannable.setSpan(new UnderlineSpan(),startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// This link is black whatever the theme, unlike the description link.
				errorMsgSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);
				txtvwErrorMesasge.setText(errorMsgSpannable);
				txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
			}else
			{
				txtvwErrorMesasge.setText(model.getException().getMessage());
			}
			// The code is prefixed with "e". For example, error code 404 is shown as "e404".
			txtvwErrorCode.setText("e"+model.getException().getErrorCode());
			// Character.toChars turns the code point into a char array for the icon text.
			imgIcAlert.setText(new String(Character.toChars(0xE931)));
			imgvwInternetState.setText(new String(Character.toChars(127785))); //No Internet icon

		}
		else //When exception is corrected
		{
			errorBannerForCalAssist.setVisibility(View.GONE);
			imgvwInternetState.setText(new String(Character.toChars(9729)));//Internet Connected icon
			// Registers this activity for marketplace clicks again; onCreate set the same
			// listener.
			layoutVisitMarketPlaceURL.setOnClickListener(this);
			// After a successful update, the box is emptied and both buttons stay disabled until a
			// count is typed.
			refreshData();
		}
		// The watcher captures this model, so the enable rules use the counts from this update.
		validateFleetCount(model);
	}

	public void getBundleData()
	{
		bundleData = this.getIntent().getExtras();
		if (bundleData != null) {
			// getBoolean returns false when the key is absent, so fleetState is set only for that
			// navigation.
			if(bundleData.getBoolean("isNavigatingFromR4bIntappOEM"))
			{
				fleetState= "2";
				presenter.setFleetState(this.fleetState);
			}
		}
	}

	@Override
	public void refreshView() {
		//Updating swipe refreshing view to false.
		mSwipeRefreshLayout.setRefreshing(false);
		setSwipeDown(true);
		presenter.requestData(); //making new call to refresh the page data
	}

	@Override
	public void onClick(View v) {
		// layoutToCloud sends units from the phone to the cloud. An empty box counts as "0".
		if (v.getId() == layoutToCloud.getId()){
			String fromPhoneToCloudfleetCount="";
			if(edttxtNumericInput.getText().toString().isEmpty())
			{
				fromPhoneToCloudfleetCount="0";
			}
			else
			{
				fromPhoneToCloudfleetCount=edttxtNumericInput.getText().toString();
			}
			//### if user enters any numeric value which is not available on phone itself.
			if(!calAssistDatamodel.getCountDownloadedToPhone().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))
					&& Integer.parseInt(fromPhoneToCloudfleetCount) > Integer.parseInt(calAssistDatamodel.getCountDownloadedToPhone())){
				fromPhoneToCloudfleetCount = calAssistDatamodel.getCountDownloadedToPhone();
				edttxtNumericInput.setText(fromPhoneToCloudfleetCount);
			}
			presenter.uploadDownloadFleetCount(fromPhoneToCloudfleetCount, false);
		}
		if (v.getId() == layoutToPhone.getId()){  //Cloud to Phone
			String fromCloudToPhoneFleetCount="";
			if(edttxtNumericInput.getText().toString().isEmpty())
			{
				fromCloudToPhoneFleetCount="0";
			}

			else {
				fromCloudToPhoneFleetCount=edttxtNumericInput.getText().toString();
			}
			
					//### if user enters any numeric value which is not available on cloud itself.
			if(!calAssistDatamodel.getCountAvailableOnCloud().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text))) {
				// Cloud "4" with input "9" sends "4" and shows 4 in the box.
				if (Integer.parseInt(fromCloudToPhoneFleetCount) > Integer.parseInt(calAssistDatamodel.getCountAvailableOnCloud())) {
					fromCloudToPhoneFleetCount = calAssistDatamodel.getCountAvailableOnCloud();
					edttxtNumericInput.setText(fromCloudToPhoneFleetCount);

				}
				presenter.uploadDownloadFleetCount(fromCloudToPhoneFleetCount, true);
			}
		}
		// The same page can also be opened from the link inside the usage description.
		if(v.getId() == layoutVisitMarketPlaceURL.getId()){
			loadMarketplaceURL();
		}
	}

	public void loadMarketplaceURL() {
		// Opens the marketplace URL with ACTION_VIEW, so whichever app handles the link (usually a
		// browser) shows it.
		Intent marketplaceIntent =new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(SettingArgsConstants.CONST_MARKETPLACE_URL));
		startActivity(marketplaceIntent);
	}

	private void validateFleetCount(final CalAssistManagement model){
		edttxtNumericInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// An empty box disables both buttons (else branch). The two emptiness checks test
				// the same condition.
				if(!edttxtNumericInput.getText().toString().isEmpty() && !edttxtNumericInput.getText().toString().equals("")){
					int input =Integer.parseInt(edttxtNumericInput.getText().toString().trim());
					// To-cloud needs a non-zero input and a phone count other than "0". For
					// example, input 3 with phone "0" disables it.
					if(input == 0||model.getCountDownloadedToPhone().equalsIgnoreCase("0"))
					{
						setEnableOrDisableView(layoutToCloud, false);
					}
					else {
						setEnableOrDisableView(layoutToCloud, true);
					}
					// To-phone needs a non-zero input and a cloud count that is not the unknown
					// text, not empty and not "0". For example, input 3 with cloud "4" enables it.
					if (model.getCountAvailableOnCloud().toLowerCase().equalsIgnoreCase(getResources().getString(R.string.str_r14_unknown_text)) || model.getCountAvailableOnCloud().isEmpty() || input == 0 || model.getCountAvailableOnCloud().equalsIgnoreCase("0"))
					{
						setEnableOrDisableView(layoutToPhone, false);
					}
					else {
						setEnableOrDisableView(layoutToPhone, true);
					}
				}
				else
				{
					setEnableOrDisableView(layoutToPhone, false);
					setEnableOrDisableView(layoutToCloud, false);
				}
					 }
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * true gives teal and enabled, false gives light gray and disabled. updateUI and refreshData
	 * set the same pairs inline.
	 */
	public void setEnableOrDisableView(LinearLayout layout, boolean flag)
	{
		if(flag) {
			layout.setBackgroundColor(getResources().getColor(R.color.color_teal));
			layout.setEnabled(true);
		}
		else {
			layout.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
			layout.setEnabled(false);
		}
	}

	private void refreshData(){
		//First hide keyboard if already open, then clear texts.
		View view = this.getCurrentFocus();
		// getCurrentFocus returns null when no view has focus, and then the keyboard is left
		// alone.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //To hide Keyboard
		}

		edttxtNumericInput.clearFocus();
		// Setting empty text also fires any watcher added by validateFleetCount, which disables
		// both buttons as well.
		edttxtNumericInput.setText("");
		layoutToPhone.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
		layoutToCloud.setBackgroundColor(getResources().getColor(R.color.color_light_gray));
		layoutToPhone.setEnabled(false);
		layoutToCloud.setEnabled(false);
	}
}
