/*
 * Shows a popup for one child item inside a parent group, offering add to favorites, remove from
 * favorites, change position and cancel. The constructor inflates the layout, sets the button
 * icons and wires the listeners. setValue must then be called with the parent list and indices,
 * because the title, the visibility rules and the click handlers all read the parent and item it
 * stores. Add and remove build a favorites list and pass it to the host activity's presenter.
 * Change position only sets a flag on the activity, and every action closes the dialog once show
 * has created it.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.ArrayList;
import java.util.List;

public class OptionDialogView<T extends ParentItem, U extends ChildItem> extends LinearLayout{

	/**
	 * Supplies the presenter for the add and remove handlers and receives the change-position
	 * flag; its presenter is cast to ReorderPresenter.
	 */
	private HostActivity activity;
	
	private ImageTextView addToFavoritesButton;
	private ImageTextView removeFromFavoritesButton;
	private ImageTextView changePositionButton;
	private TextView cancelText;
	private TextView titleText;
	
	/**
	 * selectedItem, parents and selectedParent stay null until setValue runs.
	 */
	private ChildItem selectedItem;
	/**
	 * Null until show is called, which is why each handler checks it before dismissing.
	 */
	private Dialog dialog;

	private List<ParentItem> parents;
	private ParentItem selectedParent;
	
	public OptionDialogView(HostActivity activity) {
		super(activity);
		this.activity = activity;
		inflateViews();
		setIcon();
		setListener();
	}

	public void inflateViews(){
		inflate(activity, R.layout.option_dialog, this);
		
		cancelText = (TextView)findViewById(R.id.txtvwOptionDialogCancel);
		titleText = (TextView)findViewById(R.id.txtvwOptionDialogTitle);
		
		addToFavoritesButton = (ImageTextView)findViewById(R.id.imgtxtvwAddToFavorites);
		removeFromFavoritesButton = (ImageTextView)findViewById(R.id.imgtxtvwRemoveFromFavorites);
		changePositionButton = (ImageTextView)findViewById(R.id.imgtxtvwChangePositionInFavorites);
	}
	
	/**
	 * set up the icon beside the every one button for Add, remove and change position
	 */
	
	public void setIcon(){
		addToFavoritesButton.setImage(8853);
		removeFromFavoritesButton.setImage(8854);
		changePositionButton.setImage(8645);
	}
	
	/**
	 * Builds a new Dialog on each call with this view as its content; the back key cancels it but
	 * a touch outside does not.
	 */
	public void show() {
	
		dialog = new Dialog(activity);
		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(this);
		dialog.show();
	}
	
	/**
	 * Both indices must be in range or get throws; setValue(list, 1, 0) selects the first child of
	 * the second parent. setUI and setValidation run last because both read the fields set here.
	 */
	public void setValue(List<ParentItem> parents, int parentIndex, int childIndex){
		
	
		this.parents = parents;
		this.selectedParent = parents.get(parentIndex);
		this.selectedItem = (ChildItem) selectedParent.getChildren().get(childIndex);
				
		setUI();
		setValidation();
	}
	
	public void setUI(){
	
		titleText.setText(selectedItem.getName());
	}
	
	public void setValidation(){
		
		/* if the item is present in Favorite parent Hide the AddToFavorites button 
		 * Only allows the remove and Move button
		 * if only one item left hide the move button
		 */
		if(selectedParent.isItem("Favorite")){
			
			addToFavoritesButton.setVisibility(View.GONE);
			
			// With one favorite or none there is nothing to reorder, so the move button is hidden;
			// with two or more it is shown.
			if(selectedParent.getChildren().size() <= 1){
				changePositionButton.setVisibility(View.GONE);
			}
			else{
				changePositionButton.setVisibility(View.VISIBLE);
			}
		}
		/* if the item is present in All parent, Hide the RemoveFromFavorites button and change position button*/
		
		if(selectedParent.isItem("All")){
			changePositionButton.setVisibility(View.GONE);
			removeFromFavoritesButton.setVisibility(View.GONE);
			
			/* If the item is present in Favorite parent hide the Add button and only allow remove button to exist*/
			ParentItem favorites = ItemFinder.find(parents, "Favorite");
			List<ChildItem> favoriteChildList = favorites.getChildren();
			if(favoriteChildList != null){
				for(ChildItem favoriteChild: favoriteChildList){
					if(favoriteChild.getName().equalsIgnoreCase(selectedItem.getName())){
						addToFavoritesButton.setVisibility(View.GONE);
						removeFromFavoritesButton.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
	
	/**
	 * click listener for Add to favorite, change position, remove from favorites and cancel
	 */
	public void setListener(){
		
		addToFavoritesButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				ReorderPresenter reorderPresenter = (ReorderPresenter) activity.getPresenter();
				// Passes the favorites with the selected item placed first.
				reorderPresenter.addToFavorites(getFavoriteChildren());
				if(dialog != null){
					dialog.dismiss();
				}
			}
		});
		
		removeFromFavoritesButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				ReorderPresenter reorderPresenter = (ReorderPresenter) activity.getPresenter();
				reorderPresenter.removeFromFavorites(getOtherChildren());
				if(dialog != null){
					dialog.dismiss();
				}
			}
		});
		
		changePositionButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Only sets the flag on the activity; no reordering starts here.
				activity.setChangePosition(true);
				if(dialog != null){
					dialog.dismiss();
				}
			}
		});
		
		cancelText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(dialog != null){
					dialog.dismiss();
				}
				
			}
		});
		
	}
	
	/**
	 * Takes the Favorite parent's child list, or a new empty list when it is null, inserts the
	 * selected item at index 0 and returns it. Favorites [B, C] with A selected give [A, B, C].
	 */
	public List<ChildItem> getFavoriteChildren(){
		ParentItem favorite = ItemFinder.find(parents, "Favorite");
		List<ChildItem> children = favorite.getChildren();
		if(children == null){
			children = new ArrayList<ChildItem>();
		}
		children.add(0, selectedItem);
		return children;
	}
	
	/**
	 * Builds a new list of each favorite whose name differs from the selected item's, ignoring
	 * case. Favorites [A, B, C] with "b" selected give [A, C]; every entry sharing that name is
	 * dropped.
	 */
	public List<ChildItem> getOtherChildren(){
		ParentItem favorite = ItemFinder.find(parents, "Favorite");
		List<ChildItem> children = new ArrayList<ChildItem>();
		for(ChildItem child : (List<ChildItem>) favorite.getChildren()){
			if(!child.getName().equalsIgnoreCase(selectedItem.getName())){
				children.add(child);
			}
		}
		return children;
	}
}
