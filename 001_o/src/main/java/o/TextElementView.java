/*
 * Element view whose text features are all held by an EditableTextView child, created in every
 * constructor. Text, gravity, font style, rotation and the edit flag are read and written straight
 * through to that child. The lifecycle overrides run the base class and then the child, except
 * release, which runs the child first. Touch interception and the nested helper both depend on
 * whether the text can be edited.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public abstract class TextElementView extends ElementView {
   private EditableTextView delegate;

   protected TextElementView(Context context) {
      super(context);
      this.attachWriter(context);
   }

   protected TextElementView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.attachWriter(context);
   }

   protected TextElementView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.attachWriter(context);
   }

   protected TextElementView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
      this.attachWriter(context);
   }

   /**
    * Each constructor calls this, so the child exists before any of the final accessors can run.
    */
   private void attachWriter(Context context) {
      this.delegate = new EditableTextView(context);
      this.addView(this.delegate);
   }

   /**
    * Returns the child's text gravity, the value set through setTextGravity.
    */
   public final int getInstallPath() {
      return this.delegate.getTextGravity();
   }

   public final CharSequence getLabel() {
      return this.delegate.getText();
   }

   public final FontStyle getRippleColor() {
      return this.delegate.getFontStyle();
   }

   public final float getRotationAngle() {
      return this.delegate.getRotationAngle();
   }

   @Override
   public void release() {
      // The child is released before the base class, the reverse of the order used by the other
      // overrides.
      this.delegate.release();
      super.release();
   }

   @Override
   public void applyTypeKey(TypeKey typeKey) {
      super.applyTypeKey(typeKey);
      // Hands the child the key read back from the base after it has been applied, not the
      // argument itself.
      this.delegate.applyTypeKey(this.getTypeKey());
   }

   @Override
   public void applyState(ElementState state) {
      super.applyState(state);
      this.delegate.applyState(state);
   }

   @Override
   public void refresh() {
      super.refresh();
      this.delegate.refresh();
   }

   @Override
   public void updateLayout() {
      super.updateLayout();
      this.delegate.updateLayout();
   }

   public final boolean isTextEditable() {
      return this.delegate.canEditText();
   }

   // Touches reach the text child only while it is editable and selected.
   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // Returns true, so this view intercepts, when the text isn't editable or the view isn't
      // selected. For example, editable but unselected gives true. Only when both hold does the
      // base class decide.
      return !this.isTextEditable() || !this.isSelected() || super.onInterceptTouchEvent(event);
   }

   public final void setCanEditText(boolean canEditText) {
      this.delegate.setCanEditText(canEditText);
   }

   public final void setFontStyle(FontStyle fontStyle) {
      this.delegate.setFontStyle(fontStyle);
   }

   public final void setRotationAngle(float angle) {
      this.delegate.setRotationAngle(angle);
   }

   public final void setText(CharSequence text) {
      this.delegate.setText(text);
   }

   public final void setTextGravity(int gravity) {
      this.delegate.setTextGravity(gravity);
   }

   /**
    * Interaction helper for text elements that casts its element to TextElementView to check
    * whether the text is editable.
    */
   protected abstract static class ViewHelper<T extends TextElementView> extends ElementView.InteractionHelper<T> {
      protected ViewHelper(T view, boolean enabled) {
         super(view, enabled);
      }

      // No interaction handler while the text can be edited.
      @Override
      protected InteractionHandler createInteractionHandler() {
         InteractionHandler handler;
         if(((TextElementView)this.element).isTextEditable()) {
            handler = null;
         } else {
            handler = super.createInteractionHandler();
         }

         return handler;
      }
   }
}
