/*
 * Lazily builds and caches shared objects from Threads lookups, checking most lookups with
 * Preconditions.checkNotNull. Settings, engine, main executor and scheduler are cached in volatile
 * fields, while the reporter is held only through a WeakReference, so it can be rebuilt after
 * collection. The static initializer creates the tracer and the pool at class load, and tracer()
 * and pool() just return those results. The coordinator, environment and pool factories build a
 * new object per call but reuse the cached engine or main executor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class Providers {
   /**
    * Assigned before the static block below, which calls methods on it during class
    * initialization.
    */
   public static final Providers INSTANCE = new Providers();
   /**
    * Stays null on SDKs below 16, so scheduler() then takes the lock and returns null on every
    * call.
    */
   private static volatile Scheduler scheduler = null;
   private static final Pool pool;
   /**
    * Read and written only in the static initializer, where it is still unset; the final tracer
    * field keeps the strong reference.
    */
   private static WeakReference tracerRef;
   private static final Tracer tracer;
   /**
    * Weak cache for reporter(); once the reporter is collected, the next call builds a new one.
    */
   private static WeakReference reporterRef;
   /**
    * Volatile so that a value published inside the lock is visible to readers on the
    * unsynchronized fast path.
    */
   private static volatile Engine engine = null;
   /**
    * These null initializers run before the static block because they appear earlier in the text,
    * so the Settings created there is not overwritten.
    */
   private static volatile Settings settings = null;
   private static volatile MainExecutor mainExecutor = null;

   private Providers() {
   }

   // Lazily created instances use double-checked locking on the shared lock class.
   public final Settings settings() {
      Settings current = settings;
      if (current == null) {
         Class lock = Threads.lockClass();
         Preconditions.checkNotNull(lock, "");
         synchronized (lock) {
            current = settings;
            if (current == null) {
               Settings created = new Settings();
               settings = current = created;
            }

         }
      }

      return current;
   }

   /**
    * Same double-checked pattern, but the cache sits behind reporterRef, so both checks
    * dereference the weak reference and a collected reporter counts as absent.
    */
   public final Reporter reporter() {
      Reference ref = reporterRef;
      Object cached;
      if (ref != null) {
         cached = ref.get();
      } else {
         cached = null;
      }

      if (cached == null) {
         Class lock = Threads.lockClass();
         Preconditions.checkNotNull(lock, "");
         synchronized (lock) {
            ref = reporterRef;
            if (ref != null) {
               cached = ref.get();
            } else {
               cached = null;
            }

            if (cached == null) {
               Reporter created = this.createReporter();
               if (created != null) {
                  reporterRef = new WeakReference(created);
               }

               cached = created;
            }

         }
      }

      return (Reporter) cached;
   }

   public final MainExecutor mainExecutor() {
      MainExecutor current = mainExecutor;
      if (current == null) {
         Class lock = Threads.lockClass();
         Preconditions.checkNotNull(lock, "");
         synchronized (lock) {
            current = mainExecutor;
            if (current == null) {
               MainExecutor created = this.createMainExecutor();
               if (created != null) {
                  mainExecutor = current = created;
               } else {
                  current = created;
               }
            }

         }
      }

      return current;
   }

   /**
    * Builds a new coordinator on every call; only the main executor inside it is shared.
    */
   public final Coordinator createCoordinator() {
      ActivityRegistry registry = Threads.activityRegistry();
      Preconditions.checkNotNull(registry, "");
      return new CoordinatorImpl(registry, this.mainExecutor(), new CoordinatorConfig());
   }

   /**
    * Builds a new environment on every call that shares the cached engine; the ui executor is
    * looked up by name each time.
    */
   public final Environment createEnvironment() {
      Clock clock = Clock.current();
      Preconditions.checkNotNull(clock, "");
      Executor executor = this.uiExecutor();
      ActivityRegistry registry = Threads.activityRegistry();
      Preconditions.checkNotNull(registry, "");
      Engine currentEngine = this.engine();
      ViewOwners viewOwners = Threads.viewOwners();
      Preconditions.checkNotNull(viewOwners, "");
      Metadata metadata = Threads.metadata();
      Preconditions.checkNotNull(metadata, "");
      return new Environment(clock, executor, registry, currentEngine, viewOwners, metadata);
   }

   public final Pool createPool() {
      Executor executor = this.uiExecutor();
      Engine currentEngine = this.engine();
      ActivityRegistry registry = Threads.activityRegistry();
      Preconditions.checkNotNull(registry, "");
      ViewOwners viewOwners = Threads.viewOwners();
      Preconditions.checkNotNull(viewOwners, "");
      Metadata metadata = Threads.metadata();
      Preconditions.checkNotNull(metadata, "");
      return (Pool)(new PoolImpl(executor, currentEngine, registry, viewOwners, metadata));
   }

   public final Tracer tracer() {
      return tracer;
   }

   /**
    * True below API level 16; this selects LegacyPool for the pool and leaves the scheduler null.
    */
   private final boolean isLegacySdk() {
      return Platform.version.sdkInt() < 16;
   }

   private final Engine engine() {
      Engine current = engine;
      if (current == null) {
         Class lock = Threads.lockClass();
         Preconditions.checkNotNull(lock, "");
         synchronized (lock) {
            current = engine;
            if (current == null) {
               Engine created = this.createEngine();
               if (created != null) {
                  engine = current = created;
               } else {
                  current = created;
               }
            }

         }
      }

      return current;
   }

   /**
    * Looks up the named executor on every call rather than caching it.
    */
   private final Executor uiExecutor() {
      Executor executor = Threads.namedExecutor("ui-traces-ordered-executor");
      Preconditions.checkNotNull(executor, "");
      return executor;
   }

   /**
    * Builds a Scope only when Version.current().compare(Threads.appInfo()) returns 2; any other
    * result gives null, which createReporter passes into SignatureCache unchanged.
    */
   private final Reporter createScope() {
      if (Version.current().compare(Threads.appInfo()) == 2) {
         Reporter signature = Threads.signature();
         Preconditions.checkNotNull(signature, "");
         return new Scope(signature, new Getter(), new Resolver());
      } else {
         return null;
      }
   }

   /**
    * Called only under the lock from engine(); each call builds a fresh Content.
    */
   private final Engine createEngine() {
      TimeZoneInfo timeZoneInfo = new TimeZoneInfo();
      FeatureFlag featureFlag = new FeatureFlag();
      ViewOwners viewOwners = Threads.viewOwners();
      Preconditions.checkNotNull(viewOwners, "");
      return new Property(timeZoneInfo, featureFlag, viewOwners, this.createContent());
   }

   private final Content createContent() {
      Shape shape = new Shape();
      Identity identity = new Identity();
      Resolver resolver = new Resolver();
      Color color = Threads.color();
      Preconditions.checkNotNull(color, "");
      return new Content(shape, identity, resolver, color);
   }

   /**
    * Calls settings() and engine(), so the first scheduler() call may create those as well. Java
    * monitors are reentrant, so these nested synchronized blocks do not block the thread already
    * holding the lock, provided Threads.lockClass() returns the same class.
    */
   private final PoolConfig createPoolConfig() {
      Settings currentSettings = this.settings();
      LocaleInfo localeInfo = new LocaleInfo();
      TimeZoneName timeZoneName = new TimeZoneName();
      Feature feature = new Feature();
      ActivityRegistry registry = Threads.activityRegistry();
      Preconditions.checkNotNull(registry, "");
      Executor executor = this.uiExecutor();
      Engine currentEngine = this.engine();
      Clock clock = Clock.current();
      Preconditions.checkNotNull(clock, "");
      Metadata metadata = Threads.metadata();
      Preconditions.checkNotNull(metadata, "");
      Version version = Version.current();
      Preconditions.checkNotNull(version, "");
      ViewOwners viewOwners = Threads.viewOwners();
      Preconditions.checkNotNull(viewOwners, "");
      return new PoolConfig(currentSettings, localeInfo, timeZoneName, feature, registry, executor, currentEngine,
            clock, metadata, version, viewOwners, new History());
   }

   private final Reporter createReporter() {
      return (Reporter)(new SignatureCache(this.createScope(), new TimeSource(), new Holder()));
   }

   /**
    * Returns null when Threads.fileList() is null, and tracer() then returns null for the life of
    * the class.
    */
   private final Tracer createTracer() {
      FileList fileList = Threads.fileList();
      TraceConfig config;
      if (fileList != null) {
         State state = Threads.state();
         Preconditions.checkNotNull(state, "");
         ActivityRegistry registry = Threads.activityRegistry();
         Preconditions.checkNotNull(registry, "");
         ViewOwners viewOwners = Threads.viewOwners();
         Preconditions.checkNotNull(viewOwners, "");
         config = new TraceConfig(state, fileList, registry, viewOwners);
      } else {
         config = null;
      }

      return config;
   }

   private final MainExecutorImpl createMainExecutor() {
      // The Handler is bound to the main Looper, so work posted through it runs on the main
      // thread.
      Handler handler = new Handler(Looper.getMainLooper());
      Executor executor = this.uiExecutor();
      ViewOwners viewOwners = Threads.viewOwners();
      Preconditions.checkNotNull(viewOwners, "");
      return new MainExecutorImpl(handler, executor, viewOwners);
   }

   static {
      // Runs once at class load. tracerRef is still null here, so createTracer is always called,
      // and its result is also kept strongly in the final tracer field.
      Reference ref = tracerRef;
      Object cached;
      if (ref != null) {
         cached = ref.get();
      } else {
         cached = null;
      }

      if (cached == null) {
         Class lock = Threads.lockClass();
         Preconditions.checkNotNull(lock, "");
         synchronized (lock) {
            ref = tracerRef;
            if (ref != null) {
               cached = ref.get();
            } else {
               cached = null;
            }

            if (cached == null) {
               Tracer created = INSTANCE.createTracer();
               if (created != null) {
                  tracerRef = new WeakReference(created);
               }

               cached = created;
            }
         }
      }

      tracer = (Tracer) cached;
      // On SDK 16 and above, the Settings singleton from settings() doubles as the pool; older
      // SDKs get a LegacyPool.
      pool = INSTANCE.isLegacySdk() ? (Pool)(new LegacyPool()) : (Pool)INSTANCE.settings();
   }

   public static final Scheduler scheduler() {
      Scheduler current = scheduler;
      if (current == null) {
         Class lock = Threads.lockClass();
         Preconditions.checkNotNull(lock, "");
         synchronized (lock) {
            current = scheduler;
            if (current == null) {
               Providers providers = INSTANCE;
               // The config is built only off legacy SDKs, and a null result is not cached.
               PoolConfig config = !providers.isLegacySdk() ? providers.createPoolConfig() : null;
               current = (Scheduler) config;
               if (config != null) {
                  scheduler = (Scheduler) config;
               }
            }

         }
      }

      return current;
   }

   /**
    * Fixed at class initialization because the field is final.
    */
   public static final Pool pool() {
      return pool;
   }
}
