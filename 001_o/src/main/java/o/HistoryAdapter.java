/*
 * Feeds an expandable list with one fixed group, headed by a string resource, whose children are
 * the history items, one row per item. Each child row shows the item's timestamp and note and
 * hosts a nested vertical RecyclerView, whose EventFileAdapter lists that item's files. Taps on a
 * history row and touches on a file's menu are sent to the context as HistoryActionListener calls.
 * Tapping an immediate-assessment file starts AssessmentActivity directly. The list passed in is
 * kept by reference and read on every call.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;

import java.util.List;

public class HistoryAdapter extends BaseExpandableListAdapter
{
	/**
	 * Header text for the single group, read once from resources in the constructor.
	 */
	private final String sectionTitle;
	/**
	 * The context this adapter was constructed with, used for its own inflation and clicks.
	 */
	public Context context;
	private final List<HistoryItem> historyItems;
	private final ProductId productId;

	/**
	 * Creates an instance of history adapter to show this information in list view
	 * @param context Calling activity Object
	 * @param historyItems list of history items to show
	 * @param productId application's product Id
	 */
	HistoryAdapter(Context context, List<HistoryItem> historyItems, ProductId productId)
	{
		this.context = context;
		this.historyItems = historyItems;
		sectionTitle = context.getResources().getString(com.draravel.guidanz.R.string.str_d2_immediate_assessment_history_section_title);
		this.productId = productId;
	}

	@Override
	public Object getChild(int historyFileIndex,
						   int historyIndex)
	{
		// The framework passes the child position as the second argument, so each child index
		// selects one history item.
		return historyItems.get(historyIndex);
	}

	@Override
	public long getChildId(int childPosition, int groupPosition)
	{
		// Returns the second argument, which the framework fills with the child position, so a
		// child's id equals its index.
		return groupPosition;
	}

	@Override
	public View getChildView(final int historyIndex,
							 final int groupPosition,
							 boolean isLastChild,
							 View convertView,
							 ViewGroup parent)
	{
		// Here historyIndex holds the group position and groupPosition the child position, as the
		// framework passes them, so the lookup gives this row's history item.
		final HistoryItem historyItem = (HistoryItem) getChild(historyIndex, groupPosition);
		// A row is inflated only when none is passed in. Content and the click listener are set
		// on every call, so a reused row shows this history item.
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(com.draravel.guidanz.R.layout.row_item_d2_history_item, null);
		}
		RelativeLayout showDialogD2e = (RelativeLayout)convertView.findViewById(com.draravel.guidanz.R.id.layoutShowDialogD2e);
		// The listener captures this call's item and position, so a reused row reports the item it
		// now shows. The cast fails with ClassCastException if the context does not implement
		// HistoryActionListener.
		showDialogD2e.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				((HistoryActionListener)context).onHistoryItemClicked(historyItem.getHistoryId(),historyItem.getCreationTimestamp(), groupPosition );
			}
		});
		TextView currentTimeStamp = (TextView)convertView.findViewById(com.draravel.guidanz.R.id.txtvwCurrentTimeStamp);
		currentTimeStamp.setText(historyItem.getCreationTimestamp());

		TextView currentHistoryNote = (TextView)convertView.findViewById(com.draravel.guidanz.R.id.txtvwHistoryNotes);
		String historyNote = historyItem.getHistoryNote();
		// An empty note hides the view; otherwise it is made visible again, because a reused row
		// may have been hidden for an earlier item.
		if(historyNote.equalsIgnoreCase(""))
		{
			currentHistoryNote.setVisibility(TextView.GONE);
		}
		else
		{
			currentHistoryNote.setVisibility(TextView.VISIBLE);
			currentHistoryNote.setText(historyNote);
		}
		RecyclerView fileListView = (RecyclerView) convertView.findViewById(R.id.listViewHistoryFiles);
		// A new layout manager and EventFileAdapter are set on each bind, so the nested list shows
		// this item's files.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		fileListView.setLayoutManager(linearLayoutManager);
		EventFileAdapter eventFileAdapter = new EventFileAdapter(context, historyItems.get(groupPosition).getHistoryFiles());
		// The file adapter gets the owning entry's timestamp so its menu callback can report which
		// history entry a file belongs to.
		eventFileAdapter.historyTimestamp = historyItems.get(groupPosition).getCreationTimestamp();
		fileListView.setAdapter(eventFileAdapter);

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// Every child row is one history item, so with a single group this count is the whole list
		// size.
		return historyItems.size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return sectionTitle;
	}

	@Override
	public int getGroupCount()
	{
		// Exactly one group, whatever the data.
		return 1;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition,
							 boolean isExpanded,
							 View convertView, ViewGroup parent)
	{
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(com.draravel.guidanz.R.layout.row_d2_logs_parent, null);
		}

		TextView groupHeader = (TextView)convertView.findViewById(com.draravel.guidanz.R.id.txtvwHeader);
		groupHeader.setText(headerTitle);
		TextView imgArrow = (TextView)convertView.findViewById(com.draravel.guidanz.R.id.imgvwHeaderArrow);
		// An up triangle marks the expanded state and a down arrow the collapsed one.
		if (isExpanded)
		{
			imgArrow.setText("\u25B2");
		}
		else
		{
			imgArrow.setText("\u2193");
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;

	}

	/**
	 * Binds one history item's files into the nested list; historyTimestamp is set by the outer
	 * adapter after construction and stays null until then.
	 */
	public class EventFileAdapter extends RecyclerView.Adapter<EventFileAdapter.EventFileViewHolder>
	{
		private List<EventFile> eventFiles;
		private Context context;
		private String historyTimestamp;

		public class EventFileViewHolder extends RecyclerView.ViewHolder
		{
			TextView timeStampText;
			TextView notesText;
			TextView arrowView;
			TextView menuView;
			RelativeLayout rowLayout;

			public EventFileViewHolder(View view)
			{
				super(view);

				timeStampText = (TextView) view.findViewById(R.id.txtvwCurrentTimeStamp);
				notesText = (TextView) view.findViewById(R.id.txtvwHistoryNotes);
				arrowView = (TextView) view.findViewById(R.id.imgvwArrow);
				menuView = (TextView) view.findViewById(R.id.imgvwMenu);
				rowLayout = (RelativeLayout) view.findViewById(R.id.layoutRow);
			}
		}

		public EventFileAdapter(Context context, List<EventFile> eventFiles)
		{
			this.eventFiles = eventFiles;
			this.context = context;
		}

		@Override
		public EventFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return inflateViewHolder(parent, viewType);
		}

		@Override
		public void onBindViewHolder(EventFileViewHolder holder, int position)
		{
			bindEventFile(holder, position);
		}

		public EventFileViewHolder inflateViewHolder(ViewGroup parent, int viewType)
		{
			// Inflates against the parent without attaching, so the RecyclerView adds the row
			// itself while the parent's layout params still apply.
			View view = LayoutInflater
					.from(parent.getContext())
					.inflate(R.layout.row_d2_history_item_child, parent, false);

			return new EventFileViewHolder(view);
		}

		public void bindEventFile(EventFileViewHolder holder, int position)
		{
			final EventFile eventFile = eventFiles.get(position);

			// Each view is null-checked before use. Only files of type e1 get the assessment label
			// as their timestamp text; other types leave that text as it is.
			if (holder.timeStampText != null && eventFile.getFileType().equalsIgnoreCase(EventFolderArgsConstants.e1))
			{
				holder.timeStampText.setText(StringResources.getString(R.string.str_tab1_assessment_label_text));
			}

			if (holder.notesText != null)
			{
				// An empty comment hides the notes view, and a non-empty one is shown as the text.
				if (eventFile.getFileComment().equalsIgnoreCase(""))
				{
					holder.notesText.setVisibility(TextView.GONE);
				}
				else
				{
					holder.notesText.setText(eventFile.getFileComment());
				}
			}

			if (holder.arrowView != null)
			{

				// The arrow is shown only for e1 files, matching the label set above.
				if (eventFile.getFileType().equalsIgnoreCase(EventFolderArgsConstants.e1))
				{
					holder.arrowView.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.arrowView.setVisibility(View.GONE);
				}
			}

			if (holder.rowLayout != null)
			{
				holder.rowLayout.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(final View view)
					{
						// Only files of type "ImmediateAssessment" open AssessmentActivity, with
						// the file id under the "AssessmentName" extra; taps on other types do
						// nothing.
						if (eventFile.getFileType().equalsIgnoreCase("ImmediateAssessment"))
						{
							Bundle bundle = new Bundle();

							bundle.putString("AssessmentName", eventFile.getFileId());

							Intent intent = new Intent(context, AssessmentActivity.class);
							intent.putExtras(bundle);
							context.startActivity(intent);
						}
					}
				});
			}

			if (holder.menuView != null)
			{
				holder.menuView.setOnTouchListener(new View.OnTouchListener()
				{
					@Override
					public boolean onTouch(View v, MotionEvent event)
					{
						// Forwards only when the context implements HistoryActionListener, passing
						// the file id, its type, the owning history timestamp and the file itself,
						// all read at the position captured at bind time.
						if (context instanceof HistoryActionListener)
						{
							String fileName = eventFiles.get(position).getFileId();
							String fileType = eventFiles.get(position).getFileType();
							String timeStamp = historyTimestamp;

							HistoryActionListener elmTab2Activity = (HistoryActionListener) context;
							elmTab2Activity.onFileMenuTouched(fileName, fileType, timeStamp, eventFiles.get(position));
						}
						// Returning false leaves the touch unconsumed, so the view's own touch
						// handling still runs after the callback.
						return false;
					}
				});
			}
		}

		@Override
		public int getItemCount()
		{
			// A null file list counts as empty instead of failing.
			if (eventFiles != null)
			{
				return eventFiles.size();
			}
			else
			{
				return 0;
			}
		}
	}

	/**
	 * Lays its file list out with the context of the row view it is given.
	 */
	public static class HistoryFilesViewHolder extends RecyclerView.ViewHolder
	{
		RecyclerView filesList;

		public HistoryFilesViewHolder(View view)
		{
			super(view);

			filesList = (RecyclerView) view.findViewById(R.id.listViewHistoryFiles);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
			linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			filesList.setLayoutManager(linearLayoutManager);
		}
	}
}
