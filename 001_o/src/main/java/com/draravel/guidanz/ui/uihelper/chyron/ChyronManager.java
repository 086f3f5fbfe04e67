/*
 * Builds and runs a five-tab panel for a host activity. The constructor binds the views, wires up
 * the tab bar, the pager and the close button, and fills tabsInfo with one TabEntry per tab,
 * picking fragment variants by host type and state. Callers change entries through setChyronTabs
 * or updateTabIcon, and prepareChyronTabs pushes the stored flags and icons onto the tab bar.
 * Selecting a tab moves the pager to that page and slides the pager layout open, sized to the free
 * screen height. The close button and hideChyron slide it shut, and the host hears of each open
 * and close.
 */
package com.draravel.guidanz.ui.uihelper.chyron;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.v4.app.Fragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.utils.Constant.ChyronMonitoringStatus;

import java.util.HashMap;

import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity_2;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view.Tab3ConnectionStatusFragment;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS2Fragment;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.Tab1D4EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.Tab1JobSummaryFragment;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.IAdvanceFeature;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.IDiagnosticsTest;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5AdvanceFeatureFragment;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5DaignosticsTestFragment;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5RefreshFragment_2;
import com.draravel.guidanz.ui.uihelper.chyron.sharemailtab.view.Tab2ShareFragment;

import app.ChyronTabs;
import o.ScrollToggleView;

