/*
 * Binds one calibration file row: its ECM code, a selection checkbox, an optional replacement
 * notice, an import-note panel with inline editing, and a more-options button that opens a dialog.
 * On every call, bindData resets each view from the CalibrationFiles item and installs fresh
 * listeners that read the current item and capture the bound position. Checkbox toggles, selection
 * refreshes and saved notes are reported through the observer passed to the constructor. That
 * observer must also be a J1aDownlodedCodesFragment, because the more-options click builds the
 * dialog with it. While a note is being edited, grayedOut disables the more-options button.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.calibrationselection.model.CalibrationFiles;

public class J1cViewHolder extends GenericViewHolder {

    private TextView tvECMCode;
    private CheckBox cbDownloadedCal;
    private TextView imgvwECMCodeNotAvaliable;
    private TextView tvNotAvail;
    private TextView tvReplacedECMCode;
    private TextView imgvwMoreOptions;
    /**
     * Observer from the constructor, cast once. Rows report checks and saved notes through it, and
     * the more-options click casts it again to the fragment type.
     */
    private IJ1aDownloadedECMCodeObserver ij1aDownloadedECMCodeObserver;
    private TextView tvCalTitle;
    private TextView tvCalDesc;
    private RelativeLayout layoutNotes;
    private EditText edttxtCalNote;
    private boolean isFromAddNote;
    private TextView tvBtnSave;
    private TextView tvBtnCancel;
    private TextView tvBtnSaveDrawable;
    private TextView tvBtnSaveCancelDrawable;

    /**
     * Key of the last checkbox toggled in this holder. It is empty until the first toggle and is
     * reset on each rebind.
     */
    private String selectedECMCodes="";
    /**
     * Item of the latest bindData call. The listeners read this field when they fire, so they act
     * on whichever item the holder shows at that moment.
     */
    private CalibrationFiles mItem;
    public static boolean isEditNotes;


    /**
     * Field initialisers run after super(itemView, observer) returns, so this reads itemView as
     * the superclass left it.
     */
    private Context context = itemView.getContext();

    public J1cViewHolder(View itemView, IDataObserver observer) {
        super(itemView, observer);
        // Throws ClassCastException at construction if the observer does not implement
        // IJ1aDownloadedECMCodeObserver.
        ij1aDownloadedECMCodeObserver = (IJ1aDownloadedECMCodeObserver) observer;
        tvECMCode = (TextView) itemView.findViewById(R.id.tvECMCode);
        cbDownloadedCal = (CheckBox) itemView.findViewById(R.id.cbDownloadedCal);
        imgvwECMCodeNotAvaliable = (TextView) itemView.findViewById(R.id.imgvwECMCodeNotAvaliable);
        tvNotAvail = (TextView) itemView.findViewById(R.id.tvNotAvail);
        tvReplacedECMCode = (TextView) itemView.findViewById(R.id.tvReplacedECMCode);
        imgvwMoreOptions = (TextView) itemView.findViewById(R.id.imgvwMoreOptions);

        layoutNotes = (RelativeLayout) itemView.findViewById(R.id.layoutNotes);
        tvCalTitle = (TextView) itemView.findViewById(R.id.tvCalTitle);
        tvCalDesc = (TextView) itemView.findViewById(R.id.tvCalDesc);
        edttxtCalNote = (EditText) itemView.findViewById(R.id.edttxtCalNote);

        tvBtnSave = (TextView) itemView.findViewById(R.id.tvBtnSave);
        tvBtnSaveDrawable = (TextView) itemView.findViewById(R.id.tvBtnSaveDrawable);
        tvBtnSaveCancelDrawable = (TextView) itemView.findViewById(R.id.tvBtnCancelDrawable);
        tvBtnCancel = (TextView) itemView.findViewById(R.id.tvBtnCancel);
    }

    @Override
    public void bindData(final Object model, final int position) {
        mItem = (CalibrationFiles) model;

        // The checkbox's transition name carries the key that the listener later reports. Items
        // with isSwitchOn use their numeric id (id 42 gives "42"); other items use their ECM code.
        if(mItem.isSwitchOn) {
            cbDownloadedCal.setTransitionName(mItem.getId() + "");
        }else {
            cbDownloadedCal.setTransitionName(mItem.getEcmCode());
        }
        tvECMCode.setText(mItem.getEcmCode());
        // The previous item's listener is dropped before the box takes this item's checked state.
        cbDownloadedCal.setOnCheckedChangeListener(null);
        cbDownloadedCal.setChecked(mItem.isSelected());

        // Runs on every bind with the key reset to "", so the observer refreshes the delete row
        // without toggling the previous item's key.
        selectedECMCodes = "";
        ij1aDownloadedECMCodeObserver.onCheckListener(selectedECMCodes);
        // Replacement items show the replacement label followed by the replaced ECM code in bold,
        // built as HTML, plus the two not-available markers. Other items hide all of them.
        if (mItem.isReplacementCalibration()) {
            tvReplacedECMCode.setVisibility(View.VISIBLE);
            String replacement_ecm = context.getResources().getString(R.string.str_j1c_replacement) + " <b>" + mItem.getReplacedECMCode() + "</b>";
            tvReplacedECMCode.setText(Html.fromHtml(replacement_ecm));
            imgvwECMCodeNotAvaliable.setVisibility(View.VISIBLE);
            tvNotAvail.setVisibility(View.VISIBLE);
            tvReplacedECMCode.setVisibility(View.VISIBLE);
        } else {
            tvReplacedECMCode.setVisibility(View.GONE);
            imgvwECMCodeNotAvaliable.setVisibility(View.GONE);
            tvNotAvail.setVisibility(View.GONE);
            tvReplacedECMCode.setVisibility(View.GONE);

        }

        // Only isSwitchOn items show the notes panel, titled with the import date. getImportNote()
        // must not return null here, because equalsIgnoreCase is called on it.
        if(mItem.isSwitchOn) {
            layoutNotes.setVisibility(View.VISIBLE);
            tvCalTitle.setText(Html.fromHtml(context.getResources().getString(R.string.str_j1c_imported_on,mItem.getImportDate())));
            if (!mItem.getImportNote().equalsIgnoreCase("")) {
                tvCalDesc.setVisibility(View.VISIBLE);
                tvCalDesc.setText(mItem.getImportNote());
                edttxtCalNote.setVisibility(View.GONE);
                tvBtnSave.setVisibility(View.GONE);
                tvBtnCancel.setVisibility(View.GONE);
                tvBtnSaveDrawable.setVisibility(View.GONE);
                tvBtnSaveCancelDrawable.setVisibility(View.GONE);
            }
                // isShowAddEdit decides the final mode and overrides the non-empty-note setup
                // above. True opens the editor prefilled with the stored note and greys out more
                // options; false shows the note as text. For example, note "abc" with
                // isShowAddEdit false ends with "abc" visible and the editor hidden.
                if (mItem.isShowAddEdit){
                    tvCalDesc.setVisibility(View.GONE);
                    edttxtCalNote.setVisibility(View.VISIBLE);
                    edttxtCalNote.setText(mItem.getImportNote());
                    tvBtnSave.setVisibility(View.VISIBLE);
                    tvBtnCancel.setVisibility(View.VISIBLE);
                    tvBtnSaveDrawable.setVisibility(View.VISIBLE);
                    tvBtnSaveCancelDrawable.setVisibility(View.VISIBLE);
                    grayedOut(true);
                }else {
                    tvCalDesc.setVisibility(View.VISIBLE);
                    tvCalDesc.setText(mItem.getImportNote());
                    edttxtCalNote.setVisibility(View.GONE);
                    tvBtnSave.setVisibility(View.GONE);
                    tvBtnCancel.setVisibility(View.GONE);
                    tvBtnSaveDrawable.setVisibility(View.GONE);
                    tvBtnSaveCancelDrawable.setVisibility(View.GONE);
                    grayedOut(false);
                }

            // Hides the description for an empty note even after the read-only branch made it
            // visible, so no blank line is left.
            if(mItem.getImportNote().equalsIgnoreCase("")) {
                tvCalDesc.setVisibility(View.GONE);
            }
        } else {
            layoutNotes.setVisibility(View.GONE);
        }

        // isEnable sets both enabled and clickable, so the user cannot toggle a disabled item's
        // box.
        if(mItem.isEnable()){
            cbDownloadedCal.setEnabled(true);
            cbDownloadedCal.setClickable(true);

        } else {
            cbDownloadedCal.setEnabled(false);
            cbDownloadedCal.setClickable(false);

        }

        imgvwMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This cast throws ClassCastException unless the observer is that fragment.
                // position is the value captured when this row was bound, not re-read at click
                // time.
                J1aDownlodedCodesFragment fragment = ((J1aDownlodedCodesFragment)ij1aDownloadedECMCodeObserver);
                J10aCalibrationFileOtionsDialog dialog = new J10aCalibrationFileOtionsDialog(fragment,position);
                // Non-replacement items pass an empty string as the replaced code. The id goes to
                // the dialog as a decimal string.
                if (mItem.isReplacementCalibration()) {
                    dialog.setValues(mItem.getEcmCode(), mItem.getReplacedECMCode(),mItem.getImportNote(),mItem.isSwitchOn,Integer.toString(mItem.id),mItem.getImportPath());
                } else {
                    dialog.setValues(mItem.getEcmCode(), "", mItem.getImportNote(),mItem.isSwitchOn,Integer.toString(mItem.id),mItem.getImportPath());
                }
                dialog.setUI();
                dialog.show();

            }
        });

        // The checked state is kept in the item; the observer gets the same key for checking and
        // unchecking.
        cbDownloadedCal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mItem.setSelected(b);
                // Reads back the key stored on the checkbox at bind time (id or ECM code) rather
                // than recomputing it from the item.
                selectedECMCodes = compoundButton.getTransitionName();
                ij1aDownloadedECMCodeObserver.onCheckListener(selectedECMCodes);

            }
        });

        // Leaves edit mode and clears isShowAddEdit so that a later bind shows read mode. The
        // typed text and the item id, as a string, go to onSaveNote, while the description is
        // filled from the item's stored note.
        tvBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCalDesc.setVisibility(View.VISIBLE);
                edttxtCalNote.setVisibility(View.GONE);
                tvCalDesc.setText(mItem.getImportNote());
                mItem.setShowAddEdit(false);
                tvBtnSave.setVisibility(View.GONE);
                tvBtnCancel.setVisibility(View.GONE);
                tvBtnSaveDrawable.setVisibility(View.GONE);
                tvBtnSaveCancelDrawable.setVisibility(View.GONE);

                ij1aDownloadedECMCodeObserver.onSaveNote(edttxtCalNote.getText().toString(),String.valueOf(mItem.getId()));
                grayedOut(false);
            }
        });

        // Same exit from edit mode as Save, but with no observer call, so the typed text is not
        // passed on. The hidden editor keeps that text until the next bind resets it from the
        // item.
        tvBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCalDesc.setVisibility(View.VISIBLE);
                tvCalDesc.setText(mItem.getImportNote());
                edttxtCalNote.setVisibility(View.GONE);
                mItem.setShowAddEdit(false);
                tvBtnSave.setVisibility(View.GONE);
                tvBtnCancel.setVisibility(View.GONE);
                tvBtnSaveDrawable.setVisibility(View.GONE);
                tvBtnSaveCancelDrawable.setVisibility(View.GONE);
                grayedOut(false);
            }
        });

    }


    /**
     * Both states set the same glyph and icon font. True paints the glyph gray and disables the
     * button; false restores the theme text colour and enables it. bindData passes isShowAddEdit,
     * and Save and Cancel pass false.
     */
    public void grayedOut(boolean grayedOut) {

        if (grayedOut) {
            imgvwMoreOptions.setText(new String(Character.toChars(0x22EE)));
            imgvwMoreOptions.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
            imgvwMoreOptions.setTextColor(Color.GRAY);
            imgvwMoreOptions.setEnabled(false);
        } else {
            imgvwMoreOptions.setText(new String(Character.toChars(0x22EE)));
            imgvwMoreOptions.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, attribute references are followed, so data holds the
            // final colour value applied to the text.
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            imgvwMoreOptions.setTextColor(typedValue.data);
            imgvwMoreOptions.setEnabled(true);
        }
    }
}
