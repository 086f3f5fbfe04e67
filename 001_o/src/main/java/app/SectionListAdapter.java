/*
 * Shows numbered sections as RecyclerView rows, each built by hand in bindItem from one inflated
 * row layout. In "Open" mode every row gets a white checkbox. Ticking or unticking it updates the
 * section's isSelected string, the selectedIds and checkedIds lists and the order of the sections
 * array, then sends the joined ids to the SelectionListener and asks it to refresh. In any other
 * mode rows show only their text and border. The last row carries the continue button, which may
 * submit selectedIds and then navigates based on sourceTag.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing array whose length is the item count; the checkbox handlers reorder it in place or
     * replace it, as do updateSections and sortSections.
     */
    private com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[] sections;
    private Context context;
    private List<String> savedIds;
    private SelectionListener listener;
    /**
     * Section numbers added on each tick and removed on each untick; they are appended after
     * selectedIds in the string sent to onSelectionChanged.
     */
    List<String> checkedIds;
    /**
     * Holds the border inflated by the latest bindItem call, which the last-row branch removes
     * again.
     */
    View borderView = null;

    /**
     * Compared case-insensitively with "Open" to decide whether rows get checkboxes and whether
     * the button submits.
     */
    private String mode;
    private String pageTag;
    private String sourceTag;
    private String extra;

    /**
     * Numbers of ticked sections, also seeded from sections already marked selected as they are
     * bound; this is the list passed to onSubmit.
     */
    private List<String> selectedIds = null;

    SectionListAdapter(Context context, com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[] sections, List<String> savedIds, SelectionListener listener, String mode, String pageTag, String sourceTag, String extra, List<String> checkedIds) {
        this.context = context;
        this.savedIds = savedIds;
        this.listener = listener;
        this.sections = sections;
        this.mode = mode;
        this.pageTag = pageTag;
        this.sourceTag = sourceTag;
        this.extra = extra;
        selectedIds = new ArrayList<>();
        // A list with entries is kept as the same object, not a copy, so the adds and removes
        // below are seen through the caller's reference; null or empty gets a new list owned by
        // the adapter.
        if (checkedIds == null || checkedIds.isEmpty()) {
            this.checkedIds = new ArrayList<String>();
        } else {
            this.checkedIds = checkedIds;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_ds4e_accessibility, parent, false);
        ViewStyleHelper.applyStyle(context.getApplicationContext(), (ViewGroup) view);

        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return sections.length;
    }

    private void bindItem(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (mode.equalsIgnoreCase("Open")) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            borderView = li.inflate(R.layout.layout_bottom_white_border, null);

            TextView TextList = new TextView(context);
            // Label is number, colon, title: number "2.1" and title "Scope" give "2.1:Scope".
            TextList.setText(sections[position].getSrtNumber() + ":" + sections[position].getSrtTitle());
            TextList.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);   // 18 sp
            TextList.setGravity(Gravity.LEFT);  //Gravity.LEFT
            TextList.setTextColor(Color.WHITE);
            TextList.setPadding(10, 3, 10, 10);
            ItemHolder ItemHolder = ((ItemHolder) holder);

            // Adds a child on every bind without clearing earlier children, so it depends on each
            // holder serving one position (see getItemViewType and ItemHolder).
            ItemHolder.textLayout.addView(TextList);

            final String sectionNumber = sections[position].getSrtNumber();


            borderView = li.inflate(R.layout.layout_bottom_white_border, null);
            final CheckBox checkbox = new CheckBox(context);
            checkbox.setPadding(10, 3, 10, 10);


            checkbox.setLayoutDirection(CheckBox.LAYOUT_DIRECTION_RTL);
            checkbox.setGravity(Gravity.CENTER_VERTICAL);
            // Both states map to white, so the box keeps the same tint whether enabled or
            // disabled.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_enabled}, // disabled
                    new int[]{android.R.attr.state_enabled}  // enabled

            };

            int[] colors = new int[]{
                    Color.WHITE,// disabled
                    Color.WHITE// enabled
            };

            ColorStateList myList = new ColorStateList(states, colors);
            checkbox.setButtonTintList(myList);


            // Boolean.parseBoolean treats only a case-insensitive "true" as ticked; null or any
            // other text leaves the box clear. Because this runs before a listener is attached,
            // the initial state fires no callback.
            checkbox.setChecked(Boolean.parseBoolean(sections[position].getIsSelected()));

            ItemHolder.checkboxLayout.addView(checkbox);
            ItemHolder.rootLayout.addView(borderView);

            // Sections already selected in the data are recorded once in selectedIds, so onSubmit
            // includes them even if the user never touches them.
            if (Boolean.parseBoolean(sections[position].getIsSelected())) {
                if (!selectedIds.contains(sectionNumber)) {
                    selectedIds.add(sectionNumber);
                }

            }

            checkbox.setOnCheckedChangeListener(null);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {


                        // This add has no contains check, so repeated ticks can store the same
                        // number more than once.
                        selectedIds.add(sectionNumber);

                        checkedIds.add(sectionNumber);

                        sections[position].setIsSelected("true");


                        // moving the selected option to top of the list
                        int index = Arrays.asList(sections).indexOf(sections[position]);
                        // Builds a new array with the ticked section first and the others in their
                        // old order. For A,B,C,D with C ticked at index 2: tmp[0]=C, A and B fill
                        // slots 1-2, and D stays at slot 3, giving C,A,B,D. index comes from
                        // indexOf, which uses equals and returns the first match.
                        Sections[] tmp = new Sections[sections.length];
                        tmp[0] = sections[position];
                        System.arraycopy(sections, 0, tmp, 1, index);
                        System.arraycopy(sections, index + 1, tmp, index + 1, sections.length - index - 1);
                        // Replacing the reference and notifying redraws every row in the new
                        // order.
                        sections = tmp;
                        notifyDataSetChanged();

                    } else {

                        // removeAll drops every occurrence of the number, so duplicates left by
                        // earlier ticks are cleared too.
                        List<String> itemToRemove = new ArrayList<>();
                        itemToRemove.add(sectionNumber);
                        selectedIds.removeAll(itemToRemove);
                        checkedIds.removeAll(itemToRemove);

                        sections[position].setIsSelected("false");
                        int index = Arrays.asList(sections).indexOf(sections[position]);
                        // When indexOf returns position itself, the else branch copies zero
                        // elements and assigns the slot to itself, so the order is unchanged.
                        if (index < position) {
                            System.arraycopy(sections, index + 1, sections, index, position - index);
                            sections[position] = sections[index];
                        } else {
                            // Shift options between current position and index one slot towards the end
                            System.arraycopy(sections, position, sections, position + 1, index - position);
                            sections[position] = sections[index];
                        }


                        // Unticking the top row rotates it to the end, so C,A,B,D becomes A,B,D,C.
                        // A one-section array is left alone.
                        if (position == 0 && sections.length > 1) {
                            // Move the first section to the end of the list
                            Sections temp = sections[0];
                            System.arraycopy(sections, 1, sections, 0, sections.length - 1);
                            sections[sections.length - 1] = temp;
                        }


                        notifyDataSetChanged();

                    }

                    // Joins selectedIds then checkedIds, each id followed by a comma. A number
                    // held in both lists appears twice: selectedIds [3] and checkedIds [3] give
                    // "3,3,".
                    StringBuilder builder = new StringBuilder();
                    for (String id : selectedIds) {
                        builder.append(id).append(",");
                    }
                    for (String id : checkedIds) {
                        builder.append(id).append(",");
                    }

                    listener.onSelectionChanged(builder.toString());

                    listener.refresh();
                }
            });


        } else {

            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            borderView = li.inflate(R.layout.layout_bottom_white_border, null);

            TextView TextList = new TextView(context);
            TextList.setText(sections[position].getSrtNumber() + ":" + sections[position].getSrtTitle());
            TextList.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);   // 18 sp
            TextList.setGravity(Gravity.LEFT);  //Gravity.LEFT
            TextList.setTextColor(Color.WHITE);
            TextList.setPadding(10, 3, 10, 10);
            ItemHolder ItemHolder = ((ItemHolder) holder);

            ItemHolder.textLayout.addView(TextList);


            ItemHolder.rootLayout.addView(borderView);

        }


        // Only the final row shows the continue button, labelled submit in Open mode and next
        // otherwise. That row also loses the border inflated above, so the list ends without a
        // bottom line.
        if (position == sections.length - 1) {
            if (mode.equalsIgnoreCase("Open")) {
                ((ItemHolder) holder).continueButton.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).continueButton.setClickable(true);
                ((ItemHolder) holder).continueButton.setText(context.getResources().getString(R.string.str_submit_text));

            } else {
                ((ItemHolder) holder).continueButton.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).continueButton.setClickable(true);
                ((ItemHolder) holder).continueButton.setText(context.getResources().getString(R.string.str_next));

            }

            ((ItemHolder) holder).checkboxLayout.removeView(borderView); //Remove last Item borderView
            ((ItemHolder) holder).rootLayout.removeView(borderView); //Remove last Item borderView
        }

        // Every bound row gets the click handler, whether or not its button was made visible
        // above.
        setupButton(holder);

    }


    /**
     * In Open mode a click first submits pageTag, the live selectedIds list and extra; navigation
     * follows in every mode. "fromDS4a" and "fromDS4b" (any case) are passed on, and any other
     * sourceTag, null included, sends "fromDS4c".
     */
    private void setupButton(@NonNull RecyclerView.ViewHolder holder) {
        ((ItemHolder) holder).continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("Open".equalsIgnoreCase(mode)) {
                    listener.onSubmit(pageTag, selectedIds, extra);
                }

                if ("fromDS4a".equalsIgnoreCase(sourceTag)) {
                    listener.onNavigate("fromDS4a");

                } else if ("fromDS4b".equalsIgnoreCase(sourceTag)) {
                    listener.onNavigate("fromDS4b");
                } else {
                    listener.onNavigate("fromDS4c");
                }
            }
        });
    }


    /**
     * Swaps in a new array and redraws all rows; selectedIds and checkedIds keep their contents.
     */
    public void updateSections(com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections[] sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }


    public void sortSections() {  // move selected sections up to the top of the list
        // Arrays.sort on objects is stable, so selected sections move ahead of the rest while each
        // group keeps its relative order. The test is a case-sensitive "true", a null isSelected
        // throws NullPointerException, and no notify call follows, so the caller must refresh the
        // view.
        Arrays.sort(this.sections, (section1, section2) -> {
            boolean isSelected1 = section1.getIsSelected().equals("true");
            boolean isSelected2 = section2.getIsSelected().equals("true");

            return Boolean.compare(isSelected2, isSelected1);
        });
    }

    // header holder
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView titleText, subtitleText, extraText;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


    // section holder
    public class SectionHolder extends RecyclerView.ViewHolder {

        public LinearLayout headerLayout;
        public LinearLayout descriptionLayout;
        public TextView headerText;
        public TextView contentsText;
        public TextView tappableIcon;

        public SectionHolder(@NonNull View itemView) {
            super(itemView);

            // Each field is looked up by id in the given view; findViewById leaves a field null
            // when the id is absent from that layout.
            headerLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_type_header);
            descriptionLayout = itemView.findViewById(R.id.layout_ds4_section_type_description);
            headerText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            contentsText = itemView.findViewById(R.id.wbDS4SectionContents);
            tappableIcon = itemView.findViewById(R.id.imgTab4_ds4_tappable);
        }
    }

    // item holder
    public class ItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout checkboxLayout, textLayout, rootLayout;

        public Button continueButton;
        public TextView label;


        public ItemHolder(@NonNull View view) {
            super(view);
            checkboxLayout = view.findViewById(R.id.layoutcheckbox);
            continueButton = view.findViewById(R.id.btnContinue);
            textLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);


            rootLayout = view.findViewById(R.id.tab4_ds4e_layout);
            // Keeps the holder out of the recycled pool, so the text, checkbox and border views
            // added in bindItem stay with the row they were built for.
            this.setIsRecyclable(false);
        }
    }

    // submit holder
    public class SubmitHolder extends RecyclerView.ViewHolder {
        public Button submitButton;

        public SubmitHolder(@NonNull View itemView) {
            super(itemView);
            submitButton = itemView.findViewById(R.id.btnsubmit);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView;
        public TextView subtitleView;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public class NavigationHolder extends RecyclerView.ViewHolder {
        public TextView backIcon, previousText, nextText;

        public NavigationHolder(@NonNull View itemView) {
            super(itemView);
            backIcon = itemView.findViewById(R.id.imgTab4backIcon);
            previousText = itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextText = itemView.findViewById(R.id.txxtvwTab4_ds4_next);


        }
    }


    @Override
    public long getItemId(int position) {
        // Ids follow position, so a section's id changes whenever the sections array is reordered.
        return position;
    }
}
