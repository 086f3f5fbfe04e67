/*
 * Dispatches lifecycle calls onto an executor taken from a provider and forwards events to
 * listeners, any of which a provider may return as null. Behind a gate, fetchTracer acquires the
 * network helper, starts a job when none is pending and binds a scope; releaseJob undoes all
 * three. pendingJob and cachedScope each hold at most one value, and null means none. Every public
 * operation except await is queued without waiting, while await blocks until the executor has
 * refreshed the scope.
 */
package o;

import app.Listener;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.Result;

public final class ScopedRunner implements TaskScope, Disposable {
   private final Provider logger;
   private final Provider mirror;
   private final Network net;
   private final Provider watcher;
   private final Features warehouse;
   private final Provider telemetry;
   private final Config monitor;
   private final Provider timeout;
   private final Provider controller;
   private final Gate gate;
   private final Provider relay;
   private final Provider executor;
   /**
    * Job started by fetchTracer; while it is non-null, later fetches do not start another.
    */
   private Job pendingJob;
   /**
    * Scope bound to the monitor; stays null until resolveScope gets a non-null scope from its
    * provider.
    */
   private Scope cachedScope;

   /**
    * Static accessors that the anonymous Callable in await uses to reach private state.
    */
   public static final void refreshScope(ScopedRunner switchboard) {
      switchboard.resolveScope();
   }

   public static final Gate gateOf(ScopedRunner switchboard) {
      return switchboard.gate;
   }

   /**
    * Releases the network hold, the job and the scope before telling the timeout listener, so the
    * listener sees everything already released.
    */
   private final void onTimeout() {
      this.releaseJob();
      Listener tracker = (Listener)this.timeout.get();
      if (tracker != null) {
         tracker.onResult(Outcome.INSTANCE);
      }
   }

   /**
    * Backs cancel(): an open gate acquires resources instead of cancelling, and a closed gate
    * releases them and reports a timeout.
    */
   private static final void runIfGated(ScopedRunner switchboard) {
      Intrinsics.checkNotNull(switchboard, "");
      if (switchboard.gate.isOpen()) {
         switchboard.fetchTracer();
      } else {
         switchboard.onTimeout();
      }
   }

   /**
    * Backs flush(): works like runIfGated but does nothing when the gate is closed.
    */
   private static final void fetchIfOpen(ScopedRunner switchboard) {
      Intrinsics.checkNotNull(switchboard, "");
      if (switchboard.gate.isOpen()) {
         switchboard.fetchTracer();
      }
   }

   private static final void notifyLogger(ScopedRunner switchboard) {
      Intrinsics.checkNotNull(switchboard, "");
      Listener tracker = (Listener)switchboard.logger.get();
      if (tracker != null) {
         tracker.onResult(Outcome.INSTANCE);
      }
   }

   private static final void notifySessionStore(ScopedRunner switchboard, Event zoom) {
      Intrinsics.checkNotNull(switchboard, "");
      Intrinsics.checkNotNull(zoom, "");
      Listener tracker = (Listener)switchboard.watcher.get();
      if (tracker != null) {
         tracker.onResult(zoom);
      }
   }

   private static final void notifyClock(ScopedRunner switchboard, Event zoom) {
      Intrinsics.checkNotNull(switchboard, "");
      Intrinsics.checkNotNull(zoom, "");
      Listener tracker = (Listener)switchboard.telemetry.get();
      if (tracker != null) {
         tracker.onResult(zoom);
      }
   }

   private static final void notifySessionFactory(ScopedRunner switchboard, Event zoom) {
      Intrinsics.checkNotNull(switchboard, "");
      Intrinsics.checkNotNull(zoom, "");
      Listener tracker = (Listener)switchboard.relay.get();
      if (tracker != null) {
         tracker.onResult(zoom);
      }
   }

   @Override
   public void start() {
      this.executorService().execute(() -> {
         notifyLogger(this);
      });
   }

   /**
    * Blocks the caller until the executor task completes. Any exception from submitting or
    * waiting, including interruption, is wrapped as a Result failure and passed to ErrorReporter
    * rather than thrown.
    */
   @Override
   public void await() {
      ExecutorService service = this.executorService();

      // Runs the scope refresh on the executor and blocks until it finishes
      Object outcome;
      try {
         Callable task = new Callable() {
            public final Object call() {
               // Refreshes only while the gate is open; with a closed gate the task still
               // completes with Outcome.INSTANCE.
               if (ScopedRunner.gateOf(ScopedRunner.this).isOpen()) {
                  ScopedRunner.refreshScope(ScopedRunner.this);
               }

               return Outcome.INSTANCE;
            }
         };
         outcome = (service.submit(task).get());
      } catch (Throwable failure) {
         outcome = (ResultFailure.create(failure));
      }

      Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
      if (error != null) {
         ErrorReporter.report(error);
      }

      boolean failed = (outcome instanceof Result.Failure);
   }

