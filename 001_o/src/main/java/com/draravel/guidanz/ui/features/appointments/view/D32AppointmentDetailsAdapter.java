package com.draravel.guidanz.ui.features.appointments.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import java.util.List;

/**
 * The <code>D32AppointmentDetailsAdapter</code>
 * Adapter class to adapt <code>RecylerView</code> appearance and provide data to the list items.
 *
 */
public class D32AppointmentDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * This list is shared with the caller. Binding writes the measured-layout flags back into
	 * these DataLine objects.
	 */
	private List<DataLine> appointmentDetailsList;
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	private ID32JobAppointmentDetailsObserver id32JobAppointmentDetailsObserver;
	private Context context;

	/**
	 * Constructor to initialize the <code>D32AppointmentDetailsAdapter</code> fields.
	 *
	 * @param context                          Context information about the current application state
	 * @param appointmentDetailsList           List of {@link DataLine} to populate.
	 * @param id32JobAppointmentDetailsObserver Observer to the adapter.
	 */
	public D32AppointmentDetailsAdapter(Context context, List<DataLine> appointmentDetailsList, ID32JobAppointmentDetailsObserver id32JobAppointmentDetailsObserver) {
		this.context = context;
		this.appointmentDetailsList = appointmentDetailsList;
		this.id32JobAppointmentDetailsObserver = id32JobAppointmentDetailsObserver;
	}

	/**
	 * Only TYPE_ITEM and TYPE_FOOTER come from getItemViewType, so each view type maps to exactly
	 * one layout here.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_ITEM) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.listitem_d32_job_appointment_details_row, parent, false);

			return new MyViewHolder(view);
		} else if (viewType == TYPE_FOOTER) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.layout_appointment_footer, parent, false);

			return new FooterViewHolder(view);
		}
		return null;
	}

	/**
	 * Binds one data row according to its row type; the footer position gets no data.
	 */
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof MyViewHolder) {
			final MyViewHolder viewHolder = (MyViewHolder) holder;
			final DataLine dataLine = appointmentDetailsList.get(position);

			// Each branch only shows or hides the parts of the shared row layout it needs, and
			// nothing is reset between row types.
			switch (dataLine.getRowType().value()){
				case "KeyValue":
					viewHolder.txtvwParameterName.setText(dataLine.getKey());                    //Set the key
					// isPopulated is set after an earlier measurement found the value wrapping
					// past one line, so the two-line view is used directly.
					if(dataLine.isPopulated()){
						viewHolder.txtvwAppointmentValue.setVisibility(View.GONE);               //Hide the 1 line long text view if the value is long enough
						viewHolder.txtvwParameterValue.setVisibility(View.VISIBLE);
						viewHolder.txtvwParameterValue.setText(dataLine.getValue());
					} else {
						viewHolder.txtvwAppointmentValue.setText(dataLine.getValue());
						viewHolder.txtvwParameterValue.setVisibility(View.GONE);               //Hide the 2 line long text view if the value is short enough
					}
					// The line count is known only after the text view has been laid out, so the
					// check is posted to run after layout. The result is stored in the DataLine so
					// later binds of this row skip the measurement.
					if (!dataLine.isCalledOnce()){
						//Set the text view to display 1 line (long enough to occupy 1 line)
						viewHolder.txtvwAppointmentValue.post(new Runnable() {
							@Override
							public void run() {
									if (viewHolder.txtvwAppointmentValue.getLineCount() > 1) {
										viewHolder.txtvwAppointmentValue.setVisibility(View.GONE);   //Hide the 1 line long text view if the value is long enough
										viewHolder.txtvwParameterValue.setVisibility(View.VISIBLE);
										viewHolder.txtvwParameterValue.setText(dataLine.getValue()); //Set the 2 line long text view to show the value
										appointmentDetailsList.get(position).setPopulated(true);
									} else {
										viewHolder.txtvwParameterValue.setVisibility(View.GONE);
										viewHolder.txtvwAppointmentValue.setVisibility(View.VISIBLE);
									}
								appointmentDetailsList.get(position).setCalledOnce(true);
							}
						});
					}
					// A key whose value is empty or only whitespace hides the whole row.
					if (dataLine.getValue().trim().equals("")) {
						viewHolder.layout.setVisibility(View.GONE);
					}
					break;
				case "Text":
					viewHolder.txtvwParameterName.setText(dataLine.getText());
					viewHolder.txtvwParameterValue.setVisibility(View.GONE);
					viewHolder.layoutBlank.setVisibility(View.GONE);
					break;
				case "Blank":
					viewHolder.layoutBlank.setVisibility(View.VISIBLE);
					viewHolder.layoutParent.setVisibility(View.GONE);
					break;
				case "Header":
					setHeaderData(viewHolder, dataLine.getHeaderTitle());
					viewHolder.txtvwParameterValue.setVisibility(View.GONE);
					viewHolder.layoutBlank.setVisibility(View.GONE);
					break;
				case "Section":
					viewHolder.txtvwParameterName.setText(dataLine.getSectionTitle());
					viewHolder.txtvwParameterValue.setVisibility(View.GONE);
					viewHolder.layoutBlank.setVisibility(View.GONE);
					break;
				case "Actionable":
					viewHolder.layoutParent.setVisibility(View.GONE);
					viewHolder.layoutActionable.setVisibility(View.VISIBLE);
					viewHolder.txtvwParameterNameActionable.setText(dataLine.getActionableText());
					viewHolder.txtvwParameterValue.setVisibility(View.GONE);
					viewHolder.layoutBlank.setVisibility(View.GONE);
					//Click listener of the actionable parameter row
					viewHolder.layoutActionable.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// The adapter position is passed on, and the observer decides what the
							// click does.
							id32JobAppointmentDetailsObserver.onClickActionableItem(view, position);  //Interface that will be implemented by "D32JobAppointmentDetailsActivity" class.
						}
					});
			}

		} else if (holder instanceof FooterViewHolder) {
			//Nothing to do with the footer other than to have the margin at the end of the list
		}
		// Holders are never reused, because a visibility set for one row type would otherwise
		// carry over to a row of another type.
		holder.setIsRecyclable(false);
	}

	/**
	 * Set the header section details to the view holder.
	 * @param holder
	 * @param headerTitle
	 */
	public void setHeaderData(MyViewHolder holder, String headerTitle) {
		holder.txtvwParameterName.setText(headerTitle);
		// Applies the bold subtitle style to the name view, so header rows look different from key
		// rows.
		holder.txtvwParameterName.setTextAppearance(context, R.style.SubTitleBoldTextStyle);
	}

	@Override
	public int getItemCount() {
		// Adds one extra position for the footer. For example, 5 data lines give 6 items:
		// positions 0 to 4 are rows and 5 is the footer.
		return appointmentDetailsList.size() + 1; //Appointment list size + 1 for adding extra space at the end (footer)
	}

	@Override
	public int getItemViewType(int position) {
		return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
	}

	/**
	 * True only for the position just past the last data line, so an empty list yields just the
	 * footer.
	 */
	private boolean isPositionFooter(int position) {
		return position == appointmentDetailsList.size();
	}

	/**
	 * The <code>MyViewHolder</code> to represent the appointment parameter adapted in <code>RecyclerView</code>.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		LinearLayout layoutParent, layoutBlank, layoutNotesFooter;
		private TextView txtvwParameterName;
		private TextView txtvwParameterValue;
		private TextView txtvwAppointmentValue;
		private TextView txtvwParameterNameActionable;
		LinearLayout layout;
		TextView imgvwIcon;
		RelativeLayout layoutActionable;

		public MyViewHolder(View view) {
			super(view);
			layoutParent = (LinearLayout) view.findViewById(R.id.layoutParent);
			layoutBlank = (LinearLayout) view.findViewById(R.id.layoutBlank);
			layoutNotesFooter = (LinearLayout) view.findViewById(R.id.layoutNotesFooter);
			txtvwParameterName = (TextView) view.findViewById(R.id.txtvwParameterName);
			txtvwParameterValue =  (TextView) view.findViewById(R.id.txtvwParameterValue);
			txtvwAppointmentValue = (TextView) view.findViewById(R.id.txtvwAppointmentDetailsValue);
			txtvwParameterNameActionable = (TextView) view.findViewById(R.id.txtvwParameterNameActionable);
			layout = (LinearLayout) view.findViewById(R.id.layout);
			imgvwIcon = (TextView) view.findViewById(R.id.imgvw_icon);
			layoutActionable = (RelativeLayout) view.findViewById(R.id.layoutActionable);
		}
	}

	/**
	 * The <code>FooterViewHolder</code>
	 * Extra view holder to provide space at the end of the appointment parameter list.
	 */
	public class FooterViewHolder extends RecyclerView.ViewHolder {
		public FooterViewHolder(View view) {
			super(view);
		}
	}
}
