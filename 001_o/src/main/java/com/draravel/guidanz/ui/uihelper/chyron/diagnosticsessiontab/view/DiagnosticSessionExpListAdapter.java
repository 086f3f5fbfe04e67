/*
 * Backs an expandable list of fault buckets: each group row is one
 * DiagnosticSessionFaultsBucketList, and its children are the CustomFaultListItem entries from
 * getChildFaultList. The list widget asks getGroupCount and getChildrenCount for sizes, then
 * builds rows through getGroupView and getChildView. Child rows choose a header, fault-code or
 * SPN/FMI layout from the item's fault type and flags. Taps on a fault code or on the
 * view-solutions link go to the ITab4DS2Observer given to the constructor. Drawing a child also
 * writes its group index into the shared static DSEquimentInformationConstants.EXPANDED_GROUP_ID.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.CustomFaultListItem;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsBucketList;

import java.util.List;

public class DiagnosticSessionExpListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference as passed in, so the caller's later edits to this list show up once
     * notifyDataSetChanged runs. Every bucket must return a non-null child list, since the count
     * and view methods call size and get on it.
     */
    private List<DiagnosticSessionFaultsBucketList> featureSectionList;
    ITab4DS2Observer iTab4DS2Observer;

    public DiagnosticSessionExpListAdapter(Context context, List<DiagnosticSessionFaultsBucketList> featureSectionList, ITab4DS2Observer iTab4DS2Observer) {
        this.context = context;
        this.iTab4DS2Observer = iTab4DS2Observer;
        this.featureSectionList = featureSectionList;
        notifyDataSetChanged();
    }

    /**
     * An index equal to the list size is stepped back by one, so it reads the last entry instead
     * of going out of range. With 3 buckets, parentIndex 3 reads bucket 2, and childIndex is
     * treated the same way within its bucket. Indexes past the size, or any index on an empty
     * list, still fail in List.get.
     */
    public Object getChild(int parentIndex, int childIndex) {
        if (parentIndex == featureSectionList.size()) {
            parentIndex--;
        }

        if (childIndex == featureSectionList.get(parentIndex).getChildFaultList().size()) {
            childIndex--;
        }
        return featureSectionList.get(parentIndex).getChildFaultList().get(childIndex);
    }

    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int parentIndex, int childIndex, boolean lastChild, View view, ViewGroup parent) {
        // Overwritten each time a child row is drawn, so it holds the group of the child built
        // most recently, which can differ from the group last expanded when several groups are
        // open.
        DSEquimentInformationConstants.EXPANDED_GROUP_ID = parentIndex;
        // Unlike getChild, this reads the positions without clamping, so the list widget's
        // positions must be in range.
        final CustomFaultListItem faultDetails = featureSectionList.get(parentIndex).getChildFaultList().get(childIndex);

        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and the passed-in view is not reused. Any view
            // whose visibility or text this method leaves alone therefore keeps its value from the
            // row_child_fault layout, not from an earlier item.
            view = infalInflater.inflate(R.layout.row_child_fault, null);

        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.layoutHeaderView);
        LinearLayout footerLayout = (LinearLayout) view.findViewById(R.id.layoutFooterView);
        LinearLayout faultDesLayout = (LinearLayout) view.findViewById(R.id.lyoutFaultdescription);

        LinearLayout faultCodeLayout=(LinearLayout)view.findViewById(R.id.layoutFAULTCODE);
        LinearLayout spnFmiLayout=(LinearLayout)view.findViewById(R.id.layoutSPNFMI);

        TextView textViewSolutionIcon = (TextView) view.findViewById(R.id.imgViewSolutionIcon);
        TextView textViewFaultcode = (TextView) view.findViewById(R.id.txtvwFaultcode);
        TextView textViewFaultDes = (TextView) view.findViewById(R.id.txtvwFaultDescription);
        textViewFaultDes.setTextColor(Color.WHITE);
        TextView textViewViewSolutions = (TextView) view.findViewById(R.id.txtvwViewSolution);
        TextView textViewFaultType = (TextView) view.findViewById(R.id.txtvwFaultType);
        TextView textViewCreatedTime = (TextView) view.findViewById(R.id.txtvwCreatedTime);

        TextView txtvwFaultSPN=(TextView) view.findViewById(R.id.txtvwFaultSPN);
        TextView txtvwSPNTitle=(TextView) view.findViewById(R.id.txtvwSPNTitle);
        TextView txtvwFaultFMI=(TextView) view.findViewById(R.id.txtvwFaultFMI);
        TextView txtvwFMITitle=(TextView) view.findViewById(R.id.txtvwFMITitle);

        //Fault codes are clickable and reported to the observer
        if(faultDetails.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_FAULT_CODE)) {
            textViewFaultcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iTab4DS2Observer.onFaultCodeClickListner(faultDetails.getFaultCode());
                }
            });
        }

        //SPN/FMI faults show their own layout instead of the fault code
        if(faultDetails.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_FAULT_CODE)||faultDetails.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)){
            faultCodeLayout.setVisibility(View.VISIBLE);
            spnFmiLayout.setVisibility(View.GONE);
        }else if(faultDetails.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)&&!faultDetails.isSymptoms()) {
            faultCodeLayout.setVisibility(View.GONE);
            spnFmiLayout.setVisibility(View.VISIBLE);
            // SPN and FMI are ints, so they go through String.valueOf; passing an int straight to
            // setText would treat it as a resource id.
            txtvwFaultSPN.setText(String.valueOf(faultDetails.getFaultSPN()));
            txtvwSPNTitle.setText(faultDetails.getSPNTitle());
            txtvwFaultFMI.setText(String.valueOf(faultDetails.getFaultFMI()));
            txtvwFMITitle.setText(faultDetails.getFMITitle());
        }else{
            // Any other type, and SPN/FMI items flagged as symptoms, fall through to the
            // fault-code layout. For example, an SPN/FMI symptom keeps faultCodeLayout visible and
            // leaves its SPN and FMI text views unset.
            faultCodeLayout.setVisibility(View.VISIBLE);
            spnFmiLayout.setVisibility(View.GONE);
        }

        // Rows flagged with isFaultNameDisplayed act as section headers that show only the fault
        // type. All other rows show the footer with code, title, time and solution state.
        if(faultDetails.isFaultNameDisplayed()) {
            headerLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);

            // An empty fault type hides the header as well, so the row shows neither header nor
            // footer.
            if(faultDetails.getFaultType().equalsIgnoreCase("")){
                headerLayout.setVisibility(View.GONE);
            }else {
                textViewFaultType.setText(faultDetails.getFaultType());
            }
        }else {
            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);

            if(!faultDetails.isSymptoms()) {
                // Only fault-code and P-code items get code text here; for any other non-symptom
                // type, textViewFaultcode is left unset.
                if(faultDetails.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_FAULT_CODE)) {
                    // The code is wrapped in u tags so it renders underlined, matching the click
                    // listener attached above for this type.
                    textViewFaultcode.setText(Html.fromHtml("<u>" + faultDetails.getFaultCode() + "</u>"));
                }else if(faultDetails.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)){
                    textViewFaultcode.setText(faultDetails.getPcode());
                }
                textViewFaultDes.setText(faultDetails.getFaultTitle());
            }else{
                textViewFaultDes.setText(faultDetails.getFaultTitle());
                // Symptoms have no code, so the code text is hidden while faultCodeLayout stays
                // visible to hold the description, whose background is cleared.
                textViewFaultcode.setVisibility(View.GONE);
                faultCodeLayout.setVisibility(View.VISIBLE);
                faultDesLayout.setBackgroundColor(Color.TRANSPARENT);
            }
            // The time view is made visible only when the time is non-empty; otherwise it keeps
            // the state the layout gives it.
            if (!faultDetails.getCreatedTime().isEmpty() && !faultDetails.getCreatedTime().equalsIgnoreCase("")) {
                textViewCreatedTime.setVisibility(View.VISIBLE);
                textViewCreatedTime.setText(faultDetails.getCreatedTime());
            }

            // Only the value SolutionViewed, in any letter case, selects the first glyph in green.
            // Every other value, including an empty one, gets the second glyph in white.
            if(faultDetails.getViewSolution().equalsIgnoreCase("SolutionViewed")){
                textViewSolutionIcon.setText(new String(Character.toChars(0xf9fa)));
                textViewSolutionIcon.setTextColor(context.getResources().getColor(R.color.color_green));
            } else {
                textViewSolutionIcon.setText(new String(Character.toChars(0xe9ff)));
                textViewSolutionIcon.setTextColor(context.getResources().getColor(R.color.color_white));
            }
            textViewViewSolutions.setText(Html.fromHtml("<u>" + context.getResources().getString(R.string.str_ds2_view_solutions) + "</u>"));

        }

        // Attached to every row, header rows included. It always sends every identifier the item
        // holds, and the observer can use faultType to pick the ones that apply.
        textViewViewSolutions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iTab4DS2Observer.onViewSolutionClick(
                        faultDetails.getFaultCode(),
                        faultDetails.getFaultSPN(),
                        faultDetails.getFaultFMI(),
                        faultDetails.getPcode(),
                        faultDetails.getFaultTitle(),
                        faultDetails.isSymptoms(),
                        faultDetails.getFaultType());
            }
        });

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions here come from getGroupCount, so no clamping is applied.
        return featureSectionList.get(groupPosition).getChildFaultList().size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Same clamping as getChild: a position equal to the bucket count returns the last bucket.
        if (groupPosition == featureSectionList.size()) {
            groupPosition--;
        }

        return featureSectionList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return featureSectionList.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        DiagnosticSessionFaultsBucketList parent1 = (DiagnosticSessionFaultsBucketList) getGroup(groupPosition);

        // Group rows reuse the recycled view, unlike child rows. A recycled row keeps the text,
        // typeface and glyph of the earlier bucket until they are overwritten below.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.row_parent_fault, null);
        }

        TextView bucketNameView = (TextView) view.findViewById(R.id.txtvwBucketName);
        TextView groupIndicatorView = (TextView) view.findViewById(R.id.imgCollapseExpand);

        String bucketName = parent1.getBucketName();

        // Only the first "at" standing as a whole word counts. "Engine at Idle" splits into
        // "Engine " and " Idle", and both are bolded around " at ". Any later "at" stays in the
        // second piece.
        String[] parts = bucketName.split("\\bat\\b", 2);
        // Without a whole-word at, split returns a single piece, and the name is shown as plain
        // text in a bold typeface. The pieces go into the HTML without escaping, so a bucket name
        // that contains markup characters is parsed as markup.
        if (parts.length == 2) {
            bucketNameView.setText(android.text.Html.fromHtml("<b>" + parts[0] + "</b> at <b>" + parts[1] + "</b>"));
        } else {
            bucketNameView.setText(bucketName);
            bucketNameView.setTypeface(null, Typeface.BOLD);
        }

        // Both states use the same icon font and differ only in the glyph shown.
        if (isExpanded) {

            groupIndicatorView.setText(new String(Character.toChars(0x25B2)));
            groupIndicatorView.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));

        } else {
            groupIndicatorView.setText(new String(Character.toChars(0x2193)));
            groupIndicatorView.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));

        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so the same id can refer to another item after the list
        // changes; returning false tells the list not to rely on them.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
