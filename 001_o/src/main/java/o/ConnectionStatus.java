/*
 * Acts as a lazy locator for the flow components. Each public getter reads a static volatile
 * cache, and on a miss it locks the monitor of the class from AppDependencies.getLockClass(),
 * checks the cache again, calls a private builder and stores the result only when it is non-null.
 * SystemAddress and SupportedConfig are held strongly; every other cached component sits behind a
 * WeakReference and is rebuilt after the garbage collector clears it. Builders pull collaborators
 * from AppDependencies and from other getters, so one call can cascade: most
 * DiagnosticSessionFaultsInfo builders need getAppName, which needs getSupportedConfig and
 * getAdapterPrefix. A null at any link comes back as a null result, and since nulls are never
 * cached, the next call retries the chain.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

/**
 * Lazily builds the shared flow components and caches them, either strongly or through weak references,
 * using double-checked locking on a shared lock class.
 */
public final class ConnectionStatus {
   /**
    * The sole instance, since the constructor is private; builders reach other builders and
    * getters through it.
    */
   public static final ConnectionStatus INSTANCE = new ConnectionStatus();
   /**
    * Held strongly, so once built the same SystemAddress is kept for the life of the class and is
    * returned by both getAdapterPrefixHolder and getReferenceHolder.
    */
   private static volatile SystemAddress cachedSystemAddress;
   /**
    * Held strongly because nearly every builder depends on it; a null build result leaves this
    * null, so the build runs again on the next call.
    */
   private static volatile SupportedConfig cachedSupportedConfig;
   /**
    * The fields from here on hold weak references, and a cleared reference is treated like a
    * missing one: the component is rebuilt, so a caller may get a different instance than an
    * earlier caller once the old one became unreachable. Every cache field is volatile so that the
    * unlocked first read of double-checked locking sees a fully published reference.
    */
   private static volatile WeakReference cachedAppName;
   private static volatile WeakReference cachedAdapterPrefix;
   private static volatile WeakReference cachedExecutor;
   private static volatile WeakReference cachedPrefix;
   private static volatile WeakReference cachedResultInfo;
   private static volatile WeakReference cachedFaultsInfo;
   private static volatile WeakReference cachedMetadataInfo;
   private static volatile WeakReference cachedRatingInfo;
   private static volatile WeakReference cachedRemoteInfo;
   private static volatile WeakReference cachedIconInfo;
   private static volatile WeakReference cachedConfigInfo;
   private static volatile WeakReference cachedInfoTrace;
   private static volatile WeakReference cachedQueueInfo;

   private ConnectionStatus() {
   }

   /**
    * Builds the LastFaultBucket returned by getRemoteInfo and returns null when the app name, the
    * state-details filter or the supported config is missing. The filter is null only when
    * getSupportedConfig returned null, so the second check mostly repeats the first. The last
    * argument is the shared instance from getOrCreateConfigInfo.
    */
   private final DiagnosticSessionFaultsInfo buildDiagnosticConfig() {
      AppName name = this.getAppName();
      if (name != null) {
         ConnectionStatus status = INSTANCE;
         JsonFilter filter = status.createStateDetailsFilter();
         if (filter != null) {
            SupportedConfig supported = status.getSupportedConfig();
            if (supported != null) {
               ModulesInfo info = AppDependencies.getModulesInfo();
               return new LastFaultBucket(name, info, filter, status.createPageTypeFilter(),
                     status.createParentSolutionNumber(), supported, status.getOrCreateConfigInfo(name));
            }
         }
      }

      return null;
   }

   /**
    * Returns null when AppDependencies has no TitleSource, and getSupportedConfig does not cache
    * that null, so this builder runs again on the next call; the registry and deserializer are
    * passed on unchecked.
    */
   private final SupportedConfig buildSupportedConfig() {
      TitleSource title = AppDependencies.getTitleSource();
      UnloadFeature feature;
      if (title != null) {
         ResultRegistry registry = AppDependencies.getResultRegistry();
         DeserializerHolder deserializer = AppDependencies.getDeserializerHolder();
         feature = new UnloadFeature(registry, deserializer, title);
      } else {
         feature = null;
      }

      return feature;
   }

