/*
 * Shows a password-fix screen, hands its inputs to a presenter, and routes the user onward once
 * the presenter reports a fix result. onCreate runs a fixed sequence: inflate the layout, bind
 * views and create the presenter, read the launch extras into fields and the presenter, load text
 * and request data, then attach the click listener. The flags isLoadedFromU1c and isLoadedFromU2
 * and the domain name are kept as fields and read again in navigateAfterFix. Data delivered later
 * through onDataAvailable can replace the domain name and the presenter's domain id.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

public class FixPasswordActivity extends BaseActivity<ScreenData> implements FixPasswordView {


    private View rootView;

    private TextView introductoryText;
    private Button fixPasswordButton;
    private TextView additionalText;

    /**
     * Launch-origin flags read from the extras; later they pick the return screen and are copied
     * into outgoing bundles.
     */
    private boolean isLoadedFromU1c;
    private boolean isLoadedFromU2;
    /**
     * Set from the extras and possibly overwritten by DomainInfo; it fills the status message
     * shown after a password sync.
     */
    private String domainName;

    private FixPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = getLayoutInflater().inflate(R.layout.activity_u4_fix_password, null);
        setView(rootView);
        setTitle(getResources().getString(R.string.str_u4_page_title), true, 0x1F512);

        initialize();
        // Must precede readArguments, which calls presenter.setDomainId and would fail on a null
        // presenter.
        bindViews();
        readArguments(getIntent().getExtras());
        loadData();
        setListeners();
    }

    @Override
    protected boolean hasChyron() {
        return true;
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
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Also creates the presenter, so every later step in onCreate depends on this having run.
     */
    public void bindViews() {

        introductoryText = (TextView) rootView.findViewById(R.id.txtvwU4IntroductoryText);
        fixPasswordButton = (Button) rootView.findViewById(R.id.btnU4FixPassword);
        additionalText = (TextView) rootView.findViewById(R.id.txtvwU4AdditionalText);

        // Create presenter
        presenter = new FixPasswordPresenter(this);
    }


    public void loadData() {

        introductoryText.setText(getResources().getString(R.string.str_u4_new_introduction_text));

        // The presenter's loaded-from-U1c flag and its data request both come after readArguments,
        // so they see the launch values.
        setPresenter(presenter);

        presenter.setLoadedFromU1c(isLoadedFromU1c);
        presenter.requestData();
    }

    public void setListeners() {
        fixPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFixPasswordClicked();
            }
        });
    }

    public void readArguments(Bundle extras) {
        isLoadedFromU1c = extras.getBoolean("IsLoadedFromU1c", false);
        isLoadedFromU2 = extras.getBoolean("IsLoadedFromU2", false);
        domainName = extras.getString("DomainName");
        // A missing DomainId extra falls back to the string "1" before parsing; extras itself must
        // be non-null here.
        presenter.setDomainId(CustomerUnitNumberParser.parseDomainId(extras.getString("DomainId", "1")));
    }


    @Override
    public void navigateAfterFix(FixPassword dto) {

        // Non-master users continue to the domain screen, reusing the incoming extras so earlier
        // launch values travel along with the added flags.
        if (!dto.getIsMasterDomainAccess()){

            // Non-master domain user
            Bundle extras = getIntent().getExtras();
            extras.putBoolean("IsLoadedFromU4", true);
            extras.putInt("DomainId", dto.getDomainId());
            extras.putBoolean("IsLoadedFromU2", isLoadedFromU2);
            extras.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);

            transitionTo(DomainActivity.class, extras);

            // This screen is closed only when that constant is true; otherwise it stays on the
            // back stack.
            if (FnPArgsConstants.BUNDLE_IS_LOADED_FROM_FNP)
                finish();

        } else{

            // Master domain user
            if (dto.getIsPasswordSync()) {

                Bundle bundle = new Bundle();
                bundle.putString("StatusMessage", getResources().getString(R.string.str_keycycle_fix_password_message, domainName));
                bundle.putBoolean("IsLoadedFromU2", isLoadedFromU2);
                bundle.putBoolean("IsLoadedFromU1c", isLoadedFromU1c);
                transitionTo(PasswordSyncStatusActivity.class, bundle);
                finish();

            } else if (isLoadedFromU1c) {
                transitionTo(U1cFlowActivity.class);
            } else if (isLoadedFromU2) {
                transitionTo(U2FlowActivity.class);
            }
        }
    }



    @Override
    public void onDataAvailable(final ScreenData data) {

        super.onDataAvailable(data);

        // The view updates below are posted to the UI thread, since Android views may only be
        // touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
        // Only DomainInfo is handled; any other ScreenData subtype is ignored after the base class
        // sees it.
        if (data instanceof DomainInfo){
            DomainInfo domainInfo = (DomainInfo) data;
            domainName = domainInfo.getDomainName();

            // Set introduction text
                introductoryText.setText(getResources().getString(R.string.str_u4_new_introduction_text));

            // Set domain id on presenter
            presenter.setDomainId(domainInfo.getDomainId());
        }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on every resume, so the menu state is reapplied each time the screen returns
        // to the foreground.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

}
