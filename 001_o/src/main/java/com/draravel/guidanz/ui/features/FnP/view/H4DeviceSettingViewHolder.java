/*
 * Renders one EditValueData row of a settings-review list and routes its link taps back to the
 * screen that owns the list. The constructor looks up every child view once. bindData then does
 * the per-row work: it sets the indent and the separator, shows either a header name or a child
 * parameter name, and shows one value layout chosen by the value type. It also fills the
 * previous-value text and attaches the edit, discard and multimodule click handlers. The observer
 * passed in must implement IH4aSaveEngineSettingObserver, and the multimodule tap also needs it to
 * be an H4aSaveEngineSettingsActivity.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.EditValueData;
import com.draravel.guidanz.ui.features.FnP.model.LinkData;
import com.draravel.guidanz.utils.StringProvider;

public class H4DeviceSettingViewHolder extends GenericViewHolder{
    private Context context;
    /**
     * Holds the same object as the constructor's observer, cast once so the click handlers can
     * call onEditClick and onDiscardClick on it.
     */
    private IH4aSaveEngineSettingObserver mIh4ASaveEngineSettingObserver;
    private LinearLayout layoutMainView;
    /**
     * Holds the row most recently bound. The click handlers read it when tapped, not when bound,
     * so a recycled holder always acts on its current item.
     */
    private EditValueData mItem;
    View viewSeparator;
    private RelativeLayout layoutMain;
    RelativeLayout layoutAim;

    private LinearLayout viewSeparatorInner;
    private LinearLayout layoutPrimitiveType;
    private LinearLayout layoutToggleType;
    private LinearLayout layoutSelectionType;
    private LinearLayout layoutFeatureState;
    private LinearLayout layoutToggleBtn;
    private LinearLayout layoutLinks;
    private TextView textvwFFSName;
    private TextView txtvwModuleName;
    private TextView txtvwMultimoduleLink;
    private TextView txtvwToggleStatus;
    private TextView txtvwPrimitivePrevValue;
    private TextView txtvwLinkEdit;
    private TextView txtvwLinkDiscard;
    private Button toggleBtnLeft;
    private Button toggleBtnRight;
    private ToggleBtn toggleBtn;
    private TextView txtvwPrimitiveValue;
    private TextView txtvwSelectionPrevValue;
    private EditText edtSelectionEdtTxt;

    public H4DeviceSettingViewHolder(View itemView, IDataObserver observer) {
        super(itemView, observer);
        // The cast runs at construction, so an observer that does not implement the interface
        // fails with ClassCastException before any row is bound.
        this.mIh4ASaveEngineSettingObserver=(IH4aSaveEngineSettingObserver)observer;
        // Kept for the resource lookups of the "previously" prefix in bindData.
        context = itemView.getContext();
        layoutAim=(RelativeLayout)itemView.findViewById(R.id.layoutAim);
        layoutMainView=(LinearLayout) itemView.findViewById(R.id.layoutMainView);
        viewSeparator=itemView.findViewById(R.id.viewSeparator);
        viewSeparatorInner=(LinearLayout)itemView.findViewById(R.id.viewSeparatorInner);
        layoutPrimitiveType=(LinearLayout)itemView.findViewById(R.id.layoutPrimitiveType);
        layoutToggleType=(LinearLayout)itemView.findViewById(R.id.layoutToggleType);
        layoutSelectionType=(LinearLayout)itemView.findViewById(R.id.layoutSelectionType);
        layoutFeatureState=(LinearLayout)itemView.findViewById(R.id.layoutFeatureState);
        layoutToggleBtn=(LinearLayout)itemView.findViewById(R.id.layoutToggleBtn);
        layoutLinks=(LinearLayout)itemView.findViewById(R.id.layoutLinks);
        textvwFFSName=(TextView)itemView.findViewById(R.id.textvwFFSName);
        txtvwModuleName=(TextView)itemView.findViewById(R.id.txtvwModuleName);
        txtvwMultimoduleLink=(TextView)itemView.findViewById(R.id.txtvwMultimoduleLink);
        txtvwToggleStatus=(TextView)itemView.findViewById(R.id.txtvwToggleStatus);
        txtvwPrimitivePrevValue=(TextView)itemView.findViewById(R.id.txtvwPrimitivePrevValue);
        txtvwLinkEdit=(TextView)itemView.findViewById(R.id.txtvwLinkEdit);
        txtvwLinkDiscard=(TextView)itemView.findViewById(R.id.txtvwLinkDiscard);
        toggleBtnLeft=(Button)itemView.findViewById(R.id.toggleBtnLeft);
        toggleBtnRight=(Button)itemView.findViewById(R.id.toggleBtnRight);
        // Wraps the same layoutToggleBtn container whose two buttons are found separately above;
        // bindData selects side 0 or 1 through it.
        toggleBtn=new ToggleBtn(itemView.findViewById(R.id.layoutToggleBtn));
        txtvwPrimitiveValue=(TextView)itemView.findViewById(R.id.txtvwPrimitiveValue);
        txtvwSelectionPrevValue=(TextView)itemView.findViewById(R.id.txtvwSelectionPrevValue);
        edtSelectionEdtTxt=(EditText)itemView.findViewById(R.id.selectionEdtTxt);

    }

    @Override
    public void bindData(Object object,int position) {
        mItem = (EditValueData) object;
        // Indented rows get a 100-pixel left margin; setMargins takes pixels, not dp. Indented
        // rows show either the full-width or the inner separator, depending on isFullLineRequired.
        if(mItem.isSpaceRequired()){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutMainView
                    .getLayoutParams();
            layoutParams.setMargins(100, 0, 0, 0);
            layoutMainView.setLayoutParams(layoutParams);
            if(mItem.isFullLineRequired()){
                viewSeparator.setVisibility(View.VISIBLE);
                viewSeparatorInner.setVisibility(View.GONE);
            }
            else{
                viewSeparator.setVisibility(View.GONE);
                viewSeparatorInner.setVisibility(View.VISIBLE);
            }
        }
        else{
            // The margin is reset to 0 and the full separator restored because holders are reused;
            // without this, an indent from a previously bound row would stay on this one.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutMainView
                    .getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            layoutMainView.setLayoutParams(layoutParams);
            viewSeparator.setVisibility(View.VISIBLE);
            viewSeparatorInner.setVisibility(View.GONE);
        }
        // Parent rows hide every value layout and their links and show only a header. LINEAR
        // shows the FFS name, and MULTIMODULE shows the module name plus an underlined link. Any
        // other type leaves the name views as they were.
        if(mItem.isParentAvailable()){
            layoutSelectionType.setVisibility(View.GONE);
            txtvwPrimitivePrevValue.setVisibility(View.GONE);
            layoutPrimitiveType.setVisibility(View.GONE);
            layoutToggleType.setVisibility(View.GONE);
            layoutLinks.setVisibility(View.GONE);

            // getValueType is compared with equalsIgnoreCase, so "linear" and "LINEAR" match; a
            // null type would throw NullPointerException here.
            if(mItem.getValueType().equalsIgnoreCase("LINEAR")) {
                txtvwModuleName.setVisibility(View.GONE);
                textvwFFSName.setVisibility(View.VISIBLE);
                textvwFFSName.setText(mItem.getParentParameterName());
                layoutFeatureState.setVisibility(View.GONE);
                txtvwMultimoduleLink.setVisibility(View.GONE);
            }
            else if(mItem.getValueType().equalsIgnoreCase("MULTIMODULE")){
                txtvwModuleName.setVisibility(View.VISIBLE);
                textvwFFSName.setVisibility(View.GONE);
                txtvwModuleName.setText(mItem.getParentParameterName());
                txtvwMultimoduleLink.setVisibility(View.VISIBLE);
                // The link text is wrapped in <u> tags and parsed with Html.fromHtml so that it
                // renders underlined.
                txtvwMultimoduleLink.setText(Html.fromHtml("<u>"+mItem.getLinkLine()+"</u>"));
                layoutFeatureState.setVisibility(View.GONE);
            }
        }
        else{
            // Child rows always show the feature-state area and use the child parameter name, and
            // they hide both parent-only views.
            txtvwModuleName.setVisibility(View.GONE);
            txtvwMultimoduleLink.setVisibility(View.GONE);
            layoutFeatureState.setVisibility(View.VISIBLE);
            textvwFFSName.setVisibility(View.VISIBLE);
            textvwFFSName.setText(mItem.getChildParameterName());

        }
        // This check runs for parent rows too. A parent typed LINEAR or MULTIMODULE matches none
        // of the branches below, so the layouts hidden above stay hidden.
        if (mItem.getValueType().toString().equalsIgnoreCase("TOGGLE")) { // For Toggle Type

            layoutSelectionType.setVisibility(View.GONE);
            layoutPrimitiveType.setVisibility(View.GONE);
            layoutToggleType.setVisibility(View.VISIBLE);
            // Both buttons are disabled, so the toggle only displays the state. Unlike the type
            // checks, the "ENABLED" match is case-sensitive: any other state selects side 1
            // (right) and puts the display value on that side.
            toggleBtnLeft.setEnabled(false);
            toggleBtnRight.setEnabled(false);
            toggleBtnLeft.setBackgroundResource(R.drawable.toggle_selector_left);
            toggleBtnRight.setBackgroundResource(R.drawable.toggle_selector_right);
            if(mItem.getState().equals("ENABLED")){
                toggleBtn.setSelected(0);
                toggleBtn.setTextLeft(mItem.getDisplayValue());
            }
            else{
                toggleBtn.setSelected(1);
                toggleBtn.setTextRight(mItem.getDisplayValue());
            }

            // A non-null links list is read by position: index 0 fills the discard link and index
            // 1 fills the edit link, so it needs at least two entries.
            if(mItem.getLinks() != null){
                layoutLinks.setVisibility(View.VISIBLE);
                txtvwLinkDiscard.setText( Html.fromHtml("<u>"+mItem.getLinks().get(0).getLinkText() + "</u>"));
                txtvwLinkEdit.setText( Html.fromHtml("<u>"+mItem.getLinks().get(1).getLinkText() +  "</u>"));
            }
            else{
                layoutLinks.setVisibility(View.GONE);
            }

            // An empty previous value shows the trimmed "previously blank" string. Otherwise the
            // prefix, a space and the value are joined; this branch adds no unit, so a previous
            // value of ON becomes "<prefix> ON".
            if(mItem.getPreviousDisplayValue().equals("")) {
                txtvwToggleStatus.setText(StringProvider.getString(R.string.str_h4_previously_blank_text).trim());
            }
            else{
                txtvwToggleStatus.setText(context.getResources().getString(R.string.str_h4_previously_text)+ " " + mItem.getPreviousDisplayValue());
            }
        }

        else if (mItem.getValueType().toString().equalsIgnoreCase("PRIMITIVE") || mItem.getValueType().toString().equalsIgnoreCase("STRING") || mItem.getValueType().toString().equalsIgnoreCase("DATE_TYPE")) {// Primitive Type
            layoutSelectionType.setVisibility(View.GONE);
            layoutPrimitiveType.setVisibility(View.VISIBLE);
            txtvwPrimitivePrevValue.setVisibility(View.VISIBLE);
            layoutToggleType.setVisibility(View.GONE);
            // Value and unit are joined by a space, so "1200" and "rpm" give "1200 rpm"; an empty
            // unit leaves a trailing space.
            txtvwPrimitiveValue.setText( mItem.getDisplayValue() +" "+ mItem.getDisplayUnit());
            if(mItem.getPreviousDisplayValue().equals("")) {
                txtvwPrimitivePrevValue.setText(StringProvider.getString(R.string.str_h4_previously_blank_text).trim());
            }
            else{

                // Unlike the toggle branch, the unit is appended here, so a previous value of 50
                // in rpm reads "<prefix> 50 rpm".
                txtvwPrimitivePrevValue.setText( context.getResources().getString(R.string.str_h4_previously_text)+" " + mItem.getPreviousDisplayValue()  +" "+ mItem.getDisplayUnit());
            }

            if(mItem.getLinks() != null){
                layoutLinks.setVisibility(View.VISIBLE);
                txtvwLinkDiscard.setText( Html.fromHtml("<u>"+mItem.getLinks().get(0).getLinkText().toString() + "</u>"));
                txtvwLinkEdit.setText( Html.fromHtml("<u>"+mItem.getLinks().get(1).getLinkText().toString() +  "</u>"));
            }
            else{
                layoutLinks.setVisibility(View.GONE);
            }

        }
        else if(mItem.getValueType().toString().equalsIgnoreCase("SELECTION")){ // For selection Type

            layoutSelectionType.setVisibility(View.VISIBLE);
            layoutPrimitiveType.setVisibility(View.GONE);
            layoutToggleType.setVisibility(View.GONE);
            // A colour of 0 is fully transparent, so the EditText shows no box. The "" +
            // concatenation turns a null display value into the text "null".
            edtSelectionEdtTxt.setBackgroundColor(0);
            edtSelectionEdtTxt.setText(""+mItem.getDisplayValue());

            if(mItem.getPreviousDisplayValue().equals("")) {
                txtvwSelectionPrevValue.setText(StringProvider.getString(R.string.str_h4_previously_blank_text).trim());
            }
            else{
                txtvwSelectionPrevValue.setText(context.getResources().getString(R.string.str_h4_previously_text)+ " " + mItem.getPreviousDisplayValue() + " "+mItem.getDisplayUnit());
            }

            if(mItem.getLinks() != null) {
                layoutLinks.setVisibility(View.VISIBLE);
                txtvwLinkDiscard.setText(Html.fromHtml("<u>" + mItem.getLinks().get(0).getLinkText() + "</u>"));
                txtvwLinkEdit.setText(Html.fromHtml("<u>" + mItem.getLinks().get(1).getLinkText() + "</u>"));
            }
            else {
                layoutLinks.setVisibility(View.GONE);
            }
        }

        // Listeners are reattached on every bind. Edit uses link index 1 and sends its navigation
        // target, DID, FFS id as a string and module id to the observer.
        txtvwLinkEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIh4ASaveEngineSettingObserver.onEditClick(mItem.getLinks().get(1).getNavigateTo(), mItem.getLinks().get(1).getDID(), ""+mItem.getLinks().get(1).getLinkFFSID(), mItem.getLinks().get(1).getLinkModuleID());
            }
        });

        txtvwLinkDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discard uses link index 0 and also passes this row's child parameter name.
                mIh4ASaveEngineSettingObserver.onDiscardClick(mItem.getLinks().get(0).getDID(), mItem.getLinks().get(0).getLinkModuleID(), mItem.getChildParameterName());
            }
        });

        txtvwMultimoduleLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler goes past the observer interface and casts to the activity. The
                // dialog message is formatted with the parent parameter name, and "DiscardAll" is
                // passed with the row's module id.
                H4aSaveEngineSettingsActivity activity=(H4aSaveEngineSettingsActivity)mIh4ASaveEngineSettingObserver;
                String message = StringProvider.formatHtmlToString(R.string.str_h4f_dialog_desc, mItem.getParentParameterName());
                activity.openDiscardDialogDialog("", mItem.getModuleId(),"DiscardAll",message);
            }
        });


        txtvwLinkDiscard.setVisibility(View.GONE);// Discard link is always hidden
    }

}
