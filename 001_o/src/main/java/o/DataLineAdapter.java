/*
 * Shows a list of DataLine rows in a RecyclerView, followed by one footer after the last row. Each
 * row uses the same inflated layout. onBindViewHolder shows or hides its sub-views by the line's
 * row type: actionable, section, header, text, blank or key/value. Key/value rows are measured
 * after layout to choose between the single-line and wrapped value views, and the result is
 * written back onto the DataLine. Taps on actionable rows go to the supplied ItemClickListener
 * with the row's position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import java.util.List;

public class DataLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType. Every position is a row except the single extra footer
     * position.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;
    private List<DataLine> dataLines;
    private ItemClickListener listener;

    public DataLineAdapter(Context context, List<DataLine> dataLines, ItemClickListener listener) {
        this.context = context;
        this.dataLines = dataLines;
        this.listener = listener;
    }

    /**
     * Holds every sub-view any row type may need. Binding picks a type by setting visibility
     * rather than inflating different layouts.
     */
    public class RowViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        LinearLayout layout;

        LinearLayout blankLayout;
        private TextView parameterName;
        private TextView parameterValue;
        private TextView appointmentDetailsValue;
        RelativeLayout actionableLayout;
        private TextView parameterNameActionable;


        public RowViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.layoutParent);
            blankLayout = view.findViewById(R.id.layoutBlank);
            parameterName = view.findViewById(R.id.txtvwParameterName);
            parameterValue = view.findViewById(R.id.txtvwParameterValue);
            appointmentDetailsValue = view.findViewById(R.id.txtvwAppointmentDetailsValue);
            parameterNameActionable = view.findViewById(R.id.txtvwParameterNameActionable);
            layout = view.findViewById(R.id.layout);
            actionableLayout = view.findViewById(R.id.layoutActionable);

        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_ITEM: {
                View itemLayoutView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.listitem_d32_job_appointment_details_row, parent, false);
                RowViewHolder rowViewHolder = new RowViewHolder(itemLayoutView);
                return rowViewHolder;
            }
            case TYPE_FOOTER: {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_appointment_footer, parent, false);
                FooterViewHolder footerViewHolder = new FooterViewHolder(footerView);
                return footerViewHolder;
            }
            default:
                // Only the two types from getItemViewType can arrive here, so any other value
                // throws.
                throw new IllegalArgumentException("Invalid index: "+viewType);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RowViewHolder) {
            RowViewHolder rowViewHolder = (RowViewHolder) holder;
            // Row holders are never created for the footer position, so position is always below
            // dataLines.size() here.
            DataLine item = dataLines.get(position);

            // The match is on the row type's string value. A value matching no case leaves the row
            // exactly as inflated.
            switch (item.getRowType().value()) {
                case "Actionable":
                    // Actionable rows swap the whole normal row out for the separate actionable
                    // layout.
                    rowViewHolder.parentLayout.setVisibility(View.GONE);
                    rowViewHolder.actionableLayout.setVisibility(View.VISIBLE);
                    rowViewHolder.parameterNameActionable.setText(item.getActionableText());
                    rowViewHolder.parameterValue.setVisibility(View.GONE);
                    rowViewHolder.blankLayout.setVisibility(View.GONE);
                    rowViewHolder.actionableLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the position captured at bind time. This stays valid because
                            // holders are not recycled and the list is not reordered here.
                            listener.onItemClick(v, position);
                        }
                    });
                    break;

                case "Section":
                    rowViewHolder.parameterName.setText(item.getSectionTitle());
                    rowViewHolder.parameterValue.setVisibility(View.GONE);
                    rowViewHolder.blankLayout.setVisibility(View.GONE);
                    break;

                case "Header":
                    bindHeader(rowViewHolder, item.getHeaderTitle());
                    rowViewHolder.parameterValue.setVisibility(View.GONE);
                    rowViewHolder.blankLayout.setVisibility(View.GONE);
                    break;

                case "Text":
                    rowViewHolder.parameterName.setText(item.getText());
                    rowViewHolder.parameterValue.setVisibility(View.GONE);
                    rowViewHolder.blankLayout.setVisibility(View.GONE);
                    break;

                case "Blank":
                    rowViewHolder.blankLayout.setVisibility(View.VISIBLE);
                    rowViewHolder.parentLayout.setVisibility(View.GONE);
                    // A blank row shows only the spacer and hides the normal content.
                    break;

                case "KeyValue":
                    //  Set values to fields
                    rowViewHolder.parameterName.setText(item.getKey());

                    // With a secondary value, the text always goes in parameterValue. Otherwise it
                    // starts in the single-line appointmentDetailsValue view.
                    if (item.hasSecondaryValue()) {
                        rowViewHolder.appointmentDetailsValue.setVisibility(View.GONE);
                        rowViewHolder.parameterValue.setVisibility(View.VISIBLE);
                        rowViewHolder.parameterValue.setText(item.getValue());

                    } else {
                        rowViewHolder.appointmentDetailsValue.setText(item.getValue());
                        rowViewHolder.parameterValue.setVisibility(View.GONE);
                    }

                    //  Handling multiline text
                    if (!item.isMeasured() && !item.hasSecondaryValue()) {
                        // Line count is only known after layout, so the check is posted to run
                        // once the view has been laid out. It runs only while the item is
                        // unmeasured, so later binds skip it.
                        rowViewHolder.appointmentDetailsValue.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, a value that wraps to 2 lines is moved from
                                // appointmentDetailsValue into parameterValue, and its DataLine is
                                // flagged multi-line.
                                if(rowViewHolder.appointmentDetailsValue.getLineCount() > 1) {
                                    rowViewHolder.appointmentDetailsValue.setVisibility(View.GONE);

                                    rowViewHolder.parameterValue.setVisibility(View.VISIBLE);
                                    rowViewHolder.parameterValue.setText(item.getValue());
                                    dataLines.get(position).setMultiLine(true);
                                } else {
                                    rowViewHolder.parameterValue.setVisibility(View.GONE);
                                    rowViewHolder.appointmentDetailsValue.setVisibility(View.VISIBLE);
                                }
                                // Measurement is recorded whatever the line count was, so the post
                                // happens at most once per DataLine.
                                dataLines.get(position).setMeasured(true);
                            }
                        });
                    }
                    // A value that is empty or only whitespace hides the whole row layout, key
                    // included.
                    if (item.getValue().trim().equals("")) {
                        rowViewHolder.layout.setVisibility(View.GONE);
                    }
                    break;
            }
        } else if (holder instanceof FooterViewHolder) {

        }

        // Binding only sets visibility on the views each row type touches. Keeping holders out of
        // recycling stops one row's hidden or shown state from carrying into another row. It also
        // keeps the posted measurement tied to its own row.
        holder.setIsRecyclable(false);
    }

    /**
     * Header rows reuse the name field but restyle it as a bold subtitle.
     */
    public void bindHeader(RowViewHolder rowHolder, String headerText) {
        rowHolder.parameterName.setText(headerText);
        rowHolder.parameterName.setTextAppearance(context, R.style.SubTitleBoldTextStyle);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One slot beyond the data is added for the footer. An empty list still yields a count of
        // 1, showing only the footer.
        return dataLines.size() + 1;
    }

    private boolean isFooterPosition(int position) {
        // The footer sits just past the last row. With 5 lines, positions 0–4 are rows and 5 is
        // the footer.
        return position == dataLines.size();
    }
}
