/*
 * Series style that keeps fill color, opacity and texture mode as listener-backed properties and
 * pads computed ranges. computeRange and padRange each call the superclass first and then widen
 * its result. The default colour is a SolidFillStyle of -1, the default opacity is 0.4 and the
 * default texture mode is PerPrimitive. applyTheme replaces the theme values of the fill and
 * stroke properties.
 */
package o;

import com.ixvevio.drawing.common.TextureMappingMode;

public abstract class ChartSeriesStyle extends EnumSerializer {
   protected final StyleProperty<FillStyle> colorProperty = new DefaultStyleProperty<>(this.propertyListener, new SolidFillStyle(-1));
   protected final ResolvableApiException opacityProperty = new DefaultDoubleProperty(this.propertyListener, 0.4D);
   protected final StyleProperty<TextureMappingMode> textureProperty = new DefaultStyleProperty<>(this.propertyListener, TextureMappingMode.PerPrimitive);

   protected ChartSeriesStyle(SerializableSerializer serializableSerializer, StdKeySerializersDynamic keySerializers, PointLocator pointLocator) {
      super(serializableSerializer, keySerializers, pointLocator);
   }

   // Widens the range on both sides by the series padding.
   private <TY extends Comparable<TY>> void applyRange(ValueRange<TY> renderableScrim) {
      // The raw cast lets setMinMax take the Comparable results that the generic math object
      // returns.
      ValueRange rawRange = (ValueRange)renderableScrim;
      DiscreteTickProvider math = renderableScrim.getMath();
      Comparable padding = (Comparable)math.fromDouble(this.getRangePadding());
      // With min 10, max 20 and padding 2, the range becomes 8 to 22.
      rawRange.setMinMax((Comparable)math.subtract(renderableScrim.getMin(), padding), (Comparable)math.add(renderableScrim.getMax(), padding));
   }

   public final void setColor(FillStyle color) {
      this.colorProperty.setValue(color);
   }

   @Override
   protected void padRange(ValueRange<Double> renderableScrim, SeriesData<?, ?> arrayToMatch) {
      super.padRange(renderableScrim, arrayToMatch);
      // Adds half a unit on each side after the superclass pads, so a range of 2 to 5 becomes 1.5
      // to 5.5.
      renderableScrim.setMinMax(renderableScrim.getMinAsDouble() - 0.5D, renderableScrim.getMaxAsDouble() + 0.5D);
   }

   @Override
   public ValueRange computeRange(RangeRequest request, boolean flag) {
      ValueRange range = super.computeRange(request, flag);
      // Padding is applied to the range object the superclass returned, so the caller gets that
      // same object, widened.
      this.applyRange(range);
      return range;
   }

   public final void setTextureMode(TextureMappingMode mode) {
      this.textureProperty.setValue(mode);
   }

   public final void setOpacity(double opacity) {
      this.opacityProperty.setValue(opacity);
   }

   @Override
   public void applyTheme(ThemeProvider theme) {
      super.applyTheme(theme);
      this.colorProperty.setThemeValue(theme.getDefaultFillStyle());
      this.strokeStyleProperty.setThemeValue(theme.getDefaultStrokeStyle());
   }

   public final FillStyle getColor() {
      return this.colorProperty.getValue();
   }

   @Override
   public ValueRange getDataRange() {
      ValueRange range = super.getDataRange();
      // The helper receives the data range, the series' X values and the current opacity value.
      com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(range, this.getSeriesData().getXValues(), this.getOpacityValue());
      return range;
   }

   @Override
   public int getSeriesColor() {
      FillStyle color = this.getColor();
      int value;
      if (color != null) {
         value = color.getColor();
      } else {
         // With no fill set, the series color falls back to -1.
         value = -1;
      }

      return value;
   }

   public final double getOpacityValue() {
      return this.opacityProperty.getValue();
   }

   public final TextureMappingMode getTextureMode() {
      return this.textureProperty.getValue();
   }
}
