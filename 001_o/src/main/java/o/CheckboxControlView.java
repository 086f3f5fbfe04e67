/*
 * Wraps a single checkbox row that shows a ControlInfo's label, checked state and enabled flag,
 * and reports user toggles. setControlInfo and setPresenter must be called before bind, and bind
 * can be called again to show a new control. When the checkbox is toggled, the icon handler gets
 * the new boolean if the presenter's feature key is the icon toggle feature. Otherwise the state
 * goes to the presenter as the text "Checked" or "UnChecked".
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

public class CheckboxControlView extends RelativeLayout {
   CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
         if (CheckboxControlView.this.presenter.getFeatureKey() != null && CheckboxControlView.this.presenter.getFeatureKey().equals(SpecialFeatureKeys.ICON_TOGGLE_FEATURE)) {
            CheckboxControlView.this.icon.onToggle(Boolean.valueOf(isChecked));
         } else {
            String value;
            if (isChecked) {
               value = "Checked";
            } else {
               value = "UnChecked";
            }

            CheckboxControlView.this.onValueChanged(value);
         }

      }
   };
   private CheckBox checkBox;
   private ControlInfo controlInfo;
   private Context context;
   IconToggleHandler icon;
   private SpecialFeaturePresenter presenter;
   private View rootView;

   public CheckboxControlView(Context context, IconToggleHandler icon) {
      super(context);
      this.context = context;
      this.icon = icon;
      this.inflateView();
   }

   public void inflateView() {
      this.rootView = inflate(this.context, com.draravel.guidanz.R.layout.row_p4_checkbox_control, this);
      this.checkBox = (CheckBox)this.rootView.findViewById(com.draravel.guidanz.R.id.cbCheckboxView);
      Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/roboto.ttf");
      this.checkBox.setTypeface(typeface);
   }

   public void bind() {
      // The listener is detached first so the setChecked calls below are not reported as user
      // actions; it is reattached at the end of bind.
      this.checkBox.setOnCheckedChangeListener(null);
      this.checkBox.setText(this.controlInfo.getLabel());
      // Any stored value other than "Checked" (ignoring case) shows as unchecked. A null value
      // throws here.
      if (this.controlInfo.getValue().equalsIgnoreCase("Checked")) {
         this.checkBox.setChecked(true);
      } else {
         this.checkBox.setChecked(false);
      }

      TypedValue textColor = new TypedValue();
      // Resolves the theme's text colour attribute; with resolveRefs true, data holds the final
      // colour value.
      this.context.getTheme().resolveAttribute(com.draravel.guidanz.R.attr.baseThemeTextColor, textColor, true);
      this.checkBox.setTextColor(textColor.data);
      this.checkBox.setEnabled(this.controlInfo.getIsEnabled());
      this.checkBox.setOnCheckedChangeListener(this.checkedListener);
   }

   public void onValueChanged(String value) {
      // Sends the upper-cased and the raw state, plus the value stored in controlInfo. That stored
      // value is not updated here, so repeated toggles keep sending the same previous value.
      this.presenter.onControlAction(this.controlInfo.getID(), this.controlInfo.getType(), value.toUpperCase(), value, this.controlInfo.getValue());
   }

   public void setControlInfo(ControlInfo info) {
      this.controlInfo = info;
   }

   public void setPresenter(SpecialFeaturePresenter presenter) {
      this.presenter = presenter;
   }
}
