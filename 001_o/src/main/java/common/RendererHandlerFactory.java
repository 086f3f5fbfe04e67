/*
 * Creates the key binding and the context handler for a SeriesRenderer type. The two overrides
 * forward to createBinding and createHandler.
 */
package common;

import android.content.Context;

public class RendererHandlerFactory extends ContextualType {
   public RendererHandlerFactory() {
      this(SeriesRenderer.class);
   }

   protected RendererHandlerFactory(Class<?> type) {
      super(type);
   }

   protected ContextHandler createHandler(Context context, RendererBinding<?> binding, Class<?> type) {
      ContextTypeHandler handler = new ContextTypeHandler(context, binding);
      Object result;
      // Only DefaultSchema gets its handler wrapped in AnyContextHandler, and every other type
      // gets the plain ContextTypeHandler.
      if(type == DefaultSchema.class) {
         result = new AnyContextHandler(handler);
      } else {
         result = handler;
      }

      return (ContextHandler)result;
   }

   protected RendererBinding<? extends SeriesRenderer> createBinding() {
      // The renderable is cast to SeriesRenderer, so it must be one.
      return new RendererBinding<>((SeriesRenderer)this.renderable);
   }

   @Override
   protected ContextHandler createContextHandler(Context context, SeriesHolder holder, Class type) {
      // The holder is cast to RendererBinding, which matches what createKeyType returns.
      return this.createHandler(context, (RendererBinding)holder, type);
   }

   @Override
   protected SeriesHolder createKeyType() {
      return this.createBinding();
   }
}
