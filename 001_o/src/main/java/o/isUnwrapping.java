/*
 * Shows one formatted value as a marker on a charting axis, in a text view inflated from a layout
 * and drawn clipped to a box with a pointed tip. Four observable fields hold the text provider,
 * the text, the font style and the tip width, and their change callbacks push new text and style
 * into the text view. On each bounds change the view recomputes its placement from the axis
 * properties, reformats the text from that placement, sets padding on one side to leave room for
 * the tip, and tells the rotating child whether to rotate. Drawing then uses that padding to shape
 * the clip outline.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint;
import com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint;
import com.ixvevio.charting.visuals.axes.AxisAlignment;

public class isUnwrapping extends assignSerializer {
   /**
    * Set only by applyAxisAlignment and read right after it in onBoundsChanged to choose whether
    * rotatingView rotates.
    */
   private boolean isHorizontal;
   private TextView textView;
   /**
    * Found in initViews, so it stays null until that runs.
    */
   private IndexedListSerializer rotatingView;
   /**
    * Stays null until updatePlacement finds a value, and becomes null again when a later bounds
    * change finds none; the provider receives it as is when formatting.
    */
   private filterBeanProperties currentPlacement;
   /**
    * A single Path reused by every draw; it is rewound after each clipped draw so segments from
    * one frame never carry into the next.
    */
   private final Path clipPath;
   /**
    * Setting a non-null provider reformats the text at once from the current placement; a null
    * provider is ignored, so the previous text stays.
    */
   protected final setOnClickListener<getBeanDescription> formattedValueProvider;
   protected final setOnClickListener<CharSequence> formattedValue;
   protected final setOnClickListener<setRippleColorResource> fontStyle;
   /**
    * Width of the pointed tip, also used as the padding on the aligned side; a width of 0 or less
    * turns the clip off and draws a plain box.
    */
   protected final KeepName markerPointWidth;

   /**
    * All four constructors build the same fields in the same order, so a change to one callback
    * has to be repeated in each of them.
    */
   public isUnwrapping(Context context) {
      super(context);
      this.clipPath = new Path();
      this.formattedValueProvider = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            if (newValue != null) {
               getBeanDescription description = (getBeanDescription)newValue;
               isUnwrapping.this.applyFormattedValueProvider(description);
            }

         }
      }, new rename());
      this.formattedValue = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, final Object newValue) {
            // The setText call is not made in the callback itself but wrapped in a Runnable and
            // handed to WakeLockEvent.SolveRo.
            WakeLockEvent.SolveRo(new Runnable() {
               @Override
               public void run() {
                  isUnwrapping.this.textView.setText((CharSequence)newValue);
               }
            });
         }
      });
      this.fontStyle = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            // The new value goes through unwrap's helper with the expected class; when that yields
            // null the text view keeps its current style.
            setRippleColorResource style = unwrap.JNIDtsCfgAndr_getApkName(newValue, setRippleColorResource.class);
            if (style != null) {
               style.JNIDtsCfgAndr_getNativeLibPath(isUnwrapping.this.textView);
            }

         }
      });
      // Built with the value 8 and a callback that, when invoked, passes the inherited
      // JNIDtsCfgAndr_setSamtecPduApiOptionStr to WakeLockEvent.SolveRo.
      this.markerPointWidth = new isGooglePlayServicesUid(new showErrorDialogFragment() {
         @Override
         public void onInvoke() {
            WakeLockEvent.SolveRo(isUnwrapping.this.JNIDtsCfgAndr_setSamtecPduApiOptionStr);
         }
      }, 8);
      // Runs last, after every field is set; it assigns textView and rotatingView, which the
      // callbacks and onBoundsChanged use later.
      this.initViews(context);
   }

   /**
    * Pads the side facing away from the alignment by the tip width and records whether the axis is
    * horizontal. For example, with alignment Top and a tip width of 8 the padding becomes (0, 0,
    * 0, 8), so buildClipPath points the tip downward.
    */
   private void applyAxisAlignment(changeProperties properties) {
      AxisAlignment alignment = properties.JNIDtsCfgAndr_getSamtecPduApiOptionStr();
      switch(alignment) {
      case Left:
         this.isHorizontal = false;
         this.setPadding(0, 0, this.getMarkerPointWidth(), 0);
         break;
      case Top:
         this.isHorizontal = true;
         this.setPadding(0, 0, 0, this.getMarkerPointWidth());
         break;
      case Bottom:
         this.isHorizontal = true;
         this.setPadding(0, this.getMarkerPointWidth(), 0, 0);
         break;
      case Right:
         this.isHorizontal = false;
         this.setPadding(this.getMarkerPointWidth(), 0, 0, 0);
         break;
      // Auto follows the properties' horizontal flag: true behaves like Bottom (top padding),
      // false like Right (left padding).
      case Auto:
         if (properties.MediaSessionCompatQueueItem()) {
            this.isHorizontal = true;
            this.setPadding(0, this.getMarkerPointWidth(), 0, 0);
         } else {
            this.isHorizontal = false;
            this.setPadding(this.getMarkerPointWidth(), 0, 0, 0);
         }
         break;
      // Any AxisAlignment constant not matched above throws, and a null alignment fails at the
      // switch with a NullPointerException.
      default:
         throw new IllegalArgumentException();
      }

   }

   /**
    * Returns null before the first bounds change that finds a value.
    */
   public final filterBeanProperties getPlacement() {
      return this.currentPlacement;
   }

   public final CharSequence getFormattedValue() {
      return this.formattedValue.SolveRo();
   }

   public final setRippleColorResource getFontStyle() {
      return this.fontStyle.SolveRo();
   }

   /**
    * Chooses the inherited Y-axis properties when the annotation surface is YAxis and the other
    * inherited properties for any other surface; the renderer calls this each time it lays out,
    * draws or measures an item.
    */
   public final changeProperties getAxisProperties() {
      boolean isYAxis = this.JNIDtsCfgAndr_setNativeLibPath() == AnnotationSurfaceEnum.YAxis;
      changeProperties properties;
      if (isYAxis) {
         properties = IconCompatParcelizer();
      } else {
         properties = SetSamtecPduApiOptionStr();
      }

      return properties;
   }

   @Override
   protected Comparable calculateOffset(float offset, changeProperties properties) {
      // Shifts the offset by the properties' value before the superclass converts it; an offset of
      // 10 with a value of 4 is passed on as 14.
      float shifted = offset + properties.GetDtsInstallPath();
      return super.calculateOffset(shifted, properties);
   }

   @Override
   protected float getSize(Comparable value, int index, _typeFromId bounds, Direction2D direction) {
      // The superclass size is reduced by the bounds' value; a size of 50 with a bounds value of
      // 12 returns 38.
      float size = super.getSize(value, index, bounds, direction);
      float boundsSize = bounds.JNIDtsCfgAndr_getDtsInstallPath();
      return size - boundsSize;
   }

   /**
    * The coordinate system is ignored; each call returns a new renderer bound to this view with
    * the flag false.
    */
   @Override
   protected wouldConflictWithName createRenderer(CoordinateSystem system) {
      return new isUnwrapping.ItemRenderer<>(this, false);
   }

   /**
    * The order matters: updatePlacement must run before the provider reads currentPlacement, and
    * applyAxisAlignment must set isHorizontal before rotatingView reads it. Nothing beyond the
    * superclass call happens while the axis properties are null.
    */
   @Override
   protected void onBoundsChanged(_typeFromId first, _typeFromId second) {
      super.onBoundsChanged(first, second);
      changeProperties properties = this.getAxisProperties();
      if (properties != null) {
         this.updatePlacement(properties);
         this.applyFormattedValueProvider(this.getFormattedValueProvider());
         this.applyAxisAlignment(properties);
         this.rotatingView.setShouldRotate(this.isHorizontal);
      }
   }

   @Override
   protected void onLayoutItems(_typeFromId first, _typeFromId second) {
      // Uses the first bounds when the properties report horizontal and the second otherwise, and
      // reruns the full bounds update only when that chosen bounds is non-null.
      changeProperties properties = this.getAxisProperties();
      _typeFromId relevant;
      if (properties.MediaSessionCompatQueueItem()) {
         relevant = first;
      } else {
         relevant = second;
      }

      if (relevant != null) {
         this.onBoundsChanged(first, second);
      }

   }

   /**
    * Applies the style's background color only when no background is set, so a background already
    * set on the view is kept.
    */
   @Override
   public void applyStyle(insert style) {
      super.applyStyle(style);
      if (this.getBackground() == null) {
         this.setBackgroundColor(style.MediaSessionCompatResultReceiverWrapper().JNIDtsCfgAndr_getApkName());
      }

   }

   @Override
   public void draw(Canvas canvas) {
      // When a tip is configured the drawing is clipped to the outline between save and restore,
      // so the clip does not reach later drawing on the same canvas.
      if (this.buildClipPath(this.clipPath)) {
         canvas.save();
         canvas.clipPath(this.clipPath);
         super.draw(canvas);
         canvas.restore();
         this.clipPath.rewind();
      } else {
         super.draw(canvas);
      }

   }

   public final getBeanDescription getFormattedValueProvider() {
      return this.formattedValueProvider.SolveRo();
   }

   /**
    * Read by applyAxisAlignment for the padding and by buildClipPath to decide whether to clip.
    */
   public final int getMarkerPointWidth() {
      return this.markerPointWidth.SolveRo();
   }

   public final void setFontStyle(setRippleColorResource style) {
      this.fontStyle.SolveRo(style);
   }

   public final void setFormattedValue(CharSequence value) {
      this.formattedValue.SolveRo(value);
   }

   public final void setFormattedValueProvider(getBeanDescription provider) {
      this.formattedValueProvider.SolveRo(provider);
   }

   /**
    * The setter goes through JNIDtsCfgAndr_getDtsInstallPath while the getter uses SolveRo; both
    * act on the same markerPointWidth object.
    */
   public final void setMarkerPointWidth(int width) {
      this.markerPointWidth.JNIDtsCfgAndr_getDtsInstallPath(width);
   }

   /**
    * Same setup as the single-argument constructor, with attributes forwarded to the superclass.
    */
   public isUnwrapping(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.clipPath = new Path();
      this.formattedValueProvider = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            if (newValue != null) {
               getBeanDescription description = (getBeanDescription)newValue;
               isUnwrapping.this.applyFormattedValueProvider(description);
            }

         }
      }, new rename());
      this.formattedValue = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, final Object newValue) {
            WakeLockEvent.SolveRo(new Runnable() {
               @Override
               public void run() {
                  isUnwrapping.this.textView.setText((CharSequence)newValue);
               }
            });
         }
      });
      this.fontStyle = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            setRippleColorResource style = unwrap.JNIDtsCfgAndr_getApkName(newValue, setRippleColorResource.class);
            if (style != null) {
               style.JNIDtsCfgAndr_getNativeLibPath(isUnwrapping.this.textView);
            }

         }
      });
      this.markerPointWidth = new isGooglePlayServicesUid(new showErrorDialogFragment() {
         @Override
         public void onInvoke() {
            WakeLockEvent.SolveRo(isUnwrapping.this.JNIDtsCfgAndr_setSamtecPduApiOptionStr);
         }
      }, 8);
      this.initViews(context);
   }

   /**
    * Same setup as the single-argument constructor, with attributes and a default style attribute
    * forwarded.
    */
   public isUnwrapping(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.clipPath = new Path();
      this.formattedValueProvider = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            if (newValue != null) {
               getBeanDescription description = (getBeanDescription)newValue;
               isUnwrapping.this.applyFormattedValueProvider(description);
            }

         }
      }, new rename());
      this.formattedValue = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, final Object newValue) {
            WakeLockEvent.SolveRo(new Runnable() {
               @Override
               public void run() {
                  isUnwrapping.this.textView.setText((CharSequence)newValue);
               }
            });
         }
      });
      this.fontStyle = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            setRippleColorResource style = unwrap.JNIDtsCfgAndr_getApkName(newValue, setRippleColorResource.class);
            if (style != null) {
               style.JNIDtsCfgAndr_getNativeLibPath(isUnwrapping.this.textView);
            }

         }
      });
      this.markerPointWidth = new isGooglePlayServicesUid(new showErrorDialogFragment() {
         @Override
         public void onInvoke() {
            WakeLockEvent.SolveRo(isUnwrapping.this.JNIDtsCfgAndr_setSamtecPduApiOptionStr);
         }
      }, 8);
      this.initViews(context);
   }

   /**
    * Same setup as the single-argument constructor, with attributes, style attribute and style
    * resource forwarded.
    */
   public isUnwrapping(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.clipPath = new Path();
      this.formattedValueProvider = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            if (newValue != null) {
               getBeanDescription description = (getBeanDescription)newValue;
               isUnwrapping.this.applyFormattedValueProvider(description);
            }

         }
      }, new rename());
      this.formattedValue = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, final Object newValue) {
            WakeLockEvent.SolveRo(new Runnable() {
               @Override
               public void run() {
                  isUnwrapping.this.textView.setText((CharSequence)newValue);
               }
            });
         }
      });
      this.fontStyle = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
         @Override
         public void onValueChanged(Object oldValue, Object newValue) {
            setRippleColorResource style = unwrap.JNIDtsCfgAndr_getApkName(newValue, setRippleColorResource.class);
            if (style != null) {
               style.JNIDtsCfgAndr_getNativeLibPath(isUnwrapping.this.textView);
            }

         }
      });
      this.markerPointWidth = new isGooglePlayServicesUid(new showErrorDialogFragment() {
         @Override
         public void onInvoke() {
            WakeLockEvent.SolveRo(isUnwrapping.this.JNIDtsCfgAndr_setSamtecPduApiOptionStr);
         }
      }, 8);
      this.initViews(context);
   }

   /**
    * Inflates the layout into this view with attachToRoot true, so the children can be found on
    * this view right after.
    */
   private void initViews(Context context) {
      ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(VisibilityChecker.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getNativeLibPath, this, true);
      this.textView = (TextView)this.findViewById(VisibilityChecker.JNIDtsCfgAndr_getPduApiInstallPath.GetPduApiTracePath);
      this.rotatingView = (IndexedListSerializer)this.findViewById(VisibilityChecker.JNIDtsCfgAndr_getPduApiInstallPath.GetSamtecPduApiOptionStr);
      // Passes fixed YAxis and center anchor values to three static setters every time a view is
      // constructed.
      JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getApkName(AnnotationSurfaceEnum.YAxis);
      JNIDtsCfgAndr_getApkName_5.JNIDtsCfgAndr_getApkName(HorizontalAnchorPoint.Center);
      JNIDtsCfgAndr_getPduApiInstallPath_4.JNIDtsCfgAndr_getApkName(VerticalAnchorPoint.Center);
   }

   /**
    * Takes the horizontal value when the properties report horizontal and the vertical value
    * otherwise, then clears, updates or replaces the placement.
    */
   private void updatePlacement(changeProperties properties) {
      boolean horizontal = properties.MediaSessionCompatQueueItem();
      Comparable value;
      if (horizontal) {
         value = this.SetDtsInstallPath();
      } else {
         value = this.SetNativeLibPath();
      }

      if (value == null) {
         this.currentPlacement = null;
      } else if (this.currentPlacement != null && this.currentPlacement.JNIDtsCfgAndr_getDtsInstallPath() == properties) {
         this.currentPlacement.JNIDtsCfgAndr_getApkName(value);
      } else {
         this.currentPlacement = properties.JNIDtsCfgAndr_getPduApiInstallPath(value);
      }

   }

   /**
    * The provider formats the current placement, which may be null, and the result is stored
    * through formattedValue, whose callback then sets the text.
    */
   private void applyFormattedValueProvider(getBeanDescription provider) {
      if (provider != null) {
         this.formattedValue.JNIDtsCfgAndr_getApkName(provider.JNIDtsCfgAndr_getApkName(this.currentPlacement));
      }

   }

   // Outlines the content area and adds a pointed tip on every padded side.
   private boolean buildClipPath(Path path) {
      // Example: width 100, height 40, top padding 8 and no other padding give the points (0,8),
      // (50,0), (100,8), (100,40), (0,40), so the only tip points up to the middle of the top
      // edge.
      boolean built = false;
      if (this.getMarkerPointWidth() > 0) {
         int paddingLeft = this.getPaddingLeft();
         int paddingTop = this.getPaddingTop();
         int paddingRight = this.getPaddingRight();
         int paddingBottom = this.getPaddingBottom();
         int width = this.getWidth();
         int height = this.getHeight();
         float left = (float)paddingLeft;
         float top = (float)paddingTop;
         path.moveTo(left, top);
         if (paddingTop != 0) {
            // Tip x and y use integer division, so a width of 101 puts the tip at x 50.
            path.lineTo((float)(width / 2), 0.0F);
         }

         float right = (float)(width - paddingRight);
         path.lineTo(right, top);
         if (paddingRight != 0) {
            path.lineTo((float)width, (float)(height / 2));
         }

         float bottom = (float)(height - paddingBottom);
         path.lineTo(right, bottom);
         if (paddingBottom != 0) {
            path.lineTo((float)(width / 2), (float)height);
         }

         path.lineTo(left, bottom);
         if (paddingLeft != 0) {
            path.lineTo(0.0F, (float)(height / 2));
         }

         path.close();
         built = true;
      }

      return built;
   }

   /**
    * Sends each layout, add, draw, hit and measure step to static constructFilteredBeanWriter
    * helpers and reads the owner's axis properties again on every call, so a change of annotation
    * surface takes effect on the next item.
    */
   protected static class ItemRenderer<T extends isUnwrapping> extends assignSerializer.JNIDtsCfgAndr_getNativeLibPath<T> {
      /**
       * The owner is stored in the inherited field that each override casts back to isUnwrapping.
       */
      protected ItemRenderer(T owner, boolean flag) {
         super(owner, flag);
      }

      @Override
      protected void layoutItem(getRawSerializationType type, float x, float y, BeanSerializerBuilder builder) {
         constructFilteredBeanWriter.JNIDtsCfgAndr_getNativeLibPath(this.JNIDtsCfgAndr_getNativeLibPath, ((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).getAxisProperties(), x, y, builder, type);
      }

      @Override
      public void addItem(getRawSerializationType type, FailingSerializer.JNIDtsCfgAndr_getApkName item) {
         super.addItem(type, item);
         // The superclass adds the item first and the helper then receives it together with the
         // current axis properties.
         constructFilteredBeanWriter.JNIDtsCfgAndr_getDtsInstallPath(((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).getAxisProperties(), item);
      }

      @Override
      protected void drawItem(Canvas canvas, getRawSerializationType type) {
         constructFilteredBeanWriter.JNIDtsCfgAndr_getPduApiInstallPath(((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).getAxisProperties(), ((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).GetApkName(), canvas, type);
      }

      @Override
      public boolean hasItem(getRawSerializationType type, BeanSerializerBuilder builder) {
         // The result depends only on the helper, given the current axis properties, the type and
         // the builder.
         return constructFilteredBeanWriter.JNIDtsCfgAndr_getPduApiInstallPath(((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).getAxisProperties(), type, builder);
      }

      @Override
      protected int measureItem(float x, float y, getRawSerializationType type) {
         return constructFilteredBeanWriter.SolveRo(((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).getAxisProperties(), ((isUnwrapping)this.JNIDtsCfgAndr_getNativeLibPath).GetApkName(), x, y, type);
      }

      @Override
      protected willSuppressNulls createBuilder(int i, int j, int k) {
         // The three int arguments are ignored; every builder is made from the same inherited
         // field.
         return new constructBeanSerializerBuilder(this.JNIDtsCfgAndr_getNativeLibPath);
      }
   }
}
