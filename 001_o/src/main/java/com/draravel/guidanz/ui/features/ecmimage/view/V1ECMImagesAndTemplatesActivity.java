/*
 * Shows a screen with two tappable panels, one opening the ECM image list screen and one opening
 * the template list screen. onCreate inflates the layout, wires the views, sets the title and
 * subtitle and attaches a presenter built with this activity. onResume then sets the menu items to
 * match the connection state held in getCurrentState and reloads the four panel labels. The
 * boolean hooks ask the base activity for the chyron tab bar, an options menu and a back button,
 * and both panels navigate through transitionTo, which here just defers to the base activity.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V1ECMImagesAndTemplatesPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * V1ECMImagesAndTemplatesActivity is an activity class that shows
 * options to either display a list of ECM Images,
 * Or display the list of V3 templates
 */
public class V1ECMImagesAndTemplatesActivity extends GuidanzBaseActivity<EmptyDataOM> implements IV1ECMImagesAndTemplatesObserver {
    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Title and description labels of the two panels; they are looked up in initViews and given
     * their text in reInitLabelText on every resume.
     */
    TextView textViewECMImageTitle;
    TextView textViewECMImageDesc;
    TextView textViewECMTemplateTitle;
    TextView textViewECMTemplateDesc;
    private RelativeLayout layoutECMImage;
    private RelativeLayout layoutECMTemplate;
    IV1ECMImagesAndTemplatesObserver iv1ECMImagesAndTemplatesObserver;
    /**
     * Created in onCreate with this activity as its observer and handed to the base class through
     * setPresenter.
     */
    V1ECMImagesAndTemplatesPresenter v1ECMImagesAndTemplatesPresenter;

    /**
     * Initialize the UI element present in this screen.
     *
     * @param savedInstanceState The data provided by the OS when the activity is launched
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and passed to setView, and only then does
        // initViews run, because it finds the panels through findViewById on this activity.
        View view = getLayoutInflater().inflate(R.layout.activity_v1_images_templates, null);
        setView(view);
        initialize();
        initViews();
        setTitle(getResources().getString(R.string.str_v1_images_templates),true, 59660);
        // This subtitle uses the equipment name from NavigationManager and the stored device name;
        // onResume replaces it with values from the current state when that state is not null.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),PreferenceHelper.getInstance().getDeviceName(), "");
        v1ECMImagesAndTemplatesPresenter = new V1ECMImagesAndTemplatesPresenter( this);
        setPresenter(v1ECMImagesAndTemplatesPresenter);
        enableSwipeTorefresh();
        setSwipeDown(false);
    }

    /**
     * Method to configure the tabs (chyron item) with correct configuration.
     */
    @Override
    protected void configureChyronTabs() {
        // The job summary, share and connection tabs get true, while the refresh tab gets false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void transitionTo(Class target) {
        super.transitionTo(target);
    }

    /**
     * Override of onResume to configure the menu items for the current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
       // With no current state, the connection-dependent items and the subtitle keep whatever they
       // had; only the items configured after this block are set.
       if (getCurrentState != null) {
            // When connected, smart service is shown and dashboard and share are enabled; when
            // disconnected, smart service and notifications are hidden and dashboard and share get
            // false for both flags.
            if (getCurrentState.getConnected()) {
                showSmartServiceOnMenu();
                configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
                configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
            } else {
                hideSmartServiceAndNotificationOnMenu();
                configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
                configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
            }
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(),getCurrentState.getDeviceName(), "");
        }
        // These items are configured the same way whether or not a state or connection exists;
        // assessment history instead depends on the Registered condition value.
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        // The labels are set on every resume, so their text is read from resources again each time
        // the screen returns to the front.
        reInitLabelText();
    }

    private void reInitLabelText() {
        textViewECMImageTitle.setText(getString(R.string.str_d1_images_title));
        textViewECMImageDesc.setText(getString(R.string.str_d1_images_description));
        textViewECMTemplateTitle.setText(getString(R.string.str_d1_templates_title));
        textViewECMTemplateDesc.setText(getString(R.string.str_d1_templates_description));
    }

    /**
     * Method to handle menu item clicks (delegates to the base activity).
     *
     * @param item The Menu item clicked
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run after setView, since it caches the panel and label views by id; a tap on each panel
     * then opens its list activity.
     */
    public void initViews() {
        layoutECMImage = (RelativeLayout) findViewById(R.id.layoutECMImage);
        layoutECMTemplate = (RelativeLayout) findViewById(R.id.layoutECMTemplate);
        textViewECMImageTitle = (TextView) findViewById(R.id.textViewECMImageTitle);
        textViewECMImageDesc = (TextView) findViewById(R.id.textViewECMImageDesc);
        textViewECMTemplateTitle = (TextView) findViewById(R.id.textViewECMTemplateTitle);
        textViewECMTemplateDesc = (TextView) findViewById(R.id.textViewECMTemplateDesc);

        layoutECMImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(V2ECMImageListActivity.class);
            }
        });

        layoutECMTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transitionTo(V3TemplateListActivity.class);
            }
        });
    }
}