public class ChyronManager
    implements
    ChyronTabs.OnTabSelectedListener,
    View.OnClickListener {

  /**
   * The owning activity: used for view lookup, system services, the UI thread and the open and
   * close callbacks.
   */
  private GuidanzBaseActivity host;
  private Context context;

  /**
   * Holds one child view per tab, in GuidanzTab order; the enabled and selected highlight is set
   * directly on these children.
   */
  private LinearLayout tabStrip;
  private LinearLayout btnClose;

  private ChyronTabs tabLayout;
  /**
   * Its visibility is the open or closed state: VISIBLE means open and GONE means closed, and
   * several methods branch on it.
   */
  public RelativeLayout layoutPager;
  /**
   * Stays -1 until a tab is selected or reselected, then holds that tab's position; it is used to
   * restore or clear the highlight.
   */
  public int selectedIndex = -1;
  private int lastTabIndex = 0;
  private ScrollToggleView viewPager;
  private ChyronTabs.Tab currentTab;
  /**
   * May be null. setChyronTabs then skips its state branches, but updateTabIcon and showTab read
   * it unguarded, so it must be set before they run.
   */
  private GetCurrentState state;
  private LinearLayout chyronLayout;

  /**
   * Keyed by GuidanzTab; the constructor fills all five entries, and the loops and listeners fetch
   * them without null checks.
   */
  public HashMap<GuidanzTab, TabEntry> tabsInfo;

  /**
   * ChyronManager constructor.
   *
   * @param host - the screen that shows the chyron
   * @param state - current application state
   */
  public ChyronManager(GuidanzBaseActivity host, GetCurrentState state) {
    this.host = host;
    this.context = host.getBaseContext();
    PagerAdapter adapter =
        new PagerAdapter(host.getSupportFragmentManager(), this);
    tabLayout = host.findViewById(R.id.chyronTabLayout);
    // The tabs are built here, before tabStrip is read from the layout's first child below.
    tabLayout.setupTabs();
    viewPager = host.findViewById(R.id.chyronViewPager);
    btnClose = host.findViewById(R.id.btnCloseChyron);
    layoutPager = host.findViewById(R.id.layoutPager);
    chyronLayout = host.findViewById(R.id.layoutChyron);
    //set the chyron layout visible
    chyronLayout.setVisibility(View.VISIBLE);

    tabLayout.setOnTabSelectedListener(this);
    btnClose.setOnClickListener(this);
    // Keeps the tab bar in step with the pager whenever the pager page changes.
    viewPager
        .addOnPageChangeListener(new ChyronTabs.TabLayoutOnPageChangeListener(tabLayout));
    viewPager.setAdapter(adapter);
    // Scrolling is switched off; in this class pages change through setCurrentItem in showTab.
    viewPager.setCanScroll(false);
    tabLayout.setTabGravity(0);
    // making the chyron not visible initially
    layoutPager.setVisibility(View.GONE);
    layoutPager.clearAnimation();

    // Get the first Linear Layout
    // i.e the child of the TabLayout
    tabStrip = (LinearLayout) tabLayout.getChildAt(0);
    tabsInfo = new HashMap<>();
    this.state = state;
    // All five tabs get an entry on every path; updateTabs and the listeners look them up without
    // null checks.
    // The screens inside an event folder (the ones its summary handles, and the ECM image
    // progress page that writes into its banner) show the event folder's summary (D4).
    boolean eventFolderScreen = host instanceof C2EquipmentDashboardActivity || host instanceof D2EventFolderDetailsActivity
        || host instanceof G2DataMonitorDisplayActivity_2 || host instanceof P4IndividualTestActivity
        || host instanceof ECMImageProgressActivity;
    // TabEntry arguments are the fragment, the starting enabled flag, the icon used when enabled
    // and the icon used when disabled.
    tabsInfo.put(GuidanzTab.TAB_JOB_SUMMARY,
        new TabEntry(
            eventFolderScreen ? new Tab1D4EventFolderSummary() : new Tab1JobSummaryFragment(),
            true,
            R.drawable.tab_job,
            R.drawable.tab_job_disabled)

    );
    // setPageActivity returns the fragment itself, so the host is attached before the entry stores
    // it.
    tabsInfo.put(
        GuidanzTab.TAB_SHARE,
        new TabEntry(
            new Tab2ShareFragment().setPageActivity(host),
            true,
            R.drawable.tab_share,
            R.drawable.tab_share_disabled)

    );
    tabsInfo.put(
        GuidanzTab.TAB_CONNECTION,
        new TabEntry(
            new Tab3ConnectionStatusFragment(),
            true,
            R.drawable.tab_connection,
            R.drawable.tab_connection_disabled)

    );
    // The diagnostic session tab starts enabled only with an active diagnostic session.
    if (state != null && state.getHasActiveDiagnosticSession()) {
      tabsInfo.put(
          GuidanzTab.TAB_DIAGNOSTICSESSION,
          new TabEntry(
              new Tab4DS2Fragment(),
              true,
              R.drawable.tab_disabled,
              R.drawable.tab_diagnosticsession_disabled)

      );
    } else {
      // This matches the branch above except for the starting enabled flag of false.
      tabsInfo.put(
          GuidanzTab.TAB_DIAGNOSTICSESSION,
          new TabEntry(
              new Tab4DS2Fragment(),
              false,
              R.drawable.tab_disabled,
              R.drawable.tab_diagnosticsession_disabled)

      );
    }
    // The advance-feature check comes first, so a host that is both gets Tab5AdvanceFeatureFragment.
    if (host instanceof IAdvanceFeature) {
      // Both icon slots hold the same drawable, so updateTabs shows this tab alike whether it is
      // enabled or not.
      tabsInfo.put(
          GuidanzTab.TAB_REFRESH,
          new TabEntry(
              new Tab5AdvanceFeatureFragment(),
              true,
              R.drawable.tab_refresh,
              R.drawable.tab_refresh)

      );
    } else if (host instanceof IDiagnosticsTest) {
      tabsInfo.put(
          GuidanzTab.TAB_REFRESH,
          new TabEntry(
              new Tab5DaignosticsTestFragment(),
              true,
              R.drawable.tab_diagnostics,
              R.drawable.diagnostics_64px)

      );
    } else {
      tabsInfo.put(
          GuidanzTab.TAB_REFRESH,
          new TabEntry(
              new Tab5RefreshFragment_2(),
              true,
              R.drawable.tab_refresh,
              R.drawable.refresh_64px)

      );
    }
  }

  /**
   * This will return Chyron tab layout.
   * @return the tab layout
   */
  public ChyronTabs getTabLayout() {
    // Returns the layout found in the constructor unless setTabLayout has replaced it.
    return tabLayout;
  }

  /**
   * This will set Chyron tab layout.
   * @param tabLayout the tab layout
   */
  public void setTabLayout(ChyronTabs tabLayout) {
    // tabStrip is not read again here, so it stays the strip of the layout found in the
    // constructor.
    this.tabLayout = tabLayout;
  }

  /**
   * Only swaps the state object; the icons and flags change when setChyronTabs or updateTabIcon
   * runs next.
   */
  public void setCurrentState(GetCurrentState state) {
    this.state = state;
  }

  /**
   * Update tab.
   *
   * @param tab the tab
   * @param enabled the enabled
   */
  public void setChyronTabs(GuidanzTab tab, boolean enabled) {

    // Changes only the stored TabEntry. The tab bar shows them after prepareChyronTabs calls
    // updateTabs. With a null state, only the share and diagnostic-session icon branches below
    // run.
    if (state != null) {
      if (tab.equals(GuidanzTab.TAB_JOB_SUMMARY)) {
        if (enabled) {
          tabsInfo.get(tab).setEnabled(true);
        } else {
          tabsInfo.get(tab).setEnabled(false);
        }
      }
      if (tab.equals(GuidanzTab.TAB_CONNECTION)) {
        // The icon is chosen in order. Enabled with an ECM image connection gives tab_connected.
        // Disabled, connected and not lost changes the disabled icon to connecting. Every other
        // case sets the enabled icon to disconnected, even when enabled is false.
        if (enabled && state.getECMImageConnected()) {
          tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_connected);
        } else if (enabled && state.getConnected() && !state.getConnectionToAdapterLost()) {
          tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_connection);
        } else if (!enabled && state.getConnected() && !state.getConnectionToAdapterLost()) {
          tabsInfo.get(tab).setDisabledIconRes(R.drawable.tab_connection_connecting);
        } else {
          tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_connection_disconnected);
        }

        if (enabled) {
          tabsInfo.get(tab).setEnabled(true);
        } else {
          tabsInfo.get(tab).setEnabled(false);
        }
      }
      if (tab.equals(GuidanzTab.TAB_REFRESH)) {
        // An ECM image connection forces the refresh tab off. The catch-all below is skipped in
        // that case, so the flag stays false.
        if (state.getECMImageConnected()) {
          tabsInfo.get(tab).setEnabled(false);
        } else if (enabled) {
          tabsInfo.get(tab).setEnabled(true);
        } else {
          tabsInfo.get(tab).setEnabled(false);
        }
      }
      // Without an ECM image connection every tab's flag ends equal to the argument. With one, the
      // share and diagnostic-session tabs keep their earlier flag.
      if (!state.getECMImageConnected()) {
        tabsInfo.get(tab).setEnabled(enabled);
      }
    }
    // Only the enabled-icon slot changes, so a disabled share tab still shows its stored disabled
    // icon.
    if (tab.equals(GuidanzTab.TAB_SHARE)) {
      if (enabled) {
        tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_share);
      } else {
        tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_share_disabled);
      }
    }

    // As with share, only the enabled-icon slot is swapped; the flag comes from the state branch
    // above.
    if (tab.equals(GuidanzTab.TAB_DIAGNOSTICSESSION)) {
      if (enabled) {
        tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_disabled);
      } else {
        tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_diagnosticsession_disabled);
      }
    }
  }

  /**
   * Update tab status.
   *
   * @param tab the tab
   * @param status the status
   */
  public void updateTabIcon(final GuidanzTab tab, final ChyronMonitoringStatus status) {
    // Posted to the UI thread because it sets icons on tab views as well as on the stored entries.
    // Positions 2 and 4 are the TAB_CONNECTION and TAB_REFRESH values.
    host.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            if (tab.equals(GuidanzTab.TAB_CONNECTION)) {
              if (status.equals(ChyronMonitoringStatus.CONNECTED)) {
                // Storing the icon as well as setting it on the tab means a later updateTabs shows
                // the same icon while the tab is enabled.
                if (state.getECMImageConnected()) {
                  tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_connected);
                  tabLayout.getTabAt(2).setIcon(R.drawable.tab_connected);
                } else {
                  tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_connection);
                  tabLayout.getTabAt(2).setIcon(R.drawable.tab_connection);
                }
              }
              // The disconnected icon goes only on the tab view and is not stored, so the next
              // updateTabs shows the stored connection icon again. The refresh tab is disabled as
              // well.
              if (status.equals(ChyronMonitoringStatus.DISCONNECTED)) {
                tabLayout.getTabAt(2).setIcon(R.drawable.tab_connection_disconnected);
                tabsInfo.get(GuidanzTab.TAB_REFRESH).setEnabled(false);
                tabLayout.getTabAt(4).setIcon(R.drawable.diagnostics_64px);
              }
            }
            if (tab.equals(GuidanzTab.TAB_REFRESH)) {
              // With an ECM image connection, any status gives the diagnostics icon, and the
              // highlight clearing further down is skipped.
              if (state.getECMImageConnected()) {
                tabsInfo.get(tab).setEnabledIconRes(R.drawable.diagnostics_64px);
                tabLayout.getTabAt(4).setIcon(R.drawable.diagnostics_64px);
              } else {
                if (status.equals(ChyronMonitoringStatus.STOPPED)) {
                  tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_idle);
                  tabLayout.getTabAt(4).setIcon(R.drawable.tab_idle);
                } else if (status.equals(ChyronMonitoringStatus.PAUSED)) {
                  tabsInfo.get(tab).setEnabledIconRes(R.drawable.monitoring_paused);
                  tabLayout.getTabAt(4).setIcon(R.drawable.monitoring_paused);
                } else if (status.equals(ChyronMonitoringStatus.RUNNING)) {
                  // The icon is not stored, so updateTabs later replaces the animation with the
                  // stored static icon. The cast needs this drawable to be an AnimationDrawable,
                  // or it throws.
                  tabLayout.getTabAt(4).setIcon(R.drawable.tab5_monitoring_gif);
                  ((AnimationDrawable) tabLayout.getTabAt(4).getIcon()).start();
                } else if (status.equals(ChyronMonitoringStatus.MONITORING)) {
                  // Advance-feature hosts get the tab disabled and the icon left as it was; other
                  // hosts get the diagnostics icon.
                  if (host instanceof IAdvanceFeature) {
                    tabsInfo.get(tab).setEnabled(false);
                  } else {
                    tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_diagnostics);
                    tabLayout.getTabAt(4).setIcon(R.drawable.tab_diagnostics);
                  }
                } else if (status.equals(ChyronMonitoringStatus.RECORDING)) {
                  // Like RUNNING, the animated recording icon is shown but not stored, and it
                  // needs an AnimationDrawable for the cast.
                  tabLayout.getTabAt(4).setIcon(R.drawable.tab5_recording_gif);
                  ((AnimationDrawable) tabLayout.getTabAt(4).getIcon()).start();
                } else if (status.equals(ChyronMonitoringStatus.RECORD)) {
                  // RECORD is the only status here that turns the refresh tab back on.
                  tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_refresh);
                  tabLayout.getTabAt(4).setIcon(R.drawable.tab_refresh);
                  tabsInfo.get(tab).setEnabled(true);
                } else if (status.equals(ChyronMonitoringStatus.DISABLE)) {
                  tabsInfo.get(tab).setEnabledIconRes(R.drawable.diagnostics_64px);
                  tabLayout.getTabAt(4).setIcon(R.drawable.diagnostics_64px);
                  tabsInfo.get(GuidanzTab.TAB_REFRESH).setEnabled(false);
                } else {
                  // Any status not matched above disables the refresh tab and shows refresh_64px.
                  tabsInfo.get(GuidanzTab.TAB_REFRESH).setEnabled(false);
                  tabLayout.getTabAt(4).setIcon(R.drawable.refresh_64px);
                }
                // When the panel is closed, the last selected tab loses its highlight. For
                // example, selectedIndex 4 with the pager GONE clears the highlight on child 4.
                if (selectedIndex != -1
                    && layoutPager.getVisibility() != View.VISIBLE) {
                  tabStrip.getChildAt(selectedIndex).setSelected(false);
                }
              }
            }

            if (tab.equals(GuidanzTab.TAB_DIAGNOSTICSESSION)) {
              // Only the stored icon changes here; the tab shows it on the next updateTabs.
              if (status.equals(ChyronMonitoringStatus.ADBR)) {
                tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_bluetooth_enable);
              } else {
                tabsInfo.get(tab).setEnabledIconRes(R.drawable.tab_diagnosticsession_disabled);
              }

            }
          }
        });
  }

  /**
   * Update diagnostic tab label.
   *
   * @param showIcon the show icon
   * @param text the text
   * @param icon the icon
   */
  public void updateTabIconOrTabText(boolean showIcon, String text, int icon) {
    // Position 3 is the diagnostic-session tab. Showing an icon clears the text, and showing text
    // removes the icon; the cast to Drawable picks the null-drawable overload.
    if (showIcon) {
        tabLayout.getTabAt(3).setIcon(icon);
      tabLayout.getTabAt(3).setText("");
    } else {
        tabLayout.getTabAt(3).setIcon((Drawable) null);
      tabLayout.getTabAt(3).setText(text);
    }
  }

  public void selectTab(int index) {
    // The index follows GuidanzTab order. The tab_disabled icon is set after selecting and is not
    // stored, so updateTabs replaces it.
    tabLayout.getTabAt(index).select();
    tabLayout.getTabAt(index).setIcon(R.drawable.tab_disabled);
  }

  /**
   * Setup tabs.
   */
  public void prepareChyronTabs() {
    // Rebuilds the tabs when a layout exists, then applies the stored entries; updateTabs itself
    // needs a non-null layout.
    if (tabLayout != null) {
      tabLayout.setupTabs();
    }
    updateTabs();
  }

  /**
   * Update tabs.
   */
  private void updateTabs() {
    // DO_NOT_USE_LAST's value 5 is the tab count, and values()[i] has value i, so the entry, the
    // tab and the strip child all line up by index.
    for (int i = 0; i < GuidanzTab.DO_NOT_USE_LAST.getValue(); i++) {
      if (tabsInfo.get(GuidanzTab.values()[i]).enabled) {
        tabLayout.getTabAt(i).setIcon(tabsInfo.get(GuidanzTab.values()[i]).enabledIconRes);
        tabStrip.getChildAt(i).setEnabled(true);
      } else {
        tabLayout.getTabAt(i).setIcon(tabsInfo.get(GuidanzTab.values()[i]).disabledIconRes);
        tabStrip.getChildAt(i).setEnabled(false);
      }
      // Every highlight is cleared first; only the selected tab gets it back below, and only while
      // open.
      tabStrip.getChildAt(i).setSelected(false);
    }

    // For example, with selectedIndex 1 and the pager VISIBLE, only the share tab child ends up
    // selected.
    if (selectedIndex != -1 && layoutPager.getVisibility() == View.VISIBLE) {
      tabStrip.getChildAt(selectedIndex).setSelected(true);
    }
  }

  /**
   * This will return status bar height .
   *
   * @return statusBarHeight - Status Bar Height
   */
  private int getStatusBarHeight() {
    // Gives 0 when the platform dimension is not found, since getIdentifier returns 0 for an
    // unknown name.
    int statusBarHeight = 0;
    int resourceId =
        host.getResources()
            .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight =
          host.getResources().getDimensionPixelSize(resourceId);
    }
    return statusBarHeight;
  }

  /**
   * This will return Navigation bar height.
   *
   * @return navigationBarHeight - Navigation bar height
   */
  private int getNavigationBarHeight() {
    int navigationBarHeight = 0;
    // Gives 0 when hasNavigationBar is false or the platform has no such dimension.
    if (hasNavigationBar()) {
      int resourceId =
          context.getResources()
              .getIdentifier("navigation_bar_height", "dimen", "android");

      if (resourceId > 0) {
        navigationBarHeight =
            context.getResources().getDimensionPixelSize(resourceId);
      }
    }
    return navigationBarHeight;
  }

  /**
   * This will check window is resized or not.
   *
   * @return true/false - true if window resized else false
   */
  public boolean isWindowResized() {
    // Compares the full display size with the area the app gets; only the sums are compared. For
    // example, real 1080x1920 and usable 1080x1794 give 3000 against 2874, so the result is true.
    WindowManager window =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    window.getDefaultDisplay().getRealSize(size);
    DisplayMetrics dm = new DisplayMetrics();
    window.getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels + dm.widthPixels != (size.y + size.x);
  }

  /**
   * This will check navigation bar is available of not.
   *
   * @return true/false - true if navigation bar available else false
   */
  public boolean hasNavigationBar() {
    WindowManager window =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    window.getDefaultDisplay().getRealSize(size);
    DisplayMetrics dm = new DisplayMetrics();
    window.getDefaultDisplay().getMetrics(dm);
    Configuration configuration = context.getResources().getConfiguration();
    // True for a square display, a smallest width of at least 600dp, or portrait. For example, a
    // 1920x1080 landscape phone with a 360dp smallest width gives false.
    return dm.widthPixels == dm.heightPixels
        || configuration.smallestScreenWidthDp >= 600
        || dm.widthPixels < dm.heightPixels;
  }

  // Moves the pager to the tab's page; the share tab is told whether the user is a guest
  private void showTab(ChyronTabs.Tab tab) {
    // The cast holds because the constructor always stores a Tab2ShareFragment under TAB_SHARE.
    // The flag is true only for GUEST users.
    if (tab.getPosition() == GuidanzTab.TAB_SHARE.getValue()) {
      ((Tab2ShareFragment) tabsInfo.get(GuidanzTab.values()[tab.getPosition()])
          .getFragment())
          .setShowContactCummins(state.getUserType() == GetCurrentState.UserType.GUEST);
    }

    // Tab position equals page index; false jumps straight to the page without a scroll animation.
    viewPager.setCurrentItem(tab.getPosition(), false);
  }

  @Override
  public void onTabSelected(ChyronTabs.Tab tab) {
    // The page is switched before the fragment gets its visible hint and before the panel opens;
    // the index is recorded after showChyron.
    showTab(tab);
    tabsInfo.get(GuidanzTab.values()[tab.getPosition()])
        .getFragment()
        .setUserVisibleHint(true);
    showChyron();
    selectedIndex = tab.getPosition();
    hideKeyboard();
  }

  @Override
  public void onTabReselected(ChyronTabs.Tab tab) {
    // Reselecting refreshes the page through onTabVisible. The cast needs every tab fragment to
    // implement ITabEventObserver, or it throws.
    showTab(tab);
    ((ITabEventObserver) tabsInfo.get(GuidanzTab.values()[tab.getPosition()])
        .getFragment())
        .onTabVisible();
    selectedIndex = tab.getPosition();
    showChyron();
    // The highlight is set again because updateTabs or updateTabIcon may have cleared it while the
    // panel was closed.
    if (layoutPager.getVisibility() == View.VISIBLE) {
      tabStrip.getChildAt(tab.getPosition()).setSelected(true);
    }
  }

  /**
   * Highlights are cleared by updateTabs and hideChyron, so nothing is needed here.
   */
  @Override
  public void onTabUnselected(ChyronTabs.Tab tab) {

  }

  /**
   * Hide keyboard.
   */
  public void refreshTab(int index) {
    ((ITabEventObserver) tabsInfo.get(GuidanzTab.values()[index]).getFragment()).onTabVisible();
  }

  public void hideKeyboard() {
    // Only when a view has focus
    if (host != null && host.getCurrentFocus() != null) {
      // Reached only when a view has focus, whose window token the call needs.
      InputMethodManager inputMethodManager =
          (InputMethodManager)
              host.getSystemService(
                  Context.INPUT_METHOD_SERVICE
              );
      inputMethodManager.hideSoftInputFromWindow(
          host.getCurrentFocus().getWindowToken(), 0);
    }
  }

  /**
   * OnPAgeSelect method.
   *
   * @param position  - tab position
   */
  public void onPageSelected(int position) {
    // Selecting the matching tab keeps the bar in step; getTabAt gives null for a position with no
    // tab, and that case is skipped.
    lastTabIndex = position;
    ChyronTabs.Tab tab = tabLayout.getTabAt(position);
    if (tab != null) {
      tab.select();
    }
  }

  /**
   * showChyron.
   *
   * <p>Method to show the Chyron previous state of chyron
   */
  public void showChyron() {
    // The size is worked out only when closed. When already open, only the host callback below
    // runs.
    if (layoutPager.getVisibility() == View.GONE) {
      //Setting the pager layout height dynamically
      float screenHeight =
          context.getApplicationContext()
              .getResources()
              .getDisplayMetrics()
              .heightPixels;

      //Get the action bar height
      TypedValue tv = new TypedValue();
      int actionBarHeight = 0;
      // actionBarHeight stays 0 when the theme defines no action bar size.
      if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
            context.getResources().getDisplayMetrics());
      }
      //Get status bar height
      int statusBarHeight = getStatusBarHeight();
      //Get navigation bar (home button) height
      int navigationBarHeight = getNavigationBarHeight();
      //Set the pager layout height
      int height =
          (int) (screenHeight
              - statusBarHeight
              - actionBarHeight
              - tabLayout.getHeight()
              - navigationBarHeight);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              height);
      layoutPager.setLayoutParams(layoutParams);

      //Slide up animation load
      Animation slide_up =
          AnimationUtils.loadAnimation(
              host.getApplicationContext(), R.anim.slide_up);
      //Make the layout visible
      layoutPager.setVisibility(View.VISIBLE);
      // The close button is shown with the pager, so the user can dismiss what was just opened.
      btnClose.setVisibility(View.VISIBLE);
      //Start the slide-up animation
      chyronLayout.startAnimation(slide_up);
    }
    // Called on every showChyron, even when the panel was already open.
    host.handleChyronOpened();
  }

  /**
   * Hide Chyron.
   *
   * <p>Method to hide the Chyron
   */
  public void hideChyron() {

    // Clears the highlight on every tab child; a child may be missing if the tabs were never
    // built.
    for (int i = 0; i < GuidanzTab.DO_NOT_USE_LAST.getValue(); i++) {
      if (tabStrip.getChildAt(i) != null) {
        tabStrip.getChildAt(i).setSelected(false);
      }
    }

    // The slide-down animation starts and the layout is set GONE at once; it runs only when the
    // panel was open.
    if (layoutPager.getVisibility() == View.VISIBLE) {
      Animation slideDown =
          AnimationUtils.loadAnimation(
              host.getApplicationContext(),
              R.anim.slide_down);
      //make layout invisible
      layoutPager.startAnimation(slideDown);
      layoutPager.setVisibility(View.GONE);
    }
    // Called even when the panel was already closed.
    host.handleChyronClosed();
  }

  @Override
  public void onClick(View view) {
    // Only the close button is registered in the constructor, but the id check guards any other
    // view.
    if (view.getId() == R.id.btnCloseChyron) {
      hideChyron();
    }
  }

  // Enum to maintain tab list
  public enum GuidanzTab {
    /**
     * Each value equals the enum's own position and the tab's position in the bar and pager; the
     * loops index values() by that number.
     */
    TAB_JOB_SUMMARY(0),
    TAB_SHARE(1),
    TAB_CONNECTION(2),
    TAB_DIAGNOSTICSESSION(3),
    TAB_REFRESH(4),
    // Don't add more tabs after this
    DO_NOT_USE_LAST(5);
    /**
     * Read through getValue for tab-position checks and as the tab count in the loops.
     */
    private int value;

    GuidanzTab(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  //Class to make available enabled/disabled status of the chyron tabs.
  public static class TabEntry {
    /**
     * Package-private fields let updateTabs read the flag and icons directly; the setters exist
     * for setChyronTabs and updateTabIcon.
     */
    public Fragment fragment;
    /**
     * Decides whether updateTabs uses enabledIconRes or disabledIconRes and whether the strip
     * child is enabled.
     */
    boolean enabled;
    int enabledIconRes;
    int disabledIconRes;

    TabEntry(
        Fragment fragment,
        boolean enabled,
        int enabledIconRes,
        int disabledIconRes) {
      this.fragment = fragment;
      this.enabled = enabled;
      this.enabledIconRes = enabledIconRes;
      this.disabledIconRes = disabledIconRes;
    }

    public Fragment getFragment() {
      return fragment;
    }

    void setEnabled(boolean enabled) {
      this.enabled = enabled;
    }

    /**
     * Affects the tab bar only on the next updateTabs, unless the caller also sets the icon on the
     * tab view.
     */
    public void setEnabledIconRes(int res) {
      enabledIconRes = res;
    }

    public void setDisabledIconRes(int res) {
      disabledIconRes = res;
    }
  }
}