   /**
    * Shares one weakly cached FaultsBucketList among the metadata, queue and remote builders. The
    * appName argument is used only when a new instance has to be built; while the cached one is
    * alive, it is returned whatever name is passed.
    */
   private final DiagnosticSessionFaultsInfo getOrCreateConfigInfo(AppName appName) {
      Reference reference = cachedConfigInfo;
      Object value;
      // reference.get() is read once into value, so a collection between the check and the return
      // cannot turn the returned value into null.
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedConfigInfo;
            // Checked again under the lock so that two threads that both missed do not each build
            // and store a separate instance.
            if (current == null || (value = current.get()) == null) {
               value = INSTANCE.createFaultsBucketList(appName);
               if (value != null) {
                  cachedConfigInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   private final SerializeTyping createSerializeTyping() {
      return new SolutionSubTitle();
   }

   private final CloseSar createCloseSar() {
      return new Scroll();
   }

   /**
    * Returns null when no supported config can be built; pageType is passed through unchanged, as
    * "startFlow" from buildMetadataInfo and "endFlow" from buildQueueInfo.
    */
   private final JsonFilter createPreviousPageFilter(String pageType) {
      SupportedConfig supported = this.getSupportedConfig();
      PreviousPage page;
      if (supported != null) {
         ResultRegistry registry = AppDependencies.getResultRegistry();
         ModulesInfo info = AppDependencies.getModulesInfo();
         page = new PreviousPage(pageType, registry, supported, info);
      } else {
         page = null;
      }

      return page;
   }

   /**
    * Each call makes a new Scroll through createCloseSar; caching of the result happens only in
    * getOrCreateConfigInfo.
    */
   private final DiagnosticSessionFaultsInfo createFaultsBucketList(AppName appNameProvider) {
      return new FaultsBucketList(this.createCloseSar(), appNameProvider);
   }

   /**
    * Pairs the weakly cached executor with the app name; the executor is fetched only when an app
    * name exists.
    */
   private final Prefix buildPrefix() {
      AppName name = this.getAppName();
      return name != null ? new TabularRowSpecialFeature(INSTANCE.getExecutorService(), name) : null;
   }

   /**
    * Supplies getInfoTrace and needs both the app name and the supported config.
    */
   private final DiagnosticSessionFaultsInfo buildChildFaultList() {
      AppName name = this.getAppName();
      if (name != null) {
         SupportedConfig supported = INSTANCE.getSupportedConfig();
         if (supported != null) {
            return new ChildFaultHolder(name, supported);
         }
      }

      return null;
   }

   /**
    * Supplies getResultInfo and depends only on the app name.
    */
   private final DiagnosticSessionFaultsInfo buildResultInfo() {
      AppName name = this.getAppName();
      return name != null ? new BucketType(name) : null;
   }

   /**
    * Supplies getQueueInfo. It differs from buildMetadataInfo in the "endFlow" page type, in
    * building a FaultsListFlow, and in passing no CloseSar.
    */
   private final DiagnosticSessionFaultsInfo buildQueueInfo() {
      AppName name = this.getAppName();
      if (name != null) {
         ConnectionStatus status = INSTANCE;
         // A null filter here means getSupportedConfig returned null.
         JsonFilter filter = status.createPreviousPageFilter("endFlow");
         if (filter != null) {
            ModulesInfo info = AppDependencies.getModulesInfo();
            return new FaultsListFlow(name, info, filter, status.createPcodeFilter(),
                  status.createSolutionNumber(), status.getOrCreateConfigInfo(name));
         }
      }

      return null;
   }

   /**
    * Only the supported config is checked. The other nine parts are constructed fresh on each
    * build, and the two taken from AppDependencies are passed on unchecked. The constructor takes
    * tuple and value before tecm, which differs from the order they are created in.
    */
   private final SystemAddress buildSystemAddress() {
      SupportedConfig supported = this.getSupportedConfig();
      SystemAddress address;
      if (supported != null) {
         MacAddress macAddress = new MacAddress();
         GraphType graphType = new GraphType();
         SystemName systemName = new SystemName();
         GuidanceTab tab = new GuidanceTab();
         Values values = new Values();
         ConnectivityState connectivity = INSTANCE.createFeatureGroup();
         UnloadSpecialFeature unloader = new UnloadSpecialFeature();
         SpecialFeatureSections sections = AppDependencies.getSpecialFeatureSections();
         TimeToTecm tecm = new TimeToTecm();
         Tuple tuple = new Tuple();
         JsonValue value = AppDependencies.getJsonValue();
         address = new SystemAddress(macAddress, graphType, systemName, tab, values, supported, connectivity,
               unloader, sections, tuple, value, tecm);
      } else {
         address = null;
      }

      return address;
   }

   /**
    * Needs, in order, a supported config, an adapter prefix and a FaultSolutionList, and the first
    * one missing ends the build with null. getAppName holds the lock while this runs, so the
    * nested getters take the lock class's monitor again from the same thread, which Java's
    * reentrant monitors allow without blocking.
    */
   private final AppName buildAppName() {
      SupportedConfig supported = this.getSupportedConfig();
      if (supported != null) {
         AdapterPrefix adapterPrefix = INSTANCE.getAdapterPrefix();
         if (adapterPrefix != null) {
            FaultSolutionList list = AppDependencies.getFaultSolutionList();
            if (list != null) {
               GrayedColor color = AppDependencies.getGrayedColor();
               ModulesInfo info = AppDependencies.getModulesInfo();
               InternCache cache = AppDependencies.getInternCache();
               return new AddressBundle(adapterPrefix, list, color, supported, info, cache);
            }
         }
      }

      return null;
   }

   /**
    * Each build creates a new ViewSolution labelled "app_flow_executor". getExecutorService caches
    * it only weakly, so once callers drop it, a later call builds another.
    */
   private final ExecutorService buildExecutorService() {
      DeserializerCustom custom = ExecutorSource.getInstance().getDeserializerCustom();
      return new ViewSolution("app_flow_executor", custom);
   }

   /**
    * Returns null only when AppDependencies has no DefaultTyping; the three section helpers are
    * created fresh each time.
    */
   private final AdapterPrefix buildAdapterPrefix() {
      DefaultTyping typing = AppDependencies.getDefaultTyping();
      AdapterName adapterName;
      if (typing != null) {
         ModulesInfo info = AppDependencies.getModulesInfo();
         adapterName = new AdapterName(typing, info, new SolutionTitle(), new LinkedSubTitle(),
               new SectionDescription());
      } else {
         adapterName = null;
      }

      return adapterName;
   }

   /**
    * Supplies getIconInfo and depends only on the app name.
    */
   private final DiagnosticSessionFaultsInfo buildFeedbackSolution() {
      AppName name = this.getAppName();
      return name != null ? new AddFaultSolutionFeedback(name) : null;
   }

   /**
    * Supplies getMetadataInfo. With an app name and a supported config, it builds a FaultsBucket
    * from a "startFlow" PreviousPage filter, a new PcodeFilter, a new SolutionNumber, a new Scroll
    * and the shared config info. If getSupportedConfig returns null, the filter is null and so is
    * the result.
    */
   private final DiagnosticSessionFaultsInfo buildMetadataInfo() {
      AppName name = this.getAppName();
      if (name != null) {
         ConnectionStatus status = INSTANCE;
         JsonFilter filter = status.createPreviousPageFilter("startFlow");
         if (filter != null) {
            ModulesInfo info = AppDependencies.getModulesInfo();
            return new FaultsBucket(name, info, filter, status.createPcodeFilter(),
                  status.createSolutionNumber(), status.createCloseSar(), status.getOrCreateConfigInfo(name));
         }
      }

      return null;
   }

   /**
    * Supplies getRatingInfo. Only the name and the supported config are checked, so a null from
    * getPrefix is passed into the ChildFaultList as is.
    */
   private final DiagnosticSessionFaultsInfo buildRatingInfo() {
      AppName name = this.getAppName();
      if (name != null) {
         ConnectionStatus status = INSTANCE;
         SupportedConfig supported = status.getSupportedConfig();
         if (supported != null) {
            return new ChildFaultList(name, supported, status.getPrefix(), AppDependencies.getFaultListSource());
         }
      }

      return null;
   }

   /**
    * Supplies getFaultsInfo; it takes the same inputs as buildChildFaultList but builds a
    * FaultsHolder.
    */
   private final DiagnosticSessionFaultsInfo buildFaultsList() {
      AppName name = this.getAppName();
      if (name != null) {
         SupportedConfig supported = INSTANCE.getSupportedConfig();
         if (supported != null) {
            return new FaultsHolder(name, supported);
         }
      }

      return null;
   }

   /**
    * Built fresh for each SystemAddress and not cached.
    */
   private final ConnectivityState createFeatureGroup() {
      return new SpecialFeaturesGroupInfos(new TimeToTecm(), new AdapterNameHolder());
   }

   private final JsonFilter createPcodeFilter() {
      ModulesInfo info = AppDependencies.getModulesInfo();
      return new PcodeFilter(info);
   }

   private final ModeHolder createSolutionNumber() {
      ModulesInfo info = AppDependencies.getModulesInfo();
      return new SolutionNumber(info);
   }

   /**
    * Wraps its own new PcodeFilter, so no two page-type filters share an inner filter.
    */
   private final JsonFilter createPageTypeFilter() {
      JsonFilter filter = this.createPcodeFilter();
      ModulesInfo info = AppDependencies.getModulesInfo();
      return new PageTypeFilter(filter, info);
   }

   /**
    * Wraps a fresh SolutionNumber on each call.
    */
   private final ModeHolder createParentSolutionNumber() {
      return new ParentSolutionNumber(this.createSolutionNumber());
   }

   /**
    * Used only by buildDiagnosticConfig, with the fixed action name "setFlowAttribute"; it returns
    * null when there is no supported config.
    */
   private final JsonFilter createStateDetailsFilter() {
      SupportedConfig supported = this.getSupportedConfig();
      DiagnosticSessionStateDetails details;
      if (supported != null) {
         ResultRegistry registry = AppDependencies.getResultRegistry();
         ModulesInfo info = AppDependencies.getModulesInfo();
         details = new DiagnosticSessionStateDetails("setFlowAttribute", registry, supported, info);
      } else {
         details = null;
      }

      return details;
   }

   /**
    * Exposes the strongly cached SystemAddress as an AdapterPrefixHolder; the result is null until
    * a supported config can be built.
    */
   public final AdapterPrefixHolder getAdapterPrefixHolder() {
      return this.getSystemAddress();
   }

   /**
    * Same double-checked pattern as the weak getters, but the field holds the object itself, so
    * once set it never returns to null.
    */
   private final SystemAddress getSystemAddress() {
      SystemAddress address = cachedSystemAddress;
      if (address == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            address = cachedSystemAddress;
            if (address == null) {
               address = this.buildSystemAddress();
               if (address != null) {
                  cachedSystemAddress = address;
               }
            }
         }
      }

      return address;
   }

   /**
    * Returns the ChildFaultHolder from buildChildFaultList, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getInfoTrace() {
      Reference reference = cachedInfoTrace;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedInfoTrace;
            if (current == null || (value = current.get()) == null) {
               value = this.buildChildFaultList();
               if (value != null) {
                  cachedInfoTrace = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Returns the FaultsBucket from buildMetadataInfo, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getMetadataInfo() {
      Reference reference = cachedMetadataInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedMetadataInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildMetadataInfo();
               if (value != null) {
                  cachedMetadataInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Returns the FaultsListFlow from buildQueueInfo, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getQueueInfo() {
      Reference reference = cachedQueueInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedQueueInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildQueueInfo();
               if (value != null) {
                  cachedQueueInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Returns the BucketType from buildResultInfo, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getResultInfo() {
      Reference reference = cachedResultInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedResultInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildResultInfo();
               if (value != null) {
                  cachedResultInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Not cached: each call returns a new SectionsPair with fresh ControlInfos and DropdownData,
    * all of them sharing the weakly cached executor.
    */
   public final PopUpControls getPopUpControls() {
      return new SectionsPair(new ControlInfos(), new DropdownData(), this.getExecutorService());
   }

   /**
    * Returns the AddFaultSolutionFeedback from buildFeedbackSolution, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getIconInfo() {
      Reference reference = cachedIconInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedIconInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildFeedbackSolution();
               if (value != null) {
                  cachedIconInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Returns the FaultsHolder from buildFaultsList, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getFaultsInfo() {
      Reference reference = cachedFaultsInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedFaultsInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildFaultsList();
               if (value != null) {
                  cachedFaultsInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Most builders call this first. A null here makes the app name, the system address,
    * createStepId and every builder that needs them return null.
    */
   public final SupportedConfig getSupportedConfig() {
      SupportedConfig supported = cachedSupportedConfig;
      if (supported == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            supported = cachedSupportedConfig;
            if (supported == null) {
               supported = this.buildSupportedConfig();
               if (supported != null) {
                  cachedSupportedConfig = supported;
               }
            }
         }
      }

      return supported;
   }

   /**
    * Same SystemAddress instance as getAdapterPrefixHolder, typed as a ReferencePropertyHolder.
    */
   public final ReferencePropertyHolder getReferenceHolder() {
      return this.getSystemAddress();
   }

   /**
    * Not cached: wraps the cached supported config in a new SupportedConfigWrapper on each call,
    * or returns null when there is none.
    */
   public final StepId createStepId() {
      SupportedConfig supported = this.getSupportedConfig();
      return supported != null ? new SupportedConfigWrapper(supported) : null;
   }

   /**
    * Pairs a new SolutionSubTitle with the typing from AppDependencies; there is no null check, so
    * a null shared typing is passed on as is.
    */
   public final AssetManagerInit createAssetManagerInit() {
      SerializeTyping typing = this.createSerializeTyping();
      SerializeTyping sharedTyping = AppDependencies.getSerializeTyping();
      return new AssetManagerImpl(typing, sharedTyping);
   }

   /**
    * Not cached. It checks the supported config before the app name, though getAppName already
    * returns null without one.
    */
   public final AppContextFile createAppContextFile() {
      SupportedConfig supported = this.getSupportedConfig();
      if (supported != null) {
         AppName name = INSTANCE.getAppName();
         if (name != null) {
            return new SpecialFeatureHolder(name, supported);
         }
      }

      return null;
   }

   /**
    * Returns the ChildFaultList from buildRatingInfo, cached weakly. Its prefix comes from
    * getPrefix, which in turn needs the app name and the executor.
    */
   public final DiagnosticSessionFaultsInfo getRatingInfo() {
      Reference reference = cachedRatingInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedRatingInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildRatingInfo();
               if (value != null) {
                  cachedRatingInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Called by buildPrefix and getPopUpControls. Because the reference is weak, code that keeps no
    * reference of its own may see a new executor on its next call.
    */
   public final ExecutorService getExecutorService() {
      Reference reference = cachedExecutor;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedExecutor;
            if (current == null || (value = current.get()) == null) {
               value = this.buildExecutorService();
               if (value != null) {
                  cachedExecutor = new WeakReference<>(value);
               }
            }
         }
      }

      return (ExecutorService) value;
   }

   /**
    * Returns the LastFaultBucket from buildDiagnosticConfig, cached weakly.
    */
   public final DiagnosticSessionFaultsInfo getRemoteInfo() {
      Reference reference = cachedRemoteInfo;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedRemoteInfo;
            if (current == null || (value = current.get()) == null) {
               value = this.buildDiagnosticConfig();
               if (value != null) {
                  cachedRemoteInfo = new WeakReference<>(value);
               }
            }
         }
      }

