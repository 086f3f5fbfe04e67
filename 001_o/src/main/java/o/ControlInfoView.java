/*
 * Shows one control's label, value and unit in a row inflated from a timer-row layout;
 * setControlInfo stores the data, and setUI or updateViews copies it into three text views cached
 * at construction.
 */
package o;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class ControlInfoView extends LinearLayout implements ControlInfoHolder {
   private ControlInfo controlInfo;
   private TextView labelView;
   private TextView unitView;
   private TextView valueView;

   /**
    * Section headers are not kept: the getter always returns null and the setter below ignores its
    * argument.
    */
   @Override
   public String getSectionHeader() {
      return null;
   }

   @Override
   public void setSectionHeader(String header) {
   }

   public ControlInfoView(Context context) {
      super(context);
      inflate(context, R.layout.row_p4_output_timer, this);
      // The three text views are looked up once here, so updateViews relies on these ids being
      // present in the inflated layout.
      this.findViews();
   }

   public void findViews() {
      this.labelView = (TextView)this.findViewById(R.id.txtvwOutputTimerTitle);
      this.valueView = (TextView)this.findViewById(R.id.txtvwOutputTimer);
      this.unitView = (TextView)this.findViewById(R.id.txtvwOutputTimerUnitFormat);
   }

   @Override
   public void setControlInfo(ControlInfo info) {
      this.controlInfo = info;
   }

   @Override
   public ControlInfo getControlInfo() {
      return this.controlInfo;
   }

   @Override
   public void setUI() {
      this.updateViews();
   }

   @Override
   public void updateViews() {
      // setControlInfo must be called first, since a null controlInfo or null label throws here;
      // the label is upper-cased using the default locale.
      this.labelView.setText(this.controlInfo.getLabel().toUpperCase());
      this.valueView.setText(this.controlInfo.getValue());
      this.unitView.setText(this.controlInfo.getUnit());
   }
}
