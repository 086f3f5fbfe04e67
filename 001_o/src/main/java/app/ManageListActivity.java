/*
 * Shows a device's items as an expandable, grouped list, and switches between a "supported" layout
 * and a "not supported" layout. onCreate inflates and binds the views, builds the adapter over the
 * shared groups list and wires the listeners. setup must already have set host and viewType,
 * because setupAdapter reads viewType. The presenter requests data on resume, on a new intent, on
 * swipe refresh and after a successful status, and results arrive in onDataAvailable. Item taps,
 * the toggle image, placeholders and the favorites flag are passed to the host, whose hook methods
 * here are empty.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class ManageListActivity<T extends DeviceData> extends BaseActivity<DataModel> implements ManageListView
{
	private ManageListAdapter adapter;
	/**
	 * Receives item clicks, toggle requests, placeholder requests and the favorites flag; it is
	 * set only through setup and may be this instance or another one.
	 */
	private ManageListActivity host;

	private Constant.ListAdapterViewTypes viewType;

	protected ManageListPresenter presenter;

	/**
	 * The adapter gets this list at construction, but setGroups later replaces the reference, so
	 * the adapter sees new data only through its setItems call in onDataAvailable.
	 */
	private List<ListGroup> groups = new ArrayList<ListGroup>();

	// Views
	private LinearLayout supportedLayout;
	private LinearLayout notSupportedLayout;
	private ImageTextView successMessageView;
	private ExpandableListView expandableList;

	protected ImageTextView manageListImage;
	protected TextView notSupportedText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Setup subtitle
		setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
				NavigationManager.getInstance().getEquipmentIdentifier(),
				SubtitleProvider.getInstance().getDefaultSubtitle(),
				"");

		LayoutInflater li = getLayoutInflater();
		View view = li.inflate(R.layout.activity_manage_list, null);

		setView(view);

		// bindViews has to run before setupAdapter and setupListeners, because both of them use
		// the bound views.
		ViewHelper.attachContent(this, (ViewGroup) view);

		initialize();

		// Inject layout
		bindViews();

		setupAdapter();

		setupListeners();

		// Do we have any messages coming in?
		Bundle extras = getIntent().getExtras();
		showStatusMessage(extras);
		setSwipeDown(false);
		enableSwipeTorefresh();
		ViewHelper.bindSwipeRefresh(mSwipeRefreshLayout, this.expandableList);
		// The presenter is created last, so it is still null while the earlier setup steps run;
		// the first request comes from onResume, which follows onCreate.
		presenter = new ManageListPresenter<T>(this);
		setPresenter(presenter);
	}

	/**
	 * manageListName is accepted but not stored.
	 */
	public void setup(ManageListActivity host, Constant.ListAdapterViewTypes viewType, String manageListName)
	{
		this.host = host;
		this.viewType = viewType;
	}

	public void bindViews()
	{
		supportedLayout = (LinearLayout) findViewById(R.id.layoutSupported);

		notSupportedLayout = (LinearLayout) findViewById(R.id.layoutNotSupported);
		notSupportedText = (TextView) findViewById(R.id.txtvwNotSupportedFound);

		successMessageView = (ImageTextView) findViewById(R.id.imgtxtvwSuccessMessage);
		manageListImage = (ImageTextView) findViewById(R.id.imgtxtvwManageList);

		expandableList = (ExpandableListView) findViewById(R.id.explistvwManageList);
	}

	public void setupAdapter()
	{
		adapter = new ManageListAdapter<T>(this, groups);
		adapter.setViewType(viewType);
		expandableList.setAdapter(adapter);

		// Switch buttons
		if (viewType.equals(Constant.ListAdapterViewTypes.PlainListView))
		{
			manageListImage.setImage(0x2699);
			manageListImage.setVisibility(View.VISIBLE);
		} else
		{
			manageListImage.setVisibility(View.GONE);
		}
	}

	public void setupListeners()
	{
		expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
		{
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
			{
				if (v instanceof ImageTextView) {
					ImageTextView imv = (ImageTextView) v;

					// The indicator is chosen from the state before the click, because returning
					// false below lets the list then do its default expand or collapse.
					if (parent.isGroupExpanded(groupPosition)) {
						imv.setImage(0x25B2);
					} else {
						imv.setImage(0x2193);
					}
				}

				return false;
			}
		});

		expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
		{
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
			{
				// In plain mode the tapped child is taken from this activity's groups and passed
				// to host.onItemClick. In other modes the adapter's items and both positions go to
				// an ItemOpener built for the host.
				if (getViewType(ManageListActivity.this).equals(Constant.ListAdapterViewTypes.PlainListView))
				{
					// Tapping on an item will allow redirection
					getHost(ManageListActivity.this).onItemClick((ListItem) ((ListGroup) getGroups(ManageListActivity.this).get(groupPosition)).getChildren().get(childPosition));
				}
				else
				{
					// Offload the handling to the "host"
					ItemOpener itemOpener = new ItemOpener(getHost(ManageListActivity.this));
					itemOpener.setValue(getAdapter(ManageListActivity.this).getItems(), groupPosition, childPosition);
					itemOpener.open();
				}

				return false;
			}
		});

		manageListImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				getHost(ManageListActivity.this).toggleList();
			}
		});
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// getIntent still returns the first intent, so the new intent's extras are used to update
		// the status message.
		showStatusMessage(intent.getExtras());

		presenter.requestData();

		expandableList.smoothScrollToPositionFromTop(0, 0, 100);
	}

	public void showStatusMessage(Bundle extras)
	{
		if (extras == null)
		{
			successMessageView.setVisibility(View.GONE);
		} else
		{
			// A missing key and an empty string both hide the view. For example, extras holding
			// StatusMessage "Saved" show the view with that text.
			String statusMessageText = extras.getString("StatusMessage", "");

			if ((statusMessageText != null) && (!statusMessageText.isEmpty()))
			{
				successMessageView.setImage(0x2714);
				successMessageView.setText(statusMessageText);
				successMessageView.setVisibility(View.VISIBLE);
			} else
			{
				successMessageView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected boolean hasOptionsMenu()
	{
		return true;
	}

	@Override
	protected boolean hasChyron()
	{
		return true;
	}

	@Override
	protected void configureChyronTabs()
	{
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
		configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
	}

	@Override
	public void onDataAvailable(DataModel result)
	{
		super.onDataAvailable(result);

		isDataLoading = false;

		if (result instanceof DeviceData)
		{
			final DeviceData deviceData = (DeviceData) result;

			isDataLoading = false;

			// runOnUiThread posts the view changes to the main thread, or runs them at once if
			// this call is already on it.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
							deviceData.getEquipmentIdentifier(),
							deviceData.getDeviceName(), "");

					setGroups(ManageListActivity.this, deviceData.getSection());

					if ((getGroups(ManageListActivity.this) == null || getGroups(ManageListActivity.this).isEmpty()))
					{
						getSupportedLayout(ManageListActivity.this).setVisibility(View.GONE);
						getNotSupportedLayout(ManageListActivity.this).setVisibility(View.VISIBLE);
					}

					if ((getGroups(ManageListActivity.this) != null && !getGroups(ManageListActivity.this).isEmpty() && ((ListGroup) getGroups(ManageListActivity.this).get(0)).getChildren().isEmpty()))
					{
						getSupportedLayout(ManageListActivity.this).setVisibility(View.GONE);
						getNotSupportedLayout(ManageListActivity.this).setVisibility(View.VISIBLE);
					}

					// This check sets the final visibility. The layout is "not supported" when
					// there are no groups, or when a second group exists with no children;
					// otherwise it is "supported". For example, a first group with 0 children and
					// a second with 2 still ends as supported.
					if ((getGroups(ManageListActivity.this) == null || (getGroups(ManageListActivity.this).isEmpty() || (getGroups(ManageListActivity.this).size() > 1 && ((ListGroup) getGroups(ManageListActivity.this).get(1)).getChildren().isEmpty()))))
					{
						getSupportedLayout(ManageListActivity.this).setVisibility(View.GONE);
						getNotSupportedLayout(ManageListActivity.this).setVisibility(View.VISIBLE);
					}
					else
					{
						getSupportedLayout(ManageListActivity.this).setVisibility(View.VISIBLE);
						getNotSupportedLayout(ManageListActivity.this).setVisibility(View.GONE);
						// The placeholder is added before setItems, so the adapter receives a
						// Favorite group that holds it.
						addPlaceholderIfEmpty();

						getAdapter(ManageListActivity.this).setItems(getGroups(ManageListActivity.this));
						getAdapter(ManageListActivity.this).notifyDataSetChanged();

						// Groups for which isItem("Favorite") is true are collapsed, and every
						// other group is expanded.
						for(int i=0;i<getAdapter(ManageListActivity.this).getItems().size();i++)
						{
							if(!((ListGroup) getAdapter(ManageListActivity.this).getItems().get(i)).isItem("Favorite"))
								getExpandableList(ManageListActivity.this).expandGroup(i);
							else
								getExpandableList(ManageListActivity.this).collapseGroup(i);
						}
					}
				}
			});
		}

		// The reload and the message happen only when the status equals "Success" (case ignored),
		// but loading is cleared for any status.
		if (result instanceof StatusData)
		{
			final StatusData statusData = (StatusData) result;
			if (statusData.getStatus().equalsIgnoreCase("Success"))
			{
				if(this.presenter.isFavoriteEnabled())
				{
					ListGroup group = ViewHelper.findGroup(groups, "Favorite");
					// Counts Favorite children whose id is not "0". For example, ids "0", "12" and
					// "7" give 2, which reaches the limit and turns favorites off on the host.
					int countNfav = 0;
					for (ListItem item : group.getChildren())
					{
						if (!item.getId().equalsIgnoreCase("0"))
						{
							countNfav += 1;
						}
					}
					if(countNfav>=2)
					{
						host.setShowFavorites(false);
					}
				}
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						refreshList();
						getSuccessMessageView(ManageListActivity.this).setImage(0x2714);
						getSuccessMessageView(ManageListActivity.this).setVisibility(View.VISIBLE);
						getSuccessMessageView(ManageListActivity.this).setText(statusData.getStatusMessage());
					}
				});
			}
			presenter.setLoading(false);
		}
	}

	/**
	 * Adds the host's placeholder only when the Favorite group's child list exists and is empty; a
	 * group that already has children is left as it is.
	 */
	public void addPlaceholderIfEmpty()
	{
		List<ListItem> items = new ArrayList<ListItem>();

		ListGroup group = ViewHelper.findGroup(groups, "Favorite");
		List<ListItem> group_items = group.getChildren();

		if (group_items != null && group_items.isEmpty())
			group_items.add(host.getPlaceholderItem());
	}

	public void toggleList()
	{
		//To be implemented in derivative Views
	}

	public void onItemClick(ListItem selectedItem)
	{
		//To be implemented in derivative Views
	}

	/**
	 * The base returns null, and addPlaceholderIfEmpty adds whatever the host returns here.
	 */
	public ListItem getPlaceholderItem()
	{
		//To be implemented in derivative Views
		return null;
	}

	public void setShowFavorites(boolean val)
	{
		//To be implemented in derivative Views
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		// The notification is sent with the host's class, not necessarily this activity's class.
		sendPageLodingNotification(host.getClass());
	}

	@Override
	protected boolean hasBackButton()
	{
		return true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Data is requested every time the activity resumes, including right after onCreate, so
		// the first load happens here.
		presenter.requestData();
		configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSignOut,true, true);
		configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
		configureMenuItem(MenuManager.MenuItem.MenuShare,true, true);
		configureMenuItemsForMLS(true, true);
	}

	public void refreshList()
	{
		// Scrolls to the top before the reload, so the refreshed list is shown from its first
		// group.
		expandableList.smoothScrollToPositionFromTop(0, 0, 100);
		presenter.requestData();
	}

	@Override
	public void transitionTo(Class toActivity, Bundle extras)
	{
		Intent intent = new Intent(this, toActivity);
		// The caller's extras are copied into the new intent, so the target activity can read keys
		// such as StatusMessage from them.
		intent.putExtras(extras);
		startActivity(intent);
	}

	@Override
	public void refreshView()
	{
		super.refreshView();
		// Marks the refresh as a swipe before requesting data; onCreate set this flag to false.
		setSwipeDown(true);
		presenter.requestData();
	}

	/**
	 * These static accessors serve the listeners and runnables above. Each one reads or writes the
	 * named field of the given activity, which is not always this one.
	 */
	static void setGroups(ManageListActivity receiver, List<ListGroup> value)
	{
		receiver.groups = value;
	}

	static Constant.ListAdapterViewTypes getViewType(ManageListActivity receiver)
	{
		return receiver.viewType;
	}

	static List getGroups(ManageListActivity receiver)
	{
		return receiver.groups;
	}

	static ManageListAdapter getAdapter(ManageListActivity receiver)
	{
		return receiver.adapter;
	}

	static LinearLayout getSupportedLayout(ManageListActivity receiver)
	{
		return receiver.supportedLayout;
	}

	static LinearLayout getNotSupportedLayout(ManageListActivity receiver)
	{
		return receiver.notSupportedLayout;
	}

	static ImageTextView getSuccessMessageView(ManageListActivity receiver)
	{
		return receiver.successMessageView;
	}

	static ExpandableListView getExpandableList(ManageListActivity receiver)
	{
		return receiver.expandableList;
	}

	static ManageListActivity getHost(ManageListActivity receiver)
	{
		return receiver.host;
	}

}
