/*
 * Builds the rows of a RecyclerView from an array of Section objects, choosing each row's layout
 * and binding from the type string at the same index in the header list, so the section array and
 * header list must line up index for index. Header rows and the accessibility row send a
 * navigation name to the ITabDS4dObserver when tapped. Detail rows show HTML text that expands and
 * collapses. The components row builds checkboxes whose ticks update a shared selection map and id
 * list and push a comma-joined id string to the observer, and the action button joins the
 * selection again and either reports it through callingAddFault or asks for navigation, depending
 * on the session state.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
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
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holders are cast to the concrete type that matches the header string, so onCreateViewHolder and
 * onBindViewHolder must give each type string the same holder class.
 */
public class Tab4DS4dComponentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context _context;
    /**
     * Indexed by adapter position; its length is the item count, and each entry's content array
     * supplies texts, flags and links for that row.
     */
    private Section _section[];
    private List<String> _listDataHeader;
    private ITabDS4dObserver iTabDS4dObserver;
    /**
     * Adapter-wide flag that lets only the first bound detail row start expanded; nothing in this
     * class sets it back to false.
     */
    private boolean defaultChildVisible=false;
    /**
     * Compared case-insensitively with "Open" and "Closed" when the action button is tapped to
     * choose between reporting ids and navigating.
     */
    private String _sessionState="";
    /**
     * Rebuilt from scratch on every action-button tap, so it only holds the join from the latest
     * tap.
     */
    private String compondsIds = "";

    /**
     * Ids added and removed by the checkbox listener; when a non-empty list is passed in, that
     * same list object is changed by the listener.
     */
    private List<String> presentComponentsIds;
    /**
     * Keyed by the content index inside the components section, which is also the checkbox view
     * id; the value is the content type string used as the component id.
     */
    private Map<Integer, String> selectedComponentsIds = new HashMap<>();

    //create a constructor for the adapter
    Tab4DS4dComponentsAdapter(Context context,
                              Section section[],
                              List<String> listDataHeader,
                              ITabDS4dObserver iTabDS4dObserver,
                              String sessionState,
                              List<String> presents
    ) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this.iTabDS4dObserver = iTabDS4dObserver;
        this._section = section;
        this._sessionState =sessionState;
        // A null or empty list is replaced by a new ArrayList so the checkbox listener can always
        // add to and remove from it.
        if(    presents!=null && !presents.isEmpty()) {
            this.presentComponentsIds = presents;
        } else {
            this.presentComponentsIds =  new ArrayList<>();
        }
    }

    /**
     * The view type is the adapter position, so viewType is used as an index into the header list
     * to find the row's type; each branch applies InsiteUtil.setAllTextView to the inflated row
     * before wrapping it in its holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // The switch is case-sensitive, unlike the click handlers in onBindViewHolder, which use
        // equalsIgnoreCase.
        String sectionTpe = _listDataHeader.get(viewType);
        switch (sectionTpe) {
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.listitem_ds4_parent, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new LinearViewHolder(view);
            case "ACCESSIBILITY_CHECKLIST":
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.listitem_ds4_parents2, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new AccessibilityClass(view);
            case "SOLUTION_DETAILS":
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.listitem_ds4_child, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new ChildViewHolder(view);
            case "COMPONENTS":
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.tab4_ds4_checkbox, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new CheckBoxViewHolder(view);
            case "SOLUTION_NAV":
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.listitem_ds4_toggle, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new toggleViewHolder(view);
            case "ACTION_BUTTON":
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.listitem_ds4_actionbutton, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new ActionButonViewHolder(view);
            // An unknown type still gets the parent layout and a LinearViewHolder, but
            // onBindViewHolder does nothing for it, so the row shows the layout as inflated.
            default: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.listitem_ds4_parent, viewGroup, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                return new LinearViewHolder(view);
            }
        }
    }

    /**
     * The id is simply the position, so two adapters with the same length give the same ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position and the positions captured by click listeners stay correct.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Throws if the section array is null; the header list is assumed to be at least as long as
     * this.
     */
    @Override
    public int getItemCount() {
        return _section.length;
    }

    /**
     * Rebuilds the components row from the section content: "Checkbox" items go into the checkbox
     * layout, "TextOnly" items into the text layout, and a "Button" item shows the button, which
     * is clickable only when the item is selected.
     */
    private void addCheckbox(RecyclerView.ViewHolder holder, final int position) {
            // The two layouts are emptied first because a holder can be bound again, and without
            // this the views would be added twice.
            SectionContent[] sectionContent = _section[position].getSectionContent();
            ((CheckBoxViewHolder) holder).checkboxVwLayout.removeAllViews();
            ((CheckBoxViewHolder) holder).txtvwLayout.removeAllViews();
            // Holds the most recently inflated divider; after the loop it is removed from both
            // layouts, so for contents Checkbox, Checkbox the second divider goes and the first
            // stays between the two boxes. Removing it from a layout that does not hold it has no
            // effect.
            View viewBottom = null;
            for (int index = 0; index < sectionContent.length; index++) {
                if (sectionContent[index].getFormattingType().equalsIgnoreCase("Checkbox")) {
                    LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewBottom = inflater.inflate(R.layout.layout_bottom_white_border, null);
                    CheckBox checkBox = new CheckBox(_context);
                    checkBox.setChecked(sectionContent[index].getIsSelected());
                    checkBox.setText(sectionContent[index].getText());
                    checkBox.setTextColor(Color.WHITE);
                    // The transition name carries the content type so the listener can read the
                    // component id back from buttonView alone.
                    checkBox.setTransitionName(sectionContent[index].getType());
                    // The view id is the content index, matching the key used in
                    // selectedComponentsIds; for contents [Text, Checkbox] the checkbox gets id 1.
                    checkBox.setId(index);
                    checkBox.setPadding(10, 10, 10, 10);
                    // Right-to-left layout places the tick box after the text.
                    checkBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    // Both states map to white, so the box tint is white whether the checkbox is
                    // enabled or disabled.
                    ColorStateList csl = new ColorStateList(
                            new int[][]{
                                    new int[]{-android.R.attr.state_enabled}, //disabled
                                    new int[]{android.R.attr.state_enabled} //enabled
                            },
                            new int[]{
                                    Color.WHITE,
                                    Color.WHITE
                            }
                    );
                    checkBox.setButtonTintList(csl);
                    checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    checkBox.setGravity(Gravity.CENTER_VERTICAL);
                    // Items already selected in the model are recorded at bind time so the action
                    // button sees them without any tap; since the key is the index, binding again
                    // overwrites the same entry.
                    if (sectionContent[index].getIsSelected()) {
                        selectedComponentsIds.put(new Integer(index), sectionContent[index].getType());
                    }
                   ((CheckBoxViewHolder) holder).checkboxVwLayout.addView(checkBox);
                    ((CheckBoxViewHolder) holder).checkboxVwLayout.addView(viewBottom);

                    // Each change updates the map and the id list, then rebuilds the whole id
                    // string and hands it to the observer.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Unchecking removes the map entry by index and only the first equal
                            // string from the id list.
                            if (isChecked) {
                                selectedComponentsIds.put(new Integer(buttonView.getId()), buttonView.getTransitionName());
                                presentComponentsIds.add(buttonView.getTransitionName());
                            } else {
                                selectedComponentsIds.remove(new Integer(buttonView.getId()));
                                presentComponentsIds.remove(buttonView.getTransitionName());
                            }
                            // Every id is followed by a comma, including the last. For example,
                            // map {0:"A"} and present ["A","B"] give "A,B,": a present id already in
                            // the map is skipped. HashMap gives no defined order for the map values.
                            StringBuilder sb = new StringBuilder();
                            for (String IDs : selectedComponentsIds.values()) {
                                sb.append(IDs).append(",");
                            }
                            for (String IDs : presentComponentsIds) {
                                if (!selectedComponentsIds.containsValue(IDs)) {
                                    sb.append(IDs).append(",");
                                }
                            }
                            iTabDS4dObserver.setComponentIDs(sb.toString());
                            // setPageData is called after setComponentIDs, so the observer already
                            // holds the new id string when it refreshes.
                            iTabDS4dObserver.setPageData();

                        }
                    });
                } else if (sectionContent[index].getFormattingType().equalsIgnoreCase("TextOnly")) {
                    // Text items get the same size, colour, padding and divider as checkboxes, but
                    // no listener and no selection tracking.
                    LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewBottom = inflater.inflate(R.layout.layout_bottom_white_border, null);
                    TextView textView = new TextView(_context);
                    textView.setText(sectionContent[index].getText());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextColor(Color.WHITE);
                    textView.setPadding(10, 10, 10, 10);
                    ((CheckBoxViewHolder) holder).txtvwLayout.addView(textView);
                    ((CheckBoxViewHolder) holder).txtvwLayout.addView(viewBottom);
                } else if (sectionContent[index].getFormattingType().equalsIgnoreCase("Button")) {
                    ((CheckBoxViewHolder) holder).btnLayout.setVisibility(View.VISIBLE);
                    ((CheckBoxViewHolder) holder).btnLayout.setClickable(sectionContent[index].getIsSelected());
                    ((CheckBoxViewHolder) holder).btnLayout.setText(sectionContent[index].getText());
                }
            }
        ((CheckBoxViewHolder) holder).checkboxVwLayout.removeView(viewBottom);
        ((CheckBoxViewHolder) holder).txtvwLayout.removeView(viewBottom);
    }

    /**
     * Joins the selected ids without the trailing comma, so {"A","B"} becomes "A,B". An empty
     * selection gives "".
     */
    private void setListener(RecyclerView.ViewHolder holder) {
        ((ActionButonViewHolder) holder).btnLayout.setOnClickListener(new View.OnClickListener() {
        // Reads selectedComponentsIds at tap time, so ticks made after binding are included;
        // presentComponentsIds is not used here.
        @Override
        public void onClick(View v) {
            StringBuilder sb = new StringBuilder();
            // Reset before joining so that an empty selection leaves the field empty instead of
            // keeping the previous join.
            compondsIds = "";
            for (String id : selectedComponentsIds.values()) {
                sb.append( id ).append(",");
            }
            // The check skips deleteCharAt on an empty builder, where sb.length() - 1 would be -1
            // and throw.
            if(!sb.toString().isEmpty()) {
                compondsIds = sb.deleteCharAt(sb.length() - 1).toString();
            }

            // For example, a state of "OPEN" or "closed" calls callingAddFault with the ids and
            // four empty strings, while "" or any other state requests "NavigateToDS3".
            if(("Open".equalsIgnoreCase(_sessionState)) || ("Closed".equalsIgnoreCase(_sessionState))) {
                iTabDS4dObserver.callingAddFault(compondsIds, "", "", "", "");
            } else {
                iTabDS4dObserver.navigation("NavigateToDS3");
            }

        }
    });
    }

    /**
     * Holder for the plain header rows; its section layout is the tap target that triggers
     * navigation.
     */
    public class LinearViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionNameTxt;
        public LinearLayout sectionLayout;
        public TextView headerIcon;

        public LinearViewHolder(final View itemView) {
            super(itemView);
            sectionNameTxt = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_section_type);
            sectionLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            headerIcon = (TextView) itemView.findViewById(R.id.imgTab4_ds4_section_type);
        }
    }

    /**
     * Holder for the components row: tick boxes are added to checkboxVwLayout, text rows to
     * txtvwLayout, and btnLayout is the optional button.
     */
    public class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        public TextView txtvwSection;
        public LinearLayout checkboxVwLayout;
        public Button btnLayout;
        public LinearLayout txtvwLayout;

        public CheckBoxViewHolder(final View itemView) {
            super(itemView);
            checkboxVwLayout = (LinearLayout) itemView.findViewById(R.id.layoutcheckbox);
            btnLayout = (Button) itemView.findViewById(R.id.btnContinue);
            txtvwLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);
        }
    }
