/*
 * Lazily builds, caches and hands out the application's shared collaborators and executors, wiring
 * each object's dependencies by calling the other getters here. For example, getOptBoolean pulls
 * in createSimpleResolver, which needs lazyPropertyGenerator and getIsGetterEnabledLambda, which
 * in turn reach getAsPrimitive and getDatabaseManager. Most getters guard creation with the class
 * monitor, some use double-checked locking on volatile fields, and some keep only a WeakReference
 * so the object can be collected and rebuilt on a later call. Many factories return null until
 * their inputs exist, chiefly the application context, shared preferences and the database
 * manager; the cache field then stays null and the next call tries again. clearCaches resets only
 * part of this state.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Declared abstract and holds only static members, so it is never instantiated; the class object
 * itself is the monitor for every synchronized block below, which serializes all lazy creation.
 */
public abstract class jobSummaryCache {
    /**
     * Maps each executor name to its pool; built inside getNamedExecutor and reset to null by
     * clearCaches, after which the same names get new pools.
     */
    private static Map executors = null;
    /**
     * Read outside the lock by lazyPropertyGenerator's fast path, hence volatile; stays null while
     * createPropertyGenerator cannot build its value.
     */
    private static volatile ObjectIdGeneratorsPropertyGenerator isGetterEnabledProvider = null;
    /**
     * Weak cache behind getIsGetterEnabledLambda; once the referent is collected, the next call
     * rebuilds it through createIsGetterEnabledRef.
     */
    private static volatile WeakReference isGetterEnabledRef = null;
    /**
     * Weak cache behind getAsPrimitive; it can hold null because createAsPrimitiveRef returns null
     * when there is no database manager.
     */
    private static volatile WeakReference PropertyRef = null;
    private static getImmediateAssessment immediateAssessment = null;
    private static getSolutionState solutionState = null;
    private static isAutoNavigationRequired autoNavigationRequired = null;
    private static getAssessmentName knowledgeBaseSolutionName = null;
    /**
     * Shares its name with the class but is only the JobSummary instance returned by
     * getJobSummaryCache.
     */
    private static JobSummary jobSummaryCache = null;
    /**
     * Set only through setAppContext; while null, getAppContext uses the hasRawClass fallback.
     */
    private static Context appContext = null;
    private static setHasException hasException = null;
    private static enabled enabledCache = null;
    private static WeakReference shareFooterRef = null;
    private static WeakReference extractFileRef = null;
    /**
     * Weak cache for getCanUseFor, which reads it once before taking the lock and once after.
     */
    private static volatile WeakReference canUseForRef = null;
    private static ObjectIdGenerator objectIdGenerator = null;
    private static volatile setCanCreateEquipmentHistory historyCache = null;
    private static JacksonAnnotationValue fieldVisibilityCache = null;
    private static setPCODE pcode = null;
    private static volatile Properties properties = null;
    /**
     * Weakly holds the database manager, so getDatabaseManager fetches a new one after the old one
     * is collected.
     */
    private static WeakReference componentRef = null;
    private static setWhiteTextColor whiteTextColor = null;
    /**
     * Written only by createRefreshRate, whose callers hold the class lock; clearCaches resets it.
     */
    private static getRefreshRate s_refreshRateCache = null;
    private static setStyle style = null;
    private static setAssessmentName assessmentCache = null;
    private static setMonitoringUnit s_monitoringUnitCache = null;
    private static getShape shape = null;
    /**
     * Filled by getImage; lazyImage reads it without creating anything, so lazyImage returns null
     * before getImage has run.
     */
    private static setImage ImageCacheHolder = null;
    private static volatile JsonValue s_scopeIDCache = null;
    private static getUnsavedState faultBucketState = null;
    private static setGrayedTextColor grayedTextColor = null;
    private static getSymptomDataSeries symptomDataSeries = null;
    private static IPortableINSITECore_Execute iPortableINSITECoreExecute = null;
    private static volatile ContextualKeyDeserializer localFaultIDSupplier = null;
    private static volatile setUnsavedFaultCodes unsavedFaultCodes = null;
    private static volatile setUnsavedComponents unsavedComponents = null;
    private static volatile setCanRefreshSARLog sarLog = null;
    private static WeakReference solutionListRef = null;
    private static WeakReference resourcesRef = null;
    /**
     * Double-checked in getDecodeBase64ByteLambda; remains null while createDecodeBase64Char lacks
     * its property generator or enable state.
     */
    private static volatile decodeBase64Byte m_copyCondenseChars = null;
    private static volatile WeakReference encodingRef = null;
    private static volatile SpecialFeatureSections specialFeatureSections = null;
    private static volatile getErasedSignature cPortableCore = null;
    private static Sections sections = null;

    /**
     * Returns null unless both the unsaved fault codes holder and the solution list exist;
     * getProperties stores that null in a field it checks for null, so a later call retries. The
     * unsaved components, enable state and a fresh ModulesInfo are always passed along.
     */
    private static Properties createJobSummary() {
        setUnsavedFaultCodes unsavedFaultCodesLambda = getUnsavedFaultCodesLambda();
        FaultSolutionList solutionList = getSolutionList();
        if (unsavedFaultCodesLambda != null && solutionList != null) {
            return new JobSummaryType(unsavedFaultCodesLambda, lazyUnsavedComponents(), solutionList, getEnableState(), createModulesInfo());
        }
        return null;
    }

    /**
     * A single EventFolderSummary is built and used twice: it is the sar argument for
     * getEquipmentHistory and also a separate constructor argument, so both see the same object.
     * If historyCache is already set, the new summary does not reach that cached history.
     */
    private static setCanRefreshSARLog createSarLog() {
        EventFolderSummary eventFolderSummary = new EventFolderSummary();
        return new setCanStartEatonSAR(getEnableState(), getEquipmentHistory(eventFolderSummary), eventFolderSummary, getFragmentEventExecutor(), createModulesInfo());
    }

    /**
     * Depends on the database manager; with no manager the result is null, which leaves
     * unsavedFaultCodes unset so getUnsavedFaultCodesLambda tries again later.
     */
    private static setUnsavedAccessibility createUnsavedAccessibility() {
        ObjectMapperDefaultTyping databaseManager = getDatabaseManager();
        return databaseManager == null ? null : new setUnsavedAccessibility(createModulesInfo(), databaseManager, getInternCache());
    }

