/*
 * Row view shown when an engine serial number is not found. The constructor inflates the row
 * layout into this view and hides the arrow. setUI sets the message text; if the message contains
 * the edit-link phrase, that phrase becomes an underlined, tappable link. Tapping the link opens
 * the edit screen with EditEsnArgs.KEY set to true. The stored context doubles as the
 * ScreenNavigator for that navigation, so it must implement that interface.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class EsnNotFoundRow extends LinearLayout {
    protected int theme;
    private CalDashboardItem item;
    private LinearLayout VinBasedECMCalibrationsView;
    private TextView arrow;
    private Context context;
    private TextView title;
    private TextView value;
    private String viewName;

    /**
     * The theme id chosen here decides the link color in setUI.
     */
    public EsnNotFoundRow(Context context, String str, int i) {
        super(context);
        this.context = context;
        this.viewName = str;
        this.theme = i;
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout as children of this row.
        View inflate = inflate(this.context, R.layout.j4_row_esn_not_found, this);
        this.title = (TextView) inflate.findViewById(R.id.txtvwJ4aEsnNotFoundTitle);
        this.value = (TextView) inflate.findViewById(R.id.txtvwJ4aEsnNotFoundDetails);
        TextView textView = (TextView) inflate.findViewById(R.id.imgJ4aCalibrationNameArrow);
        this.arrow = textView;
        // 8 is View.GONE, so the arrow is hidden and takes no space.
        textView.setVisibility(8);
        this.VinBasedECMCalibrationsView = (LinearLayout) inflate.findViewById(R.id.layoutJ4aChangeOfECMCode);
        ViewSetup.attach(this.context, this);
    }

    public void setUI(CalDashboardItem calDashboardItem) {
        this.item = calDashboardItem;
        this.value.setText(getResources().getString(R.string.str_j4_esn_not_found_text));
        // If the message is empty or lacks the phrase, the plain text is left with no link.
        if (!this.value.getText().toString().equals("") && this.value.getText().toString().contains(ResourceStrings.getString(R.string.str_j7a5_error_edit_esn))) {
            String charSequence = this.value.getText().toString();
            SpannableString spannableString = new SpannableString(charSequence);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(EditEsnArgs.KEY, true);
                    ((ScreenNavigator) EsnNotFoundRow.this.context).transitionTo(EditEsnScreen.class, bundle);
                }
            };
            String string = ResourceStrings.getString(R.string.str_j7a5_error_edit_esn);
            // Spans cover only the first occurrence: a phrase of 8 characters starting at index 15
            // gives indexOf 15 and length 23, the exclusive end.
            int indexOf = charSequence.indexOf(string);
            int length = string.length() + indexOf;
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not absorbed
            // into the link.
            spannableString.setSpan(clickableSpan, indexOf, length, 33);
            spannableString.setSpan(new UnderlineSpan(), indexOf, length, 33);
            int i = this.theme;
            if (i == R.style.AppTheme) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), indexOf, length, 0);
            } else if (i == R.style.AppThemeLight) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), indexOf, length, 0);
            } else {
                // Masking with 48 (UI_MODE_NIGHT_MASK) reads the system night mode: 16 (night off)
                // gives black, 32 (night on) gives white, and any other value adds no color span.
                int i2 = getResources().getConfiguration().uiMode & 48;
                if (i2 != 16) {
                    if (i2 == 32) {
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), indexOf, length, 0);
                    }
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), indexOf, length, 0);
                }
            }
            this.value.setText(spannableString);
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the link would
            // not respond.
            this.value.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setUpClickListener() {
        this.value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ScreenNavigator) EsnNotFoundRow.this.context).transitionTo(EsnDetailsScreen.class);
            }
        });
    }
}
