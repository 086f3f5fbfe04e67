/*
 * Backs an expandable list in which each group is one CylinderData and opens onto a single child
 * row for editing that cylinder's new barcode. Group rows show the description, a pass/fail marker
 * and an expand arrow. The child row shows the status, the read-only current barcode and an input
 * field whose filters depend on the expected length from getRowID. Accepted input is written
 * straight into the shared activities array. A save button from the host is then enabled or
 * greyed, depending on whether any group now holds a new value; the text watcher casts the Context
 * to HostActivity to fetch that button, so the Context must be one.
 */
package o;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CylinderExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference and handed back by getActivities, so the caller reads the new barcode
     * values the user typed from this same array.
     */
    private CylinderData[] activities;
    /**
     * Fetched from the host on the first text change in any row and reused for every later row.
     */
    private View saveButton;

    public CylinderExpandableAdapter(Context context, CylinderData[] activities) {
        this.context = context;
        this.activities = activities;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Every group has one child, so childPosition is ignored and the group's barcode object is
        // returned.
        return activities[groupPosition].getBarcode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Rows are recycled: a non-null convertView still carries the previous group's text,
        // filters and watcher, which the rest of this method overwrites.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_n4_expandable_cylinder_data, null);
        }
        TextView txtvwStatus = convertView.findViewById(R.id.txtvwStatus);
        final EditText editTextCurrentBarcode = convertView.findViewById(R.id.editTextCurrentBarcode);
        final EditText editTextNewBarcode = convertView.findViewById(R.id.editTextNewBarcode);

        final CylinderData activity = this.activities[groupPosition];
        txtvwStatus.setText(activity.getStatus());

        // Any status string other than exactly "Success", including "Fail", is shown in red.
        if (activity.getStatus().equals("Success")) {
            txtvwStatus.setTextColor(context.getResources().getColor(R.color.color_green));
        } else {
            txtvwStatus.setTextColor(context.getResources().getColor(R.color.color_red));
        }

        editTextCurrentBarcode.setText(activity.getBarcode().getCurrentBarcode());

        // The current barcode is display-only; only the new barcode field takes input.
        editTextCurrentBarcode.setEnabled(false);

        // Restrict input: hex characters for 30-character barcodes, alphanumeric for 10-character ones
        if (activity.getBarcode().getNewBarcode().getRowID() == 30) {
            editTextNewBarcode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new HexInputFilter(), new InputFilter.LengthFilter(30)});
        }
        // This second check completes the choice. A length of 10 gets the alphanumeric filters,
        // and a length of 30 falls through with its hex filters kept. Any other length gets an
        // empty array, so a recycled field loses stale filters. Filters run in array order:
        // AllCaps upper-cases letters before the character check, and the length filter caps the
        // text at the expected length.
        if (activity.getBarcode().getNewBarcode().getRowID() == 10) {
            editTextNewBarcode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new AlphanumericInputFilter(), new InputFilter.LengthFilter(10)});
        } else if (activity.getBarcode().getNewBarcode().getRowID() != 30) {
            editTextNewBarcode.setFilters(new InputFilter[0]);
        }


        // Created on each bind and captures this group's activity and position, so it has to be
        // detached when the view is rebound to another group; the tag handling below does that.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field counts as an incomplete entry, so it clears the stored value and
                // the save button state is recomputed.
                {
                    // Look up the host's save button on first use
                    if (saveButton == null) {
                        // Requires the context to be a HostActivity; any other Context makes this
                        // cast throw.
                        saveButton = ((HostActivity) context).getSaveButton();
                    }
                    // Expected length of the new barcode, the same value that chose the filters
                    // above.
                    long newlength = activity.getBarcode().getNewBarcode().getRowID();
                    // A 10-length barcode is accepted from 7 characters (10 - 3) upward, and the
                    // length filter stops it at 10, so lengths 7 to 10 are stored. For example,
                    // "AB12345" (7) is kept, while "AB1234" (6) goes to the clearing branch.
                    if (newlength == 10 && s.length() >= newlength - 3) {
                        activities[groupPosition].getBarcode().getNewBarcode().setValue(s.toString());
                        notifyDataSetChanged();
                        saveButton.setEnabled(true);
                        saveButton.setBackgroundColor(context.getResources().getColor(R.color.color_teal));
                    } else if (s.length() == newlength) {
                        activities[groupPosition].getBarcode().getNewBarcode().setValue(s.toString());
                        notifyDataSetChanged();
                        saveButton.setEnabled(true);
                        saveButton.setBackgroundColor(context.getResources().getColor(R.color.color_teal));
                    }
                    else {
                        // This group is cleared first, so the scan below only finds values entered
                        // in other groups. The save button stays enabled if any group still has a
                        // non-empty new barcode.
                        activities[groupPosition].getBarcode().getNewBarcode().setValue("");
                        Boolean value = false;
                        for (int i = 0; i < activities.length; i++) {
                            if(!activities[i].getBarcode().getNewBarcode().getValue().isEmpty()) {
                                value = true;
                                break;
                            }
                        }
                        if (value){
                            saveButton.setEnabled(true);
                            saveButton.setBackgroundColor(context.getResources().getColor(R.color.color_teal));
                        }
                        else{
                            saveButton.setEnabled(false);
                            saveButton.setBackgroundColor(context.getResources().getColor(R.color.color_gray));

                        }

                    }
                }
            }
        };

        // Remove any existing text change listeners before adding a new one
        if (editTextNewBarcode.getTag() != null && editTextNewBarcode.getTag() instanceof TextWatcher) {
            // The old watcher must be detached before setText because it is bound to whichever
            // group last used this view; setText would otherwise fire it and write this group's
            // text into that group.
            editTextNewBarcode.removeTextChangedListener((TextWatcher) editTextNewBarcode.getTag());
        }
        editTextNewBarcode.setText(activity.getBarcode().getNewBarcode().getValue());

        // Add the new text changed listener and set it as the tag for the EditText
        editTextNewBarcode.setTag(textWatcher);
        // Added after setText so that filling in the stored value does not itself store a value or
        // change the save button.
        editTextNewBarcode.addTextChangedListener(textWatcher);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row, the barcode editor.
        return 1;
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Every child and group reports combined id 0.
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getActivity(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        CylinderData activity = getActivity(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_n4_cylinder_data, null);
        }

        TextView imgvwArrow = convertView.findViewById(R.id.imgvwArrow);
        TextView txtvwInjectorInfo = convertView.findViewById(R.id.txtvwCylinderInfo);
        TextView imgvwArrowRight = convertView.findViewById(R.id.imgvwArrowRight);

        txtvwInjectorInfo.setText(activity.getDescription());

        // Success shows a green check and Fail a red cross; any other status hides the marker.
        // Setting VISIBLE in the first two branches restores a marker that a recycled row had
        // hidden.
        if (activity.getStatus().equals("Success")) {
            imgvwArrowRight.setVisibility(View.VISIBLE);
            imgvwArrowRight.setText("☑");
            imgvwArrowRight.setTextColor(context.getResources().getColor(R.color.color_green));
        }
        else if(activity.getStatus().equals("Fail")) {
            imgvwArrowRight.setVisibility(View.VISIBLE);
            imgvwArrowRight.setText("\u2573");
            imgvwArrowRight.setTextColor(context.getResources().getColor(R.color.color_red));
        }
        else {
            imgvwArrowRight.setVisibility(View.GONE);
        }

        // Both states apply the icon font; only the glyph differs between expanded and collapsed.
        if (isExpanded) {
            imgvwArrow.setText(new String(Character.toChars(0x25B2)));
            imgvwArrow.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
        } else {
            imgvwArrow.setText(new String(Character.toChars(0x2193)));
            imgvwArrow.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public CylinderData[] getActivities() {
        return activities;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when the array has no groups.
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void registerDataSetObserver(DataSetObserver arg0) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver arg0) {

    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public CylinderData getActivity(int position) {
        return activities[position];
    }

    @Override
    public int getGroupCount() {
        return activities.length;
    }

    /**
     * Filter that keeps only ASCII letters and digits from each inserted span of text.
     */
    class AlphanumericInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Each inserted character is tested against the allowed set on its own; allowed ones
            // are copied in order and the rest are dropped.
            StringBuilder builder = new StringBuilder(end - start);
            boolean keepOriginal = true;
            int invalid = -1;
            for (int i = start; i < end; i++) {
                String c = String.valueOf(source.charAt(i));
                Pattern p = Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890]*");
                Matcher m = p.matcher(c);
                if (m.matches()) {
                    builder.append(c);
                } else {
                    keepOriginal = false;
                    invalid = i;
                }
            }
            if (keepOriginal) {
                // Returning null tells the framework to insert the source unchanged, which happens
                // when every character passed.
                return null;
            } else {
                // The toast shows only when the last inserted character is rejected, e.g. typing
                // "#" alone (start 0, end 1, invalid 0). Pasting "#A" drops the "#" with no toast,
                // because the last rejected index is 0 while end - 1 is 1.
                if (invalid == end - 1) {
                    Log.d("N4CylinderDataAdapter", "Invalid Input");
                    Toast.makeText(context, context.getResources().getString(R.string.str_n4_hpcr_injector_barcode_validation_aplhanumeric_input), Toast.LENGTH_SHORT).show();
                }
                // Spans from a styled source are copied onto the filtered text; a plain source
                // gets the builder itself.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(builder);
                    TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                    return sp;
                } else {
                    return builder;
                }
            }
        }
    }



    /**
     * Same scheme as the alphanumeric filter, but only uppercase A to F and digits pass, so
     * lowercase hex gets through only because AllCaps runs earlier in the filter array.
     */
    class HexInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(end - start);
            boolean keepOriginal = true;
            int invalid = -1;
            for (int i = start; i < end; i++) {
                String c = String.valueOf(source.charAt(i));
                Pattern p = Pattern.compile("[ABCDEF1234567890]*");
                Matcher m = p.matcher(c);
                if (m.matches()) {
                    builder.append(c);
                } else {
                    keepOriginal = false;
                    invalid = i;
                }
            }
            if (keepOriginal) {
                return null;
            } else {
                if (invalid == end - 1) {
                    Log.d("N4CylinderDataAdapter", "Invalid Input");
                    Toast.makeText(context, context.getResources().getString(R.string.str_n4_hpcr_injector_barcode_validation_hex_input), Toast.LENGTH_SHORT).show();
                }
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(builder);
                    TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                    return sp;
                } else {
                    return builder;
                }
            }
        }
    }
}
