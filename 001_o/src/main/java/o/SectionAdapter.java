/*
 * Builds the rows of a diagnostic-session list from an array of sections and a parallel list of
 * keys, where the key at each position picks one of five row kinds: tappable action rows,
 * collapsible HTML descriptions, a previous/next navigation row, an accessibility checklist row
 * and a feedback row with options, text and a continue button. onCreateViewHolder inflates by key
 * and onBindViewHolder fills the row from the section at the same position, passing user actions
 * to a SectionActionListener. Adapter-wide fields hold the feedback state (selected option,
 * entered text, checkbox flags), written by bindings and listeners of several rows and read by
 * updateContinueButton. The feedback row's holder is remembered so a checkbox change in the
 * checklist row can refresh its continue button, and bound description holders are collected so
 * tapping one header collapses the others.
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
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sections and keys are read by the same index, and the item count comes from the sections array,
 * so the keys list needs at least as many entries as there are sections.
 */
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds every description holder bound so far; each bind of a SOLUTION_DETAILS row appends,
     * nothing removes, so one holder can appear more than once, and collapseAllExcept walks this
     * list.
     */
    ArrayList<RecyclerView.ViewHolder> VH = new ArrayList<>();
    /**
     * Last feedback holder bound; stays null until a VERIFICATION_FEEDBACK or
     * REPAIR_VALIDATION_FEEDBACK row is bound, which the checkbox listener checks before
     * refreshing the button.
     */
    RecyclerView.ViewHolder ViewHolder1;
    private Context context;
    private List<String> keys;
    private SectionActionListener listener;
    private Section[] sections;
    /**
     * Text from the feedback row, starting empty; updated from EditText, TextWithIcon and TextOnly
     * content and from typing, and passed on when feedback is submitted.
     */
    private String enteredText = "";
    /**
     * Tag of the checked radio button or the type of TextWithIcon content; empty means nothing
     * selected, which the continue-button test treats as missing input.
     */
    private String selectedValue = "";
    /**
     * Compared without case against "Open" and "Closed"; it changes the checkbox handling and what
     * the continue button does.
     */
    private String state;
    /**
     * Copied from the isSelected flag of Button content and used as the continue button's
     * clickable flag once it is styled active.
     */
    private boolean buttonClickable = false;
    /**
     * Adapter-wide and never reset, so only the first description row ever bound starts expanded;
     * later binds, including a rebind of that same row, start collapsed.
     */
    private boolean contentShown = false;
    /**
     * Set once any Checkbox content becomes a radio button; while false the continue-button test
     * needs no selection or text.
     */
    private boolean hasRadioOptions = false;
    /**
     * Mirrors the accessibility checkbox and is sent with the submitted feedback.
     */
    private boolean checkboxChecked = false;
    /**
     * Set to true by the checklist bind when state is Open or Closed, which by itself satisfies
     * the checkbox gate in updateContinueButton.
     */
    private boolean checkBoxClickable = false;


    /**
     * Stores the given references as they are; the sections array is later changed in place when
     * description text has its newlines replaced.
     */
    SectionAdapter(Context context, Section[] sections, List<String> keys, SectionActionListener listener, String state) {
        this.context = context;
        this.keys = keys;
        this.listener = listener;
        this.sections = sections;
        this.state = state;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they are stable only while the order of sections does not
        // change.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so
        // onCreateViewHolder receives the position and can look up its key, and holders are never
        // shared between positions.
        return position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // viewType is the position (see getItemViewType), so this is the key of the row being
        // created.
        String key = keys.get(viewType);
        // The four action keys and any unknown key share the plain parent layout; unknown keys
        // then get no binding in onBindViewHolder.
        switch (key) {
            case "CLOSE_SESSION":
            case "SOLUTION_LIST":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                IconUtils.styleViews(context.getApplicationContext(), (ViewGroup) v);
                return new TypeHolder(v);
            case "SOLUTION_DETAILS":

                View D_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_child, parent, false);
                IconUtils.styleViews(context.getApplicationContext(), (ViewGroup) D_view);
                return new DescriptionHolder(D_view);

            case "ACCESSIBILITY_CHECKLIST":

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parents2, parent, false);
                IconUtils.styleViews(context.getApplicationContext(), (ViewGroup) view);
                return new AccessibilityHolder(view);

            case "SOLUTION_NAV":
                View viewn = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_toggle, parent, false);
                IconUtils.styleViews(context.getApplicationContext(), (ViewGroup) viewn);
                return new NavHolder(viewn);

            case "VERIFICATION_FEEDBACK":
            // Both feedback keys share one layout and holder; their content is built at bind time
            // by bindRadioOptions.
            case "REPAIR_VALIDATION_FEEDBACK":
                View viewx = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_ds4_radiosection, parent, false);
                IconUtils.styleViews(context.getApplicationContext(), (ViewGroup) viewx);
                return new OptionHolder(viewx);

            default:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                IconUtils.styleViews(context.getApplicationContext(), (ViewGroup) v1);
                return new TypeHolder(v1);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Same key as used at creation time, so the cast to the holder class in each case matches
        // what onCreateViewHolder made.
        String key = keys.get(position);
        switch (key) {
            case "CLOSE_SESSION":
            case "SOLUTION_LIST":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":

                TypeHolder typeHolder = (TypeHolder) holder;
                typeHolder.typeText.setText(sections[position].getSectionName());
                // The icon is a single glyph built from a code point and shown as text;
                // Character.toChars gives two chars when the code point is outside the basic
                // plane.
                typeHolder.typeIcon.setText(new String(Character.toChars(IconUtils.getIconCodePoint(keys.get(position)))));

                typeHolder.typeIcon.setTextColor(context.getResources().getColor(IconUtils.getIconColor(keys.get(position))));
                // Tapping the row reports its key to the listener; the comparisons ignore case but
                // the string sent is the fixed upper-case form.
                typeHolder.typeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (keys.get(position).equalsIgnoreCase("SOLUTION_LIST")) {
                            listener.onSectionAction("SOLUTION_LIST");
                        } else if (keys.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {

                            listener.onSectionAction("FAULTCODE_LIST");
                        } else if (keys.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            listener.onSectionAction("CLOSE_SESSION");

                        } else if (keys.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            listener.onSectionAction("VIEW_SESSION_HISTORY");

                        }
                    }
                });

                break;

            case "SOLUTION_DETAILS":

                // code for getting header text.
                ((DescriptionHolder) holder).headerText.setText(sections[position].getSectionName());

                // The section name doubles as the row's identity for collapseAllExcept, so two
                // sections whose names match ignoring case are treated as the same row there.
                holder.itemView.setTag(sections[position].getSectionName());

                bindDescriptionSection(holder, position);

                // Registered after binding so collapseAllExcept can reach this row's WebView
                // later.
                VH.add(holder);


                break;
            case "SOLUTION_NAV":

                // The navigation row expects two content entries: index 0 is the previous link and
                // index 1 the next, each with at least one link; isSelected decides whether that
                // side is active, and inactive sides are greyed and made non-clickable.
                if (sections[position].getSectionContent()[0].getIsSelected()) {

                    ((NavHolder) holder).previousText.setText(sections[position].getSectionContent()[0].getText());
                    ((NavHolder) holder).previousText.setOnClickListener(view -> {
                        // The link param is read at click time from the section, not from a copy
                        // made at bind time.
                        listener.onNavigateToSolution(sections[position].getSectionContent()[0].getLinks()[0].getLinkParam());

                    });

                } else {
                    ((NavHolder) holder).previousText.setText(sections[position].getSectionContent()[0].getText());
                    ((NavHolder) holder).previousText.setClickable(false);
                    ((NavHolder) holder).previousText.setTextColor(-0x333334);
                    ((NavHolder) holder).backIcon.setClickable(false);
                    ((NavHolder) holder).backIcon.setTextColor(-0x333334);
                }

                // Same handling as the previous link, applied to the next side.
                if (sections[position].getSectionContent()[1].getIsSelected()) {
                    ((NavHolder) holder).nextText.setText(sections[position].getSectionContent()[1].getText());
                    ((NavHolder) holder).nextText.setOnClickListener(view -> {
                        listener.onNavigateToSolution(sections[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                    });

                } else {
                    ((NavHolder) holder).nextText.setText(sections[position].getSectionContent()[1].getText());
                    ((NavHolder) holder).nextText.setClickable(false);
                    ((NavHolder) holder).nextText.setTextColor(-0x333334);
                    ((NavHolder) holder).nextIcon.setClickable(false);
                    ((NavHolder) holder).nextIcon.setTextColor(-0x333334);
                }

                break;
            case "ACCESSIBILITY_CHECKLIST":

                ((AccessibilityHolder) holder).titleText.setText(sections[position].getSectionName());

                ((AccessibilityHolder) holder).iconText.setText(new String(Character.toChars(IconUtils.getIconCodePoint(keys.get(position)))));
                ((AccessibilityHolder) holder).iconText.setTextColor(context.getResources().getColor(IconUtils.getIconColor(keys.get(position))));

                // The viewed marker follows the section's viewed flag on every bind.
                if (sections[position].getIsViewed()) {
                    ((AccessibilityHolder) holder).viewedIcon.setVisibility(View.VISIBLE);
                } else {
                    ((AccessibilityHolder) holder).viewedIcon.setVisibility(View.GONE);
                }

                if (state.equalsIgnoreCase("Closed") && !sections[position].getIsEnable()) {
                    ((AccessibilityHolder) holder).lockIcon.setVisibility(View.GONE);
                } else {
                    ((AccessibilityHolder) holder).lockIcon.setVisibility(View.VISIBLE);
                }

                ((AccessibilityHolder) holder).checkLabel.setText(sections[position].getSectionContent()[0].getText());

                // With state Open the checkbox is enabled only for sections not yet viewed (label
                // white), viewed ones get a disabled box and grey label; with Closed the box is
                // disabled and grey; any other state leaves the checkbox as it was and
                // checkBoxClickable untouched.
                if (state.equalsIgnoreCase("Open")) {
                    checkBoxClickable = false;
                    if (sections[position].getIsViewed()) {
                        checkBoxClickable = true;

                        ((AccessibilityHolder) holder).checkBox.setEnabled(false);
                        ((AccessibilityHolder) holder).checkLabel.setTextColor(context.getResources().getColor(R.color.color_gray));

                    } else {
                        checkBoxClickable = true;
                        ((AccessibilityHolder) holder).checkBox.setEnabled(true);
                        ((AccessibilityHolder) holder).checkLabel.setTextColor(context.getResources().getColor(R.color.color_white));


                    }

                } else if (state.equalsIgnoreCase("Closed")) {
                    checkBoxClickable = true;
                    ((AccessibilityHolder) holder).checkBox.setEnabled(false);
                    ((AccessibilityHolder) holder).checkLabel.setTextColor(context.getResources().getColor(R.color.color_gray));
                }

                // Content entry 0 carries the checkbox's stored value; a checked box disables the
                // row and hides the lock, matching what the change listener below does on user
                // taps.
                if (sections[position].getSectionContent()[0].getIsSelected()) {
                    ((AccessibilityHolder) holder).checkBox.setChecked(true);
                    checkboxChecked = true;
                    ((AccessibilityHolder) holder).layout.setClickable(false);
                    ((AccessibilityHolder) holder).layout.setFocusable(false);
                    ((AccessibilityHolder) holder).layout.setEnabled(false);
                    ((AccessibilityHolder) holder).lockIcon.setVisibility(View.GONE);
                } else {
                    ((AccessibilityHolder) holder).checkBox.setChecked(false);
                    checkboxChecked = false;
                    ((AccessibilityHolder) holder).layout.setClickable(true);
                    ((AccessibilityHolder) holder).layout.setFocusable(true);
                    ((AccessibilityHolder) holder).layout.setEnabled(true);
                    ((AccessibilityHolder) holder).lockIcon.setVisibility(View.VISIBLE);
                }

                // Only enabled sections forward row taps; disabled ones also lose the title's
                // compound drawables.
                if (sections[position].getIsEnable()) {
                    ((AccessibilityHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onSectionAction("ACCESSIBILITY_CHECKLIST");
                        }
                    });
                } else {
                    ((AccessibilityHolder) holder).titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                ((AccessibilityHolder) holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Keeps checkboxChecked and the row's enabled state in step with the box,
                        // then re-evaluates the feedback row's continue button, which depends on
                        // checkboxChecked.
                        if (b) {
                            checkboxChecked = true;
                            ((AccessibilityHolder) holder).layout.setClickable(false);
                            ((AccessibilityHolder) holder).layout.setFocusable(false);
                            ((AccessibilityHolder) holder).layout.setEnabled(false);
                            ((AccessibilityHolder) holder).lockIcon.setVisibility(View.GONE);
                        } else {
                            checkboxChecked = false;
                            ((AccessibilityHolder) holder).layout.setClickable(true);
                            ((AccessibilityHolder) holder).layout.setFocusable(true);
                            ((AccessibilityHolder) holder).layout.setEnabled(true);
                            ((AccessibilityHolder) holder).lockIcon.setVisibility(View.VISIBLE);
                        }
                        // Skipped when no feedback row has been bound yet; that row's button is
                        // then evaluated when it is bound.
                        if (ViewHolder1 != null) {
                            updateContinueButton(ViewHolder1);
                        }

                    }
                });


                break;
            case "VERIFICATION_FEEDBACK":
            case "REPAIR_VALIDATION_FEEDBACK":

                ((OptionHolder) holder).headerText.setText(sections[position].getSectionName());

                // Builds the options first so ViewHolder1 points at a fully bound holder.
                bindRadioOptions(holder, position);
                ViewHolder1 = holder;

                break;

        }

    }


    @Override
    public int getItemCount() {
        // Keys beyond this length are never read.
        return sections.length;
    }

    /**
     * Rebuilds the feedback row from the section's content entries, one branch per formatting type
     * (compared without case, unknown types skipped), then attaches the selection, typing and
     * focus listeners that keep selectedValue and enteredText current and re-check the continue
     * button.
     */
    private void bindRadioOptions(@NonNull final RecyclerView.ViewHolder holder, int position) {
        SectionContent[] sectionContent = sections[position].getSectionContent();

        RadioGroup.LayoutParams rprms;

        // One layout params object is shared by all radio buttons of this bind.
        rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        ((OptionHolder) holder).radioGroup.setOnCheckedChangeListener(null);
        ((OptionHolder) holder).radioGroup.removeAllViews();
        ((OptionHolder) holder).radioGroup.clearCheck();

        // Entries are handled in array order, so later entries overwrite selectedValue and
        // enteredText set by earlier ones.
        for (int i = 0; i < sectionContent.length; i++) {
            if (sectionContent[i].getFormattingType().equalsIgnoreCase("Checkbox")) {
                RadioButton button = new RadioButton(context);
                // The id is the content index, which is what getCheckedRadioButtonId later returns
                // and findViewById looks up within the group.
                button.setId(i);
                // The content type is the value reported as the selected option.
                button.setTag(sectionContent[i].getType());
                // Right-to-left direction puts the radio circle on the opposite side from the
                // default left-to-right layout.
                button.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                button.setPadding(10, 10, 10, 10);
                button.setGravity(Gravity.CENTER_VERTICAL);
                button.setTextColor(Color.WHITE);
                // White tint for both enabled and disabled states so the circle looks the same
                // either way.
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled},  // enabled
                };
                int[] colors = new int[]{
                        Color.WHITE,
                        Color.WHITE
                };

                button.setButtonTintList(new ColorStateList(states, colors));

                // Text is the icon glyph, a space, then the option text, for example glyph + " " +
                // "In spec".
                String Key1 = new String(Character.toChars(IconUtils.getIconCodePoint(sectionContent[i].getType()))) + " " + sectionContent[i].getText();
                Spannable WordToSpan1 = new SpannableString(Key1);
                // Colours only from index 0 up to the first space, i.e. the glyph: a two-char
                // glyph with the space at index 2 gives the span [0, 2), leaving the option text
                // white.
                WordToSpan1.setSpan(new ForegroundColorSpan(context.getResources().getColor(IconUtils.getIconColor(sectionContent[i].getType()))), 0, Key1.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                button.setText(WordToSpan1);

                // The icon font is needed for the glyph to render; the option text uses it too.
                button.setTypeface(FontCache.getFont(context, R.font.cmi_mobile_icon_font));
                button.setLayoutParams(rprms);


                // Set while the group has no listener, so restoring a saved choice reports it to
                // onOptionSelected directly instead of through the selection listener.
                button.setChecked(sectionContent[i].getIsSelected());
                if (sectionContent[i].getIsSelected()) {
                    selectedValue = button.getTag().toString();
                    listener.onOptionSelected(selectedValue);

                }
                ((OptionHolder) holder).radioGroup.addView(button);
                // Never reset, so once any row had radio options the flag stays true for the
                // adapter.
                hasRadioOptions = true;


            } else if (sectionContent[i].getFormattingType().equalsIgnoreCase("EditText")) {

                ((OptionHolder) holder).typeLayout.setVisibility(View.VISIBLE);
                // The field is filled only with non-empty text, but enteredText always takes the
                // content value, null taken as empty.
                if (sectionContent[i].getText() != null && !sectionContent[i].getText().isEmpty()) {
                    ((OptionHolder) holder).editText.setText(sectionContent[i].getText());
                }
                // A null text counts as empty here, so enteredText stays non-null for the string
                // checks in updateContinueButton.
                enteredText = sectionContent[i].getText() != null ? sectionContent[i].getText() : "";
                listener.onTextEntered(enteredText);

            } else if (sectionContent[i].getFormattingType().equalsIgnoreCase("TextWithIcon")) {
                ((OptionHolder) holder).textLayout.setVisibility(View.VISIBLE);
                // Read-only content with an icon also fills selectedValue, so it counts as a
                // selection in the continue-button test.
                selectedValue = sectionContent[i].getType();
                ((OptionHolder) holder).iconText.setText(new String(Character.toChars(IconUtils.getIconCodePoint(sectionContent[i].getType()))));
                ((OptionHolder) holder).iconText.setTextColor(context.getResources().getColor(IconUtils.getIconColor(sectionContent[i].getType())));
                ((OptionHolder) holder).textView.setText(sectionContent[i].getText());
                enteredText = sectionContent[i].getText();
                listener.onTextEntered(enteredText);

            } else if (sectionContent[i].getFormattingType().equalsIgnoreCase("TextOnly")) {
                ((OptionHolder) holder).textLayout.setVisibility(View.VISIBLE);
                ((OptionHolder) holder).textView.setText(sectionContent[i].getText());
                // Read-only text counts as entered text even though the user typed nothing.
                enteredText = sectionContent[i].getText();
                listener.onTextEntered(enteredText);

            } else if (sectionContent[i].getFormattingType().equalsIgnoreCase("Button")) {
                ((OptionHolder) holder).continueButton.setVisibility(View.VISIBLE);
                ((OptionHolder) holder).continueButton.setText(sectionContent[i].getText());
                // The button is evaluated at this point in the loop, so entries that come after it
                // in the array are reflected only at the next update (selection, typing or
                // checkbox change).
                buttonClickable = sectionContent[i].getIsSelected();
                updateContinueButton(holder);
            }

        }
        // Set listener for selection handling

        ((OptionHolder) holder).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the checked id from the group, which equals the content index given to the
            // button, and resolves the button to fetch its type tag.
            int id = ((OptionHolder) holder).radioGroup.getCheckedRadioButtonId();
            RadioButton selectedOption = ((OptionHolder) holder).radioGroup.findViewById(id);
            selectedValue = selectedOption.getTag().toString();
            listener.onOptionSelected(selectedValue);
            // Reports a change after the selection itself, then re-checks the continue button with
            // the new selectedValue.
            listener.onFeedbackChanged();
            updateContinueButton(holder);


        });

        ((OptionHolder) holder).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Tracks the whole current text, not just the changed part.
                enteredText = charSequence.toString();
                listener.onTextEntered(enteredText);

                updateContinueButton(holder);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ((OptionHolder) holder).editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Fires on both gaining and losing focus.
                listener.onFeedbackChanged();
            }
        });

        // Reports once after the row is fully bound, so the listener sees the restored state.
        listener.onFeedbackChanged();


    }

    /**
     * Styles the feedback row's continue button from the shared fields: active (teal) only when
     * the input test and the checkbox gate both pass, otherwise grey and not clickable; holder is
     * the feedback holder, from bindRadioOptions or ViewHolder1.
     */
    private void updateContinueButton(RecyclerView.ViewHolder holder) {

        // && binds tighter than ||: passes with both a selection and text, or with
        // VerificationInSpec selected, or when there are no radio options; e.g. selectedValue
        // "VerificationNotPerformed" with empty text and radio options present fails, the same
        // selection with text "abc" passes.
        if (!selectedValue.equalsIgnoreCase("") && !enteredText.equalsIgnoreCase("")
                || selectedValue.equalsIgnoreCase("VerificationInSpec") || !hasRadioOptions) {

            // Passes when the box is checked or the checklist bind set checkBoxClickable for state
            // Open or Closed.
            if (checkboxChecked || checkBoxClickable) {
                ((OptionHolder) holder).continueButton.setBackgroundResource(R.color.color_teal);

                ((OptionHolder) holder).continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click reads the fields when tapped, not when the listener was set:
                        // Open submits the feedback, any other state navigates instead.
                        if (state.equalsIgnoreCase("Open")) {
                            listener.onSubmitFeedback("", "", "", enteredText, selectedValue, checkboxChecked);
                        } else if (selectedValue.equalsIgnoreCase("VerificationInSpec")) {
                            // VerificationInSpec and an empty or VerificationNotPerformed
                            // selection go to NavigateToDS4a; any other selection goes to
                            // NavigateToDS4c.
                            listener.onSectionAction("NavigateToDS4a");

                        } else if (!selectedValue.isEmpty() && !selectedValue.equalsIgnoreCase("VerificationNotPerformed")) {

                            listener.onSectionAction("NavigateToDS4c");

                        } else {
                            listener.onSectionAction("NavigateToDS4a");
                        }
                    }
                });
                ((OptionHolder) holder).continueButton.setClickable(buttonClickable);
            } else {
                ((OptionHolder) holder).continueButton.setClickable(false);
                ((OptionHolder) holder).continueButton.setBackgroundResource(R.color.color_gray);
            }


        } else {

            ((OptionHolder) holder).continueButton.setClickable(false);
            ((OptionHolder) holder).continueButton.setBackgroundResource(R.color.color_gray);
        }
    }


    /**
     * Joins the non-empty content texts of one section into a single HTML string for the row's
     * WebView, chooses whether the row starts expanded, and wires the header to toggle it.
     */
    private void bindDescriptionSection(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Loading the HTML content into the WebView

        SpannableStringBuilder sb = new SpannableStringBuilder();

        // A null content array hides the WebView and skips the toggle wiring.
        if ((sections[position].getSectionContent() == null) || Arrays.toString(sections[position].getSectionContent()).isEmpty()) {
            ((DescriptionHolder) holder).webView.setVisibility(View.GONE);
        } else {
            // Each entry is appended to sb, and sb is loaded once the loop ends.
            for (int contentIndex = 0; contentIndex < sections[position].getSectionContent().length; contentIndex++) {
                // Raw newlines do nothing in HTML, so they become <br>; the content object is
                // changed in place, so later binds find no newlines left.
                if (sections[position].getSectionContent()[contentIndex].getText() != null && sections[position].getSectionContent()[contentIndex].getText().contains("\n")) {
                    sections[position].getSectionContent()[contentIndex].setText(sections[position].getSectionContent()[contentIndex].getText().replace("\n", "<br>"));
                }
                // Null and empty texts are left out of the joined HTML.
                if (sections[position].getSectionContent()[contentIndex].getText() != null && !sections[position].getSectionContent()[contentIndex].getText().isEmpty()) {
                    sb.append(sections[position].getSectionContent()[contentIndex].getText());

                } else {
                    ((DescriptionHolder) holder).webView.loadData("", "text/html", "UTF-8");
                }
            }
            // Base64 is used so characters such as # or % in the HTML are not read as URL syntax
            // by loadData.
            byte[] data = sb.toString().getBytes();
            String base64Html = Base64.encodeToString(data, Base64.DEFAULT);
            ((DescriptionHolder) holder).webView.loadData(base64Html, "text/html; charset=UTF-8", "base64");

            // The first description row bound starts expanded; the rest start collapsed with the
            // down arrow.
            if (!contentShown) {
                ((DescriptionHolder) holder).webView.setVisibility(View.VISIBLE);
                contentShown = true;
            } else {
                ((DescriptionHolder) holder).webView.setVisibility(View.GONE);
                ((DescriptionHolder) holder).toggleText.setText("↓");
            }

            ((DescriptionHolder) holder).headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Other rows are collapsed first; this row is skipped there because its tag
                    // matches, so the toggle below sees its real state.
                    collapseAllExcept(holder.itemView.getTag().toString());

                    // ↓ marks a collapsed row and ▲ an expanded one.
                    if (((DescriptionHolder) holder).webView.getVisibility() == View.VISIBLE) {
                        ((DescriptionHolder) holder).webView.setVisibility(View.GONE);
                        ((DescriptionHolder) holder).toggleText.setText("↓");
                    } else {
                        ((DescriptionHolder) holder).webView.setVisibility(View.VISIBLE);
                        ((DescriptionHolder) holder).toggleText.setText("▲");
                    }
                }
            });


        }


    }

    /**
     * Hides the WebView of every registered description row whose tag differs (ignoring case) from
     * activeKey, so after a header tap only rows sharing the tapped tag can stay expanded.
     */
    public void collapseAllExcept(String activeKey) {
        for (int i = 0; i < VH.size(); i++) {
            if (!VH.get(i).itemView.getTag().toString().equalsIgnoreCase(activeKey)) {
                // The cast holds because only SOLUTION_DETAILS holders are added to VH.
                if (((DescriptionHolder) VH.get(i)).webView.getVisibility() == View.VISIBLE) {
                    ((DescriptionHolder) VH.get(i)).webView.setVisibility(View.GONE);
                    ((DescriptionHolder) VH.get(i)).toggleText.setText("↓");
                }
            }
        }
    }

    /**
     * Holder for the action rows: the title, the layout that takes the tap, and a TextView showing
     * the icon glyph.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public LinearLayout typeLayout;
        public TextView typeIcon;

        public TypeHolder(View v) {
            super(v);
            typeText = v.findViewById(R.id.txtvwTab4_ds4_section_type);
            typeLayout = v.findViewById(R.id.layoutTab4_ds4_section_type);
            typeIcon = v.findViewById(R.id.imgTab4_ds4_section_type);
        }
    }

    /**
     * Holder for a description row; its WebView is set up once here, while content and toggle
     * state are set by bindDescriptionSection.
     */
    public class DescriptionHolder extends RecyclerView.ViewHolder {
        public TextView headerText;
        public LinearLayout headerLayout;
        public LinearLayout descriptionLayout;

        public WebView webView;
        public TextView toggleText;

        public DescriptionHolder(View v) {
            super(v);
            headerLayout = v.findViewById(R.id.layoutTab4_ds4_section_type_header);
            descriptionLayout = v.findViewById(R.id.layout_ds4_section_type_description);
            headerText = v.findViewById(R.id.txtvwTab4_ds4_section_type_header);

            webView = v.findViewById(R.id.wbDS4SectionContents);
            // Transparent so the row's own background shows behind the HTML.
            webView.setBackgroundColor(Color.TRANSPARENT);
            toggleText = v.findViewById(R.id.imgTab4_ds4_tappable);
            // Consuming the long press stops the WebView's own long-press handling.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    //Return true, as we don't want to perform long clicks on webview
                    return true;
                }
            });
            webView.setLongClickable(false);
            webView.setHapticFeedbackEnabled(false);
            webView.setWebViewClient(new WebViewClient() {
                // Returns true for every URL so the WebView never navigates by itself; only URLs
                // containing both "linktype" and "linkparam" are acted on.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null && url.contains("linktype") && url.contains("linkparam")) {
                        Uri uri = Uri.parse(url);
                        String linkType = uri.getQueryParameter("linktype");
                        String linkParam = uri.getQueryParameter("linkparam");
                        // linktitle is optional and comes back null when absent.
                        String title = uri.getQueryParameter("linktitle");


                        Log.e("DS", "Diagnostic Session : linkType - " + linkType);
                        Log.e("DS", "Diagnostic Session : linkParam - " + linkParam);
                        Log.e("DS", "Diagnostic Session : linkTitle - " + title);

                        // Child links are only logged; procedure links of the listed types go to
                        // the listener with type, param and title.
                        if (linkType.equalsIgnoreCase("childlink")) {
                            Log.e("DS", "Diagnostic Session : Linked SOlution Link");

                        } else if (linkType.equalsIgnoreCase("procedurelink") ||
                                linkType.equalsIgnoreCase(LinkTypes.ALTERNATE_PROCEDURE) ||
                                linkType.equalsIgnoreCase(LinkTypes.SECONDARY_PROCEDURE) ||
                                linkType.equalsIgnoreCase(LinkTypes.ADDITIONAL_PROCEDURE)) {
                            listener.onProcedureLinkClicked(linkType, linkParam, title);
                            Log.e("DS", "Diagnostic Session : Procedure Link");

                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Holder for the feedback row; bindRadioOptions only ever makes the text-entry and read-only
     * text layouts visible, never hides them.
     */
    public class OptionHolder extends RecyclerView.ViewHolder {

        public TextView headerText;
        public RadioGroup radioGroup;
        public LinearLayout typeLayout;
        public EditText editText;
        public LinearLayout textLayout;
        public TextView textView;
        public TextView iconText;
        public Button continueButton;

        public OptionHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            typeLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            editText = itemView.findViewById(R.id.edtvwTab4_ds4_section_type);
            textLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            textView = itemView.findViewById(R.id.txtvwTab4_ds4_section_);
            iconText = itemView.findViewById(R.id.txtvwTab4_ds4_section_icon);
            continueButton = itemView.findViewById(R.id.btnContinue);
        }
    }

    /**
     * Holder for the accessibility checklist row.
     */
    public class AccessibilityHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout layout;
        public TextView iconText;
        public TextView viewedIcon;
        public TextView lockIcon;
        public TextView checkLabel;
        public CheckBox checkBox;

        public AccessibilityHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            layout = v.findViewById(R.id.layout_ds4_accessibility);
            iconText = v.findViewById(R.id.imgTab4_ds4_accessibility);
            viewedIcon = v.findViewById(R.id.imgTab4_ds4_accessibility_viewed);
            lockIcon = v.findViewById(R.id.imgTab4_ds_accessibility);

            checkLabel = v.findViewById(R.id.txtvwAccessibilitysChbx);
            checkBox = v.findViewById(R.id.chbxAccessibilit);

            // Not recyclable, so this row's checkbox state and listener stay tied to one holder.
            setIsRecyclable(false);
        }
    }

    /**
     * Holder for the navigation row; the icons are TextViews and are greyed with their text when a
     * side is inactive.
     */
    public class NavHolder extends RecyclerView.ViewHolder {

        public TextView backIcon;
        public TextView nextIcon;
        public TextView previousText;
        public TextView nextText;


        public NavHolder(@NonNull View itemView) {
            super(itemView);
            backIcon = itemView.findViewById(R.id.imgTab4backIcon);
            nextIcon = itemView.findViewById(R.id.imgTab4nextIcon);
            previousText = itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextText = itemView.findViewById(R.id.txxtvwTab4_ds4_next);

        }
    }
}
