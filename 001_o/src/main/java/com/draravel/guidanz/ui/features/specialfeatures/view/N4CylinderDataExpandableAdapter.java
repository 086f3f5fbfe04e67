/*
 * Binds an array of cylinders to an expandable list. Each cylinder is a group row showing its
 * description and a status mark, with exactly one child row for editing that cylinder's new
 * barcode. The child row's text watcher writes accepted entries straight into the shared cylinder
 * array, which getCylinders returns. It also enables or greys out the host activity's apply
 * button, depending on whether any cylinder now holds a new barcode value. The new barcode's row
 * ID decides which input rules the editor gets, using the two nested filters for hex and
 * alphanumeric characters.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.content.res.ResourcesCompat;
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
import com.draravel.guidanz.ui.features.specialfeatures.model.Cylinder;

import java.util.regex.Pattern;

public class N4CylinderDataExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Returned as is by getCylinders; the child-row watchers store accepted new barcode values
     * into these same elements.
     */
    private Cylinder[] cylinders;
    public Cylinder[] getCylinders() {
        return cylinders;
    }
    /**
     * Apply button of the host activity, looked up on the first text change and reused afterwards;
     * the context must be an N4IndividualFeaturesActivity for that lookup to succeed.
     */
    private View applyButtonView;

    public N4CylinderDataExpandableAdapter(Context context, Cylinder[] cylinders) {
        this.context = context;
        this.cylinders = cylinders;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public long getCombinedChildId(long groupPosition, long childPosition) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }


    /**
     * Every group has a single child, so the child index is ignored and the cylinder's barcode
     * object is returned.
     */
    @Override
    public Object getChild(int i, int i1) {
        return cylinders[i].getBarcode();
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    /**
     * Builds the barcode editor for the cylinder at listPosition, reusing the recycled view when
     * one is passed in.
     */
    @Override
    public View getChildView(final int listPosition, final int i1, boolean b, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.listitem_n4_expandable_cylinder_data, null);
        }

        TextView txtVwStatus = view.findViewById(R.id.txtvwStatus);
        EditText edxCurrentBarcode = view.findViewById(R.id.editTextCurrentBarcode);
        final EditText edxNewBarcode = view.findViewById(R.id.editTextNewBarcode);
        final Cylinder cylinderItem = cylinders[listPosition];

        // The status must be non-null because equals is called on it; only the exact text Success
        // is shown in green, anything else in red.
        txtVwStatus.setText(cylinderItem.getStatus());
        if(cylinderItem.getStatus().equals("Success")){
            txtVwStatus.setTextColor(context.getResources().getColor(R.color.color_green));
        } else {
            txtVwStatus.setTextColor(context.getResources().getColor(R.color.color_red));
        }
        edxCurrentBarcode.setText(cylinderItem.getBarcode().getCurrentBarcode());
        edxCurrentBarcode.setEnabled(false);
        // The new barcode's row ID picks the input rules: 30 means uppercase hex limited to 30
        // characters, 10 means uppercase letters and digits limited to 10. AllCaps runs first, so
        // a typed a becomes A before the hex filter checks it.
        if(cylinderItem.getBarcode().getNewBarcode().getRowID() == 30)
            edxNewBarcode.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new ValidateHexInputFilter(), new InputFilter.LengthFilter(30) });
        if(cylinderItem.getBarcode().getNewBarcode().getRowID() == 10)
            edxNewBarcode.setFilters(new InputFilter[] {new InputFilter.AllCaps(), new ValidateAlphaNumericFilter(), new InputFilter.LengthFilter(10) });
        else if(cylinderItem.getBarcode().getNewBarcode().getRowID() != 30)
            edxNewBarcode.setFilters(new InputFilter[0]);



        // Bound to this row's cylinder and listPosition; only afterTextChanged acts.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field counts as an incomplete entry, so it clears the model value
                // and the apply button state is recomputed.
                {
                        if (applyButtonView == null)
                            applyButtonView = ((N4IndividualFeaturesActivity) context).getApplyButtonView();
                        // The row ID doubles as the required length. A row ID of 10 accepts any
                        // length from 7 up, with the length filter capping it at 10, so 8
                        // characters are stored. Other rows need exactly rowID characters, so a
                        // row ID of 30 stores its value only at the 30th character.
                        long rowID = cylinderItem.getBarcode().getNewBarcode().getRowID();
                        if(rowID == 10 && s.length() >= (rowID - 3)) {
                            cylinders[listPosition].getBarcode().getNewBarcode().setValue(s.toString());
                            notifyDataSetChanged();
                            applyButtonView.setEnabled(true);
                            applyButtonView.setBackgroundColor(context.getResources().getColor(R.color.color_teal));
                        }
                         else if (s.length() == rowID ) {
                            cylinders[listPosition].getBarcode().getNewBarcode().setValue(s.toString());
                            notifyDataSetChanged();
                            applyButtonView.setEnabled(true);
                            applyButtonView.setBackgroundColor(context.getResources().getColor(R.color.color_teal));
                        }
                        else
                        {
                            // An incomplete entry clears this cylinder's value. The button stays
                            // teal if any cylinder still has a non-empty value, and turns grey
                            // only when none do. With two cylinders, erasing one while the other
                            // holds a value keeps it enabled. Every cylinder's value must be
                            // non-null, since isEmpty is called on it.
                            cylinders[listPosition].getBarcode().getNewBarcode().setValue("");
                            for(int i = 0; i < cylinders.length; i++)
                            {
                                if(!cylinders[i].getBarcode().getNewBarcode().getValue().isEmpty())
                                {
                                    applyButtonView.setEnabled(true);
                                    applyButtonView.setBackgroundColor(context.getResources().getColor(R.color.color_teal));
                                    return;
                                }
                            }

                            applyButtonView.setEnabled(false);
                            applyButtonView.setBackgroundColor(context.getResources().getColor(R.color.color_gray));

                        }


                }
            }
        };



        // The watcher kept in the tag is removed first because a recycled view's old watcher is
        // bound to another cylinder and would otherwise write this row's text into that cylinder.
        if(edxNewBarcode.getTag() != null && edxNewBarcode.getTag() instanceof TextWatcher) {
                edxNewBarcode.removeTextChangedListener((TextWatcher) edxNewBarcode.getTag());
        }

        // The stored value is filled in before the new watcher is attached, so displaying it does
        // not run the watcher and rewrite the model or the button.
        edxNewBarcode.setText(cylinderItem.getBarcode().getNewBarcode().getValue());

        edxNewBarcode.setTag(tw); //setTag
        edxNewBarcode.addTextChangedListener(tw);

        return view;
    }

    /**
     * Each cylinder has exactly one child row, its barcode editor.
     */
    @Override
    public int getChildrenCount(int i) {
        return 1;
    }

    @Override
    public Cylinder getGroup(int i) {
        return cylinders[i];
    }

    @Override
    public int getGroupCount() {
        return cylinders.length;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Draws a cylinder's header row: Success shows a green check mark, Fail a red cross, and any
     * other status hides the mark. The arrow text switches between two icon-font code points
     * depending on whether the group is expanded.
     */
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        Cylinder cylinderItem = getGroup(i);
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.listitem_n4_cylinder_data, null);
        }
        TextView arrowImg = view.findViewById(R.id.imgvwArrow);
        TextView title = view.findViewById(R.id.txtvwCylinderInfo);
        TextView imgvwArrowRight = view.findViewById(R.id.imgvwArrowRight);

        title.setText(cylinderItem.getDescription());
        if(cylinderItem.getStatus().equals("Success")){
            imgvwArrowRight.setVisibility(View.VISIBLE);
            imgvwArrowRight.setText("\u2611");
            imgvwArrowRight.setTextColor(context.getResources().getColor(R.color.color_green));
        } else if(cylinderItem.getStatus().equals("Fail")) {
            imgvwArrowRight.setVisibility(View.VISIBLE);
            imgvwArrowRight.setText("\u2573");
            imgvwArrowRight.setTextColor(context.getResources().getColor(R.color.color_red));
        } else {
            imgvwArrowRight.setVisibility(View.GONE);
        }
        if(b){
            arrowImg.setText(new String(Character.toChars(0x25B2)));
            arrowImg.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
        }else {
            arrowImg.setText(new String(Character.toChars(0x2193)));
            arrowImg.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Reports non-empty even when the array holds no cylinders.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public void onGroupExpanded(int i) {

    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }
    /**
     * Keeps only the characters 0-9 and A-F from the inserted range and drops the rest, returning
     * the shortened text as the replacement.
     */
    class ValidateHexInputFilter implements InputFilter
    {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each character is checked on its own against the class regex, so pasting 1Z2
                // yields 12.
                StringBuilder filtered = new StringBuilder(end - start);
                boolean keepOriginal = true;
                String regex = "[ABCDEF1234567890]*";
                int sourceLength = end;
                int s = start;
                int invalidInputIndex = -1;
                for (; s < sourceLength; s++)
                {
                    char c = source.charAt(s);
                    String strChar = String.valueOf(c);
                    if (!Pattern.compile(regex).matcher(strChar).matches()) {
                        keepOriginal = false;
                        invalidInputIndex = s;
                    }
                    else
                    {
                        filtered.append(strChar);
                    }

                }
                // Returning null tells the EditText to accept the inserted text unchanged.
                if (keepOriginal)
                {
                    return null;
                }
                // invalidInputIndex holds the last rejected position, so the message appears only
                // when the final inserted character is dropped. Pasting G1 drops G silently, while
                // typing G alone shows the toast.
                if(invalidInputIndex == end -1) {
                    Log.d("N4CylinderDataAdapter", "Invalid Input");
                    Toast.makeText(context, context.getResources().getString(R.string.str_n4_hpcr_injector_barcode_validation_hex_input), Toast.LENGTH_SHORT).show();
                }
                // Spans from a styled source are copied onto the filtered text so they are carried
                // into the field.
                if (source instanceof Spanned)
                {
                    SpannableString filteredStringResult = new SpannableString(filtered);
                    TextUtils.copySpansFrom((Spanned) source, start, filtered.length(), null, filteredStringResult, 0);
                    return filteredStringResult;
                }
                else
                {
                    return filtered;
                }

        }
    }
    /**
     * Uses the same scheme as the hex filter but accepts ASCII letters and digits. Lowercase
     * passes here, though AllCaps ahead of it in the filter chain has already uppercased the
     * input.
     */
    class ValidateAlphaNumericFilter implements InputFilter
    {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder filtered = new StringBuilder(end - start);
            boolean keepOriginal = true;
            String regex = "[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890]*";
            int sourceLength = end;
            int s = start;
            int invalidInputIndex = -1;

            for (; s < sourceLength; s++)
            {
                char c = source.charAt(s);
                String strChar = String.valueOf(c);
                if (!Pattern.compile(regex).matcher(strChar).matches()) {
                    keepOriginal = false;
                    invalidInputIndex = s;
                }
                else
                {
                    filtered.append(strChar);
                }

            }
            if (keepOriginal)
            {
                return null;
            }

            // As in the hex filter, the toast shows only when the last inserted character was the
            // one dropped.
            if(invalidInputIndex == end -1) {
                Log.d("N4CylinderDataAdapter", "Invalid Input");
                Toast.makeText(context, context.getResources().getString(R.string.str_n4_hpcr_injector_barcode_validation_aplhanumeric_input), Toast.LENGTH_SHORT).show();
            }
            if (source instanceof Spanned)
            {
                SpannableString filteredStringResult = new SpannableString(filtered);
                TextUtils.copySpansFrom((Spanned) source, start, filtered.length(), null, filteredStringResult, 0);
                return filteredStringResult;
            }
            else
            {
                return filtered;
            }

        }
    }
}
