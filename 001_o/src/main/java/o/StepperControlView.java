/*
 * Shows a numeric stepper row with one or two EditText fields, each limited to 0..60, and minus
 * and plus buttons that change whichever field last gained focus. The constructor inflates the row
 * and wires the listeners and input filters. setUI then reads the ControlInfo, which must be set
 * first, and chooses either a single field or a minutes:seconds pair. focusedView is written by
 * the focus listener and read by the click listener, so a button press acts only on a field that
 * still has focus, or on the single field right after binding.
 */
package o;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class StepperControlView extends RelativeLayout implements ControlView {

    /**
     * Null means the buttons have no target. The casts in the click listener hold because this is
     * assigned only by the focus listener, which only the two EditTexts carry, and by
     * bindControlValue, which sets valueOneEdit.
     */
    View focusedView = null;
    private TextView minusButton;
    private TextView plusButton;
    private EditText valueOneEdit;
    private EditText valueTwoEdit;
    private TextView separatorView;
    private ControlInfo controlInfo;
    private View rootView;
    private Context context;
    /**
     * Read once in initViews to build the LengthFilter, so changing it after construction leaves
     * the existing filters unchanged. Field initialisers run before the constructor body, so the
     * value is already 2 when initViews runs.
     */
    int maxLength = 2;

    /**
     * Accepts an edit only if the whole resulting text parses as an int within min..max inclusive.
     */
    public static class DecimalRangeFilter implements InputFilter
    {
        private int min;
        private int max;

        public DecimalRangeFilter(int min, int max)
        {
            this.min = min;
            this.max = max;
        }

        /**
         * Checks the text as it would be after the edit, not just the typed characters. Pasting
         * "75" into an empty field therefore splices to 75, fails the range check and is rejected
         * as a whole.
         */
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend)
        {
            try
            {

                // Splices the insertion into the current text, e.g. "6" typed after "5" gives 56.
                int newVal = Integer.parseInt(
                        dest.subSequence(0, dstart).toString() + source
                                + dest.subSequence(dend, dest.length()));
                // In range, null keeps the typed text as is: "56" passes, while "7" typed after
                // "6" gives 67 and is rejected. A lone "-" fails to parse and is dropped.
                if (isInRange(min, max, newVal))
                    return null;
            }
            catch (NumberFormatException nfe)
            { }
            // Returning "" drops the insertion; for a deletion the result is the same empty text,
            // so clearing the field still works.
            return "";
        }

        private boolean isInRange(int a, int b, int c)
        {
            // Bounds may come in either order, so (60,0) behaves like (0,60).
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    public StepperControlView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        // Field initialisers have already run when the constructor calls this method, so the
        // listener fields used below are non-null here.
        rootView = inflate(context, R.layout.row_p4_stepper_control, this);
        separatorView = (TextView) rootView.findViewById(R.id.txtvwSeparator);
        minusButton = (TextView) rootView.findViewById(R.id.imgbtnStepperControlMinus);
        plusButton = (TextView) rootView.findViewById(R.id.imgbtnStepperControlPlus);
        valueOneEdit = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueOne);
        valueTwoEdit  = (EditText) rootView.findViewById(R.id.edttxtStepperControlValueTwo);
        plusButton.setOnClickListener(clickListener);
        minusButton.setOnClickListener(clickListener);
        valueOneEdit.setOnFocusChangeListener(focusListener);
        valueTwoEdit.setOnFocusChangeListener(focusListener);
        // Both filters apply, so entries are limited to 0..60 and at most two characters.
        valueOneEdit.setFilters(new InputFilter[]{new DecimalRangeFilter(0,60),  new InputFilter.LengthFilter(maxLength)});
        valueTwoEdit.setFilters(new InputFilter[]{new DecimalRangeFilter(0,60),  new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    @Override
    public void setUI() {
        bindControlValue();
    }

    @Override
    public void setSectionHeader(String sectHdrStr) {

    }

    public void setPresenter(ControlPresenter presenter) {

    }

    /**
     * getSubType and getValue must be non-null. The subtype test ignores case, and any other
     * subtype, including an unknown one, takes the single-field branch.
     */
    @Override
    public void bindControlValue() {
       // The value is expected as "mm:ss"; the text before the first colon fills the first field
       // and the text after it fills the second.
       if(controlInfo.getSubType().equalsIgnoreCase("TimeFormat_mm:ss")){
           valueTwoEdit.setVisibility(VISIBLE);
           // "05:30" gives ["05", "30"]. The value must contain a colon, because with only one
           // element the read of temp[1] throws ArrayIndexOutOfBoundsException.
           String[] temp = controlInfo.getValue().toString().split(":");
           valueOneEdit.setText(temp[0]);
           valueTwoEdit.setText(temp[1]);
       }else{
           // For a single value, the field is preselected so plus and minus work before the user
           // taps it.
           separatorView.setVisibility(GONE);
           valueOneEdit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
           valueOneEdit.setText(controlInfo.getValue());
           valueTwoEdit.setVisibility(GONE);
           focusedView = valueOneEdit;
       }
    }

    @Override
    public String getControlValue() {
        return null;
    }

    /**
     * Tracks which field the stepper buttons act on; losing focus clears it, so the buttons then
     * do nothing.
     */
    OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus){
                focusedView = v;
            }else{
               focusedView = null;
            }
        }
    };

    // Steps the focused value field up or down, clamped to 0..60
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The buttons are told apart by view tag; any other tag does nothing.
            String tag = v.getTag().toString();
            switch (tag){
                case "stepper_Plus":
                    if(focusedView != null){
                        // An empty field counts as 0, so plus gives 1 and minus stays 0.
                        if(((EditText)focusedView).getText().toString().length() == 0){
                            ((EditText)focusedView).setText(String.valueOf(0));
                        }
                        // parseInt needs the field to hold digits only, which the range filter
                        // ensures for typed input.
                        int value = Integer.parseInt(((EditText)focusedView).getText().toString());
                        // At 59, plus writes 60. At 60, the sum 61 is capped, so 60 stays.
                        if( (value + 1 < 0 )){
                            ((EditText)focusedView).setText(String.valueOf(0));
                        }else if( (value + 1 > 60 )){
                            ((EditText)focusedView).setText(String.valueOf(60));
                        }else{
                            ((EditText)focusedView).setText(String.valueOf(value+1));
                        }
                    }


                    break;
                case "stepper_Minus":
                    if(focusedView != null){
                        if(((EditText)focusedView).getText().toString().length() == 0){
                            ((EditText)focusedView).setText(String.valueOf(0));
                        }
                        int value = Integer.parseInt(((EditText)focusedView).getText().toString());
                        // At 1, minus writes 0. At 0, the result -1 is raised to 0, so this branch
                        // never leaves a negative value.
                        if( (value - 1 < 0 )){
                            ((EditText)focusedView).setText(String.valueOf(0));
                        }else if( (value - 1 > 60 )){
                            ((EditText)focusedView).setText(String.valueOf(60));
                        }else{
                            ((EditText)focusedView).setText(String.valueOf(value-1));
                        }
                    }
                    break;
            }
        }
    };
}
