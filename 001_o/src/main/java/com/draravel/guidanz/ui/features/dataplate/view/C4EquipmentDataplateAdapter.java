/*
 * Flattens the dataplate's sections into one RecyclerView list, in which each section gives a
 * header row followed by one row per parameter. setData takes the model's section list and inserts
 * an empty change-info group right after the section whose name matches the "information you
 * entered" string, then refreshes. getItem maps a flat position to a group or parameter by walking
 * the sections, and getItemViewType classifies the result. The change-info row and the
 * service-accessibility-code parameter row report clicks to the observer, and every other row has
 * no click action.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate;
import o.ActionItem;
import o.ActionGroup;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class C4EquipmentDataplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    EquipmentDataplate equipmentDataplate;
    /**
     * These view-type values only need to be distinct. They are produced by getItemViewType and
     * switched on in onCreateViewHolder and onBindViewHolder.
     */
    public static final int LIST_ITEM = 0;
    public static final int LIST_SECTION = 1;
    public static final int CHANGE_INFO_SECTION = 3;
    private LayoutInflater inflater;
    /**
     * The list starts empty, so the count is zero until setData replaces it with the model's list.
     */
    List<ActionGroup> sectionList = new ArrayList<ActionGroup>();
    IC4EquipmentDataplateObserver ic4EquipmentDataplateObserver;

    public C4EquipmentDataplateAdapter(Context context, EquipmentDataplate equipmentDataplate, IC4EquipmentDataplateObserver ic4EquipmentDataplateObserver) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.equipmentDataplate = equipmentDataplate;
        this.ic4EquipmentDataplateObserver = ic4EquipmentDataplateObserver;
    }

    @Override
    public int getItemCount() {
        // One header row per section plus its parameters. For example, sections with 3 and 0
        // parameters give 2 + 3 + 0 = 5 rows.
        int totalSize = sectionList.size();
        for (int i = 0; i < sectionList.size(); i++) {
            totalSize = totalSize + sectionList.get(i).getParameters().size();
        }
        return totalSize;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Section rows and parameter rows share one layout and holder type. Binding makes either
        // sectionLayout or layoutParent visible.
        View view = null;
        switch (viewType) {
            case LIST_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_c4_equipment_dataplate, parent, false);
                InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
                return new ListItemViewHolder(view);
            case LIST_SECTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_c4_equipment_dataplate, parent, false);
                InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
                return new ListItemViewHolder(view);


            case CHANGE_INFO_SECTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_c4_change_info_section, parent, false);
                InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
                return new ListChangeInfoSection(view);

        }
        // getItemViewType only returns the three handled types, so this return is reached only for
        // an unknown viewType.
        return null;
    }

    public void setData(Context context, EquipmentDataplate data) {
        this.context = context;
        // The old list is emptied before being dropped, and the next line replaces the reference
        // with the list from the model.
        sectionList.clear();
        equipmentDataplate = data;
        sectionList = equipmentDataplate.getSections();
        // The insertion changes the same list object that getSections returned, not a copy.
        addExtraRowToList(sectionList);
        notifyDataSetChanged();
    }


    private void addExtraRowToList(List<ActionGroup> sectionList) {
        for (int i = 0; i < sectionList.size(); i++) {
            ActionGroup section = sectionList.get(i);
            // Names are compared case-insensitively with the localized resource text. The loop
            // breaks after the first match, so at most one change-info group is added. For
            // example, [Information you entered, Engine] becomes [Information you entered, Change
            // info, Engine].
            if (section.getName().equalsIgnoreCase(context.getResources().getString(R.string.str_c4_information_you_entered))) {
                ActionGroup sectionChangeInfo = new ActionGroup();
                sectionChangeInfo.setName(context.getResources().getString(R.string.str_c4_change_info));
                sectionList.add(i + 1, sectionChangeInfo);
                break;
            }
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The type and the item both come from getItem's walk, so each bind walks the sections
        // twice.
        int listType = getItemViewType(position);
        Object items = getItem(position);
        switch (listType) {
            case CHANGE_INFO_SECTION:
                ListChangeInfoSection listChangeInfoSection = (ListChangeInfoSection) holder;
                listChangeInfoSection.txtChangeInfoSection.setText(context.getResources().getString(R.string.str_c4_change_info));
                listChangeInfoSection.changeInfoSectionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity receives the click and has its presenter open the
                        // customer-information screen.
                        ic4EquipmentDataplateObserver.callingB22Activity(view);
                    }
                });

                break;
            case LIST_SECTION:
                ListItemViewHolder sectionViewHolder = (ListItemViewHolder) holder;
                ActionGroup section = (ActionGroup) items;
                sectionViewHolder.sectionLayout.setVisibility(View.VISIBLE);
                sectionViewHolder.txtSectionName.setText(section.getName());

                // The icon is shown only for the "information you entered" header.
                if (section.getName().equalsIgnoreCase(context.getResources().getString(R.string.str_c4_information_you_entered))) {
                    sectionViewHolder.txtvwSectionIcon.setText(new String(Character.toChars(128512)));
                    sectionViewHolder.txtvwSectionIcon.setVisibility(View.VISIBLE);
                }
                break;
            case LIST_ITEM:
                final ListItemViewHolder itemViewHolder = (ListItemViewHolder) holder;
                final ActionItem c4ParameterList = (ActionItem) items;
                itemViewHolder.layoutParent.setVisibility(View.VISIBLE);
                itemViewHolder.txtvwParameterName.setText(c4ParameterList.getName());
                // The value and unit are trimmed and joined by one space. getValue and getUnit
                // must not return null.
                itemViewHolder.txtvwAssessmentValue.setText(c4ParameterList.getValue().trim() + " " + c4ParameterList.getUnit().trim());

                // post defers the check until after layout so that getLineCount reflects wrapping.
                // When the text wraps past one line, it moves to txtvwParameterValue and the
                // single-line view is hidden.
                itemViewHolder.txtvwAssessmentValue.post(new Runnable() {

                    @Override

                    public void run() {

                        if (itemViewHolder.txtvwAssessmentValue.getLineCount() > 1) {

                            itemViewHolder.txtvwAssessmentValue.setVisibility(View.GONE);
                            itemViewHolder.txtvwParameterValue.setVisibility(View.VISIBLE);
                            itemViewHolder.txtvwParameterValue.setText(c4ParameterList.getValue().trim() + " " + c4ParameterList.getUnit().trim());
                        } else {
                            itemViewHolder.txtvwParameterValue.setVisibility(View.GONE);
                            itemViewHolder.txtvwAssessmentValue.setVisibility(View.VISIBLE);

                        }
                    }

                });
                itemViewHolder.setIsRecyclable(true);
                // Only the service-accessibility-code parameter is clickable. The else branch
                // clears the listener, because a recycled holder would otherwise keep the listener
                // of an earlier row.
                if (c4ParameterList.getName().equalsIgnoreCase(context.getResources().getString(R.string.str_f1_service_accessibility_code))) {
                    itemViewHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ic4EquipmentDataplateObserver.callingB28Activity(view);
                        }
                    });
                } else {
                    itemViewHolder.layoutParent.setOnClickListener(null);
                }

                break;
        }
    }


    public Object getItem(int index) {
        for (ActionGroup section : sectionList) {
/* Adding 1 for top section (only name)
Adding size for parameter list */
            int sectionSize = section.getParameters().size() + 1;
            // Index 0 within the current section is its header, and indexes 1 to size map to
            // parameters. For example, with A holding 2 parameters and B holding 1: 0 gives A, 2
            // gives A's second parameter, and 3 is reduced by 3 to 0 and gives B.
            if (index == 0) {
                return section;
            } else if (index < sectionSize) {
                return section.getParameters().get(index - 1);
            } else {
                index = index - sectionSize;
            }
        }
        // Positions past the last row return null.
        return null;
    }

    @Override
    public int getItemViewType(int index) {
        Object obj = getItem(index);
        if (obj instanceof ActionGroup) {
            String changeInfoSection = context.getResources().getString(R.string.str_c4_change_info);
            // Only the group that setData inserted normally carries this name, so it binds as the
            // clickable change-info row.
            if ((((ActionGroup) obj).getName().equalsIgnoreCase(changeInfoSection))) {
                return CHANGE_INFO_SECTION;
            }
            return LIST_SECTION;
        } else {
            return LIST_ITEM;
        }
    }

    @Override
    public long getItemId(int position) {

        // The id is the position itself, so with stable ids enabled an id follows the slot and not
        // the content.
        return position;
    }


    /**
     * One holder serves both section headers and parameter rows. Each bind makes the part it needs
     * visible.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        public TextView txtvwParameterName, txtvwAssessmentValue, txtSectionName;
        public TextView txtvwParameterValue;
        public TextView txtvwSectionIcon;
        public LinearLayout sectionLayout;
        public LinearLayout layoutParent;

        public ListItemViewHolder(View view) {
            super(view);
            sectionLayout = (LinearLayout) view.findViewById(R.id.sectionLayout);
            layoutParent = (LinearLayout) view.findViewById(R.id.layoutParent);
            txtSectionName = (TextView) view.findViewById(R.id.txtSectionName);
            txtvwSectionIcon = (TextView) view.findViewById(R.id.txtvwSectionIcon);
            txtvwParameterName = (TextView) view.findViewById(R.id.txtvwParameterName);
            txtvwAssessmentValue = (TextView) view.findViewById(R.id.txtvwAssessmentValue);
            txtvwParameterValue = (TextView) view.findViewById(R.id.txtvwParameterValue);
            // Bold is applied once, when the holder is created, and keeps the view's existing
            // typeface family.
            txtvwParameterValue.setTypeface(txtvwParameterValue.getTypeface(), Typeface.BOLD);
            txtvwAssessmentValue.setTypeface(txtvwAssessmentValue.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * The holder for the inserted change-info row. Its whole RelativeLayout receives the click
     * listener.
     */
    public class ListChangeInfoSection extends RecyclerView.ViewHolder {
        public RelativeLayout changeInfoSectionLayout;
        public TextView txtChangeInfoSection, imgchangeInfoSection;


        public ListChangeInfoSection(View view) {
            super(view);
            changeInfoSectionLayout = (RelativeLayout) view.findViewById(R.id.changeInfoSectionLayout);
            txtChangeInfoSection = (TextView) view.findViewById(R.id.txtChangeInfoSection);
            imgchangeInfoSection = (TextView) view.findViewById(R.id.imgchangeInfoSection);

        }


    }
}
