package o;

import com.draravel.guidanz.ui.features.diagnostictests.view.ProgressBarView;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

import kotlin.Result;

@Metadata(d2 = {"Lcom/instabug/library/interactionstracking/BaseIBGLegacyViewUINode;", "CT", "Lcom/instabug/library/interactionstracking/IBGUINode;", "originView", "Landroid/view/View;", "nextGenTransformer", "Lcom/instabug/library/interactionstracking/UINodeTransformer;", "(Landroid/view/View;Lcom/instabug/library/interactionstracking/UINodeTransformer;)V", "componentClassName", "", "getComponentClassName", "()Ljava/lang/String;", "isAContainer", "", "()Z", "isCheckable", "isChecked", "isClickable", "isFocusable", "isIBGView", "isLongClickable", "isMovableWithProgress", "isPrivate", "isScrollable", "isSwipeable", "isTextField", "isVisible", "getNextGenTransformer", "()Lcom/instabug/library/interactionstracking/UINodeTransformer;", "origin", "getOrigin", "()Landroid/view/View;", "originViewRef", "Ljava/lang/ref/WeakReference;", "kotlin.jvm.PlatformType", "getOriginViewRef", "()Ljava/lang/ref/WeakReference;", "zOrder", "", "getZOrder", "()F", "(Landroid/view/View;)Z", "trimmedText", "getTrimmedText", "(Landroid/view/View;)Ljava/lang/String;", "zCompat", "getZCompat", "(Landroid/view/View;)F", "asRect", "Landroid/graphics/Rect;", "asTouchedView", "Ljava/util/concurrent/Future;", "Lcom/instabug/library/visualusersteps/TouchedView;", "asUserStep", "Lcom/instabug/library/model/UserStep;", "gesture", "holder", "Landroid/content/Context;", "isIBGComponent", "ibgComponentsIds", "", "isPotentialOverlay", "isTouchWithinBounds", "x", "y", "isValidTouchTarget", "onOriginOrThrow", "Out", "block", "Lkotlin/Function1;", "Lkotlin/ExtensionFunctionType;", "(Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", "inspectNameById", "context", "instabug-core_defaultUiRelease"}, d1 = "\0n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0007\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0015\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b&\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\u001b\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u00100\u001a\u0004\u0018\u000101J\u0010\u00102\u001a\f\u0012\u0006\u0012\u0004\u0018\u000104\u0018\u000103J\u0016\u00105\u001a\u0002062\u0006\u00107\u001a\u00020\t2\u0006\u00108\u001a\u000209J\u000e\u0010:\u001a\u00020\r2\u0006\u0010;\u001a\u00020<J\b\u0010=\u001a\u00020\rH\u0002J\u0016\u0010>\u001a\u00020\r2\u0006\u0010?\u001a\u00020&2\u0006\u0010@\u001a\u00020&J\u0016\u0010A\u001a\u00020\r2\u0006\u0010?\u001a\u00020&2\u0006\u0010@\u001a\u00020&J0\u0010B\u001a\u0002HC\"\u0004\b\u0001\u0010C2\u0017\u0010D\u001a\u0013\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u0002HC0E\u00a2\u0006\u0002\bFH\u0084\b\u00f8\u0001\0\u00a2\u0006\u0002\u0010GJ\u0016\u0010H\u001a\u0004\u0018\u00010\t*\u00020\u00042\u0006\u0010I\u001a\u000209H\u0002R\u0011\u0010\b\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\f\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u000eR\u0011\u0010\u000f\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u000eR\u0011\u0010\u0010\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u000eR\u0011\u0010\u0011\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u000eR\u0011\u0010\u0012\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u000eR\u0011\u0010\u0013\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u000eR\u0011\u0010\u0014\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u000eR\u0011\u0010\u0015\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u000eR\u0011\u0010\u0016\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u000eR\u0011\u0010\u0017\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u000eR\u0011\u0010\u0018\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u000eR\u0011\u0010\u0019\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u0019\u0010\u000eR\u0011\u0010\u001a\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u001a\u0010\u000eR\u001a\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u0013\u0010\u001d\u001a\u0004\u0018\u00010\u00048F\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u001fR\"\u0010 \u001a\u0010\u0012\f\u0012\n \"*\u0004\u0018\u00010\u00040\u00040!X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010$R\u0011\u0010%\u001a\u00020&8F\u00a2\u0006\u0006\u001a\u0004\b'\u0010(R\u0018\u0010\u0017\u001a\u00020\r*\u00020\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010)R\u0018\u0010\u0018\u001a\u00020\r*\u00020\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010)R\u001a\u0010*\u001a\u0004\u0018\u00010\t*\u00020\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b+\u0010,R\u0018\u0010-\u001a\u00020&*\u00020\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b.\u0010/\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006J", k = 1, mv = {1, 8, 0}, xi = 48)
public abstract class BaseIBGLegacyViewUINode<CT> implements IBGUINode {
   private final UINodeTransformer<CT> transformer;
   private final WeakReference<View> originViewRef;

