/*
 * Binds one CalibrationRecord to a list row and drives the row's interactions. bindData sets the
 * ECM code, the replacement notice, the notes panel in view or edit mode, and the checkbox state,
 * then installs click handlers. Those handlers write selection and edit state back into the same
 * record object and notify the listener through onCalibrationChecked and saveNote. The
 * more-options button opens a CalibrationOptionsMenu. updateIcon greys out and disables that
 * button while the row is selected or a note is being edited.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;

public class CalibrationViewHolder extends GenericViewHolder {
    private Context context;

    private TextView ecmCodeView;
    private TextView replacedView;
    private TextView moreOptionsIcon;
    private CheckBox checkBox;
    private TextView notAvailableIcon;
    private TextView notAvailView;
    private RelativeLayout notesLayout;
    private TextView titleView;
    private TextView descView;
    private EditText noteEdit;
    private TextView saveButton;
    private TextView saveIcon;
    private TextView cancelIcon;
    private TextView cancelButton;

    private boolean isShowAddEdit;
    private CalibrationRecord record;
    /**
     * Starts empty and changes only when the checkbox fires, so the first bind reports an empty
     * string, and a reused holder reports the name from its last checked change.
     */
    private String transitionName = "";
    public static boolean flag;

    private CalibrationListener listener;

    /**
     * The listener must implement CalibrationListener here, and also be a CalibrationScreen for
     * the options menu, or the casts throw ClassCastException.
     */
    public CalibrationViewHolder(final View view, final ViewHolderListener listener) {
        super(view, listener);
        context = itemView.getContext();
        this.listener = (CalibrationListener) listener;

        ecmCodeView = (TextView) view.findViewById(R.id.tvECMCode);
        checkBox = (CheckBox) itemView.findViewById(R.id.cbDownloadedCal);
        notAvailableIcon = (TextView) itemView.findViewById(R.id.imgvwECMCodeNotAvaliable);
        notAvailView = (TextView) itemView.findViewById(R.id.tvNotAvail);
        replacedView = (TextView) itemView.findViewById(R.id.tvReplacedECMCode);
        moreOptionsIcon = (TextView) itemView.findViewById(R.id.imgvwMoreOptions);
        notesLayout = (RelativeLayout) itemView.findViewById(R.id.layoutNotes);
        titleView = (TextView) itemView.findViewById(R.id.tvCalTitle);
        descView = (TextView) itemView.findViewById(R.id.tvCalDesc);
        noteEdit = (EditText) itemView.findViewById(R.id.edttxtCalNote);
        saveButton = (TextView) itemView.findViewById(R.id.tvBtnSave);
        saveIcon = (TextView) itemView.findViewById(R.id.tvBtnSaveDrawable);
        cancelIcon = (TextView) itemView.findViewById(R.id.tvBtnCancelDrawable);
        cancelButton = (TextView) itemView.findViewById(R.id.tvBtnCancel);

    }

    @Override
    public void bindData(final Object value, int itemPosition) {
        // The value must be a CalibrationRecord; any other type fails this cast.
        this.record = (CalibrationRecord) value;

        // The checkbox is keyed by record id when the switch is on and by ECM code otherwise; for
        // example, id 7 with the switch on gives "7". The checked-change handler forwards this key
        // to the listener.
        if (record.isSwitchOn()) {
            checkBox.setTransitionName(Integer.toString(record.getId()));
        } else {
            checkBox.setTransitionName(record.getEcmCode());
        }

        ecmCodeView.setText(record.getEcmCode());

        // This runs before this bind's checkbox handler is installed, so it reports the name
        // stored from an earlier checked change, not this record's key.
        listener.onCalibrationChecked(transitionName);

        if (record.isReplacementCalibration()) {
            replacedView.setVisibility(View.VISIBLE);
            // The localized prefix is followed by the replaced code in bold, and Html.fromHtml
            // renders the tag.
            String replacedString = context.getResources().getString(R.string.str_j1c_replacement) + " <b>" + record.getReplacedECMCode() + "</b>";
            replacedView.setText(Html.fromHtml(replacedString));
            notAvailableIcon.setVisibility(View.VISIBLE);
            notAvailView.setVisibility(View.VISIBLE);
            replacedView.setVisibility(View.VISIBLE);
        } else {
            replacedView.setVisibility(View.GONE);
            notAvailableIcon.setVisibility(View.GONE);
            notAvailView.setVisibility(View.GONE);
            replacedView.setVisibility(View.GONE);
        }

        //Notes for calibrations
        if (record.isSwitchOn()) {
            notesLayout.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(context.getResources().getString(R.string.str_j1c_imported_on, record.getImportDate())));
            // The import note must be non-null whenever the switch is on, because equalsIgnoreCase
            // is called on it here and again below.
            if (!(record.getImportNote().equalsIgnoreCase(""))) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(record.getImportNote());
                noteEdit.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                saveIcon.setVisibility(View.GONE);
                cancelIcon.setVisibility(View.GONE);
            }
            // This choice overrides the visibility set just above: edit mode hides the
            // description, loads the note into the editor and greys the menu button.
            if (record.isShowAddEdit()) {
                descView.setVisibility(View.GONE);
                noteEdit.setVisibility(View.VISIBLE);
                noteEdit.setText(record.getImportNote());
                saveButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                saveIcon.setVisibility(View.VISIBLE);
                cancelIcon.setVisibility(View.VISIBLE);
                updateIcon(true);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(record.getImportNote());
                noteEdit.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                saveIcon.setVisibility(View.GONE);
                cancelIcon.setVisibility(View.GONE);
                updateIcon(false);
            }
            // An empty note hides the description even in view mode, leaving only the import
            // title.
            if (record.getImportNote().equalsIgnoreCase("")) {
                descView.setVisibility(View.GONE);
            }
        } else {
            notesLayout.setVisibility(View.GONE);
        }

        if (record.isEnable()) {
            checkBox.setEnabled(true);
            checkBox.setClickable(true);
        } else {
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
        }

        // Any handler from an earlier bind is still attached at this point, so a state change here
        // fires it; it reads the holder's record field, which already holds the new record.
        if (record.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        moreOptionsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalibrationScreen webView = (CalibrationScreen) listener;
                // itemPosition is captured from this bind. A non-replacement record passes "" as
                // the replaced code, and the id is passed as a string.
                CalibrationOptionsMenu dtsDialog = new CalibrationOptionsMenu(webView, itemPosition);
                if (record.isReplacementCalibration()) {
                    dtsDialog.setValues(record.getEcmCode(), record.getReplacedECMCode(), record.getImportNote(), record.isSwitchOn(), Integer.toString(record.getId()), record.getPath());
                } else {
                    dtsDialog.setValues(record.getEcmCode(), "", record.getImportNote(), record.isSwitchOn(), Integer.toString(record.getId()), record.getPath());
                }
                dtsDialog.setUI();
                dtsDialog.show();
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
                if (value) {
                    record.setSelected(true);
                    // While the row is selected, the options menu cannot be opened and its icon is
                    // greyed; deselecting restores both.
                    moreOptionsIcon.setClickable(false);
                    updateIcon(true);
                } else {
                    record.setSelected(false);
                    moreOptionsIcon.setClickable(true);
                    updateIcon(false);
                }
                transitionName = compoundButton.getTransitionName();
                listener.onCalibrationChecked(transitionName);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Technician notes revert back to pre-edit state
                descView.setVisibility(View.VISIBLE);
                noteEdit.setVisibility(View.GONE);
                // The description shows the record's stored note, not the typed text, and the
                // record itself is not updated here.
                descView.setText(record.getImportNote());
                record.setShowAddEdit(false);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                saveIcon.setVisibility(View.GONE);
                cancelIcon.setVisibility(View.GONE);
                //Hand the edited note to the listener
                listener.saveNote(noteEdit.getText().toString(), String.valueOf(record.getId()));
                updateIcon(false);
            }
        });

        // Cancelling discards the edit without touching the editor's text, which is replaced on
        // the next bind.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Technician notes revert back to pre-edit state
                descView.setVisibility(View.VISIBLE);
                descView.setText(record.getImportNote());
                noteEdit.setVisibility(View.GONE);
                record.setShowAddEdit(false);
                saveButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                saveIcon.setVisibility(View.GONE);
                cancelIcon.setVisibility(View.GONE);
                updateIcon(false);
            }
        });
    }

    /**
     * Both branches set the same glyph and icon font; only the colour and the enabled state
     * differ.
     */
    public void updateIcon(boolean isView) {
        if (isView) {
            moreOptionsIcon.setText(new String(Character.toChars(0x22EE)));
            moreOptionsIcon.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
            moreOptionsIcon.setTextColor(Color.GRAY);
            moreOptionsIcon.setEnabled(false);
        } else {
            moreOptionsIcon.setText(new String(Character.toChars(0x22EE)));
            moreOptionsIcon.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
            TypedValue typedValue = new TypedValue();
            // The resolved data is used directly as a colour, so the attribute must resolve to a
            // colour value, not to a colour-state resource.
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            moreOptionsIcon.setTextColor(typedValue.data);
            moreOptionsIcon.setEnabled(true);
        }
    }
}
