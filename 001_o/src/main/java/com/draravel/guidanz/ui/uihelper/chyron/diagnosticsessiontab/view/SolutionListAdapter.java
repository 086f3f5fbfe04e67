/*
 * Shows solutions in an ArrayAdapter, one row per SolutionList item, using the row layout id
 * passed to the constructor. getView copies the item's five fields into a new SolutionList. It
 * then reuses or creates a row whose TextViews are cached in a SolutionListViewHolder stored as
 * the row's tag. Last, it writes the number, the name and a state icon whose glyph and colour come
 * from InsiteUtil.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SolutionList;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

class SolutionListAdapter extends ArrayAdapter<SolutionList> {

    private Context mContext;
    private int mResource;
    /**
     * Reassigned at the start of each getView call before use, so it only refers to the row
     * handled last and carries no state between calls.
     */
    private SolutionListViewHolder solutionListViewHolder;

    public SolutionListAdapter(@NonNull Context context, int resource, @NonNull ArrayList<SolutionList> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        String solutionState = getItem(position).getSolutionState();
        String solutionId = getItem(position).getSolutionId();
        Boolean selectable = getItem(position).getSelectable();
        String solutionName = getItem(position).getSolutionName();
        String solutionNumber = getItem(position).getSolutionNumber();

        // Built from the values just read, so the row shows the item as it is at this moment.
        SolutionList solutionList = new SolutionList(solutionState, solutionId, selectable, solutionName, solutionNumber);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
            solutionListViewHolder = new SolutionListViewHolder();

            solutionListViewHolder.solutionSerialNumber = (TextView) convertView.findViewById(R.id.txtvwsolutionserialnumber);
            solutionListViewHolder.solutionDescription = (TextView) convertView.findViewById(R.id.txtvwsolutiondescription);
            solutionListViewHolder.solutionStatus = (TextView) convertView.findViewById(R.id.imgvwsolutionstatus);

            convertView.setTag(solutionListViewHolder);

        } else {
            solutionListViewHolder = (SolutionListViewHolder) convertView.getTag();
        }

        // The id gets a trailing full stop, so id "3" shows as "3.".
        solutionListViewHolder.solutionSerialNumber.setText(solutionList.getSolutionId() + ".");
        solutionListViewHolder.solutionDescription.setText(solutionList.getSolutionName());
        // getDSIcon gives a code point that Character.toChars turns into the icon text drawn by
        // this view's font. The colour resource for the same state comes from getDSIconColor.
        solutionListViewHolder.solutionStatus.setText(new String(Character.toChars(InsiteUtil.getDSIcon(solutionList.getSolutionState()))));
        solutionListViewHolder.solutionStatus.setTextColor(mContext.getResources().getColor(InsiteUtil.getDSIconColor(solutionList.getSolutionState())));

        return convertView;
    }
}