      return (DiagnosticSessionFaultsInfo) value;
   }

   /**
    * Returns the TabularRowSpecialFeature from buildPrefix, cached weakly.
    */
   public final Prefix getPrefix() {
      Reference reference = cachedPrefix;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedPrefix;
            if (current == null || (value = current.get()) == null) {
               value = this.buildPrefix();
               if (value != null) {
                  cachedPrefix = new WeakReference<>(value);
               }
            }
         }
      }

      return (Prefix) value;
   }

   /**
    * Returns the AdapterName from buildAdapterPrefix, cached weakly; buildAppName relies on it.
    */
   public final AdapterPrefix getAdapterPrefix() {
      Reference reference = cachedAdapterPrefix;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedAdapterPrefix;
            if (current == null || (value = current.get()) == null) {
               value = this.buildAdapterPrefix();
               if (value != null) {
                  cachedAdapterPrefix = new WeakReference<>(value);
               }
            }
         }
      }

      return (AdapterPrefix) value;
   }

   /**
    * Central to most builders. Example: with a TitleSource, DefaultTyping and FaultSolutionList
    * available, a first call builds the supported config (held strongly), the adapter prefix (held
    * weakly) and then an AddressBundle, and stores a weak reference to it. If the
    * FaultSolutionList is missing, null is returned, the two earlier parts stay cached until
    * collected, and the next call retries only what is still missing.
    */
   public final AppName getAppName() {
      Reference reference = cachedAppName;
      Object value;
      if (reference == null || (value = reference.get()) == null) {
         Class lock = AppDependencies.getLockClass();
         synchronized (lock) {
            Reference current = cachedAppName;
            if (current == null || (value = current.get()) == null) {
               value = this.buildAppName();
               if (value != null) {
                  cachedAppName = new WeakReference<>(value);
               }
            }
         }
      }

      return (AppName) value;
   }
}
