/*
 * Shows one list row per element of a Sections array, built from a single item layout, and reports
 * the user's choices to an ITab4DS4eAccessiblityCheckListObserver. When the session state is
 * "Open" in any letter case, each row gets a white-tinted checkbox built in code. Toggling it
 * updates two lists of section numbers and sends a comma-joined string to the observer. The last
 * row shows a button labelled submit or next, depending on the state. Tapping it asks the observer
 * to handle the collected SRT list when the session is open, then asks it to navigate. The
 * selection lists belong to the adapter rather than to the rows, so every row's listener edits the
 * same lists.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder this adapter creates is a CheckBoxViewHolder, so the casts in addCheckbox and
 * setListener hold for its own rows.
 */
public class Tab4DS4eAccessibilityCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the border layout, to build TextView and CheckBox instances, and to read
     * string resources.
     */
    private Context _context;
    private List<String> _listDataHeader;
    private ITab4DS4eAccessiblityCheckListObserver iTab4DS4eAccessiblityCheckListObserver;
    /**
     * Each element becomes one row, and getItemCount returns its length, so the array must not be
     * null.
     */
    private Sections[] _section;
    private boolean defaultChildVisible = false;
    /**
     * Must not be null, because addCheckbox calls equalsIgnoreCase on it directly. setListener
     * compares from the literal side, which tolerates null.
     */
    private String _sessionState = "";
    private String compondsIds = "";
    private String solutionNumber = "";
    /**
     * Holds the border view inflated most recently by any bind, so the last-row branch removes the
     * border that the current bind added.
     */
    View convertView = null;
    /**
     * Section numbers of checked rows. It is seeded from each section's isSelected flag as rows
     * bind and changed by checkbox toggles. The list itself is handed to callForSRT.
     */
    private List<String> srtData = null;
    private String navigateFrom = "";
    private String srtType = "";
    /**
     * Section numbers picked by the user, possibly starting with values supplied by the caller.
     */
    List<String> selectedComponentsIds;

    Tab4DS4eAccessibilityCheckListAdapter(Context context, Sections[] _section, List<String> listDataHeader, ITab4DS4eAccessiblityCheckListObserver iTab4DS4eAccessiblityCheckListObserver, String _sessionState,String solutionNumber, String navigateFrom, String srtType, List<String> selectedComponentsIds) {
        this._context = context;
        _listDataHeader = listDataHeader;
        this.iTab4DS4eAccessiblityCheckListObserver = iTab4DS4eAccessiblityCheckListObserver;
        this._section = _section;
        this._sessionState = _sessionState;
        this.solutionNumber=solutionNumber;
        this.navigateFrom = navigateFrom;
        this.srtType = srtType;
        srtData = new ArrayList<>();
        // A null or empty argument is replaced by a new list, so the add and remove calls in the
        // listener always have a list. A non-empty argument is kept by reference, so toggles
        // change the caller's list.
        if(selectedComponentsIds != null && !selectedComponentsIds.isEmpty()){
            this.selectedComponentsIds = selectedComponentsIds;
        }else{
            this.selectedComponentsIds = new ArrayList<>();
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView keeps recycled holders per
        // position, so a holder built for the last row, with its visible button, is never reused
        // for another row. onCreateViewHolder ignores the type and always inflates the same
        // layout.
        return position;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent supplies the layout params
        // while RecyclerView does the attaching.
        View contactItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4e_accessibility, parent, false);
        InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) contactItemLayoutView);
        return new CheckBoxViewHolder(contactItemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        addCheckbox(holder, position);
    }

    @Override
    public int getItemCount() {
        return _section.length;
    }

    /**
     * Rebuilds the row from scratch on every bind. Clearing both containers and removing the old
     * border first stops a rebound holder from piling up duplicate labels, checkboxes or borders.
     */
    private void addCheckbox(RecyclerView.ViewHolder holder, final int position) {
        final String sectionSrtnumber;
        ((CheckBoxViewHolder) holder).txtvwLayout.removeAllViews();
        ((CheckBoxViewHolder) holder).checkboxVwLayout.removeAllViews();
        ((CheckBoxViewHolder) holder).tab4_ds4e_layout.removeView(((CheckBoxViewHolder) holder).borderView);
        if (_sessionState.equalsIgnoreCase("Open")) {
            LayoutInflater inflater = (LayoutInflater) _context.getSystemService(_context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_bottom_white_border, null);
            TextView txtView = new TextView(_context);
            // The label is number and title joined by a colon, so number "A1" and title "Ramp"
            // give "A1:Ramp".
            txtView.setText(_section[position].getSrtNumber() + ":" + _section[position].getSrtTitle());
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            txtView.setGravity(Gravity.LEFT);
            txtView.setTextColor(Color.WHITE);
            txtView.setPadding(10, 3, 10, 10);
            ((CheckBoxViewHolder) holder).txtvwLayout.addView(txtView);

            // Captured as a final local, so the listener created below always acts on this row's
            // section number.
            sectionSrtnumber = _section[position].getSrtNumber();
            convertView = inflater.inflate(R.layout.layout_bottom_white_border, null);
            CheckBox chk = new CheckBox(_context);
            chk.setPadding(10, 3, 10, 10);
            chk.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            chk.setGravity(Gravity.CENTER_VERTICAL);
            // Both the enabled and disabled states map to white, so the box looks the same either
            // way.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_enabled} //enabled

                    },
                    new int[]{
                            Color.WHITE
                            ,Color.WHITE
                    }
            );
            chk.setButtonTintList(colorStateList);
            // Boolean.parseBoolean is true only for "true" in any case, so null or any other text
            // leaves the box unchecked. The listener is attached afterwards, so this initial state
            // does not notify the observer.
            chk.setChecked(Boolean.parseBoolean(_section[position].getIsSelected()));
            ((CheckBoxViewHolder) holder).checkboxVwLayout.addView(chk);
            ((CheckBoxViewHolder) holder).tab4_ds4e_layout.addView(convertView);
            ((CheckBoxViewHolder) holder).borderView = convertView;
            // The contains check stops repeated binds of the same selected row from adding its
            // number more than once.
            if (Boolean.parseBoolean(_section[position].getIsSelected()) && !srtData.contains(sectionSrtnumber)) {
                srtData.add(sectionSrtnumber);
            }

            chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // A check adds the number to both lists; an uncheck removes one occurrence
                        // from each.
                        srtData.add(sectionSrtnumber);
                        Tab4DS4eAccessibilityCheckListAdapter.this.selectedComponentsIds.add(sectionSrtnumber);
                    } else {
                        srtData.remove(sectionSrtnumber);
                        Tab4DS4eAccessibilityCheckListAdapter.this.selectedComponentsIds.remove(sectionSrtnumber);
                    }
                    // Builds srtData entries followed by selectedComponentsIds entries not already
                    // in srtData, each followed by a comma. For example, srtData [A1] and selected [B2] give
                    // "A1,B2,". With both empty the result is "".
                    StringBuilder currentSelectionIds = new StringBuilder();
                    for (String data : srtData) {
                        currentSelectionIds.append(data).append(",");
                    }
                    for(String data: Tab4DS4eAccessibilityCheckListAdapter.this.selectedComponentsIds){
                        if (srtData.contains(data)) continue;
                        currentSelectionIds.append(data).append(",");
                    }
                    // The selection string is set before setPageData is called, so the observer
                    // sees the new list when it refreshes.
                    iTab4DS4eAccessiblityCheckListObserver.setAccessibilityList(currentSelectionIds.toString());
                    iTab4DS4eAccessiblityCheckListObserver.setPageData();
                }
            });
        } else {
            // In any state other than "Open" the row is read-only: label and border only, no
            // checkbox, and srtData is not touched.
            LayoutInflater inflater = (LayoutInflater) _context.getSystemService(_context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_bottom_white_border, null);
            TextView txtView = new TextView(_context);
            txtView.setText(_section[position].getSrtNumber() + ":" + _section[position].getSrtTitle());
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            txtView.setGravity(Gravity.LEFT);
            txtView.setTextColor(Color.WHITE);
            txtView.setPadding(10, 3, 10, 10);
            ((CheckBoxViewHolder) holder).txtvwLayout.addView(txtView);
            ((CheckBoxViewHolder) holder).tab4_ds4e_layout.addView(convertView);
            ((CheckBoxViewHolder) holder).borderView = convertView;
        }

        // Only the last row shows the button: "Open" labels it with the submit string, and any
        // other state uses the next string.
        if (position == (_section.length - 1)) {
            if (_sessionState.equalsIgnoreCase("Open")) {
                ((CheckBoxViewHolder) holder).btnLayout.setVisibility(View.VISIBLE);
                ((CheckBoxViewHolder) holder).btnLayout.setClickable(true);
                ((CheckBoxViewHolder) holder).btnLayout.setText(_context.getResources().getString(R.string.str_submit_text));
            } else {
                ((CheckBoxViewHolder) holder).btnLayout.setVisibility(View.VISIBLE);
                ((CheckBoxViewHolder) holder).btnLayout.setClickable(true);
                ((CheckBoxViewHolder) holder).btnLayout.setText(_context.getResources().getString(R.string.str_next));
            }
            ((CheckBoxViewHolder) holder).checkboxVwLayout.removeView(convertView);
            ((CheckBoxViewHolder) holder).tab4_ds4e_layout.removeView(convertView);
        }

        // Every row's button gets a click listener, whether or not that button is visible.
        setListener(holder);
    }

    /**
     * On click, an open session first passes the solution number, the live srtData list and the
     * SRT type to callForSRT, then navigation is always requested. "fromDS4a" and "fromDS4b" are
     * matched in any letter case and passed on as those exact strings. Any other value, including
     * null, sends "fromDS4c".
     */
    private void setListener(RecyclerView.ViewHolder holder) {
        ((CheckBoxViewHolder) holder).btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder srts =new StringBuilder();
                if ("Open".equalsIgnoreCase(_sessionState)) {
                    iTab4DS4eAccessiblityCheckListObserver.callForSRT(solutionNumber,srtData,srtType);
                }
                if ("fromDS4a".equalsIgnoreCase(navigateFrom)) {

                    iTab4DS4eAccessiblityCheckListObserver.navigation("fromDS4a");
                } else if ("fromDS4b".equalsIgnoreCase(navigateFrom)) {
                    iTab4DS4eAccessiblityCheckListObserver.navigation("fromDS4b");
                } else {
                    iTab4DS4eAccessiblityCheckListObserver.navigation("fromDS4c");

                }


            }
        });
    }


    public class AccessibilityClass extends RecyclerView.ViewHolder {
        public TextView sectionNameTxt, sectionInfoTxt, headerIcon;
        public LinearLayout sectionLayout;

        public AccessibilityClass(View view) {
            super(view);
        }
    }

    /**
     * Looks up the header and description layouts and their text views by id in the given row
     * view.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionHeaderName, sectionDescription, img_up_down;
        public LinearLayout layout_Header, layout_Description;

        public ChildViewHolder(View view) {
            super(view);
            layout_Header = (LinearLayout) view.findViewById(R.id.layoutTab4_ds4_section_type_header);
            layout_Description = (LinearLayout) view.findViewById(R.id.layout_ds4_section_type_description);
            sectionHeaderName = (TextView) view.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            sectionDescription = (TextView) view.findViewById(R.id.wbDS4SectionContents);
            img_up_down = (TextView) view.findViewById(R.id.imgTab4_ds4_tappable);
        }
    }


    public class LinearViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionNameTxt, headerIcon;
        public LinearLayout sectionLayout;

        public LinearViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Caches the back icon and the previous and next section labels by id.
     */
    public class toggleViewHolder extends RecyclerView.ViewHolder {
        public TextView previousSectionNameIcon, previousSectionName, nextSectionName;

        public toggleViewHolder(View view) {
            super(view);
            previousSectionNameIcon = view.findViewById(R.id.imgTab4backIcon);;
            previousSectionName = view.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextSectionName = view.findViewById(R.id.txxtvwTab4_ds4_next);
        }
    }

    /**
     * borderView is not looked up from the layout. addCheckbox sets it on each bind so the next
     * bind can remove that border first.
     */
    public class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        public TextView txtvwSection;
        public LinearLayout checkboxVwLayout, txtvwLayout,tab4_ds4e_layout;
        public View borderView;
        public Button btnLayout;

        public CheckBoxViewHolder(View view) {
            super(view);
            checkboxVwLayout = (LinearLayout) view.findViewById(R.id.layoutcheckbox);
            btnLayout = (Button) view.findViewById(R.id.btnContinue);
            txtvwLayout = (LinearLayout) view.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            tab4_ds4e_layout = (LinearLayout) view.findViewById(R.id.tab4_ds4e_layout);
        }
    }

    /**
     * Caches the button with id btnsubmit from the given view.
     */
    public class ActionButonViewHolder extends RecyclerView.ViewHolder {
        public Button btnLayout;

        public ActionButonViewHolder(View view) {
            super(view);
            btnLayout = (Button) view.findViewById(R.id.btnsubmit);
        }
    }
}
