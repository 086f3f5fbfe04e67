/*
 * A RelativeLayout that shows a text label between two TextViews, each showing a single glyph.
 * Both constructors inflate the child layout into this view and bind the three children through
 * initView. The attribute constructor then fills them from styled attributes. The two color
 * methods switch between a dimmed look and a full-white look.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class CustomViewLayout extends RelativeLayout {
   private TextView centerText;
   private Context context;
   private TextView leftImage;
   private TextView rightImage;

   public CustomViewLayout(Context context) {
      super(context);
      this.context = context;
      this.initView();
   }

   public CustomViewLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      this.initView();
      // Indices 2, 0 and 1 are positions in the customViewLayout styleable array. A missing int
      // attribute defaults to 0, and that 0 is still passed to Character.toChars.
      TypedArray attributes = context.obtainStyledAttributes(attrs, ViewStyleables.Attrs.customViewLayout, 0, 0);
      this.setText(attributes.getString(2));
      this.setLeftImage(attributes.getInt(0, 0));
      this.setRightImage(attributes.getInt(1, 0));
   }

   public String getText() {
      return this.centerText.getText().toString();
   }

   public void initView() {
      // Passing this as the root attaches the inflated children to this view, so the findViewById
      // calls below only work after this line.
      inflate(this.context, R.layout.customview_d4_event_folder, this);
      this.leftImage = (TextView)this.findViewById(R.id.imgCustomViewLeft);
      this.centerText = (TextView)this.findViewById(R.id.txtCustomViewCenter);
      this.rightImage = (TextView)this.findViewById(R.id.imgCustomViewRight);
   }

   /**
    * Only the left glyph is dimmed. The right glyph keeps whatever alpha it already had.
    */
   public void setGrayedTextColor() {
      this.leftImage.setAlpha(0.7F);
      this.centerText.setTextColor(this.getResources().getColor(R.color.color_light_gray));
   }

   // The side images are glyphs shown as text from a code point.
   public void setLeftImage(int codePoint) {
      // Code points above 0xFFFF become a surrogate pair, so 0x1F600 yields a two-char string. An
      // invalid code point makes toChars throw IllegalArgumentException.
      this.leftImage.setText(new String(Character.toChars(codePoint)));
   }

   public void setRightImage(int codePoint) {
      this.rightImage.setText(new String(Character.toChars(codePoint)));
   }

   public void setText(String text) {
      this.centerText.setText(text);
   }

   public void setWhiteTextColor() {
      this.leftImage.setAlpha(1.0F);
      this.centerText.setTextColor(this.getResources().getColor(R.color.color_white));
   }
}
