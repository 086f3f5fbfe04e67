/*
 * Binds one BucketElement to a list row and shows one editor chosen by the element's value type: a
 * text or date field, a numeric field that can become a colon-separated time entry, a two-sided
 * toggle, or a selection field that opens a chooser. Edits go back through the observer given to
 * the constructor. That same object is cast to H2EngineSettingActivity to hide the keyboard and to
 * open the date picker, so it must be that activity. Lock state and permanent lock decide whether
 * each editor is enabled and how it is styled. A collapsible tooltip panel is filled from the
 * element's tooltip, with clickable links built from its parameters. isUIUpdated becomes true only
 * at the end of bindData, so the toggle listener reports at most one change per bind.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.widget.TextViewCompat;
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
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.BucketElement;
import com.draravel.guidanz.ui.features.FnP.model.Parameter;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;
import com.draravel.guidanz.ui.uihelper.hyperlinks.Link;
import com.draravel.guidanz.ui.uihelper.hyperlinks.LinkBuilder;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one engine-setting row. The constructor looks up each child view once, and bindData
 * reconfigures those same views for whichever element it receives.
 */
public class H2EngineSettingViewHolder extends GenericViewHolder {

    /**
     * Same object the superclass receives as IDataObserver. The constructor casts it, so
     * construction throws ClassCastException if it does not implement IH2EngineSettingObserver.
     */
    private IH2EngineSettingObserver mIh2EngineSettingObserver;
    /**
     * Element from the latest bindData call. Every listener created in bindData reads this field
     * when it fires, not when it was created, so callbacks always carry the currently bound
     * element's DID and values.
     */
    private BucketElement mItem;
    private LinearLayout layoutH2Row;
    private LinearLayout layoutPrimitiveType;
    private LinearLayout layoutToggleType;
    private LinearLayout layoutSelectionType;
    private TextView subFeatureNameTxtView;
    private TextView primitiveUnitTxtView;
    private EditText primitiveValueEdtTxt;
    private EditText selectionEdtTxt;
    private Button toggleBtnLeft;
    private Button toggleBtnRight;
    /**
     * Wraps the layoutToggleBtn container for selection and text handling. The two halves are also
     * kept as toggleBtnLeft and toggleBtnRight so bindData can disable them and swap their
     * backgrounds directly.
     */
    private ToggleBtn toggleBtn;
    /**
     * Lock label for toggle rows. Selection, text and numeric rows use
     * lockedTxtViewForSelectionAndPrimitive instead. Both open the same tooltip panel.
     */
    private LinearLayout lockedTxtView;
    private TextView h2RowRightArrowImg;
    private TextView unsavedTxtView;
    private TextView previousValueTxt;
    private TextView selectionValueTxt;
    private TextView toggleValueTxt;
    private TextView imgToolTip;
    private LinearLayout lockedTxtViewForSelectionAndPrimitive;
    private LinearLayout layoutToolTip;
    private TextView tooltipTxtView;
    /**
     * Gate for the toggle change listener: set true as the last step of bindData and cleared after
     * the first reported toggle change.
     */
    boolean isUIUpdated = false;
    /**
     * Taken from the row view and used for theme attribute lookups, the input method service and
     * fonts.
     */
    Context context;

