/*
 * Snackbar built on BaseTransientBottomBar. make walks up the view tree to pick a parent, inflates
 * one of two content layouts depending on the theme, and then sets the text and duration.
 * setAction shows or hides the action view and records hasAction. When touch exploration is on,
 * that flag makes the overridden JNIDtsCfgAndr_getSamtecPduApiOptionStr return -2. Callback adapts
 * the superclass's callback hooks to onShown and onDismissed. ContentLayout re-measures full-width
 * children after the normal measure pass.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Snackbar extends BaseTransientBottomBar<Snackbar> {
   public static final int LENGTH_INDEFINITE = -2;
   public static final int LENGTH_LONG = 0;
   public static final int LENGTH_SHORT = -1;
   private static final int[] ACTION_TEXT_COLOR_ATTRS = new int[]{R.attr.snackbarButtonStyle};
   private final AccessibilityManager accessibilityManager;
   private boolean hasAction;
   private BaseTransientBottomBar.JNIDtsCfgAndr_getPduApiInstallPath<Snackbar> callback;

   private Snackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
      super(parent, content, contentViewCallback);
      // The accessibility manager is fetched once here and read on each call to
      // JNIDtsCfgAndr_getSamtecPduApiOptionStr.
      this.accessibilityManager = (AccessibilityManager)parent.getContext().getSystemService("accessibility");
   }

   @Override
   public void JNIDtsCfgAndr_setPduApiInstallPath() {
      super.JNIDtsCfgAndr_setPduApiInstallPath();
   }

   @Override
   public void JNIDtsCfgAndr_getPduApiInstallPath() {
      super.JNIDtsCfgAndr_getPduApiInstallPath();
   }

   @Override
   public boolean GetApkName() {
      return super.GetApkName();
   }

   public static Snackbar make(View view, CharSequence text, int duration) {
      ViewGroup parent = findSuitableParent(view);
      if (parent != null) {
         SnackbarContentView content;
         // The styled layout is used only when the theme resolves snackbarButtonStyle.
         if (hasActionTextColorAttr(parent.getContext())) {
            content = (SnackbarContentView)LayoutInflater.from(parent.getContext()).inflate(R.layout.snackbar_styled_include, parent, false);
         } else {
            content = (SnackbarContentView)LayoutInflater.from(parent.getContext()).inflate(R.layout.snackbar_include, parent, false);
         }

         // The inflated content is passed twice, as the content view and as its content callback.
         Snackbar snackbar = new Snackbar(parent, content, content);
         snackbar.setText(text);
         // The duration is passed straight to the inherited setter without validation.
         snackbar.JNIDtsCfgAndr_getNativeLibPath(duration);
         return snackbar;
      } else {
         // Reached when findSuitableParent finds no CoordinatorLayout and no FrameLayout anywhere
         // up the hierarchy.
         throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }
   }

   protected static boolean hasActionTextColorAttr(Context context) {
      TypedArray array = context.obtainStyledAttributes(ACTION_TEXT_COLOR_ATTRS);
      // The default of -1 marks an attribute that does not resolve. The array is recycled before
      // its result is tested.
      int resourceId = array.getResourceId(0, -1);
      array.recycle();
      boolean hasAttr;
      if (resourceId != -1) {
         hasAttr = true;
      } else {
         hasAttr = false;
      }

      return hasAttr;
   }

   public static Snackbar make(View view, int resId, int duration) {
      // Resolves the resource text through the view's resources, then uses the CharSequence
      // overload.
      return make(view, view.getResources().getText(resId), duration);
   }

   /**
    * Walks from the view up through its View parents. The first CoordinatorLayout, or a
    * FrameLayout with the one matching id, is returned at once. Otherwise each FrameLayout seen
    * overwrites fallback, so the highest one wins. For a view inside FrameLayout A inside
    * FrameLayout B, with neither matching, the result is B. The walk returns null if it finds no
    * FrameLayout.
    */
   private static ViewGroup findSuitableParent(View view) {
      FrameLayout fallback = null;

      do {
         if (view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
            return (ViewGroup)view;
         }

         if (view instanceof FrameLayout) {
            if (view.getId() == 16908290) {
               return (ViewGroup)view;
            }

            fallback = (FrameLayout)view;
         }

         if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
               view = (View)parent;
            } else {
               view = null;
            }
         }
      } while(view != null);

      return fallback;
   }

   public Snackbar setText(CharSequence text) {
      ((SnackbarContentView)JNIDtsCfgAndr_setApkName.getChildAt(0)).getMessageView().setText(text);
      return this;
   }

   public Snackbar setText(int resId) {
      return this.setText(JNIDtsCfgAndr_getNativeLibPath().getText(resId));
   }

   public Snackbar setAction(int resId, final View.OnClickListener listener) {
      return this.setAction(JNIDtsCfgAndr_getNativeLibPath().getText(resId), listener);
   }

   public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
      TextView actionView = ((SnackbarContentView)JNIDtsCfgAndr_setApkName.getChildAt(0)).getActionView();
      // An action needs both non-empty text and a listener. If either is missing, the action view
      // is hidden, its listener is cleared and hasAction is reset.
      if (!TextUtils.isEmpty(text) && listener != null) {
         this.hasAction = true;
         actionView.setVisibility(0);
         actionView.setText(text);
         actionView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               // The caller's listener runs first. SolveRo then gets 1, which is the same value as
               // DISMISS_EVENT_ACTION.
               listener.onClick(clicked);
               Snackbar.this.SolveRo(1);
            }
         });
      } else {
         actionView.setVisibility(8);
         actionView.setOnClickListener((android.view.View.OnClickListener)null);
         this.hasAction = false;
      }

      return this;
   }

   @Override
   public int JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
      // Returns -2, the value of LENGTH_INDEFINITE, only while an action is set and touch
      // exploration is on. Otherwise the superclass value is kept.
      if (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) {
         return -2;
      } else {
         return super.JNIDtsCfgAndr_getSamtecPduApiOptionStr();
      }
   }

   public Snackbar setActionTextColor(ColorStateList colors) {
      ((SnackbarContentView)JNIDtsCfgAndr_setApkName.getChildAt(0)).getActionView().setTextColor(colors);
      return this;
   }

   public Snackbar setActionTextColor(int color) {
      ((SnackbarContentView)JNIDtsCfgAndr_setApkName.getChildAt(0)).getActionView().setTextColor(color);
      return this;
   }

   /** @deprecated */
   @Deprecated
   public Snackbar setCallback(Callback callback) {
      // Only the callback set here is tracked. The old one goes to SolveRo before the new
      // one is registered, so a null argument just clears it.
      BaseTransientBottomBar.JNIDtsCfgAndr_getPduApiInstallPath<Snackbar> previous = this.callback;
      if (previous != null) {
         this.SolveRo(previous);
      }

      if (callback != null) {
         this.JNIDtsCfgAndr_getDtsInstallPath(callback);
      }

      // The argument is stored even when it is null, so a later call has no previous callback to
      // remove.
      this.callback = callback;
      return this;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface DismissEvent {
   }

   /**
    * Forwards the superclass's SolveRo and JNIDtsCfgAndr_getPduApiInstallPath hooks to onDismissed
    * and onShown. The argument is cast to Snackbar, so any other object throws ClassCastException.
    */
   public static class Callback extends BaseTransientBottomBar.JNIDtsCfgAndr_getPduApiInstallPath {
      public static final int DISMISS_EVENT_TIMEOUT = 2;
      public static final int DISMISS_EVENT_ACTION = 1;
      public static final int DISMISS_EVENT_CONSECUTIVE = 4;
      public static final int DISMISS_EVENT_MANUAL = 3;
      public static final int DISMISS_EVENT_SWIPE = 0;

      public void onDismissed(Snackbar snackbar, int event) {
      }

      public void onShown(Snackbar snackbar) {
      }

      @Override
      public void SolveRo(Object snackbar, int event) {
         this.onDismissed((Snackbar)snackbar, event);
      }

      @Override
      public void JNIDtsCfgAndr_getPduApiInstallPath(Object snackbar) {
         this.onShown((Snackbar)snackbar);
      }
   }

   public static final class ContentLayout extends BaseTransientBottomBar.JNIDtsCfgAndr_setNativeLibPath {
      public ContentLayout(Context context) {
         super(context);
      }

      public ContentLayout(Context context, AttributeSet attrs) {
         super(context, attrs);
      }

      // Stretches match_parent children to the full width inside the padding.
      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         int childCount = this.getChildCount();
         int measuredWidth = this.getMeasuredWidth();
         int paddingLeft = this.getPaddingLeft();
         int paddingRight = this.getPaddingRight();

         for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getLayoutParams().width == -1) {
               // The new width is the measured width minus both paddings, so 400 minus 16 and 16
               // gives 368. The height stays at the child's height from the first measure pass.
               child.measure(MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, 1073741824), MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), 1073741824));
            }
         }
      }
   }
}
