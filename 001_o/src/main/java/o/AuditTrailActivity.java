/*
 * Shows the audit trail entries for one system in a RecyclerView, or a no-data layout when there
 * are none. onCreate builds the views, binds an AuditTrailPresenter to this activity and asks it
 * for data. The result comes back through onDataAvailable, which passes it to showAuditTrail to
 * fill the list on the UI thread. Row taps are caught by ItemClickTouchListener and sent to the
 * presenter's openItem. refreshView repeats the request along the same path.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrail;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailItem;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AuditTrailActivity
  extends BaseActivity
  implements AuditTrailCallback
{
  /**
   * Replaced with a new adapter each time a non-empty result arrives.
   */
  private AuditTrailAdapter adapter;
  /**
   * Set to false just before the first request and back to true once showAuditTrail has applied a
   * result.
   */
  private Boolean isLoaded = Boolean.valueOf(true);
  /**
   * Holds the same list the current adapter shows, so a tapped position indexes the item drawn
   * there. It is only replaced by a non-empty result.
   */
  private List<AuditTrailItem> items;
  private AuditTrailPresenter presenter;
  private androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Read from the launch extras under "SystemId". It stays 0.0 when the activity was started
   * without extras.
   */
  private double systemId;
  private RelativeLayout noDataLayout;
  
  /**
   * The cast assumes the presenter delivers an AuditTrail. Any other DataModel would throw
   * ClassCastException.
   */
  public void onDataAvailable(DataModel paramDataModel)
  {
    showAuditTrail((AuditTrail)paramDataModel);
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setView(getLayoutInflater().inflate(R.layout.activity_t1_audit_trail, null));
    this.recyclerView = ((androidx.recyclerview.widget.RecyclerView)findViewById(R.id.recyclevwT1AuditTrail));
    this.noDataLayout = ((RelativeLayout)findViewById(R.id.layoutT1cNoData));
    initialize();
    setTitle(getResources().getString(R.string.str_t1_audit_trail), true, 59920);
    // The presenter is registered with the base activity before requestData runs at the end of
    // onCreate.
    this.presenter = new AuditTrailPresenter(this);
    setPresenter(this.presenter);
    showModuleSelector(true);
    paramBundle = getIntent().getExtras();
    if (paramBundle != null)
    {
      this.systemId = paramBundle.getDouble("SystemId");
      Log.e("************", "T1systemId  " + this.systemId);
    }
    androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
    this.recyclerView.setLayoutManager(layoutManager);
    // No rows exist until data arrives, so no click can index this empty list.
    this.items = new ArrayList();
    enableSwipeTorefresh();
    // A tap looks up the item at the tapped position and opens it by the item's own getIndex(),
    // not by the row position.
    this.recyclerView.JNIDtsCfgAndr_getDtsInstallPath(new ItemClickTouchListener(getApplicationContext(), this.recyclerView, new OnItemClickListener()
    {
      public void onItemClick(View paramAnonymousView, int paramAnonymousInt)
      {
        AuditTrailItem item = AuditTrailActivity.this.items.get(paramAnonymousInt);
        AuditTrailActivity.this.presenter.openItem(item.getIndex());
      }
    }));
    // The first load uses setSwipeDown(false); refreshView later passes true.
    setSwipeDown(false);
    this.isLoaded = Boolean.valueOf(false);
    // Measurement starts here, and setPerformanceEndTime in showAuditTrail closes it once the list
    // is shown.
    setPerformanceInfo(AppKeys.AUDIT_TRAIL_PERFORMANCE);
    this.presenter.requestData();
  }
  
  protected void configureChyronTabs()
  {
    configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
    configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
    configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
    // Unlike the other tabs, refresh is configured off.
    configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
  }
  
  protected boolean hasBackButton()
  {
    return true;
  }
  
  protected boolean hasChyron()
  {
    return true;
  }
  
  protected boolean hasOptionsMenu()
  {
    return true;
  }
  
  /**
   * Menu items and screen tracking are redone on every resume, not only on the first start.
   */
  protected void onResume()
  {
    super.onResume();
    configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
    configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
    configureMenuItemsForMLS(true, true);
    configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
    configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
    configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
    AnalyticsTracker.getInstance().trackScreen("Audit Trail");
  }
  
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    return super.onOptionsItemSelected(paramMenuItem);
  }
  
  /**
   * The base handling and the isDataLoading reset run on the calling thread. The view changes are
   * posted with runOnUiThread, which runs them at once if already on the UI thread.
   */
  public void showAuditTrail(final AuditTrail paramAuditTrail)
  {
    super.onDataAvailable(paramAuditTrail);
    this.isDataLoading = false;
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        AuditTrailActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, paramAuditTrail.getEquipmentIdentifier(), paramAuditTrail.getDeviceName(), "");
        // Non-empty: a new adapter is built over the result's list, the list is shown and the
        // no-data layout hidden (0 is View.VISIBLE, 8 is View.GONE). Empty: the reverse, and items
        // keeps its earlier list.
        if (paramAuditTrail.getItems().size() > 0)
        {
          AuditTrailActivity.this.items = paramAuditTrail.getItems();
          AuditTrailActivity.this.adapter = new AuditTrailAdapter(paramAuditTrail.getItems());
          AuditTrailActivity.this.recyclerView.setAdapter(AuditTrailActivity.this.adapter);
          AuditTrailActivity.this.recyclerView.setVisibility(0);
          AuditTrailActivity.this.noDataLayout.setVisibility(8);
        }
        else
        {
          AuditTrailActivity.this.recyclerView.setVisibility(8);
          AuditTrailActivity.this.noDataLayout.setVisibility(0);
        }
        // In both branches the spinner stops, loading is marked done and timing ends.
        AuditTrailActivity.this.mSwipeRefreshLayout.setRefreshing(false);
        AuditTrailActivity.this.isLoaded = Boolean.valueOf(true);
        AuditTrailActivity.this.setPerformanceEndTime();
      }
    });
  }
  
  public void transitionTo(Class paramClass, Bundle paramBundle)
  {
    Intent intent = new Intent(this, paramClass);
    // The whole bundle goes in as one extra under EXTRA_BUNDLE, not merged into the intent's
    // extras.
    intent.putExtra(AppKeys.EXTRA_BUNDLE, paramBundle);
    startActivity(intent);
  }
  
  public void refreshView()
  {
    this.mSwipeRefreshLayout.setRefreshing(false);
    // The reload answer arrives through onDataAvailable, just like the first load.
    setSwipeDown(true);
    this.presenter.requestData();
  }
  
  protected void onStop()
  {
    super.onStop();
    sendPageLodingNotification(getClass());
  }
  
  public static abstract interface OnItemClickListener
  {
    public abstract void onItemClick(View paramView, int paramInt);
  }
  
  // Reports single taps on list rows to the click listener with the tapped row's position.
  public static class ItemClickTouchListener
    implements androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
  {
    private AuditTrailActivity.OnItemClickListener listener;
    private GestureDetector gestureDetector;
    
    public ItemClickTouchListener(Context paramContext, androidx.recyclerview.widget.RecyclerView paramRecyclerView, AuditTrailActivity.OnItemClickListener paramOnItemClickListener)
    {
      this.listener = paramOnItemClickListener;
      
      // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent report true on a
      // single tap's up event, which is what onInterceptTouchEvent waits for.
      this.gestureDetector = new GestureDetector(paramContext, new GestureDetector.SimpleOnGestureListener()
      {
        public boolean onSingleTapUp(MotionEvent paramAnonymousMotionEvent)
        {
          return true;
        }
      });
    }
    
    @Override
    public void onTouchEvent(androidx.recyclerview.widget.RecyclerView paramRecyclerView, MotionEvent paramMotionEvent) {}
    
    @Override
    public boolean onInterceptTouchEvent(androidx.recyclerview.widget.RecyclerView paramRecyclerView, MotionEvent paramMotionEvent)
    {
      View child = paramRecyclerView.findChildViewUnder(paramMotionEvent.getX(), paramMotionEvent.getY());
      // Fires only when a row lies under the touch point, a listener is set and a tap was
      // detected. The position passed on is whatever JNIDtsCfgAndr_setNativeLibPath returns for
      // that row.
      if ((child != null) && (this.listener != null) && (this.gestureDetector.onTouchEvent(paramMotionEvent))) {
        this.listener.onItemClick(child, paramRecyclerView.JNIDtsCfgAndr_setNativeLibPath(child));
      }
      // Returning false never claims the gesture, so the RecyclerView still scrolls normally.
      return false;
    }
    
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean paramBoolean) {}
  }
}