   @Override
   public void start(Event zoom) {
      Intrinsics.checkNotNull(zoom, "");
      this.executorService().execute(() -> {
         notifySessionStore(this, zoom);
      });
   }

   @Override
   public void cancel() {
      this.executorService().execute(() -> {
         runIfGated(this);
      });
   }

   @Override
   public void cancel(Event zoom) {
      Intrinsics.checkNotNull(zoom, "");
      this.executorService().execute(() -> {
         notifySessionFactory(this, zoom);
      });
   }

   @Override
   public void fire(Event zoom) {
      Intrinsics.checkNotNull(zoom, "");
      this.executorService().execute(() -> {
         notifyClock(this, zoom);
      });
   }

   @Override
   public void flush() {
      this.executorService().execute(() -> {
         fetchIfOpen(this);
      });
   }

   /**
    * Releases the network hold on every call and clears pendingJob even when no job was running;
    * the scope is unbound last.
    */
   private final void releaseJob() {
      NetworkHelper.release(this.net);
      Job controls = this.pendingJob;
      if (controls != null) {
         this.warehouse.stop(controls);
      }

      this.pendingJob = null;
      this.releaseScope();
   }

   /**
    * Acquires the network on every call, but only a call with no pending job starts a job and
    * resolves a scope. A null job from the controller leaves pendingJob null, so the next call
    * tries again.
    */
   private final void fetchTracer() {
      NetworkHelper.acquire(this.net);
      if (this.pendingJob == null) {
         Job controls = (Job)this.controller.get();
         this.pendingJob = controls;
         if (controls != null) {
            this.warehouse.start(controls);
         }

         this.resolveScope();
      }
   }

   /**
    * Unbinds only a scope that exists, then always clears the cache.
    */
   private final void releaseScope() {
      Scope scope = this.cachedScope;
      if (scope != null) {
         this.monitor.unbind(scope);
      }

      this.cachedScope = null;
   }

   /**
    * Keeps the first non-null scope. A null from the provider is stored as null, so the next call
    * asks the provider again.
    */
   private final void resolveScope() {
      if (this.cachedScope == null) {
         Scope scope = (Scope)this.executor.get();
         if (scope != null) {
            this.monitor.bind(scope);
         }

         this.cachedScope = scope;
      }
   }

   /**
    * Fetched from its provider on each call rather than cached, so every operation uses whatever
    * executor the provider currently supplies.
    */
   private final ExecutorService executorService() {
      return (ExecutorService)this.mirror.get();
   }

   /**
    * Parameter names differ from the fields they fill: reportStore feeds cancel(Event),
    * logReceiver start(Event), deadline fire, limit the timeout listener and errorSink start().
    * runner supplies the job, source the scope and clock the executor.
    */
   public ScopedRunner(
      Provider reportStore,
      Provider logReceiver,
      Provider deadline,
      Provider limit,
      Provider errorSink,
      Gate lock,
      Network direction,
      Provider runner,
      Features roster,
      Provider source,
      Config dispatcher,
      Provider clock
   ) {
      Intrinsics.checkNotNull(reportStore, "");
      Intrinsics.checkNotNull(logReceiver, "");
      Intrinsics.checkNotNull(deadline, "");
      Intrinsics.checkNotNull(limit, "");
      Intrinsics.checkNotNull(errorSink, "");
      Intrinsics.checkNotNull(lock, "");
      Intrinsics.checkNotNull(direction, "");
      Intrinsics.checkNotNull(runner, "");
      Intrinsics.checkNotNull(roster, "");
      Intrinsics.checkNotNull(source, "");
      Intrinsics.checkNotNull(dispatcher, "");
      Intrinsics.checkNotNull(clock, "");
      this.relay = reportStore;
      this.watcher = logReceiver;
      this.telemetry = deadline;
      this.timeout = limit;
      this.logger = errorSink;
      this.gate = lock;
      this.net = direction;
      this.controller = runner;
      this.warehouse = roster;
      this.executor = source;
      this.monitor = dispatcher;
      this.mirror = clock;
   }
}
