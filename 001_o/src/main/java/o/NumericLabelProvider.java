/*
 * Formats axis values with two patterns taken from the axis: plain labels use the text formatting
 * and cursor labels use the cursor formatting. update must run to apply them.
 */
package o;

public class NumericLabelProvider<T extends FormattedAxis> extends SimpleDeserializers<T> {
   private final SimpleSerializers primaryFormatter = new SimpleSerializers();
   private final SimpleSerializers fallbackFormatter = new SimpleSerializers();

   @Override
   public CharSequence formatLabel(double value) {
      return this.primaryFormatter.format(value);
   }

   @Override
   public void update(T axis) {
      String pattern = axis.getTextFormatting();
      String cursorPattern = axis.getCursorTextFormatting();
      String labelPattern = pattern;
      // With no text formatting the label pattern is 0.###. An empty cursor formatting falls back
      // to the label pattern, so text "0.00" with no cursor pattern gives "0.00" for both.
      if(StringUtils.isEmpty(pattern)) {
         labelPattern = "0.###";
      }

      pattern = cursorPattern;
      if(StringUtils.isEmpty(cursorPattern)) {
         pattern = labelPattern;
      }

      this.primaryFormatter.applyPattern(labelPattern);
      this.fallbackFormatter.applyPattern(pattern);
   }

   @Override
   public CharSequence formatCursorLabel(double value) {
      return this.fallbackFormatter.format(value);
   }
}
