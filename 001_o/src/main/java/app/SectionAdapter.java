/*
 * Shows an array of Section objects as RecyclerView rows, choosing each row's layout and binding
 * from the string at the same index in itemTypes. Row events go to SectionActionListener: taps on
 * a section call onSectionSelected, the nav texts call onNavigate, checkbox changes call
 * onComponentsChanged and then onSelectionUpdated, and the action button calls onSubmit or
 * onSectionSelected. Checkbox state is held in checkedItems and extraCheckedNames, which
 * bindComponents and the checkbox listeners fill and the action button reads. bodyShown lets only
 * the first detail binding start expanded.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter for the sections of a diagnostic session detail screen.
 */
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Parallel to sections: the entry at index i names the kind of row for sections[i], and both
     * onCreateViewHolder and onBindViewHolder switch on it.
     */
    private List<String> itemTypes;
    private SectionActionListener listener;
    private Section[] sections;
    /**
     * Set by the first detail section that is bound; every later detail binding, including a
     * rebind of the same row, starts collapsed.
     */
    private boolean bodyShown = false;
    /**
     * Compared case-insensitively with "Open" and "Closed" when the action button is clicked; any
     * other value makes the button navigate instead of submit.
     */
    private String sessionStatus = "";
    /**
     * Rebuilt from checkedItems on each action button click, so it never carries a value from an
     * earlier click.
     */
    private String selectedAction = "";
    /**
     * Maps a checkbox's index within its section's content to that item's type. It gets entries
     * from preselected items during binding and from the checkbox listener, and the action button
     * reads it.
     */
    private Map<Integer, String> checkedItems = new HashMap<Integer, String>();

    private boolean readOnly =false;
    /**
     * Names added and removed by the checkbox listener and appended after checkedItems in the
     * string sent to onComponentsChanged.
     */
    private List<String> extraCheckedNames = null;


    /**
     * status may be null; the action button then takes the navigate branch, because
     * equalsIgnoreCase(null) returns false.
     */
    SectionAdapter(Context context, Section[] sections, List<String> itemTypes, SectionActionListener listener, String status, List<String> extraCheckedNames) {
        this.context = context;
        this.itemTypes = itemTypes;
        this.listener = listener;
        this.sections = sections;
        this.sessionStatus=status;
        // A null or empty list is replaced by a new one so the listener can always add to it. A
        // non-empty list is kept by reference, so checkbox changes also appear in the caller's
        // list.
        if (extraCheckedNames == null || extraCheckedNames.isEmpty()) {
            this.extraCheckedNames = new ArrayList<String>();
        } else {
            this.extraCheckedNames = extraCheckedNames;
        }

    }

    /**
     * viewType is the position, because getItemViewType returns it, so itemTypes.get(viewType) is
     * that row's kind. Each inflated row goes through SectionStyles.applyStyle before it is
     * wrapped, and kinds with no case of their own, unknown ones included, get the parent row
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        //setup viewholders; the view type is the item position
        switch (itemTypes.get(viewType)) {
            case "SOLUTION_DETAILS":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_child, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) view);
                return new DetailViewHolder(view);

            case "COMPONENTS":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_ds4_checkbox, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) view);
                return new ComponentsViewHolder(view);

            case "SOLUTION_NAV":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_toggle, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) view);
                return new NavViewHolder(view);

            case "ACTION_BUTTON":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_actionbutton, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) view);
                return new ButtonViewHolder(view);

            case "ACCESSIBILITY_CHECKLIST":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parents2, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) view);
                return new AccessibilityViewHolder(view);

            case "SOLUTION_LIST":
            case"VIEW_SESSION_HISTORY":
            case"CLOSE_SESSION":
            case "FAULTCODE_LIST":
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) view);
                return new ParentViewHolder(view);
        }
    }

    /**
     * The casts match what onCreateViewHolder built: view type equals position, so a holder is
     * only reused at the position it was created for.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //bind all the view holders based on their data types
        switch (itemTypes.get(position)) {
            case "SOLUTION_DETAILS":
                ((DetailViewHolder) holder).headerText.setText(sections[position].getSectionName());
                bindDetailSection(holder, position);
                break;
            case "COMPONENTS":
                bindComponents(holder, position);
                break;

            case "SOLUTION_NAV":
                //bind left arrow
                 if(sections[position].getSectionContent()[0].getIsSelected()) {
                     ((NavViewHolder) holder).previousText.setText(sections[position].getSectionContent()[0].getText());
                     ((NavViewHolder) holder).previousText.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Only the text view gets the listener; the arrow icon beside it is
                             // never clickable through this code.
                             listener.onNavigate(sections[position].getSectionContent()[0].getLinks()[0].getLinkParam());
                         }
                     });
                 }
                else{
                     ((NavViewHolder) holder).previousText.setText(sections[position].getSectionContent()[0].getText());
                     ((NavViewHolder) holder).previousText.setClickable(false);
                     ((NavViewHolder) holder).previousText.setTextColor(Color.LTGRAY);
                     ((NavViewHolder) holder).backIcon.setClickable(false);
                     ((NavViewHolder) holder).backIcon.setTextColor(Color.LTGRAY);

                 }
                //bind right arrow
                if(sections[position].getSectionContent()[1].getIsSelected()) {
                    ((NavViewHolder) holder).nextText.setText(sections[position].getSectionContent()[1].getText());
                    ((NavViewHolder) holder).nextText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onNavigate(sections[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                        }
                    });
                }
                else{
                    ((NavViewHolder) holder).nextText.setText(sections[position].getSectionContent()[1].getText());
                    ((NavViewHolder) holder).nextText.setClickable(false);
                    ((NavViewHolder) holder).nextText.setTextColor(Color.LTGRAY);
                    ((NavViewHolder) holder).nextIcon.setClickable(false);
                    ((NavViewHolder) holder).nextIcon.setTextColor(Color.LTGRAY);

                }
               break;

            case "ACTION_BUTTON":
                ((ButtonViewHolder) holder).button.setVisibility(View.VISIBLE);
                // The listener is set before setClickable because setOnClickListener makes a view
                // clickable; in the reverse order an unselected button would stay clickable.
                setActionClickListener(holder);
                ((ButtonViewHolder) holder).button.setClickable(sections[position].getSectionContent()[0].getIsSelected());
                ((ButtonViewHolder) holder).button.setText(sections[position].getSectionContent()[0].getText());

                break;

            // The icon is a single character built from a code point, coloured from a resource id;
            // both come from SectionStyles for this row's kind.
            case "ACCESSIBILITY_CHECKLIST":
                ((AccessibilityViewHolder) holder).nameText.setText(sections[position].getSectionName());
                ((AccessibilityViewHolder) holder).iconText.setText(new String(Character.toChars(SectionStyles.iconCodePoint(itemTypes.get(position)))));
                ((AccessibilityViewHolder) holder).iconText.setTextColor(context.getResources().getColor(SectionStyles.iconColor(itemTypes.get(position))));
                ((AccessibilityViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSectionSelected("ACCESSIBILITY_CHECKLIST");
                    }
                });

                break;

            // These four kinds share one binding. The click handler then tells them apart by the
            // row's kind and passes that same string to onSectionSelected.
            case "SOLUTION_LIST":
            case"VIEW_SESSION_HISTORY":
            case"CLOSE_SESSION":


            case "FAULTCODE_LIST":
                ((ParentViewHolder) holder).titleText.setText(sections[position].getSectionName());
                ((ParentViewHolder) holder).iconText.setText(new String(Character.toChars(SectionStyles.iconCodePoint(itemTypes.get(position)))));
                ((ParentViewHolder) holder).iconText.setTextColor(context.getResources().getColor(SectionStyles.iconColor(itemTypes.get(position))));
                ((ParentViewHolder) holder).sectionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemTypes.get(position).equalsIgnoreCase("SOLUTION_LIST")){
                            listener.onSectionSelected("SOLUTION_LIST");
                        }
                        else if(itemTypes.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {
                            listener.onSectionSelected("FAULTCODE_LIST");
                        } else if(itemTypes.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            listener.onSectionSelected("CLOSE_SESSION");
                        }
                            else if(itemTypes.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            listener.onSectionSelected("VIEW_SESSION_HISTORY");
                        }
                    }
                });
                break;
            // Unknown kinds still get a ParentViewHolder from onCreateViewHolder, but nothing is
            // bound to it here.
            default:
                break;
        }
    }

    // Adds a checkbox or text row per content item, or configures the continue button
    private void bindComponents(RecyclerView.ViewHolder holder, final int position){
        // ruler ends up holding only the last border inflated by the loop. Both layouts are
        // cleared first because a rebind would otherwise append a second copy of every row.
        View ruler = null;
        ((ComponentsViewHolder) holder).checkboxLayout.removeAllViews();
        ((ComponentsViewHolder) holder).textLayout.removeAllViews();
        SectionContent[] content = sections[position].getSectionContent();
        // Formatting types are matched case-insensitively against Checkbox, TextOnly and Button;
        // items of any other type add nothing. A Button item shows continueButton and sets its
        // text and clickability.
        for (int j = 0; j < content.length; j++) {
            if (content[j].getFormattingType().equalsIgnoreCase("Checkbox")) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ruler = inflater.inflate(R.layout.layout_bottom_white_border, null);
                final CheckBox checkBox = new CheckBox(context);
                checkBox.setChecked(content[j].getIsSelected());
                checkBox.setText(content[j].getText());
                checkBox.setTextColor(Color.WHITE);
                // The transition name carries the item's type and the id carries its index j, so
                // the listener can find content[j] and the value to record from the CompoundButton
                // alone.
                checkBox.setTransitionName(content[j].getType());
                checkBox.setId(j);
                checkBox.setPadding(10, 10, 10, 10);
                // Right-to-left layout direction puts the box at the right-hand end of the row.
                checkBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                // Both the disabled and the enabled state map to white, so the box tint does not
                // change with enabled state.
                int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}};
                int[] colors = new int[]{Color.WHITE, Color.WHITE};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                checkBox.setButtonTintList(colorStateList);
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                checkBox.setGravity(Gravity.CENTER_VERTICAL);
                // Preselected items are recorded during binding, so the action button sees them
                // even if the user never touches the box.
                if(content[j].getIsSelected()){
                    checkedItems.put(j,content[j].getType());
                }
                ((ComponentsViewHolder) holder).checkboxLayout.addView(checkBox);
                ((ComponentsViewHolder) holder).checkboxLayout.addView(ruler);
                // The listener is attached after setChecked, so setting the initial state above
                // does not fire it.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The new state is written back to the model, so a later rebind redraws
                        // the box with the same check.
                        content[buttonView.getId()].setIsSelected(isChecked);
                        if(isChecked)
                        {
                            checkedItems.put(buttonView.getId(),buttonView.getTransitionName());
                            extraCheckedNames.add(buttonView.getTransitionName());
                        }
                        else
                        {
                            checkedItems.remove(buttonView.getId());
                            extraCheckedNames.remove(buttonView.getTransitionName());
                        }
                        // Values from checkedItems come first, in HashMap iteration order, then
                        // extraCheckedNames in list order. Each value is followed by a comma, so
                        // the string ends with a comma when anything is present and is "" when
                        // both are empty.
                        StringBuilder stringBuilder = new StringBuilder();
                        for(String checkboxValue:checkedItems.values()){
                            stringBuilder.append(checkboxValue);
                            stringBuilder.append(",");
                        }
                        for(String extraCheckedname : extraCheckedNames){
                            stringBuilder.append(extraCheckedname);
                            stringBuilder.append(",");
                        }

                        // onComponentsChanged receives the joined string first, then
                        // onSelectionUpdated is called with no arguments.
                        listener.onComponentsChanged(stringBuilder.toString());
                        listener.onSelectionUpdated();
                    }
                });
            } else if (content[j].getFormattingType().equalsIgnoreCase("TextOnly")) {
                // TextOnly items go into textLayout, not checkboxLayout, each with its own border
                // below.
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ruler = inflater.inflate(R.layout.layout_bottom_white_border, null);
                TextView tv = new TextView(context);
                tv.setText(content[j].getText());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setTextColor(Color.WHITE);
                tv.setPadding(10,10,10,10);
                ((ComponentsViewHolder) holder).textLayout.addView(tv);
                ((ComponentsViewHolder) holder).textLayout.addView(ruler);

            } else if (content[j].getFormattingType().equalsIgnoreCase("Button")) {
                ((ComponentsViewHolder) holder).continueButton.setVisibility(View.VISIBLE);
                ((ComponentsViewHolder) holder).continueButton.setClickable(content[j].getIsSelected());
                ((ComponentsViewHolder) holder).continueButton.setText(content[j].getText());
            }
        }
        // drop the trailing border below the last row
        ((ComponentsViewHolder) holder).checkboxLayout.removeView(ruler);
        ((ComponentsViewHolder) holder).textLayout.removeView(ruler);
    }

    //Action button: submits the checked items for open or closed sessions, else navigates
    private void setActionClickListener(final RecyclerView.ViewHolder holder) {

        // Only checkedItems is read here; names held only in extraCheckedNames are not part of
        // selectedAction.
        final ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
        buttonHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked values are joined with commas and the last comma is dropped. For
                // example, "A" and "B" give "A,B". If nothing is checked, selectedAction is "".
                StringBuilder stringBuilder = new StringBuilder();
                selectedAction = "";
                for(String checkboxValue:checkedItems.values()){
                    stringBuilder.append(checkboxValue);
                    stringBuilder.append(",");
                }
                if(!stringBuilder.toString().isEmpty()){
                    selectedAction = stringBuilder.deleteCharAt(stringBuilder.length()-1).toString();
                }
                // The status check runs at click time, so it uses the sessionStatus held then.
                if( "Open".equalsIgnoreCase(sessionStatus) || "Closed".equalsIgnoreCase(sessionStatus)) {

                    // The four empty strings fill the remaining string parameters of onSubmit.
                    listener.onSubmit(selectedAction, "", "", "", "", readOnly);
                }
                else
                    listener.onSectionSelected("NavigateToDS3");


            }
        });
    }

    /**
     * Builds one spanned text from all content items of the section and makes the header toggle
     * its visibility.
     */
    private void bindDetailSection(final RecyclerView.ViewHolder holder, final int position) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Arrays.toString returns at least "[]" for a non-null array, so this test passes for any
        // non-null array, an empty one included.
        if (sections[position].getSectionContent() != null && !Arrays.toString(sections[position].getSectionContent()).isEmpty()) {
            // Each content item is appended to sb, and sb is shown once the loop ends.
            for (int j = 0; j < sections[position].getSectionContent().length; j++) {
                // The newline-to-<br> rewrite is stored back into the model, so later bindings
                // find no newlines. Without it, Html.fromHtml would treat the newlines as plain
                // whitespace and the line breaks would be lost.
                if(sections[position].getSectionContent()[j].getText() != null && sections[position].getSectionContent()[j].getText().contains("\n")){
                    sections[position].getSectionContent()[j].setText(sections[position].getSectionContent()[j].getText().replace("\n","<br>"));
                }
                if(sections[position].getSectionContent()[j].getText() != null && !sections[position].getSectionContent()[j].getText().isEmpty()) {
                    // Each non-empty text is parsed as HTML and appended, so the items run
                    // together in order. For example, "a<br>b" followed by "c" shows as a then a
                    // new line with bc.
                    sb.append(Html.fromHtml(sections[position].getSectionContent()[j].getText()));
                }else{
                    ((DetailViewHolder) holder).contentText.setText("");
                }
            }
            ((DetailViewHolder) holder).contentText.setText(sb);

            // Only the first detail binding leaves the body open; later bindings hide it and show
            // the down arrow.
            if(!bodyShown) {
                ((DetailViewHolder) holder).contentText.setVisibility(View.VISIBLE);
                bodyShown = true;
            }else{
                ((DetailViewHolder) holder).contentText.setVisibility(View.GONE);
                ((DetailViewHolder) holder).tappableIcon.setText("\u2193");
            }

            (((DetailViewHolder) holder)).headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the text's current visibility: a visible body is hidden and shows
                    // the down arrow, a hidden body is shown with the up triangle.
                    if (((DetailViewHolder) holder).contentText.getVisibility() == View.VISIBLE) {
                        ((DetailViewHolder) holder).contentText.setVisibility(View.GONE);
                        ((DetailViewHolder) holder).tappableIcon.setText("\u2193");
                    } else {
                        ((DetailViewHolder) holder).contentText.setVisibility(View.VISIBLE);
                        ((DetailViewHolder) holder).tappableIcon.setText("\u25B2");
                    }

                }
            });
        } else {
            ((DetailViewHolder) holder).contentText.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Row count comes from sections alone, so itemTypes must have at least this many entries.
        return sections.length;
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the id of a row changes if sections are reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, which ties holders to
        // positions as relied on in onBindViewHolder.
        return position;
    }

    //View holder for expandable parent list item
    public class ParentViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView iconText;
        public LinearLayout sectionLayout;


        /**
         * Looks up the title, icon and clickable container once, so binding can set them directly.
         */
        public ParentViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_section_type);
            iconText = (TextView) itemView.findViewById(R.id.imgTab4_ds4_section_type);
            sectionLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type);

        }
    }




    //View holder for the accessibility checklist item
    public class AccessibilityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public LinearLayout container;
        public TextView iconText;
        public TextView spareText;


        public AccessibilityViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            container = (LinearLayout) itemView.findViewById(R.id.layout_ds4_accessibility);
            iconText = (TextView) itemView.findViewById(R.id.imgTab4_ds4_accessibility);

            // This holder is never recycled, so RecyclerView does not reuse it for another binding
            // of this row.
            setIsRecyclable(false);

        }
    }


    //view holder for a collapsible detail section
    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;
        public TextView tappableIcon;
        public TextView contentText;
        public LinearLayout headerLayout;
        public LinearLayout descriptionLayout;



        /**
         * The header layout receives the toggle click, tappableIcon shows the arrow, and
         * contentText holds the spanned body.
         */
        public DetailViewHolder(View itemView) {
            super(itemView);


            headerLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_type_header);
            descriptionLayout = (LinearLayout) itemView.findViewById(R.id.layout_ds4_section_type_description);
            headerText = (TextView) itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            contentText = (TextView) itemView.findViewById(R.id.wbDS4SectionContents);
            tappableIcon = (TextView) itemView.findViewById(R.id.imgTab4_ds4_tappable);



        }
    }

    public class NavViewHolder extends RecyclerView.ViewHolder {

        public TextView backIcon;
        public TextView previousText;
        public TextView nextText;
        public TextView nextIcon;



        /**
         * Holds the previous and next texts with their arrow icons; bindings grey out and disable
         * whichever entry is not selected.
         */
        public NavViewHolder(View itemView) {
            super(itemView);


            backIcon = (TextView) itemView.findViewById(R.id.imgTab4backIcon);
            previousText = (TextView) itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextText = (TextView) itemView.findViewById(R.id.txxtvwTab4_ds4_next);
            nextIcon = (TextView) itemView.findViewById(R.id.imgTab4nextIcon);



        }
    }

    //view holder for the components checklist
    public class ComponentsViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout checkboxLayout;
        public LinearLayout textLayout;
        public Button continueButton;
        public TextView spareText;


        /**
         * Rows are added to checkboxLayout and textLayout at bind time; continueButton is shown
         * only when a Button item is present.
         */
        public ComponentsViewHolder(View itemView){
            super(itemView);

            checkboxLayout = (LinearLayout) itemView.findViewById(R.id.layoutcheckbox);
            continueButton = (Button) itemView.findViewById(R.id.btnContinue);
            textLayout = (LinearLayout) itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);
        }
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder{

        public Button button;

        /**
         * The single button is configured by the ACTION_BUTTON binding and setActionClickListener.
         */
        public ButtonViewHolder(View itemView){
            super(itemView);

            button = (Button) itemView.findViewById(R.id.btnsubmit);
        }

    }

}