    /**
     * The observer must implement IH2EngineSettingObserver, and for keyboard and date handling it
     * must also be an H2EngineSettingActivity.
     */
    public H2EngineSettingViewHolder(View view, IDataObserver iDataObserver) {
        super(view, iDataObserver);
        context = view.getContext();
        mIh2EngineSettingObserver = (IH2EngineSettingObserver) iDataObserver;

        layoutH2Row = view.findViewById(R.id.layoutH2Row);
        layoutPrimitiveType = view.findViewById(R.id.layoutPrimitiveType);
        layoutToggleType = view.findViewById(R.id.layoutToggleType);
        layoutSelectionType = view.findViewById(R.id.layoutSelectionType);
        subFeatureNameTxtView = view.findViewById(R.id.subFeatureNameTxtView);
        primitiveUnitTxtView = view.findViewById(R.id.primitiveUnitTxtView);
        primitiveValueEdtTxt = view.findViewById(R.id.primitiveValueEdtTxt);
        selectionEdtTxt = view.findViewById(R.id.selectionEdtTxt);

        toggleBtnLeft = view.findViewById(R.id.toggleBtnLeft);
        toggleBtnRight = view.findViewById(R.id.toggleBtnRight);
        toggleBtn = new ToggleBtn(view.findViewById(R.id.layoutToggleBtn));

        lockedTxtView = view.findViewById(R.id.lockedTxtView);
        h2RowRightArrowImg = view.findViewById(R.id.h2RowRightArrowImg);
        unsavedTxtView = view.findViewById(R.id.unsavedTxtView);
        previousValueTxt = view.findViewById(R.id.previousValueTxt);
        selectionValueTxt = view.findViewById(R.id.selectionValueTxt);
        toggleValueTxt = view.findViewById(R.id.toggleValueTxt);
        // Applied once here rather than per bind, because bindData only changes this view's text
        // and visibility.
        TextViewCompat.setTextAppearance(toggleValueTxt, R.style.AdapterHelpTextStyle);
        imgToolTip = view.findViewById(R.id.imgToolTip);
        lockedTxtViewForSelectionAndPrimitive = view.findViewById(R.id.lockedTxtViewForSelectionAndPrimitive);
        layoutToolTip = view.findViewById(R.id.layoutToolTip);
        tooltipTxtView = view.findViewById(R.id.tooltipTxtView);

        // Both lock labels are underlined once at construction. The paint flag is OR-ed in, so
        // other flags already on the text views are kept.
        TextView txtvwLockedText = view.findViewById(R.id.txtvwLockedTextForSelectionAndPrimitive);
        txtvwLockedText.setPaintFlags(txtvwLockedText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView txtvwLockedText1 = view.findViewById(R.id.txtvwLockedText);
        txtvwLockedText1.setPaintFlags(txtvwLockedText1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Resets shared views, writes the previous-value captions, then branches on getValueType() to
     * set up one editor. After that it handles the tooltip text, the navigation arrow, the unsaved
     * marker and the panel toggles. Value types other than the four handled leave every editor
     * layout as it was.
     */
    @Override
    public void bindData(Object data, final int position) {
        // data must be a BucketElement, because the cast happens before any other use.
        mItem = (BucketElement) data;
        subFeatureNameTxtView.setTag(mItem);
        subFeatureNameTxtView.setText(mItem.getName());
        // Both are hidden before the type branch, which makes visible only what the element needs.
        // The tooltip icon is reconsidered near the end of the method.
        layoutPrimitiveType.setVisibility(View.GONE);
        imgToolTip.setVisibility(View.GONE);

        // Theme default edit-text background, kept so the unlocked branches can restore it after a
        // gray or highlighted background was set.
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.editTextBackground, outValue, true);

        // An empty previous value shows the blank-previous message on previousValueTxt only.
        // Otherwise the previously-text resource is joined with the value and, when present, the
        // unit. For example, value 42 with unit rpm gives that text plus " 42 rpm", and it is
        // copied into the selection and toggle captions too.
        if (mItem != null && mItem.getPreviousDisplayValue() != null) {
            if (mItem.getPreviousDisplayValue().equals("")) {
                String prevMessage = StringProvider.getString(R.string.str_h4_previously_blank_text).trim();
                previousValueTxt.setText(prevMessage);
            } else {
                String prevMessage = context.getResources().getString(R.string.str_h4_previously_text).trim() + " " + mItem.getPreviousDisplayValue();
                // The unit is appended only when getBucketElementValue() is non-null and its unit
                // is non-empty, so a missing unit leaves no trailing space.
                if (mItem.getBucketElementValue() != null && !mItem.getBucketElementValue().getUnit().isEmpty()) {
                    prevMessage = prevMessage + " " + mItem.getBucketElementValue().getUnit();
                }
                previousValueTxt.setText(prevMessage);
                selectionValueTxt.setVisibility(View.VISIBLE);
                selectionValueTxt.setText(prevMessage);
                toggleValueTxt.setVisibility(View.VISIBLE);
                toggleValueTxt.setText(prevMessage);
            }
            previousValueTxt.setVisibility(View.VISIBLE);
        } else {
            previousValueTxt.setVisibility(View.GONE);
            selectionValueTxt.setVisibility(View.GONE);
            toggleValueTxt.setVisibility(View.GONE);
        }


        primitiveValueEdtTxt.setBackgroundResource(outValue.resourceId);
        // Theme base text color, used for the row name here and later as the text color of
        // permanently locked fields.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        subFeatureNameTxtView.setTextColor(typedValue.data);

        // Free text and dates share the plain-text EditText. Only STRING gets typing listeners,
        // while DATE_TYPE gets a click that opens a picker.
        if (mItem.getValueType().equals("STRING") || mItem.getValueType().equals("DATE_TYPE")) {
            primitiveValueEdtTxt.setInputType(InputType.TYPE_CLASS_TEXT);

            // Any open soft keyboard is dismissed before the field is reconfigured, so a rebind
            // does not leave it attached to stale content.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(primitiveValueEdtTxt.getWindowToken(), 0);
            // A locked row shows its value read-only: disabled, not focusable, on a light gray
            // background, with the lock label visible.
            if (mItem.getLockState().equals("LOCKED")) {
                lockedTxtViewForSelectionAndPrimitive.setVisibility(View.VISIBLE);
                layoutPrimitiveType.setVisibility(View.VISIBLE);
                subFeatureNameTxtView.setText(mItem.getName());
                primitiveUnitTxtView.setText(mItem.getBucketElementValue().getUnit());
                primitiveValueEdtTxt.setText(mItem.getBucketElementValue().getDisplayValue());
                primitiveValueEdtTxt.setEnabled(false);
                primitiveValueEdtTxt.setFocusable(false);
                primitiveValueEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));
            } else {
                lockedTxtViewForSelectionAndPrimitive.setVisibility(View.GONE);
                layoutPrimitiveType.setVisibility(View.VISIBLE);
                subFeatureNameTxtView.setText(mItem.getName());
                primitiveUnitTxtView.setText(mItem.getBucketElementValue().getUnit());
                primitiveValueEdtTxt.setText(mItem.getBucketElementValue().getDisplayValue());

                // Two report paths for text. Losing focus sends the raw text through
                // onEditTextClickListener. Pressing Done sends the DID and text through
                // onFocusGone. Both then hide the keyboard.
                if (mItem.getValueType().equals("STRING")) {
                    primitiveValueEdtTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                mIh2EngineSettingObserver.onEditTextClickListener(primitiveValueEdtTxt.getText().toString());
                                hideKeyBoard();
                            }
                        }
                    });