/**
 * Holder for the accessibility checklist row, which has its own layout ids but binds like a header
 * row.
 */
public class AccessibilityClass extends RecyclerView.ViewHolder {

        public TextView sectionNameTxt;
        public TextView sectionInfoTxt;
        public LinearLayout sectionLayout;
    public TextView headerIcon;

        public AccessibilityClass(final View itemView) {
            super(itemView);
            sectionNameTxt = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            sectionLayout = (LinearLayout) itemView.findViewById(R.id.layout_ds4_accessibility);
            headerIcon = (TextView) itemView.findViewById(R.id.imgTab4_ds4_accessibility);

        }
    }


    /**
     * Holder for a detail row: tapping the header toggles the description and swaps the arrow
     * text.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout_Header;
        public LinearLayout layout_Description;
        public TextView sectionHeaderName;
        public TextView sectionDescription;
        public TextView img_up_down;

        public ChildViewHolder(final View itemView) {
            super(itemView);
            layout_Header = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type_header);
            layout_Description = (LinearLayout) itemView.findViewById(R.id.layout_ds4_section_type_description);
            sectionHeaderName = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            sectionDescription = (TextView) itemView.findViewById(R.id.wbDS4SectionContents);
            img_up_down = (TextView) itemView.findViewById(R.id.imgTab4_ds4_tappable);
        }
    }

    /**
     * Joins all content texts of the section into one styled description, chooses the starting
     * expanded state, and wires the header to toggle it.
     */
    private void addExapandableData(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Show Contents
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A null content array hides the description and leaves the header without a click
        // listener.
        if (_section[position].getSectionContent() == null || Arrays.toString(_section[position].getSectionContent()).isEmpty()) {
            ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
        } else {
            for (int index = 0; index < _section[position].getSectionContent().length; index++) {
              // Newlines become <br> because Html.fromHtml would drop plain line breaks; the
              // converted text is written back into the model, so later binds find no newline to
              // replace.
              if(_section[position].getSectionContent()[index].getText() != null && _section[position].getSectionContent()[index].getText().contains("\n")){
                  _section[position].getSectionContent()[index].setText(_section[position].getSectionContent()[index].getText().replace("\n","<br>"));
              }
              // Each content item is appended to sb, and sb is shown once the loop ends.
              if (_section[position].getSectionContent()[index].getText() != null && !_section[position].getSectionContent()[index].getText().isEmpty()) {
                    // Each text is parsed separately, so HTML tags that open in one item and close
                    // in another are not matched.
                    sb.append(Html.fromHtml(_section[position].getSectionContent()[index].getText()));
                } else {
                    ((ChildViewHolder) viewHolder).sectionDescription.setText("");
                }
            }
            ((ChildViewHolder) viewHolder).sectionDescription.setText(sb);
                // The first detail row bound shows its description; every later one starts
                // collapsed with a down arrow. A row that is bound again after the first bind also
                // starts collapsed.
                if (defaultChildVisible==false) {
                    ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.VISIBLE);
                    defaultChildVisible = true;
                } else {
                    ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
                    ((ChildViewHolder) viewHolder).img_up_down.setText("\u2193");
                }

                ((ChildViewHolder) viewHolder).layout_Header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The current visibility decides the next state: visible becomes gone with
                        // a down arrow, and gone becomes visible with an up triangle.
                        if (((ChildViewHolder) viewHolder).sectionDescription.getVisibility() == View.VISIBLE) {
                            ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
                            ((ChildViewHolder) viewHolder).img_up_down.setText("\u2193");
                        } else {
                            ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.VISIBLE);
                            ((ChildViewHolder) viewHolder).img_up_down.setText("\u25b2");
                        }
                    }
                });
        }
    }

    /**
     * Holder for the previous and next navigation row, each side having a text and an icon.
     */
    public class toggleViewHolder extends RecyclerView.ViewHolder {
        public TextView previousSectionNameIcon;
        public TextView previousSectionName;
        public TextView nextSectionName;
        public TextView nextSectionNameIcon;

        public toggleViewHolder(final View itemView) {
            super(itemView);
            previousSectionNameIcon = (TextView) itemView.findViewById(R.id.imgTab4backIcon);
            previousSectionName = (TextView) itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextSectionName = (TextView) itemView.findViewById(R.id.txxtvwTab4_ds4_next);
            nextSectionNameIcon = (TextView) itemView.findViewById(R.id.imgTab4nextIcon);
        }
    }

    /**
     * Holder for the submit button row.
     */
    public class ActionButonViewHolder extends RecyclerView.ViewHolder {

        public Button btnLayout;

        public ActionButonViewHolder(final View itemView) {
            super(itemView);
            btnLayout = (Button) itemView.findViewById(R.id.btnsubmit);
        }
    }

    /**
     * Binds each row by its header type; click listeners capture the position, which is safe
     * because a holder is only reused for the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The header list is read again at bind time, so changing it after creation must keep it
        // in step with the section array.
        String sectionTpe = _listDataHeader.get(position);
        switch (sectionTpe) {
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                ((LinearViewHolder) holder).sectionNameTxt.setText(_section[position].getSectionName());
                (((LinearViewHolder) holder).headerIcon).setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                ((LinearViewHolder) holder).headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));
                ((LinearViewHolder) holder).sectionLayout.setOnClickListener(new View.OnClickListener() {
                    // The tapped header's type is passed as the navigation name; the checks are
                    // case-insensitive but each passes its own fixed name.
                    @Override
                    public void onClick(View v) {
                        if (_listDataHeader.get(position).equalsIgnoreCase("SOLUTION_LIST")) {
                            iTabDS4dObserver.navigation("SOLUTION_LIST");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {
                            iTabDS4dObserver.navigation("FAULTCODE_LIST");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            iTabDS4dObserver.navigation("CLOSE_SESSION");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            iTabDS4dObserver.navigation("VIEW_SESSION_HISTORY");
                        }
                    }
                });
                break;
            // Binds like a header row, but always sends "ACCESSIBILITY_CHECKLIST" on tap.
            case "ACCESSIBILITY_CHECKLIST":
                ((AccessibilityClass) holder).sectionNameTxt.setText(_section[position].getSectionName());
                ((AccessibilityClass) holder).headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                ((AccessibilityClass) holder).headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));
                ((AccessibilityClass) holder).sectionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iTabDS4dObserver.navigation("ACCESSIBILITY_CHECKLIST");
                    }
                });

                break;
            // The section name goes to the header, and the content texts become the collapsible
            // description.
            case "SOLUTION_DETAILS":
                ((ChildViewHolder) holder).sectionHeaderName.setText(_section[position].getSectionName());
                addExapandableData(holder, position);
                break;

            // Checkbox rows are rebuilt on every bind, which also re-records items selected in the
            // model.
            case "COMPONENTS":
                addCheckbox(holder, position);
                break;
            // Needs at least one content item, whose text becomes the button label and whose
            // selected flag decides if it is clickable.
            case "ACTION_BUTTON":
                ((ActionButonViewHolder) holder).btnLayout.setVisibility(View.VISIBLE);
                // The listener is set before setClickable, since setting a click listener makes a
                // view clickable and the later call can still turn that off.
                setListener(holder);
                ((ActionButonViewHolder) holder).btnLayout.setClickable(_section[position].getSectionContent()[0].getIsSelected());
                ((ActionButonViewHolder) holder).btnLayout.setText(_section[position].getSectionContent()[0].getText());
                break;
            // Needs two content items: index 0 drives the previous link and index 1 the next link,
            // and each selected item must have at least one link.
            case "SOLUTION_NAV":
                //previous button
                if(_section[position].getSectionContent()[0].getIsSelected()) {
                    ((toggleViewHolder) holder).previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    ((toggleViewHolder) holder).previousSectionName.setOnClickListener(new View.OnClickListener() {
                        // Passes the first link's parameter of the previous item to the observer.
                        @Override
                        public void onClick(View v) {
                            iTabDS4dObserver.navigateToOtherSolution(_section[position].getSectionContent()[0].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                    ((toggleViewHolder) holder).previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    ((toggleViewHolder) holder).previousSectionName.setClickable(false);
                    ((toggleViewHolder) holder).previousSectionName.setTextColor(Color.LTGRAY);

                    ((toggleViewHolder) holder).previousSectionNameIcon.setClickable(false);
                    ((toggleViewHolder) holder).previousSectionNameIcon.setTextColor(Color.LTGRAY);
                }

                //next button
               if(_section[position].getSectionContent()[1].getIsSelected()) {
                   ((toggleViewHolder) holder).nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                   ((toggleViewHolder) holder).nextSectionName.setOnClickListener(new View.OnClickListener() {
                       // Passes the first link's parameter of the next item to the observer.
                       @Override
                       public void onClick(View v) {
                           iTabDS4dObserver.navigateToOtherSolution(_section[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                       }
                   });
               } else {
                   ((toggleViewHolder) holder).nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                   ((toggleViewHolder) holder).nextSectionName.setClickable(false);
                   ((toggleViewHolder) holder).nextSectionName.setTextColor(Color.LTGRAY);

                   ((toggleViewHolder) holder).nextSectionNameIcon.setClickable(false);
                   ((toggleViewHolder) holder).nextSectionNameIcon.setTextColor(Color.LTGRAY);
               }
                // An unselected side keeps its text but is greyed and made not clickable, together
                // with its icon.
                break;
            // Unknown types get no binding, matching the plain parent layout used for them in
            // onCreateViewHolder.
            default: {
                break;
            }
        }
    }
}
