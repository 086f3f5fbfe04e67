/*
 * Turns a list of DataLine rows into a RecyclerView list whose rows use one of seven layouts.
 * getItemViewType maps each row's type string to a number, and onCreateViewHolder maps that number
 * to a layout and a holder class. onBindViewHolder then checks the same string again to pick the
 * fields to fill, so both mappings must stay in step. Key-value rows post a check that runs after
 * layout and switches between a one-line view and a multi-line view of the value. Text rows switch
 * between two layouts based on the row's level.
 */
package o;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import java.util.List;

public class ChangePinStatus extends RecyclerView.Adapter {
    /**
     * The list is stored as passed, not copied. getItemCount and both bind steps read it by
     * position, so a caller that changes it must notify the adapter.
     */
    private List<DataLine> dataLines;

@Override
    public int getItemViewType(int position) {
        // The match ignores case, so "comment" and "COMMENT" both return 2 and get the comment
        // layout. Each row's type string is also written to the log at error level.
        String value = dataLines.get(position).getRowType().value();
        Log.e("**value**", value+"");
        if ("KeyValue".equalsIgnoreCase(value)) {
            return 0;
        } else if ("Comment".equalsIgnoreCase(value)) {
            return 2;
        } else if ("TextWithComment".equalsIgnoreCase(value)) {
            return 6;
        }else if ("Actionable".equalsIgnoreCase(value)) {
            return 3;
        } else if ("Section".equalsIgnoreCase(value)) {
            return 5;
        } else if ("Blank".equalsIgnoreCase(value)) {
            return 4;
        } else if ("Text".equalsIgnoreCase(value)) {
            return 1;
        } else {
            // Any string not listed, including an unknown type, falls back to 4 and gets the blank
            // layout.
            return 4;
        }
    }

