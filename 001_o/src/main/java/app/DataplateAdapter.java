/*
 * Flattens a dataplate's sections and their parameters into one scrolling list, with a header row
 * per section followed by its parameter rows, then a single vehicle-info row at the very end.
 * getItemCount, getItemAt and getItemViewType all walk the adapter's own copy of the section list,
 * so they stay consistent only while that list is replaced through the setDataplate methods
 * followed by a notify. Section and parameter rows share one layout and holder, and binding
 * decides which part of it is visible. Tapping the change-parameter link or the vehicle-info row
 * first checks FeatureSession; if another feature is running, an alert names it, and otherwise the
 * listener is called.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;

import java.util.ArrayList;
import java.util.List;

public class DataplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public static final int VIEW_TYPE_PARAMETER = 0;
    
    public static final int VIEW_TYPE_SECTION = 1;
    
    public static final int VIEW_TYPE_VEHICLE_INFO = 3;
    
    /**
     * Source of the sections; while it is null the list reports zero rows.
     */
    DeviceDataplate dataplate;
    
    /**
     * The adapter's own copy of the sections, which every position lookup walks.
     */
    List<DataplateSection> sections = new ArrayList<>();
    
    DataplateListener listener;
    
    Context context;
    
    /**
     * The dataplate must be non-null here because its sections are copied straight away.
     */
    public DataplateAdapter(Context context, DeviceDataplate dataplate, DataplateListener listener) {
        this.context = context;
        this.dataplate = dataplate;
        this.listener = listener;
        sections.addAll(dataplate.getSections());
    }
    
    /**
     * Clears the old sections before copying the new ones so that rows are not duplicated, then
     * redraws the whole list.
     */
    public void setDataplate(Context context, DeviceDataplate dataplate, DataplateListener listener) {
        this.context = context;
        sections.clear();
        this.dataplate = dataplate;
        this.listener = listener;
        sections.addAll(dataplate.getSections());
        notifyDataSetChanged();
    }
    

    @Override
    public int getItemCount() {
        // With no dataplate there are no rows at all, not even the vehicle-info row.
        if (dataplate == null) {
            return 0;
        }
        
        // One header row per section plus one row per parameter; for example, sections with 2 and
        // 1 parameters give 2 + 3 = 5 rows, and 6 once the trailing row is added.
        int rows = sections.size();
        for (int i = 0; i < sections.size(); i++) {
            rows += sections.get(i).getParameters().size();
        }
        rows += 1; // VEHICLE_INFO
        return rows;
    }
    

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Section and parameter rows inflate the same layout into a ParameterHolder, and only the
        // vehicle-info row gets its own layout; any other type throws.
        switch (viewType) {
            case VIEW_TYPE_PARAMETER:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_e1_device_dataplate, parent, false);
                UiHelper.styleViews(context.getApplicationContext(), (ViewGroup) view);
                return new ParameterHolder(view);
            }
            case VIEW_TYPE_SECTION:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_e1_device_dataplate, parent, false);
                UiHelper.styleViews(context.getApplicationContext(), (ViewGroup) view);
                return new ParameterHolder(view);
            }
            case VIEW_TYPE_VEHICLE_INFO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_e1_equipment_info_section, parent, false);
                UiHelper.styleViews(context.getApplicationContext(), (ViewGroup) view);
                return new SectionHeaderHolder(view);
            }
            default:
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
               
        }
    }
    

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // For the last position this is null, because getItemAt only covers section and parameter
        // rows.
        Object item = getItemAt(position);
        
        switch (viewType) {
            case VIEW_TYPE_PARAMETER:{
                bindPrimaryHolder((ParameterHolder) holder, (DataplateParameter) item);
                break;
            }
            case VIEW_TYPE_SECTION:
                bindSectionHolder((ParameterHolder) holder, (DataplateSection) item,position);
                break;
            case VIEW_TYPE_VEHICLE_INFO: {
                // The vehicle-info row is filled only when the dataplate reports a Core2 system
                // and the section count is not exactly one; otherwise its layout is hidden, but
                // the row still takes up the last position.
                if(dataplate.isHasCore2System() && !(dataplate.getSections().size() == 1)) {
                    bindSectionHeaderHolder((SectionHeaderHolder) holder);
                }else{
                    ((SectionHeaderHolder) holder).layout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindPrimaryHolder(ParameterHolder primaryVH, DataplateParameter parameter) {
        // The two trailing spaces pad the name away from the value; user-sourced rows later
        // overwrite the name without them.
        String parameterName = parameter.getName() + "  ";
        String parameterValue = parameter.getValue().trim() + " " + parameter.getUnit();
        // Emptiness is worked out once here so that the deferred runnable below can use it.
        boolean valueEmpty = parameter.getValue().trim().isEmpty();

        primaryVH.parentLayout.setVisibility(View.VISIBLE);

        primaryVH.nameText.setText(parameterName);
        primaryVH.assessmentValue.setText(parameterValue);
        // The line count is known only after the view has been laid out, so the choice between the
        // two value views is posted until then; when the value wraps onto more than one line, it
        // moves to parameterValue and assessmentValue is hidden.
        primaryVH.assessmentValue.post(new Runnable() {
            @Override
            public void run() {
                if(primaryVH.assessmentValue.getLineCount()>1) {

                    primaryVH.assessmentValue.setVisibility(View.GONE);
                    primaryVH.parameterValue.setVisibility(View.VISIBLE);

                    // An empty value is replaced by the no-data string in the theme's hint colour,
                    // in italics; the else branch restores the holder's saved defaults, so a
                    // recycled holder does not keep the hint style.
                    if (valueEmpty) {
                        primaryVH.parameterValue.setText(context.getResources().getString(R.string.str_c2_noData));
                        TypedValue typedValue = new TypedValue();
                        context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                        primaryVH.parameterValue.setTextColor(typedValue.data);
                        primaryVH.parameterValue.setTypeface(null, Typeface.ITALIC);
                    } else {
                        primaryVH.parameterValue.setText(parameterValue);
                        primaryVH.parameterValue.setTextColor(primaryVH.defaultParameterValueColors);
                        primaryVH.parameterValue.setTypeface(primaryVH.defaultParameterValueTypeface);
                    }
                }else{
                    primaryVH.parameterValue.setVisibility(View.GONE);
                    primaryVH.assessmentValue.setVisibility(View.VISIBLE);
                    if (valueEmpty) {
                        // For the parameter whose id matches this string, an empty value is shown
                        // as blank text instead of the no-data string, though it still gets the
                        // hint style.
                        if(String.valueOf(parameter.getId()).equalsIgnoreCase("54133"))
                            primaryVH.assessmentValue.setText("");
                        else
                            primaryVH.assessmentValue.setText(context.getResources().getString(R.string.str_c2_noData));
                        TypedValue typedValue = new TypedValue();
                        context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                        primaryVH.assessmentValue.setTextColor(typedValue.data);
                        primaryVH.assessmentValue.setTypeface(null, Typeface.ITALIC);
                    } else {
                        // The value text was already set before posting, so only the saved default
                        // colour and typeface are restored here.
                        primaryVH.assessmentValue.setTextColor(primaryVH.defaultAssessmentValueColors);
                        primaryVH.assessmentValue.setTypeface(primaryVH.defaultAssessmentValueTypeface);
                    }
                }
            }
        });

        // A user-supplied value that differs from the default gets the user icon, and the name is
        // reset without its padding.
        if (parameter.getSource() != null && parameter.getSource().equalsIgnoreCase("USER") && !parameter.getValue().equalsIgnoreCase(ParameterValues.DEFAULT_VALUE)) {
            primaryVH.nameText.setText(parameter.getName());
            primaryVH.userIcon.setVisibility(View.VISIBLE);
        } else {
            primaryVH.userIcon.setVisibility(View.GONE);
        }

        // getCanEdit may be null, and the null check keeps the unboxing from throwing; null counts
        // as not editable.
        if (parameter.getCanEdit() != null && parameter.getCanEdit()) {
            primaryVH.changeParamLayout.setVisibility(View.VISIBLE);
            primaryVH.changeParamText.setVisibility(View.VISIBLE);
            primaryVH.changeImage.setVisibility(View.VISIBLE);
            primaryVH.changeParamText.setText(context.getResources().getString(R.string.str_e1_change_param_text, parameter.getName()));
            primaryVH.changeParamLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While another feature is in progress, the tap only shows an alert with the
                    // active feature's name and the listener is not called.
                    if(FeatureSession.getInstance().isFeatureInProgress()){
                        UiHelper.showAlert(context.getString(R.string.str_multi_feature_DT_in_Progress),String.format(context.getString(R.string.str_multi_feature_DT_message),FeatureSession.getInstance().getActiveFeatureName()),context.getString(R.string.str_f5_ok),context);
                    }
                    else
                        listener.onChangeParameterClicked();
                }
            });

        } else {
            primaryVH.changeParamLayout.setVisibility(View.GONE);
            primaryVH.changeParamText.setVisibility(View.GONE);
            primaryVH.changeImage.setVisibility(View.GONE);
        }
        primaryVH.setIsRecyclable(true);
    }
    
    /**
     * Makes the vehicle-info row visible again, since an earlier bind may have hidden it, sets its
     * title and attaches the same in-progress guard before opening the vehicle-info screen.
     */
    private void bindSectionHeaderHolder(SectionHeaderHolder holder) {
            holder.layout.setVisibility(View.VISIBLE);
            holder.title.setText(context.getResources().getString(R.string.str_c4_vehicle_info_header));
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(FeatureSession.getInstance().isFeatureInProgress()){
                        UiHelper.showAlert(context.getString(R.string.str_multi_feature_DT_in_Progress),String.format(context.getString(R.string.str_multi_feature_DT_message),FeatureSession.getInstance().getActiveFeatureName()),context.getString(R.string.str_f5_ok),context);
                    }else{
                        listener.callingC4Activity(view);
                    }
                }
            });
    }
    
    /**
     * A section row hides the parameter part of the shared layout and shows the section name.
     */
    private void bindSectionHolder(ParameterHolder secondaryVH, DataplateSection section, int position) {
        secondaryVH.sectionParameterLayout.setVisibility(View.VISIBLE);
        secondaryVH.sectionName.setText(section.getName());
        secondaryVH.parentLayout.setVisibility(View.GONE);
        // A null or empty info string hides both the info container and its text.
        if (section.getInfo() == null || section.getInfo().equals("")) {
            secondaryVH.sectionInfoLayout.setVisibility(View.GONE);
            secondaryVH.sectionInfo.setVisibility(View.GONE);
        } else {
            secondaryVH.sectionInfoLayout.setVisibility(View.VISIBLE);
            secondaryVH.sectionInfo.setVisibility(View.VISIBLE);
            secondaryVH.sectionInfo.setText(section.getInfo());
        }
        // Only the first row gets this small top margin; setMargins takes pixel values.
        if(position==0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 0);
            secondaryVH.sectionName.setLayoutParams(params);
        }
    }
    

    @Override
    public int getItemViewType(int position) {
        Object item = getItemAt(position);
        // The last position is always the vehicle-info row, whatever getItemAt returns there.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_VEHICLE_INFO; // The last item is the equipment info button
        }
        return item instanceof DataplateSection ? VIEW_TYPE_SECTION : VIEW_TYPE_PARAMETER;
    }
    
    // Gets the item at the specified position
    public Object getItemAt(int position) {
        // Each section covers its parameter count plus one header row; the position is reduced by
        // that span until it falls inside a section. For example, with sections of 2 and 1
        // parameters, position 4 passes the first span of 3, leaving 1, which is parameter 0 of
        // the second section.
        for (DataplateSection section : sections) {
            int sectionRowCount = section.getParameters().size() + 1;
            if (position == 0) {
                return section; // Return the section header
            } else if (position < sectionRowCount) {
                return section.getParameters().get(position - 1); // Return the parameter
            } else {
                position -= sectionRowCount;
            }
        }
        return null; // If position is out of bounds
    }
    
    @Override
    public long getItemId(int position) {
        // The id is just the position, so the ids of later rows shift when a section or parameter
        // is added or removed.
        return position;
    }
    
    /**
     * Used for both section rows and parameter rows of the shared layout, so it holds the views of
     * both.
     */
    public class ParameterHolder extends RecyclerView.ViewHolder {
        
        public LinearLayout parentLayout;
        
        public LinearLayout changeParamLayout;
        
        public TextView changeParamText;
        
        public TextView changeImage;
        
        public LinearLayout sectionInfoLayout;
        
        public TextView nameText, parameterValue, assessmentValue,userIcon;
        
        public LinearLayout sectionParameterLayout;
        
        public TextView sectionName, sectionInfo;
        
        private ColorStateList defaultAssessmentValueColors, defaultParameterValueColors;
        
        private Typeface defaultAssessmentValueTypeface, defaultParameterValueTypeface;
        
        public ParameterHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtvwParameterName);
            userIcon = view.findViewById(R.id.txtvwUserIcon);
            assessmentValue = view.findViewById(R.id.txtvwAssessmentValue);
            parameterValue = view.findViewById(R.id.txtvwParameterValue);
            // The layout's original text colours and typefaces are kept so that binding can undo
            // the italic hint style after an empty value.
            defaultAssessmentValueColors = assessmentValue.getTextColors();
            defaultAssessmentValueTypeface = assessmentValue.getTypeface();
            defaultParameterValueColors = parameterValue.getTextColors();
            defaultParameterValueTypeface = parameterValue.getTypeface();
            sectionInfo = view.findViewById(R.id.sectionInfoTxt);
            sectionName = view.findViewById(R.id.sectionNameTxt);
            sectionInfoLayout = view.findViewById(R.id.sectionInfoLayout);
            changeParamText = view.findViewById(R.id.changeParamTxt);
            changeParamLayout = view.findViewById(R.id.changeParamLayout);
            changeImage = view.findViewById(R.id.changeImg);
            sectionParameterLayout = view.findViewById(R.id.sectionParameterLayout);
            parentLayout = view.findViewById(R.id.layoutParent);
        }
    }
    
    /**
     * Holds the views of the trailing vehicle-info row.
     */
    public class SectionHeaderHolder extends RecyclerView.ViewHolder {
        
        public LinearLayout layout;
        
        public TextView title;
        
        public TextView imageText;
        
        public SectionHeaderHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.equipmentInfoSectionLayout);
            title = view.findViewById(R.id.equipmentInfoSectionTxt);
            imageText = view.findViewById(R.id.equipmentInfoSectionImg);
        }
    }
    
    /**
     * Unlike the three-argument overload, this keeps the old listener.
     */
    public void setDataplate(Context context, DeviceDataplate dataplate){
        this.context = context;
        sections.clear();
        this.dataplate = dataplate;
        // A null dataplate is accepted here and leaves the list empty, so getItemCount returns 0.
        if (dataplate != null) {
            sections.addAll(dataplate.getSections());
        }
        notifyDataSetChanged();
    }
}
