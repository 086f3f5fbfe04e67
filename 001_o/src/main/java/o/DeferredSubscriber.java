/*
 * Sits between an upstream subscription and a downstream subscriber, passing requests and
 * cancellation up and terminal signals down. onSubscribe accepts an upstream only when the static
 * check against the current one passes. It keeps a fused view when the upstream offers one, then
 * hands itself downstream before calling the onStart hook. The done flag lets only the first
 * terminal event reach downstream.
 */
package o;

/**
 * Base for subscribers placed between a fusable upstream subscription and a downstream subscriber.
 */
public abstract class DeferredSubscriber implements FlowSubscriber, FusedSubscription {
   protected final Subscriber actual;
   protected Subscription upstream;
   protected FusedSubscription fusedUpstream;
   protected boolean done;
   protected int fusionMode;

   public DeferredSubscriber(final Subscriber actual) {
      this.actual = actual;
   }

   /**
    * Requires an upstream that implemented FusedSubscription; for any other upstream,
    * fusedUpstream stays null.
    */
   @Override
   public boolean isEmpty() {
      return this.fusedUpstream.isEmpty();
   }

   @Override
   public void clear() {
      this.fusedUpstream.clear();
   }

   @Override
   public void cancel() {
      this.upstream.cancel();
   }

   @Override
   public void onError(final Throwable throwable) {
      if (this.done) {
         // An error arriving after a terminal event goes to UndeliverableErrors instead of
         // downstream.
         UndeliverableErrors.onError(throwable);
      } else {
         this.done = true;
         this.actual.onError(throwable);
      }
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.actual.onComplete();
      }
   }

   @Override
   public final boolean onNext(final Object o) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final void onSubscribe(final Subscription upstream) {
      if (io.reactivexport.internal.subscriptions.c.JNIDtsCfgAndr_getPduApiInstallPath(this.upstream, upstream)) {
         this.upstream = upstream;
         if (upstream instanceof FusedSubscription) {
            this.fusedUpstream = (FusedSubscription) upstream;
         }

         if (this.isSubscribable()) {
            this.actual.onSubscribe(this);
            // Runs after downstream has received this subscriber, so onStart may already see
            // requests.
            this.onStart();
         }
      }
   }

   /**
    * Cancels upstream first, then routes the error through onError and its done check.
    */
   protected final void fail(final Throwable throwable) {
      this.upstream.cancel();
      this.onError(throwable);
   }

   @Override
   public void request(final long n) {
      this.upstream.request(n);
   }

   protected void onStart() {
   }

   protected boolean isSubscribable() {
      return true;
   }
}
