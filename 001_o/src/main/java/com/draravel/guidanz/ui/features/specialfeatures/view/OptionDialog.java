/*
 * A dialog content view offering add, remove and reorder options for favourites, for one feature
 * picked in a ManageListActivity. setValue picks the section and child, sets the dialog title and
 * hides the options that do not apply; show then wraps this view in a new Dialog. Add and remove
 * build a new favourites list and pass it to the activity's presenter, while reorder asks the
 * activity to navigate. Each option dismisses the dialog afterwards.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IFeatureContainer;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.CommonPresenter;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class OptionDialog<T extends IFeatureContainer, U extends IFeatureChildContainer> extends LinearLayout {

	private TextView        txtvwOptionDialogCancel;
	private TextView        txtvwOptionDialogTitle;
	private TextImageCustomView	imgtxtvwAddToFavorites;
	private TextImageCustomView	imgtxtvwRemoveFromFavorites;
	private TextImageCustomView	imgtxtvwChangePositionInFavorites;
	private ManageListActivity activity;
	private List<IFeatureContainer>     sectionList;
	private IFeatureContainer           section;
	private IFeatureChildContainer  group;

	private Dialog                      dialog;

	/**
	 * setValue must still run before show, or the listeners will read a null group and section.
	 */
	public OptionDialog(ManageListActivity activity){
		super(activity);
		this.activity=activity;
		init();
		setIcon();
		setListener();
	}

	public void init(){
		inflate(activity, R.layout.option_dialog, this);

		txtvwOptionDialogCancel                 = (TextView) findViewById(R.id.txtvwOptionDialogCancel);
		txtvwOptionDialogTitle                  = (TextView) findViewById(R.id.txtvwOptionDialogTitle);
		imgtxtvwAddToFavorites                  = (TextImageCustomView) findViewById(R.id.imgtxtvwAddToFavorites);
		imgtxtvwRemoveFromFavorites             = (TextImageCustomView) findViewById(R.id.imgtxtvwRemoveFromFavorites);
		imgtxtvwChangePositionInFavorites       = (TextImageCustomView) findViewById(R.id.imgtxtvwChangePositionInFavorites);

	}

	public void setIcon(){
		imgtxtvwAddToFavorites.setImage(8853);
		imgtxtvwRemoveFromFavorites.setImage(8854);
		imgtxtvwChangePositionInFavorites.setImage(8645);
	}

	public void show(){
		// A new Dialog is made on each call, and the field keeps the latest so the listeners can
		// dismiss it; Back cancels it, but a tap outside does not.
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(this);
		dialog.show();
	}

	/**
	 * position indexes the section list and childPosition indexes that section's children; values
	 * out of range throw IndexOutOfBoundsException.
	 */
	public void setValue(List<IFeatureContainer> sectionList, int position, int childPosition){
		this.sectionList=sectionList;
		this.section=sectionList.get(position);
		this.group=(IFeatureChildContainer) section.getChildren().get(childPosition);
		setUI();
		setValidation();
	}

	public void setUI(){
		txtvwOptionDialogTitle.setText(group.getName());
	}

	@SuppressWarnings("unchecked")
	public void setValidation(){
		// In the Favorite section add is hidden; reorder is shown only with at least two
		// favourites, so 1 child hides it and 2 children show it.
		if(section.isItem("Favorite")){
			imgtxtvwAddToFavorites.setVisibility(View.GONE);
			if(section.getChildren().size()<=1){
				imgtxtvwChangePositionInFavorites.setVisibility(View.GONE);
			}else{
				imgtxtvwChangePositionInFavorites.setVisibility(View.VISIBLE);
			}
		}

		// In the All section, reorder and remove start hidden; if a favourite's name matches this
		// item, ignoring case, add is hidden and remove is shown instead.
		if(section.isItem("All")){
			imgtxtvwChangePositionInFavorites.setVisibility(View.GONE);
			imgtxtvwRemoveFromFavorites.setVisibility(View.GONE);

			List<? extends IFeatureChildContainer>  favoriteChild=InsiteUtil.findInArrayList(sectionList,"Favorite").getChildren();
			if(favoriteChild!=null){
				for (IFeatureChildContainer groupName : favoriteChild) {
					if(groupName.getName().equalsIgnoreCase(group.getName())){
						imgtxtvwAddToFavorites.setVisibility(View.GONE);
						imgtxtvwRemoveFromFavorites.setVisibility(View.VISIBLE);	
					}
				}
			}

		}

	}

	public void setListener(){
		imgtxtvwAddToFavorites.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				((CommonPresenter)activity.getPresenter()).addToFavorites(createInputForAddToFavoriteOperation());
				if(dialog != null)
					dialog.dismiss();

			}
		});

		imgtxtvwRemoveFromFavorites.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				((CommonPresenter)activity.getPresenter()).removeFromFavorites(createInputForRemoveFromFavoriteOperation());
				if(dialog != null)
					dialog.dismiss();

			}
		});

		imgtxtvwChangePositionInFavorites.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.navigateToReorderFavoritesPage(true);
				if(dialog != null)
					dialog.dismiss();

			}
		});

		txtvwOptionDialogCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog != null)
					dialog.dismiss();
			}
		});
	}

	@SuppressWarnings("unchecked")
	public List<IFeatureChildContainer> createInputForAddToFavoriteOperation(){
		// Inserts the item at index 0 of the list that the Favorite section's getChildren returns,
		// or into a new list when that is null; for example, favourites [A, B] plus C gives [C, A,
		// B].
		List<IFeatureChildContainer> favoriteList=(List<IFeatureChildContainer>) InsiteUtil.findInArrayList(sectionList,"Favorite").getChildren();
		if (favoriteList == null)
			favoriteList = new ArrayList<IFeatureChildContainer>();
		favoriteList.add(0, group);
		return favoriteList;
	}

	@SuppressWarnings("unchecked")
	public List<IFeatureChildContainer> createInputForRemoveFromFavoriteOperation(){
		// Builds a new list of every favourite whose name differs, ignoring case, from this item;
		// for example, [A, B, C] minus b gives [A, C], and every entry with a matching name is
		// dropped.
		IFeatureContainer favoriteSection=InsiteUtil.findInArrayList(sectionList,"Favorite");
		List<? extends IFeatureChildContainer> favoriteList=favoriteSection.getChildren();
		List<IFeatureChildContainer> favoriteChild = new ArrayList<IFeatureChildContainer>();
		for (IFeatureChildContainer groupName : favoriteList) {
			if(!groupName.getName().equalsIgnoreCase(group.getName())){
				favoriteChild.add(groupName);
			}
		}
		return favoriteChild;
	}
}
