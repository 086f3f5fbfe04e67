/*
 * Shows one ECM image entry in a list row and handles taps on that row. bindData stores the item,
 * writes its file name and, from the item's key/value data lines, decides which detail views
 * appear and what they read. It then switches the row between an import mode and a menu/arrow
 * mode. Click listeners are registered once in the constructor and read the stored item only when
 * tapped, so a recycled row acts on whichever item was bound last.
 */
package o;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;

import java.util.ArrayList;
import java.util.List;

public class ECMImageItemViewHolder extends GenericViewHolder {
	
	private TextView fileNameView;
	private TextView customerNameView;
	private TextView deviceNameView;
	private TextView esnView;
	private TextView serviceModelView;
	private TextView capturedView;	
	private TextView menuView;
	private TextView arrowView;
	private LinearLayout listItemLayout;
	private LinearLayout importImageLayout;
	private LinearLayout imageSummaryLayout;
	private RelativeLayout imageNameLayout;
	private ECMImageItems imageItem;
	private ImageListOwner owner;
	private List<DataLine> dataLines;



	public ECMImageItemViewHolder(View itemView, ItemListener delayIndicator) {
		super(itemView, delayIndicator);

		// The listener passed in must also be an ImageListOwner; otherwise this cast throws
		// ClassCastException while the row is being built.
		owner = (ImageListOwner) delayIndicator;
		fileNameView = (TextView) itemView.findViewById(R.id.txtvwECMImageName);
		customerNameView = (TextView) itemView.findViewById(R.id.txtvwCustomerName);
		deviceNameView = (TextView) itemView.findViewById(R.id.txtvwECMImageEquipmentName); 		
		esnView = (TextView) itemView.findViewById(R.id.txtvwEngineSerialNumber);
		serviceModelView = (TextView) itemView.findViewById(R.id.txtvwServiceModel);
		capturedView = (TextView) itemView.findViewById(R.id.txtvwDate);			
		menuView = (TextView) itemView.findViewById(R.id.imgvwECMImageMenu);
		arrowView = (TextView) itemView.findViewById(R.id.imgvwECMImageArrow);
		listItemLayout = (LinearLayout) itemView.findViewById(R.id.layoutV2ListItem);
		importImageLayout = (LinearLayout) itemView.findViewById(R.id.layoutImportImage);
		imageSummaryLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutImageSummary);
		imageNameLayout = (RelativeLayout) itemView.findViewById(R.id.layoutECMImageName);
		// Listeners are attached only here, not in bindData, because they read imageItem at tap
		// time and so follow every rebind without being registered again.
		setupClickListeners();
	}

	/**
	 * Bind the data to the views
	 */
	@Override
	public void bindData(Object data, int position) {
		imageItem = (ECMImageItems) data;
		dataLines = new ArrayList<>();
		fileNameView.setText(imageItem.getFileName());
		dataLines = imageItem.getDataLines();

		// With no data lines, the device and detail views keep whatever visibility and text they
		// already had.
		if (dataLines.isEmpty() == false) {
			if (imageItem.getDeviceName() != null) {
				if (imageItem.getDeviceName().isEmpty() == false) {
					deviceNameView.setVisibility(View.VISIBLE);
					deviceNameView.setText(Html.fromHtml("<b>"
							+ imageItem.getDeviceName() + "</b>"));
				} else {
					deviceNameView.setVisibility(View.GONE);
				}
			} else {
				deviceNameView.setVisibility(View.GONE);
			}
			// All four detail views are hidden first so that only keys present in this item's
			// lines reappear; a recycled row would otherwise keep the previous item's details.
			customerNameView.setVisibility(View.GONE);
			esnView.setVisibility(View.GONE);
			serviceModelView.setVisibility(View.GONE);
			capturedView.setVisibility(View.GONE);
			for (int i = 0; i < dataLines.size(); i++) {
				// Keys must match these strings exactly, and unknown keys are skipped. If a key
				// occurs twice, the later line overwrites the earlier text.
				switch (dataLines.get(i).getKey()) {
				case "Customer Name":
					customerNameView.setVisibility(View.VISIBLE);
					customerNameView.setText(Html
							.fromHtml(ResourceStrings.getString(R.string.str_tab1_customer_name_label_text)
									+ " <b>"
									+ dataLines.get(i).getValue() + "</b>"));
					break;				

				case "ESN":
					// An empty ESN is still shown, with 0 as its value, while an empty service
					// model or capture value hides its view instead.
					if (dataLines.get(i).getValue().isEmpty()) {
						esnView.setVisibility(View.VISIBLE);
						esnView.setText(Html
								.fromHtml(ResourceStrings.getString(R.string.str_tab1_esn_label_text)
										+ " <b>"+0+"</b>"));
					} else {
						esnView.setVisibility(View.VISIBLE);
						esnView.setText(Html
								.fromHtml(ResourceStrings.getString(R.string.str_tab1_esn_label_text)
										+ " <b>"
										+ dataLines.get(i).getValue() + "</b>"));
					}
					break;

				case "Service Model":
					if (dataLines.get(i).getValue().isEmpty()) {
						serviceModelView.setVisibility(View.GONE);
					} else {
						serviceModelView.setVisibility(View.VISIBLE);
						serviceModelView
								.setText(Html.fromHtml(ResourceStrings.getString(R.string.str_r12_serviceSort)
										+ " <b>"
										+ dataLines.get(i).getValue()
										+ "</b>"));
					}
					break;

				case "Captured":
					if (dataLines.get(i).getValue().isEmpty()) {
						capturedView.setVisibility(View.GONE);
					} else {
						// A value that already contains the captured label is shown bold as it is;
						// any other value gets the label prefixed, so "X" becomes the label
						// followed by a bold "X".
						if (dataLines.get(i).getValue()
								.contains(ResourceStrings.getString(R.string.str_v2_captured))) {
							capturedView.setVisibility(View.VISIBLE);
							capturedView.setText(Html
									.fromHtml("<b>"
											+ dataLines.get(i).getValue()
											+ "</b>"));
						} else {
							capturedView.setVisibility(View.VISIBLE);
							capturedView.setText(Html
									.fromHtml(ResourceStrings.getString(R.string.str_v2_captured)+ " <b>"
											+ dataLines.get(i).getValue()
											+ "</b>"));
						}
					}
					break;
				}
			}
		}

		// Bind to different layouts based on importImage flag
		if (imageItem.isImageImportToN4()) {
			// INVISIBLE keeps the menu's space in the row, so the layout does not shift between
			// modes, while the arrow is removed entirely.
			menuView.setVisibility(View.INVISIBLE);
			arrowView.setVisibility(View.GONE);
			importImageLayout.setVisibility(View.VISIBLE);

			// In import mode a tap on the row returns the file name under "ECMImageName" with
			// result code 101 and closes the list. The row's context must be an ImageListActivity.
			listItemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ImageListActivity activity = (ImageListActivity) v.getContext();
					Intent intent = new Intent();
					intent.putExtra("ECMImageName", imageItem.getFileName());
					activity.setResult(101, intent);
					activity.finish();					
				}
			});
		} else {
			menuView.setVisibility(View.VISIBLE);
			arrowView.setVisibility(View.VISIBLE);
			importImageLayout.setVisibility(View.GONE);
		}
		if (imageItem.isImageImportToN4()) {
			arrowView.setVisibility(View.GONE);
		} else {
			arrowView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Add click listeners
	 */
	public void setupClickListeners() {

		menuView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The item is recorded as the activity's selected image before the actions menu is
				// built from the same item.
				ImageListActivity pageOwner = (ImageListActivity) owner;
				pageOwner.setSelectedImage(imageItem);
				ImageActionsMenu actions = new ImageActionsMenu(pageOwner);
				actions.setValues(imageItem);
				actions.setUI();
				actions.show();

			}
		});

		imageNameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickItem(v);
			}
		});
		imageSummaryLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickItem(v);
			}
		});
	}

	/**
	 * Opening an image goes through these checks in order: a running diagnostic test blocks it,
	 * running work is completed, and the connection state then picks the open path.
	 */
	private void onClickItem(View v){
		ImageListActivity pageOwner = (ImageListActivity) owner;
		ImageListActivity activity = (ImageListActivity) v.getContext();
		// While a diagnostic test is running, an alert naming the active feature is shown and
		// nothing is opened.
		if (FeatureState.getInstance().isDiagnosticTestInProgress()) {
			// Diagnostic test is in progress
			AlertMessageDialogFragment.show(
					activity.getString(R.string.str_multi_feature_DT_in_Progress),
					String.format(
							activity
									.getString(R.string.str_multi_feature_DT_message),
							FeatureState
									.getInstance().getActiveFeatureName()),
					activity.getString(R.string.str_f5_ok), activity);
			return;
		}
		// Complete whatever is still running before the image is opened
		if (FeatureState.getInstance()
				.isSequenceRunning()) {
			((ImageListPresenter)activity.getPresenter()).completeSequence();
		}
		// The sequence check comes before the operation check, so when both are running the
		// sequence is completed first.
		if (FeatureState.getInstance().isOperationRunning()) {
			((ImageListPresenter)activity.getPresenter()).completeOperation();
		}

		// With a live connection whose adapter link has not been lost, the image is opened through
		// ImageOpenAction. Otherwise the presenter opens it using only the image id.
		if ((pageOwner.getGetCurrentState().getConnected())
				&& (!pageOwner.getGetCurrentState()
						.getConnectionToAdapterLost())) {
			ImageOpenAction actions = new ImageOpenAction(
					pageOwner);
			actions.setValues(imageItem);
			actions.execute();
		} else {
            ((ImageListPresenter) activity.getPresenter()).openImage(imageItem.getECMImageId());
		}
	}
}
