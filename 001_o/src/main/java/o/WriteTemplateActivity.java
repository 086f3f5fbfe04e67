/*
 * Screen that writes an ECM template. onCreate inflates the layout, sets the title and subtitle,
 * and then builds the views and the presenter. The save-changes control is blocked while a
 * multi-feature job is in progress. Otherwise it saves or updates the template as the job session
 * requires and then starts the write. The write either opens the CSAR screen or goes to the
 * presenter, based on the connection state fetched when the views were built. Domain info from the
 * presenter opens the MLS domain screen.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateList;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class WriteTemplateActivity extends BaseActivity<DomainInfo> implements WriteTemplateView {

    private TextView headerView;
    private TextView connectionAlertView;
    private TextView batteryAlertView;
    private RelativeLayout saveChangesLayout;
    private TextView saveChangesView;

    private ECMTemplateList availableTemplates;
    private TextView headerTextView;
    private TemplateOperationResult writeStatus;
    Context context;


    private WriteTemplateView view;
    private WriteTemplatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_v3d_write_template, null));
        setTitle(getResources().getString(R.string.str_v3_write_template_ecm), true, 59666);

        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getCurrentScreenName(), JobSession.getInstance().getSubTitleText(), "");
        // initViews creates the presenter, so it must run before setPresenter; in the other order
        // setPresenter would receive null.
        initialize();
        initViews();
        setPresenter(presenter);

        saveChangesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A multi-feature job in progress stops the click here with an alert naming that
                // feature, and nothing is saved or written.
                if (JobSession.getInstance().isMultiFeatureInProgress()) {
                    AlertHelper.showAlert(getString(R.string.str_multi_feature_DT_in_Progress),
                            (String.format(getString(R.string.str_multi_feature_DT_message), JobSession.getInstance().getInProgressFeatureName())),
                            getString(R.string.str_f5_ok), WriteTemplateActivity.this);
                    return;
                }
                // Both the save and the update can run on one click; each is started before
                // startWriteTemplate.
                if (JobSession.getInstance().isTemplateSaveRequired())
                    getPresenter(WriteTemplateActivity.this).saveTemplate();
                if (JobSession.getInstance().isTemplateUpdateRequired())
                    getPresenter(WriteTemplateActivity.this).updateTemplate();
                startWriteTemplate();
            }
        });

    }

    private void initViews(){
        view = this;

        saveChangesLayout = (RelativeLayout) findViewById(R.id.layoutSaveChanges);
        headerView = (TextView) findViewById(R.id.txvwSaveChangesHeader);
        connectionAlertView = (TextView) findViewById(R.id.wifiInfo);
        batteryAlertView = (TextView) findViewById(R.id.batteryInfo);
        saveChangesView = (TextView) findViewById(R.id.txtvwSaveChanges);

        // The current state is fetched once here, and startWriteTemplate later decides its path
        // from this snapshot.
        getCurrentState = fetchPICData();


        presenter = new WriteTemplatePresenter(view);

        // Each alert shows a bold heading and a line break before its description text, rendered
        // through Html.fromHtml.
        String connectionType = "<b>" + getResources().getString(R.string.str_j7_connection_alert) + "</b>" + " <br>";
        String batteryInfo = "<b>" + getResources().getString(R.string.str_j7_battery_alert) + "</b>" + " <br>";

        connectionAlertView.setText(Html.fromHtml(connectionType + getResources().getString(R.string.str_k4_connection_alert_desc)));
        batteryAlertView.setText(Html.fromHtml(batteryInfo + getResources().getString(R.string.str_k4_battery_alert_desc)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);



    }

    @Override
    protected boolean hasOptionsMenu() {return true;}

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is turned off on this screen while the other three tabs stay on.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);

    }

    @Override
    public void openCsarScreen() {
        // The current extras are passed on, and finish() removes this screen so going back does
        // not return to it.
        transitionTo(CsarWriteTemplateActivity.class, getIntent().getExtras());
        finish();
    }

    @Override
    public void onDomainInfoReceived(DomainInfo templateDetails) {
        Bundle bundle = new Bundle();
        bundle.putString("DomainName", templateDetails.getDomainName());
        // The receiving screen is told that this launch does not come from U1c.
        bundle.putBoolean("IsLoadedFromU1c", false);
        transitionTo(MlsDomainActivity.class, bundle);
    }

    @Override
    public void startWriteTemplate() {
        // A null state falls through to the presenter; otherwise the connection type is matched
        // case-insensitively against the CSAR constant's text.
        if (getCurrentState != null && getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
            openCsarScreen();
        } else
            presenter.writeTemplate();
    }

    /**
     * Static accessor that the anonymous click listener in onCreate uses to reach the presenter
     * field.
     */
    static WriteTemplatePresenter getPresenter(WriteTemplateActivity writeTemplateActivity) {
        return writeTemplateActivity.presenter;
    }
}
