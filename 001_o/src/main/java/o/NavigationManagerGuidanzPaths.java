/*
 * Binds one EditValueData entry into a list row. The row shows the entry's indentation and
 * separator style, a parent or child name header, and one of three value panels (toggle,
 * primitive/string/date, or selection), each with previous-value text and optional links. The
 * constructor looks up every child view once, and bindData then sets visibility, text and margins
 * from the bound entry. Link clicks are forwarded to the host passed in as the DelayIndicator: the
 * edit and discard links call GenericViewHolder methods on it, and the multimodule link casts it
 * to CustomActivity to open a dialog.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.model.EditValueData;

public class NavigationManagerGuidanzPaths extends com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder {

	private RelativeLayout relativeLayout;
	private LinearLayout mainView;
	private LinearLayout separatorInner;
	private Context context;
	RelativeLayout aimLayout;
	View separator;
	private LinearLayout primitiveLayout;
	private LinearLayout toggleLayout;
	private LinearLayout selectionLayout;
	private LinearLayout featureStateLayout;
	private LinearLayout toggleButtonLayout;

	private LinearLayout linksLayout;

	private TextView ffsNameText;
	private TextView moduleNameText;
	private TextView multimoduleLinkText;
	private TextView toggleStatusText;
	private TextView primitivePrevValueText;
	private TextView linkEditText;
	private TextView linkDiscardText;
	private TextView primitiveValueText;
	private TextView selectionPrevValueText;
	private ToggleController toggleController;

	private Button toggleLeftButton;
	private Button toggleRightButton;

	private EditText selectionEditText;

	private EditValueData valueData;
	private GenericViewHolder host;
	/**
	 * The indicator must also be an o.GenericViewHolder, or the cast below throws
	 * ClassCastException. That cast host is what the link click handlers call.
	 */
	public NavigationManagerGuidanzPaths(View itemView, DelayIndicator indicator) {
		super(itemView, indicator);
		host  = (GenericViewHolder) indicator;
		context = itemView.getContext();
		aimLayout = (RelativeLayout)itemView.findViewById(R.id.layoutAim);
		mainView = (LinearLayout)itemView.findViewById(R.id.layoutMainView);
		separator = (View)itemView.findViewById(R.id.viewSeparator);
		separatorInner = (LinearLayout)itemView.findViewById(R.id.viewSeparatorInner);
		primitiveLayout = (LinearLayout)itemView.findViewById(R.id.layoutPrimitiveType);
		toggleLayout = (LinearLayout)itemView.findViewById(R.id.layoutToggleType);
		selectionLayout = (LinearLayout)itemView.findViewById(R.id.layoutSelectionType);
		featureStateLayout = (LinearLayout)itemView.findViewById(R.id.layoutFeatureState);
		toggleButtonLayout = (LinearLayout)itemView.findViewById(R.id.layoutToggleBtn);
		linksLayout = (LinearLayout)itemView.findViewById(R.id.layoutLinks);

		ffsNameText = (TextView)itemView.findViewById(R.id.textvwFFSName);
		moduleNameText = (TextView)itemView.findViewById(R.id.txtvwModuleName);
		multimoduleLinkText = (TextView)itemView.findViewById(R.id.txtvwMultimoduleLink);
		toggleStatusText = (TextView)itemView.findViewById(R.id.txtvwToggleStatus);

		primitivePrevValueText = (TextView)itemView.findViewById(R.id.txtvwPrimitivePrevValue);
		linkEditText = (TextView)itemView.findViewById(R.id.txtvwLinkEdit);
		linkDiscardText = (TextView)itemView.findViewById(R.id.txtvwLinkDiscard);

		toggleLeftButton = (Button)itemView.findViewById(R.id.toggleBtnLeft);
		toggleRightButton = (Button)itemView.findViewById(R.id.toggleBtnRight);
		// Wraps the toggle button row. bindData uses select(0) for the enabled side and select(1)
		// for the other side.
		toggleController = new ToggleController(itemView.findViewById(R.id.layoutToggleBtn));

		primitiveValueText = (TextView)itemView.findViewById(R.id.txtvwPrimitiveValue);
		selectionPrevValueText = (TextView)itemView.findViewById(R.id.txtvwSelectionPrevValue);
		selectionEditText = (EditText)itemView.findViewById(R.id.selectionEdtTxt);


	}

	@Override
	public void bindData(Object data, int position) {

		// The data must be an EditValueData, or this cast throws ClassCastException. The field
		// keeps the entry so the click handlers set below read it when clicked.
		valueData = (EditValueData) data;

		// An indented row gets a 100-pixel left margin (setMargins takes pixels) and chooses the
		// full-width or inner separator by isFullLineRequired. The else branch resets the margin
		// to 0 because the layout params stay on mainView between binds, so an earlier indent
		// would otherwise remain.
		if(valueData.isSpaceRequired()){
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mainView.getLayoutParams();
			params.setMargins(100,0,0,0);
			mainView.setLayoutParams(params);
			if(valueData.isFullLineRequired()){
				separator.setVisibility(View.VISIBLE);
				separatorInner.setVisibility(View.GONE);
			} else {
				separator.setVisibility(View.GONE);
				separatorInner.setVisibility(View.VISIBLE);
			}



		} else {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mainView.getLayoutParams();
			params.setMargins(0,0,0,0);
			mainView.setLayoutParams(params);
			separator.setVisibility(View.VISIBLE);
			separatorInner.setVisibility(View.GONE);
		}

		// With a parent, the selection, toggle and primitive-previous views are hidden first; the
		// value-type branch below may show the selection or toggle layout again. Only LINEAR and
		// MULTIMODULE set the header views here, and any other type leaves them as they were.
		if(valueData.isParentAvailable()) {
			selectionLayout.setVisibility(View.GONE);
			primitivePrevValueText.setVisibility(View.GONE);
			toggleLayout.setVisibility(View.GONE);
			if(valueData.getValueType().equalsIgnoreCase("LINEAR")) {
				moduleNameText.setVisibility(View.GONE);
				ffsNameText.setVisibility(View.VISIBLE);
				ffsNameText.setText(valueData.getParentParameterName());
				featureStateLayout.setVisibility(View.GONE);
				multimoduleLinkText.setVisibility(View.GONE);
			} else if(valueData.getValueType().equalsIgnoreCase("MULTIMODULE")) {
				moduleNameText.setVisibility(View.VISIBLE);
				ffsNameText.setVisibility(View.GONE);
				moduleNameText.setText(valueData.getParentParameterName());
				// Html.fromHtml with <u> renders the link line underlined, so it reads as a link.
				multimoduleLinkText.setText(Html.fromHtml("<u>"+valueData.getLinkLine()+"</u>"));
				multimoduleLinkText.setVisibility(View.VISIBLE);
				featureStateLayout.setVisibility(View.GONE);
			}
		} else {
			// Without a parent, the header shows the child parameter name and the feature-state
			// section.
			moduleNameText.setVisibility(View.GONE);
			multimoduleLinkText.setVisibility(View.GONE);
			featureStateLayout.setVisibility(View.VISIBLE);
			ffsNameText.setVisibility(View.VISIBLE);
			ffsNameText.setText(valueData.getChildParameterName());
		}

		// The links row is hidden by default and shown only by a value branch whose getLinks() is
		// non-null. Index 0 is then the discard link and index 1 the edit link, so a list with
		// fewer than two entries throws IndexOutOfBoundsException.
		linksLayout.setVisibility(View.GONE);
		if(valueData.getValueType().toString().equalsIgnoreCase("TOGGLE")) {
			selectionLayout.setVisibility(View.GONE);
			primitiveLayout.setVisibility(View.GONE);
			toggleLayout.setVisibility(View.VISIBLE);
			// Both buttons are disabled, so the toggle only displays the state. A state exactly
			// equal to "ENABLED" (case-sensitive, unlike the type checks) selects index 0 and sets
			// the on label; any other state selects 1 and sets the off label.
			toggleLeftButton.setEnabled(false);
			toggleRightButton.setEnabled(false);
			toggleLeftButton.setBackgroundResource(R.drawable.toggle_selector_left);
			toggleRightButton.setBackgroundResource(R.drawable.toggle_selector_right);

			if(valueData.getState().equals("ENABLED")) {
				toggleController.select(0);
				toggleController.setOnLabel(valueData.getDisplayValue());
			} else {
				toggleController.select(1);
				toggleController.setOffLabel(valueData.getDisplayValue());
			}

			if(valueData.getLinks() != null){
				linksLayout.setVisibility(View.VISIBLE);
				linkDiscardText.setText(Html.fromHtml("<u>"+valueData.getLinks().get(0).getLinkText()+"</u>"));
				linkEditText.setText(Html.fromHtml("<u>"+valueData.getLinks().get(1).getLinkText()+"</u>"));

			}

			// An empty previous value shows the trimmed "previously blank" string. Otherwise the
			// text is the "previously" string, a space and the previous value, with no unit for
			// toggles.
			if(valueData.getPreviousDisplayValue().equals("")) {
				toggleStatusText.setText(StringResources.getString(R.string.str_h4_previously_blank_text).trim());
			} else {
				toggleStatusText.setText(context.getResources().getString(R.string.str_h4_previously_text) + " " + valueData.getPreviousDisplayValue());
			}

		} else if(valueData.getValueType().toString().equalsIgnoreCase("PRIMITIVE") || valueData.getValueType().toString().equalsIgnoreCase("STRING") || valueData.getValueType().toString().equalsIgnoreCase("DATE_TYPE")) {
			selectionLayout.setVisibility(View.GONE);
			primitiveLayout.setVisibility(View.VISIBLE);
			toggleLayout.setVisibility(View.GONE);
			primitiveValueText.setText(valueData.getDisplayValue()+ " " +valueData.getDisplayUnit());

			if(valueData.getPreviousDisplayValue().equals("")) {
				primitivePrevValueText.setText(StringResources.getString(R.string.str_h4_previously_blank_text).trim());
			} else {
				// Unlike the toggle text, this adds the unit; for example previous "15" with unit
				// "km" gives "<previously text> 15 km".
				primitivePrevValueText.setText(context.getResources().getString(R.string.str_h4_previously_text) + " " + valueData.getPreviousDisplayValue() + " " + valueData.getDisplayUnit());
			}

			if(valueData.getLinks() != null){
				linksLayout.setVisibility(View.VISIBLE);
				linkDiscardText.setText(Html.fromHtml("<u>"+valueData.getLinks().get(0).getLinkText().toString()+"</u>"));
				linkEditText.setText(Html.fromHtml("<u>"+valueData.getLinks().get(1).getLinkText().toString()+"</u>"));

			}
		} else if(valueData.getValueType().toString().equalsIgnoreCase("SELECTION")) {
			selectionLayout.setVisibility(View.VISIBLE);
			primitiveLayout.setVisibility(View.GONE);
			toggleLayout.setVisibility(View.GONE);
			// The value sits in an EditText with a transparent background, so it looks like plain
			// text.
			selectionEditText.setBackgroundColor(Color.TRANSPARENT);
			selectionEditText.setText(valueData.getDisplayValue()+"");
			if(valueData.getPreviousDisplayValue().equals("")) {
				selectionPrevValueText.setText(StringResources.getString(R.string.str_h4_previously_blank_text).trim());
			} else {
				selectionPrevValueText.setText(context.getResources().getString(R.string.str_h4_previously_text) + " " + valueData.getPreviousDisplayValue()+" "+valueData.getDisplayUnit());
			}

			if(valueData.getLinks() != null){
				linksLayout.setVisibility(View.VISIBLE);
				linkDiscardText.setText(Html.fromHtml("<u>"+valueData.getLinks().get(0).getLinkText()+"</u>"));
				linkEditText.setText(Html.fromHtml("<u>"+valueData.getLinks().get(1).getLinkText()+"</u>"));

			}
		}



		// Handlers are set again on each bind and read the valueData field when clicked, so they
		// act on the most recently bound entry. The edit link navigates with links.get(1)'s
		// target, DID, FFS id converted to a string, and module id.
		linkEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				host.navigate(valueData.getLinks().get(1).getNavigateTo(),valueData.getLinks().get(1).getDID(),valueData.getLinks().get(1).getLinkFFSID()+"",valueData.getLinks().get(1).getLinkModuleID());
			}
		});

		linkDiscardText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The discard link uses links.get(0)'s DID and module id together with the child
				// parameter name.
				host.openLink(valueData.getLinks().get(0).getDID(),valueData.getLinks().get(0).getLinkModuleID(),valueData.getChildParameterName());
			}
		});

		multimoduleLinkText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The message is the dialog description string formatted with the parent parameter
				// name. The host must be a CustomActivity, or the cast throws ClassCastException
				// when clicked.
				String message = StringResources.getString(R.string.str_h4f_dialog_desc,valueData.getParentParameterName());
				((CustomActivity)host).openDialog("", valueData.getModuleId(), "DiscardAll", message);
			}
		});

		// This runs after every branch, so the discard link stays hidden whatever the value type,
		// even when the links row is shown; nothing in bindData shows it again.
		linkDiscardText.setVisibility(View.GONE);

	}
}
