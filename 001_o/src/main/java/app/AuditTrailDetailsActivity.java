/*
 * Shows one audit trail record as key/value rows, with header items in one container and changes
 * in another. onCreate reads the record number from the launching intent, gives it to the
 * presenter and requests data. The presenter answers through onDataAvailable, which calls
 * showDetails to rebuild both containers on the UI thread. refreshView re-requests the same
 * record, and recordNumber is also used in the title.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetails;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetailsHeaderItem;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetailsItem;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.Iterator;

public class AuditTrailDetailsActivity extends BaseActivity implements AuditTrailDetailsView {
  private AuditTrailDetailsPresenter presenter;
  private LinearLayout changesLayout;
  private LinearLayout headerLayout;
  /**
   * Set once in onCreate and read again for the title in showDetails.
   */
  private int recordNumber;

  public AuditTrailDetailsActivity() {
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
  public void onDataAvailable(DataModel data) {
    // Assumes the presenter delivers AuditTrailDetails; any other DataModel type throws
    // ClassCastException here.
    AuditTrailDetails details = (AuditTrailDetails)data;
    this.showDetails(details);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setView(this.getLayoutInflater().inflate(R.layout.activity_t2_audit_trail_details, (ViewGroup)null));
    this.changesLayout = (LinearLayout)this.findViewById(R.id.layoutLinearT2ChangesPerformed);
    this.headerLayout = (LinearLayout)this.findViewById(R.id.layoutLinearT2Header);
    this.initialize();
    this.presenter = new AuditTrailDetailsPresenter(this);
    this.setPresenter(this.presenter);
    this.showModuleSelector(false);
    // The int sits inside a nested bundle, and both keys are RECORD_NUMBER. getBundleExtra returns
    // null when the extra is absent, so the launching intent must carry it or this line throws.
    this.recordNumber = this.getIntent().getBundleExtra(AuditTrailConstants.RECORD_NUMBER).getInt(AuditTrailConstants.RECORD_NUMBER);
    // The presenter takes the number as a string, so 42 becomes "42".
    this.presenter.setRecordNumber(this.recordNumber + "");
    this.setSwipeDown(false);
    this.setPerformanceInfo(AuditTrailConstants.DETAILS_SCREEN);
    // The request is made last, after the presenter already holds the record number it needs.
    this.presenter.requestData();
  }

  @Override
  protected void onStop() {
    super.onStop();
    this.sendPageLodingNotification(this.getClass());
  }

  @Override
  protected void configureChyronTabs() {
    this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
    this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
    this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
    // Refresh is the only chyron tab in this method passed false; the other three pass true.
    this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
    this.configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
    this.configureMenuItemsForMLS(true, true);
    this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
    this.configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
    this.configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  public void showDetails(final AuditTrailDetails details) {
    super.onDataAvailable(details);
    this.isDataLoading = false;
    // The view changes go through runOnUiThread, which posts them when called from another thread
    // and runs them at once when already on the UI thread.
    this.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Both containers are emptied first so that a refresh replaces the rows instead of
        // appending a second copy.
        AuditTrailDetailsActivity.this.changesLayout.removeAllViews();
        AuditTrailDetailsActivity.this.headerLayout.removeAllViews();
        AuditTrailDetailsActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, details.getEquipmentIdentifier(), details.getDeviceName(), "");
        // For record 42 the title is the record string, a space, then "42".
        AuditTrailDetailsActivity.this.setTitle(AuditTrailDetailsActivity.this.getResources().getString(R.string.str_t2_audit_trail_record) + " " + AuditTrailDetailsActivity.this.recordNumber, true, 59920);
        Iterator iterator = details.getDetails().iterator();

        View v;
        while(iterator.hasNext()) {
          AuditTrailDetailsHeaderItem auditTrailDetailsHeaderItem = (AuditTrailDetailsHeaderItem)iterator.next();
          // Each header item gets its own freshly inflated row, which is styled before its texts
          // are set.
          v = ((LayoutInflater)AuditTrailDetailsActivity.this.getSystemService("layout_inflater")).inflate(R.layout.activity_t2_list_header_item, (ViewGroup)null);
          LayoutStyler.styleViews(AuditTrailDetailsActivity.this.getApplicationContext(), (ViewGroup)v);
          TextView textViewKey = (TextView)v.findViewById(R.id.textvwT2Key);
          TextView textViewValue = (TextView)v.findViewById(R.id.textvwT2Value);
          textViewKey.setText(auditTrailDetailsHeaderItem.getKey());
          textViewValue.setText(auditTrailDetailsHeaderItem.getValue());
          AuditTrailDetailsActivity.this.headerLayout.addView(v);
        }

        // With an empty changes list the container stays empty after the clearing above.
        if (details.getChanges().size() > 0) {
          // The update clause adds v after the body has run, so each row is added only once its
          // key and value texts are set.
          for(iterator = details.getChanges().iterator(); iterator.hasNext(); AuditTrailDetailsActivity.this.changesLayout.addView(v)) {
            AuditTrailDetailsItem item = (AuditTrailDetailsItem)iterator.next();
            v = ((LayoutInflater)AuditTrailDetailsActivity.this.getSystemService("layout_inflater")).inflate(R.layout.activity_t2_list_item, (ViewGroup)null);
            LayoutStyler.styleViews(AuditTrailDetailsActivity.this.getApplicationContext(), (ViewGroup)v);
            TextView textViewKey = (TextView)v.findViewById(R.id.textvwT2Key);
            TextView textViewValue = (TextView)v.findViewById(R.id.textvwT2Value);
            textViewKey.setText(item.getId());
            textViewValue.setText(item.getDescription());
          }
        }

        // Records the end time only after all rows are built, paired with the setPerformanceInfo
        // call in onCreate.
        AuditTrailDetailsActivity.this.setPerformanceEndTime();
      }
    });
  }

  @Override
  public void refreshView() {
    // Stops the pull-to-refresh spinner and requests the record again; showDetails then clears and
    // rebuilds both containers.
    this.mSwipeRefreshLayout.setRefreshing(false);
    this.setSwipeDown(true);
    this.presenter.requestData();
  }
}