   public BaseIBGLegacyViewUINode(View originView, UINodeTransformer<CT> nextGenTransformer) {
      Intrinsics.checkNotNullParameter(originView, "");
      Intrinsics.checkNotNullParameter(nextGenTransformer, "");
      this.transformer = nextGenTransformer;
      this.originViewRef = new WeakReference<>(originView);
   }

   private final boolean isScrollableView(View view) {
      return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof GridView
              || view instanceof ListView || view instanceof WebView || view instanceof PagerView
              || view.getClass().getName().equals("androidx.recyclerview.widget.RecyclerView")
              || view.getClass().getName().equals("o.SetUnitGroupInfoStatus");
   }

   public static final WeakReference access$getOriginViewRef$p(BaseIBGLegacyViewUINode node) {
      return node.originViewRef;
   }

   private final boolean isSwipeableView(View view) {
      return view instanceof ProgressBarView || view instanceof AbsSeekBar
              || view instanceof SliderView;
   }

   private final String trimmedText(View view) {
      TextView textView;
      if (view instanceof TextView) {
         textView = (TextView) view;
      } else {
         textView = null;
      }

      CharSequence text;
      if (textView != null) {
         text = textView.getText();
      } else {
         text = null;
      }

      String value;
      if (text instanceof String) {
         value = (String) text;
      } else {
         value = null;
      }

      if (value != null) {
         String trimmed = StringTrimmer.trim(value, 15);
         StringBuilder builder = new StringBuilder();
         builder.append(trimmed);
         // an ellipsis marks text that was cut short
         String suffix;
         if (trimmed.length() < value.length()) {
            suffix = "...";
         } else {
            suffix = "";
         }

         builder.append(suffix);
         return builder.toString();
      } else {
         return null;
      }
   }

   private final String resourceName(View view, Context context) {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         Number id = view.getId();
         if (id.intValue() == -1) {
            id = null;
         }

         String entryName;
         if (id != null) {
            int idValue = id.intValue();
            Resources resources = context.getResources();
            if (resources == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            entryName = resources.getResourceEntryName(idValue);
         } else {
            entryName = null;
         }

         result = (entryName);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = (ResultKt.createFailure(e));
      }

      return (String) (!(result instanceof Result.Failure) ? result : null);
   }

   private final float getZCompat(View view) {
      return view.getZ();
   }

