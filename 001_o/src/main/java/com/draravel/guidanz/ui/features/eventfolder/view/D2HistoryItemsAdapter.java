/*
 * Binds a list of history entries into a RecyclerView: each row shows the entry's timestamp, an
 * optional note, and a nested vertical RecyclerView of that entry's files built by InsideAdapter.
 * The context given to the constructor is kept in a static field, and the static row holder reads
 * that field to build each nested list's layout manager, so an adapter must be constructed before
 * its rows are created. Taps are sent back to D2EventFolderDetailsActivity. A tap on the row
 * header opens the entry dialog through showD2eDialog. A touch on a file's menu view opens the
 * file dialog through showD2cDialog, carrying the parent entry's creation timestamp.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.view.D17ImmediateAssessmentSummaryActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class D2HistoryItemsAdapter extends RecyclerView.Adapter<D2HistoryItemsAdapter.ViewHolder> {

    /**
     * Entries to display; may be null, in which case getItemCount reports zero rows.
     */
    private List<HistoryItem> historyList;
    /**
     * Static so the static ViewHolder can reach it; each constructor call overwrites it for every
     * instance of this adapter.
     */
    public static Context mContext;

    public D2HistoryItemsAdapter(Context context, List<HistoryItem> eventFilesList) {
        historyList = eventFilesList;
        mContext = context;
    }

    /**
     * Inflates a fresh row; the second parameter is named position, but RecyclerView passes the
     * view type in that slot.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_d2_history_item, viewGroup, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        HistoryItem historyItem = historyList.get(position);
        viewHolder.txtvwCurrentTimeStamp.setText(historyItem.getCreationTimestamp());
        TextView txtvwHistoryNotes = viewHolder.txtvwHistoryNotes;
        // The note line is hidden when the note is empty and made visible otherwise, so a row that
        // hid its note for one entry shows it again for the next.
        if(!historyItem.getHistoryNote().equalsIgnoreCase("")) {
            txtvwHistoryNotes.setVisibility(View.VISIBLE);
            txtvwHistoryNotes.setText(historyItem.getHistoryNote());
        } else
            txtvwHistoryNotes.setVisibility(View.GONE);
        // The click looks the entry up again by the position captured at bind time. It acts only
        // when the context is the folder details activity; under any other host the tap does
        // nothing.
        viewHolder.layoutShowDialogD2e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String historyId = historyList.get(position).getHistoryId();
                String creationTimeStamp = historyList.get(position).getCreationTimestamp();
                if(mContext instanceof D2EventFolderDetailsActivity){
                    ((D2EventFolderDetailsActivity)mContext).showD2eDialog(historyId, creationTimeStamp, position);
                }
            }
        });

        // A new nested adapter is built on every bind. The timestamp is not a constructor
        // argument, so it is assigned here; each file's menu handler reads it when touched.
        InsideAdapter listAdapter = new InsideAdapter(mContext, historyItem.getHistoryFiles());
        listAdapter.historyCreationTimestamp = historyItem.getCreationTimestamp();
        viewHolder.listViewHistoryFiles.setAdapter(listAdapter);

    }

    @Override
    public int getItemCount() {
        return historyList != null ? historyList.size() : 0;
    }

    /**
     * Caches the row views and gives the nested list a vertical LinearLayoutManager once per
     * holder, so a rebind only swaps the nested adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwCurrentTimeStamp, txtvwHistoryNotes;
        RecyclerView listViewHistoryFiles;
        RelativeLayout layoutShowDialogD2e;

        public ViewHolder(View v) {
            super(v);
            txtvwCurrentTimeStamp = (TextView) v.findViewById(R.id.txtvwCurrentTimeStamp);
            txtvwHistoryNotes = (TextView) v.findViewById(R.id.txtvwHistoryNotes);
            listViewHistoryFiles = (RecyclerView) v.findViewById(R.id.listViewHistoryFiles);
            layoutShowDialogD2e = (RelativeLayout) v.findViewById(R.id.layoutShowDialogD2e);
            // Reads the outer static context because a static nested class has no enclosing
            // instance to take one from.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listViewHistoryFiles.setLayoutManager(layoutManager);
        }
    }

    /**
     * Lists the files of one history entry; its menu handler reports that entry's creation
     * timestamp.
     */
    public class InsideAdapter extends RecyclerView.Adapter<InsideAdapter.ViewHolder> {

        private List<EventFile> eventFileList;
        private Context mContext;
        /**
         * Creation timestamp of the owning history entry, assigned by the outer adapter after
         * construction and null until then.
         */
        private String historyCreationTimestamp;

        public InsideAdapter(Context context, List<EventFile> eventFilesList) {
            eventFileList = eventFilesList;
            mContext = context;

        }

        @Override
        public InsideAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View itemView =
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_d2_history_item_child, viewGroup, false);
            return new InsideAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(InsideAdapter.ViewHolder viewHolder, final int position) {
            final EventFile eventFile = eventFileList.get(position);

            // Each view is null-checked because findViewById returns null when the child layout
            // lacks that id.
            if(viewHolder.txtvwCurrentTimeStamp != null){
                // Only immediate-assessment files get their label replaced with the assessment
                // string; other types keep the text the view already holds.
                if(eventFile.getFileType().equalsIgnoreCase(EventFolderArgsConstants.IMMIDIATE_ASSESSMENT_TYPE)){
                    viewHolder.txtvwCurrentTimeStamp.setText(StringProvider.getString(R.string.str_tab1_assessment_label_text));
                }
            }
            if(viewHolder.txtvwHistoryNotes != null){
                if(eventFile.getFileComment().equalsIgnoreCase(""))
                    viewHolder.txtvwHistoryNotes.setVisibility(View.GONE);
                else
                    viewHolder.txtvwHistoryNotes.setText(eventFile.getFileComment());
            }

            // The arrow shows for immediate-assessment files and hides for all others, marking the
            // rows whose tap opens a summary screen.
            if(viewHolder.imgvwArrow != null){
                if(eventFile.getFileType().equalsIgnoreCase(EventFolderArgsConstants.IMMIDIATE_ASSESSMENT_TYPE)){
                    viewHolder.imgvwArrow.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolder.imgvwArrow.setVisibility(View.GONE);
                }
            }

            if(viewHolder.layoutRow != null){
                viewHolder.layoutRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an ImmediateAssessment file opens the summary activity with the
                        // file id under the key AssessmentName; taps on other types do nothing.
                        if(eventFile.getFileType().equalsIgnoreCase("ImmediateAssessment")){
                            Bundle bundle = new Bundle();
                            bundle.putString("AssessmentName", eventFile.getFileId());
                            Intent intent = new Intent(mContext, D17ImmediateAssessmentSummaryActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }

            if(viewHolder.imgvwMenu != null){
                viewHolder.imgvwMenu.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent motionEvent) {
                        // The dialog receives the file id, the type, the parent entry's timestamp
                        // and the EventFile itself. Returning false leaves the touch unconsumed,
                        // so the event still reaches other handlers.
                        if(mContext instanceof D2EventFolderDetailsActivity){
                            String eventFileId = eventFileList.get(position).getFileId();
                            String fileType = eventFileList.get(position).getFileType();
                            String creationTimeStamp = historyCreationTimestamp;
                            ((D2EventFolderDetailsActivity) mContext).showD2cDialog(eventFileId, fileType, creationTimeStamp, eventFileList.get(position));
                        }
                        return false;
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return eventFileList != null ? eventFileList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView txtvwCurrentTimeStamp, txtvwHistoryNotes, imgvwArrow, imgvwMenu;
            RelativeLayout layoutRow;

            public ViewHolder(View v) {
                super(v);
                txtvwCurrentTimeStamp = (TextView) v.findViewById(R.id.txtvwCurrentTimeStamp);
                txtvwHistoryNotes = (TextView) v.findViewById(R.id.txtvwHistoryNotes);
                imgvwArrow = (TextView) v.findViewById(R.id.imgvwArrow);
                imgvwMenu = (TextView) v.findViewById(R.id.imgvwMenu);
                layoutRow = (RelativeLayout) v.findViewById(R.id.layoutRow);

            }
        }
    }
}
