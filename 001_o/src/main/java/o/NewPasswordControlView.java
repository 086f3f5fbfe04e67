/*
 * Builds a clickable row for a new-password control. The constructor inflates the layout and finds
 * the container, label and icon views. bind fills in the label and hooks the click, and a click
 * reports the control's id and type to the presenter. setIcon picks one of two icon-font glyphs by
 * expanded state, and enterPin asks the hosting context to show PIN entry.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

/**
 * Row for a new-password control. setControlInfo and setPresenter must be called before bind or a
 * click.
 */
public class NewPasswordControlView extends RelativeLayout {
   LinearLayout container;
   /**
    * Kept so that inflation and the PinEntryHost cast in enterPin both use the context the view
    * was built with.
    */
   private Context context;
   /**
    * Null until setControlInfo is called; both bind and a click read it.
    */
   private ControlInfo controlInfo;
   private TextView iconView;
   /**
    * Null until setPresenter is called; a click before that throws NullPointerException.
    */
   private SpecialFeaturePresenter presenter;
   private View rootView;
   private TextView textView;

   public NewPasswordControlView(Context context) {
      super(context);
      this.context = context;
      this.bindViews();
   }

   private void bindViews() {
      // Inflates and binds the child views in the constructor, so the view ids exist before bind
      // runs.
      this.rootView = inflate(this.context, com.draravel.guidanz.R.layout.row_p4_input_control_new_password, this);
      this.container = (LinearLayout)this.rootView.findViewById(com.draravel.guidanz.R.id.llvwNewPassword);
      this.textView = (TextView)this.rootView.findViewById(com.draravel.guidanz.R.id.txtvwNewPassword);
      this.iconView = (TextView)this.rootView.findViewById(com.draravel.guidanz.R.id.iconNewPassword);
   }

   /**
    * Reads the label from controlInfo, so setControlInfo must already have been called.
    */
   public void bind() {
      // Each call to bind replaces the container's click listener, so binding twice still sends
      // one action per click.
      this.container.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View view) {
            NewPasswordControlView.this.onControlClicked();
         }
      });
      this.textView.setText(this.controlInfo.getLabel());
   }

   /**
    * Throws ClassCastException unless the context this view was built with implements
    * PinEntryHost.
    */
   public void enterPin() {
      ((PinEntryHost)this.context).showPinEntry();
   }

   public void onControlClicked() {
      // A click sends only the CLICKED action, with empty value arguments.
      this.presenter.onControlAction(this.controlInfo.getID(), this.controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "", "");
   }

   public void setControlInfo(ControlInfo info) {
      this.controlInfo = info;
   }

   /**
    * Loads the icon font through FontLoader on every call, then sets one glyph.
    */
   public void setIcon(boolean expanded) {
      // The typeface is set before the text so the code points below are drawn from the icon font.
      this.iconView.setTypeface(FontLoader.load(this.getContext(), com.draravel.guidanz.R.font.cmi_mobile_icon_font));
      String iconText;
      // The expanded state uses code point 8854 and the collapsed state 8853; Character.toChars
      // turns the chosen one into text.
      if (expanded) {
         iconText = new String(Character.toChars(8854));
      } else {
         iconText = new String(Character.toChars(8853));
      }

      this.iconView.setText(iconText);
   }

   /**
    * Stored only; the presenter is read when onControlClicked runs.
    */
   public void setPresenter(SpecialFeaturePresenter presenter) {
      this.presenter = presenter;
   }
}
