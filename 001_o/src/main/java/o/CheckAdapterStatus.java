/*
 * Shows a vertical list of history items, and each row holds a timestamp, an optional note and a
 * nested list of that item's files. Binding a history row builds a new FileAdapter for the item's
 * files and gives it the item's creation timestamp, so a touch on a file can report which history
 * entry it belongs to. Clicks and touches go to the context passed to the constructor, but only
 * when that context implements HistoryActionListener. The context is kept in a static field that
 * HistoryViewHolder reads to build its layout manager, so an adapter must be constructed before
 * any holder is created.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;

import java.util.List;

public class CheckAdapterStatus extends RecyclerView.Adapter<CheckAdapterStatus.HistoryViewHolder> {

    private List<HistoryItem> historyItems;
    /**
     * This field is static and shared by every instance, and each new CheckAdapterStatus
     * overwrites it. HistoryViewHolder reads it, and bindHistoryItem passes it to each
     * FileAdapter.
     */
    public static Context appContext;

    /**
     * Lists the files of one history item; its menu touch reports that item's creation timestamp.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
        private List<EventFile> files;
        private Context context;
        /**
         * Not set by the constructor. bindHistoryItem assigns it right after constructing the
         * adapter, and it stays null until then.
         */
        private String historyTimestamp;

        /**
         * Any of these lookups may find nothing in a row layout without that id, so bindFile
         * checks every field for null before using it.
         */
        public class FileViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView noteView;
            TextView arrowView;
            TextView menuView;
            RelativeLayout rowLayout;

            public FileViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.txtvwCurrentTimeStamp);
                noteView = view.findViewById(R.id.txtvwHistoryNotes);
                arrowView = view.findViewById(R.id.imgvwArrow);
                menuView = view.findViewById(R.id.imgvwMenu);
                rowLayout = view.findViewById(R.id.layoutRow);
            }
        }

        public FileAdapter(Context context, List<EventFile> files) {
            this.files = files;
            this.context = context;
        }

        @Override
        public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createFileViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(FileViewHolder holder, int position) {
            bindFile(holder, position);
        }

        public FileViewHolder createFileViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_d2_history_item_child, parent, false);
            return new FileViewHolder(view);
        }

        public void bindFile(FileViewHolder holder, int position) {
            // Read once per bind. The click listener below captures this file, while the touch
            // listener looks the file up again by position.
            final EventFile file = files.get(position);

            if (holder.titleView != null) {
                // Only files whose type matches e1, ignoring case, get a title here. Files of
                // other types get no title set in this method.
                if (file.getFileType().equalsIgnoreCase(EventFolderArgsConstants.e1)){
                    holder.titleView.setText(LabelProvider.getLabel(R.string.str_tab1_assessment_label_text));
                }

            }

            if (holder.noteView != null) {
               // A comparison with "" that ignores case is true only for an empty comment, and the
               // empty case hides the note. getFileComment must not return null.
               if (file.getFileComment().equalsIgnoreCase("")){
                   holder.noteView.setVisibility(View.GONE);
               }else{
                   holder.noteView.setText(file.getFileComment());
               }
            }

            // Both branches set the visibility, so a recycled row always gets the right arrow
            // state for type e1.
            if (holder.arrowView != null) {
                if (file.getFileType().equalsIgnoreCase(EventFolderArgsConstants.e1)){
                    holder.arrowView.setVisibility(View.VISIBLE);
                }else{
                    holder.arrowView.setVisibility(View.GONE);
                }
            }

            if (holder.rowLayout != null) {
                holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens AssessmentActivity only for the literal type
                        // "ImmediateAssessment", passing the file id in the extras under
                        // "AssessmentName". Other types do nothing on click.
                        if (file.getFileType().equalsIgnoreCase("ImmediateAssessment")){
                            Bundle bundle = new Bundle();
                            bundle.putString("AssessmentName", file.getFileId());

                            Intent intent = new Intent(context, AssessmentActivity.class);
                            intent.putExtras(bundle);

                            context.startActivity(intent);
                        }
                    }
                });
            }

            if (holder.menuView != null) {
                holder.menuView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The context here is appContext handed over by bindHistoryItem. Returning
                        // false leaves the touch event unconsumed, so other handling still sees
                        // it.
                        if (context instanceof HistoryActionListener) {
                            // Looks up the file at the bound position each time a touch fires, and
                            // passes that file together with its id, type and the history
                            // timestamp.
                            String fileId = files.get(position).getFileId();
                            String fileType = files.get(position).getFileType();
                            ((HistoryActionListener) context).onFileTouch(fileId, fileType, historyTimestamp, files.get(position));
                        }
                        return false;
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null file list counts as zero rows.
            return files != null ? files.size() : 0;
        }
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView timestampView;
        TextView noteView;
        RecyclerView filesRecyclerView;
        RelativeLayout dialogLayout;

        /**
         * Depends on the static appContext for its LinearLayoutManager. Without a constructed
         * adapter, that field is null when holders are created.
         */
        public HistoryViewHolder(View view) {
            super(view);
            timestampView = view.findViewById(R.id.txtvwCurrentTimeStamp);
            noteView = view.findViewById(R.id.txtvwHistoryNotes);
            filesRecyclerView = view.findViewById(R.id.listViewHistoryFiles);
            dialogLayout = view.findViewById(R.id.layoutShowDialogD2e);
            LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Each history row gets its own vertical layout manager for the nested file list, set
            // once when the holder is created.
            filesRecyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        bindHistoryItem(holder, position);
    }

    /**
     * Besides storing the items, this replaces the shared static context that every holder and
     * file adapter uses.
     */
    public CheckAdapterStatus(Context context, List<HistoryItem> historyItems) {
        this.historyItems = historyItems;
        appContext = context;
    }

    public HistoryViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_d2_history_item, parent, false);
        return new HistoryViewHolder(view);
    }

    public void bindHistoryItem(HistoryViewHolder holder, int position) {
        final HistoryItem item = historyItems.get(position);

        // The timestamp shown here is the same value later handed to the file adapter as
        // historyTimestamp.
        holder.timestampView.setText(item.getCreationTimestamp());

        TextView noteTextView = holder.noteView;
        // The note is shown only when it is non-empty. Both branches set the visibility, so a
        // recycled row whose note was hidden is shown again.
        if (!item.getHistoryNote().equalsIgnoreCase("")) {
            noteTextView.setVisibility(View.VISIBLE);
            noteTextView.setText(item.getHistoryNote());
        } else {
            noteTextView.setVisibility(View.GONE);
        }

        // The position captured at bind time is used to re-read the item when the click happens.
        // The listener fires only if appContext implements HistoryActionListener.
        holder.dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String historyId = historyItems.get(position).getHistoryId();
                String creationTimestamp = historyItems.get(position).getCreationTimestamp();
                if (appContext instanceof HistoryActionListener) {
                    ((HistoryActionListener) appContext).onHistoryClick(historyId, creationTimestamp, position);
                }
            }
        });

        // Set up the adapter for the files RecyclerView
        FileAdapter fileAdapter = new FileAdapter(appContext, item.getHistoryFiles());
        // Assigned after construction because the FileAdapter constructor takes no timestamp. A
        // fresh adapter replaces the nested list's adapter on every bind.
        fileAdapter.historyTimestamp = item.getCreationTimestamp();
        holder.filesRecyclerView.setAdapter(fileAdapter);
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows.
        return historyItems != null ? historyItems.size() : 0;
    }
}
