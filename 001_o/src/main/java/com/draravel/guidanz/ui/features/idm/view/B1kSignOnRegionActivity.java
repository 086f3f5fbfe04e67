/*
 * Lets the user pick the global or China sign-on region with a radio group and records the choice
 * in state that B1gSignOnGlobalChinaActivity.isGlobal reads. Each checked change writes
 * PreferenceHelper's global flag and the static Constant.isRegionSetByUser. On resume the group is
 * checked from the stored flag and all labels are reloaded from resources.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.features.idm.presenter.B1kSignOnRegionPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.Locale;

public class B1kSignOnRegionActivity extends GuidanzBaseActivity<EmptyDataOM> implements IB1kSignOnRegionObserver, IOpenActivityObserver {
    private TextView txtvwCumminsLocation;
    private TextView txtvwAboutRegion;
    private TextView txtvwAboutRegionDescription;
    private TextView txtvwLocationSection;
    private RadioGroup radioGroupRegions;
    private RadioButton radioBtnGlobalRegion;
    private RadioButton radioBtnChinaRegion;
    private boolean globalChecked = true;
    /**
     * Id of the most recently checked button, written by the group listener.
     */
    private int selectedId;
    B1kSignOnRegionPresenter b1kSignOnRegionPresenter;
    protected Context context;
    private String regionLocation = null;

    @Override
    protected boolean hasOptionsMenu() {
        return true;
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
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_b1k_sign_on_region, null));

        setOpenActivity(this);
        setTitle(getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);

        initialize();

        // The context must be set before the setTextAppearance calls below, which read it.
        setContext(this);
        b1kSignOnRegionPresenter = new B1kSignOnRegionPresenter(this);
        setPresenter(b1kSignOnRegionPresenter);
        radioGroupRegions = (RadioGroup) findViewById(R.id.radioGroupRegions);
        radioBtnGlobalRegion = (RadioButton) findViewById(R.id.radioBtnGlobal);
        radioBtnChinaRegion = (RadioButton) findViewById(R.id.radioBtnChina);
        txtvwLocationSection = (TextView) findViewById(R.id.txtvwLocationSection);
        txtvwAboutRegion = (TextView) findViewById(R.id.txtvwAboutRegion);
        txtvwAboutRegionDescription = (TextView) findViewById(R.id.txtvwAboutRegionDescription);
        txtvwCumminsLocation = (TextView) findViewById(R.id.txtvwCumminsLocation);
        txtvwAboutRegion.setTextAppearance(context, R.style.SubTitleBoldTextStyle);
        // Shows the default locale's country name, localized in the default locale's language.
        txtvwLocationSection.setText(Locale.getDefault().getDisplayCountry());
        txtvwLocationSection.setTextAppearance(context, R.style.SubTitleBoldTextStyle);

        setListener();
    }

    public void setContext(Context mContext) {
        this.context = mContext;
    }

    public void setListener() {
        radioGroupRegions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Fires on user taps and also on programmatic setChecked calls that change the checked
            // button.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton;
                radioButton = (RadioButton) findViewById(checkedId);
                radioButton.getText().toString();
                selectedId = radioButton.getId();
                // Reads the group's checked id, which for a normal check matches checkedId.
                int radioButtonId = radioGroupRegions.getCheckedRadioButtonId();
                if (radioButtonId == radioBtnGlobalRegion.getId()) {
                    PreferenceHelper.getInstance().setGlobal(true);
                    // Marks the region as chosen by the user, so isGlobal returns the stored flag
                    // instead of checking the device country.
                    Constant.isRegionSetByUser  = true;
                } else if (radioButtonId == radioBtnChinaRegion.getId()) {
                    PreferenceHelper.getInstance().setGlobal(false);
                    Constant.isRegionSetByUser  = true;
                } else {
                    // Any other id clears the user-set flag, so isGlobal falls back to the device
                    // country.
                    Constant.isRegionSetByUser = false;
                }
            }
        });
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuStart, false, false);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuLanguage, true, true);

        // A stored false means China. When this changes the checked button, the group listener
        // runs and writes the flag again along with isRegionSetByUser = true.
        if (!PreferenceHelper.getInstance().getGlobal()) {
            radioBtnChinaRegion.setChecked(true);
        } else {
            radioBtnGlobalRegion.setChecked(true);
        }
        // Labels are reloaded on every resume so they follow the current string resources.
        reInitLabelText();
    }

    @Override
    public void refreshView() {
    }

    private void reInitLabelText() {
        setTitle(getResources().getString(R.string.str_b1k_sign_on_region_header), false, 0);
        txtvwAboutRegion.setText(getString(R.string.str_b1k_About_region));
        txtvwAboutRegionDescription.setText(getString(R.string.str_b1k_About_region_Section));
        radioBtnGlobalRegion.setText(getString(R.string.str_b1k_Global));
        radioBtnChinaRegion.setText(getString(R.string.str_b1k_China));
        txtvwCumminsLocation.setText(getString(R.string.str_b1k_Location));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
