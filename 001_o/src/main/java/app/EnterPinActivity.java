/*
 * Turns a list of ComplexData records into an expandable tree of rows and shows it in a list. Each
 * record is walked depth-first into the flat nodeItems list: one title node per record, then
 * key/value nodes for its children, each carrying its depth for indentation. Each node gets a view
 * factory that builds its row only when the adapter asks for it. The shared treeAdapter is bound
 * either to the existing listView or to a new ListView added to contentLayout, and taps on a row
 * expand or collapse that node. Incoming data is either reloaded or handed on, and the chyron
 * tabs, back button and menu follow isDiagOptionEnabled and showRefreshTab.
 */
package app;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.Children;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import java.util.ArrayList;
import java.util.List;

public class EnterPinActivity extends BaseDataActivity<ResponseData>
        implements AdapterCallback, ListCallback {
	
	private ExpandableListView expandableListView;

	ListView listView;
	// when set, list positions are shifted by one for the header row
	public boolean hasHeader = false;

	LoadSpecialFeature specialFeature;
	CheckBox checkBox;
	TextView labelTextView;
	List<ComplexData> complexDataList = new ArrayList<>();
	
	ArrayList<String> valueList;
	GraphChartItems[] graphChartItems = null;
	LinearLayout optionsLayout;

	LinearLayout detailsLayout;

	private boolean showRefreshTab = false;

	ListView samtec_listView;

	/**
	 * Scans the graph chart items of featureSource in order and returns the first whose type
	 * matches graphic_text, ignoring case, or null if none match. The array is also kept in
	 * graphChartItems. featureSource and its section chain must be non-null before this is called.
	 */
	public GraphChartItems findGraphChartItem(String graphic_text)
	{

		GraphChartItems graphchartitem = null;
		graphChartItems = featureSource.getFeatureSections().getGraphChartSection().getGraphChartItems();
		for (int k = 0; k < featureSource.getFeatureSections().getGraphChartSection().getGraphChartItems().length; k++)
		{
			if (graphChartItems[k].getType().equalsIgnoreCase(graphic_text))
			{
				graphchartitem = featureSource.getFeatureSections().getGraphChartSection().getGraphChartItems()[k];
				break;
			}
		}
		return graphchartitem;
	}


	/**
	 * Adds the record's node at depth j and then its children at depth j+1, in pre-order. For
	 * example, a record with two children that each have one grandchild adds five nodes: record,
	 * child one (depth 1), its grandchild (depth 2), child two, then its grandchild.
	 */
	public void addComplexData(ComplexData complexdata, LayoutInflater inflater, int j)
	{
		TreeNode tree_node;
		// Empty key and value with the record's data as the title makes createView draw this as a
		// title row. Child nodes get an empty title instead, so they are drawn as key/value rows.
		NodeData treenode = new NodeData("", "", complexdata.getData());
		// A null parent makes this a top-level node, and isLeafNode false keeps its arrow even
		// when it has no children.
		tree_node = createNode(0, treenode, null, inflater, j, false);
		nodeItems.add(tree_node);
		addChildren(complexdata.getChildren(), tree_node, inflater, j+1);
	}


	private void addChildren(Children[] children_data, TreeNode parent_node, LayoutInflater inflater, int tab_cnt)
	{
		// If any exception is thrown, the remaining siblings at this level are not added, while
		// the nodes already in nodeItems stay.
		try
		{
		for(int i= 0; i< children_data.length; i++)
		{
			Children currentchild = children_data[i];
			// The child count is read before the node is created because it decides the leaf flag.
			// getChildren() must return an array and not null.
			int childcount = currentchild.getChildren().length;

			TreeNode treenode = createNode(i,
					new NodeData(currentchild.getTuple().getKey(), currentchild.getTuple().getValue(), ""),
					parent_node, inflater, tab_cnt, childcount > 0 ? false : true);
			nodeItems.add(treenode);

			// Each level of recursion adds one to tab_cnt, which createView turns into a wider
			// left margin.
			if(childcount > 0)
			{
				// recursive call
				addChildren(currentchild.getChildren(), treenode, inflater, tab_cnt+1);
			}
		}
		}
		catch(Exception ex)
		{

		}
	}

	/**
	 * Wraps nodeData in a TreeNode whose row view is inflated only when the factory is called.
	 * padding_left is the depth, and isLeafNode hides both arrows.
	 */
	private TreeNode createNode(int child_id, final NodeData nodeData, TreeNode parent_node, final LayoutInflater inflater, final int padding_left, final boolean isLeafNode)
	{

		// rootDialog ends up holding the most recently created node, whatever its depth.
		TreeNode rootnode = rootDialog = new TreeNode(nodeData, parent_node,
				new NodeViewFactory()
				{
					@Override
					public View createView(TreeNode rootNode)
					{

						View view = inflater.inflate(R.layout.listitem_n4, null);
						TextView viewv_key = view.findViewById(R.id.txtvwKey);
						TextView viewv_value = view.findViewById(R.id.txtvwValue);
						TextView viewv_arrow_left = view.findViewById(R.id.imgvwArrowLeft);
						TextView viewv_arrow_right = view.findViewById(R.id.imgvwArrowRight);
						//set the textviews keys acc to the string passed
						LinearLayout layout_expandableview = view.findViewById(R.id.layoutExpandable);
						String tree_branch_element = nodeData.getTitle();
						// An empty title gives a key/value row with the right arrow. Any other
						// title gives a single-text row with the left arrow and the value hidden.
						if (tree_branch_element.equalsIgnoreCase(""))
						{
							viewv_arrow_left.setVisibility(View.GONE);
							viewv_arrow_right.setVisibility(View.VISIBLE);
							String key = nodeData.getKey();
							String value = nodeData.getValue();
							viewv_key.setText(key);
							viewv_value.setText(value);
							if (rootNode.isExpanded())
							{
								// When the node is expanded, the visible arrow's text is replaced
								// by this character drawn in the icon font.
								viewv_arrow_right.setText(new String(Character.toChars(9650)));
								Typeface iconFont = FontLoader.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font);
								viewv_arrow_right.setTypeface(iconFont);
							}
						} else {
							viewv_arrow_left.setVisibility(View.VISIBLE);
							viewv_arrow_right.setVisibility(View.GONE);
							viewv_key.setText(nodeData.getTitle());
							viewv_value.setVisibility(View.GONE);
							if (rootNode.isExpanded())
							{
								viewv_arrow_left.setText(new String(Character.toChars(9650)));
								Typeface iconFont = FontLoader.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font);
								viewv_arrow_left.setTypeface(iconFont);
							}
						}

						// The left margin is depth times 50, so a depth-2 node is indented by 100
						// pixels. The other margins are 1.
						ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layout_expandableview.getLayoutParams();
						mlp.setMargins(padding_left * 50, 1, 1, 1);

						// Leaf rows hide both arrows whichever branch ran above. The key text
						// becomes clickable with an empty listener, so taps on it are taken by
						// that view rather than by the list's item click.
						if (isLeafNode)
						{
							viewv_arrow_left.setVisibility(View.GONE);
							viewv_arrow_right.setVisibility(View.GONE);
							viewv_key.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v)
								{
								}
							});
						}
						return view;
					}
				});
		return rootnode;
	}

	/**
	 * When both path-check flags are set and the data is a LoadSpecialFeature, the flags are
	 * cleared and the data is reloaded rather than handled. Because the flags are cleared, the
	 * next delivery goes to handleData.
	 */
	@Override
	public void onDataAvailable(ResponseData data) {

			super.onDataAvailable(data);
			this.hidWaitTimerTaskHandler = false;
			if (this.disableSdCardPathCheck && this.disableConditionPathCheck && data instanceof LoadSpecialFeature) {
				this.disableSdCardPathCheck = false;
				this.disableConditionPathCheck = false;
				reloadData();
			} else {
				handleData(data);
			}

	}






	/**
	 * Binds barcodeItems to the expandable list and expands each group whose new barcode value is
	 * non-empty, enabling the header and tinting it teal. The getBarcode().getNewBarcode() chain
	 * must be non-null for every item.
	 */
	private void setupBarcodeList() {
		if (barcodeItems != null && barcodeItems.length > 0) {
			emptyContainer.setVisibility(View.VISIBLE);
			BarcodeListAdapter newPresenter = new BarcodeListAdapter(this, barcodeItems);
			presenter = newPresenter;
			expandableListView.setAdapter(presenter);
			for (int p = 0; p < barcodeItems.length; p++) {
				String barcode = barcodeItems[p].getBarcode().getNewBarcode().getValue();
				if (barcode != null && !barcode.isEmpty()) {
					expandableListView.expandGroup(p);
					if (headerView != null) {
						headerView.setEnabled(true);
						headerView.setBackgroundColor(getResources().getColor(R.color.color_teal));
					}
				}
			}
		} else {
			emptyContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Does the same tree build as setupListView, but into a new ListView with 10-pixel top and
	 * bottom margins appended to contentLayout. Nothing happens when complexDataList is empty, and
	 * each call that has data appends another ListView.
	 */
	private void addNodeListView(){
		if(!complexDataList.isEmpty()) {
			samtec_listView = new ListView(this);
			LinearLayout.LayoutParams params_samtec = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			((ViewGroup.MarginLayoutParams) params_samtec)
					.setMargins(0, 10, 0, 10);

			// nodeItems is replaced instead of appended to, so repeated builds do not duplicate
			// nodes. treeAdapter is shared, so setNodes also changes what any other list using it
			// shows.
			nodeItems = new ArrayList<>();
			final LayoutInflater inflater_samtec = LayoutInflater.from(this);
			for(int node_count_samtec = 0; node_count_samtec < complexDataList.size(); node_count_samtec++)
				addComplexData(
						complexDataList.get(node_count_samtec),
						inflater_samtec, 0);
			treeAdapter.setNodes(nodeItems);
			samtec_listView.setDivider(null);
			samtec_listView.setAdapter(treeAdapter);
			samtec_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long binaryFileName)
				{
					// With a header row, list position 1 is tree node 0, so the position is
					// shifted down by one before toggling.
					if (hasHeader)
					{
						getTreeAdapter(EnterPinActivity.this).toggleNode(position - 1);
						getTreeAdapter(EnterPinActivity.this).getTreeManager().refresh();
					} else {
						getTreeAdapter(EnterPinActivity.this).toggleNode(position);
						getTreeAdapter(EnterPinActivity.this).getTreeManager().refresh();
					}

					// The list is re-measured only for a non-default feature with items. Setting
					// its current layout params again and calling requestLayout makes it measure
					// itself anew after rows appear or disappear.
					if(!featureSource.getID().equals(FeatureIds.DEFAULT_ID)
							&& getItemCount(EnterPinActivity.this) > 0){

						if(nodeItems.size() > 0) {

							if (nodeItems.get(0).isExpanded() && nodeItems.size() > 0) {

								ViewGroup.LayoutParams layoutParams = samtec_listView.getLayoutParams();
								samtec_listView.setLayoutParams(layoutParams);
								samtec_listView.requestLayout();
							} else {

								ViewGroup.LayoutParams layoutParams = samtec_listView.getLayoutParams();
								samtec_listView.setLayoutParams(layoutParams);
								samtec_listView.requestLayout();
							}
						}
					}
				}
			});
			samtec_listView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
				}
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					// Swipe-to-refresh is enabled only while the first row is the first visible
					// one, so pulling down in the middle of the list scrolls it instead of
					// refreshing.
					if (firstVisibleItem == 0) {
						mSwipeRefreshLayout.setEnabled(true);
					} else {
						mSwipeRefreshLayout.setEnabled(false);
					}
				}
			});
			samtec_listView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// On press, the parent is asked not to intercept touches so this list can
					// scroll inside a scrolling parent, and on release it may intercept again. The
					// event is passed to the list itself and reported as consumed.
					int action = motionEvent.getAction();
					switch (action) {
						case MotionEvent.ACTION_DOWN:
							view.getParent().requestDisallowInterceptTouchEvent(true);
							break;
						case MotionEvent.ACTION_UP:
							view.getParent().requestDisallowInterceptTouchEvent(false);
							break;
					}
					view.onTouchEvent(motionEvent);
					return true;
				}
			});
			samtec_listView.setNestedScrollingEnabled(true);
			contentLayout.addView(samtec_listView, params_samtec);
		}
	}


	TreeNode rootDialog;
	List<TreeNode> nodeItems = new ArrayList<>();
	AdapterCallback adapterCallback;

	LoadSpecialFeature featureSource;
	private View headerView;
	private LinearLayout emptyContainer;
	private BarcodeItem[] barcodeItems;
	private BarcodeListAdapter presenter;
	/**
	 * Used by both list-building methods, so it must be assigned before either of them runs.
	 */
	private TreeListAdapter treeAdapter;
	String labelText = "";
	String detailText = "";


	/**
	 * Rebuilds nodeItems from complexDataList at depth 0 and binds them to listView through
	 * treeAdapter. Tapping a row toggles the matching node, shifted by one when hasHeader is set.
	 */
	private void setupListView()
	{
		nodeItems = new ArrayList<>();
		final LayoutInflater inflater = LayoutInflater.from(this);
		for(int i = 0; i < complexDataList.size(); i++)
			addComplexData(complexDataList.get(i), inflater, 0);
		treeAdapter.setNodes(nodeItems);
		listView.setDivider(null);
		listView.setAdapter(treeAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long binaryFileName){
				if(hasHeader){
					getTreeAdapter(EnterPinActivity.this).toggleNode(position - 1);
					getTreeAdapter(EnterPinActivity.this).getTreeManager().refresh();
				}
				else{
					getTreeAdapter(EnterPinActivity.this).toggleNode(position);
					getTreeAdapter(EnterPinActivity.this).getTreeManager().refresh();
				}
				if(!featureSource.getID().equals(FeatureIds.DEFAULT_ID) && getItemCount(EnterPinActivity.this) > 0){
					if(nodeItems.size() > 0) {
						if (nodeItems.get(0).isExpanded() && nodeItems.size() > 0) {
							ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
							listView.setLayoutParams(layoutParams);
							listView.requestLayout();
						} else {
							ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
							listView.setLayoutParams(layoutParams);
							listView.requestLayout();
						}
					}
				}
			}
		});
	}

	/**
	 * Loads picData on first use and keeps it for later calls, then sets the subtitle from its
	 * equipment identifier and device name and turns off swipe-to-refresh, all on the UI thread.
	 */
	public void refreshSubtitle() {
		this.hidWaitTimerTaskHandler = false;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (picData == null) {
					picData = fetchPICData();
				}
				setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, picData.getEquipmentIdentifier(), picData.getDeviceName(), "");
				disableSwipeToRefresh();
			}
		});
	}

	private boolean isDiagOptionEnabled = false;
	LinearLayout contentLayout;



	/**
	 * In diag-option mode the back button and the options menu are both left out.
	 */
	@Override
	protected boolean hasBackButton() {
		return !isDiagOptionEnabled;
	}


	@Override
	protected boolean hasOptionsMenu() {
		return !isDiagOptionEnabled;
	}

	/**
	 * The job summary, share and connection tabs are shown only outside diag-option mode. The
	 * refresh tab follows showRefreshTab alone.
	 */
	@Override
	protected void configureChyronTabs() {
		configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, !isDiagOptionEnabled);
		configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, !isDiagOptionEnabled);
		configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, !isDiagOptionEnabled);

		if(showRefreshTab){
			configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, true);
		}else{
			configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
		}



	}

	/**
	 * Cleared on each data delivery and on each subtitle refresh.
	 */
	private boolean hidWaitTimerTaskHandler = false;
	/**
	 * Both this flag and the next must be set for onDataAvailable to reload instead of handling a
	 * LoadSpecialFeature.
	 */
	private boolean disableSdCardPathCheck = false;
	private boolean disableConditionPathCheck = false;
}
