/*
 * Shows history items in an expandable list with a single group, whose header is a string
 * resource. Each child row shows the item's creation timestamp and its note, and the note is
 * hidden when empty. The row also holds a nested RecyclerView that the inner ECMImageFilesAdapter
 * fills from that item's files. Tapping a child row's layout asks the host activity to show a
 * dialog for that item. Inside the nested list, each file name is split into parts shown on two
 * text lines. The menu label asks the activity to read the file's image details. A tap on the
 * whole row sends the file id and name to the observer passed to this adapter's constructor.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;

import java.util.List;

public class D2ECMImageAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<HistoryItem> listDataChild;
    private String groupHeader;
    /**
     * Receives row taps from every nested files adapter; the inner class reads it from this outer
     * instance.
     */
    private ID2EventDetailsObserver mId2EventDetailsObserver;


    /**
     * The header string is resolved once here and returned by getGroup for any group position.
     */
    D2ECMImageAdapter(Context context, List<HistoryItem> listDataChild, ID2EventDetailsObserver mId2EventDetailsObserver) {
        this.context = context;
        this.listDataChild = listDataChild;
        this.groupHeader = context.getResources().getString(R.string.str_d2_ecm_images_section_title);
        this.mId2EventDetailsObserver = mId2EventDetailsObserver;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Only one group exists, so groupPosition is ignored and childPosition indexes the list
        // directly.
        return this.listDataChild.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final HistoryItem childHistoryItem = (HistoryItem) getChild(groupPosition, childPosition);

        // A recycled row is reused; only a fresh row is inflated.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_item_d2_history_item, null);
        }


        RelativeLayout layoutShowDialogD2e = (RelativeLayout) convertView.findViewById(R.id.layoutShowDialogD2e);
        // The listener is replaced on each bind so it captures the item now shown; the click casts
        // the context, so it must be a D2EventFolderDetailsActivity.
        layoutShowDialogD2e.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //show D2e dialog
                ((D2EventFolderDetailsActivity) context).showD2eDialogForImage(childHistoryItem.getHistoryId(), childHistoryItem.getCreationTimestamp(), childHistoryItem);
            }
        });


        TextView txtvwCurrentTimeStamp = (TextView) convertView.findViewById(R.id.txtvwCurrentTimeStamp);
        txtvwCurrentTimeStamp.setText(childHistoryItem.getCreationTimestamp());


        TextView txtvwHistoryNotes = (TextView) convertView.findViewById(R.id.txtvwHistoryNotes);

        // The note is expected to be non-null because equalsIgnoreCase is called on it.
        String strHistoryNote=childHistoryItem.getHistoryNote();

        // An empty note hides the view; the other branch sets VISIBLE again because a recycled row
        // may have been hidden by an earlier item.
        if(strHistoryNote.equalsIgnoreCase(""))
        {
            txtvwHistoryNotes.setVisibility(View.GONE);
        }
        else
        {
            txtvwHistoryNotes.setVisibility(View.VISIBLE);
            txtvwHistoryNotes.setText(strHistoryNote);
        }


        // A new layout manager and files adapter are created on every bind, so the nested list
        // always shows this item's files.
        RecyclerView listViewHistoryFiles = (RecyclerView) convertView.findViewById(R.id.listViewHistoryFiles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listViewHistoryFiles.setLayoutManager(layoutManager);


        // listDataChild.get(childPosition) is the same item as childHistoryItem.
        ECMImageFilesAdapter mAdapter = new ECMImageFilesAdapter(context, listDataChild.get(childPosition).getHistoryFiles());
        listViewHistoryFiles.setAdapter(mAdapter);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty list gives a header with no children.
        return this.listDataChild.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupHeader;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_d2_logs_parent, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txtvwHeader);
        lblListHeader.setText(headerTitle);

        TextView imgvwHeaderArrow = (TextView) convertView
                .findViewById(R.id.imgvwHeaderArrow);
        // An up-pointing triangle shows when expanded and a down arrow when collapsed; both
        // branches set the text because header views are recycled.
        if (isExpanded) {
            imgvwHeaderArrow.setText("\u25B2");
        } else {
            imgvwHeaderArrow.setText("\u2193");
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions only, so they are not declared stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * A non-static inner class, so each instance is tied to the outer adapter and its click
     * handler can reach mId2EventDetailsObserver.
     */
    public class ECMImageFilesAdapter extends RecyclerView.Adapter<ECMImageFilesAdapter.ViewHolder> {

        private List<EventFile> eventFileList;
        /**
         * This field hides the outer adapter's context; the click handlers below use this one.
         */
        private Context context;

        ECMImageFilesAdapter(Context context, List<EventFile> eventFileList) {
            this.context = context;
            this.eventFileList = eventFileList;
        }


        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // Inflated against the parent so its layout parameters apply, with attachToRoot false
            // because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_d2_ecmimage_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final EventFile eventFile = eventFileList.get(position);

            // The file name holds the row's fields separated by "&&&"
            String[] fileDetails = eventFile.getFileName().split("&&&");

            // For example, "a&&&b&&&c" puts "b" on the first line and "c - a" on the second, and
            // "a&&&b&&&c&&&d" gives "c - a - d"; any other part count sets neither line.
            if (fileDetails.length == 3) {
                holder.txtvwCurrentTimeStamp.setText(fileDetails[1]);
                holder.txtvwCurrentTimeStampLine2.setText(fileDetails[2] + " - " + fileDetails[0]);
            } else if (fileDetails.length == 4) {
                holder.txtvwCurrentTimeStamp.setText(fileDetails[1]);
                holder.txtvwCurrentTimeStampLine2.setText(fileDetails[2] + " - " + fileDetails[0] + " - " + fileDetails[3]);
            }


            // An empty comment hides the notes view; otherwise it is made visible again, since the
            // holder may be recycled, and filled.
            if (eventFile.getFileComment().equalsIgnoreCase(""))
            {
                holder.txtvwHistoryNotes.setVisibility(View.GONE);
            }
            else
            {
                holder.txtvwHistoryNotes.setVisibility(View.VISIBLE);
                holder.txtvwHistoryNotes.setText(eventFile.getFileComment());
            }

            // The position is read at bind time, and the menu click looks the file up again at
            // that index.
            final int adapterPosition = holder.getAdapterPosition();

            holder.imgvwMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the details activity can read image details, so a tap under any other
                    // context does nothing.
                    if (context instanceof D2EventFolderDetailsActivity) {

                        String fileId = eventFileList.get(adapterPosition).getFileId();
                        eventFileList.get(adapterPosition).getFileType();
                        ((D2EventFolderDetailsActivity) context).readImageDetails(fileId);

                    }
                }
            });

            // The row listener is wired only when the inflated layout has a layoutRow view.
            if (holder.layoutRow != null) {
                holder.layoutRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The file name is passed whole, with its "&&&" separators, not the split
                        // parts shown on screen.
                        mId2EventDetailsObserver.connectToImageOnClickListener(eventFile.getFileId(), eventFile.getFileName());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {

            // A null file list is treated as empty.
            if (eventFileList != null) {
                return eventFileList.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout layoutRow;
            TextView txtvwCurrentTimeStamp, txtvwCurrentTimeStampLine2, txtvwHistoryNotes, imgvwArrow, imgvwMenu;

            public ViewHolder(View itemView) {
                super(itemView);

                txtvwCurrentTimeStamp = (TextView) itemView.findViewById(R.id.txtvwCurrentTimeStamp);

                txtvwCurrentTimeStampLine2 = (TextView) itemView.findViewById(R.id.txtvwCurrentTimeStampLine2);

                txtvwHistoryNotes = (TextView) itemView.findViewById(R.id.txtvwHistoryNotes);

                imgvwArrow = (TextView) itemView.findViewById(R.id.imgvwArrow);
                imgvwMenu = (TextView) itemView.findViewById(R.id.imgvwMenu);

                layoutRow = (RelativeLayout) itemView.findViewById(R.id.layoutRow);
            }
        }
    }
}
