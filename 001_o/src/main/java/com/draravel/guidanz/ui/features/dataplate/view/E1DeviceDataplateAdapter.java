/*
 * Flattens a dataplate into one list for a RecyclerView. Each section gives a header row followed
 * by one row per parameter, and a single extra row at the end shows the equipment information
 * link. getItem maps a flat position to a section or a parameter by walking the sections in order,
 * and getItemViewType uses it to choose a row type. The two extra rows are covered by
 * getItemCount. onBindViewHolder fills rows, choosing between two value views only after layout,
 * once the wrapped line count is known. Taps on edit links and on the last row go back through the
 * observer interface.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;
import o.ActionItem;
import o.ActionGroup;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class E1DeviceDataplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: parameter rows, section header rows, and the final equipment information
     * row.
     */
    public static final int LIST_ITEM = 0;
    public static final int LIST_SECTION = 1;
    public static final int CHANGE_INFO_SECTION = 3;
    Context context;
    /**
     * Sections of the current dataplate; replaced by the constructor and by setData.
     */
    List<ActionGroup> deviceDataplateParameterVOArrayList = new ArrayList<>();
    DeviceDataplate deviceDataplate;
    IE1DeviceDataplateObserver ie1DeviceDataplateObserver;

    public E1DeviceDataplateAdapter(Context context, DeviceDataplate deviceDataplate,
                                    IE1DeviceDataplateObserver ie1DeviceDataplateObserver) {
        this.context = context;
        this.deviceDataplate = deviceDataplate;
        this.ie1DeviceDataplateObserver = ie1DeviceDataplateObserver;
        // The dataplate must not be null here, since getSections is called on it.
        this.deviceDataplateParameterVOArrayList = deviceDataplate.getSections();
    }

    @Override
    public int getItemCount() {

        if (deviceDataplate == null) {
            return 0;
        } else {
            int itemCount = 0;
            // Count is sections plus all their parameters plus one for the last row, for example
            // two sections with 3 and 1 parameters give 2 + 4 + 1 = 7.
            itemCount = deviceDataplateParameterVOArrayList.size();

            for (int i = 0; i < deviceDataplateParameterVOArrayList.size(); i++) {
                itemCount += deviceDataplateParameterVOArrayList.get(i).getParameters().size();
            }
            itemCount++;
            return itemCount;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        // Header and parameter rows share one layout and holder class; binding hides whichever
        // part does not apply.
        switch (viewType) {
            case LIST_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_e1_device_dataplate, parent, false);
                InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
                viewHolder = new ListItemViewHolder(view);
                break;
            case LIST_SECTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_e1_device_dataplate, parent, false);
                InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
                viewHolder = new ListItemViewHolder(view);
                break;
            case CHANGE_INFO_SECTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_e1_equipment_info_section, parent, false);
                InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) view);
                viewHolder = new ListChangeInfoSection(view);
                break;
            default:
                // Any other view type gets no holder.
                viewHolder = null;
                break;
        }

        return viewHolder;
    }

    /**
     * Swaps in a new dataplate and redraws every row; the dataplate must not be null.
     */
    public void setData(Context context, DeviceDataplate deviceDataplate) {
        this.context = context;
        this.deviceDataplate = deviceDataplate;
        this.deviceDataplateParameterVOArrayList = deviceDataplate.getSections();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int rowType = getItemViewType(position);
        final Object dataObject = getItem(position);

        switch (rowType) {
            case LIST_ITEM:
                final ActionItem parameter = (ActionItem) dataObject;
                String parameterName = "";
                final String paramericValue;
                final boolean isValueBlank;

                parameterName = parameter.getName() + "  ";
                // Shown text is the trimmed value, a space and the unit, so a blank value with
                // unit "rpm" still displays " rpm" until the posted check replaces it.
                paramericValue = parameter.getValue().trim() + " " + parameter.getUnit();

                // Blankness looks only at the trimmed value, ignoring the unit. The lines after
                // this restore the colours and typefaces saved in the holder, undoing the italic
                // hint styling a recycled holder may still carry.
                isValueBlank = parameter.getValue().trim().isEmpty();

                ((ListItemViewHolder) holder).layoutParent.setVisibility(View.VISIBLE);
                ((ListItemViewHolder) holder).txtvwParameterName.setText(parameterName);
                ((ListItemViewHolder) holder).txtvwAssessmentValue.setText(paramericValue);
                ((ListItemViewHolder) holder).txtvwAssessmentValue.setTextColor(((ListItemViewHolder) holder).assessmentValueColors);
                ((ListItemViewHolder) holder).txtvwAssessmentValue.setTypeface(((ListItemViewHolder) holder).assessmentValueTypeface);
                ((ListItemViewHolder) holder).txtvwParameterValue.setTextColor(((ListItemViewHolder) holder).parameterValueColors);
                ((ListItemViewHolder) holder).txtvwParameterValue.setTypeface(((ListItemViewHolder) holder).parameterValueTypeface);

                ((ListItemViewHolder) holder).txtvwAssessmentValue.post(new Runnable() {
                    // Posted so it runs after layout, when getLineCount reflects how the value
                    // actually wrapped.
                    @Override
                    public void run() {
                        // If the value wraps past one line it moves to the second value view and
                        // the first is hidden; otherwise the first view is kept.
                        if ((((ListItemViewHolder) holder).txtvwAssessmentValue.getLineCount()) > 1) {
                            ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.GONE);
                            ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.VISIBLE);

                            // A blank value shows the no-data string in the theme's hint colour
                            // and in italics.
                            if (isValueBlank) {
                                ((ListItemViewHolder) holder).txtvwParameterValue.setText(context.getResources().getString(R.string.str_c2_noData));
                                TypedValue typedValue = new TypedValue();
                                // With resolveRefs set to true, the resolved colour ends up in
                                // typedValue.data.
                                context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                                ((ListItemViewHolder) holder).txtvwParameterValue.setTextColor(typedValue.data);
                                ((ListItemViewHolder) holder).txtvwParameterValue.setTypeface(null, Typeface.ITALIC);
                            } else {
                                ((ListItemViewHolder) holder).txtvwParameterValue.setText(paramericValue);
                            }
                        } else {
                            ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                            ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.VISIBLE);

                            if (isValueBlank) {
                                // For the parameter whose id is 54133, a blank value shows nothing
                                // instead of the no-data string, though it is still styled as a
                                // hint.
                                if (String.valueOf(parameter.getId()).equalsIgnoreCase("54133")) {
                                    ((ListItemViewHolder) holder).txtvwAssessmentValue.setText("");
                                } else {
                                    ((ListItemViewHolder) holder).txtvwAssessmentValue.setText(context.getResources().getString(R.string.str_c2_noData));
                                }
                                TypedValue typedValue = new TypedValue();
                                context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                                ((ListItemViewHolder) holder).txtvwAssessmentValue.setTextColor(typedValue.data);
                                ((ListItemViewHolder) holder).txtvwAssessmentValue.setTypeface(null, Typeface.ITALIC);

                            }
                        }
                    }
                });

                // The user icon appears only when the source is USER, matched without case, and
                // the value differs from B22CustomerInformationActivity.unChangedESN; the name is
                // then reset without its two trailing spaces.
                if (parameter.getSource() != null && parameter.getSource().equalsIgnoreCase("USER") && !parameter.getValue().equalsIgnoreCase(B22CustomerInformationActivity.unChangedESN)) {
                    ((ListItemViewHolder) holder).txtvwParameterName.setText(parameter.getName());
                    ((ListItemViewHolder) holder).txtvwUserIcon.setVisibility(View.VISIBLE);
                } else {
                    ((ListItemViewHolder) holder).txtvwUserIcon.setVisibility(View.GONE);
                }

                //condition to set "Change Information Link"
                if (parameter.getCanEdit() != null && parameter.getCanEdit()) {
                    ((ListItemViewHolder) holder).changeParamLayout.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder) holder).changeParamTxt.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder) holder).changeImg.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder) holder).changeParamTxt.setText(context.getResources().
                            getString(R.string.str_e1_change_param_text, parameter.getName()));
                    ((ListItemViewHolder) holder).changeParamLayout.setOnClickListener(new View.OnClickListener() {
                        // Each tap on an editable parameter's link goes to the observer, which
                        // opens the customer information screen.
                        @Override
                        public void onClick(View view) {
                            //callback for change information link
                            ie1DeviceDataplateObserver.callingB22Activity();
                        }
                    });
                } else {
                    ((ListItemViewHolder) holder).changeParamLayout.setVisibility(View.GONE);
                    ((ListItemViewHolder) holder).changeParamTxt.setVisibility(View.GONE);
                    ((ListItemViewHolder) holder).changeImg.setVisibility(View.GONE);
                }

                // Recycling is allowed; the bind above resets visibility, colours and fonts, so
                // reused holders are refilled in full.
                holder.setIsRecyclable(true);
                break;

            case LIST_SECTION:
                // Header rows show the section block and hide the parameter block of the shared
                // layout.
                ActionGroup section = (ActionGroup) dataObject;
                ((ListItemViewHolder) holder).sectionParameterLayout.setVisibility(View.VISIBLE);
                ((ListItemViewHolder) holder).sectionNameTxt.setText(section.getName());
                ((ListItemViewHolder) holder).layoutParent.setVisibility(View.GONE);

                // Section info is shown only when it is neither null nor empty.
                if (section.getInfo() != null && !section.getInfo().equals("")) {
                    ((ListItemViewHolder) holder).sectionInfoLayout.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder) holder).sectionInfoTxt.setVisibility(View.VISIBLE);
                    ((ListItemViewHolder) holder).sectionInfoTxt.setText(section.getInfo());
                } else {
                    ((ListItemViewHolder) holder).sectionInfoLayout.setVisibility(View.GONE);
                    ((ListItemViewHolder) holder).sectionInfoTxt.setVisibility(View.GONE);
                }

                //setting margin top = 4 to First section name text view
                if (position == 0) {
                    // Only the header at position 0 gets new layout params; other headers keep the
                    // ones from the layout.
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so this is a 4-pixel top margin.
                    linearLayoutParams.setMargins(0, 4, 0, 0);
                    ((ListItemViewHolder) holder).sectionNameTxt.setLayoutParams(linearLayoutParams);
                }
                break;

            case CHANGE_INFO_SECTION:
                // The last row's link is shown only when the dataplate reports a Core2 system;
                // otherwise the row is hidden.
                if (deviceDataplate.isHasCore2System()) {
                    ((ListChangeInfoSection) holder).equipmentInfoSectionLayout.setVisibility(View.VISIBLE);
                    ((ListChangeInfoSection) holder).equipmentInfoSectionTxt.setText(context.getResources().getString(R.string.str_c4_vehicle_info_header));
                    ((ListChangeInfoSection) holder).equipmentInfoSectionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ie1DeviceDataplateObserver.callingC4Activity(view);
                        }
                    });
                }else {
                    ((ListChangeInfoSection) holder).equipmentInfoSectionLayout.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is tested first, because getItem returns null there: it lies past
        // every section.
        Object dataObject = getItem(position);
        if (position == getItemCount() - 1) {
            return CHANGE_INFO_SECTION;
        } else if (dataObject instanceof ActionGroup) {
            return LIST_SECTION;
        }
        return LIST_ITEM;
    }

    public Object getItem(int position) {
        // Each section takes its parameter count plus one slot. With sections A (3 parameters) and
        // B (1): 0 gives A, 1 to 3 give A's parameters, 4 minus 4 leaves 0 and gives B, 5 gives
        // B's parameter, and 6 runs past the sections and gives null.
        for (ActionGroup section : deviceDataplateParameterVOArrayList) {
            int size = section.getParameters().size() + 1;
            if (position == 0)
                return section;
            if (position < size)
                return section.getParameters().get(position - 1);

            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, which the activity pairs with setHasStableIds(true); ids
        // therefore follow positions, not parameters.
        return position;
    }

    /**
     * Serves both header and parameter rows; binding decides which part of the layout is visible.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        public TextView txtvwParameterName;
        public TextView txtvwUserIcon;
        public TextView txtvwAssessmentValue;
        public TextView sectionNameTxt;
        public TextView sectionInfoTxt;
        public LinearLayout sectionInfoLayout;
        public TextView changeParamTxt;
        public LinearLayout changeParamLayout;
        public TextView changeImg;
        public LinearLayout sectionParameterLayout;
        public TextView txtvwParameterValue;
        public LinearLayout layoutParent;
        public ColorStateList assessmentValueColors;
        public Typeface assessmentValueTypeface;
        public ColorStateList parameterValueColors;
        public Typeface parameterValueTypeface;

        public ListItemViewHolder(View v) {
            super(v);
            txtvwParameterName = (TextView) v.findViewById(R.id.txtvwParameterName);
            txtvwUserIcon = (TextView) v.findViewById(R.id.txtvwUserIcon);
            txtvwAssessmentValue = (TextView) v.findViewById(R.id.txtvwAssessmentValue);
            txtvwParameterValue = (TextView) v.findViewById(R.id.txtvwParameterValue);
            sectionInfoTxt = (TextView) v.findViewById(R.id.sectionInfoTxt);
            sectionNameTxt = (TextView) v.findViewById(R.id.sectionNameTxt);
            sectionInfoLayout = (LinearLayout) v.findViewById(R.id.sectionInfoLayout);
            changeParamTxt = (TextView) v.findViewById(R.id.changeParamTxt);
            changeParamLayout = (LinearLayout) v.findViewById(R.id.changeParamLayout);
            changeImg = (TextView) v.findViewById(R.id.changeImg);
            sectionParameterLayout = (LinearLayout) v.findViewById(R.id.sectionParameterLayout);
            layoutParent = (LinearLayout) v.findViewById(R.id.layoutParent);
            // Initial colours and typefaces are saved once so each rebind can undo the hint
            // styling applied to blank values.
            assessmentValueColors = txtvwAssessmentValue.getTextColors();
            assessmentValueTypeface = txtvwAssessmentValue.getTypeface();
            parameterValueColors = txtvwParameterValue.getTextColors();
            parameterValueTypeface = txtvwParameterValue.getTypeface();
        }
    }

    /**
     * Holder for the single last row that carries the equipment information link.
     */
    public class ListChangeInfoSection extends RecyclerView.ViewHolder {
        public LinearLayout equipmentInfoSectionLayout;
        public TextView equipmentInfoSectionTxt;
        public TextView equipmentInfoSectionImg;

        public ListChangeInfoSection(View v) {
            super(v);
            equipmentInfoSectionLayout = (LinearLayout) v.findViewById(R.id.equipmentInfoSectionLayout);
            equipmentInfoSectionTxt = (TextView) v.findViewById(R.id.equipmentInfoSectionTxt);
            equipmentInfoSectionImg = (TextView) v.findViewById(R.id.equipmentInfoSectionImg);
        }
    }


}
