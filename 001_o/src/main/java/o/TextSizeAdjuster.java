/*
 * Sets text size, line spacing and line limit on a TextView, based on whether the device is
 * low-end and how long its text is.
 */
package o;

import android.util.TypedValue;
import android.widget.TextView;

public abstract class TextSizeAdjuster {

    public static void adjust(TextView textView){
        // Low-end devices always get 18 sp and four lines, whatever the text length.
        if(!DeviceInfo.isLowEnd(textView.getContext())){
            // Longer texts are tested first, so 160 characters gets 15 sp and five lines, while
            // 120 gets 16 sp and four lines.
            if(textView.getText().toString().length() > 150){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setLineSpacing(1,1.1f);
                textView.setMaxLines(5);
            } else if(textView.getText().toString().length() > 100){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setLineSpacing(1, 1.2f);
                textView.setMaxLines(4);
            } else if(textView.getText().toString().length() < 150){
                // Posted so the line count is read after the view has laid out the text: three
                // lines gives 16 sp, two gives 17 sp, and one or none leaves the size unchanged.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(textView.getLineCount() > 2){
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            textView.setLineSpacing(1,1.1f);
                            textView.setMaxLines(2);
                        } else if(textView.getLineCount() <= 1){
                            return;
                        } else {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            textView.setLineSpacing(1,1.1f);
                            textView.setMaxLines(2);
                        }
                    }
                });
            }
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setLineSpacing(1,1.2f);
            textView.setMaxLines(4);
        }
    }
}
