/*
 * Binds one ECM image entry of a searchable list to its row views and wires the row's taps.
 * bindData stores the item in mItem and fills the name, device and detail lines from the item's
 * key/value data lines. The listeners are set once in the constructor and read mItem when tapped,
 * so they act on the item bound most recently. Tapping the menu opens a file options dialog.
 * Tapping the name or summary either asks for confirmation or connects at once, depending on the
 * activity's connection state. Items flagged for import instead make the whole row return the file
 * name to the calling activity.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V2ECMImageListPresenter;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class V2ViewHolder extends GenericViewHolder {

	/**
	 * The same observer given to the base class, kept with the narrower type; the click handlers
	 * later cast it to V2ECMImageListActivity, so the observer has to be that activity.
	 */
	private IECMImageListObserver iECMImageListObserver;
	private ECMImageItems mItem;
	private List<DataLine> elementList;
	private TextView txtvwECMImageName,
			txtvwCustomerName,
			txtvwECMImageEquipmentName,
			txtvwServiceModel,
			txtvwDate,
			txtvwEngineSerialNumber;// esn
	private TextView imgvwECMImageMenu, imgvwECMImageArrow;
	private LinearLayout layoutV2ListItem, layoutImportImage, linearLayoutImageSummary;
	private RelativeLayout layoutECMImageName;

	public V2ViewHolder(View itemView, IDataObserver iDataObserver) {
		super(itemView, iDataObserver);
		iECMImageListObserver = (IECMImageListObserver) iDataObserver;

		txtvwECMImageName = (TextView) itemView
				.findViewById(R.id.txtvwECMImageName);
		txtvwCustomerName = (TextView) itemView
				.findViewById(R.id.txtvwCustomerName);
		txtvwECMImageEquipmentName = (TextView) itemView
				.findViewById(R.id.txtvwECMImageEquipmentName);
		txtvwEngineSerialNumber = (TextView) itemView
				.findViewById(R.id.txtvwEngineSerialNumber);
		txtvwServiceModel = (TextView) itemView
				.findViewById(R.id.txtvwServiceModel);
		txtvwDate = (TextView) itemView.findViewById(R.id.txtvwDate);
		imgvwECMImageMenu = (TextView) itemView
				.findViewById(R.id.imgvwECMImageMenu);
		imgvwECMImageArrow = (TextView) itemView
				.findViewById(R.id.imgvwECMImageArrow);
		layoutV2ListItem = (LinearLayout) itemView
				.findViewById(R.id.layoutV2ListItem);
		layoutImportImage = (LinearLayout) itemView
				.findViewById(R.id.layoutImportImage);
		linearLayoutImageSummary = (LinearLayout) itemView
				.findViewById(R.id.linearLayoutImageSummary);
		layoutECMImageName = (RelativeLayout)itemView.findViewById(R.id.layoutECMImageName);
		// Runs after every lookup above because setListener dereferences the menu, name and
		// summary views.
		setListener();
	}

	@Override
	public void bindData(Object dataObject, int position) {

		mItem = (ECMImageItems) dataObject;
		elementList = new ArrayList<>();
		txtvwECMImageName.setText(mItem.getFileName());
		/*
		 * Device name and file name are shown by default.
		 * Where a field is empty, its text line is hidden.
		 */

		elementList = mItem.getDataLines();

		// Only when the item carries data lines are the detail views reset. All four labelled
		// lines start hidden, and the loop below shows just those whose key is present with a
		// non-empty value, so a key missing from the list leaves its line hidden.
		if (!elementList.isEmpty()){
			txtvwECMImageEquipmentName.setVisibility(View.VISIBLE);
			// A null or empty device name hides the equipment line instead of showing blank text.
			if(mItem.getDeviceName() != null && !mItem.getDeviceName().isEmpty())
				txtvwECMImageEquipmentName.setText(mItem.getDeviceName());
			else
				txtvwECMImageEquipmentName.setVisibility(View.GONE);
			txtvwCustomerName.setVisibility(View.GONE);
			txtvwEngineSerialNumber.setVisibility(View.GONE);
			txtvwServiceModel.setVisibility(View.GONE);
			txtvwDate.setVisibility(View.GONE);


			//parsing all key values of the file details
			for ( int i = 0; i < elementList.size() ; i++) {

				//hide whole text view if value is not available

				switch (elementList.get(i).getKey()) {

					// Keys are matched by exact text, and a data line with any other key is
					// ignored; each shown value gets its label and a space in front, e.g. a value
					// X becomes label + " " + X.
					case "Customer Name":

						if (elementList.get(i).getValue().isEmpty())
						{
							txtvwCustomerName.setVisibility(View.GONE);
						}
						else {
							txtvwCustomerName.setVisibility(View.VISIBLE);
							txtvwCustomerName.setText(StringProvider.getString(R.string.str_tab1_customer_name_label_text)
									+" "+ elementList.get(i).getValue());
						}
						break;
					case "ESN":

						if (elementList.get(i).getValue().isEmpty())
						{
							txtvwEngineSerialNumber.setVisibility(View.GONE);
						}
						else {
							txtvwEngineSerialNumber.setVisibility(View.VISIBLE);
							txtvwEngineSerialNumber.setText(StringProvider.getString(R.string.str_tab1_esn_label_text)
									+" "+ elementList.get(i).getValue());
						}
						break;
					case "Service Model":
						if (elementList.get(i).getValue().isEmpty())
						{
							txtvwServiceModel.setVisibility(View.GONE);
						}
						else {
							txtvwServiceModel.setVisibility(View.VISIBLE);
							txtvwServiceModel.setText(StringProvider.getString(R.string.str_r12_serviceSort)
									+" "+ elementList.get(i).getValue());
						}
						break;
					// A captured value may already include the captured label: if it contains the
					// label it is shown unchanged, otherwise the label and a space are prepended,
					// so the label is not shown twice.
					case "Captured":

						//Checking "Captured" value in txtvwDate field if empty hide else show

						if (elementList.get(i).getValue().isEmpty()) {
							txtvwDate.setVisibility(View.GONE);
						}
						else {
							if(elementList.get(i).getValue().contains(StringProvider.getString(R.string.str_v2_captured)))

							{
								txtvwDate.setVisibility(View.VISIBLE);
								txtvwDate.setText(elementList.get(i).getValue());
							}
							else {
								txtvwDate.setVisibility(View.VISIBLE);
								txtvwDate.setText(StringProvider.getString(R.string.str_v2_captured)+" "+elementList.get(i).getValue());
							}
						}
						break;
				}
			}
		}

		// Import rows make the menu INVISIBLE so it still takes its space, remove the arrow and
		// show the import section; a tap anywhere on the row ends the list activity with result
		// code 101 and the file name in the ECMImageName extra.
		if (mItem.isImageImportToN4()) {
			imgvwECMImageMenu.setVisibility(View.INVISIBLE);
			imgvwECMImageArrow.setVisibility(View.GONE);
			layoutImportImage.setVisibility(View.VISIBLE);
			layoutV2ListItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					V2ECMImageListActivity iECMImageListActivity = (V2ECMImageListActivity) v
							.getContext();
					Intent intent = new Intent();
					intent.putExtra("ECMImageName",mItem.getFileName());
					iECMImageListActivity.setResult(101, intent);
					iECMImageListActivity.finish();

				}
			});
		} else {
			imgvwECMImageMenu.setVisibility(View.VISIBLE);
			imgvwECMImageArrow.setVisibility(View.VISIBLE);
			layoutImportImage.setVisibility(View.GONE);

		}
	}

	/**
	 * Set all listeners here
	 */
	public void setListener() {

		// Records the tapped item as the activity's selection, then builds the options dialog and
		// fills it, lays it out and shows it, in that order.
		imgvwECMImageMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Prepare file options dialog
				V2ECMImageListActivity iECMImageListActivity = (V2ECMImageListActivity) iECMImageListObserver;
				iECMImageListActivity.setSelectedECMItem(mItem);

				V2CFileOptionsDialog mV2FileOptionsDialog = new V2CFileOptionsDialog(
						iECMImageListActivity);
				mV2FileOptionsDialog.setValues(mItem);
				mV2FileOptionsDialog.setUI();
				mV2FileOptionsDialog.show();
			}
		});
		layoutECMImageName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				connectToImage(v);
			}
		});
		linearLayoutImageSummary.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				connectToImage(v);
			}
		});
	}
	/**
	 * With a live connection (connected and the adapter link not lost), a guard dialog asks before
	 * switching to this image; otherwise the presenter is told to connect to the item's image id
	 * directly.
	 */
	private void connectToImage(View v) {
		V2ECMImageListActivity v2ECMImageListActivity = (V2ECMImageListActivity) iECMImageListObserver;

		if(v2ECMImageListActivity.getGetCurrentState().getConnected() && !v2ECMImageListActivity.getGetCurrentState().getConnectionToAdapterLost())
		{
			V2bConnectToECMImageGuardDialog v2bConnectToECMImageGuardDialog = new V2bConnectToECMImageGuardDialog(v2ECMImageListActivity);
			v2bConnectToECMImageGuardDialog.setValues(mItem);
			v2bConnectToECMImageGuardDialog.show();
		}
		else
		{
			// In this branch the activity comes from the tapped view's context rather than from
			// the observer field.
			V2ECMImageListActivity iECMImageListActivity = (V2ECMImageListActivity) v.getContext();

			V2ECMImageListPresenter v2ECMImageListPresenter = (V2ECMImageListPresenter) iECMImageListActivity.getPresenter();
			v2ECMImageListPresenter.connectToECMImage(mItem.getECMImageId());
		}
	}
}
