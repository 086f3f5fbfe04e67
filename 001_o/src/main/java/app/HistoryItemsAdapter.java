/*
 * Feeds an expandable list with one fixed header group whose children are history entries, and
 * nests in each entry a RecyclerView that lists the entry's files through the inner FileAdapter.
 * Tapping an entry sends its id, creation timestamp and the entry itself to the hosting context as
 * an EventFolderHost. Tapping a file row goes instead to the FileRowClickListener given at
 * construction, while a file's menu button goes to the host again. Both adapters keep the lists
 * they are given and read them on every bind; the inner adapter reaches the outer callback through
 * its implicit outer reference.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;

import java.util.List;

public class HistoryItemsAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private String mGroupTitle;
    private List<HistoryItem> mHistoryItems;
    private FileRowClickListener mCallback;

    /**
     * The list and callback are stored as given; the callback serves only file-row taps, not entry
     * taps.
     */
    HistoryItemsAdapter(Context context, List<HistoryItem> list, FileRowClickListener fileRowClicked) {
        this.mContext = context;
        this.mHistoryItems = list;
        this.mGroupTitle = context.getResources().getString(R.string.str_d2_ecm_images_section_title);
        this.mCallback = fileRowClicked;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group, so getGroup and getChild ignore groupPosition.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.mHistoryItems.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mGroupTitle;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.mHistoryItems.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift when the list changes, so they are declared unstable.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View arg2, ViewGroup arg3) {
        String groupName = (String) getGroup(groupPosition);
        // Inflate only when no recycled header is offered; the title and arrow are rewritten
        // either way.
        if (arg2 == null) {
            arg2 = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.row_d2_logs_parent, null);
        }
        ((TextView) arg2.findViewById(R.id.txtvwHeader)).setText(groupName);
        TextView physicalIndicatorView = (TextView) arg2.findViewById(R.id.imgvwHeaderArrow);
        if (isExpanded) {
            physicalIndicatorView.setText("▲");
        } else {
            physicalIndicatorView.setText("↓");
        }
        return arg2;
    }


    @Override
    public View getChildView(int _groupPosition, int _childPosition, boolean isLastChild, View _arg3, ViewGroup _arg4) {
        final int groupPosition = _groupPosition;
        final int childPosition = _childPosition;
        final HistoryItem history = (HistoryItem) getChild(groupPosition, childPosition);
        View arg3 = _arg3;
        if (arg3 == null) {
            arg3 = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.row_item_d2_history_item, null);
        }
        ((RelativeLayout) arg3.findViewById(R.id.layoutShowDialogD2e)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EventFolderHost) HistoryItemsAdapter.this.mContext).onHistoryItemClicked(history.getHistoryId(), history.getCreationTimestamp(), history);
            }
        });

        ((TextView) arg3.findViewById(R.id.txtvwCurrentTimeStamp)).setText(history.getCreationTimestamp());
        TextView txtvwHistoryNotes = (TextView) arg3.findViewById(R.id.txtvwHistoryNotes);
        String historyNotes = history.getHistoryNote();
        // An empty note hides the TextView instead of leaving a blank line; the note must be
        // non-null because equalsIgnoreCase is called on it.
        if (historyNotes.equalsIgnoreCase("")) {
            txtvwHistoryNotes.setVisibility(View.GONE);
        } else {
            txtvwHistoryNotes.setVisibility(View.VISIBLE);
            txtvwHistoryNotes.setText(historyNotes);
        }

        RecyclerView recyclerView = (RecyclerView) arg3.findViewById(R.id.listViewHistoryFiles);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new file adapter on each bind replaces the files left from whatever entry this
        // recycled row showed before.
        recyclerView.setAdapter(new FileAdapter(this.mContext, this.mHistoryItems.get(childPosition).getHistoryFiles()));
        return arg3;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }


    /**
     * Declared as a non-static inner class so that row clicks can reach
     * HistoryItemsAdapter.this.mCallback.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

        private Context mContext;
        private List<EventFile> mFiles;

        FileAdapter(Context context, List<EventFile> arrayList) {
            this.mContext = context;
            this.mFiles = arrayList;
        }

        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createItemViewHolder(viewGroup, i);
        }

        public FileViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches item views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_d2_ecmimage_item, viewGroup, false);
            return new FileViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FileViewHolder viewHolder, int position) {
            bindItem(viewHolder, position);
        }

        public void bindItem(FileViewHolder holder, int itemPosition) {
            final EventFile eventFile = this.mFiles.get(itemPosition);
            // The file name holds its parts joined by "&&&"
            String[] names = eventFile.getFileName().split("&&&");
            // For example "a&&&b&&&c" splits into three parts, so the name shows b and the detail
            // "c - a"; "a&&&b&&&c&&&d" shows b and "c - a - d". Any other part count leaves both
            // views unchanged.
            if (names.length == 3) {
                holder.mNameView.setText(names[1]);
                holder.mDetailView.setText(names[2] + " - " + names[0]);
            } else if (names.length == 4) {
                holder.mNameView.setText(names[1]);
                holder.mDetailView.setText(names[2] + " - " + names[0] + " - " + names[3]);
            }
            // Same rule as the entry note: an empty comment hides the view, and the comment must
            // be non-null.
            if (eventFile.getFileComment().equalsIgnoreCase("")) {
                holder.mNoteView.setVisibility(View.GONE);
            } else {
                holder.mNoteView.setVisibility(View.VISIBLE);
                holder.mNoteView.setText(eventFile.getFileComment());
            }
            // The position is captured at bind time, and the menu click later looks the file up by
            // that value rather than using eventFile.
            final int adapterPosition = holder.getAdapterPosition();
            holder.mMenuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the entry click, this checks the host type first, so a tap does
                    // nothing when the context is not an EventFolderHost; any exception from the
                    // lookup or callback is caught and dropped.
                    if (FileAdapter.this.mContext instanceof EventFolderHost) {
                        try {
                            ((EventFolderHost) FileAdapter.this.mContext).onFileMenuClicked(((EventFile) FileAdapter.this.mFiles.get(adapterPosition)).getFileId());
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            });

            // The row layout may be absent from the inflated view, so the row listener is attached
            // only when it was found.
            if (holder.mRowLayout != null) {
                holder.mRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HistoryItemsAdapter.this.mCallback.onFileRowClicked(eventFile.getFileId(), eventFile.getFileName());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            List<EventFile> list = this.mFiles;
            // A null file list counts as empty instead of throwing.
            return list != null ? list.size() : 0;
        }

        public class FileViewHolder extends RecyclerView.ViewHolder {
            TextView mDetailView;
            TextView mMenuView;
            TextView mNameView;
            TextView mNoteView;
            RelativeLayout mRowLayout;

            /**
             * The views are looked up once per holder, so bindItem only sets text, visibility and
             * listeners.
             */
            public FileViewHolder(@NonNull View itemView) {
                super(itemView);
                mNameView = itemView.findViewById(R.id.txtvwCurrentTimeStamp);
                mDetailView = itemView.findViewById(R.id.txtvwCurrentTimeStampLine2);
                mNoteView = itemView.findViewById(R.id.txtvwHistoryNotes);
                mMenuView = itemView.findViewById(R.id.imgvwMenu);
                mRowLayout = itemView.findViewById(R.id.layoutRow);
            }
        }
    }
}
