/*
 * Shows the sections of a diagnostic session as a RecyclerView list, choosing a row layout and
 * binding for each position from the matching entry in sectionTypes. Row taps, radio choices,
 * typed feedback, accessibility checkbox changes and links tapped in solution HTML are all
 * forwarded to the SectionActionListener. The adapter keeps shared state across rows: the chosen
 * option, the feedback text and the accessibility flags are written while rows are bound or
 * edited, then read by updateContinueButton to decide whether the feedback row's Continue button
 * turns teal. sections and sectionTypes are read with the same index, so they must be aligned and
 * equally long.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiagnosticSessionSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holder of the most recently bound feedback row. The accessibility checkbox uses it to
     * re-evaluate the Continue button, so that refresh only happens once a feedback row has been
     * bound.
     */
    RecyclerView.ViewHolder feedbackHolder;
    /**
     * Type string for each position. Both onCreateViewHolder and onBindViewHolder switch on it,
     * and the view type of a row is its position.
     */
    private List<String> sectionTypes;
    private Context context;
    private Section[] sections;
    private SectionActionListener listener;
    /**
     * Every holder bound as a SOLUTION_DETAILS row is added here, so collapseOtherSolutions can
     * reach the other solution rows when one header is tapped.
     */
    ArrayList<RecyclerView.ViewHolder> solutionHolders = new ArrayList<>();
    /**
     * Compared without case against "Open" and "Closed". Any other value skips both the open-only
     * and closed-only branches.
     */
    private String sessionStatus;
    /**
     * The current feedback text. It is set from EditText, TextWithIcon and TextOnly content and
     * from typing, and read by updateContinueButton.
     */
    private String feedbackText = "";
    /**
     * Tag (the content type) of the chosen radio, or "" when nothing is chosen. The value
     * "RepairSuccessful" alone is enough to enable Continue.
     */
    private String selectedOption = "";
    /**
     * Taken from the isSelected flag of the Button content. When Continue is enabled, this flag
     * decides whether the button is clickable.
     */
    private boolean continueSelected = false;
    /**
     * Set by the first SOLUTION_DETAILS bind. That first row opens expanded, and every later
     * solution row starts collapsed.
     */
    private boolean firstSolutionExpanded = false;
    /**
     * Becomes true once any Checkbox-formatted content is bound, and nothing here sets it back.
     * While it stays false, the option/feedback condition for Continue is met.
     */
    private boolean hasOptions = false;
    private boolean navigateToDs4d = false;
    /**
     * When true, feedback radios are bound unchecked and the feedback EditText is cleared,
     * whatever the model says.
     */
    private boolean resetSelections = false;
    /**
     * Mirrors the accessibility checkbox's checked state, whether it comes from the model or from
     * a user toggle.
     */
    private boolean accessibilityChecked = false;
    /**
     * Marks the accessibility step as satisfied without a check. It is true when the session is
     * closed or the checklist checkbox is disabled. Either this flag or accessibilityChecked must
     * be true before Continue can be enabled.
     */
    private boolean accessibilityDone = false;

    // Provide a suitable constructor (depends on the kind of dataSet)
    DiagnosticSessionSectionAdapter(Context context, Section[] sections, List<String> sectionTypes,
                         SectionActionListener observer, String accordionView, Boolean navigateToDs4d, boolean resetSelections) {
        // navigateToDs4d is a Boolean that is unboxed on assignment, so passing null throws a
        // NullPointerException.
        this.context = context;
        this.sectionTypes = sectionTypes;
        this.listener = observer;
        this.sections = sections;
        this.sessionStatus = accordionView;
        this.navigateToDs4d = navigateToDs4d;
        this.resetSelections = resetSelections;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        switch (sectionTypes.get(viewType)) {
            // viewType is the position (see getItemViewType), so sectionTypes.get(viewType) gives
            // the type of the row being created. These four types share the plain parent layout
            // with an icon, a name and a tap target.
            case "FAULTCODE_LIST":
            case "CLOSE_SESSION":
            case "SOLUTION_LIST":
            case "VIEW_SESSION_HISTORY":
                // create a new view
                View buttonVSolutionFaultCloseLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                // Each inflated row is styled through SectionStyles before its holder looks up the
                // child views.
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) buttonVSolutionFaultCloseLayoutView);
                return new SectionViewHolder(buttonVSolutionFaultCloseLayoutView);
            // A SOLUTION_DETAILS row is an expandable header with a WebView that holds the
            // solution HTML.
            case "SOLUTION_DETAILS":
                // create a new view
                View solutionsLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_child, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) solutionsLayoutView);
                return new SolutionDetailsViewHolder(solutionsLayoutView);
            // Both feedback types share the radio-group layout. What the row shows depends on the
            // formatting types of its content items.
            case "VERIFICATION_FEEDBACK":
            case "REPAIR_VALIDATION_FEEDBACK":
                // create a new view
                View verificationLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_ds4_radiosection, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) verificationLayoutView);
                return new FeedbackViewHolder(verificationLayoutView);
            case "ACCESSIBILITY_CHECKLIST":
                // create a new view
                View buttonVAccessibilityLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parents2, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) buttonVAccessibilityLayoutView);
                return new AccessibilityViewHolder(buttonVAccessibilityLayoutView);
            case "SOLUTION_NAV":
                // create a new view
                View navigateLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_toggle, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) navigateLayoutView);
                return new NavigationViewHolder(navigateLayoutView);
            // Types not listed fall back to the parent layout. onBindViewHolder has no default
            // case, so such rows keep their inflated content.
            default:
                // create a new view
                View vSoltionLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) vSoltionLayoutView);
                return new SectionViewHolder(vSoltionLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The switch labels must match the ones in onCreateViewHolder, because each cast below
        // assumes the holder class that onCreateViewHolder picked for the same type.
        switch (sectionTypes.get(position)) {
            case "FAULTCODE_LIST":
            case "CLOSE_SESSION":
            case "SOLUTION_LIST":
            case "VIEW_SESSION_HISTORY":
                SectionViewHolder v = (SectionViewHolder) holder;
                v.sectionName.setText(sections[position].getSectionName());
                // Character.toChars turns the icon code point into one char, or two for a code
                // point above U+FFFF, so supplementary glyphs from the icon font also render.
                v.sectionIcon.setText(new String(Character.toChars(SectionStyles.getIconCodePoint(sectionTypes.get(position)))));
                v.sectionIcon.setTextColor(context.getResources().getColor(SectionStyles.getIconColor(sectionTypes.get(position))));
                v.sectionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type is looked up again with the position captured at bind time. The
                        // same string is then forwarded to the listener as the action name.
                        if (sectionTypes.get(position).equalsIgnoreCase("SOLUTION_LIST")) {
                            listener.onSectionAction("SOLUTION_LIST");
                        } else if (sectionTypes.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {
                            listener.onSectionAction("FAULTCODE_LIST");
                        } else if (sectionTypes.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            listener.onSectionAction("CLOSE_SESSION");
                        } else if (sectionTypes.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            listener.onSectionAction("VIEW_SESSION_HISTORY");
                        }
                    }
                });
                break;

            case "SOLUTION_DETAILS":
                ((SolutionDetailsViewHolder) holder).headerText.setText(sections[position].getSectionName());
                // The section name is used as the row's tag. collapseOtherSolutions compares these
                // tags without case, so solution rows whose names differ only in case are treated
                // as the same row.
                holder.itemView.setTag(sections[position].getSectionName());
                bindSolutionDetails(holder, position);

                // The holder is added after bindSolutionDetails, so it joins the collapse group
                // only once its content and header click handler are set.
                solutionHolders.add(holder);
                break;
            case "VERIFICATION_FEEDBACK":
            case "REPAIR_VALIDATION_FEEDBACK":
                ((FeedbackViewHolder) holder).headerText.setText(sections[position].getSectionName());
                bindFeedbackSection(holder, position);
                // The last feedback row bound becomes the target for Continue refreshes triggered
                // from the accessibility checkbox.
                feedbackHolder = holder;
                break;
            case "ACCESSIBILITY_CHECKLIST":
                AccessibilityViewHolder value = (AccessibilityViewHolder) holder;
                value.titleText.setText(sections[position].getSectionName());
                value.iconText.setText(new String(Character.toChars(SectionStyles.getIconCodePoint(sectionTypes.get(position)))));
                value.iconText.setTextColor(context.getResources().getColor(SectionStyles.getIconColor(sectionTypes.get(position))));
                // The viewed marker follows the section's isViewed flag.
                if (sections[position].getIsViewed())
                    value.viewedIcon.setVisibility(View.VISIBLE);
                else
                    value.viewedIcon.setVisibility(View.GONE);

                if (sessionStatus.equalsIgnoreCase("Closed") && !sections[position].getIsEnable()) {
                    value.arrowIcon.setVisibility(View.GONE);
                } else {
                    value.arrowIcon.setVisibility(View.VISIBLE);
                }
                // The checkbox label comes from the first content item, so an
                // ACCESSIBILITY_CHECKLIST section needs at least one content entry.
                value.checkBoxLabel.setText(sections[position].getSectionContent()[0].getText());
                // For an open session, accessibilityDone starts from isViewed. The enable check on
                // the first content item below then overrides it: enabled gives false, disabled
                // gives true. For a closed session the flag is true and the checkbox is locked
                // grey.
                if(sessionStatus.equalsIgnoreCase("Open")) {
                    accessibilityDone = false;
                    if(sections[position].getIsViewed())
                        accessibilityDone= true;
                    else
                        accessibilityDone= false;
                }else if(sessionStatus.equalsIgnoreCase("Closed")){
                    accessibilityDone= true;
                    value.checkBox.setEnabled(false);
                    value.checkBoxLabel.setTextColor(context.getResources().getColor(R.color.color_gray));
                }
                // A checked box locks the row, so it can no longer be tapped to open the
                // checklist, and hides the arrow. An unchecked box does the reverse. The checkbox
                // listener below applies the same rule.
                if (sections[position].getSectionContent()[0].getIsSelected()) {

                    value.checkBox.setChecked(true);
                    accessibilityChecked = true;
                    value.accessibilityLayout.setClickable(false);
                    value.accessibilityLayout.setFocusable(false);
                    value.accessibilityLayout.setEnabled(false);
                    value.arrowIcon.setVisibility(View.GONE);
                } else {
                    value.checkBox.setChecked(false);
                    accessibilityChecked = false;
                    value.accessibilityLayout.setClickable(true);
                    value.accessibilityLayout.setFocusable(true);
                    value.accessibilityLayout.setEnabled(true);
                    value.arrowIcon.setVisibility(View.VISIBLE);
                }if(sessionStatus.equalsIgnoreCase("Open")){
                    // Only in an open session does the content's enable flag decide the checkbox's
                    // tint and label colour: white when enabled and grey when disabled.
                    if (sections[position].getSectionContent()[0].getIsEnable()) {
                        accessibilityDone = false;
                        value.checkBox.setEnabled(true);
                        value.checkBox.setButtonTintList(ResourceColors.getColorStateList(context, R.color.color_white));
                        value.checkBoxLabel.setTextColor(context.getResources().getColor(R.color.color_white));
                    } else {
                        accessibilityDone = true;
                        value.checkBox.setEnabled(false);
                        value.checkBox.setButtonTintList(ResourceColors.getColorStateList(context, R.color.color_gray));
                        value.checkBoxLabel.setTextColor(context.getResources().getColor(R.color.color_gray));
                    }
                }if (sections[position].getIsEnable()) {
                    value.accessibilityLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onSectionAction("ACCESSIBILITY_CHECKLIST");
                        }
                    });
                } else {
                    value.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // This listener is attached after setChecked above, so the initial binding does
                // not trigger it. The holder is not recyclable, so listeners from an earlier bind
                // are not carried over.
                value.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton chkCustem, boolean isChecked) {
                        if (isChecked) {
                            accessibilityChecked = true;
                            ((AccessibilityViewHolder) holder).accessibilityLayout.setClickable(false);
                            ((AccessibilityViewHolder) holder).accessibilityLayout.setFocusable(false);
                            ((AccessibilityViewHolder) holder).accessibilityLayout.setEnabled(false);
                            ((AccessibilityViewHolder) holder).arrowIcon.setVisibility(View.GONE);
                        } else {
                            accessibilityChecked = false;
                            ((AccessibilityViewHolder) holder).accessibilityLayout.setClickable(true);
                            ((AccessibilityViewHolder) holder).accessibilityLayout.setFocusable(true);
                            ((AccessibilityViewHolder) holder).accessibilityLayout.setEnabled(true);
                            ((AccessibilityViewHolder) holder).arrowIcon.setVisibility(View.VISIBLE);
                        }
                        // If no feedback row has been bound yet, the toggle only updates the flag,
                        // and the Continue state is recomputed the next time the feedback row
                        // binds or changes.
                        if (feedbackHolder != null)
                            updateContinueButton(feedbackHolder);
                    }
                });
                break;

            case "SOLUTION_NAV":
                // Content 0 is the previous link and content 1 is the next link, so a SOLUTION_NAV
                // section needs two content entries. A selected entry is active, and tapping it
                // sends its first link's parameter to onNavigate. An unselected entry is shown
                // light grey and made non-clickable.
                if (sections[position].getSectionContent()[0].getIsSelected()) {
                    NavigationViewHolder value1 = (NavigationViewHolder) holder;
                    value1.previousText.setText(sections[position].getSectionContent()[0].getText());
                    value1.previousText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNavigate(sections[position].getSectionContent()[0].getLinks()[0].getLinkParam());
                        }
                    });
                } else {

                    NavigationViewHolder value1 = (NavigationViewHolder) holder;
                    value1.previousText.setText(sections[position].getSectionContent()[0].getText());
                    value1.previousText.setClickable(false);
                    value1.previousText.setTextColor(Color.LTGRAY);
                    value1.backIcon.setClickable(false);
                    value1.backIcon.setTextColor(Color.LTGRAY);
                }

                // Same rule as above for the next link, using content item 1 and the next icon.
                if (sections[position].getSectionContent()[1].getIsSelected()) {
                    NavigationViewHolder value1 = (NavigationViewHolder) holder;
                    value1.nextText.setText(sections[position].getSectionContent()[1].getText());
                    value1.nextText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNavigate(sections[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                    NavigationViewHolder value1 = (NavigationViewHolder) holder;
                    value1.nextText.setText(sections[position].getSectionContent()[1].getText());
                    value1.nextText.setClickable(false);
                    value1.nextText.setTextColor(Color.LTGRAY);
                    value1.nextIcon.setClickable(false);
                    value1.nextIcon.setTextColor(Color.LTGRAY);
                }
                break;

        }

    }

    @Override
    public int getItemCount() {
        // The item count comes from sections, while types come from sectionTypes, so the two must
        // have the same length.
        return sections.length;
    }

    /**
     * Rebuilds the feedback row from its content items in order. Checkbox items become radio
     * buttons, EditText shows the input field, TextWithIcon and TextOnly show a message, and
     * Button configures Continue. Shared state and the listener are updated as items are read, and
     * the radio, text and focus listeners are attached once the loop has finished.
     */
    private void bindFeedbackSection(RecyclerView.ViewHolder holder, int position) {
        SectionContent[] sectionContent = sections[position].getSectionContent();
        // One LayoutParams instance is shared by every radio button added to the group.
        final RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        ((FeedbackViewHolder) holder).radioGroup.setOnCheckedChangeListener(null);
        ((FeedbackViewHolder) holder).radioGroup.removeAllViews();
        ((FeedbackViewHolder) holder).radioGroup.clearCheck();
        for (int j = 0; j < sectionContent.length; j++) {
            if (sectionContent[j].getFormattingType().equalsIgnoreCase("Checkbox")) {
                RadioButton radio = new RadioButton(context);
                // Each radio's id is its content index j (0, 1, 2…). The group listener later
                // finds the checked radio by this id, and its tag holds the content type that
                // becomes selectedOption.
                radio.setId(j);
                radio.setTag(sectionContent[j].getType());
                // The RTL layout direction puts the radio circle after the text.
                radio.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                radio.setPadding(10, 10, 10, 10);
                radio.setGravity(Gravity.CENTER_VERTICAL);
                radio.setTextColor(Color.WHITE);

                // Both the disabled and enabled states map to white, so the radio tint does not
                // change when the radio is disabled.
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled} // enabled
                };
                int[] colors = new int[]{
                        Color.WHITE,
                        Color.WHITE
                };
                ColorStateList radioGroupState = new ColorStateList(states, colors);
                radio.setButtonTintList(radioGroupState);
                // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX
                // to avoid a second scaling.
                radio.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.smalltext_size));

                // The text is the icon glyph, a space and then the option label. Only the glyph is
                // coloured: indexOf(" ") is 1 for a BMP glyph or 2 for a supplementary one, so the
                // span covers exactly the glyph's chars.
                String radioText = new String(Character.toChars(SectionStyles.getIconCodePoint(sectionContent[j].getType()))) + " " + sectionContent[j].getText();

                Spannable spannable = new SpannableString(radioText);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(SectionStyles.getIconColor(sectionContent[j].getType()))), 0, radioText.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                radio.setText(spannable);
                // The icon font typeface is needed for the glyph at the start of the text to
                // render.
                radio.setTypeface(ResourceFonts.getFont(context, R.font.cmi_mobile_icon_font));
                radio.setLayoutParams(layoutParams);
                if (resetSelections)
                    radio.setChecked(false);
                else
                    radio.setChecked(sectionContent[j].getIsSelected());

                // selectedOption and onOptionSelected follow the model's isSelected flag even when
                // resetSelections has left the radio unchecked.
                if (sectionContent[j].getIsSelected()) {
                    selectedOption = radio.getTag().toString();
                    listener.onOptionSelected(selectedOption);
                }
                ((FeedbackViewHolder) holder).radioGroup.addView(radio);
                hasOptions = true;
            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("EditText")) {
                ((FeedbackViewHolder) holder).editTextLayout.setVisibility(View.VISIBLE);
                // The model text is shown only when it is non-empty. resetSelections then clears
                // the field, but feedbackText still takes the model text, or "" when it is null.
                if (sectionContent[j].getText() != null && !sectionContent[j].getText().isEmpty())
                    ((FeedbackViewHolder) holder).editText.setText(sectionContent[j].getText());
                if (resetSelections)
                    ((FeedbackViewHolder) holder).editText.setText("");
                feedbackText = sectionContent[j].getText() != null ? sectionContent[j].getText() : "";
                listener.onFeedbackTextChanged(feedbackText);
            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("TextWithIcon")) {
                ((FeedbackViewHolder) holder).textLayout.setVisibility(View.VISIBLE);
                ((FeedbackViewHolder) holder).iconText.setText(new String(Character.toChars(SectionStyles.getIconCodePoint(sectionContent[j].getType()))));
                ((FeedbackViewHolder) holder).iconText.setTextColor(context.getResources().getColor(SectionStyles.getIconColor(sectionContent[j].getType())));
                ((FeedbackViewHolder) holder).messageText.setText(sectionContent[j].getText());
                // A displayed message counts as feedback text, so it can satisfy the
                // option-plus-feedback condition for Continue.
                feedbackText = sectionContent[j].getText();
                listener.onFeedbackTextChanged(feedbackText);
            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("TextOnly")) {
                ((FeedbackViewHolder) holder).textLayout.setVisibility(View.VISIBLE);
                ((FeedbackViewHolder) holder).messageText.setText(sectionContent[j].getText());
                feedbackText = sectionContent[j].getText();
                listener.onFeedbackTextChanged(feedbackText);
            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("Button")) {
                ((FeedbackViewHolder) holder).continueButton.setVisibility(View.VISIBLE);
                ((FeedbackViewHolder) holder).continueButton.setText(sectionContent[j].getText());
                // Continue is evaluated at this point in the loop, using only the option and text
                // set by earlier content items. Content that comes after the Button item affects
                // the button only once a listener fires.
                continueSelected = sectionContent[j].getIsSelected();
                updateContinueButton(holder);
            }

        }
        ((FeedbackViewHolder) holder).radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked radio is looked up through the group, and its tag (the content type)
                // becomes selectedOption. Each choice notifies the listener twice and then
                // refreshes Continue.
                int checkedRadioButtonId = ((FeedbackViewHolder) holder).radioGroup.getCheckedRadioButtonId();
                RadioButton checkedRadioButton = (RadioButton) ((FeedbackViewHolder) holder).radioGroup.findViewById(checkedRadioButtonId);
                selectedOption = checkedRadioButton.getTag().toString();
                listener.onOptionSelected(selectedOption);
                listener.onFeedbackUpdated();
                updateContinueButton(holder);
            }
        });

        ((FeedbackViewHolder) holder).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke replaces feedbackText with the whole field content and
                // re-evaluates Continue.
                feedbackText = charSequence.toString();
                listener.onFeedbackTextChanged(feedbackText);
                updateContinueButton(holder);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ((FeedbackViewHolder) holder).editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Fires when the field gains focus and when it loses focus.
            public void onFocusChange(View v, boolean hasFocus) {
                listener.onFeedbackUpdated();
            }
        });

        // Reports once more after the whole row has been rebuilt.
        listener.onFeedbackUpdated();
    }

    /**
     * Continue turns teal and gets its click handler only when two conditions hold. The first is
     * one of: an option and feedback text are both non-empty, the option is "RepairSuccessful", or
     * no radio options exist. The second is that accessibility is checked or done. Example: option
     * "RepairSuccessful", feedback "", accessibilityChecked true gives teal. Option "Other" with
     * empty feedback gives grey. Otherwise the button is grey and not clickable.
     */
    private void updateContinueButton(RecyclerView.ViewHolder holder) {
        if ((!selectedOption.equalsIgnoreCase("") && !feedbackText.equalsIgnoreCase("")) || (selectedOption.equalsIgnoreCase("RepairSuccessful")) || hasOptions == false) {
            if(accessibilityChecked || accessibilityDone){
                ((FeedbackViewHolder) holder).continueButton.setBackgroundResource(R.color.color_teal);
                ((FeedbackViewHolder) holder).continueButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // In an open session, Continue submits the sections, the chosen option and
                        // the accessibility flag. In any other status it only navigates, to DS4d
                        // or DS3 depending on navigateToDs4d.
                        if(sessionStatus.equalsIgnoreCase("Open")){
                            listener.onContinue("", "", "", sections, selectedOption, accessibilityChecked);
                        }else{
                            if (navigateToDs4d)
                                listener.onSectionAction("NavigateToDS4d");
                            else
                                listener.onSectionAction("NavigateToDS3");
                        }
                    }
                });
                ((FeedbackViewHolder) holder).continueButton.setClickable(continueSelected);
            }else {
                ((FeedbackViewHolder) holder).continueButton.setClickable(false);
                ((FeedbackViewHolder) holder).continueButton.setBackgroundResource(R.color.color_gray);
            }
        } else {
            ((FeedbackViewHolder) holder).continueButton.setClickable(false);
            ((FeedbackViewHolder) holder).continueButton.setBackgroundResource(R.color.color_gray);
        }
    }

    /**
     * Joins the text of all content items into one HTML string and loads it into the row's
     * WebView, then sets whether the row starts expanded and wires the header tap so it collapses
     * other solutions and toggles this one. Null content hides the WebView and sets no header
     * handler.
     */
    private void bindSolutionDetails(final RecyclerView.ViewHolder holder, final int position) {
        SpannableStringBuilder spannedText = new SpannableStringBuilder();
        if (sections[position].getSectionContent() == null || Arrays.toString(sections[position].getSectionContent()).isEmpty()) {
            ((SolutionDetailsViewHolder) holder).contentWebView.setVisibility(View.GONE);
        } else {
            // Each content item is appended to spannedText, and spannedText is loaded once the
            // loop ends.
            for (int k = 0; k < sections[position].getSectionContent().length; k++) {
                if (sections[position].getSectionContent()[k].getText() != null && sections[position].getSectionContent()[k].getText().contains("\n")) {
                    // The model text itself is changed, turning newlines into <br> so line breaks
                    // survive HTML rendering. Later binds of the same section see the converted
                    // text.
                    sections[position].getSectionContent()[k].setText(sections[position].getSectionContent()[k].getText().replace("\n", "<br>"));
                }
                if(sections[position].getSectionContent()[k].getText() != null && !sections[position].getSectionContent()[k].getText().isEmpty()) {
                    spannedText.append(sections[position].getSectionContent()[k].getText());
                } else {
                    ((SolutionDetailsViewHolder) holder).contentWebView.loadData("", "text/html", "UTF-8");
                }
            }
            // Base64 encoding lets loadData take the HTML without percent-escaping characters such
            // as '#' or '%'.
            String base64WebData =
                    Base64.encodeToString(spannedText.toString().getBytes(), Base64.DEFAULT);
            ((SolutionDetailsViewHolder) holder).contentWebView.loadData(base64WebData, "text/html; charset=UTF-8", "base64");
            // Only the first solution bound by this adapter opens expanded. Each later one starts
            // collapsed with a down arrow.
            if (firstSolutionExpanded == false) {
                ((SolutionDetailsViewHolder) holder).contentWebView.setVisibility(View.VISIBLE);
                firstSolutionExpanded = true;
            } else {
                ((SolutionDetailsViewHolder) holder).contentWebView.setVisibility(View.GONE);
                ((SolutionDetailsViewHolder) holder).arrowText.setText("\u2193");
            }
            ((SolutionDetailsViewHolder) holder).headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Other expanded solutions are closed first, and then this row is toggled: ▲
                    // when it opens and ↓ when it closes.
                    collapseOtherSolutions(holder.itemView.getTag().toString());
                    if (((SolutionDetailsViewHolder) holder).contentWebView.getVisibility() == View.VISIBLE) {
                        ((SolutionDetailsViewHolder) holder).contentWebView.setVisibility(View.GONE);
                        ((SolutionDetailsViewHolder) holder).arrowText.setText("\u2193");
                    }else {
                        ((SolutionDetailsViewHolder) holder).contentWebView.setVisibility(View.VISIBLE);
                        ((SolutionDetailsViewHolder) holder).arrowText.setText("\u25B2");
                    }
                }
            });
        }
    }

    /**
     * Hides the WebView of every tracked solution row whose tag differs, ignoring case, from the
     * selected name. It resets their arrows to ↓, and rows that are already collapsed are left
     * alone.
     */
    public void collapseOtherSolutions(String selected) {
        SolutionDetailsViewHolder drugViewHolder;
        for (int i = 0; i < solutionHolders.size(); i++) {
            if (!solutionHolders.get(i).itemView.getTag().toString().equalsIgnoreCase(selected)) {
                drugViewHolder = (SolutionDetailsViewHolder) solutionHolders.get(i);
                if (drugViewHolder.contentWebView.getVisibility() == View.VISIBLE) {
                    drugViewHolder.contentWebView.setVisibility(View.GONE);
                    drugViewHolder.arrowText.setText("\u2193");
                }
            }
        }
    }

    public class AccessibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, iconText, checkBoxLabel, arrowIcon, viewedIcon;
        public CheckBox checkBox;
        public RelativeLayout accessibilityLayout;

        public AccessibilityViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            accessibilityLayout = itemView.findViewById(R.id.layout_ds4_accessibility);
            checkBox = (CheckBox) itemView.findViewById(R.id.chbxAccessibilit);
            checkBoxLabel = (TextView) itemView.findViewById(R.id.txtvwAccessibilitysChbx);
            iconText = (TextView) itemView.findViewById(R.id.imgTab4_ds4_accessibility);
            viewedIcon = (TextView) itemView.findViewById(R.id.imgTab4_ds4_accessibility_viewed);
            arrowIcon = (TextView) itemView.findViewById(R.id.imgTab4_ds_accessibility);
            // Setting the holder as not recyclable means it is never reused for another bind, so
            // the listeners attached in onBindViewHolder stay with this row.
            setIsRecyclable(false);
        }
    }

    public class SessionHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView historyText, historyIcon, arrowIcon;
        public RelativeLayout sectionLayout;

        public SessionHistoryViewHolder(View itemView) {
            super(itemView);
            historyText = (TextView) itemView.findViewById(R.id.txtvwSessionHistory);
            sectionLayout = (RelativeLayout) itemView.findViewById(R.id.sectionLayout);
            historyIcon = (TextView) itemView.findViewById(R.id.imgvwSessionHistory);
            arrowIcon = (TextView) itemView.findViewById(R.id.imgvwSessionHistoryArrow);
        }
    }

    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout editTextLayout, textLayout;
        public TextView headerText, iconText, messageText;
        public RadioGroup radioGroup;
        public EditText editText;
        public Button continueButton;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            editTextLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            editText = itemView.findViewById(R.id.edtvwTab4_ds4_section_type);
            textLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            messageText = itemView.findViewById(R.id.txtvwTab4_ds4_section_);
            iconText = itemView.findViewById(R.id.txtvwTab4_ds4_section_icon);
            continueButton = itemView.findViewById(R.id.btnContinue);
        }
    }

    public class SolutionDetailsViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout headerLayout, descriptionLayout;
        public TextView headerText, arrowText;
        public WebView contentWebView;

        public SolutionDetailsViewHolder(View itemView) {
            super(itemView);
            headerLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type_header);
            descriptionLayout = (LinearLayout) itemView.findViewById(R.id.layout_ds4_section_type_description);
            headerText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            contentWebView = itemView.findViewById(R.id.wbDS4SectionContents);
            // The transparent background lets the row's own background show behind the HTML.
            contentWebView.setBackgroundColor(Color.TRANSPARENT);
            arrowText = itemView.findViewById(R.id.imgTab4_ds4_tappable);
            // The long-press handler consumes the event, so the WebView's own long-press handling
            // does not run.
            contentWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            contentWebView.setLongClickable(false);
            contentWebView.setHapticFeedbackEnabled(false);
            contentWebView.setPadding(0, 0, 0, 0);
            contentWebView.getSettings().setUseWideViewPort(true);
            contentWebView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only URLs that contain both linktype and linkparam are parsed. A childlink
                    // is only logged, while the procedure link type and its three LinkTypes
                    // variants are forwarded to onLinkClicked with the title.
                    if (url != null && url.contains("linktype") && url.contains("linkparam")) {
                        Uri myUri = Uri.parse(url);
                        String linkType = myUri.getQueryParameter("linktype");
                        String linkParam = myUri.getQueryParameter("linkparam");
                        String linkTitle = myUri.getQueryParameter("linktitle");
                        Log.e("DS", "Diagnostic Session : linkType - " + linkType);
                        Log.e("DS", "Diagnostic Session : linkParam - " + linkParam);
                        Log.e("DS", "Diagnostic Session : linkTitle - " + linkTitle);
                        if (linkType.equalsIgnoreCase("childlink")) {
                            Log.e("DS", "Diagnostic Session : Linked SOlution Link");
                        } else if (linkType.equalsIgnoreCase("procedurelink") ||
                                linkType.equalsIgnoreCase(LinkTypes.PROCEDURE_LINK_ALIAS) ||
                                linkType.equalsIgnoreCase(LinkTypes.PROCEDURE_LINK_VARIANT) ||
                                linkType.equalsIgnoreCase(LinkTypes.PROCEDURE_LINK_EXTRA)) {
                            listener.onLinkClicked(linkType, linkParam, linkTitle);
                            Log.e("DS", "Diagnostic Session : Procedure Link");
                        }
                    }
                    // Returning true for every URL stops the WebView from navigating on its own,
                    // so taps never leave the loaded content.
                    return true;
                }
            });
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionName, sectionIcon;
        public LinearLayout sectionLayout;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionName = itemView.findViewById(R.id.txtvwTab4_ds4_section_type);
            sectionLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            sectionIcon = itemView.findViewById(R.id.imgTab4_ds4_section_type);
        }
    }

    public class NavigationViewHolder extends RecyclerView.ViewHolder {
        public TextView backIcon, nextIcon, previousText, nextText;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            backIcon = itemView.findViewById(R.id.imgTab4backIcon);
            nextIcon = itemView.findViewById(R.id.imgTab4nextIcon);
            previousText = itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextText = itemView.findViewById(R.id.txxtvwTab4_ds4_next);
        }
    }

    @Override
    public long getItemId(int position) {
        //return the position of the data for the item at given position
        return position;
    }

    /**
     * Each position is its own view type. onCreateViewHolder therefore receives the position and
     * reads the row's type from sectionTypes, and a holder is only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
