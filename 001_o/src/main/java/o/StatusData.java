/*
 * Renders one FeatureElement as a list row whose controls depend on its value type. STRING and
 * DATE_TYPE use a text field, PRIMITIVE uses a numeric field with a range label, TOGGLE uses a
 * two-button toggle, and SELECTION uses a picker field. The constructor looks up every child view
 * once. bindData then sets visibility, text, colours and listeners from the element's lock state,
 * permanent lock and changed flag, and sends edits back through the ElementListener, which is the
 * same object passed in as the DelayIndicator. For units containing colons, an input filter limits
 * how many colons can be typed, and a segment-count check decides whether the entered text is
 * reported. Tooltip parameters become clickable action items that forward named actions to the
 * listener.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps references to the row's child views so each bindData call can reconfigure them for the
 * element it receives.
 */
public class StatusData extends GenericViewHolder {

    /**
     * The element bound most recently. The listeners created in bindData read this field when they
     * fire, not a copy, so they act on whatever element is bound at that moment.
     */
    private FeatureElement element;
    private LinearLayout h2Row;
    private LinearLayout primitiveRow;
    private LinearLayout toggleRow;
    private LinearLayout selectionRow;
    private TextView nameText;
    private TextView unitText;
    private EditText valueEdit;
    private EditText selectionEdit;
    private Button toggleLeftButton;
    private Button toggleRightButton;
    private LinearLayout lockedRow;
    private TextView expandArrow;
    private TextView unsavedText;
    private TextView previousText;
    private TextView selectionValueText;
    private TextView toggleValueText;
    /**
     * Taken from the item view and used for theme attribute lookups, resources and the input
     * method service.
     */
    Context context;
    /**
     * The same object as the delay indicator, cast once in the constructor. Whatever is passed as
     * the DelayIndicator must also implement ElementListener, and notifyChanged and the date click
     * further require ElementEditListener.
     */
    private ElementListener listener;
    private ToggleHelper toggleHelper;
    private LinearLayout toolTipLayout;
    private TextView toolTipImage;
    private LinearLayout lockedSelectionPrimitiveRow;
    private TextView toolTipText;
    /**
     * Set to true at the very end of bindData. The toggle listener reports only while this is true
     * and then clears it, so after one reported toggle, further toggles are ignored until the next
     * bind.
     */
    boolean bound = false;
    /**
     * The layout must contain every id looked up here. The two locked-label TextViews are used
     * immediately, so a missing id fails during construction rather than at bind time.
     */
    public StatusData(View itemView, DelayIndicator delayIndicator) {
        super(itemView, delayIndicator);
        context = itemView.getContext();
        listener = (ElementListener) delayIndicator;
        h2Row = (LinearLayout) itemView.findViewById(R.id.layoutH2Row);
        primitiveRow = (LinearLayout) itemView.findViewById(R.id.layoutPrimitiveType);
        toggleRow = (LinearLayout) itemView.findViewById(R.id.layoutToggleType);
        selectionRow = (LinearLayout) itemView.findViewById(R.id.layoutSelectionType);
        nameText = (TextView) itemView.findViewById(R.id.subFeatureNameTxtView);
        unitText = (TextView) itemView.findViewById(R.id.primitiveUnitTxtView);
        valueEdit = (EditText) itemView.findViewById(R.id.primitiveValueEdtTxt);
        selectionEdit = (EditText) itemView.findViewById(R.id.selectionEdtTxt);

        toggleLeftButton = (Button) itemView.findViewById(R.id.toggleBtnLeft);
        toggleRightButton = (Button) itemView.findViewById(R.id.toggleBtnRight);
        // ToggleHelper wraps the toggle button container. The toggle branch of bindData drives it
        // through setState, its label setters and its toggle listener.
        toggleHelper = new ToggleHelper(itemView.findViewById(R.id.layoutToggleBtn));
        lockedRow = (LinearLayout) itemView.findViewById(R.id.lockedTxtView);
        expandArrow = (TextView) itemView.findViewById(R.id.h2RowRightArrowImg);
        unsavedText = (TextView) itemView.findViewById(R.id.unsavedTxtView);
        previousText = (TextView) itemView.findViewById(R.id.previousValueTxt);
        selectionValueText = (TextView) itemView.findViewById(R.id.selectionValueTxt);
        toggleValueText = (TextView) itemView.findViewById(R.id.toggleValueTxt);
        // Applies the help-text style to the label that shows the previous toggle value.
        TextAppearanceHelper.setTextAppearance(toggleValueText, R.style.AdapterHelpTextStyle);
        toolTipImage = (TextView)itemView.findViewById(R.id.imgToolTip);
        lockedSelectionPrimitiveRow = itemView.findViewById(R.id.lockedTxtViewForSelectionAndPrimitive);

        toolTipLayout = itemView.findViewById(R.id.layoutToolTip);
        toolTipText = itemView.findViewById(R.id.tooltipTxtView);
        TextView textView1=(TextView)itemView.findViewById(R.id.txtvwLockedTextForSelectionAndPrimitive);
        // OR-ing in the underline flag keeps the view's existing paint flags and adds underlining
        // on top of them.
        textView1.setPaintFlags(textView1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView textView=(TextView)itemView.findViewById(R.id.txtvwLockedText);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Rebuilds the whole row for one element. It resets shared views, fills the previous-value
     * labels, then branches on the value type to set up the controls and their commit listeners.
     * After that it applies tooltip text, the expand arrow, the unsaved marker and the tooltip
     * click toggles, and finally sets bound so toggles can report.
     */
    @Override
    public void bindData(Object dataObject, int position) {
        // dataObject must be a non-null FeatureElement, because getName is called on it right
        // away.
        element = (FeatureElement) dataObject;
        // The tag lets any code that holds the name view get back to the bound element.
        nameText.setTag(element);
        nameText.setText(element.getName());

        // Both views start hidden on every bind. Only the branches below that need them make them
        // visible again.
        primitiveRow.setVisibility(View.GONE);
        toolTipImage.setVisibility(View.GONE);
        // Resolves the theme's editTextBackground attribute. Its resourceId is used to restore the
        // default field background whenever an element is not marked changed.
        final TypedValue backgroundDramark = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.editTextBackground, backgroundDramark, true);
        // There are three cases. A null previous value hides all three labels. An empty previous
        // value puts only the "previously blank" text in previousText. Any other value builds
        // prefix, value and optional unit; for example, value 12 with unit kg gives the trimmed
        // prefix followed by " 12 kg".
        if (element != null && element.getPreviousDisplayValue() != null) {
            if (element.getPreviousDisplayValue().equals("")) {
                String blank =  ResourceHelper.getResourceString(R.string.str_h4_previously_blank_text).trim();
                previousText.setText(blank);
            } else {
                String previousToDisplay = context.getResources().getString(R.string.str_h4_previously_text).trim()+" "+element.getPreviousDisplayValue();
                // The unit is appended only when a bucket value exists and its unit is not empty,
                // so a unitless value ends straight after the number.
                if(element.getBucketElementValue()!=null && !element.getBucketElementValue().getUnit().isEmpty()){
                    previousToDisplay = previousToDisplay+" "+element.getBucketElementValue().getUnit();
                }
                previousText.setText(previousToDisplay);
                // The same previous-value text is reused for the selection and toggle labels, so
                // whichever row type is visible shows it.
                selectionValueText.setVisibility(View.VISIBLE);
                selectionValueText.setText(previousToDisplay);
                toggleValueText.setVisibility(View.VISIBLE);
                toggleValueText.setText(previousToDisplay);
            }
            previousText.setVisibility(View.VISIBLE);
        } else {
            previousText.setVisibility(View.GONE);
            selectionValueText.setVisibility(View.GONE);
            toggleValueText.setVisibility(View.GONE);
        }
        // A changed element gets a dark yellow field background and an unchanged one gets the
        // themed default. The type branches below may set the background again.
        if (!element.isChanged()) {
            valueEdit.setBackgroundResource(backgroundDramark.resourceId);
        } else {
            valueEdit.setBackgroundResource(R.color.color_dark_yellow);
        }
        TypedValue newColorType = new TypedValue();
        // newColorType.data holds the resolved colour int. It colours the name here and is reused
        // as the text colour for permanently locked values.
        context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, newColorType, true);
        nameText.setTextColor(newColorType.data);

        // STRING and DATE_TYPE share one path using the primitive row's text field with plain text
        // input.
        if (element.getValueType().equals("STRING") || element.getValueType().equals("DATE_TYPE")) {

            valueEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            // Hides the soft keyboard for this field's window on each bind.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(valueEdit.getWindowToken(), 0);


            // Locked elements show the locked label, fill the name, unit and value, and make the
            // field uneditable and gray. No commit listeners are attached on this path. The bucket
            // value must be non-null here.
            if (element.getLockState().equals("LOCKED")) {
                lockedSelectionPrimitiveRow.setVisibility(View.VISIBLE);
                primitiveRow.setVisibility(View.VISIBLE);
                nameText.setText(element.getName());
                unitText.setText(element.getBucketElementValue().getUnit());
                valueEdit.setText(element.getBucketElementValue().getDisplayValue());
                valueEdit.setEnabled(false);
                valueEdit.setFocusable(false);
                valueEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_light_gray)));
            } else {
                lockedSelectionPrimitiveRow.setVisibility(View.GONE);
                primitiveRow.setVisibility(View.VISIBLE);
                nameText.setText(element.getName());
                unitText.setText(element.getBucketElementValue().getUnit());
                valueEdit.setText(element.getBucketElementValue().getDisplayValue());
                // STRING values are committed in two ways: through the single-argument
                // onValueChanged when focus leaves, and through the id-based overload when the
                // keyboard's Done action fires.
                if (element.getValueType().equals("STRING")) {
                    valueEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // Only focus loss commits. notifyChanged then tells the edit listener
                            // that something changed.
                            if (!hasFocus) {
                                    listener.onValueChanged(valueEdit.getText().toString());
                                    notifyChanged();
                            }
                        }
                    });

                    valueEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                            // Returning true consumes the Done action. Any other action returns
                            // false so the default editor handling still runs.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                    listener.onValueChanged(element.getDID(), valueEdit.getText().toString(), false);
                                    notifyChanged();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                // DATE_TYPE fields are not focusable, so no keyboard opens. A click instead passes
                // the element id and the field itself to onDateEditRequested on the listener,
                // which must be an ElementEditListener.
                if (element.getValueType().equals("DATE_TYPE")) {
                    valueEdit.setFocusable(false);
                    valueEdit.setTextIsSelectable(true);
                    valueEdit.setCursorVisible(false);
                    valueEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(valueEdit.getWindowToken(), 0);
                            valueEdit.setTextIsSelectable(true);
                            ((ElementEditListener) listener).onDateEditRequested(element.getDID(), valueEdit, false);
                        }
                    });
                }
            }


            // A permanent lock overrides the other styling with a gray background, a bold font and
            // the theme text colour. Otherwise the font is regular and the text black, and the
            // background follows the lock state first and then the changed flag.
            if (element.getPermanentLock()) {
                valueEdit.setBackgroundResource(R.color.color_light_gray);
                valueEdit.setTypeface(FontHelper.getTypeface(context), Typeface.BOLD);
                valueEdit.setTextColor(newColorType.data);
            } else {
                valueEdit.setTypeface(FontHelper.getTypeface(context));
                valueEdit.setTextColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_black)));
                if (element.getLockState().equals("LOCKED")) {
                    valueEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_light_gray)));
                } else {
                    if (!element.isChanged()) {
                        valueEdit.setBackgroundResource(backgroundDramark.resourceId);
                    } else {
                        valueEdit.setBackgroundResource(R.color.color_dark_yellow);
                    }
                }
            }

        } else if (element.getValueType().equals("PRIMITIVE")) {
            // Primitive values get a signed decimal numeric keyboard. The empty filter array
            // clears any filter left on this field by an earlier bind.
            valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            valueEdit.setFilters(new InputFilter[]{});

            String unit = "";
            if (element != null && element.getBucketElementValue() != null)
                unit = element.getBucketElementValue().getUnit();

            // A unit containing colons turns on the segment filter, with one colon fewer than the
            // unit has parts. For example, "hh:mm:ss" splits into 3 parts, giving 2 colons.
            // String.split drops trailing empty parts, so "hh:mm:" gives 2 parts and 1 colon.
            if (unit != null && !unit.isEmpty() && unit.contains(":")) {
                String[] segmentChars = unit.split(":");
                int length = segmentChars.length;
                int maxColons = length - 1;
                // setSegmentFilter also replaces the input type, so it overrides the numeric
                // keyboard set above for colon units.
                setSegmentFilter(maxColons);
            }
            //Suppressing default keyboard
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(valueEdit.getWindowToken(), 0);

            // Locked primitives append the range in bold, but only when limits exist. For example,
            // name Speed with limits 0 and 100 and unit km becomes "Speed<b> (0-100 km)</b> ",
            // which Html.fromHtml renders with the range in bold.
            if (element.getLockState().equals("LOCKED")) {
                lockedSelectionPrimitiveRow.setVisibility(View.VISIBLE);
                primitiveRow.setVisibility(View.VISIBLE);
                String nameText1 = element.getName();
                if (element.getBucketElementLimits() != null) {
                    nameText1 = nameText1 + "<b> (" + element.getBucketElementLimits().getLowerLimitDisplay() + "-" + element.getBucketElementLimits().getUpperLimitDisplay() + " " + element.getBucketElementValue().getUnit() + ")</b> ";
                }

                nameText.setText(Html.fromHtml(nameText1));
                unitText.setText(element.getBucketElementValue().getUnit());
                valueEdit.setText(element.getBucketElementValue().getDisplayValue());
                valueEdit.setEnabled(false);
                valueEdit.setFocusable(false);
                valueEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_light_gray)));
            } else {
                lockedSelectionPrimitiveRow.setVisibility(View.GONE);
                primitiveRow.setVisibility(View.VISIBLE);
                String nameValue = null;
                // On the unlocked path the limits are read unconditionally, so they must be
                // present. A changed element also wraps the range in a font colour tag and gets
                // the yellow field background.
                if (element.isChanged()) {
                    nameValue = element.getName() + "<font color='#FFBF00'><b> (" + element.getBucketElementLimits().getLowerLimitDisplay() + "-" + element.getBucketElementLimits().getUpperLimitDisplay() + " " + element.getBucketElementValue().getUnit() + ")</b></font> ";
                    valueEdit.setBackgroundResource(R.color.color_dark_yellow);
                } else {
                    nameValue = element.getName() + "<b> (" + element.getBucketElementLimits().getLowerLimitDisplay() + "-" + element.getBucketElementLimits().getUpperLimitDisplay() + " " + element.getBucketElementValue().getUnit() + ")</b> ";
                }

                nameText.setText(Html.fromHtml(nameValue));
                unitText.setText(element.getBucketElementValue().getUnit());
                valueEdit.setText(element.getBucketElementValue().getDisplayValue());
                // On focus change, a colon unit reports the text only when its segment count
                // matches the unit; other units always report on focus loss. notifyChanged runs on
                // every focus change, gain or loss, whether or not a value was reported.
                valueEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        String unit = "";
                        if (element != null && element.getBucketElementValue() != null)
                            unit = element.getBucketElementValue().getUnit();
                        if (unit != null && !unit.isEmpty() && unit.contains(":")) {
                            String enteredValue = valueEdit.getText().toString();
                            // For unit "hh:mm", entry "12:30" has 2 segments like the unit and is
                            // reported. Entry "1230" has no colon, so hasSameSegmentCount returns
                            // false and nothing is sent.
                            if (hasSameSegmentCount(enteredValue, unit)) {
                                if (!hasFocus) {
                                    listener.onValueChanged(valueEdit.getText().toString());
                                }
                            }
                        } else {
                            if (!hasFocus) {
                                listener.onValueChanged(valueEdit.getText().toString());
                            }
                        }
                        notifyChanged();

                    }
                });
                // Done applies the same segment check but reports through the id-based overload.
                // It calls notifyChanged and consumes the action even when the value was held
                // back.
                valueEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            String unit = "";
                            if (element != null && element.getBucketElementValue() != null)
                                unit = element.getBucketElementValue().getUnit();
                            if (unit != null && !unit.isEmpty() && unit.contains(":")) {
                                String enteredValue = valueEdit.getText().toString();
                                if (element != null && hasSameSegmentCount(enteredValue, unit)) {
                                    listener.onValueChanged(element.getDID(), valueEdit.getText().toString(), false);
                                }
                            } else {
                                if (element != null) {
                                    listener.onValueChanged(element.getDID(), valueEdit.getText().toString(), false);
                                }
                            }

                            notifyChanged();
                            return true;
                        }
                        return false;
                    }
                });
            }

            // Same permanent-lock and lock-state styling as in the text branch, applied after the
            // primitive setup.
            if (element.getPermanentLock()) {
                valueEdit.setBackgroundResource(R.color.color_light_gray);
                valueEdit.setTypeface(FontHelper.getTypeface(context), Typeface.BOLD);
                valueEdit.setTextColor(newColorType.data);
            } else {
                valueEdit.setTypeface(FontHelper.getTypeface(context));
                valueEdit.setTextColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_black)));
                if (element.getLockState().equals("LOCKED")) {
                    valueEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_light_gray)));
                } else {
                    if (!element.isChanged()) {
                        valueEdit.setBackgroundResource(backgroundDramark.resourceId);
                    } else {
                        valueEdit.setBackgroundResource(R.color.color_dark_yellow);
                    }
                }
            }
        } else if (element.getValueType().equals("TOGGLE")) {
            // The toggle row is shown and the selection/primitive locked label is hidden. The
            // toggle's own locked label is used instead.
            toggleRow.setVisibility(View.VISIBLE);
            lockedSelectionPrimitiveRow.setVisibility(View.GONE);

            // Locked toggles disable both buttons and show the locked label. State DISABLED
            // selects helper state 1, gives the right button the locked background and shows the
            // value as the disabled label; any other state selects 0 and styles the left button
            // instead.
            if (element.getLockState().equals("LOCKED")) {
                toggleLeftButton.setEnabled(false);
                toggleRightButton.setEnabled(false);
                lockedRow.setVisibility(View.VISIBLE);
                if (element.getState().equals("DISABLED")) {
                    toggleHelper.setState(1);
                    toggleRightButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleHelper.setDisabledLabel(element.getBucketElementValue().getDisplayValue());
                } else {
                    toggleHelper.setState(0);
                    toggleLeftButton.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleHelper.setLabel(element.getBucketElementValue().getDisplayValue());
                }
            } else {
                // Unlocked toggles set the same helper state and label without the locked
                // backgrounds, then register the toggle listener that reports changes.
                if (element.getState().equals("DISABLED")) {
                    toggleHelper.setState(1);
                    toggleHelper.setDisabledLabel(element.getBucketElementValue().getDisplayValue());
                } else {
                    toggleHelper.setState(0);
                    toggleHelper.setLabel(element.getBucketElementValue().getDisplayValue());
                }

                // On a toggle, the listener reports every selection item whose raw value differs
                // from the current raw value through onSelectionChanged. For example, with items A
                // and B and current value A, only B is sent. The bound flag limits this to one
                // report per bind.
                toggleHelper.setOnToggleListener(new ToggleHelper.OnToggleListener() {
                    @Override
                    public void onToggle(ToggleHelper toggleHelper) {
                        if (bound) {
                            if (element.getBucketElementValue().getSelectionItems() != null) {
                                for (int i = 0; i < element.getBucketElementValue().getSelectionItems().size(); i++) {
                                    SelectionItem selectionItem = element.getBucketElementValue().getSelectionItems().get(i);
                                    if (!selectionItem.getRawValue().equals(element.getBucketElementValue().getRawValue())) {
                                        listener.onSelectionChanged(element.getDID(), String.valueOf(selectionItem.getRawValue()), false);
                                    }
                                }
                            }
                            bound = false;
                        }
                    }
                });
            }
        } else if (element.getValueType().equals("SELECTION")) {
            // The expand arrow is hidden when the selection's display value is "Undefined" or
            // "Disable", and shown otherwise.
            if (element != null && (element.getBucketElementValue().getDisplayValue().equals("Undefined") || element.getBucketElementValue().getDisplayValue().equals("Disable")))
                expandArrow.setVisibility(View.GONE);
            else
                expandArrow.setVisibility(View.VISIBLE);
            // Locked selections show the locked label and a disabled, gray, non-focusable field.
            // Unlocked ones hide the label and get an enabled white field.
            if (element.getLockState().equals("LOCKED")) {
                lockedSelectionPrimitiveRow.setVisibility(View.VISIBLE);
                selectionRow.setVisibility(View.VISIBLE);
                selectionEdit.setText(element.getBucketElementValue().getDisplayValue());
                selectionEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (element.getBucketElementValue().getSelectionItems() != null) {
                            listener.onOptionClicked(element.getDID(), element.getName(), element.getBucketElementValue().getSelectionItems(), element.getBucketElementValue().getDisplayValue());
                        }
                    }
                });
                selectionEdit.setEnabled(false);
                selectionEdit.setFocusable(false);
                selectionEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_light_gray)));
            } else {
                lockedSelectionPrimitiveRow.setVisibility(View.GONE);
                selectionEdit.setEnabled(true);
                selectionEdit.setFocusable(true);
                selectionEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_white)));
            }
            selectionRow.setVisibility(View.VISIBLE);
            selectionEdit.setText(element.getBucketElementValue().getDisplayValue());
            // A click sends the element id, name, selection items and current display value to
            // onOptionClicked so the listener can present the choices.
            selectionEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOptionClicked(element.getDID(), element.getName(), element.getBucketElementValue().getSelectionItems(), element.getBucketElementValue().getDisplayValue());
                }
            });

            // A permanent lock gives a background colour of 0, which is fully transparent, plus a
            // bold font and a disabled field. Otherwise the text is black and the background and
            // enabled state follow the lock state.
            if (element.getPermanentLock()) {
                selectionEdit.setBackgroundColor(0);
                selectionEdit.setTypeface(FontHelper.getTypeface(context), Typeface.BOLD);
                selectionEdit.setEnabled(false);
                selectionEdit.setFocusable(false);
            } else {
                selectionEdit.setTypeface(FontHelper.getTypeface(context));
                selectionEdit.setTextColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_black)));
                if (element.getLockState().equals("LOCKED")) {
                    selectionEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_light_gray)));
                    selectionEdit.setEnabled(false);
                    selectionEdit.setFocusable(false);
                } else {
                    selectionEdit.setBackgroundColor(Color.parseColor(ResourceHelper.getResourceString(R.color.color_white)));
                    selectionEdit.setEnabled(true);
                    selectionEdit.setFocusable(true);
                }
            }
        }


        // Weight 2 with wrap-content width and full height. These parameters are applied to the
        // header row only for elements that are not expandable subfeatures.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);

        // Tooltip text is set only when it is non-null, non-empty and not the literal string
        // "null".
        if (element.getToolTip() != null && element.getToolTip().getText() != null && !element.getToolTip().getText().isEmpty() && !element.getToolTip().getText().equals("null")) {
            toolTipText.setText(element.getToolTip().getText());
        }


        // Expandable subfeatures hide the arrow when the display value is "Undefined" or the
        // localized disable string. This runs after the selection branch, so its decision wins for
        // such elements.
        if (element.getType().equals("SUBFEATURE") && element.getHasChildElements()) {
            String state = ResourceHelper.getResourceString(R.string.str_p4_disable);
            if (element != null && element.getBucketElementValue() != null && ((element.getBucketElementValue().getDisplayValue().equals("Undefined") || (element.getBucketElementValue().getDisplayValue().equals(state)))))
                expandArrow.setVisibility(View.GONE);
            else
                expandArrow.setVisibility(View.VISIBLE);
        } else
            h2Row.setLayoutParams(params);


        // The arrow passes the element id and its has-children flag to onExpandClicked.
        expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExpandClicked(element.getDID(), element.getHasChildElements());
            }
        });
        // Marks rows whose child elements have unsaved changes.
        if (element.getHasUnsavedChild())
            unsavedText.setVisibility(View.VISIBLE);
        else
            unsavedText.setVisibility(View.GONE);

        setIsRecyclable(false);

        // The tooltip icon and both locked labels share the same behaviour: each click flips the
        // tooltip panel between visible and gone.
        toolTipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toolTipLayout.getVisibility() == View.VISIBLE){
                    toolTipLayout.setVisibility(View.GONE);
                }
                else{
                    toolTipLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        lockedRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toolTipLayout.getVisibility() == View.VISIBLE){
                    toolTipLayout.setVisibility(View.GONE);
                }
                else{
                    toolTipLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        lockedSelectionPrimitiveRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toolTipLayout.getVisibility() == View.VISIBLE){
                    toolTipLayout.setVisibility(View.GONE);
                }
                else{
                    toolTipLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        Log.e("GUIDD : ",(element.getToolTip()==null)+"");

        // The tooltip icon is shown only for unlocked elements that have a tooltip. For locked
        // elements, the locked labels are the way to open the panel. The lock state is compared
        // here without regard to case.
        if (element.getToolTip() != null) {
            Log.e("GUIDD : ","STEP 1");
            if (element.getLockState().equalsIgnoreCase("LOCKED")) {
                toolTipImage.setVisibility(View.GONE);
                Log.e("GUIDD : ","STEP GONE");
            }
            else {
                toolTipImage.setVisibility(View.VISIBLE);
                Log.e("GUIDD : ","STEP VISIBLE");
            }
            if(element.getToolTip().getText()!=null && !element.getToolTip().getText().isEmpty() && !element.getToolTip().getText().equals("null") ) {
                toolTipText.setText(element.getToolTip().getText());
                // Tooltip parameters become action items, bound to the tooltip text view and shown
                // together.
                if (element.getToolTip().getParameters() != null) {
                    ToolTipBinder binder = new ToolTipBinder(toolTipText);
                    List<ActionItem> items = buildItems(element.getToolTip().getParameters());
                    binder.bindItems(items)
                            .show();
                }
            }

        }
        Log.e("GUIDD : ",toolTipImage.getVisibility()+"");

        // Set only after every view and listener is in place, which enables the toggle listener to
        // report one change.
        bound = true;
    }

    /**
     * Builds one expandable ActionItem per request, using the request's link as its text, its
     * index as its position, the theme's hint colour and the request's action name. A null list
     * gives an empty result.
     */
    public List<ActionItem> buildItems(final List<ActionRequest> requests) {
        List<ActionItem> items = new ArrayList<>();
        if (requests != null) {
            for (int i = 0; i < requests.size(); i++) {
                ActionItem item = new ActionItem(requests.get(i).getLink());
                item.setExpandable(true);
                item.setPosition(i);
                // The hint colour is resolved again for each item, and every item gets the same
                // value.
                TypedValue newColor = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.hintsColor, newColor, true);
                item.setTextColor(newColor.data);
                item.setAction(requests.get(i).getAction());

                item.setActionListener(new ActionItem.OnActionListener() {
                    @Override
                    public void onAction(String klass, int position) {
                        switch (requests.get(position).getAction()) {
                            case "DomainInfo":
                                listener.onActionRequested("DomainInfo", requests.get(position).getArguments());
                                break;
                            case "FnPFixPassword":
                                listener.onActionRequested("FnPFixPassword", requests.get(position).getArguments());
                                break;
                            case "GetFeatures":
                                listener.onActionRequested("GetFeatures", requests.get(position).getArguments());
                                break;
                            case "GetFeatureBucket":
                                listener.onActionRequested("GetFeatureBucket", requests.get(position).getArguments());

                        }
                    }
                });
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Tells the listener, cast to ElementEditListener, that the row's data changed. It is called
     * after every commit attempt in the text and primitive listeners.
     */
    public void notifyChanged() {
        ElementEditListener editListener = (ElementEditListener) listener;
        editListener.onChanged();
    }

    // Accepts only digits and colons, with at most maxColons colons in the value.
    class SegmentFilter implements InputFilter {

        /**
         * Characters accepted by the filter. Each incoming edit is checked against this set by its
         * last character only.
         */
        private String allowedChars = "0123456789:";
        /**
         * A running count of accepted colons, kept across calls. It is not recomputed from the
         * field's current text.
         */
        private int colonCount = 0;
        private int maxColons = 0;

        public SegmentFilter(int maxColons) {
            this.maxColons = maxColons;
        }

        /**
         * For an insertion, only the last character of source is checked. An allowed character
         * returns null to accept the edit, while a rejected one returns source without its last
         * character. For example, with maxColons 1 and "12:" already typed, a second ":" raises
         * the count to 2, which is over the limit, so the count drops back to 1 and the empty
         * remainder of the one-character source inserts nothing.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (source.length() > 0) {
                String input = source.toString().substring(source.length() - 1);

                if (allowedChars.contains(input)) {
                    if (input.equalsIgnoreCase(":")) {
                        colonCount++;
                    }
                    if (colonCount > maxColons) {
                        colonCount--;
                        return source.toString().substring(0, source.length() - 1);
                    } else
                        return null;
                } else {
                    return source.toString().substring(0, source.length() - 1);
                }
            } else {
                // An empty source is treated as a deletion. The count drops by one when the
                // field's current last character is a colon, and resets to 0 when the field is
                // empty.
                String text = valueEdit.getText().toString();
                if (!text.isEmpty()) {
                    String input = text.substring(text.length() - 1);
                    if (input.equalsIgnoreCase(":")) {
                        colonCount--;
                    }
                } else colonCount = 0;
            }
            return null;
        }
    }

    /**
     * Switches the field to a no-suggestions text variation and replaces all of its filters with a
     * single SegmentFilter limited to maxColons colons.
     */
    public void setSegmentFilter(int maxColons) {
        valueEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new SegmentFilter(maxColons);
        valueEdit.setFilters(filters);
    }

    /**
     * Returns true only when both strings contain a colon and split into the same number of parts.
     * For example, "1:2" against "hh:mm" is true, and "1:2:3" against it is false. Because split
     * drops trailing empty parts, "1:" gives 1 part and also fails.
     */
    public boolean hasSameSegmentCount(String value, String param) {
        if (value.contains(":") && param.contains(":")) {
            String[] valuePermSegmentArr = value.split(":");
            String[] elementSegmentArr = param.split(":");
            int valuePermSegmentLength = valuePermSegmentArr.length;
            int elementSegmentLength = elementSegmentArr.length;
            if (valuePermSegmentLength == elementSegmentLength) {
                return true;
            }
        }
        return false;
    }
}
