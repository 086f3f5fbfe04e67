/*
 * Gathers upstream items into a collection and, when the current boundary source emits its first
 * item or completes, emits the filled collection downstream and starts a fresh one with a new
 * boundary taken from the supplier. UsingObserver holds the live buffer under its own lock and
 * keeps the active InnerObserver in an AtomicReference. Each InnerObserver calls back into
 * subscribeNext to switch buffers. When upstream completes, the last buffer is queued and drained.
 * Errors from upstream, from a boundary or from either supplier end the stream downstream.
 */
package o;

import java.util.Objects;

import io.reactivexport.internal.disposables.DisposableHelper;
import io.reactivexport.internal.disposables.EmptyDisposable;
import io.reactivexport.internal.queue.MpscLinkedQueue;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableUsing extends Observable {
   /**
    * Called once per buffer window to get the boundary source that ends that window.
    */
   final Callable boundarySupplier;
   /**
    * Called once per window; it must return a non-null collection, or the stream fails.
    */
   final Callable bufferSupplier;

   public ObservableUsing(ObservableSource source, Callable boundarySupplier, Callable bufferSupplier) {
      super(source);
      this.boundarySupplier = boundarySupplier;
      this.bufferSupplier = bufferSupplier;
   }

   @Override
   protected void subscribeActual(Observer observer) {
      this.source.subscribe(new UsingObserver(new ObserverWrapper(observer), this.bufferSupplier, this.boundarySupplier));
   }

   /**
    * Watches one boundary source; done makes it act on its first signal only, so one boundary
    * causes at most one buffer switch.
    */
   static final class InnerObserver extends DisposableObserver {
      boolean done;
      final UsingObserver parent;

      InnerObserver(UsingObserver parent) {
         this.parent = parent;
      }

      @Override
      public void onComplete() {
         if(!this.done) {
            this.done = true;
            this.parent.subscribeNext();
         }

      }

      @Override
      public void onError(Throwable error) {
         // An error that arrives after done goes to the RxJavaPlugins global handler instead of
         // downstream.
         if(this.done) {
            RxJavaPlugins.onError(error);
         } else {
            this.done = true;
            this.parent.onError(error);
         }

      }

      @Override
      public void onNext(Object value) {
         if(!this.done) {
            this.done = true;
            // Disposes itself after the first item so this boundary stops emitting before the next
            // boundary is subscribed.
            this.dispose();
            this.parent.subscribeNext();
         }

      }
   }

   static final class UsingObserver extends BaseQueueObserver implements Disposable {
      Collection buffer;
      final Callable bufferSupplier;
      final Callable boundarySupplier;
      /**
       * Holds the InnerObserver of the current window; it is replaced on each switch and disposed
       * with the whole operator.
       */
      final AtomicReference inner = new AtomicReference();
      Disposable upstream;

      UsingObserver(Observer downstream, Callable bufferSupplier, Callable boundarySupplier) {
         super(downstream, new MpscLinkedQueue());
         this.bufferSupplier = bufferSupplier;
         this.boundarySupplier = boundarySupplier;
      }

      /**
       * Queue-drain hook: each collection taken from the queue or handed to emit goes straight to
       * downstream.
       */
      public void accept(Observer observer, Collection collection) {
         this.downstream.onNext(collection);
      }

      @Override
      public void accept(Observer observer, Object value) {
         this.accept(observer, (Collection)value);
      }

      @Override
      public void dispose() {
         // The cancelled flag makes repeat disposal a no-op; the queue is cleared only when
         // enter() wins the drain right, so a running drain is not disturbed.
         if(!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            this.disposeInner();
            if(this.enter()) {
               this.queue.clear();
            }
         }

      }

      void disposeInner() {
         DisposableHelper.dispose(this.inner);
      }

      @Override
      public boolean isDisposed() {
         return this.cancelled;
      }

      @Override
      public void onComplete() {
         Collection collection;
         // Taking the buffer and setting it to null under the lock makes later onNext and
         // subscribeNext calls see null and stop; a null buffer here means there is nothing left
         // to flush.
         synchronized(this) {
            collection = this.buffer;
            if(collection == null) {
               return;
            }

            this.buffer = null;
         }

         this.queue.offer(collection);
         this.done = true;
         if(this.enter()) {
            QueueDrainHelper.drain(this.queue, this.downstream, false, this, this);
         }
      }

      @Override
      public void onError(Throwable error) {
         this.dispose();
         this.downstream.onError(error);
      }

      @Override
      public void onNext(Object value) {
         synchronized(this) {
            Collection collection = this.buffer;
            // A null buffer means the stream has already completed, so the value is dropped.
            if(collection == null) {
               return;
            }
            collection.add(value);
         }
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // The buffer is created before the boundary source. A failure in either supplier marks
         // the operator cancelled, disposes upstream and sends the error to downstream through
         // EmptyDisposable.error.
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            Observer observer = this.downstream;

            Collection collection;
            try {
               collection = (Collection)Objects.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               this.cancelled = true;
               disposable.dispose();
               EmptyDisposable.error(ex, observer);
               return;
            }

            this.buffer = collection;

            ObservableSource boundary;
            try {
               boundary = (ObservableSource)Objects.requireNonNull(this.boundarySupplier.call(), "The boundary ObservableSource supplied is null");
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               this.cancelled = true;
               disposable.dispose();
               EmptyDisposable.error(ex, observer);
               return;
            }

            InnerObserver innerObserver = new InnerObserver(this);
            this.inner.set(innerObserver);
            // Downstream is handed this operator before the boundary is subscribed; the cancelled
            // check skips the boundary if downstream disposed during onSubscribe.
            observer.onSubscribe(this);
            if(!this.cancelled) {
               boundary.subscribe(innerObserver);
            }
         }

      }

      void subscribeNext() {
         Collection nextBuffer;
         try {
            nextBuffer = (Collection)Objects.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            this.dispose();
            this.downstream.onError(ex);
            return;
         }

         ObservableSource boundary;
         try {
            boundary = (ObservableSource)Objects.requireNonNull(this.boundarySupplier.call(), "The boundary ObservableSource supplied is null");
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            this.cancelled = true;
            this.upstream.dispose();
            this.downstream.onError(ex);
            return;
         }

         InnerObserver innerObserver = new InnerObserver(this);
         // For example, after items a and b and a boundary signal, the buffer [a, b] is swapped
         // for a fresh one, a new boundary is subscribed, and [a, b] goes downstream; the next
         // item c lands in the new buffer.
         if(DisposableHelper.JNIDtsCfgAndr_getPduApiInstallPath(this.inner, innerObserver)) {
            // swap in the fresh buffer, then emit the filled one
            Collection previous;
            synchronized(this) {
               previous = this.buffer;
               // A null buffer means onComplete has already taken the last buffer, so no switch
               // happens.
               if(previous == null) {
                  return;
               }

               this.buffer = nextBuffer;
            }

            boundary.subscribe(innerObserver);
            this.emit(previous, false, this);
         }
      }
   }
}
