/*
 * Screen where the user picks the Global or China sign-on region. onCreate inflates the layout,
 * sets the context and presenter, finds the views and attaches the radio listener. onResume
 * configures the menu, checks the radio that matches the stored region and reloads the labels.
 * Each check change writes the choice to RegionPrefs and sets Constant.accessensureViewModelStore,
 * so the stored preference and that flag stay in step with the visible selection.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.Locale;

public class RegionSelectActivity extends BaseActivity<EmptyDataOM> implements RefreshableView, ErrorView {

  private boolean isFirstRun = true;
  private RadioButton globalRadio;
  private RadioButton chinaRadio;
  private TextView locationSection;
  private TextView locationText; 
  private RadioGroup regionGroup; 
  private String selectedRegion = null;
  RegionPresenter presenter;
  private TextView aboutRegionText;
  private TextView aboutRegionDescription;
  protected Context context;
  private int checkedId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    @SuppressLint("InflateParams") View inflatedView = this.getLayoutInflater().inflate(R.layout.activity_b1k_sign_on_region, null);
    this.setView(inflatedView);

    this.setOpenActivity(this);
    this.setTitle(this.getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);

    initialize();
    // Must run before the setTextAppearance calls below, which read this field.
    setContext(this);
    setPresenter(presenter = new RegionPresenter());

    regionGroup = (RadioGroup) findViewById(R.id.radioGroupRegions);
    globalRadio = (RadioButton) findViewById(R.id.radioBtnGlobal);
    chinaRadio = (RadioButton) findViewById(R.id.radioBtnChina);

    locationSection = (TextView) findViewById(R.id.txtvwLocationSection);
    aboutRegionText = (TextView) findViewById(R.id.txtvwAboutRegion);
    aboutRegionDescription = (TextView) findViewById(R.id.txtvwAboutRegionDescription);
    locationText = (TextView) findViewById(R.id.txtvwCumminsLocation);

    aboutRegionText.setTextAppearance(context, R.style.SubTitleBoldTextStyle);

    // Shows the device's default country in the default locale's language, for example "United
    // States" for en_US.
    locationSection.setText(Locale.getDefault().getDisplayCountry());
    locationSection.setTextAppearance(context, R.style.SubTitleBoldTextStyle);

    setupRegionListener();
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void setupRegionListener() {
    regionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      public void onCheckedChanged(RadioGroup group, int checkId) {
        RadioButton radioButton = (RadioButton) findViewById(checkId);
        radioButton.getText().toString();
        // The field keeps the id from the callback, while the local below shadows it and rereads
        // the group's current check.
        checkedId = radioButton.getId();

        int checkedId = regionGroup.getCheckedRadioButtonId();
        // Global stores true and China stores false in RegionPrefs. Both set the flag true, and
        // any other id clears it.
        if (checkedId == globalRadio.getId()) {
		  RegionPrefs.getInstance().setGlobalSelected(true);
		  Constant.accessensureViewModelStore = true;
        } else if (checkedId == chinaRadio.getId()) {
          RegionPrefs.getInstance().setGlobalSelected(false);
          Constant.accessensureViewModelStore = true;
        } else {
          Constant.accessensureViewModelStore = false;
        }
      }
    });
  }

  /**
   * Override onBackPressed()
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();

    this.hideSmartServiceAndNotificationOnMenu();

    configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
    configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
    configureMenuItem(MenuManager.MenuItem.MenuLanguage, true, true);
    
    // When this changes which button is checked, the group listener runs, rewrites the same
    // preference and sets the flag. Checking a button that is already checked fires nothing.
    if (!RegionPrefs.getInstance().isGlobalSelected()){
      chinaRadio.setChecked(true);
    }else{
      globalRadio.setChecked(true);
    }


    // The title and labels are read from resources on every resume, so they match the resources in
    // effect at that time rather than only those at creation.
    this.updateTexts();
  }

  private void updateTexts() {
    this.setTitle(this.getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);
    aboutRegionText.setText(getString(R.string.str_b1k_About_region));
    aboutRegionDescription.setText(getString(R.string.str_b1k_About_region_Section));
    globalRadio.setText(getString(R.string.str_b1k_Global));
    chinaRadio.setText(getString(R.string.str_b1k_China));
    locationText.setText(getString(R.string.str_b1k_Location));
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public void refreshView() {

  }

  /**
   * Answers to the base activity: no chyron, a back button and an options menu.
   */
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
    return true;
  }

  @Override
  protected void configureChyronTabs() {
  
  }
 

}
