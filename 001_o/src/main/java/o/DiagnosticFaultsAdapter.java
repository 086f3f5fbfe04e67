/*
 * Feeds an expandable list of diagnostic fault buckets: each group is one bucket from the list
 * given at construction, and each child is one fault item in that bucket's child list. Group rows
 * show the bucket name, bolding the pieces around a standalone "at", plus an expand or collapse
 * glyph. Child rows are either type headers or fault entries whose code, SPN/FMI pair,
 * description, time and solution state depend on the item's fault type. Taps on a linked code or
 * on the view-solution link go to the listener passed in, with the item's fields as arguments.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsBucketList;

import java.util.List;

public class DiagnosticFaultsAdapter extends BaseExpandableListAdapter {

    /**
     * Receives the clicks from child rows; each row's listeners capture it when the row is built.
     */
    FaultListListener presenter;
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show up only after the list is
     * told to refresh.
     */
    private List<DiagnosticSessionFaultsBucketList> buckets;

    public DiagnosticFaultsAdapter(Context context, List<DiagnosticSessionFaultsBucketList> listBucket, FaultListListener presenter) {
        this.context = context;
        this.presenter = presenter;
        this.buckets = listBucket;
        // Signals observers, so any list already attached redraws from the new buckets.
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        final int child;
        // Positions one past the end are clamped to the last entry
        if (groupPosition == buckets.size())
            groupPosition--;
        if (childPosititon == this.buckets.get(groupPosition).getChildFaultList().size())
            childPosititon--;
        child = childPosititon;
        return buckets.get(groupPosition).getChildFaultList().get(child);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions, unique only within a group; hasStableIds returns false, so the
        // list does not rely on them across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Stores this row's group in shared static state, so after each build it holds the group
        // of the child row built last.
        FaultListState.selectedGroupPosition = groupPosition;
        // The cast assumes every child entry is a FaultItem, and the positions are used as given,
        // without the clamp that getChild applies.
        final FaultItem item = (FaultItem) buckets.get(groupPosition).getChildFaultList().get(childPosition);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, so each row starts from the layout defaults and
        // no visibility set for an earlier item carries over.
        convertView = inflater.inflate(R.layout.row_child_fault, null);
        LinearLayout llHeader=convertView.findViewById(R.id.layoutHeaderView);
        LinearLayout llFooter=convertView.findViewById(R.id.layoutFooterView);
        LinearLayout lyoutFaultdescription=convertView.findViewById(R.id.lyoutFaultdescription);
        LinearLayout faultCodeLayout = convertView.findViewById(R.id.layoutFAULTCODE);
        LinearLayout layoutSPNFMI = convertView.findViewById(R.id.layoutSPNFMI);
        TextView imgViewSolutionIcon=convertView.findViewById(R.id.imgViewSolutionIcon);
        TextView txtvwFaultcode=convertView.findViewById(R.id.txtvwFaultcode);
        TextView faultDescription=convertView.findViewById(R.id.txtvwFaultDescription);
        faultDescription.setTextColor(Color.WHITE);
        TextView txtvwViewSolution=convertView.findViewById(R.id.txtvwViewSolution);
        TextView txtvwFaultType = convertView.findViewById(R.id.txtvwFaultType);
        TextView txtvwCreatedTime = convertView.findViewById(R.id.txtvwCreatedTime);
        TextView txtvwFaultSPN = convertView.findViewById(R.id.txtvwFaultSPN);
        TextView txtvwSPNTitle = convertView.findViewById(R.id.txtvwSPNTitle);
        TextView txtvwFaultFMI = convertView.findViewById(R.id.txtvwFaultFMI);
        TextView txtvwFMITitle = convertView.findViewById(R.id.txtvwFMITitle);

        // Only linked codes get a tap handler on the code text, which passes the plain code to the
        // listener.
        if (item.getFaultType().equalsIgnoreCase(FaultTypes.LINKED_CODE)) {
            txtvwFaultcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onFaultCodeClicked( item.getFaultCode());
                }
            });

        }

        // Chooses which code pane shows: only an SPN_FMI item that is not description-only gets
        // the SPN/FMI pane with both numbers and titles, and every other case gets the fault code
        // pane. For example, an SPN_FMI item with spn 100 and fmi 1 shows "100" and "1" in the
        // SPN/FMI pane.
        if (!item.getFaultType().equalsIgnoreCase(FaultTypes.LINKED_CODE) &&
                !item.getFaultType().equalsIgnoreCase(FaultTypes.TEXT_CODE)) {

            if(item.getFaultType().equalsIgnoreCase(FaultTypes.SPN_FMI)){
                if(!item.isDescriptionOnly()) {
                    faultCodeLayout.setVisibility(View.GONE);
                    layoutSPNFMI.setVisibility(View.VISIBLE);
                    txtvwFaultSPN.setText(String.valueOf(item.getSpn()));
                    txtvwSPNTitle.setText(item.getSpnTitle());
                    txtvwFaultFMI.setText(String.valueOf(item.getFmi()));
                    txtvwFMITitle.setText(item.getFmiTitle());
                }else{
                    faultCodeLayout.setVisibility(View.VISIBLE);
                    layoutSPNFMI.setVisibility(View.GONE);
                }

            }else {
                faultCodeLayout.setVisibility(View.VISIBLE);
                layoutSPNFMI.setVisibility(View.GONE);
            }
        } else {
            faultCodeLayout.setVisibility(View.VISIBLE);
            layoutSPNFMI.setVisibility(View.GONE);
        }

        // Header rows show only the fault type label, or nothing when the type is empty; all other
        // rows show the footer with the fault details.
        if (item.isHeader()) {
            llHeader.setVisibility(View.VISIBLE);
            llFooter.setVisibility(View.GONE);
            if (item.getFaultType().equalsIgnoreCase("")) {
                llHeader.setVisibility(View.GONE);
            } else {
                txtvwFaultType.setText(item.getFaultType());
            }
        } else {
            llHeader.setVisibility(View.GONE);
            llFooter.setVisibility(View.VISIBLE);
            // Code text is set only for linked codes, underlined, and for text codes, which show
            // the alternate code; other types keep the layout's default code text.
            if(!item.isDescriptionOnly()) {
                if (item.getFaultType().equalsIgnoreCase(FaultTypes.LINKED_CODE)){
                    txtvwFaultcode.setText(Html.fromHtml("<u>" + item.getFaultCode() + "</u>"));
                }

                else if (item.getFaultType().equalsIgnoreCase(FaultTypes.TEXT_CODE))
                    txtvwFaultcode.setText(item.getAlternateCode());

                faultDescription.setText(item.getDescription());
            }else {
                // Description-only rows hide the code text and drop the description background, so
                // only the description shows.
                faultDescription.setText(item.getDescription());
                txtvwFaultcode.setVisibility(View.GONE);
                faultCodeLayout.setVisibility(View.VISIBLE);
                lyoutFaultdescription.setBackgroundColor(Color.TRANSPARENT);

            }


            // Created time appears only when it is non-empty; otherwise the view keeps its layout
            // default visibility.
            if (!item.getCreatedTime().isEmpty() && !item.getCreatedTime().equalsIgnoreCase("")) {
                txtvwCreatedTime.setVisibility(View.VISIBLE);
                txtvwCreatedTime.setText(item.getCreatedTime());
            }

            // The status match ignores case; any other status, including an empty one, gets the
            // white glyph.
            if (item.getSolutionStatus().equalsIgnoreCase("SolutionViewed")) {
                imgViewSolutionIcon.setText("\uf9fa");
                imgViewSolutionIcon.setTextColor(context.getResources().getColor(R.color.color_green));
            } else {
                imgViewSolutionIcon.setText("\ue9ff");
                imgViewSolutionIcon.setTextColor(context.getResources().getColor(R.color.color_white));
            }
            txtvwViewSolution.setText(Html.fromHtml("<u>" + context.getResources().getString(R.string.str_ds2_view_solutions) + "</u>"));
        }
        // Set on header rows too, since it sits outside the header branch; the listener gets the
        // item's code, SPN, FMI, alternate code, description, description-only flag and type.
        txtvwViewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onViewSolutionClicked(item.getFaultCode(), item.getSpn(), item.getFmi(), item.getAlternateCode(),item.getDescription(),item.isDescriptionOnly(),item.getFaultType());
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroup and getChild, there is no clamping here, so groupPosition must be within
        // the bucket list.
        return buckets.get(groupPosition).getChildFaultList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Same one-past-the-end clamp as getChild, so a position equal to the size returns the
        // last bucket.
        if (groupPosition == buckets.size())
            groupPosition--;
        return buckets.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return buckets.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final DiagnosticSessionFaultsBucketList bucket = (DiagnosticSessionFaultsBucketList) getGroup(groupPosition);
        // Group rows reuse the recycled view when one is given, so the name text and glyph below
        // are set again on each call.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_parent_fault, null);
        }

        TextView txtvwBucketName =convertView.findViewById(R.id.txtvwBucketName);
        TextView imgCollapseExpand =convertView.findViewById(R.id.imgCollapseExpand);

        String bucket_name = bucket.getBucketName();
        // Only the first "at" standing as a whole word counts: "Engine at Stop" gives bold
        // "Engine " and bold " Stop". Any later "at" stays in the second piece.
        String[] BucketSplitString = bucket_name.split("\\bat\\b", 2);
        if (BucketSplitString.length == 2) {
            txtvwBucketName.setText(Html.fromHtml("<b>" + BucketSplitString[0] + "</b>" + " at " + "<b>" + BucketSplitString[1] + "</b>"));
        } else {
            // When no standalone "at" is found, the whole name is shown as plain text in a bold
            // typeface.
            txtvwBucketName.setText(bucket_name);
            txtvwBucketName.setTypeface(null, Typeface.BOLD);
        }

        // Expanded and collapsed states use different glyph code points, both drawn with the icon
        // font, which is loaded here on each call.
        if (isExpanded) {
            imgCollapseExpand.setText(new String(Character.toChars(9650)));
            imgCollapseExpand.setTypeface(FontLoader.loadFont(context, R.font.cmi_mobile_icon_font));
        } else {
            imgCollapseExpand.setText(new String(Character.toChars(8595)));
            imgCollapseExpand.setTypeface(FontLoader.loadFont(context, R.font.cmi_mobile_icon_font));
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because the ids are only positions, which shift when buckets or faults are added
        // or removed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, header rows included.
        return true;
    }
}
