/*
 * Fills each dashboard row for one Equipment item. onBindViewHolder picks either the valid layout
 * or the invalid-state layout, writes the model and serial property rows, picks an icon glyph, and
 * wires row taps to the Navigator callbacks. A row's tap action and arrow depend on the item's
 * validity, its system state string, the current NavigationManager path, and whether currentState
 * lists the SRV subscription. Binding also writes values into the shared EsnMismatch object, so
 * the order in which rows are bound decides which values that object ends with. Bound holders are
 * marked non-recyclable, so each row keeps the views set for its own item.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.dataintake.model.Property_;

import java.util.List;

public class EquipmentDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; it is read by position at bind time, and its size is the item
     * count.
     */
    private List<Equipment> items;
    private Context context;
    /**
     * Receives every row action: details for valid rows, selection for some invalid states, the
     * unidentified flow, and the transition from the clickable phrase.
     */
    private Navigator navigator;
    private GetCurrentState currentState;

    public EquipmentDashboardAdapter(Context c, List<Equipment> items, Navigator navigator) {
        this.items = items;
        this.context = c;
        this.navigator = navigator;
    }

    /**
     * While currentState is null, the branches that need the SRV subscription are skipped and
     * those rows get no selection action. Set it before rows are bound, because this setter does
     * not redraw rows already bound.
     */
    public void setCurrentState(GetCurrentState cs) {
        this.currentState = cs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same row layout, and the view is not attached here because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_c2_equipment_dashboard, parent, false);
        return new EquipmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);

        if (items != null && !items.toString().isEmpty()) {
            ((EquipmentViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.VISIBLE);
            final Equipment equipment = items.get(position);

            // Any exception in these steps ends binding of this row at that point; it is caught
            // and not rethrown, and the row keeps what was already set.
            try {
                if (equipment.getIsValid()) {
                    // An item with id 0 has its properties joined one per line, so two properties
                    // give "p1\np2\n", and these are passed to the shared EsnMismatch object along
                    // with the name. The ECM part number is passed only when non-empty; otherwise
                    // whatever EsnMismatch already held is left as is.
                    if (equipment.getId() == 0) {
                        StringBuilder pduOptionStr = new StringBuilder();
                        for (Property_ property : equipment.getProperties()) {
                            pduOptionStr.append(property.toString() + "\n");
                        }
                        EsnMismatch esnMismatch = EsnMismatch.get();
                        esnMismatch.setEquipmentProperties(pduOptionStr.toString());
                        EsnMismatch.get().setEquipmentName(equipment.getName());
                        if (equipment.getECMPartNumber() != null && !equipment.getECMPartNumber().isEmpty()) {
                            EsnMismatch.get().setEcmPartNumber(equipment.getECMPartNumber());
                        }
                    }
                    ((EquipmentViewHolder) holder).layoutValidState.setVisibility(View.VISIBLE);
                    ((EquipmentViewHolder) holder).layoutInvalidState.setVisibility(View.GONE);
                    ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.VISIBLE);
                    ((EquipmentViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            // Navigation happens only while the arrow is visible. The property
                            // loop below hides the arrow when a ScanFaultsPath property is
                            // present, which turns this tap into a no-op.
                            if (v.findViewById(R.id.imgArrow).getVisibility() != View.GONE) {
                                navigator.onDetailsRequested(equipment);
                            }

                        }
                    });
                } else {
                    ((EquipmentViewHolder) holder).layoutValidState.setVisibility(View.GONE);
                    ((EquipmentViewHolder) holder).layoutInvalidState.setVisibility(View.VISIBLE);
                    ((EquipmentViewHolder) holder).txtvwInvalidStateHeader.setText(equipment.getInvalidSystemInfo().getTitle());
                    ((EquipmentViewHolder) holder).txtvwInvalidState.setText(Html.fromHtml(equipment.getInvalidSystemInfo().getMessage()));
                    // When the rendered message contains the str_q4_title_small phrase, that
                    // phrase becomes an orange, underlined link to ResumeEventFolder. The
                    // SpannableString is built from the plain text, so these spans replace any
                    // styling produced by the HTML conversion.
                    if (((EquipmentViewHolder) holder).txtvwInvalidState.getText().toString().contains(context.getString(R.string.str_q4_title_small))) {
                        SpannableString ss = new SpannableString(((EquipmentViewHolder) holder).txtvwInvalidState.getText().toString());
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                navigator.transitionTo(ResumeEventFolder.class);

                            }
                        };
                        String contactDetails = context.getString(R.string.str_q4_title_small);
                        // Only the first occurrence is linked. For example, a 12-character phrase
                        // found at index 30 is spanned from 30 to 42, with the end exclusive.
                        int startIndexAt = ((EquipmentViewHolder) holder).txtvwInvalidState.getText().toString().indexOf(contactDetails);
                        int substrLength = contactDetails.length();
                        // The link and the underline cover the same range. The link can receive
                        // taps only because LinkMovementMethod is installed after the text is set.
                        ss.setSpan(clickableSpan, startIndexAt, startIndexAt + substrLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new UnderlineSpan(), startIndexAt, startIndexAt + substrLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_orange)), startIndexAt, startIndexAt + substrLength, 0);
                        ((EquipmentViewHolder) holder).txtvwInvalidState.setText(ss);
                        ((EquipmentViewHolder) holder).txtvwInvalidState.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    // Branches are tried in order and only the first match applies. In the
                    // calibration-update path, ROMBOOTEDSTATE and SEEDEDSTATE rows lose the arrow
                    // and get no listener even with SRV. Outside the scan-faults path, the same
                    // states with SRV become selectable. The remaining branches go by the exact
                    // state name, ignoring case.
                    if (!equipment.getIsValid() && NavigationManager.getInstance().getCurrentPath().toString().equalsIgnoreCase(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE.toString())
                            && (equipment.getSystemState().equalsIgnoreCase("ROMBOOTEDSTATE") || equipment.getSystemState().equalsIgnoreCase("SEEDEDSTATE"))) {
                        ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                    } else if (!NavigationManager.getInstance().getCurrentPath().toString().equalsIgnoreCase(NavigationManager.GuidanzPaths.SCANFAULTS.toString())
                            && currentState != null && currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)
                            && (equipment.getSystemState().equalsIgnoreCase("ROMBOOTEDSTATE") || equipment.getSystemState().equalsIgnoreCase("SEEDEDSTATE"))) {
                        ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.VISIBLE);
                        ((EquipmentViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                navigator.onEquipmentSelected(equipment);
                            }
                        });
                        // Selectable rows also push a non-empty ECM part number into EsnMismatch,
                        // replacing the one set by any earlier row.
                        if (equipment.getECMPartNumber() != null && !equipment.getECMPartNumber().isEmpty()) {
                            EsnMismatch esnMismatch = EsnMismatch.get();
                            esnMismatch.setEcmPartNumber(equipment.getECMPartNumber());
                        }
                    } else if (equipment.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI")) {
                        // A title of ScanFaultsPath means the message is fault text: it goes into
                        // the faults panel, the arrow is hidden, and the invalid-state layout is
                        // hidden instead.
                        if (equipment.getInvalidSystemInfo().getTitle().equalsIgnoreCase("ScanFaultsPath")) {
                            ((EquipmentViewHolder) holder).layoutFaults.setVisibility(View.VISIBLE);
                            ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                            ((EquipmentViewHolder) holder).txtvwDescription.setText(equipment.getInvalidSystemInfo().getMessage());
                            ((EquipmentViewHolder) holder).layoutInvalidState.setVisibility(View.GONE);
                        } else {
                            // An empty title hides the header; the matching layout adjustment for
                            // that case happens after the property loop.
                            if (equipment.getInvalidSystemInfo().getTitle().isEmpty()) {
                                ((EquipmentViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.GONE);
                            }

                            // Without SRV the row gets no tap action from this branch and no
                            // arrow.
                            if (currentState != null && currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                                ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.VISIBLE);
                                ((EquipmentViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The state is read again at tap time, so the action fires
                                        // only if the item still reports UNSUPPORTED_PDDI.
                                        if (equipment.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI")) {
                                            navigator.onEquipmentSelected(equipment);
                                        }
                                    }
                                });
                            } else {
                                ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                            }
                        }
                    } else if (equipment.getSystemState().equalsIgnoreCase("UNIDENTIFIED_PDDI")) {

                        // Unidentified rows never show the arrow but still open the unidentified
                        // flow on tap. The empty-title rule is the same as in the UNSUPPORTED_PDDI
                        // branch.
                        if (equipment.getInvalidSystemInfo().getTitle().isEmpty()) {
                            ((EquipmentViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.GONE);
                        }
                        ((EquipmentViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (equipment.getSystemState().equalsIgnoreCase("UNIDENTIFIED_PDDI")) {
                                    navigator.onUnidentifiedSelected();
                                }
                            }
                        });
                        ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                    } else if (equipment.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")) {

                        ((EquipmentViewHolder) holder).layoutParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // UNSUPPORTED_COREII rows share the unidentified flow, with the
                                // same tap-time state check.
                                if (equipment.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")) {
                                    navigator.onUnidentifiedSelected();
                                }
                            }
                        });
                        ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                    } else {
                        ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                    }
                }
                ((EquipmentViewHolder) holder).txtvwDeviceName.setText((formatBold(equipment.getName())));

                // Every property writes to the same model or serial views, so with several
                // non-model properties the last one fills the serial row. Once a ScanFaultsPath
                // property shows the faults panel, later properties leave it visible.
                boolean faultsShown = false;
                // Properties whose keys are null, blank or ScanFaultsPath skip the text rows.
                for (int i = 0; i < equipment.getProperties().size(); i++) {
                    if (equipment.getProperties().get(i).getKey() != null && !equipment.getProperties().get(i).getKey().trim().equalsIgnoreCase("") && !equipment.getProperties().get(i).getKey().trim().equalsIgnoreCase("ScanFaultsPath")) {
                        String noData = context.getResources().getString(R.string.str_c2_noData);
                        // A null value, or one equal to str_c2_noData ignoring case and
                        // surrounding spaces, takes the hint-colour italic style below instead of
                        // the normal style.
                        if (equipment.getProperties().get(i).getValue() != null && !equipment.getProperties().get(i).getValue().trim().equalsIgnoreCase(noData)) {
                            // Keys matching str_b26_equi_model_title, ignoring case, go to the
                            // model row; every other key goes to the serial row.
                            if (equipment.getProperties().get(i).getKey().equalsIgnoreCase(context.getResources().getString(R.string.str_b26_equi_model_title))) {
                                ((EquipmentViewHolder) holder).txtvwModel.setText(equipment.getProperties().get(i).getKey() + ": ");
                                // Portrait limits the model value to one line of about 13 ems with
                                // a trailing ellipsis. Landscape turns the ellipsis off but keeps
                                // any line and width limits already set on the view.
                                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setEllipsize(TextUtils.TruncateAt.END);
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setMaxEms(13);
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setMaxLines(1);
                                } else {
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setEllipsize(null);
                                }
                                ((EquipmentViewHolder) holder).txtvwModelValue.setText(formatBold(equipment.getProperties().get(i).getValue()));
                            } else {
                                ((EquipmentViewHolder) holder).txtvwSerialNumber.setText(equipment.getProperties().get(i).getKey() + ": ");
                                ((EquipmentViewHolder) holder).txtvwSerialNumberValue.setText(formatBold(equipment.getProperties().get(i).getValue()));
                            }
                        } else {
                            // Resolves the theme's hintsColor attribute, following references, and
                            // uses its data as the colour value.
                            TypedValue hintsColor = new TypedValue();
                            context.getTheme().resolveAttribute(R.attr.hintsColor, hintsColor, true);
                            if (equipment.getProperties().get(i).getKey().equalsIgnoreCase(context.getResources().getString(R.string.str_b26_equi_model_title))) {
                                ((EquipmentViewHolder) holder).txtvwModel.setText(equipment.getProperties().get(i).getKey() + ": ");
                                ((EquipmentViewHolder) holder).txtvwModelValue.setTextColor(hintsColor.data);
                                ((EquipmentViewHolder) holder).txtvwModelValue.setTypeface(null, Typeface.ITALIC);
                                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setEllipsize(TextUtils.TruncateAt.END);
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setMaxEms(13);
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setMaxLines(1);
                                } else {
                                    ((EquipmentViewHolder) holder).txtvwModelValue.setEllipsize(null);
                                }
                                ((EquipmentViewHolder) holder).txtvwModelValue.setText(formatBold(equipment.getProperties().get(i).getValue()));
                            } else {
                                ((EquipmentViewHolder) holder).txtvwSerialNumber.setText(equipment.getProperties().get(i).getKey() + ": ");
                                ((EquipmentViewHolder) holder).txtvwSerialNumberValue.setTextColor(hintsColor.data);
                                ((EquipmentViewHolder) holder).txtvwSerialNumberValue.setTypeface(null, Typeface.ITALIC);
                                ((EquipmentViewHolder) holder).txtvwSerialNumberValue.setText(formatBold(equipment.getProperties().get(i).getValue()));
                            }
                        }
                        // Only a user-entered ESN property is stored in EsnMismatch. The user icon
                        // appears when that value differs from LastUsed.value.
                        if (equipment.getProperties().get(i).getSource() != null && equipment.getProperties().get(i).getSource().value().equals("User")) {
                            if (equipment.getProperties().get(i).getKey() != null && equipment.getProperties().get(i).getKey().equalsIgnoreCase(context.getResources().getString(R.string.str_b22_customer_information_esn))) {
                                EsnMismatch esnMismatch = EsnMismatch.get();
                                esnMismatch.setUserEsn(equipment.getProperties().get(i).getValue());
                                if (!equipment.getProperties().get(i).getValue().equals(LastUsed.value)) {
                                    ((EquipmentViewHolder) holder).txtvwUserIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // Runs for every property, including ones skipped above. A ScanFaultsPath
                    // property's value fills the faults panel and hides the arrow. For other keys
                    // the panel is hidden unless it was already shown, either earlier in this loop
                    // or by the invalid UNSUPPORTED_PDDI branch with a ScanFaultsPath title. For
                    // valid items the title is never read, because the first test short-circuits.
                    if (equipment.getProperties().get(i).getKey().equalsIgnoreCase("ScanFaultsPath")) {
                        ((EquipmentViewHolder) holder).layoutFaults.setVisibility(View.VISIBLE);
                        ((EquipmentViewHolder) holder).imgArrow.setVisibility(View.GONE);
                        ((EquipmentViewHolder) holder).txtvwDescription.setText(equipment.getProperties().get(i).getValue());
                        faultsShown = true;
                    } else if (!faultsShown && (equipment.getIsValid() || !equipment.getSystemState().equalsIgnoreCase("UNSUPPORTED_PDDI")
                            || !"ScanFaultsPath".equalsIgnoreCase(equipment.getInvalidSystemInfo().getTitle()))) {
                        ((EquipmentViewHolder) holder).layoutFaults.setVisibility(View.GONE);

                    }
                }
                // Unidentified equipment gets a fixed glyph. Other items get the style first, then
                // the glyph IconMapper maps the primary address to; Character.toChars yields two
                // chars for code points above the Basic Multilingual Plane.
                if (equipment.getSystemState().equalsIgnoreCase("UNIDENTIFIED_PDDI")) {
                    ((EquipmentViewHolder) holder).imgDevice.setText("\ue933");
                } else {
                    ((EquipmentViewHolder) holder).imgDevice.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleLargeWhite);
                    ((EquipmentViewHolder) holder).imgDevice.setText(new String(Character.toChars(IconMapper.toCodePoint(equipment.getPrimaryAddress()))));
                }
                // With no title, the message moves to the top of its RelativeLayout parent with
                // zero top margin, taking the space the hidden header used. The cast requires that
                // parent type.
                if (equipment.getInvalidSystemInfo().getTitle().isEmpty()) {
                    ((EquipmentViewHolder) holder).txtvwInvalidStateHeader.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((EquipmentViewHolder) holder).txtvwInvalidState.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.topMargin = 0;
                    ((EquipmentViewHolder) holder).txtvwInvalidState.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {

            }
            // Runs after the try, so even a row whose binding stopped early is kept out of reuse.
            // Each item therefore keeps the visibilities, listeners and layout params set for it.
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the held list directly, so additions made to that list show up once RecyclerView
        // is notified.
        return items.size();
    }

    /**
     * Wraps the text in a bold tag and parses it as HTML. The text is not escaped, so any markup
     * inside it also takes effect, and a null argument renders as the word null through string
     * concatenation.
     */
    public Spanned formatBold(String boldText) {
        return Html.fromHtml("<b>" + boldText + "</b>", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
    }

    /**
     * Inner class, so its constructor can use the adapter's context.
     */
    public class EquipmentViewHolder extends RecyclerView.ViewHolder {

        TextView txtvwDeviceName,
                txtvwInvalidStateHeader,
                txtvwInvalidState,
                txtvwDescription,
                imgDevice,
                txtvwModel,
                txtvwModelValue,
                txtvwSerialNumber,
                txtvwSerialNumberValue,
                imgArrow, txtvwUserIcon;

        RelativeLayout layoutValidState;
        LinearLayout layoutInvalidState, layoutFaults;
        LinearLayout layoutParent;

        public EquipmentViewHolder(View v) {
            super(v);
            ViewGroup viewGroup = (ViewGroup) v;
            // IconMapper.applyFont receives the row as a ViewGroup, so the inflated root must be
            // one.
            IconMapper.applyFont(context.getApplicationContext(), viewGroup);
            // Each view is looked up once and cast to the type the binding code uses; a mismatch
            // with the layout fails here, when the holder is created.
            imgDevice = (TextView) v.findViewById(R.id.imgDevice);
            txtvwDeviceName = (TextView) v.findViewById(R.id.txtvwDeviceName);
            layoutInvalidState = (LinearLayout) v.findViewById(R.id.layoutInvalidState);
            layoutValidState = (RelativeLayout) v.findViewById(R.id.layoutValidState);
            layoutFaults = (LinearLayout) v.findViewById(R.id.layoutFaults);
            txtvwInvalidStateHeader = (TextView) v.findViewById(R.id.txtvwInvalidStateHeader);
            txtvwInvalidState = (TextView) v.findViewById(R.id.txtvwInvalidState);
            txtvwDescription = (TextView) v.findViewById(R.id.txtvwDescription);
            imgArrow = (TextView) v.findViewById(R.id.imgArrow);
            layoutParent = (LinearLayout) v.findViewById(R.id.layoutParent);
            txtvwModel = (TextView) v.findViewById(R.id.txtvwModel);
            txtvwModelValue = (TextView) v.findViewById(R.id.txtvwModelValue);
            txtvwSerialNumber = (TextView) v.findViewById(R.id.txtvwSerialNumber);
            txtvwSerialNumberValue = (TextView) v.findViewById(R.id.txtvwSerialNumberValue);
            txtvwUserIcon = (TextView) v.findViewById(R.id.txtvwUserIcon);

        }
    }

}
