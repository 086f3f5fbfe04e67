/*
 * Binds a list of EquipmentSystem objects into dashboard rows, one inflated row layout per item.
 * onBindViewHolder shows either the valid layout, whose click goes to the observer's
 * callingC3Activity, or the invalid layout. In the invalid layout the header, message, arrow and
 * click target depend on the system state string, the current NavigationManager path and whether
 * getCurrentState lists the SRV subscription. Then the model and serial rows are filled from the
 * property list and a device glyph is set. The SRV branches apply only after setCurrentState has
 * been called, and each bound holder is marked non-recyclable.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentSystem;
import com.draravel.guidanz.ui.features.dataintake.model.Property_;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.List;

public class C2EquipmentDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so it must be non-null
     * whenever the RecyclerView asks for the count.
     */
    private List<EquipmentSystem> equipmentSystemList;
    private Context context;
    /**
     * Receives every navigation request the rows make: callingC3Activity, transitionTo,
     * transitionToActivity and navigationToQ4.
     */
    private IC2EuipmentDashboardObserver ic2EuipmentDashboardObserver;
    /**
     * Null until setCurrentState is called. Every SRV check tests it for null first, so while it
     * is null the SRV-only arrows and click handlers are not set up.
     */
    private GetCurrentState getCurrentState;



    /**
     * getCurrentState is not taken here; it is supplied later through setCurrentState.
     */
    public C2EquipmentDashboardAdapter(Context context, List<EquipmentSystem> equipmentSystemList,  IC2EuipmentDashboardObserver ic2EuipmentDashboardObserver) {
        this.equipmentSystemList = equipmentSystemList;
        this.context = context;
        this.ic2EuipmentDashboardObserver = ic2EuipmentDashboardObserver;
    }

    /**
     * Call this before the list is bound. Rows bound earlier keep the click behavior chosen while
     * the state was null until they are bound again.
     */
    public void setCurrentState(GetCurrentState getCurrentState) {
        this.getCurrentState = getCurrentState;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_c2_equipment_dashboard, parent, false);
        return new ListItemViewHolder(view);

    }

    /**
     * Fills one row in three steps: the state-dependent layout and click handler, then the
     * property rows, then the device icon. All three run in one try block, so an exception in an
     * earlier step skips the later steps for that row.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        getItemViewType(position);
        if (equipmentSystemList != null && !equipmentSystemList.toString().isEmpty()) {
            ((ListItemViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.VISIBLE);
            // position indexes straight into the list, so the list and getItemCount must agree.
            final EquipmentSystem equipmentSystem = equipmentSystemList.get(position);
            try {
                // Records that the UNSUPPORTED_PDDI branch has already revealed the faults block,
                // so the property loop below leaves it visible.
                boolean faultsShown = false;
                //Check the state of the equipment system
                if (equipmentSystem.getIsValid()) {
                    // Only the system with id 0 has its properties and name written to
                    // PreferenceHelper. Each property is written with its toString followed by a
                    // newline, so two properties give two lines, each ending in a newline.
                    if (equipmentSystem.getId() == 0) {
                        StringBuilder strEquipmentProperties= new StringBuilder();
                        for (Property_ property_ : equipmentSystem.getProperties()){
                            strEquipmentProperties.append(property_.toString()+"\n");
                        }
                        // Overwritten every time this row is bound, including when it is bound
                        // again.
                        PreferenceHelper.getInstance().setEquipmentProperties(strEquipmentProperties.toString());
                        PreferenceHelper.getInstance().setDeviceName(equipmentSystem.getName());
                    }
                    //Valid system - Equipment Properties will be displayed
                    ((ListItemViewHolder) holder).layoutValidState.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder)holder).layoutInvalidState.setVisibility(View.GONE);
                    ((ListItemViewHolder)holder).imgArrow.setVisibility(View.VISIBLE);


                    ((ListItemViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the final equipmentSystem, so the click passes
                            // the object that was bound to this row.
                            ic2EuipmentDashboardObserver.callingC3Activity(equipmentSystem);
                        }
                    });

                } else {
                    //Invalid system - show the invalid state info
                    ((ListItemViewHolder) holder).layoutValidState.setVisibility(View.GONE);
                    ((ListItemViewHolder)holder).layoutInvalidState.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder)holder).txtvwInvalidStateHeader.setText(equipmentSystem.getInvalidSystemInfo().getTitle());
                    ((ListItemViewHolder)holder).txtvwInvalidState.setText(Html.fromHtml(equipmentSystem.getInvalidSystemInfo().getMessage()));
                    // Checked against the rendered text rather than the HTML source. Only when
                    // that text contains the str_q4_title_small string does the message get a
                    // link.
                    if( ((ListItemViewHolder)holder).txtvwInvalidState.getText().toString().contains(context.getString(R.string.str_q4_title_small))){

                        // Built from the plain string, so any styling that Html.fromHtml produced
                        // in the message is dropped from the text set below.
                        SpannableString spannableString = new SpannableString(((ListItemViewHolder)holder).txtvwInvalidState.getText().toString());
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //transition to q4
                                ic2EuipmentDashboardObserver.transitionTo(Q4ContactCumminsActivity.class);

                            }
                        };
                       String q4String   = context.getString(R.string.str_q4_title_small);
                        // indexOf finds only the first match, and the contains check above keeps
                        // it from being -1. For example, a 5-character resource string found at
                        // index 10 gives a span from 10 to 15; later repeats stay plain text.
                        int clickableStartIndex = ((ListItemViewHolder)holder).txtvwInvalidState.getText().toString().indexOf( q4String);
                        int clickableEndIndex = clickableStartIndex + q4String.length();
                        // The span is clickable only because LinkMovementMethod is set on the view
                        // after the text is replaced.
                        spannableString.setSpan(clickableSpan, clickableStartIndex, clickableEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(),clickableStartIndex, clickableEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Colors the same range orange, so the link text is underlined and orange.
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_orange)),clickableStartIndex, clickableEndIndex, 0);
                        ((ListItemViewHolder)holder).txtvwInvalidState.setText(spannableString);
                        ((ListItemViewHolder)holder).txtvwInvalidState.setMovementMethod(LinkMovementMethod.getInstance());

                    }
                    // Outside the Scan Faults flow, SRV subscribers can open booted or seeded devices
                    if(!NavigationManager.getInstance().getGuidanzPath().toString().equalsIgnoreCase(NavigationManager.GuidanzPaths.SCANFAULTS.toString()) && getCurrentState !=null && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) && (equipmentSystem.getSystemState().equalsIgnoreCase("ROMBOOTEDSTATE") || equipmentSystem.getSystemState().equalsIgnoreCase("SEEDEDSTATE"))){
                        ((ListItemViewHolder) holder).imgArrow.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A system in ROMBOOTEDSTATE or SEEDEDSTATE, for an SRV subscriber
                                // and outside the SCANFAULTS path, goes to transitionToActivity
                                // rather than to the C3 screen.
                                ic2EuipmentDashboardObserver.transitionToActivity(equipmentSystem);
                            }
                        });

                    } else if(equipmentSystem.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI")){

                        // Within UNSUPPORTED_PDDI, a title equal to ScanFaultsPath in any case
                        // swaps the invalid layout for the faults block and uses the message as
                        // the description. No click handler is set in this case.
                        if(equipmentSystem.getInvalidSystemInfo().getTitle().equalsIgnoreCase("ScanFaultsPath") ) {
                            ((ListItemViewHolder) holder).layoutFaults.setVisibility(View.VISIBLE);
                            ((ListItemViewHolder) holder).imgArrow.setVisibility(View.GONE);
                            ((ListItemViewHolder) holder).txtvwDescription.setText(equipmentSystem.getInvalidSystemInfo().getMessage());
                            faultsShown = true;
						  ((ListItemViewHolder)holder).layoutInvalidState.setVisibility(View.GONE);
						  			} else{
						    // An empty title hides the header that was made visible at the start
						    // of the bind.
						    if(equipmentSystem.getInvalidSystemInfo().getTitle().isEmpty())
						      ((ListItemViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.GONE);
                            // Only SRV subscribers get the arrow and a click that opens the
                            // system; for everyone else the arrow is hidden and no handler is set.
                            if(getCurrentState !=null && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)){
                                ((ListItemViewHolder) holder).imgArrow.setVisibility(View.VISIBLE);
                            ((ListItemViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The state is read again when the click happens, so the call
                                    // is skipped if the object's state no longer matches.
                                    if(equipmentSystem.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI")){
                                        ic2EuipmentDashboardObserver.transitionToActivity(equipmentSystem);
                                    }

                                }
                            });
                            }else{
                                ((ListItemViewHolder)holder).imgArrow.setVisibility(View.GONE);

                            }
                        }
                    }else if(equipmentSystem.getSystemState().equalsIgnoreCase("UNIDENTIFIED_PDDI")){

                        // As with UNSUPPORTED_PDDI, an empty title hides the header.
                        if(equipmentSystem.getInvalidSystemInfo().getTitle().isEmpty())
                            ((ListItemViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(equipmentSystem.getSystemState().equalsIgnoreCase("UNIDENTIFIED_PDDI")){
                                    // Unidentified systems send their click to navigationToQ4 even
                                    // though no arrow is shown.
                                    ic2EuipmentDashboardObserver.navigationToQ4();
                                }

                            }
                        });
                        ((ListItemViewHolder)holder).imgArrow.setVisibility(View.GONE);
                    }else if(equipmentSystem.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")){
                        ((ListItemViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // UNSUPPORTED_COREII rows act like UNIDENTIFIED_PDDI rows, with a
                                // Q4 click and no arrow, except that their header is not hidden
                                // when the title is empty.
                                if(equipmentSystem.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")){
                                    ic2EuipmentDashboardObserver.navigationToQ4();
                                }

                            }
                        });
                        ((ListItemViewHolder)holder).imgArrow.setVisibility(View.GONE);
                    }

                    else{
                        ((ListItemViewHolder)holder).imgArrow.setVisibility(View.GONE);
                    }
                }

                ((ListItemViewHolder) holder).txtvwDeviceName.setText(makeTextBold(equipmentSystem.getName()));

                // The loop runs in property order, and later properties overwrite earlier ones.
                // Any non-blank key other than the model title goes to the serial-number row, so
                // the last such key is the one shown. Once the faults block is shown, by the state
                // branches above or by a ScanFaultsPath property, later passes leave it visible.
                for (int i = 0; i < equipmentSystem.getProperties().size(); i++) {

                    // Skip blank keys and the ScanFaultsPath entry
                    if (equipmentSystem.getProperties().get(i).getKey() != null &&
                            !equipmentSystem.getProperties().get(i).getKey().trim().equalsIgnoreCase("") &&
                            !equipmentSystem.getProperties().get(i).getKey().trim().equalsIgnoreCase("ScanFaultsPath")) {

                        // Check whether the value is null or "No data".
                        String strNoData = context.getResources().getString(R.string.str_c2_noData);
                        //highlight the No data with grey color
                        if (equipmentSystem.getProperties().get(i).getValue() == null ||
                                equipmentSystem.getProperties().get(i).getValue().trim().equalsIgnoreCase(strNoData)) {
                            //Set Grey color to text
                            TypedValue typedValue = new TypedValue();
                            // The grey comes from the theme attribute hintsColor, so the row
                            // follows the active theme instead of a fixed color.
                            Resources.Theme theme = context.getTheme();
                            // With resolveRefs true, typedValue.data holds the final color value
                            // even if the attribute points to another resource.
                            theme.resolveAttribute(R.attr.hintsColor, typedValue, true);
                            // A key that equals the model title string in any case fills the model
                            // row. Every other key fills the serial-number row.
                            if (equipmentSystem.getProperties().get(i).getKey().equalsIgnoreCase(context.getResources().getString(R.string.str_b26_equi_model_title))) {
                                ((ListItemViewHolder) holder).txtvwModel.setText(equipmentSystem.getProperties().get(i).getKey());
                                ((ListItemViewHolder) holder).txtvwModelValue.setTextColor(typedValue.data);
                                ((ListItemViewHolder) holder).txtvwModelValue.setTypeface(null, Typeface.ITALIC);
                                ((ListItemViewHolder) holder).txtvwModelValue.setText(makeTextBold(equipmentSystem.getProperties().get(i).getValue()));
                            } else {
                                ((ListItemViewHolder) holder).txtvwSerialNumber.setText(equipmentSystem.getProperties().get(i).getKey());
                                ((ListItemViewHolder) holder).txtvwSerialNumberValue.setTextColor(typedValue.data);
                                ((ListItemViewHolder) holder).txtvwSerialNumberValue.setTypeface(null, Typeface.ITALIC);
                                ((ListItemViewHolder) holder).txtvwSerialNumberValue.setText(makeTextBold(equipmentSystem.getProperties().get(i).getValue()));
                            }


                        } else {
                            // Values that have data keep the view's current color and typeface,
                            // because only the no-data branch changes them.
                            if (equipmentSystem.getProperties().get(i).getKey().equalsIgnoreCase(context.getResources().getString(R.string.str_b26_equi_model_title))) {
                                ((ListItemViewHolder) holder).txtvwModel.setText(equipmentSystem.getProperties().get(i).getKey());
                                ((ListItemViewHolder) holder).txtvwModelValue.setText(makeTextBold(equipmentSystem.getProperties().get(i).getValue()));
                            } else {
                                ((ListItemViewHolder) holder).txtvwSerialNumber.setText(equipmentSystem.getProperties().get(i).getKey());
                                ((ListItemViewHolder) holder).txtvwSerialNumberValue.setText(makeTextBold(equipmentSystem.getProperties().get(i).getValue()));
                            }
                        }

                        //Show the user icon when the ESN was entered by the user and has changed
                        if (equipmentSystem.getProperties().get(i).getSource() != null && equipmentSystem.getProperties().get(i).getSource().value().equals("User") &&
                                equipmentSystem.getProperties().get(i).getKey() != null &&
                                equipmentSystem.getProperties().get(i).getKey().equalsIgnoreCase(context.getResources().getString(R.string.str_b22_customer_information_esn)) &&
                                !equipmentSystem.getProperties().get(i).getValue().equals(B22CustomerInformationActivity.unChangedESN)) {
                            ((ListItemViewHolder) holder).txtvwUserIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    // A "ScanFaultsPath" entry shows the faults block, and later properties do
                    // not hide it again.
                    if (equipmentSystem.getProperties().get(i).getKey().equalsIgnoreCase("ScanFaultsPath")) {
                        ((ListItemViewHolder) holder).layoutFaults.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).imgArrow.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).txtvwDescription.setText(equipmentSystem.getProperties().get(i).getValue());
                        // Set here so that later properties, which reach the else-if below, do not
                        // hide the block. For properties [ScanFaultsPath, Model], the first shows
                        // the block and the second finds faultsShown true and skips the hide.
                        faultsShown = true;
                    } else if (!faultsShown) {
                        ((ListItemViewHolder) holder).layoutFaults.setVisibility(View.GONE);
                    }
                }
                // Display the device icon
                if (equipmentSystem.getSystemState().equalsIgnoreCase("UNIDENTIFIED_PDDI")) {
                    ((ListItemViewHolder) holder).imgDevice.setText("\ue933");
                } else {
                    ((ListItemViewHolder) holder).imgDevice.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleLargeWhite);
                    ((ListItemViewHolder) holder).imgDevice.setText(new String(Character.toChars(InsiteUtil.getDeviceIcon(equipmentSystem.getPrimaryAddress().intValue()))));
                }

            } catch (Exception e) {
            }
            // The steps above only set some views on some paths, for example txtvwUserIcon is only
            // ever made visible. Marking the holder non-recyclable keeps a row shaped for one
            // system from being reused for another position.
            holder.setIsRecyclable(false);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the list size with no null guard, so the list has to exist before the
        // adapter is attached.
        return equipmentSystemList.size();
    }

    /**
     * Not static, because the constructor uses the adapter's context field.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * imgDevice and imgArrow are TextViews: the device icon is set as glyph text, and the
         * arrow is shown or hidden through its visibility.
         */
        TextView imgDevice, txtvwDeviceName, txtvwModel, txtvwModelValue, txtvwSerialNumber, txtvwSerialNumberValue, txtvwUserIcon, imgArrow, txtvwInvalidStateHeader, txtvwInvalidState, txtvwDescription;
      LinearLayout layoutInvalidState, layoutFaults;
	    RelativeLayout layoutValidState;
        LinearLayout layoutParent;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Runs on the whole inflated row, before the lookups, and takes the application
            // context rather than the adapter's context.
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);

            imgDevice = (TextView) itemView.findViewById(R.id.imgDevice);
            txtvwDeviceName = (TextView) itemView.findViewById(R.id.txtvwDeviceName);
            layoutInvalidState = (LinearLayout)itemView.findViewById(R.id.layoutInvalidState);
            layoutValidState = (RelativeLayout)itemView.findViewById(R.id.layoutValidState);
            layoutFaults = (LinearLayout) itemView.findViewById(R.id.layoutFaults);
            txtvwInvalidStateHeader =(TextView)itemView.findViewById(R.id.txtvwInvalidStateHeader);
            txtvwInvalidState =(TextView)itemView.findViewById(R.id.txtvwInvalidState);
            txtvwDescription =(TextView)itemView.findViewById(R.id.txtvwDescription);
            imgArrow = (TextView)itemView.findViewById(R.id.imgArrow);
            layoutParent = (LinearLayout)itemView.findViewById(R.id.layoutParent);
            txtvwModel = (TextView) itemView.findViewById(R.id.txtvwModel);
            txtvwModelValue = (TextView) itemView.findViewById(R.id.txtvwModelValue);
            txtvwSerialNumber = (TextView) itemView.findViewById(R.id.txtvwSerialNumber);
            txtvwSerialNumberValue = (TextView) itemView.findViewById(R.id.txtvwSerialNumberValue);
            txtvwUserIcon = (TextView) itemView.findViewById(R.id.txtvwUserIcon);

        }
    }

    /**
     * The text is parsed as HTML, so markup inside it is interpreted. For example, "A&amp;B" shows
     * as bold "A&B". A null text becomes the literal word "null" through string concatenation.
     */
    public Spanned makeTextBold(String text) {
        // Wrapping the text in b tags makes the whole text bold once it is parsed.
        String str = "<b>" + text + "</b>";
        Spanned result;
        // From API 24 the flags overload is used, and FROM_HTML_MODE_LEGACY keeps the older
        // parsing behavior of the one-argument form that older levels still call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(str);
        }
        return result;
    }
}
