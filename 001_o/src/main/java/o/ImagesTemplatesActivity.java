/*
 * Shows a menu screen with two tappable panels, one opening EcmImagesActivity and one opening
 * EcmTemplatesActivity. onCreate inflates the layout, binds the panels and their four text views,
 * sets the title and subtitle and attaches the presenter. onResume then sets the menu items by
 * connection state and fills in the panel texts. bindViews must run before onResume, since
 * setTexts writes into the text views it looks up.
 */
package o;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class ImagesTemplatesActivity extends BaseGuidanzActivity<EmptyDataOM> implements ImagesTemplatesView {
    TextView imageDescView;
    TextView imageTitleView;
    ImagesTemplatesView listener;
    private RelativeLayout mLayoutImages;
    private RelativeLayout mLayoutTemplates;
    ImagesTemplatesPresenter presenter;
    TextView templateDescView;
    TextView templateTitleView;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bindViews, two lines below, looks up its views by id, so this layout is set before it
        // runs.
        setView(getLayoutInflater().inflate(R.layout.activity_v1_images_templates, null));
        initialize();
        bindViews();
        setTitle(getResources().getString(R.string.str_v1_images_templates), true, 59660);
        // Fills the subtitle from the navigation and session singletons at creation; onResume
        // overwrites it from currentState whenever that state exists.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(), AppSession.getInstance().getDeviceName(), "");
        this.presenter = new ImagesTemplatesPresenter(this);
        setPresenter(this.presenter);
        enableSwipeTorefresh();
        setSwipeDown(false);
    }

    /**
     * Passes true for job summary, share and connection, and false only for the refresh tab.
     */
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Only delegates to the base class; the panel click listeners call it with the destination
     * activity class.
     */
    public void transitionTo(Class cls) {
        super.transitionTo(cls);
    }

    protected void onResume() {
        super.onResume();
        // With no current state, the connection-dependent items and the subtitle keep their
        // previous setup; the items after this block are configured in either case.
        if (this.currentState != null) {
            // Connected: smart service is shown and dashboard and share get both flags true. Not
            // connected: smart service and notifications are hidden and both items get false.
            if (this.currentState.getConnected()) {
                showSmartServiceOnMenu();
                configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
                configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
            } else {
                hideSmartServiceAndNotificationOnMenu();
                configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
                configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
            }
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, this.currentState.getEquipmentIdentifier(), this.currentState.getDeviceName(), "");
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        // Re-applies the panel texts on each resume, not only at creation.
        setTexts();
        AppSession.getInstance().logScreen("Images Templates");
    }

    private void setTexts() {
        this.imageTitleView.setText(getString(R.string.str_d1_images_title));
        this.imageDescView.setText(getString(R.string.str_d1_images_description));
        this.templateTitleView.setText(getString(R.string.str_d1_templates_title));
        this.templateDescView.setText(getString(R.string.str_d1_templates_description));
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Looks up the two panel layouts and their title and description views, then attaches click
     * listeners that open the matching activity.
     */
    public void bindViews() {
        this.mLayoutImages = (RelativeLayout) findViewById(R.id.layoutECMImage);
        this.mLayoutTemplates = (RelativeLayout) findViewById(R.id.layoutECMTemplate);
        this.imageTitleView = (TextView) findViewById(R.id.textViewECMImageTitle);
        this.imageDescView = (TextView) findViewById(R.id.textViewECMImageDesc);
        this.templateTitleView = (TextView) findViewById(R.id.textViewECMTemplateTitle);
        this.templateDescView = (TextView) findViewById(R.id.textViewECMTemplateDesc);
        this.mLayoutImages.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ImagesTemplatesActivity.this.transitionTo(EcmImagesActivity.class);
            }
        });
        this.mLayoutTemplates.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ImagesTemplatesActivity.this.transitionTo(EcmTemplatesActivity.class);
            }
        });
    }

    /**
     * Base-class hooks: this screen asks for a back button, an options menu and a chyron.
     */
    protected boolean hasBackButton() {
        return true;
    }

    protected boolean hasOptionsMenu() {
        return true;
    }

    protected boolean hasChyron() {
        return true;
    }
}
