/*
 * Adapts a list of storage limit sections to an ExpandableListView, with each section as a group
 * and its storage files as the children. Group rows show the section title, plus a Change All link
 * on the first section only. Child rows show a localized file title and the limit text from
 * formatLimit. They also show a footer, but only in the last section. Taps go to the observer
 * passed in, which also supplies localized strings, and setSections swaps in new data and redraws
 * the list.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.StorageFile;
import com.draravel.guidanz.ui.features.settings.model.StorageLimitSection;
import com.draravel.guidanz.ui.features.settings.view.IR12aStorageLimitObserver;

import java.util.List;

public class StorageLimitAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<StorageLimitSection> sections;
    private IR12aStorageLimitObserver listener;
    /**
     * These three names are matched case-insensitively in the child click handler to pick a
     * localized dialog title; the displayed row titles use the SettingArgsConstants names instead.
     */
    private final static String ASSESSMENT_HISTORY = "Assessment History";
    private final static String TRIM_RECOVERY_FILE = "Trim Recovery File";
    private final static String CALIBRATION_FILES = "Calibration Files";

    public StorageLimitAdapter(Context context, List<StorageLimitSection> sections, IR12aStorageLimitObserver listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child index counts within the file list of the section at groupPosition.
        List<StorageFile> file = sections.get(groupPosition).getStorageFile();
        return file.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id is unique only together with its group position.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StorageFile> file = sections.get(groupPosition).getStorageFile();
        return file.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
            View convertView, final ViewGroup parent) {
        LayoutInflater infater = LayoutInflater.from(context);
        // Recycled rows are reused as they are and only a missing row is inflated, so every view
        // below must be set again on each call.
        if (convertView == null) {
            convertView = infater.inflate(
                    R.layout.listitem_storage_limit_section_row, null);
        }
        ((ExpandableListView)parent).expandGroup(groupPosition);
        // The group is expanded each time its row is drawn, so the sections stay open and every
        // file row stays visible.
        TextView txtvwStorageLimitSectionTitle = (TextView) convertView
                .findViewById(R.id.txtvwStorageLimitSectionTitle);
        TextView txtvwChangeAll = (TextView) convertView
                .findViewById(R.id.txtvwChangeAll);
        // Change All is shown only on the first section.
        if (groupPosition == 0) {
            txtvwChangeAll.setVisibility(View.VISIBLE);
        } else {
            txtvwChangeAll.setVisibility(View.GONE);

        }
        // Change All sends the description of the first file in the section, so the section needs
        // at least one file; an empty file list makes get(0) throw.
        txtvwChangeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChangeAll(sections.get(groupPosition)
                        .getStorageFile().get(0).getDescription());
            }
        });
        txtvwStorageLimitSectionTitle.setText(sections.get(groupPosition)
                .getTitle());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
            final boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infater = LayoutInflater.from(context);

        if (convertView == null) {
            convertView = infater.inflate(R.layout.listitem_storage_file_row,
                    null);
           
        }
        LinearLayout layout = (LinearLayout)convertView.findViewById(R.id.layoutStorageFile);
        TextView txtvwStorageFileTitle = (TextView) convertView
                .findViewById(R.id.txtvwStorageFileTitle);
        TextView txtvwStorageFileDescription = (TextView) convertView
                .findViewById(R.id.txtvwStorageFileDescription);
        TextView txtvwStorageFileFooterDescription = (TextView) convertView
                .findViewById(R.id.txtvwStorageFileFooterDescription);
        // Titles are matched case-insensitively against the SettingArgsConstants names. A title
        // matching none of them is shown as it came.
        if (sections.get(groupPosition).getStorageFile().get(childPosition).getTitle()
                .equalsIgnoreCase(SettingArgsConstants.ASSESSMENT_HISTORY)) {
            // The observer resolves the string id, so the host supplies the displayed text.
            txtvwStorageFileTitle.setText(listener
                    .getStringFromId(R.string.str_menu_assessment_history));
        } else if (sections.get(groupPosition).getStorageFile()
                .get(childPosition).getTitle()
                .equalsIgnoreCase(SettingArgsConstants.TRIM_RECOVERY_FILE)) {
            txtvwStorageFileTitle.setText(listener
                    .getStringFromId(R.string.str_d2_trim_recovery_file));
        } else if (sections.get(groupPosition).getStorageFile()
                .get(childPosition).getTitle()
                .equalsIgnoreCase(SettingArgsConstants.CALIBRATION_FILES)) {
            txtvwStorageFileTitle.setText(listener
                    .getStringFromId(R.string.str_r12_calibrationFiles_rowTitle));
        } else {
            txtvwStorageFileTitle.setText(sections.get(groupPosition)
                    .getStorageFile().get(childPosition).getTitle());
        }

        // The description holds a limit value that formatLimit maps to display text, or to an
        // empty string when nothing matches.
        String     formatedLimit  = formatLimit(sections.get(groupPosition)
                .getStorageFile().get(childPosition).getDescription());
        
        txtvwStorageFileDescription.setText(formatedLimit);
        // The handler reads the adapter's sections field when the click happens, so after
        // setSections it uses the current list rather than the one present when the row was drawn.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(sections.get(groupPosition)
                .getStorageFile().get(childPosition).getTitle().equalsIgnoreCase(ASSESSMENT_HISTORY)){
                // Known titles send a localized dialog title, along with the raw description, the
                // section title and the row position, so the activity can route the tap and pick a
                // section key.
                listener.onStorageFileClickListerner(context.getResources().getString(R.string.str_d16_assessment_history_title), sections.get(groupPosition)
                       .getStorageFile().get(childPosition).getDescription(), sections.get(groupPosition).getTitle(),
                       childPosition);
               }
               else if(sections.get(groupPosition).getStorageFile().get(childPosition).getTitle().equalsIgnoreCase(TRIM_RECOVERY_FILE)){
                       listener.onStorageFileClickListerner(
                               context.getResources().getString(
                                       R.string.str_d2_trim_recovery_file),
                               sections.get(groupPosition).getStorageFile()
                                       .get(childPosition).getDescription(),
                               sections.get(groupPosition).getTitle(),
                               childPosition);
               }
               else if (sections.get(groupPosition).getStorageFile().get(childPosition).getTitle().equalsIgnoreCase(CALIBRATION_FILES)) {
                listener.onStorageFileClickListerner(context.getResources().getString(
                          R.string.str_r12_calibrationFiles_rowTitle),
                          sections.get(groupPosition).getStorageFile().get(childPosition).getDescription(),
                          sections.get(groupPosition).getTitle(),
                          childPosition);
                }
               else{
               // A title matching none of the names is passed on unchanged as the dialog title.
               listener.onStorageFileClickListerner(
                       sections.get(groupPosition).getStorageFile()
                               .get(childPosition).getTitle(), sections
                               .get(groupPosition).getStorageFile()
                               .get(childPosition).getDescription(),
                       sections.get(groupPosition).getTitle(), childPosition);
               }
            }
        });
        // In the manage files section the Calibration Files row shows its raw
        // description in light blue.
        if (sections.get(groupPosition).getTitle()
                .equalsIgnoreCase(context.getResources().getString(R.string.str_r12_manage_files_section_title))) {
            // This overrides the formatLimit text set above, so it has to come after that setText
            // call.
            if (sections.get(groupPosition).getStorageFile().get(childPosition)
                    .getTitle()
                    .equalsIgnoreCase(SettingArgsConstants.CALIBRATION_FILES)) {
                txtvwStorageFileDescription.setTextAppearance(context, R.style.LightBlueSmallTextStyle);
                 txtvwStorageFileDescription.setText(sections.get(groupPosition).getStorageFile().get(childPosition).getDescription());
            }
        }

        
        //Show Footer Message only in the last section
        if(groupPosition ==  sections.size() -1){
            // With three sections, only the children of group 2 show the footer, and rows of every
            // other group hide it again when they are recycled.
            txtvwStorageFileFooterDescription.setVisibility(View.VISIBLE);

        }
        else{
            txtvwStorageFileFooterDescription.setVisibility(View.GONE);

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Updates ListItems
     * 
     */
    public void setSections(List<StorageLimitSection> sections) {
        // The reference is replaced, not copied, and notifyDataSetChanged makes the list query
        // counts and rows again.
        this.sections = sections;
        notifyDataSetChanged();
    }
    /**
     * Compares with equals, so matching here is case-sensitive, unlike the title checks. For
     * example, a limit equal to STORAGE_LIMIT_1_WEEK yields the str_r12_limit_1week text. Any
     * other value gives an empty string, and a null limit throws NullPointerException.
     */
    public String formatLimit(String limit){
        String thisFileLimit = "";
       if(limit.equals(SettingArgsConstants.STORAGE_LIMIT_3_DAYS)){
           thisFileLimit = context.getString(R.string.str_r12_limit_3days);
    }
       if(limit.equals(SettingArgsConstants.STORAGE_LIMIT_1_WEEK)){
           thisFileLimit = context.getString(R.string.str_r12_limit_1week);
}
       if(limit.equals(SettingArgsConstants.STORAGE_LIMIT_2_WEEK)){
           thisFileLimit = context.getString(R.string.str_r12_limit_2week);
}       
       if(limit.equals(SettingArgsConstants.STORAGE_LIMIT_1_MONTH)){
           thisFileLimit = context.getString(R.string.str_r12_limit_1month);
}
       if(limit.equals(SettingArgsConstants.STORAGE_LIMIT_FOREVER)){
           thisFileLimit = context.getString(R.string.str_r12_limit_forever);
    }
       
       return thisFileLimit;
   
}
}