    public ChangePinStatus(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These numbers must match what getItemViewType returns. A number it never returns reaches
        // the default and throws.
        switch (viewType) {
            case 0:
                return new KeyValueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_key_value, parent, false));
            case 1:
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_text, parent, false));
            case 2:
                return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_comment, parent, false));
            case 3:
                return new ActionableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_actionable, parent, false));
            case 4:
                // Blank rows reuse TextViewHolder but with the blank layout. Their fields are
                // never touched, because binding does nothing for blank rows.
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_blank, parent, false));
            case 5:
                return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_section, parent, false));

            case 6:
                return new TextWithCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_text_with_comment, parent, false));

            default:
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataLine current = dataLines.get(position);
        // Binding checks the row-type string, not the holder's view type. Each cast below holds
        // only because onCreateViewHolder built that holder for the same string. A row whose
        // unknown type fell back to the blank layout matches no branch here and stays unbound.
        String structType = dataLines.get(position).getRowType().value();
        if (current != null) {
            if ("KeyValue".equalsIgnoreCase(structType)) {
                KeyValueViewHolder viewHolder = (KeyValueViewHolder) holder;
                viewHolder.keyView.setText(current.getKey());
               viewHolder.valueView.setText(current.getValue());

                // Once laid out, show multi-line values in the separate line view
                viewHolder.valueView.post(new Runnable() {
                    // Posting delays the check until the value view has been laid out, when
                    // getLineCount reflects the wrapped text. The runnable uses the row captured
                    // at bind time.
                    @Override
                    public void run() {
                        // Both branches set both visibilities because holders are recycled. A
                        // holder that once showed a wrapped value would otherwise keep valueView
                        // hidden when it later gets a one-line value. For example, a value that
                        // wraps to three lines ends up shown only in valueLineView.
                        if (((KeyValueViewHolder) holder).valueView.getLineCount() > 1) {
                            ((KeyValueViewHolder) holder).valueView.setVisibility(View.GONE);
                            ((KeyValueViewHolder) holder).valueLineView.setVisibility(View.VISIBLE);
                            ((KeyValueViewHolder) holder).valueLineView.setText(current.getValue());
                        } else {
                            ((KeyValueViewHolder) holder).valueView.setVisibility(View.VISIBLE);
                            ((KeyValueViewHolder) holder).valueLineView.setVisibility(View.GONE);
                            ((KeyValueViewHolder) holder).valueView.setText(current.getValue());
                        }
                    }
                });
            } else if ("Comment".equalsIgnoreCase(structType)) {
                CommentViewHolder viewHolder = (CommentViewHolder) holder;
                viewHolder.commentTextView.setText(current.getComment());
            }else if ("TextWithComment".equalsIgnoreCase(structType)) {
                TextWithCommentViewHolder viewHolder = (TextWithCommentViewHolder) holder;
                viewHolder.textView.setText(current.getText());
                viewHolder.commentTextView.setText(current.getComment());
            } else if ("Actionable".equalsIgnoreCase(structType)) {
                ActionableViewHolder viewHolder = (ActionableViewHolder) holder;
                viewHolder.labelView.setText(current.getActionableText());
            } else if ("Section".equalsIgnoreCase(structType)) {
                SectionViewHolder viewHolder = (SectionViewHolder) holder;
                viewHolder.sectionLabelView.setText(current.getSectionTitle());
            } else if ("Blank".equalsIgnoreCase(structType)) {
                // blank rows have nothing to bind
            } else if ("Text".equalsIgnoreCase(structType)) {
                // Only level 1 uses the level layout and levelTextView. Any other level, such as 0
                // or 2, uses the plain layout and textView. Each branch sets both visibilities so
                // a recycled holder does not keep the other layout showing.
                if (current.getLevel() != 1) {
                    TextViewHolder viewHolder = (TextViewHolder) holder;
                    viewHolder.layoutWithLevel.setVisibility(View.GONE);
                    viewHolder.layoutWithoutLevel.setVisibility(View.VISIBLE);
                    viewHolder.textView.setText(current.getText());
                } else {
                    TextViewHolder viewHolder = (TextViewHolder) holder;
                    viewHolder.layoutWithoutLevel.setVisibility(View.GONE);
                    viewHolder.layoutWithLevel.setVisibility(View.VISIBLE);
                    viewHolder.levelTextView.setText(current.getText());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, so the list must not be null once the adapter
        // is in use.
        return dataLines.size();
    }

    /**
     * valueView and valueLineView hold the same text. The posted check in onBindViewHolder shows
     * exactly one of them.
     */
    public static class KeyValueViewHolder extends RecyclerView.ViewHolder {
        TextView keyView, valueView, valueLineView;

        public KeyValueViewHolder(@NonNull View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.txtvwKey);
            valueView = itemView.findViewById(R.id.txtvwValue);
            valueLineView = itemView.findViewById(R.id.txtvwValueLine);
        }
    }


    /**
     * Holds two alternative layouts for Text rows, plain and levelled, each with its own text
     * view. Binding shows one and hides the other.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView, levelTextView;
        RelativeLayout layoutWithoutLevel, layoutWithLevel;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutWithoutLevel = itemView.findViewById(R.id.layoutWithoutLevel);
            layoutWithLevel = itemView.findViewById(R.id.layoutWithLevel);
            levelTextView = itemView.findViewById(R.id.txtvwTextLevel);
            textView = itemView.findViewById(R.id.txtvwText);
        }
    }

    /**
     * Actionable rows only get their label text set here.
     */
    public static class ActionableViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;

        public ActionableViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.textvwLabel);
        }
    }

    /**
     * Section rows show just the section title.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView sectionLabelView;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionLabelView = itemView.findViewById(R.id.textvwSectionLabel);
        }
    }

    /**
     * Comment rows fill one text view with the row's comment.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView commentTextView;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            commentTextView = itemView.findViewById(R.id.txtvwCommentText);
        }
    }

    /**
     * Uses the same view ids as TextViewHolder and CommentViewHolder. Each lookup searches only
     * this holder's own item view, so the ids do not clash.
     */
    public static class TextWithCommentViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView commentTextView;

        public TextWithCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtvwText);
            commentTextView = itemView.findViewById(R.id.txtvwCommentText);
        }
    }
}
