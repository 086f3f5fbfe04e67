/*
 * Adapts a list of named groups, each holding a child list, to an ExpandableListView, drawing
 * headers and child rows with custom views. Hint children are styled differently and cannot be
 * selected. While drawing children of the group named "CUSTOM GROUPS" (any case), it records their
 * names without duplicates in customGroupNames. setGroups replaces the data and sorts the children
 * of the "Favorite" group by order, and setViewType must be called before child rows are drawn
 * because getChildView compares viewType.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestGroupInfo;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * T is the group type and U the child type; children are cast to U unchecked.
 */
public class ExpandableGroupListAdapter<T extends ListGroup, U extends ListChild> extends BaseExpandableListAdapter {
    private List<T> groups;
    private Constant.ListAdapterViewTypes viewType;
    /**
     * Filled only as child rows are drawn, so it holds just the custom-group children that have
     * been shown at least once.
     */
    ArrayList<String> customGroupNames;
    private Context context;
    private String currentGroupName;


    public ExpandableGroupListAdapter(Context context, List<T> groups) {
        this.context = context;
        this.groups = groups;
        customGroupNames = new ArrayList<String>();
    }

    public void setViewType(Constant.ListAdapterViewTypes viewType) {
        this.viewType = viewType;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The background is set only on newly created rows; a recycled row keeps the one it
            // already has.
            convertView = new TextImageCustomView(context);
            convertView.setBackgroundResource(R.drawable.bottom_white_border);
        }
        U child = (U)groups.get(groupPosition).getChildren().get(childPosition);
        convertView.setId(R.id.rootLayoutForTextImageCustomView);
        TextImageCustomView imageTextCustomView = (TextImageCustomView) convertView;
        // The hint flag is inverted before being passed to setUIForHint.
        imageTextCustomView.setUIForHint(!child.isHint());
        imageTextCustomView.setText(child.getName());
        // The group name is looked up from groupPosition, not taken from the header bound last.
        if(groups.get(groupPosition).getName().equalsIgnoreCase("CUSTOM GROUPS")){
            if(customGroupNames == null){
                customGroupNames = new ArrayList<String>();
                customGroupNames.add(child.getName());
            }else if(!customGroupNames.contains(child.getName())){
                customGroupNames.add(child.getName());
            }
        }
        // The image is chosen from the view type, then the empty-id check below runs last so it
        // can override that choice with 0.
        if(viewType.equals(Constant.ListAdapterViewTypes.ManageListView)){
            imageTextCustomView.setImage(8942);
        }
        if(viewType.equals(Constant.ListAdapterViewTypes.PlainListView)){
            imageTextCustomView.setImage(10148);
        }
        // Only children of type DiagnosticTestGroupInfo with an empty id get image 0.
        if (child instanceof DiagnosticTestGroupInfo && ((DiagnosticTestGroupInfo)child).getId().isEmpty()) {
            imageTextCustomView.setImage(0);

        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ImageTextCustomView(context);
        }
        convertView.setId(R.id.rootLayoutForImageTextCustomView);
        ImageTextCustomView imageTextCustomView = (ImageTextCustomView) convertView;
        // Uses the setTextAppearance overload that takes a Context, applied on every bind because
        // rows are reused.
        imageTextCustomView.getTextView().setTextAppearance(context, R.style.LargeTextStyle);
        String groupTitle = ((T) getGroup(groupPosition)).getName();
        currentGroupName = groupTitle;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageTextCustomView.setLayoutParams(params);
        // The image follows the expansion state, so it is re-chosen each time the header is drawn
        // after expanding or collapsing.
        if (isExpanded) {
            imageTextCustomView.setImage(9650);
        } else {
            imageTextCustomView.setImage(8595);
        }
        imageTextCustomView.setText(groupTitle);
        imageTextCustomView.setBackgroundResource(R.drawable.bottom_white_border);
        convertView.setId(R.id.rootLayoutForImageTextCustomView);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        U child = (U) groups.get(groupPosition).getChildren().get(childPosition);
        // Hint rows are not selectable, so taps on them are not treated as child clicks.
        return !child.isHint();
    }

    /**
     * Replaces the data and sorts it but does not notify the list, so the caller refreshes the
     * view.
     */
    public void setGroups(List<T> groups) {
        this.groups = groups;
        sortChildren();
    }

    public void sortChildren() {
        // The lookup is by the fixed name "Favorite", and the list returned by getChildren is
        // sorted in place.
        ListGroup group = GroupUtils.findGroupByName(groups, "Favorite");
        List<U> status_childs = (List<U>) group.getChildren();
        if (!(status_childs == null || status_childs.isEmpty())) {
            Collections.sort(status_childs, new Comparator<U>() {
                @Override
                public int compare(U status1, U status2) {
                    return compareOrder(status1, status2);
                }

                public int compareOrder(U status1, U status2) {
                    // Sorts ascending by order: orders 3 and 5 give -2, so the order-3 child comes
                    // first; Collections.sort is stable, so equal orders keep their relative
                    // positions.
                    return status1.getOrder() - status2.getOrder();
                }
            });
        }
    }

    public List<T> getGroups() {
        return groups;
    }
    public List<String> getCustomGroupNames() {
        return customGroupNames;
    }
}
