/*
 * Feeds an expandable list with exactly one group, whose header is a title read from resources and
 * whose children are the entries of sarDetails. Row views are reused whenever the list hands back
 * a convertView and are inflated only when it does not, so each bind rewrites every field it
 * shows. Children display the date, the report name and a closed or active status label, and their
 * menu view opens the report through a ReportViewerHost context. Group and child IDs are just
 * positions, which is why hasStableIds returns false.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;

import java.util.List;

public class EatonSarAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<EatonSARDetails> sarDetails;
    private String groupTitle;
    private EatonSarListener listener;

    /**
     * The title is resolved once here; the details list is kept as passed, not copied, so it must
     * be non-null and match the rows shown.
     */
    EatonSarAdapter(Context context, List<EatonSARDetails> sarDetails, EatonSarListener listener) {
        this.context = context;
        this.sarDetails = sarDetails;
        this.groupTitle = context.getResources().getString(R.string.str_d2_sar_section_title);
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // With a single group, groupPosition is ignored elsewhere: five details yield one header
        // over five rows.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.sarDetails.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupTitle;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return  this.sarDetails.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final EatonSARDetails details = (EatonSARDetails) getChild(groupPosition, childPosition);
        // Only a missing convertView is inflated; a recycled row has every value below
        // overwritten.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_item_d2_eaton_sar, null);
        }

            RelativeLayout timestampLayout = (RelativeLayout) convertView.findViewById(R.id.layoutShowTimeStamp);

            TextView timeStamp = (TextView) convertView.findViewById(R.id.txtvwCurrentTimeStamp);
            timeStamp.setText(details.getDate());

            RelativeLayout eatonSARLayout = (RelativeLayout) convertView.findViewById(R.id.layoutEatonSAR);

            TextView sarText = (TextView) convertView.findViewById(R.id.txtvwEatonSARView);
            sarText.setText(details.getReportName());

            TextView statusText =  (TextView) convertView.findViewById(R.id.txtvwHistoryNotes);
            // Only a case-insensitive "Closed" selects the closed label, so "CLOSED" counts as
            // closed while any other text, empty included, shows active; a null status throws.
            if(details.getReportStatus().equalsIgnoreCase("Closed")){
                statusText.setText(this.context.getResources().getString(R.string.str_d2_sar_closed_status));
            }else{
                statusText.setText(this.context.getResources().getString(R.string.str_d2_sar_active_status));
            }

            TextView threeDots = (TextView) convertView.findViewById(R.id.imgvwMenu);
            // The menu view may be absent from the layout, in which case the row gets no tap
            // handler.
            if (threeDots != null) {
                threeDots.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A context lacking ReportViewerHost makes the tap do nothing, and any
                        // exception from opening the report is caught here.
                        if (EatonSarAdapter.this.context instanceof ReportViewerHost){
                            try {
                                ((ReportViewerHost) context).openSarReport(details.getEatonGUID(),"Eaton Service Activity Report",details.getDate(),details);
                            }catch (Exception e){
                                e.getMessage();
                            }
                        }

                    }
                });

            }

        return convertView;
}

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_d2_logs_parent, null);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.txtvwHeader);
        lblListHeader.setText(headerTitle);
        TextView headerArrow = (TextView) convertView.findViewById(R.id.imgvwHeaderArrow);
        // Both branches set the arrow, so a recycled header never shows the glyph of a previous
        // state.
        if(isExpanded){
            headerArrow.setText("\u25B2");
        }else{
            headerArrow.setText("\u2193");
        }
        return convertView;    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
