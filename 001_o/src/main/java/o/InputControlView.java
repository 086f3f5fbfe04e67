/*
 * A single-line input control built from a ControlInfo that reports edits to a ValueChangeHandler
 * and to the host activity, and sends the value to a ControlPresenter for two password subtypes.
 * Use it in this order: construct it, call setControlInfo and setPresenter, then bind. bind
 * inflates the row, wires the Done-key and focus listeners, applies the enabled state and fills in
 * the initial value. sendValue and the focus listener share lastSentValue, so a value already
 * sent, or left as prefilled, is not sent again on focus loss.
 */
package o;

import android.content.Context;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants.ControlAction;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants.InputSubSectionType;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

public class InputControlView extends RelativeLayout {
  private View inputRow;
  private TextView labelView;

  private EditText inputBox;
  private ControlInfo controlInfo;
  private ValueChangeHandler valueHandler;
  private ControlPresenter presenter;
  private Context context;
  /**
   * Holds the last value handed to the presenter, or the prefilled value after bind; the focus
   * listener compares against it to skip duplicate sends.
   */
  private String lastSentValue;

  public InputControlView(Context context, ValueChangeHandler value){
    super(context);
    this.context = context;
    this.valueHandler = value;
  }


  /**
   * Requires controlInfo to be set first; its max value must parse as a decimal integer, or
   * Integer.valueOf throws NumberFormatException.
   */
  private void initView(){
      inputRow = inflate(context, R.layout.row_p4_input_control_inputbox_password, this);
      inputBox = (EditText)inputRow.findViewById(R.id.edtvwInputControlNewValue);
      // Limit the input length to the control's maximum value
      inputBox.setFilters(new InputFilter[] { new InputFilter.LengthFilter(Integer.valueOf(controlInfo.getMaxValue())) });

      DisplayMetrics displaymetrics = new DisplayMetrics();
      WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
      wm.getDefaultDisplay().getMetrics(displaymetrics);
      // The input box takes 60% of the screen width: on a 1080-pixel-wide display, 1080 * 0.60 =
      // 648 pixels.
      int width = (int)  (displaymetrics.widthPixels * 0.60);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,LayoutParams.WRAP_CONTENT);
      inputBox.setLayoutParams(params);



    labelView = (TextView) inputRow.findViewById(R.id.txtvwInputControlNewValueLabel);
  }

  public void setControlInfo(ControlInfo info){
    this.controlInfo = info;
  }

  /**
   * Assumes the hosting context is a PinEntryActivity; with any other context the cast throws
   * ClassCastException.
   */
  public void notifyActivity()
  {
          ((PinEntryActivity)context).onInputChanged();



  }

  public void sendValue(String s)
    {




            // The value is recorded before the presenter call, so the focus listener already
            // treats it as sent.
            lastSentValue = s;
            // Passes the control id and type, the CLICKED action name, the new text and the value
            // held in ControlInfo; the presenter must already be set.
            presenter.onControlClicked(controlInfo.getID(),controlInfo.getType(),ControlAction.CLICKED.toString(), s, controlInfo.getValue());



    }

  public void setPresenter(ControlPresenter activity){
    this.presenter = activity;
  }

  public void bind() {

    initView();

      // The Done key reports the text and, for the two password subtypes, sends it at once,
      // without the length and duplicate checks used on focus loss; a null subtype makes equals
      // throw NullPointerException.
      inputBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    valueHandler.onValueChanged(controlInfo.getID(), inputBox.getText().toString());
                    notifyActivity();

                        if(controlInfo.getSubType().equals(InputSubSectionType.Enter_pwd.toString()) || controlInfo.getSubType().equals(InputSubSectionType.New_pwd_add.toString()))
                        {

                            sendValue(inputBox.getText().toString());



                        }


                    // Returning true consumes the Done action; other actions return false so
                    // default handling goes on.
                    return true;
                }
                return false;
            }
    });

      // Runs on both gaining and losing focus, so the handler and the activity are notified each
      // time, but a send happens only on loss.
      inputBox.setOnFocusChangeListener(new OnFocusChangeListener()
      {
          @Override
          public void onFocusChange(View v, boolean hasFocus)
          {
          valueHandler.onValueChanged(controlInfo.getID(), inputBox.getText().toString());
          notifyActivity();

              if(!hasFocus && (controlInfo.getSubType().equals(InputSubSectionType.Enter_pwd.toString()) || controlInfo.getSubType().equals(InputSubSectionType.New_pwd_add.toString())))
              {
                                   // Here a password subtype is sent only on losing focus, when it
                                   // is exactly 6 characters long and not already sent or prefilled.
                                   if(inputBox.getText().toString().length()==6 && !inputBox.getText().toString().equals(lastSentValue)) {

                                        // With 123456 prefilled, leaving the field without edits
                                        // sends nothing, typing 654321 and leaving sends it, and a
                                        // five-character entry is never sent here.
                                        sendValue(inputBox.getText().toString());


                               }
              }
        }
      });



    // Enabled controls are white and editable; disabled ones are gray and refuse input.
    if(controlInfo.getIsEnabled()){
        inputBox.setBackgroundColor(getResources().getColor(R.color.color_white));
      inputBox.setEnabled(true);
    }else{

        inputBox.setBackgroundColor(getResources().getColor(R.color.color_gray));
        inputBox.setEnabled(false);
    }
    inputBox.setText(controlInfo.getValue());
    // Seeding lastSentValue here makes the prefilled text count as already sent on the first focus
    // loss.
    lastSentValue = controlInfo.getValue();
    labelView.setText(controlInfo.getLabel());
  }
}