    /**
     * Builds one pool per name, each with exactly one thread (core and max size 1) and an
     * unbounded LinkedBlockingQueue, so tasks submitted under one name run one at a time in
     * submission order. Because the core size equals the max size and core timeout is not enabled,
     * the 30-minute keep-alive does not end that thread. StringDeserializer is passed in the
     * ThreadPoolExecutor's thread factory position. Example: two calls with "a" return the same
     * pool, and a call with "b" returns a second pool.
     */
    public static Executor getNamedExecutor(String str) {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (jobSummaryCache.class) {
            Map map = executors;
            // The map is created lazily on first use and is written back to executors only after
            // the new pool is put in it.
            if (map == null) {
                map = new ConcurrentHashMap();
            }
            ThreadPoolExecutor threadPoolExecutor2 = (ThreadPoolExecutor) map.get(str);
            if (threadPoolExecutor2 != null) {
                return threadPoolExecutor2;
            }
            threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.MINUTES, new LinkedBlockingQueue(), new StringDeserializer(str, 10));
            map.put(str, threadPoolExecutor);
            executors = map;
        }
        return threadPoolExecutor;
    }

    /**
     * The context and flag are used only by the first successful call; later calls return the
     * cached instance and ignore their arguments.
     */
    public static setMonitoringUnit getMonitoringUnit(Context context, boolean z) {
        setMonitoringUnit monitoringUnitCache;
        synchronized (jobSummaryCache.class) {
            if (s_monitoringUnitCache == null) {
                s_monitoringUnitCache = new setMonitoringUnit(context, z);
            }
            monitoringUnitCache = s_monitoringUnitCache;
        }
        return monitoringUnitCache;
    }

    /**
     * The lambda defers the JsonTypeInfo.SolveRo lookup until setBtnSave asks for the value, and
     * it captures the context from the first call only. getSaveButtonDisable is evaluated once
     * here, while the class lock is already held; Java monitors are reentrant, so its own
     * synchronized block does not deadlock.
     */
    public static setImage getImage(Context context, boolean z) {
        setImage image;
        synchronized (jobSummaryCache.class) {
            if (ImageCacheHolder == null) {
                ImageCacheHolder = new setBtnSave(() -> getJsonValueForContext(context), z, getSaveButtonDisable());
            }
            image = ImageCacheHolder;
        }
        return image;
    }

    /**
     * Runs the lookup under the class lock, which serializes it with every lazy creation in this
     * class.
     */
    public static Executor getExecutor(String str) {
        Executor executor;
        synchronized (jobSummaryCache.class) {
            executor = wrapException.JNIDtsCfgAndr_getApkName(str);
        }
        return executor;
    }

    /**
     * Double-checked locking on the volatile historyCache: the unlocked read is the fast path, and
     * the second read inside the lock stops two threads from both building the object. The sar
     * argument is used only when the instance is first built; later callers get the cached object
     * whatever they pass.
     */
    public static setCanCreateEquipmentHistory getEquipmentHistory(getCanCloseEatonSAR sar) {
        setCanCreateEquipmentHistory equipmentHistory = historyCache;
        if (equipmentHistory == null) {
            synchronized (jobSummaryCache.class) {
                equipmentHistory = historyCache;
                if (equipmentHistory == null) {
                    equipmentHistory = new setCanCreateJobOrder(sar, getGrayedTextColor());
                    historyCache = equipmentHistory;
                }
            }
        }
        return equipmentHistory;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return NullifyingDeserializer.JNIDtsCfgAndr_setApkName(context);
    }

    /**
     * Builds a new getterVisibility on each call and asks it for the mode with the given int; none
     * of the objects it creates are cached.
     */
    public static mode getMode(int i) {
        return new getterVisibility(createJacksonAnyCache(), createSetterVisibility()).JNIDtsCfgAndr_getNativeLibPath(i);
    }

    public static getOperationStatus getOperationStatus(mode modeCache) {
        return new getUnavailableFunctionMessage(createOperationStatus(), modeCache, createModulesInfo());
    }

    public static Executor getViewExecutor(String str) {
        return new getViewSolution(str, wrapException.JNIDtsCfgAndr_setDtsInstallPath().GetPduApiInstallPath());
    }

    /**
     * Returns null when the value reported by NullifyingDeserializer is below 26, and also when
     * either the simple resolver or the encoding cannot be built. The integer conditional only
     * works as a null check: 0 means one of them is missing, which yields null, and 1 builds a new
     * OptBoolean from both plus fresh executors and helpers.
     */
    public static fromBoolean getOptBoolean(Long l) {
        if (NullifyingDeserializer.JNIDtsCfgAndr_setDtsInstallPath() < 26) {
            return null;
        }
        SimpleObjectIdResolver createSimpleResolver = createSimpleResolver();
        JsonEncoding encoding = getEncoding();
        return (createSimpleResolver == null || encoding == null ? 0 : 1) == 0 ? null : new OptBoolean(l, createSimpleResolver, encoding, createMaySerializeAsObject(), getErasedSignature(createSimpleResolver), getWebViewExecutor(), wrapException.JNIDtsCfgAndr_setDtsInstallPath().GetPduApiTracePath(), createJavaName());
    }

    /**
     * Builds a new Base64Variant for the given resolver with a freshly created web view executor
     * on every call.
     */
    private static getErasedSignature getErasedSignature(SimpleObjectIdResolver simpleObjectIdResolver) {
        return new Base64Variant(simpleObjectIdResolver, getWebViewExecutor());
    }

    private static Boolean getJsonValueForContext(Context context) {
        return JsonTypeInfo.SolveRo(context);
    }

    /**
     * Routes the runnable to the executor that wrapException keeps under the fixed
     * "network_log_thread_executor" name.
     */
    public static void runOnNetworkLogExecutor(Runnable runnable) {
        wrapException.JNIDtsCfgAndr_getNativeLibPath("network_log_thread_executor", runnable);
    }

    /**
     * Accepts a null reference, so callers can test a weak cache that was never set and one whose
     * referent was collected with the same check.
     */
    private static Object getReferenceValue(WeakReference weakReference) {
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public static Class getJobSummaryClass() {
        return jobSummaryCache.class;
    }

    public static InternCache getInternCache() {
        return getParameterSource.SolveRo;
    }

    public static getCanCloseEatonSAR createEatonSar() {
        return new getCanCompleteServiceEvent();
    }

    /**
     * Lazy singleton under the class lock; clearCaches does not touch style, so once built it
     * lasts for the life of the process.
     */
    public static setStyle getStyle() {
        setStyle styleCache;
        synchronized (jobSummaryCache.class) {
            if (style == null) {
                style = new setStyle();
            }
            styleCache = style;
        }
        return styleCache;
    }

    /**
     * Builds a new getSymptomTitle around the preferences each time; returns null while
     * getPreferences has nothing to give.
     */
    public static setSrtTitle getSrtTitle() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return new getSymptomTitle(preferences);
        }
        return null;
    }

    public static isAutoNavigationRequired getAutoNavigationRequired() {
        isAutoNavigationRequired autoNavigationRequired2;
        synchronized (jobSummaryCache.class) {
            if (autoNavigationRequired == null) {
                autoNavigationRequired = new setAutoNavigationRequired();
            }
            autoNavigationRequired2 = autoNavigationRequired;
        }
        return autoNavigationRequired2;
    }

    /**
     * Stays null until an application context is available; since the null check repeats on each
     * call, it is created on the first call that has a context.
     */
    public static ObjectIdGenerator getObjectIdGenerator() {
        ObjectIdGenerator objectIdGenerator2;
        synchronized (jobSummaryCache.class) {
            if (objectIdGenerator == null) {
                Context context = getAppContext();
                if (context != null) {
                    objectIdGenerator = new ObjectIdGenerator(context);
                }
            }
            objectIdGenerator2 = objectIdGenerator;
        }
        return objectIdGenerator2;
    }

    public static getShape getShape() {
        getShape shapeCache;
        synchronized (jobSummaryCache.class) {
            if (shape == null) {
                shape = new getFeature();
            }
            shapeCache = shape;
        }
        return shapeCache;
    }

    public static findClassDescription getFindClassDescription() {
        return findClassDescription.JNIDtsCfgAndr_getApkName();
    }

    /**
     * Returns the same Sections singleton as getEnableState, only typed as a different interface.
     */
    public static getSrtTitle getSrtTitleForResult() {
        return getSections();
    }

    public static getAssessmentName getAssessmentName() {
        getAssessmentName assessmentName;
        synchronized (jobSummaryCache.class) {
            if (knowledgeBaseSolutionName == null) {
                knowledgeBaseSolutionName = new setCanCreateJob();
            }
            assessmentName = knowledgeBaseSolutionName;
        }
        return assessmentName;
    }

    public static SectionContent getSectionContent() {
        return new getSrtNumber();
    }

    public static _addDeserializerFactoryMethods getAddDeserializerFactoryMethods() {
        return new _addDeserializerFactoryMethods();
    }

    /**
     * Builds a new ModulesInfo on every call, and many factories here call it, so they each
     * receive their own instance, all taking their enable state from the shared Sections object.
     * getDatabaseManager also uses one to report an error message.
     */
    public static ModulesInfo createModulesInfo() {
        return new ModulesInfo(getEnableState());
    }

    public static CPortableINSITECore_ReleaseInstance getReleaseInstance() {
        return new CPortableINSITECore_ReleaseInstance();
    }

    public static isResetResponsePositive getResetResponsePositive() {
        return new isResetResponsePositive(createModulesInfo());
    }

    /**
     * Each call builds new objects, but the enable state and solution list it passes in are the
     * shared cached ones.
     */
    public static setFMIDescription getFMIDescription() {
        return new getHasException(createFmiId(), getReadOnly(), getEnableState(), getSolutionList());
    }

    /**
     * Backs getEnableState and getSrtTitleForResult, so both return this one Sections object.
     * clearCaches leaves it in place.
     */
    private static Sections getSections() {
        Sections result;
        synchronized (jobSummaryCache.class) {
            if (sections == null) {
                sections = new Sections(getBooleanDeser(), getBasicDeserializerFactory());
            }
            result = sections;
        }
        return result;
    }

    public static configureDtsPath createDtsPathConfigurator() {
        return new loadLibs();
    }

    public static setIsEnable getEnableState() {
        return getSections();
    }

    public static getOperationStatus createOperationStatus() {
        return new setOperationStatus();
    }

    /**
     * Built once even when getCoreExecute returns null, because that result is passed straight to
     * the constructor without a check; the cached instance then keeps whatever was passed on that
     * first call.
     */
    public static getSymptomDataSeries getSymptomDataSeries() {
        getSymptomDataSeries symptomDataSeries2;
        synchronized (jobSummaryCache.class) {
            if (symptomDataSeries == null) {
                symptomDataSeries = new getIsViewed(getEnableState(), getCoreExecute(), createEatonSar(), createSymptomDataSeries());
            }
            symptomDataSeries2 = symptomDataSeries;
        }
        return symptomDataSeries2;
    }

    public static getFMIId createFmiId() {
        return new FMI();
    }

    public static getMonitoringUnit createMonitorSettings() {
        return new MonitorSettings();
    }

    public static JacksonAnnotationValue getFieldVisibility() {
        JacksonAnnotationValue annotationValue;
        synchronized (jobSummaryCache.class) {
            if (fieldVisibilityCache == null) {
                fieldVisibilityCache = new fieldVisibility();
            }
            annotationValue = fieldVisibilityCache;
        }
        return annotationValue;
    }

    /**
     * Weak-reference double-checked cache: the referent is read once before the lock and once
     * inside it, and a new forScope is made only if both reads find nothing. The local variable
     * holds a strong reference, so the returned object stays alive for the caller even if the
     * cache is later cleared.
     */
    public static canUseFor getCanUseFor() {
        canUseFor created;
        canUseFor cached = (canUseFor) getReferenceValue(canUseForRef);
        if (cached == null) {
            synchronized (jobSummaryCache.class) {
                created = (canUseFor) getReferenceValue(canUseForRef);
                if (created == null) {
                    created = new forScope();
                    canUseForRef = new WeakReference(created);
                }
            }
            return created;
        }
        return cached;
    }

    /**
     * Stays null until both the enable state and a step id from shared preferences exist; each
     * call made while it is null tries again, under the lock.
     */
    public static IPortableINSITECore_Execute getCoreExecute() {
        IPortableINSITECore_Execute coreExecute;
        synchronized (jobSummaryCache.class) {
            if (iPortableINSITECoreExecute == null) {
                setIsEnable enableState = getEnableState();
                setSrtTitle stepId = createStepId();
                if (stepId != null && enableState != null) {
                    iPortableINSITECoreExecute = new CPortableINSITECore_SWIGUpcast(enableState, stepId);
                }
            }
            coreExecute = iPortableINSITECoreExecute;
        }
        return coreExecute;
    }

    public static getCanCloseEatonSAR createTab4DS8eFragment7() {
        return new Tab4DS8eFragment7();
    }

    public static LimitConstraintApplier getBooleanDeser() {
        return defaultClassIntrospector.read();
    }

    /**
     * Double-checked lazy creation on a volatile field; nothing in the class resets it, so one
     * JsonValue serves the whole process.
     */
    public static JsonValue getJsonValue() {
        JsonValue jsonValue = s_scopeIDCache;
        if (jsonValue == null) {
            synchronized (jobSummaryCache.class) {
                jsonValue = s_scopeIDCache;
                if (jsonValue == null) {
                    jsonValue = new JsonValue();
                    s_scopeIDCache = jsonValue;
                }
            }
        }
        return jsonValue;
    }

    public static maySerializeAsObject createMaySerializeAsObject() {
        return new maySerializeAsObject();
    }

    /**
     * Returns a new getStepID around the current preferences, or null when there are none;
     * getCoreExecute and createPropertyGenerator rely on this null to delay their own creation.
     */
    public static setSrtTitle createStepId() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return new getStepID(preferences);
        }
        return null;
    }

    /**
     * Pulls in getCoreExecute, which may still be null if preferences are missing; the value is
     * passed to the constructor as it is.
     */
    private static JsonAnySetter createJacksonAnyCache() {
        return new JsonAnySetter(getCoreExecute(), withObjectIdReader.SolveRo);
    }

    public static Mapper createValueTyping() {
        return new valueFor();
    }

    // Drops the cached instances so they are recreated on next access.
    public static void clearCaches() {
        synchronized (jobSummaryCache.class) {
            executors = null;
            shape = null;
            immediateAssessment = null;
            pcode = null;
            jobSummaryCache = null;
            autoNavigationRequired = null;
            solutionState = null;
            s_refreshRateCache = null;
            hasException = null;
            assessmentCache = null;
        }
    }

    public static Executor getDefaultExecutor() {
        return wrapException.JNIDtsCfgAndr_setDtsInstallPath().GetDtsInstallPath();
    }

    public static getCanCloseEatonSAR createSymptomDataSeries() {
        return new SymptomDataSeries();
    }

    /**
     * Returns null until the property generator exists, because getComponentCache depends on it.
     * The list order is component cache, string id generator, then the deserialization item, and
     * that same deserialization item is also passed to fieldEnabled on its own.
     */
    private static fieldEnabled createFieldEnabled() {
        bindItem componentCache = getComponentCache();
        if (componentCache != null) {
            bindItem deserializationItem = createNewForDeserialization();
            ArrayList arrayList = new ArrayList();
            arrayList.add(componentCache);
            arrayList.add(createStringIdGenerator());
            arrayList.add(deserializationItem);
            return new fieldEnabled(new ObjectIdResolver(arrayList), deserializationItem);
        }
        return null;
    }

    /**
     * Returns a new getViewSolution named "FragmentEventDispatcher" each time, built with the
     * install path from wrapException.
     */
    public static Executor getFragmentEventExecutor() {
        return getViewExecutor("FragmentEventDispatcher");
    }

    /**
     * The two method references are resolved each time decodeBase64Char invokes them, so it always
     * gets the current getter-enabled instance and a fresh ModulesInfo, not values captured here.
     */
    private static decodeBase64Byte createDecodeBase64Char() {
        ObjectIdGeneratorsPropertyGenerator propertyGenerator = lazyPropertyGenerator();
        setIsEnable enableState = getEnableState();
        if (propertyGenerator == null || enableState == null) {
            return null;
        }
        return new decodeBase64Char(propertyGenerator, enableState, o.jobSummaryCache::getIsGetterEnabledLambda, o.jobSummaryCache::createModulesInfo, getWebViewExecutor());
    }

    public static Mapper getBitsTyping() {
        return bits.JNIDtsCfgAndr_getNativeLibPath();
    }

    /**
     * Double-checked creation on the volatile sarLog; createSarLog always returns an object, so
     * this builds it exactly once.
     */
    public static setCanRefreshSARLog getSarLog() {
        setCanRefreshSARLog sarLogCache = sarLog;
        if (sarLogCache == null) {
            synchronized (jobSummaryCache.class) {
                sarLogCache = sarLog;
                if (sarLogCache == null) {
                    sarLogCache = createSarLog();
                    sarLog = sarLogCache;
                }
            }
        }
        return sarLogCache;
    }

    /**
     * Needs three dependencies; any null gives a null reference, which getIsGetterEnabledLambda
     * stores and rechecks on its next call. The creatorEnabled object is held only weakly, so it
     * can be collected as soon as no caller keeps it.
     */
    private static WeakReference createIsGetterEnabledRef() {
        WeakReference weakReference;
        asPrimitive primitive = getAsPrimitive();
        FaultSolutionList solutionList = getSolutionList();
        ObjectIdGeneratorsPropertyGenerator propertyGenerator = lazyPropertyGenerator();
        if (primitive == null || solutionList == null || propertyGenerator == null) {
            weakReference = null;
        } else {
            weakReference = new WeakReference(new creatorEnabled(primitive, solutionList, propertyGenerator, createModulesInfo()));
        }
        return weakReference;
    }

    public static bindItem createNewForDeserialization() {
        return new newForDeserialization();
    }

    /**
     * Double-checked creation on a volatile field; a null from createJobSummary is stored, and
     * because the field is checked for null, the next call builds it again.
     */
    public static Properties getProperties() {
        Properties properties2 = properties;
        if (properties2 == null) {
            synchronized (jobSummaryCache.class) {
                properties2 = properties;
                if (properties2 == null) {
                    properties2 = createJobSummary();
                    properties = properties2;
                }
            }
        }
        return properties2;
    }

    /**
     * Needs a step id from preferences and the enable state; with either missing it returns null.
     * The boolean deserializer is fetched even when it is not used.
     */
    private static ObjectIdGeneratorsPropertyGenerator createPropertyGenerator() {
        ObjectIdGeneratorsPropertyGenerator propertyGenerator;
        setIsEnable enableState = getEnableState();
        setSrtTitle stepId = createStepId();
        LimitConstraintApplier booleanDeser = getBooleanDeser();
        if (stepId == null || enableState == null) {
            propertyGenerator = null;
        } else {
            propertyGenerator = new ObjectIdGeneratorsNone(enableState, booleanDeser, stepId);
        }
        return propertyGenerator;
    }

    private static isBigEndian createJavaName() {
        return new getJavaName();
    }

    /**
     * Double-checked creation on a volatile field; unlike most siblings here, the factory has no
     * inputs and cannot return null.
     */
    public static setUnsavedComponents lazyUnsavedComponents() {
        setUnsavedComponents unsavedComponents2 = unsavedComponents;
        if (unsavedComponents2 == null) {
            synchronized (jobSummaryCache.class) {
                unsavedComponents2 = unsavedComponents;
                if (unsavedComponents2 == null) {
                    unsavedComponents2 = new setUnsavedFeedback();
                    unsavedComponents = unsavedComponents2;
                }
            }
        }
        return unsavedComponents2;
    }

    /**
     * Null when no database manager is available; otherwise the new asBoolean is held only by the
     * weak reference that is returned.
     */
    private static WeakReference createAsPrimitiveRef() {
        ObjectMapperDefaultTyping databaseManager = getDatabaseManager();
        if (databaseManager == null) {
            return null;
        }
        return new WeakReference(new asBoolean(databaseManager, createModulesInfo()));
    }

    /**
     * Null unless both the property generator and the getter-enabled instance exist. Each call
     * gives the resolver a new, empty HashMap, so resolvers from different calls never share that
     * map.
     */
    public static SimpleObjectIdResolver createSimpleResolver() {
        ObjectIdGeneratorsPropertyGenerator propertyGenerator = lazyPropertyGenerator();
        isGetterEnabled getterEnabled = getIsGetterEnabledLambda();
        if (propertyGenerator == null || getterEnabled == null) {
            return null;
        }
        return new setterEnabled(propertyGenerator, getterEnabled, getCanCloseEatonSarLambda(), getJsonSerializeTypingLambda(), new HashMap());
    }

    /**
     * Double-checked on a volatile field; while createUnsavedAccessibility returns null for lack
     * of a database manager, each call retries under the lock.
     */
    public static setUnsavedFaultCodes getUnsavedFaultCodesLambda() {
        setUnsavedFaultCodes unsavedFaultCodes2 = unsavedFaultCodes;
        if (unsavedFaultCodes2 == null) {
            synchronized (jobSummaryCache.class) {
                unsavedFaultCodes2 = unsavedFaultCodes;
                if (unsavedFaultCodes2 == null) {
                    unsavedFaultCodes2 = createUnsavedAccessibility();
                    unsavedFaultCodes = unsavedFaultCodes2;
                }
            }
        }
        return unsavedFaultCodes2;
    }

    /**
     * Needs the app context, through getSarSupplierLambda, and the property generator; returns
     * null otherwise, and getEncoding then tries again on its next call.
     */
    private static WeakReference createEncodingRef() {
        getCanCloseEatonSAR sarSupplierLambda = getSarSupplierLambda();
        ObjectIdGeneratorsPropertyGenerator propertyGenerator = lazyPropertyGenerator();
        if (sarSupplierLambda == null || propertyGenerator == null) {
            return null;
        }
        return new WeakReference(new JsonEncoding(sarSupplierLambda, propertyGenerator));
    }

    /**
     * Returns a supplier, not a value: each call of the supplier runs createFieldEnabled again and
     * builds new objects, or yields null while the property generator is missing.
     */
    public static getCanCloseEatonSAR getCanCloseEatonSarLambda() {
        return () -> {
            return createFieldEnabled();
        };
    }

    public static setShareFooter createShareFooter() {
        return new CopyAssetToAppContext();
    }

    public static Mapper getJsonSerializeTypingLambda() {
        return new getPaddingByte(getBitsTyping());
    }

    /**
     * Double-checked creation on a volatile field; the nested helper objects are made only once,
     * together with the cached result.
     */
    public static getErasedSignature getCPortableCoreLambda() {
        if (cPortableCore == null) {
            synchronized (jobSummaryCache.class) {
                if (cPortableCore == null) {
                    cPortableCore = new delete_CPortableINSITECore(getEnableState(), new JacksonAnnotationsInside(new new_CPortableINSITECore(), new IPortableINSITECore_Monitor()));
                }
            }
        }
        return cPortableCore;
    }

    public static decodeBase64Byte getDecodeBase64ByteLambda() {
        if (m_copyCondenseChars == null) {
            synchronized (jobSummaryCache.class) {
                if (m_copyCondenseChars == null) {
                    m_copyCondenseChars = createDecodeBase64Char();
                }
            }
        }
        return m_copyCondenseChars;
    }

    public static JsonTypeIdResolver getSolutionStateLambda() {
        return setUnsavedState.SolveRo();
    }

    /**
     * Double-checked over a weak reference: the reference is rebuilt when the referent is gone or
     * was never created. The value returned comes from a separate final read of the reference, and
     * it is null whenever createIsGetterEnabledRef could not build its object.
     */
    public static isGetterEnabled getIsGetterEnabledLambda() {
        if (getReferenceValue(isGetterEnabledRef) == null) {
            synchronized (jobSummaryCache.class) {
                if (getReferenceValue(isGetterEnabledRef) == null) {
                    isGetterEnabledRef = createIsGetterEnabledRef();
                }
            }
        }
        return (isGetterEnabled) getReferenceValue(isGetterEnabledRef);
    }

    /**
     * Builds a new setTargetPage per call; null when the database manager or the solution state
     * resolver is missing. createModulesInfo never returns null, so that part of the check always
     * passes.
     */
    public static setParentSolutionNumber getSolutionNumberHolder() {
        ObjectMapperDefaultTyping databaseManager = getDatabaseManager();
        ModulesInfo modulesInfo = createModulesInfo();
        JsonTypeIdResolver solutionStateLambda = getSolutionStateLambda();
        if (databaseManager == null || modulesInfo == null || solutionStateLambda == null) {
            return null;
        }
        return new setTargetPage(databaseManager, modulesInfo, solutionStateLambda);
    }

    /**
     * Method reference to getOptBoolean: each call of the returned function runs it with its Long
     * argument, applying the same threshold test and null checks.
     */
    public static getErasedSignature getErasedSignatureLambda() {
        return o.jobSummaryCache::getOptBoolean;
    }

    public static PICAssetManager getAssetManagerHolder() {
        return new setHeaderInfoList();
    }

    /**
     * Double-checked creation; when createPropertyGenerator returns null, the field stays null and
     * the next call repeats the slow path under the lock.
     */
    public static ObjectIdGeneratorsPropertyGenerator lazyPropertyGenerator() {
        if (isGetterEnabledProvider != null) {
            return isGetterEnabledProvider;
        }
        synchronized (jobSummaryCache.class) {
            if (isGetterEnabledProvider != null) {
                return isGetterEnabledProvider;
            }
            ObjectIdGeneratorsPropertyGenerator createPropertyGenerator = createPropertyGenerator();
            isGetterEnabledProvider = createPropertyGenerator;
            return createPropertyGenerator;
        }
    }

    /**
     * The result is written back unconditionally; when any of the four dependencies is missing the
     * field stays null, and the next call tries again.
     */
    public static setAssessmentName getAssessmentCache() {
        setAssessmentName assessmentCache2;
        synchronized (jobSummaryCache.class) {
            assessmentCache2 = assessmentCache;
            if (assessmentCache2 == null) {
                setParentSolutionNumber solutionNumberHolder = getSolutionNumberHolder();
                FaultSolutionList solutionList = getSolutionList();
                setIsEnable enableState = getEnableState();
                ModulesInfo modulesInfo = createModulesInfo();
                if (solutionNumberHolder != null && solutionList != null && enableState != null && modulesInfo != null) {
                    assessmentCache2 = new getCanCreateJob(solutionNumberHolder, solutionList, enableState, modulesInfo);
                }
            }
            assessmentCache = assessmentCache2;
        }
        return assessmentCache2;
    }

    /**
     * Builds a new ObjectIdGeneratorsBase over the shared property generator on each call; null
     * until that generator exists.
     */
    public static setStepID getStepIdCache() {
        ObjectIdGeneratorsPropertyGenerator propertyGenerator = lazyPropertyGenerator();
        if (propertyGenerator != null) {
            return new ObjectIdGeneratorsBase(propertyGenerator);
        }
        return null;
    }

    public static setPreviousPage getPreviousPage() {
        return new setSolutionNumber(readPcodeHolder(), faultBucketState(), getEnableState(), wrapException.JNIDtsCfgAndr_setPduApiTracePath(), getSolutionList());
    }

    /**
     * Same weak double-checked pattern as getIsGetterEnabledLambda; the reference itself is null
     * while there is no database manager.
     */
    public static asPrimitive getAsPrimitive() {
        if (getReferenceValue(PropertyRef) == null) {
            synchronized (jobSummaryCache.class) {
                if (getReferenceValue(PropertyRef) == null) {
                    PropertyRef = createAsPrimitiveRef();
                }
            }
        }
        return (asPrimitive) getReferenceValue(PropertyRef);
    }

    public static Mapper getHeaderInfoTyping() {
        Mapper typing;
        synchronized (jobSummaryCache.class) {
            typing = getHeaderInfoList.JNIDtsCfgAndr_getApkName();
        }
        return typing;
    }

    /**
     * Builds a new ObjectIdGeneratorsUUIDGenerator over the shared property generator each time,
     * or returns null; createFieldEnabled uses this null to skip its own work.
     */
    public static bindItem getComponentCache() {
        ObjectIdGeneratorsPropertyGenerator propertyGenerator = lazyPropertyGenerator();
        if (propertyGenerator != null) {
            return new ObjectIdGeneratorsUUIDGenerator(propertyGenerator);
        }
        return null;
    }

    public static getImmediateAssessment getImmediateAssessmentLambda() {
        getImmediateAssessment immediateAssessment2;
        synchronized (jobSummaryCache.class) {
            if (immediateAssessment == null) {
                immediateAssessment = new setImmediateAssessment();
            }
            immediateAssessment2 = immediateAssessment;
        }
        return immediateAssessment2;
    }

    /**
     * Weak double-checked cache; createEncodingRef returns null without an app context or property
     * generator, and getOptBoolean returns null in that case.
     */
    public static JsonEncoding getEncoding() {
        if (getReferenceValue(encodingRef) == null) {
            synchronized (jobSummaryCache.class) {
                if (getReferenceValue(encodingRef) == null) {
                    encodingRef = createEncodingRef();
                }
            }
        }
        return (JsonEncoding) getReferenceValue(encodingRef);
    }

    public static setPCODE readPcodeHolder() {
        setPCODE pcodeCache;
        synchronized (jobSummaryCache.class) {
            if (pcode == null) {
                pcode = new setPageType();
            }
            pcodeCache = pcode;
        }
        return pcodeCache;
    }

    public static bindItem createStringIdGenerator() {
        return new ObjectIdGeneratorsStringIdGenerator();
    }

    public static _handleContextualResolvable getHandleContextualResolvable() {
        return new _handleContextualResolvable().JNIDtsCfgAndr_getNativeLibPath(new JsonTypeName(createModulesInfo()));
    }

    /**
     * Each call builds a new getViewSolution named "WebViewExecutor"; several factories call this,
     * so each one gets its own instance.
     */
    public static Executor getWebViewExecutor() {
        return new getViewSolution("WebViewExecutor", wrapException.JNIDtsCfgAndr_setDtsInstallPath().GetPduApiInstallPath());
    }

    public static use getJsonTypeInfoId() {
        return new JsonTypeInfoId();
    }

    private static setterVisibility createSetterVisibility() {
        return new setterVisibility(createValueTyping(), getEnableState(), getFieldVisibility(), createModulesInfo());
    }

    public static visible getInclude() {
        return new include();
    }

    public static initAssetManager getHasShape() {
        return new hasShape(getExtractFile());
    }

    /**
     * Reuses the weakly held manager while it is alive; otherwise it fetches a new one, but only
     * when an application context exists. If the fetch throws, the message goes to a fresh
     * ModulesInfo and the method returns null, so componentRef keeps its old, empty reference and
     * the next call tries again.
     */
    public static ObjectMapperDefaultTyping getDatabaseManager() {
        ObjectMapperDefaultTyping objectMapperDefaultTyping;
        synchronized (jobSummaryCache.class) {
            if (componentRef == null || componentRef.get() == null) {
                if (getAppContext() != null) {
                    try {
                        componentRef = new WeakReference(ObjectMapperDefaultTyping.JNIDtsCfgAndr_getApkName());
                        objectMapperDefaultTyping = (ObjectMapperDefaultTyping) componentRef.get();
                    } catch (java.lang.Exception e) {
                        createModulesInfo().JNIDtsCfgAndr_getNativeLibPath("Error while getting database manager: " + e.getMessage());
                        return null;
                    }
                } else {
                    objectMapperDefaultTyping = null;
                }
            } else {
                objectMapperDefaultTyping = (ObjectMapperDefaultTyping) componentRef.get();
            }
        }
        return objectMapperDefaultTyping;
    }

    /**
     * Keeps the unzip object weakly; the strong local reference means the value returned was just
     * read or just created, so it is never null.
     */
    public static ListToJsonArrayConverter getExtractFile() {
        ListToJsonArrayConverter extractfile;
        synchronized (jobSummaryCache.class) {
            if (extractFileRef == null || extractFileRef.get() == null) {
                extractfile = new unzip(createPortableCore(), new ObjectIdGeneratorsIntSequenceGenerator());
                extractFileRef = new WeakReference(extractfile);
            } else {
                extractfile = (ListToJsonArrayConverter) extractFileRef.get();
            }
        }
        return extractfile;
    }

    public static isReadOnly getReadOnly() {
        return new getFMIDescription(getDatabaseManager());
    }

    public static getSolutionState getSolutionState() {
        getSolutionState solutionState2;
        synchronized (jobSummaryCache.class) {
            if (solutionState == null) {
                solutionState = new getHasComponentse();
            }
            solutionState2 = solutionState;
        }
        return solutionState2;
    }

    /**
     * Created once under the lock; getDatabaseManager may return null here, and that null is
     * passed into the cached setLastFaultBucket.
     */
    public static getUnsavedState faultBucketState() {
        getUnsavedState faultBucketState2;
        synchronized (jobSummaryCache.class) {
            if (faultBucketState == null) {
                faultBucketState = new setLastFaultBucket(getDatabaseManager(), createModulesInfo());
            }
            faultBucketState2 = faultBucketState;
        }
        return faultBucketState2;
    }

    public static ensureZipPathSafety createPortableCore() {
        return new CPortableINSITECore();
    }

    // Callers hold the class lock.
    private static getRefreshRate createRefreshRate() {
        if (s_refreshRateCache == null) {
            enabled enabledValue = getEnabledCache();
            ObjectIdGenerator generator = getObjectIdGenerator();
            if (enabledValue != null && generator != null) {
                s_refreshRateCache = new getRefreshRate(enabledValue, generator, getJsonTypeInfoId(), getEnableState(), createModulesInfo(), new JsonPropertyDescription());
            }
        }
        return s_refreshRateCache;
    }

    public static setGifResource getLayoutParams() {
        return new setLayoutParams(createMonitorSettings(), createModulesInfo());
    }

    /**
     * Shares its backing field with getFaultsSettings: both return the same getRefreshRate object
     * under different interface types.
     */
    public static hasPattern getRefreshRateForHasPattern() {
        getRefreshRate refreshRate;
        synchronized (jobSummaryCache.class) {
            refreshRate = createRefreshRate();
        }
        return refreshRate;
    }

    /**
     * Caches a setHasComponents built on first use; clearCaches resets the field, so the next call
     * makes a new one.
     */
    public static setHasException getHasException() {
        setHasException sethasexception;
        synchronized (jobSummaryCache.class) {
            sethasexception = hasException;
            if (sethasexception == null) {
                sethasexception = new setHasComponents();
            }
            hasException = sethasexception;
        }
        return sethasexception;
    }

    public static FaultsSettings getFaultsSettings() {
        getRefreshRate refreshRate;
        synchronized (jobSummaryCache.class) {
            refreshRate = createRefreshRate();
        }
        return refreshRate;
    }

    public static Executor getSolutionExecutor() {
        Executor executor;
        synchronized (jobSummaryCache.class) {
            executor = wrapException.JNIDtsCfgAndr_setPduApiTracePath();
        }
        return executor;
    }

    public static _mapAbstractType2 getBasicDeserializerFactory() {
        return BasicDeserializerFactory.SolveRo();
    }

    public static SelectModuleStatus getShareFooter() {
        SelectModuleStatus selectModuleStatus;
        synchronized (jobSummaryCache.class) {
            if (shareFooterRef == null || shareFooterRef.get() == null) {
                selectModuleStatus = new getShareFooter();
                shareFooterRef = new WeakReference(selectModuleStatus);
            } else {
                selectModuleStatus = (SelectModuleStatus) shareFooterRef.get();
            }
        }
        return selectModuleStatus;
    }

    /**
     * The set context takes priority; without it, the hasRawClass context is used only when
     * hasRawClass.GetNativeLibPath() returns true, and otherwise the result is null.
     */
    public static Context getAppContext() {
        synchronized (jobSummaryCache.class) {
            Context context = appContext;
            if (context == null) {
                if (hasRawClass.GetNativeLibPath()) {
                    return hasRawClass.JNIDtsCfgAndr_setSamtecPduApiOptionStr();
                }
                return null;
            }
            return context;
        }
    }

    /**
     * Reads preferences under the class lock on every call and does not cache them, so callers
     * such as createStepId see later changes in availability.
     */
    public static SharedPreferences getPreferences() {
        SharedPreferences preferences;
        synchronized (jobSummaryCache.class) {
            preferences = JsonBackReference.SolveRo();
        }
        return preferences;
    }

    /**
     * Built once from the application context; while no context is available, createRefreshRate
     * cannot build its cached value.
     */
    public static enabled getEnabledCache() {
        enabled enabledValue;
        synchronized (jobSummaryCache.class) {
            if (enabledCache == null) {
                Context context = getAppContext();
                if (context != null) {
                    enabledCache = new enabled(context);
                }
            }
            enabledValue = enabledCache;
        }
        return enabledValue;
    }

    public static setWhiteTextColor getWhiteTextColor() {
        setWhiteTextColor whiteTextColorCache;
        synchronized (jobSummaryCache.class) {
            if (whiteTextColor == null) {
                whiteTextColor = new setAutoRefresh();
            }
            whiteTextColorCache = whiteTextColor;
        }
        return whiteTextColorCache;
    }

    /**
     * Captures the context at the moment of the call; the returned supplier reads display metrics
     * from that context each time it is invoked. With no context, it returns null instead of a
     * supplier.
     */
    public static getCanCloseEatonSAR getSarSupplierLambda() {
        Context context = getAppContext();
        if (context != null) {
            return () -> {
                return getDisplayMetrics(context);
            };
        }
        return null;
    }

    public static getCanCloseEatonSAR getJobOrderNumberLambda() {
        return new getJobOrderNumber();
    }

    public static String getIdValueString() {
        return ObjectIdValueProperty.JNIDtsCfgAndr_getApkName().GetDtsInstallPath();
    }

    /**
     * The weak reference is replaced whenever its referent is missing, and the result is read back
     * from it while the lock is still held.
     */
    public static FaultSolutionList getSolutionList() {
        FaultSolutionList faultSolutionList;
        synchronized (jobSummaryCache.class) {
            if (solutionListRef == null || solutionListRef.get() == null) {
                solutionListRef = new WeakReference(new getSolutionList());
            }
            faultSolutionList = (FaultSolutionList) solutionListRef.get();
        }
        return faultSolutionList;
    }

    /**
     * Double-checked creation on a volatile field, backed by the executor named
     * "app_state_dispatcher_executor".
     */
    public static SpecialFeatureSections getSpecialFeatureSections() {
        SpecialFeatureSections specialFeatureSections2 = specialFeatureSections;
        if (specialFeatureSections2 == null) {
            synchronized (jobSummaryCache.class) {
                specialFeatureSections2 = specialFeatureSections;
                if (specialFeatureSections2 == null) {
                    specialFeatureSections = new SpecialFeatureSections(getViewExecutor("app_state_dispatcher_executor"));
                    specialFeatureSections2 = specialFeatureSections;
                }
            }
        }
        return specialFeatureSections2;
    }

    /**
     * Keeps the PICWrapperArgsConstants only weakly, and builds a new status information object
     * whenever it has to rebuild.
     */
    public static copyIxtaraResources getCopyIxtaraResources() {
        copyIxtaraResources picwrapperargsconstants;
        synchronized (jobSummaryCache.class) {
            if (resourcesRef == null || resourcesRef.get() == null) {
                picwrapperargsconstants = new PICWrapperArgsConstants(createStatusInformation());
                resourcesRef = new WeakReference(picwrapperargsconstants);
            } else {
                picwrapperargsconstants = (copyIxtaraResources) resourcesRef.get();
            }
        }
        return picwrapperargsconstants;
    }

    public static JobSummary getJobSummaryCache() {
        JobSummary jobSummary;
        synchronized (jobSummaryCache.class) {
            if (jobSummaryCache == null) {
                jobSummaryCache = new setStatusInformation();
            }
            jobSummary = jobSummaryCache;
        }
        return jobSummary;
    }

    /**
     * The FMI id helper and the cached result share one handleContextualResolvable and one
     * ModulesInfo. getSrtTitleForResult passes in the Sections singleton.
     */
    public static setGrayedTextColor getGrayedTextColor() {
        setGrayedTextColor setgrayedtextcolor;
        synchronized (jobSummaryCache.class) {
            if (grayedTextColor == null) {
                _handleContextualResolvable handleContextualResolvable = getHandleContextualResolvable();
                ModulesInfo modulesInfo = createModulesInfo();
                setFMIId setfmiid = new setFMIId(handleContextualResolvable, modulesInfo);
                setgrayedtextcolor = new setLeftImage(getEnableState(), getSrtTitleForResult(), setfmiid, handleContextualResolvable, modulesInfo);
                grayedTextColor = setgrayedtextcolor;
            }
        }
        return grayedTextColor;
    }

    /**
     * Despite the lock, it builds a new setSaveButtonDisable on every call; nothing is cached.
     */
    public static setMenuViewEnabled getSaveButtonDisable() {
        setSaveButtonDisable setsavebuttondisable;
        synchronized (jobSummaryCache.class) {
            setsavebuttondisable = new setSaveButtonDisable();
        }
        return setsavebuttondisable;
    }

    public static getCanCloseEatonSAR createStatusInformation() {
        return new getStatusInformation();
    }

    public static ShareInformation getShareInformation() {
        return new HeaderInfo();
    }

    /**
     * Double-checked creation on a volatile field; the job order number supplier it wraps is
     * created once along with it.
     */
    public static ContextualKeyDeserializer getUnsavedFaultCodesHolder() {
        if (localFaultIDSupplier == null) {
            synchronized (jobSummaryCache.class) {
                if (localFaultIDSupplier == null) {
                    localFaultIDSupplier = new getUnsavedFaultCodes(getJobOrderNumberLambda());
                }
            }
        }
        return localFaultIDSupplier;
    }

    /**
     * Read-only access to the image cache: it never creates the object, so it returns null until
     * getImage has run.
     */
    public static setImage lazyImage() {
        setImage image;
        synchronized (jobSummaryCache.class) {
            image = ImageCacheHolder;
        }
        return image;
    }
}
