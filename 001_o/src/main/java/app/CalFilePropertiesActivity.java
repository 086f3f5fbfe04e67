/*
 * Shows the properties of an ECM calibration file in a list that can be searched and refreshed.
 * onCreate inflates the layout, reads up to four string extras from the launching intent, builds
 * the list adapter and its filter, passes the arguments to the presenter and asks it for data. The
 * result comes back through onDataAvailable, is cast to CalibrationFileProperties and drawn on the
 * UI thread, which fills the ECM code label and the list. Swipe-to-refresh asks the same presenter
 * again. Menu items and chyron tabs change with whether the app state reports a connection.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager.GuidanzTab;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem;
import com.draravel.guidanz.utils.Constant;

public class CalFilePropertiesActivity extends BaseActivity implements
        CalFilePropertiesListener {
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayout zeroLayout;
    private String ecmArg;
    private String traceArg;
    private String nativeArg;
    private String fromJ13aArg;
    private CalFilePropertiesPresenter presenter;
    private TextView ecmCodeText;
    private TextView zeroLabel;
    private CalFilePropertiesListener dataListener;

    @Override
    public void onDataAvailable(BaseResponse data) {
        // The cast throws ClassCastException for any response that is not a
        // CalibrationFileProperties.
        onPropertiesLoaded((CalibrationFileProperties) data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_j5d_cal_properties,
                null);
        setView(view);
        context = this;
        // The activity itself is the listener handed to the adapter and to its filter in
        // setupAdapter.
        dataListener = this;
        initialize();
        setTitle(context.getResources().getString(
                R.string.str_j5d_file_properties), true, 59914);
        isSearchPage();// Enable search for this page on the ActionBar
        layoutSearchIcon.setVisibility(View.VISIBLE);
        // These lookups must run after setView, and recyclerView must be set before setupAdapter
        // is called below.
        recyclerView = (RecyclerView) findViewById(R.id.rvCalProperties);
        zeroLayout = (LinearLayout) findViewById(R.id.layoutZero);
        zeroLabel = (TextView) findViewById(R.id.txtvwZeroLable);
        ecmCodeText = (TextView) findViewById(R.id.txtvwecmcode);

        presenter = new CalFilePropertiesPresenter(this);

        Bundle extras = getIntent().getExtras();

        // With no extras, all four arguments stay null and are still passed to the presenter.
        if (extras != null) {
            ecmArg = extras.getString(ECMCalibrationArgsConstants.ARG_ECM);
            traceArg = extras.getString(ArgumentKeys.KEY_TRACE_ARG);
            nativeArg = extras.getString(ArgumentKeys.KEY_NATIVE_ARG);
            fromJ13aArg = extras.getString("FromJ13a");
        }

        enableSwipeTorefresh();// Enable swipe to refresh for this page
        setupAdapter();
        // The arguments must be set before requestData so the first request uses them.
        presenter.setArguments(ecmArg, traceArg, nativeArg, fromJ13aArg);
        // Starts the performance measurement, which onPropertiesLoaded closes with
        // setPerformanceEndTime after the list is drawn.
        setPerformanceInfo(ECMCalibrationArgsConstants.PERF_CAL_FILE_PROPERTIES);
        presenter.requestData();

    }

    private void setupAdapter() {
        dataListener = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registers one item layout for AssociatedESN and DataLine items, with this activity as
        // the item listener.
        mGenericRecyclerAdapter = new RecyclerAdapterBuilder().addViewType(R.layout.listitem_j5d_cal_property_item, AssociatedESN.class, DataLine.class, dataListener)
                .configure().build();
        // The filter wraps the same adapter it is attached to, so searching works on the data last
        // given to setData.
        mGenericRecyclerAdapter.setFilter(new RecyclerItemFilter(mGenericRecyclerAdapter,
                dataListener));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    public void refreshView() {
        // Marks the refresh as coming from a swipe, then repeats the same request the presenter
        // made in onCreate.
        setSwipeDown(true);
        presenter.requestData();
    }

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

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(GuidanzTab.TAB_SHARE, true);
        // The refresh tab is always configured with false. When disconnected, the connection and
        // job summary tabs are also switched to false, which leaves only share with true.
        configureTabItem(GuidanzTab.TAB_REFRESH, false);
        configureTabItem(GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(GuidanzTab.TAB_CONNECTION, true);

        if (!appState.getConnected()) {
            configureTabItem(GuidanzTab.TAB_CONNECTION, false);
            configureTabItem(GuidanzTab.TAB_JOB_SUMMARY, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The disconnected menu leaves out the dashboard and MLS entries and hides smart service
        // and notifications. The connected branch shows smart service and adds those entries.
        if (!appState.getConnected()) {
            hideSmartServiceAndNotificationOnMenu();
            configureMenuItem(MenuItem.MenuStart, true, true);
            configureMenuItem(MenuItem.MenuSignOut, true, true);
            configureMenuItem(MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuItem.MenuShare, true, true);
        } else {
            showSmartServiceOnMenu();
            configureMenuItem(MenuItem.MenuStart, true, true);
            configureMenuItem(MenuItem.MenuDashboard, true, true);
            configureMenuItem(MenuItem.MenuSignOut, true, true);
            configureMenuItemsForMLS(true, true);
            configureMenuItem(MenuItem.MenuContactCummins, true, true);
            configureMenuItem(MenuItem.MenuSettings, true, true);
            configureMenuItem(MenuItem.MenuShare, true, true);
        }
        // Tabs are configured again on each resume so they follow the current connection state.
        configureChyronTabs();
    }

    @Override
    public void isSearchResultFound(boolean found) {
        // A failed search hides the list and shows the empty layout with a no-results message. A
        // successful search reverses this.
        if (found) {
            recyclerView.setVisibility(View.VISIBLE);
            zeroLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            zeroLayout.setVisibility(View.VISIBLE);
            zeroLabel.setText(context.getResources().getString(
                    R.string.str_no_results_found));
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called before the base back handling.
        finish();
        super.onBackPressed();
    }

    private void showProperties(CalibrationFileProperties props) {

        ecmCodeText.setText(props.getEcmCode());
        // Replaces the adapter's data with the loaded property lines, then sets the adapter again
        // and notifies it so the list is rebound.
        mGenericRecyclerAdapter.setData(props.getCalFileProperties());
        recyclerView.setAdapter(mGenericRecyclerAdapter);
        mGenericRecyclerAdapter.notifyDataSetChanged();
    }

    public void onPropertiesLoaded(final CalibrationFileProperties props) {
        // The base class gets the data first, then runOnUiThread makes the view updates run on the
        // main thread whatever thread delivered the result.
        super.onDataAvailable(props);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The subtitle is set only when connected. When disconnected, smart service and
                // notifications are hidden instead.
                if (appState.getConnected()) {
                    showSmartServiceOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance()
                                    .getSubTitle(),
                            SessionInfo.getInstance().getSubTitleDetail(), "");
                } else {
                    hideSmartServiceAndNotificationOnMenu();
                }
                showProperties(props);
                setPerformanceEndTime();
            }
        });
    }

}
