/*
 * Adapts a DeviceDataplate's sections into an ExpandableListView, with each section as a group and
 * its parameters as children. The constructor copies the sections and appends one extra trailing
 * group. getGroupView renders that group as a clickable equipment-info header that calls the
 * DataplateListener when isHasCore2System is true, and hides it otherwise. Child rows pick a
 * layout by whether their section is expandable, then wait until after layout to choose between an
 * inline value view and a separate value view. Both view methods inflate a new view on every call
 * and ignore convertView.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends BaseExpandableListAdapter {

	/**
	 * Holds the dataplate's sections plus one appended trailing group; every position lookup
	 * indexes into this list, so its size is what getGroupCount reports.
	 */
	private List<DataplateSection> sections;
	private Context         context;
	private DeviceDataplate dataplate;
	private DataplateListener listener;

	public SectionAdapter(Context context, DeviceDataplate dataplate, DataplateListener context1) {
		this.context = context;
		this.dataplate = dataplate;
		// A new ArrayList, so appending the trailing group below does not add to the list the
		// dataplate holds.
		sections = new ArrayList<>(dataplate.getSections());
		listener = context1;


		// The last group is always the equipment info entry
		if (dataplate.isHasCore2System()) {
			DataplateSection c2Vehicle = new DataplateSection();
			c2Vehicle.setName(
					context.getResources().getString(R.string.str_c4_vehicle_info_header));
			sections.add(c2Vehicle);
		} else {
			// A placeholder group is still added without a Core2 system, so the last-position
			// check in getGroupView always finds the extra group; its "NA" name is never shown
			// because that branch hides the layout.
			DataplateSection c2Vehicle = new DataplateSection();
			c2Vehicle.setName("NA");
			sections.add(c2Vehicle);
		}
	}


	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Sections whose parameters are null have no children, matching the zero that
		// getChildrenCount returns for them.
		if (sections.get(groupPosition).getParameters() != null)
			return sections.get(groupPosition).getParameters().get(
					childPosition);
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

		// These casts assume every child is a DataplateParameter and every group is a
		// DataplateSection.
		DataplateParameter item = (DataplateParameter) getChild(groupPosition, childPosition);
		DataplateSection section = (DataplateSection) getGroup(groupPosition);


		// A null child, from a section with null parameters, produces no view.
		if (item == null) return null;

		View view = null;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		TextView tvName, tvValue;

		if (!section.getIsExpandable()) {
			view = inflater.inflate(R.layout.e1_edge_listitem, null);
		} else {
			view = inflater.inflate(R.layout.e1_edge_child_listitem, null);
			LinearLayout childDivider = (LinearLayout) view.findViewById(R.id.layoutChildDivider);


			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) childDivider.getLayoutParams();


			// The last child of an expandable section gets a divider with no margin, and earlier
			// children are inset by 25 dp (50 px at density 2.0).
			if (childPosition == getChildrenCount(groupPosition) - 1) {
				lp.setMargins(0, 0, 0, 0);
			} else {
				lp.setMargins(dp(25), 0, 0, 0);
			}
			childDivider.setLayoutParams(lp);

		}

		view.setOnClickListener(null);

		tvName = (TextView) view.findViewById(R.id.txtvwParameterName);
		tvValue = (TextView) view.findViewById(R.id.txtvwAssessmentValue);

		final TextView assessmentView = tvValue;
		final TextView nameView = tvName;
		final TextView parameterValueView = (TextView) view.findViewById(R.id.txtvwParameterValue);

		// The name is padded with two spaces; the value is the trimmed value, a space, then the
		// unit, so a value of "12 " with unit "V" becomes "12 V".
		final String name = item.getName() + "  ";
		final String value = item.getValue().trim() + " " + item.getUnit();


		// Emptiness is judged on the trimmed value alone, so a value of only spaces counts as
		// empty even when a unit is present.
		final boolean isEmpty = item.getValue().trim().isEmpty();

		nameView.setText(name);
		assessmentView.setText(value);

		// Line counts are only known after layout, so the value view is chosen afterwards
		assessmentView.post(new Runnable() {
			@Override
			public void run() {
				int floatingLabelLines = assessmentView.getLineCount();
				int parameterNameLines = nameView.getLineCount();

				// If both name and value fit on one line, the inline assessment view shows the
				// value; if either wraps, it is hidden and parameterValueView shows the value
				// instead.
				if(floatingLabelLines <= 1 && parameterNameLines <= 1) {
					parameterValueView.setVisibility(View.GONE);
					assessmentView.setVisibility(View.VISIBLE);

					// An empty value is replaced by the no-data string in the theme's hintsColor
					// and in italics, except for the parameter with id 54133, which keeps its
					// plain value-and-unit text.
					if(isEmpty && !String.valueOf(item.getId()).equalsIgnoreCase("54133")) {
						assessmentView.setText(context.getResources().getString(R.string.str_c2_noData));
						TypedValue typedValue = new TypedValue();
						context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
						assessmentView.setTextColor(typedValue.data);
						assessmentView.setTypeface(null, Typeface.ITALIC);
					}
					else {
						assessmentView.setText(value);
					}
				}
				else
				{
					assessmentView.setVisibility(View.GONE);
					parameterValueView.setVisibility(View.VISIBLE);

					if(isEmpty && !String.valueOf(item.getId()).equalsIgnoreCase("54133")) {
						parameterValueView.setText(context.getResources().getString(R.string.str_c2_noData));
						TypedValue typedValue = new TypedValue();
						context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
						parameterValueView.setTextColor(typedValue.data);
						parameterValueView.setTypeface(null, Typeface.ITALIC);
					}
					else {
						parameterValueView.setText(value);
					}
				}
			}
		});

		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		if (sections.get(groupPosition).getParameters() != null)
			return sections.get(groupPosition).getParameters().size();
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return sections.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return sections.size();
	}

	public String getGroupName(int position) {
		return sections.get(position).getName();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		DataplateSection section = (DataplateSection) getGroup(groupPosition);
		View view = null;
		String headerTitle = section.getName();
		LayoutInflater infalInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The last position is always the group appended in the constructor.
		if (groupPosition == getGroupCount() - 1) {
			view = infalInflater.inflate(R.layout.listitem_e1_edge_equipment_info_section, null);
			LinearLayout equipmentInfoLayout = (LinearLayout) view.findViewById(R.id.equipmentInfoSectionLayout);
			TextView equipmentInfoTxt = null;
			if (dataplate.isHasCore2System()) {
				equipmentInfoLayout.setVisibility(View.VISIBLE);
				equipmentInfoTxt = (TextView) view.findViewById(R.id.equipmentInfoSectionTxt);
				equipmentInfoTxt.setText(headerTitle);
				equipmentInfoTxt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.callingC4Activity(v);
					}
				});
			} else {
				equipmentInfoLayout.setVisibility(View.GONE);
			}
		} else {
			view = infalInflater.inflate(R.layout.e1_edge_parent_header_item, null);
			LinearLayout headerLayout = view.findViewById(R.id.layoutEdgeHeader);
			TextView sectionNameTxt = (TextView) view
					.findViewById(R.id.sectionNameTxt);
			sectionNameTxt.setTypeface(null, Typeface.BOLD);
			sectionNameTxt.setText(headerTitle);
			final TextView headerImg = (TextView) view
					.findViewById(R.id.imgvwHeaderArrow);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();

			// A non-expandable section is expanded on every bind and its header is made
			// non-clickable with no arrow, so its children stay visible; this assumes parent is
			// the ExpandableListView.
			if (!section.getIsExpandable()) {
				headerImg.setVisibility(View.GONE);
				sectionNameTxt.setTextAppearance(context, R.style.SmallTextStyle);
				ExpandableListView expandableListView = (ExpandableListView) parent;
				expandableListView.expandGroup(groupPosition);

				view.setFocusable(false);
				view.setClickable(false);
				view.setOnClickListener(null);

				lp.setMargins(0, dp(25), 0, dp(10));
				headerLayout.setLayoutParams(lp);
			}
			else {
				headerImg.setVisibility(View.VISIBLE);
				// Expandable headers get a smaller top margin (5 dp) than non-expandable ones (25
				// dp).
				lp.setMargins(0, dp(5), 0, dp(10));
				headerLayout.setLayoutParams(lp);

			}


			// Arrow glyphs come from the icon font
			if (isExpanded) {
				headerImg.setText(new String(Character.toChars(0x25B2)));
				headerImg.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
			} else {
				headerImg.setText(new String(Character.toChars(0x2193)));
				headerImg.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
			}
		}
		return view;
	}

	/**
	 * Converts dp to pixels by scaling with the display density and truncating, so 25 dp at
	 * density 1.5 gives 37 px.
	 */
	private int dp(int i) {
		return (int) (i * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public boolean hasStableIds() {
		// IDs are only the group and child positions, so they do not follow items when the data
		// changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Measures both views without constraints, then returns true only when their combined width is
	 * smaller than the screen width and the name text has more than 30 characters.
	 */
	private boolean isLongText(TextView parameterName, TextView parameterValue){
		parameterName.measure(0, 0);
		parameterValue.measure(0, 0);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;

		if((width > parameterName.getMeasuredWidth()+parameterValue.getMeasuredWidth()) && parameterName.getText().length() > 30)
		{
			return true;
		}

		return false;
	}
}