   // A container that is neither clickable nor long-clickable and holds at most one
   // non-interactive, non-container child may be an overlay above the real target.
   private final boolean isPotentialOverlay() {
      try {
         Result.Companion companion = Result.Companion;
         Object origin = access$getOriginViewRef$p(this).get();
         if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
         }

         Intrinsics.checkNotNullExpressionValue(origin, "");
         View view = (View) origin;
         boolean isGroup = view instanceof ViewGroup;
         boolean defaultValue = false;
         if (!isGroup) {
            return false;
         }

         if (!((ViewGroup) view).isClickable() && !((ViewGroup) view).isLongClickable()) {
            int childCount = ((ViewGroup) view).getChildCount();
            int count = 0;
            int lastIndex = -1;
            for (int i = 0; i < childCount; i++) {
               if (((ViewGroup) view).getChildAt(i) instanceof ViewGroup) {
                  return false;
               }

               count++;
               lastIndex = i;
            }

            if (count <= 1) {
               if (lastIndex == -1) {
                  return true;
               }

               View child = ((ViewGroup) view).getChildAt(lastIndex);
               return !(child.isClickable() || child.isLongClickable() ? true : defaultValue);
            }

            return false;
         }

         return false;
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         Object result = (ResultKt.createFailure(e));
         return (Boolean) ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null ? Boolean.FALSE : result);
      }
   }

   @Override
   public final Rect asRect() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         Rect rect = new Rect();
         return !view.getGlobalVisibleRect(rect) ? null : rect;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final com.instabug.library.model.UserStep asUserStep(String gesture, Context holder) {
      Intrinsics.checkNotNullParameter(gesture, "");
      Intrinsics.checkNotNullParameter(holder, "");
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         com.instabug.library.model.UserStep step = new com.instabug.library.model.UserStep();
         String text = this.trimmedText(view);
         step.setId(IdGenerator.generateId());
         step.setGesture(gesture);
         step.setLabel(UserStepNameFactory.create(gesture, this.getComponentClassName(),
                 this.resourceName(view, holder), text, holder.getClass().getName()));
         step.setArgs(new com.instabug.library.model.UserStep.Args(step.getId(), text,
                 this.getComponentClassName(), holder.getClass().getName()));
         return step;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final Future<TouchedView> asTouchedView() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return TouchedViewTracker.INSTANCE.getProvider().asTouchedView(view);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final String getComponentClassName() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         String name = view.getClass().getName();
         Intrinsics.checkNotNullExpressionValue(name, "");
         return name;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   protected final UINodeTransformer<CT> getNextGenTransformer() {
      return this.transformer;
   }

   public final View getOrigin() {
      return (View) this.originViewRef.get();
   }

   protected final WeakReference<View> getOriginViewRef() {
      return this.originViewRef;
   }

   @Override
   public final float getZOrder() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return this.getZCompat(view);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isAContainer() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return view instanceof ViewGroup;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isCheckable() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return view instanceof CompoundButton;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isChecked() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         CompoundButton button;
         if (view instanceof CompoundButton) {
            button = (CompoundButton) view;
         } else {
            button = null;
         }

         return button != null ? button.isChecked() : false;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isClickable() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return ((View) view).isClickable();
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isFocusable() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return view.isFocusable();
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isIBGComponent(int[] ibgComponentsIds) {
      Intrinsics.checkNotNullParameter(ibgComponentsIds, "");
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         Object origin = this.originViewRef.get();
         if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
         }

         Intrinsics.checkNotNullExpressionValue(origin, "");
         result = (Boolean.valueOf(ArrayHelper.contains(ibgComponentsIds, ((View) origin).getId())));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = (ResultKt.createFailure(e));
      }

      Boolean fallback = Boolean.FALSE;
      return (Boolean) ((result instanceof Result.Failure) ? fallback : result);
   }

   @Override
   public boolean isInteractive() {
      return IBGUINode.DefaultImpls.isInteractive(this);
   }

   @Override
   public final boolean isIBGView() {
      Object origin = this.originViewRef.get();
      if (origin != null) {
         Intrinsics.checkNotNullExpressionValue(origin, "");
         String name = ((View) origin).getClass().getName();
         Intrinsics.checkNotNullExpressionValue(name, "");
         return PackageChecker.startsWith$default(name, "com.instabug", false, 2, (Object) null);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isLongClickable() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return ((View) view).isLongClickable();
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isMovableWithProgress() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return view instanceof SeekBar;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isPrivate() {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         Object origin = this.originViewRef.get();
         if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
         }

         Intrinsics.checkNotNullExpressionValue(origin, "");
         result = (Boolean.valueOf(PrivacyChecker.isPrivate((View) origin)));
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = (ResultKt.createFailure(e));
      }

      Boolean fallback = Boolean.FALSE;
      return (Boolean) ((result instanceof Result.Failure) ? fallback : result);
   }

   @Override
   public final boolean isVisible() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return view.getVisibility() == 0;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isScrollable() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return this.isScrollableView(view);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isSwipeable() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return this.isSwipeableView(view);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isTextField() {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         return view instanceof EditText;
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isTouchWithinBounds(float x, float y) {
      View view = (View) this.originViewRef.get();
      if (view != null) {
         Intrinsics.checkNotNullExpressionValue(view, "");
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         int left = location[0];
         int top = location[1];
         int width = view.getWidth();
         int height = view.getHeight();
         return !(x < left) && !(x > left + width) && !(y < top) && !(y > top + height);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }

   @Override
   public final boolean isValidTouchTarget(float x, float y) {
      return IBGUINode.DefaultImpls.isTouchWithinBounds(this, x, y)
              && !this.isPotentialOverlay();
   }

   protected final <Out> Out onOriginOrThrow(Function1<? super View, ? extends Out> block) {
      Intrinsics.checkNotNullParameter(block, "");
      Object origin = this.originViewRef.get();
      if (origin != null) {
         Intrinsics.checkNotNullExpressionValue(origin, "");
         return (Out) ((Function1) block).invoke(origin);
      } else {
         throw new IllegalArgumentException("Origin View is null".toString());
      }
   }
}
