/*
 * Screen that shows a reset confirmation for a page named in the launching intent, then switches
 * to a writing layout once the reset completes. onCreate reads the page name, picks the title and
 * texts by whether that name matches the trip-information string, binds the views and creates a
 * ResetPresenter that loads the page. The reset button forwards to presenter.onResetClicked, and
 * the presenter reports back through onResetComplete. pageName is shared by the title logic,
 * bindViews and the presenter's loadPage call, so it must be set before all three.
 */
package o;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

import java.util.Objects;

public class ResetActivity extends BaseActivity<FileSharingSupport> implements ResetParent {
    private LinearLayout resetLayout;
    private LinearLayout resetWriteLayout;
    private TextView titleText;
    private TextView subtitleText;
    private TextView alertText;
    private TextView batteryAlertText;
    private Button resetButton;
    private ResetPresenter presenter;
    public static LoadSpecialFeature loadedFeature;
    /**
     * Defaults to empty, so with no extras the page is treated as a non-trip page.
     */
    public String pageName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setView( getLayoutInflater().inflate( R.layout.activity_n5_feature_reset, null ) );
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // Bundle.getString returns null when the key is absent, and the requireNonNull checks
            // below then throw; the empty default only covers a launch with no extras at all.
            pageName = data.getString( ExtraKeys.EXTRA_PAGE_NAME );
        }
        // The match is case-insensitive, so a page name of "TRIP INFORMATION" takes the same
        // branch as the resource string if they differ only in case.
        if (!Objects.requireNonNull( pageName ).equalsIgnoreCase( getResources().getString( R.string.str_trip_information ) )) {
            setTitle( getResources().getString( R.string.str_n1_page_title ), true, 59800 );
        } else {
            setTitle( getResources().getString( R.string.str_trip_information ), true, 59763 );
        }
        setSubTitle( Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getDeviceConnectionPresenter().getGVCID(), EsnMismatch.getInstance().getDefaultMessage(), "" );
        // initialize and bindViews must run after setView, because bindViews looks up views in the
        // inflated layout and findViewById would return null before it.
        initialize();
        bindViews();
        // The static loadedFeature outlives this instance, so it is cleared before the new
        // presenter starts loading, keeping a previous screen's feature from being read.
        loadedFeature = null;
        presenter = new ResetPresenter( this );
        setPresenter( presenter );
        // Runs last, after the views are bound, so any result the presenter delivers can update
        // them.
        presenter.loadPage( pageName );
    }

    private void bindViews() {
        resetButton = (Button) findViewById( R.id.btnN5Reset );
        titleText = (TextView) findViewById( R.id.txtvwN5ProcessTitle );
        resetLayout = (LinearLayout) findViewById( R.id.layoutN5Reset );
        resetWriteLayout = (LinearLayout) findViewById( R.id.layoutN5ResetWrite );
        subtitleText = (TextView) findViewById( R.id.txtvwN5ProcessSubTitle );
        alertText = (TextView) findViewById( R.id.txtvwWifiInfo );
        batteryAlertText = (TextView) findViewById( R.id.txtvwBatteryInfo );
        alertText.setText( Html.fromHtml( getResources().getString( R.string.str_k4_connection_alert ) + getResources().getString( R.string.str_k4_connection_alert_desc ) ) );
        batteryAlertText.setText( Html.fromHtml( getResources().getString( R.string.str_k4_battery_alert ) + getResources().getString( R.string.str_k4_battery_alert_desc ) ) );
        // The reset section starts visible and the write section is only shown by onResetComplete.
        resetLayout.setVisibility( View.VISIBLE );
        if (!Objects.requireNonNull( pageName ).equalsIgnoreCase( getResources().getString( R.string.str_trip_information ) )) {
            titleText.setText( StringFormatter.format( R.string.str_reset_duty, pageName ) );
            // For non-trip pages only the title, built from the page name, is shown; the trip
            // branch also fills the subtitle with the lower-cased trip-information string.
            subtitleText.setVisibility( View.GONE );
        } else {
            titleText.setText( StringFormatter.format( R.string.str_reset_trip, getString( R.string.str_trip_information ) ) );
            subtitleText.setText( StringFormatter.format( R.string.str_reset_trip_desc, getString( R.string.str_trip_information ).toLowerCase() ) );
        }
        resetButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onResetClicked();
            }
        } );
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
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
    protected void configureChyronTabs() {
        configureTabItem( ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true );
        configureTabItem( ChyronManager.GuidanzTab.TAB_SHARE, true );
        configureTabItem( ChyronManager.GuidanzTab.TAB_CONNECTION, true );
        // Passing false here leaves the refresh tab off while the other three tabs are on.
        configureTabItem( ChyronManager.GuidanzTab.TAB_REFRESH, false );
    }

    @Override
    public void onResetComplete() {
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it there, so this callback can be invoked from any thread while still touching views
        // safely.
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                setAppLanugage();
                resetLayout.setVisibility( View.GONE );
                resetWriteLayout.setVisibility( View.VISIBLE );
                // The layout swap and page-transition block happen before requestData, so the
                // write layout is already showing when the next request starts.
                preventPageTransition();
                presenter.requestData();
            }
        } );
    }
}