                    primitiveValueEdtTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                mIh2EngineSettingObserver.onFocusGone(mItem.getDID(), primitiveValueEdtTxt.getText().toString(), false);
                                hideKeyBoard();
                                // Returning true consumes Done so the default IME action does not
                                // also run.
                                return true;
                            }
                            return false;
                        }
                    });
                }

                // The field is made non-focusable so tapping never raises the keyboard. The click
                // instead asks the activity for a date picker, passing this EditText so the chosen
                // date can be written into it.
                if (mItem.getValueType().equals("DATE_TYPE")) {
                    primitiveValueEdtTxt.setFocusable(false);
                    primitiveValueEdtTxt.setTextIsSelectable(true);
                    primitiveValueEdtTxt.setCursorVisible(false);
                    primitiveValueEdtTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(primitiveValueEdtTxt.getWindowToken(), 0);
                            primitiveValueEdtTxt.setTextIsSelectable(true);
                            ((H2EngineSettingActivity) mIh2EngineSettingObserver).setDatePickerDialog(mItem.getDID(), primitiveValueEdtTxt, false);
                        }
                    });
                }
            }

            // Runs after the lock branch and overrides its background. Permanently locked fields
            // become transparent, bold and theme-colored. Other fields get regular black text,
            // with gray for locked rows and the theme background otherwise.
            if (mItem.getPermanentLock()) {
                primitiveValueEdtTxt.setBackgroundColor(Color.TRANSPARENT);
                primitiveValueEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context), Typeface.BOLD);
                primitiveValueEdtTxt.setTextColor(typedValue.data);
            } else {
                primitiveValueEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context));
                primitiveValueEdtTxt.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                if (mItem.getLockState().equals("LOCKED")) {
                    primitiveValueEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));
                } else {
                    primitiveValueEdtTxt.setBackgroundResource(outValue.resourceId);
                }
            }

        } else if (mItem.getValueType().equals("PRIMITIVE")) {
            // Signed decimal input by default. The filter array is emptied so a time filter
            // installed by an earlier bind of this holder does not carry over; the time check
            // below may install a new one.
            primitiveValueEdtTxt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            primitiveValueEdtTxt.setFilters(new InputFilter[]{});

            String unit = "";
            if (mItem != null && mItem.getBucketElementValue() != null) {
                unit = mItem.getBucketElementValue().getUnit();
            }

            // A unit containing colons turns the field into a time entry. For example, a unit
            // hh:mm:ss splits into 3 parts, which allows 2 colons. String.split drops trailing
            // empty parts, so a unit ending in a colon counts one part fewer.
            if (unit != null && !unit.isEmpty() && unit.contains(":")) {
                String[] components = unit.split(":");
                int timeFormatCount = components.length - 1;
                preConditionForTimeParameter(timeFormatCount);
            }

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(primitiveValueEdtTxt.getWindowToken(), 0);
            // In a locked numeric row, the name gets a bold range suffix only when limits exist.
            // For example, name Speed, limits 0 and 100 and unit rpm render as "Speed (0-100
            // rpm)", with the bracketed part in bold.
            if (mItem.getLockState().equals("LOCKED")) {
                lockedTxtViewForSelectionAndPrimitive.setVisibility(View.VISIBLE);
                layoutPrimitiveType.setVisibility(View.VISIBLE);
                String txt = mItem.getName();
                if (mItem.getBucketElementLimits() != null) {
                    txt = txt + "<b> (" + mItem.getBucketElementLimits().getLowerLimitDisplay() + "-" +
                            mItem.getBucketElementLimits().getUpperLimitDisplay() + " " + mItem.getBucketElementValue().getUnit() + ")</b> ";
                }
                subFeatureNameTxtView.setText(Html.fromHtml(txt));
                primitiveUnitTxtView.setText(mItem.getBucketElementValue().getUnit());
                primitiveValueEdtTxt.setText(mItem.getBucketElementValue().getDisplayValue());
                primitiveValueEdtTxt.setEnabled(false);
                primitiveValueEdtTxt.setFocusable(false);
                primitiveValueEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));
            } else {
                lockedTxtViewForSelectionAndPrimitive.setVisibility(View.GONE);
                layoutPrimitiveType.setVisibility(View.VISIBLE);
                String txt;
                // The unlocked branch reads getBucketElementLimits() without a null check, so
                // unlocked numeric elements need limits. When isEditFailDID() is true, the range
                // is drawn in a colored bold font and the field gets a dark yellow background to
                // flag the failed edit.
                if (mItem.isEditFailDID()) {
                    txt = mItem.getName() + "<font color='#FFBF00'><b> (" + mItem.getBucketElementLimits().getLowerLimitDisplay() + "-" +
                            mItem.getBucketElementLimits().getUpperLimitDisplay() + " " + mItem.getBucketElementValue().getUnit() + ")</b></font> ";
                    primitiveValueEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_dark_yellow)));
                } else {
                    txt = mItem.getName() + "<b> (" + mItem.getBucketElementLimits().getLowerLimitDisplay() + "-" +
                            mItem.getBucketElementLimits().getUpperLimitDisplay() + " " + mItem.getBucketElementValue().getUnit() + ")</b> ";
                }

                subFeatureNameTxtView.setText(Html.fromHtml(txt));
                primitiveUnitTxtView.setText(mItem.getBucketElementValue().getUnit());
                primitiveValueEdtTxt.setText(mItem.getBucketElementValue().getDisplayValue());

                // With a time unit, the value is reported on focus loss only when isValidateTime
                // accepts it. Without a time unit, any text is reported on focus loss.
                // hideKeyBoard runs on every focus change, gaining or losing.
                primitiveValueEdtTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        String unit = "";
                        if (mItem != null && mItem.getBucketElementValue() != null) {
                            unit = mItem.getBucketElementValue().getUnit();
                        }

                        if (unit != null && !unit.isEmpty() && unit.contains(":")) {

                            String editTextValue = primitiveValueEdtTxt.getText().toString();

                            if (isValidateTime(editTextValue, unit)) {
                                if (!hasFocus) {
                                    mIh2EngineSettingObserver.onEditTextClickListener(primitiveValueEdtTxt.getText().toString());
                                }
                            }

                        } else {
                            if (!hasFocus) {
                                mIh2EngineSettingObserver.onEditTextClickListener(primitiveValueEdtTxt.getText().toString());
                            }
                        }

                        hideKeyBoard();
                    }
                });

                // Done follows the same validation but reports through onFocusGone with the DID.
                // An invalid time is not sent, yet the keyboard still hides and the action is
                // still consumed.
                primitiveValueEdtTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            String unit = "";
                            if (mItem != null && mItem.getBucketElementValue() != null) {
                                unit = mItem.getBucketElementValue().getUnit();
                            }

                            if (unit != null && !unit.isEmpty() && unit.contains(":")) {

                                String editTextValue = primitiveValueEdtTxt.getText().toString();
                                if (mItem != null) {
                                    if (isValidateTime(editTextValue, unit)) {
                                        mIh2EngineSettingObserver.onFocusGone(mItem.getDID(), primitiveValueEdtTxt.getText().toString(), false);
                                    }
                                }

                            } else {
                                if (mItem != null) {
                                    mIh2EngineSettingObserver.onFocusGone(mItem.getDID(), primitiveValueEdtTxt.getText().toString(), false);
                                }
                            }

                            hideKeyBoard();
                            return true;
                        }
                        return false;
                    }
                });
            }


            // Same styling override as the text branch, applied after the lock branch so it
            // replaces that branch's background.
            if (mItem.getPermanentLock()) {
                primitiveValueEdtTxt.setBackgroundColor(Color.TRANSPARENT);
                primitiveValueEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context), Typeface.BOLD);
                primitiveValueEdtTxt.setTextColor(typedValue.data);
            } else {
                primitiveValueEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context));
                primitiveValueEdtTxt.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                if (mItem.getLockState().equals("LOCKED")) {
                    primitiveValueEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));
                } else {
                    primitiveValueEdtTxt.setBackgroundResource(outValue.resourceId);
                }
            }

        } else if (mItem.getValueType().equals("TOGGLE")) {
            // Toggle state picks the side: "DISABLED" selects the right half (index 1), and any
            // other state selects the left half (0). The display value is written only on the
            // selected half. A locked row also disables both halves and gives the selected half
            // the locked background.
            layoutToggleType.setVisibility(View.VISIBLE);
            lockedTxtViewForSelectionAndPrimitive.setVisibility(View.GONE);
            if (mItem.getLockState().equals("LOCKED")) {
                toggleBtnLeft.setEnabled(false);
                toggleBtnRight.setEnabled(false);
                lockedTxtView.setVisibility(View.VISIBLE);

                if (mItem.getState().equals("DISABLED")) {
                    toggleBtn.setSelected(1);
                    toggleBtnRight.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtn.setTextRight(mItem.getBucketElementValue().getDisplayValue());
                } else {
                    toggleBtn.setSelected(0);
                    toggleBtnLeft.setBackgroundResource(R.drawable.toggle_bg_locked);
                    toggleBtn.setTextLeft(mItem.getBucketElementValue().getDisplayValue());
                }
            } else {
                if (mItem.getState().equals("DISABLED")) {
                    toggleBtn.setSelected(1);
                    toggleBtn.setTextRight(mItem.getBucketElementValue().getDisplayValue());
                } else {
                    toggleBtn.setSelected(0);
                    toggleBtn.setTextLeft(mItem.getBucketElementValue().getDisplayValue());
                }

                // Unlocked toggles only. When fired while isUIUpdated is true, the listener sends
                // onToogleClickListener for every selection item whose raw value differs from the
                // current raw value. For example, items 0 and 1 with current raw value 0 report
                // only 1. Clearing the flag stops any later change from being reported until
                // bindData runs again.
                toggleBtn.setOnChangeListener(new ToggleBtn.OnSelectedChangeListener() {
                    @Override
                    public void OnSelectedChange(ToggleBtn toggleBtn) {
                        if (isUIUpdated) {
                            if (mItem.getBucketElementValue().getSelectionItems() != null) {
                                for (int i = 0; i < mItem.getBucketElementValue().getSelectionItems().size(); i++) {
                                    SelectionItem selectionItem = mItem.getBucketElementValue().getSelectionItems().get(i);
                                    if (!selectionItem.getRawValue().equals(mItem.getBucketElementValue().getRawValue())) {
                                        mIh2EngineSettingObserver.onToogleClickListener(mItem.getDID(), String.valueOf(selectionItem.getRawValue()), false);
                                    }
                                }
                            }
                            isUIUpdated = false;
                        }
                    }
                });
            }
        } else if (mItem.getValueType().equals("SELECTION")) {

            // The navigation arrow is hidden for the display values "Undefined" and "Disable" and
            // shown for everything else. The tooltip section below may set it again for
            // subfeatures with children.
            if (mItem != null && (mItem.getBucketElementValue().getDisplayValue().equals("Undefined")
                    || mItem.getBucketElementValue().getDisplayValue().equals("Disable"))) {
                h2RowRightArrowImg.setVisibility(View.GONE);
            } else {
                h2RowRightArrowImg.setVisibility(View.VISIBLE);
            }

            // A locked selection is shown read-only with the lock label. An unlocked one is
            // enabled on a white background. The permanent-lock check further down can still
            // override both.
            if (mItem.getLockState().equals("LOCKED")) {
                lockedTxtViewForSelectionAndPrimitive.setVisibility(View.VISIBLE);
                layoutSelectionType.setVisibility(View.VISIBLE);
                selectionEdtTxt.setText(mItem.getBucketElementValue().getDisplayValue());
                selectionEdtTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItem.getBucketElementValue().getSelectionItems() != null) {
                            mIh2EngineSettingObserver.onSelectionClickListener(mItem.getDID(), mItem.getName(), mItem.getBucketElementValue().getSelectionItems(), mItem.getBucketElementValue().getDisplayValue());
                        }
                    }
                });
                selectionEdtTxt.setEnabled(false);
                selectionEdtTxt.setFocusable(false);
                selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));

            } else {
                lockedTxtViewForSelectionAndPrimitive.setVisibility(View.GONE);
                selectionEdtTxt.setEnabled(true);
                selectionEdtTxt.setFocusable(true);
                selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_white)));
            }

            // This listener opens the chooser with the DID, the name, the selection items and the
            // current display value. The field delivers clicks only while enabled, and the
            // permanent-lock and lock checks below decide that.
            layoutSelectionType.setVisibility(View.VISIBLE);
            selectionEdtTxt.setText(mItem.getBucketElementValue().getDisplayValue());
            selectionEdtTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIh2EngineSettingObserver.onSelectionClickListener(mItem.getDID(), mItem.getName(), mItem.getBucketElementValue().getSelectionItems(), mItem.getBucketElementValue().getDisplayValue());
                }
            });

            // Permanently locked selections are bold, transparent and not clickable. Otherwise the
            // lock state decides between a gray disabled field and a white editable one.
            if (mItem.getPermanentLock()) {
                selectionEdtTxt.setBackgroundColor(Color.TRANSPARENT);
                selectionEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context), Typeface.BOLD);
                selectionEdtTxt.setEnabled(false);
                selectionEdtTxt.setFocusable(false);
            } else {
                selectionEdtTxt.setTypeface(InsiteUtil.getTextViewFont(context));
                selectionEdtTxt.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                if (mItem.getLockState().equals("LOCKED")) {
                    selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_light_gray)));
                    selectionEdtTxt.setEnabled(false);
                    selectionEdtTxt.setFocusable(false);
                } else {
                    selectionEdtTxt.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_white)));
                    selectionEdtTxt.setEnabled(true);
                    selectionEdtTxt.setFocusable(true);
                }
            }

        }


        // Width wraps content, height matches the parent, and the weight is 2. It is applied to
        // the row only when the element is not a subfeature with children.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);

        // Tooltip text is written only when it is non-empty and not the literal string "null". The
        // tooltip block at the end writes it again and adds links.
        if (mItem.getToolTip() != null && mItem.getToolTip().getText() != null) {
            if (!mItem.getToolTip().getText().isEmpty()) {
                if (!mItem.getToolTip().getText().equals("null")) {
                    tooltipTxtView.setText(mItem.getToolTip().getText());
                }
            }
        }

        // Only subfeatures with children decide the arrow's visibility here, using the same
        // "Undefined" and "Disable" rule as the selection branch. Other rows keep whatever
        // visibility the type branch set and get the weighted layout instead.
        if (mItem.getType().equals("SUBFEATURE") && mItem.getHasChildElements()) {
            if (mItem != null && mItem.getBucketElementValue() != null && (mItem.getBucketElementValue().getDisplayValue().equals("Undefined") ||
                    mItem.getBucketElementValue().getDisplayValue().equals("Disable"))) {
                h2RowRightArrowImg.setVisibility(View.GONE);
            } else {
                h2RowRightArrowImg.setVisibility(View.VISIBLE);
            }
        } else {
            layoutH2Row.setLayoutParams(layoutParams);
        }

        // The arrow click passes the DID and whether the element has children, leaving the
        // navigation decision to the observer.
        h2RowRightArrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIh2EngineSettingObserver.onRowClickListener(mItem.getDID(), mItem.getHasChildElements());
            }
        });

        // Marks rows whose child elements carry changes that are not saved.
        if (mItem.getHasUnsavedChild()) {
            unsavedTxtView.setVisibility(View.VISIBLE);
        } else {
            unsavedTxtView.setVisibility(View.GONE);
        }

        // The RecyclerView will not recycle this holder, so each row keeps its own views and
        // listeners instead of reusing another row's.
        setIsRecyclable(false);

        // The tooltip icon and both lock labels share one behavior: each click flips the tooltip
        // panel between visible and gone.
        imgToolTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutToolTip.getVisibility() == View.VISIBLE) {
                    layoutToolTip.setVisibility(View.GONE);
                } else {
                    layoutToolTip.setVisibility(View.VISIBLE);
                }
            }
        });

        lockedTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutToolTip.getVisibility() == View.VISIBLE) {
                    layoutToolTip.setVisibility(View.GONE);
                } else {
                    layoutToolTip.setVisibility(View.VISIBLE);
                }
            }
        });

        lockedTxtViewForSelectionAndPrimitive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutToolTip.getVisibility() == View.VISIBLE) {
                    layoutToolTip.setVisibility(View.GONE);
                } else {
                    layoutToolTip.setVisibility(View.VISIBLE);
                }
            }
        });

        Log.e("GUIDD : ", "" + (mItem.getToolTip() == null));
        // A tooltip icon appears only on unlocked rows, because locked rows open the panel through
        // their lock label. The lock state is compared ignoring case here and case-sensitively
        // elsewhere in this method.
        if (mItem.getToolTip() != null) {
            Log.e("GUIDD : ", "STEP 1");
            if(mItem.getLockState().equalsIgnoreCase("LOCKED")){
                imgToolTip.setVisibility(View.GONE);
                Log.e("GUIDD : ", "STEP GONE");
            }else{
                imgToolTip.setVisibility(View.VISIBLE);
                Log.e("GUIDD : ", "STEP VISIBLE");
            }

            if (mItem.getToolTip().getText() != null) {
                if (!mItem.getToolTip().getText().isEmpty()) {
                    if (!mItem.getToolTip().getText().equals("null")) {
                        tooltipTxtView.setText(mItem.getToolTip().getText());
                        if (mItem.getToolTip().getParameters() != null) {
                            // Links are added after the text is set, because each parameter's link
                            // text has to be located inside the tooltip text.
                            new LinkBuilder(tooltipTxtView).addLinks(getLinksForToolTip(mItem.getToolTip().getParameters())).build();
                        }
                    }

                }
            }
        }

        Log.e("GUIDD : ", "" + imgToolTip.getVisibility());
        // Set last so the toggle listener ignores anything that happens while the row is still
        // being bound.
        isUIUpdated = true;
    }


    /**
     * Turns each parameter into an underlined Link in the theme hint color, tagged with its index.
     * The click handler uses that index to find the parameter again. A null or empty list gives an
     * empty result.
     */
    public List<Link> getLinksForToolTip(List<Parameter> parameters) {
        List<Link> links = new ArrayList<>();
        if (parameters != null) {
            for (int i = 0; i < parameters.size(); i++) {
                Link link = new Link(parameters.get(i).getLink());
                link.setUnderlined(true);
                link.setPosition(i);
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                link.setTextColor(typedValue.data);
                // The action is stored on the link as its navigation target and is also read again
                // when the link is clicked.
                link.setNavigateTo(parameters.get(i).getAction());
                link.setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String text, int position) {
                        // The four recognized actions are forwarded with their own name and the
                        // parameter's arguments. Any other action string does nothing.
                        switch (parameters.get(position).getAction()) {
                            case "GetFeatures":
                                mIh2EngineSettingObserver.onToolTipItemClickListener("GetFeatures", parameters.get(position).getArguments());
                                break;
                            case "GetFeatureBucket":
                                mIh2EngineSettingObserver.onToolTipItemClickListener("GetFeatureBucket", parameters.get(position).getArguments());
                                break;
                            case "FnPFixPassword":
                                mIh2EngineSettingObserver.onToolTipItemClickListener("FnPFixPassword", parameters.get(position).getArguments());
                                break;
                            case "DomainInfo":
                                mIh2EngineSettingObserver.onToolTipItemClickListener("DomainInfo", parameters.get(position).getArguments());
                                break;
                        }
                    }
                });

                links.add(link);
            }
        }
        return links;
    }

    /**
     * Delegates to the activity, so it needs the observer to be an H2EngineSettingActivity.
     */
    public void hideKeyBoard() {
        ((H2EngineSettingActivity) mIh2EngineSettingObserver).hideKeyBoardOnDoneButton();
    }

    /**
     * Accepts text only when both strings contain a colon and split into the same number of parts.
     * With unit hh:mm, the text 12:30 gives 2 parts and passes. 1230 has no colon and fails. 12:
     * splits to one part because the trailing empty part is dropped, and fails.
     */
    public boolean isValidateTime(String txt, String unitValue) {
        String[] patterns1 = txt.split(":");
        String[] patterns2 = unitValue.split(":");
        return txt.contains(":") && unitValue.contains(":") && patterns1.length == patterns2.length;
    }

    /**
     * Switches the field from numeric to text input without suggestions, so colons can be typed.
     * The custom filter then limits the characters and the colon count.
     */
    public void preConditionForTimeParameter(int colonCount) {
        primitiveValueEdtTxt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        primitiveValueEdtTxt.setFilters(new InputFilter[]{new CustomInputFilter(colonCount)});
    }

    // Accepts only digits and colons, limiting the number of colons to allowedMaxColons.
    class CustomInputFilter implements InputFilter {
        /**
         * Checked against only the last character of each incoming source.
         */
        private String allowedNumbers = "0123456789:";
        /**
         * Running colon count carried between filter calls. A new filter instance, with the count
         * at zero, is installed each time a time unit is bound.
         */
        private int numberOfColons = 0;
        private int allowedMaxColons = 0;

        /**
         * maxColons is the unit's colon count, so the typed value cannot hold more colon-separated
         * parts than the unit.
         */
        public CustomInputFilter(int maxColons) {
            this.allowedMaxColons = maxColons;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.length() > 0) {
                String lastChar = source.toString().substring(source.length() - 1);
                if (!allowedNumbers.contains(lastChar)) {
                    return source.toString().substring(0, source.length() - 1);
                } else {
                    if (lastChar.equalsIgnoreCase(":")) {
                        numberOfColons = numberOfColons + 1;
                    }

                    if (numberOfColons > allowedMaxColons) {
                        numberOfColons = numberOfColons - 1;
                        return source.toString().substring(0, source.length() - 1);
                    }
                }

            } else {
                // An empty source means a deletion. The count follows the field's current last
                // character: a trailing colon lowers it by one, and an empty field resets it to
                // zero.
                String editTextValue = primitiveValueEdtTxt.getText().toString();
                if (!editTextValue.isEmpty()) {
                    String lastChar = editTextValue.substring(editTextValue.length() - 1);
                    if (lastChar.equalsIgnoreCase(":")) {
                        numberOfColons = numberOfColons - 1;
                    }
                } else {
                    numberOfColons = 0;
                }
            }
            return null;
        }
    }

}
