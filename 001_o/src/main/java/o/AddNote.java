/*
 * Presents an action menu for one monitor group, either inside a dialog or embedded as a view. The
 * constructor inflates the layout, sets the icons and wires the click handlers. setValue must then
 * pick the group from the section list before showDialog or any click, because the handlers read
 * groupInfo and sections. setValidation hides the actions that do not apply to the section type.
 * Each remaining action either passes a rebuilt favorites list to the host's presenter, opens
 * another screen with a Bundle, or runs a GroupDeleter, and then closes the dialog.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorSection;

import java.util.ArrayList;
import java.util.List;

public class AddNote<M extends ModuleSelector, C extends ChyronHost>
			extends LinearLayout {
	/**
	 * The handlers cast this context to GroupHost. Only the add and remove handlers check
	 * instanceof first.
	 */
	private Context		context;
	/**
	 * Stays null until showDialog runs, so every handler checks it before dismissing.
	 */
	private Dialog			dialog;
	private TextView         cancelView;
	private TextView		 titleView;
	ArrayList<String> 		 customList;
	private ImageTextView      addToFavoritesView;
	private ImageTextView      removeFromFavoritesView;
	private ImageTextView	changePositionView;
	private ImageTextView	 editGroupView;
	private ImageTextView    changeParamsOrderView;
	private ImageTextView    duplicateGroupView;
	private ImageTextView    deleteGroupView;
	private MonitorSection    section;
	private List<MonitorSection>    sections;
	private MonitorGroupInfo   groupInfo;
	/**
	 * initViews has to run first, because setIcon and setListener dereference the view fields it
	 * assigns.
	 */
	public AddNote(Context context) {
		super(context);
		this.context = context;
		initViews();
		setIcon();
		setListener();
	}

	public void initViews() {
		// The layout is attached to this view, so the findViewById calls that follow search its
		// children.
		inflate(context, R.layout.g5c_dialog_2, this);
		cancelView   = (TextView)this.findViewById(R.id.txtvwG5cCancel);
		titleView    = (TextView)this.findViewById(R.id.txtvwG5cTitle);
		addToFavoritesView    = (ImageTextView)this.findViewById(R.id.imgtxtvwAddToFavorites);
		removeFromFavoritesView  = (ImageTextView)this.findViewById(R.id.imgtxtvwRemoveFromFavorites);
		changePositionView   = (ImageTextView)this.findViewById(R.id.imgtxtvwChangePositionInFavorites);
		editGroupView   = (ImageTextView)this.findViewById(R.id.imgtxtvwEditGroup);
		changeParamsOrderView   = (ImageTextView)this.findViewById(R.id.imgtxtvwChangeParametersOrder);
		duplicateGroupView   = (ImageTextView)this.findViewById(R.id.imgtxtvwDuplicateGroup);
		deleteGroupView   = (ImageTextView)this.findViewById(R.id.imgtxtvwDeleteGroup);
	}

	public void setIcon() {
		// icons are given as character codes
		editGroupView.setImage(9998);
		changeParamsOrderView.setImage(8645);
		changePositionView.setImage(8645);
		duplicateGroupView.setImage(10697);
		addToFavoritesView.setImage(8853);
		removeFromFavoritesView.setImage(8854);
		deleteGroupView.setImage(128465);
		
	}

	/**
	 * Creates a new Dialog on each call. The back key closes it, but a touch outside does not.
	 */
	public void showDialog() {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(this);
		dialog.show();
	}
	/**
	 * adapterPosition indexes the section list and childPosition indexes that section's groups, so
	 * both must be valid indices.
	 */
	public void setValue(List<MonitorSection> list,int adapterPosition, int childPosition) {
		sections=list;
		section=list.get(adapterPosition);
		groupInfo=section.getMonitorGroupInfos().get(childPosition);
		setUI();
		setValidation();
	}
	public void setUI() {
		titleView.setText(groupInfo.getName());
	}
	/**
	 * Section types are compared without regard to case. This method only ever hides views and
	 * never shows them again.
	 */
	public void setValidation() {
		if(section.getSectionType().equalsIgnoreCase("Favorite")) {

			if(section.getMonitorGroupInfos().size()<=1){
				changePositionView.setVisibility(View.GONE);
			}
			// The id is parsed as an int, so a non-numeric id throws NumberFormatException. For
			// example, id "1500" hides only the add action, while "42" also hides edit, parameter
			// order and delete. 999 matches neither branch.
			if(Integer.parseInt(groupInfo.getId())>999) {

				addToFavoritesView.setVisibility(View.GONE);
			}
			else if(Integer.parseInt(groupInfo.getId())<999) {
				addToFavoritesView.setVisibility(View.GONE);
				editGroupView.setVisibility(View.GONE);
				changeParamsOrderView.setVisibility(View.GONE);
				deleteGroupView.setVisibility(View.GONE);
			}
		}
		if(section.getSectionType().equalsIgnoreCase("Custom")) {
			// A group with one parameter or none has nothing to reorder.
			if(groupInfo.getSelectedGrpParameterCount()<=1)
				changeParamsOrderView.setVisibility(View.GONE);
			removeFromFavoritesView.setVisibility(View.GONE);
			changePositionView.setVisibility(View.GONE);
		}
		if(section.getSectionType().equalsIgnoreCase("Predefined")) {
			editGroupView.setVisibility(View.GONE);
			changeParamsOrderView.setVisibility(View.GONE);
			deleteGroupView.setVisibility(View.GONE);
			removeFromFavoritesView.setVisibility(View.GONE);
			changePositionView.setVisibility(View.GONE);
		}
		if(section.getSectionType().equalsIgnoreCase("Custom")||section.getSectionType().equalsIgnoreCase("Predefined"))
		{
			// The add action is hidden when the group's id already appears among the favorites. A
			// null favorites list is treated as empty.
			MonitorSection secList = GroupUtils.findSection(sections, "Favorite");
			List<MonitorGroupInfo> favList = secList.getMonitorGroupInfos();
			if(favList==null) {
				favList = new ArrayList<>();
			}
			for (MonitorGroupInfo info: favList) {
				if (info.getId().equals(groupInfo.getId())) {
					addToFavoritesView.setVisibility(View.GONE);
					break;
				}
			}

		}
	}

	public void setListener()
	{
		addToFavoritesView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The presenter is called only when the context is a GroupHost, but the dialog is
				// dismissed either way.
				if(context instanceof GroupHost)
				{
					((GroupPresenter)((GroupHost)context).getPresenter()).addGroups(buildGroupList());
				}
				if(dialog!=null)
				{
					dialog.dismiss();
				}
			}
		});	
		removeFromFavoritesView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(context instanceof GroupHost)
				{
					((GroupPresenter)((GroupHost)context).getPresenter()).removeGroups(buildGroupList());
				}
				if(dialog!=null)
				{
					dialog.dismiss();
				}
			}
		});	
		changePositionView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Bundle bundle	=	new Bundle();
				// This flag tells ChangeOrderScreen that it was opened to reorder favorites.
				bundle.putBoolean("IsLoadedForChangeOrder", true);
				((GroupHost)context).transitionTo(ChangeOrderScreen.class, bundle);
				if(dialog!=null)
					dialog.dismiss();
			}
		});	
		editGroupView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				GroupHost	host	=	((GroupHost)context);
				Bundle bundle	=	new Bundle();
				// The "" prefix turns the id and name into strings for the Bundle.
				bundle.putString("GroupId", ""+groupInfo.getId());
				bundle.putString("GroupName", ""+groupInfo.getName());
				host.transitionTo(GroupEditScreen.class, bundle);
				if(dialog!=null)
					dialog.dismiss();
			}
		});	
		changeParamsOrderView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				GroupHost	host	=	((GroupHost)context);
				Bundle bundle	=	new Bundle();
				bundle.putString("GroupId", ""+groupInfo.getId());
				host.transitionTo(ParameterOrderScreen.class, bundle);
				if(dialog!=null)
					dialog.dismiss();
			}
		});	
		duplicateGroupView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				GroupHost	host	=	((GroupHost)context);
				Bundle bundle	=	new Bundle();
				bundle.putString("GroupId", ""+groupInfo.getId());
				bundle.putString("GroupName", groupInfo.getName());

				// The host's list is read at click time, not when setValue runs. It is passed as a
				// Serializable extra.
				customList =host.customList;
				bundle.putSerializable("customlist", customList);
				host.transitionTo(DuplicateGroupScreen.class, bundle);
				if(dialog!=null)
					dialog.dismiss();
			}
		});	
		deleteGroupView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
				// The deleter receives the group and is started, and the dialog closes right away
				// without waiting for it to finish.
				GroupDeleter updater = new GroupDeleter(context);
				updater.setValues(groupInfo);
				updater.execute();
				if(dialog!=null)
					dialog.dismiss();
			}
		});	
		cancelView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(dialog!=null)
					dialog.dismiss();
			}
		});	
	}


	
	/**
	 * Works on the list returned by getMonitorGroupInfos of the Favorite section. For Custom or
	 * Predefined it inserts the group at index 0, first dropping a lone hint entry, so [hint]
	 * becomes [G]. For Favorite it removes the first entry with a matching id. Any other type
	 * returns the list unchanged, which may be null.
	 */
	public List<MonitorGroupInfo> buildGroupList() {

		MonitorSection secList = GroupUtils.findSection(sections, "Favorite");
		List<MonitorGroupInfo> favList = secList.getMonitorGroupInfos();
		if(section.getSectionType().equalsIgnoreCase("Custom")||section.getSectionType().equalsIgnoreCase("Predefined"))
		{
			if(favList==null) {
				favList = new ArrayList<>();
			}
			if (favList.size()==1 && favList.get(0).isHint()) {
				favList.remove(0);
			}
			favList.add(0, groupInfo);
		} 
		if(section.getSectionType().equalsIgnoreCase("Favorite"))
		{
			if(favList!=null&&!favList.isEmpty())
			{
				for (MonitorGroupInfo info: favList) {
					// The loop breaks right after the removal, because continuing to iterate a
					// modified list would throw ConcurrentModificationException.
					if (groupInfo.getId().equals(info.getId())) {
						favList.remove(info);
						break;
					}
				}
			}
		}
		return 	favList;
	}
	

}
