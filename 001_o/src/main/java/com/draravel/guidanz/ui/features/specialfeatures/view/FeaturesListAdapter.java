/*
 * Feeds an expandable list with one header per section in featureSectionList, plus a final blank
 * group used as bottom spacing, and one text-and-image row per child. Headers show the section
 * name and an expanded or collapsed image. Child rows show the name, hint styling and an image
 * chosen by the view type from setViewType, which has to be set before any child is drawn. While
 * drawing children of a section named "CUSTOM GROUPS", it records their distinct names for
 * getCustomGroupList. setSections swaps the data and sorts the "Favorite" section's children by
 * order.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IFeatureContainer;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestGroupInfo;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter class to populate the list view elements related to features. It has three types of views: the section header, the view for one specific feature and the spacing row at the end.
 *
 * @param <T>
 * @param <U>
 */
public class FeaturesListAdapter<T extends IFeatureContainer, U extends IFeatureChildContainer> extends BaseExpandableListAdapter {

    private Context context;
    private List<T> featureSectionList;
    private String customgroup;
    /**
     * Names of children of the "CUSTOM GROUPS" section, without duplicates. They are gathered only
     * as getChildView draws them, so rows never bound are missing.
     */
    ArrayList<String> customgrouplist;
    private Constant.ListAdapterViewTypes listAdapterViewTypes;
    public FeaturesListAdapter(Context context, List<T> featureSectionList) {
        this.context = context;
        this.featureSectionList = featureSectionList;
        customgrouplist=new ArrayList<String>();
    }

    public void setViewType(Constant.ListAdapterViewTypes listAdapterViewTypes){
        this.listAdapterViewTypes = listAdapterViewTypes;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return featureSectionList.get(groupPosition).getChildren().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }


    /**
     * Method to populate the list views against features.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosititon, boolean isLastChild, View convertView, ViewGroup parent) {

        // Reused rows skip construction, so each field below is rebound; only a newly built row
        // sets the border background here.
        if (convertView == null) {
            convertView = new TextImageCustomView(context);
            convertView.setBackgroundResource(R.drawable.bottom_white_border);
        }
        final IFeatureChildContainer child = (IFeatureChildContainer) featureSectionList.get(groupPosition).getChildren().get(childPosititon);
        convertView.setId(R.id.rootLayoutForTextImageCustomView);
        TextImageCustomView textImageCustomView = (TextImageCustomView) convertView;

        textImageCustomView.setUIForHint(!child.isHint());
        textImageCustomView.setText(child.getName());
        // The group name is looked up from groupPosition, not taken from the header bound last.
        if(((IFeatureContainer) getGroup(groupPosition)).getName().equalsIgnoreCase("CUSTOM GROUPS")){
            if(customgrouplist==null){
                customgrouplist= new ArrayList<String>();
                customgrouplist.add(child.getName());
            }else if(!customgrouplist.contains(child.getName())){
            customgrouplist.add(child.getName());
        }}
        // A null view type throws here, so setViewType has to run before the list shows children.
        if(listAdapterViewTypes.equals(Constant.ListAdapterViewTypes.ManageListView)){
            textImageCustomView.setImage(8942);
        }if(listAdapterViewTypes.equals(Constant.ListAdapterViewTypes.PlainListView)){
            textImageCustomView.setImage(10148);
        }
        // Runs after the view-type images, so a group entry with an empty id ends with setImage(0)
        // whatever the view type.
        if (child instanceof DiagnosticTestGroupInfo) {
            boolean isIdEmpty = ((DiagnosticTestGroupInfo) child).getId().isEmpty();
            if (isIdEmpty) {
                textImageCustomView.setImage(0);
            }
        }

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // The extra last group is the spacer and never expands, e.g. with 3 sections the count is
        // 4 and group 3 has 0 children.
        if(groupPosition == getGroupCount() -1)
            return 0;
        else
            return featureSectionList.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return featureSectionList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One more than the sections, for the trailing spacer group.
        return featureSectionList.size() + 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    
    /**
     * Method to populate the main title of the feature.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ImageTextCustomView(context);
        }

        convertView.setId(R.id.rootLayoutForImageTextCustomView);
        ImageTextCustomView imageTextCustomView = (ImageTextCustomView) convertView;
        imageTextCustomView.getTxtCustomView().setTextAppearance(context, R.style.LargeTextStyle);

        if (groupPosition == getGroupCount() -1 ) {
            // We are getting the last item, this is for only spacing purpose.
            int spacingInPixels = (int) context.getResources().getDimension(R.dimen.margin_bottom_spacing);
            // Layout params are set on every bind, so a recycled spacer view gets WRAP_CONTENT
            // height again when the other branch reuses it as a header.
            imageTextCustomView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, spacingInPixels));
            imageTextCustomView.setImage(0);
            imageTextCustomView.setText("");
            imageTextCustomView.setBackgroundColor(0);
        }else {

            String featureSectionName =customgroup= ((IFeatureContainer) getGroup(groupPosition)).getName();
            imageTextCustomView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            if (isExpanded) {
                imageTextCustomView.setImage(9650);
            } else {
                imageTextCustomView.setImage(8595);
            }

            imageTextCustomView.setText(featureSectionName);
            imageTextCustomView.setBackgroundResource(R.drawable.bottom_white_border);

        }

        convertView.setId(R.id.rootLayoutForImageTextCustomView);
        return convertView;

    }
    
    
    
    
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Hint rows cannot be selected.
        final IFeatureChildContainer child = (IFeatureChildContainer) featureSectionList.get(groupPosition).getChildren().get(childPosition);
        return  !child.isHint();
    }

    /**
     * Replaces the section list and reorders the Favorite section; no change notification is sent
     * to the list view here.
     */
    public void setSections(List<T> featureSectionList) {
        this.featureSectionList = featureSectionList;
        setOrderListForFavorites();
    }




    public void setOrderListForFavorites() {
        // Sorts in place the list getChildren returns for the section InsiteUtil finds by the name
        // "Favorite"; a null or empty list is left as is.
        List<U> sortedChildenList = (List<U>) InsiteUtil.findInArrayList(featureSectionList, "Favorite").getChildren();
        if (sortedChildenList == null || sortedChildenList.isEmpty()) {
            return;
        }

        Collections.sort(sortedChildenList, new Comparator<U>() {
            @Override
            public int compare(U obj1, U obj2) {
                // Ascending by order: orders 3 and 1 give 3 - 1 = 2, so the child with order 1
                // comes first.
                return obj1.getOrder()-obj2.getOrder();
            }
        });
    }

    public List<T> getSectionList() {
        return featureSectionList;
    }

    public List<String> getCustomGroupList() {
        return customgrouplist;
    }


}
