/*
 * Fills one list row with a diagnostic session record and routes the row's clicks. The constructor
 * looks up the row's text views, keeps the menu icon's original text colors and casts the
 * listener. bindData then writes each label as a localized prefix plus the value in bold HTML,
 * shows or hides the closed-on and lock views, and sets the menu icon's color and clickability
 * from the session type. Both click handlers read the sessionData field at click time, so they
 * report whichever record was bound last.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;

public class DiagnosticSessionViewHolder extends GenericViewHolder {
	
	private TextView gdnNumber;
	private TextView createdDate;
	private TextView closedOn;
	private TextView createdName;
	private TextView createdBy;
	private TextView esn;	
	private TextView serviceModel;	
	private TextView shopWorkOrder;	
	private TextView arrow;
	private TextView menuIcon;
	private TextView lockIcon;
	private ColorStateList menuIconColors;
	Context context;
	
	private DiagnosticSessionDataOM sessionData;
			
	private DiagnosticSessionListener listener;	// Receives the menu and arrow clicks of a row.

	private String emptyText = "";
	
	/**
	 * Parameterized constructor. Looks up the views of the row.
	 *
	 * @param view the row layout.
	 * @param homescreenlistener listener for the row's clicks.
	 * */
	public DiagnosticSessionViewHolder(View view, ItemListener homescreenlistener) {
		super(view, homescreenlistener); {
			context = view.getContext();
			// Throws ClassCastException unless the listener passed in is a
			// DiagnosticSessionListener.
			listener = (DiagnosticSessionListener) homescreenlistener;
			
			gdnNumber = (TextView) view.findViewById(R.id.txtvwGDNNumber);
			createdDate = (TextView) view.findViewById(R.id.txtvwCreatedDate);
			closedOn = (TextView) view.findViewById(R.id.txtvwClosedOn);
			createdName = (TextView) view.findViewById(R.id.txtvwCreatedName);
			createdBy = (TextView) view.findViewById(R.id.txtvwCreatedBy);
			esn = (TextView) view.findViewById(R.id.txtvwESN);
			serviceModel = (TextView) view.findViewById(R.id.txtvwServiceModel);
			shopWorkOrder = (TextView) view.findViewById(R.id.txtvwShopWorkOrder);
			arrow = (TextView) view.findViewById(R.id.imgvwArrow);
			menuIcon = (TextView) view.findViewById(R.id.imgvwMenuIcon);
			lockIcon = (TextView) view.findViewById(R.id.imgvwLockIcon);
			// Saved before any bind changes the color, so a local session can get back the
			// layout's colors after an earlier bind grayed this icon.
			menuIconColors = menuIcon.getTextColors();
			
		}
	}

	/**
	 * Binds the data to UI
	 *
	 * @param object input object.
	 * @param position current row number.
	 * */
	@Override
	public void bindData(Object object, final int position) {
		sessionData = (DiagnosticSessionDataOM) object;
		
		// A null item leaves every view as it was after the previous bind.
		if (sessionData != null) {

			// Each label is the resource prefix, a space and the value inside b tags; for example,
			// a prefix ESN: and a value 123 show ESN: followed by a bold 123.
			esn.setText(Html
					.fromHtml(context.getResources().getString(
							R.string.str_ds6_esn)
						+ " "
						+ "<b>"
						+  sessionData.getESN()
						+ "</b>"));
			
			serviceModel.setText(Html
					.fromHtml(context.getResources().getString(
							R.string.str_ds6_smn)
						+ " <b>"
						+  sessionData.getSMN()
						+ "</b>"));
			gdnNumber.setText(Html.fromHtml("<b>"+sessionData.getID()+"</b>"));
			createdBy
			.setText(Html
					.fromHtml(context.getResources().getString(
							R.string.str_ds5_cell_created_by)+" <b>"+sessionData.getCreatedBy()+"</b>"));
			// getClosedOn must not return null; an empty value hides the view with GONE, so it
			// takes no room in the row.
			if(!sessionData.getClosedOn().isEmpty())
			{
				closedOn.setVisibility(View.VISIBLE);
			closedOn
					.setText(Html
							.fromHtml(context.getResources().getString(
									R.string.str_ds6_closedon)+" <b>"+sessionData.getClosedOn()+"</b>"));
			}			
			else
			{
				closedOn.setVisibility(View.GONE);	
			}
			createdDate
			.setText(Html
					.fromHtml(context.getResources().getString(
							R.string.str_ds5_cell_created_on)+" <b>"+sessionData.getCreatedOn()+"</b>"));


			shopWorkOrder
			.setText(Html
					.fromHtml(context.getResources().getString(
							R.string.str_ds5_cell_shop_work_order)+" <b>"+sessionData.getShopWorkOrder()+"</b>"));
			createdName
			.setText(Html
					.fromHtml(context.getResources().getString(
							R.string.str_ds5_cell_customer_name)+" <b>"+sessionData.getCustomerName()+"</b>"));
			
			menuIcon.setOnClickListener(new View.OnClickListener() {					
				@Override
				public void onClick(View v) {
					listener.onMenuIconClicked(sessionData.getID(), 
							sessionData.getCreatedOn(), 
							sessionData.getDiagnosticSessionState(), 
							sessionData.getDiagnosticSessionMode());
				}
			});
			
			arrow.setOnClickListener(new View.OnClickListener() {					
				@Override
				public void onClick(View v) {
					listener.onArrowClicked(sessionData.getID(), 
							sessionData.getIsLocked());
				}
			});		
			
			// The match ignores case, and getIsLocked must not return null.
			if(sessionData.getIsLocked().equalsIgnoreCase(AppConstants.SESSION_LOCKED)){
				lockIcon.setVisibility(View.VISIBLE);
			}else{
				lockIcon.setVisibility(View.GONE);
			}	
			
			// Only a LOCAL session keeps the saved colors; any other type is grayed and made
			// unclickable.
			if(	sessionData.getDiagnosticSessiontype().equalsIgnoreCase(AppConstants.LOCAL)){
				menuIcon.setVisibility(View.VISIBLE);
				menuIcon.setTextColor(menuIconColors);
			}else{
				// The graying must follow setOnClickListener above, which turns clickability back
				// on; otherwise the grayed icon would still fire onMenuIconClicked.
				menuIcon.setTextColor(ColorCompat.getColor(context,R.color.color_gray));
				menuIcon.setClickable(false);
			}

		}
	}
}
