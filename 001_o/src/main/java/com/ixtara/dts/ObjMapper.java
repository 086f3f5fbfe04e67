/*
 * Keeps one Java wrapper per native handle, as long as that wrapper stays reachable. getObject
 * looks a handle up in a map of weak references and reuses the wrapper if it is still alive;
 * otherwise it builds a new one through InstanceCreator and records it with addPair. Wrappers call
 * killByHandle from finalize, which drops a dead entry and releases the native object. Most
 * methods lock on the class object, so lookups, registrations and releases run one at a time.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDSystemException;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

class ObjMapper {
	/**
	 * Keyed by native handle; weak references let wrappers be collected while still listed. The
	 * initial capacity is 20000.
	 */
	private static ConcurrentHashMap<Long,WeakReference<Object>> theObjs =
		new ConcurrentHashMap<Long,WeakReference<Object>>(20000,75);
	/**
	 * Counts handles that were not yet in the map since the last forced collection.
	 */
	private static int allocCounter = 0;
	private static int collectCounter = 50000;

	protected void finalize() throws Throwable {
		System.out.println("ObjMapper finalize "+theObjs.size());
	}

	/**
	 * A value of zero turns off the forced collections in getObject.
	 */
	public static void setCollectCounter (int theNumber) {
		collectCounter = theNumber;
	}

	/**
	 * Builds a multi-line text from the error's code, severity, static description and vendor
	 * description.
	 */
	public static String resolveExceptionByError(MCDError diagError) {
    synchronized (ObjMapper.class) {

		return	"EXCEPTION: " + '\n' +
							"      Code: "						+ diagError.getCode() + '\n' +
							"      Severity: "				+ diagError.getSeverity() + '\n' +
							"      StaticErrorString: " + diagError.getCodeDescription() + '\n' +
							"      DynamicErrorString: " + diagError.getVendorCodeDescription() + '\n' + "\n";
		}
	}

	public static String resolveException(MCDSystemException systemException) {
    synchronized (ObjMapper.class) {
    MCDError diagError = systemException.getError();

	return	resolveExceptionByError(diagError);
		}
	}

	public static String resolveException(MCDException diagException) {
    synchronized (ObjMapper.class) {

		MCDError diagError = diagException.getError();
		return	"EXCEPTION: " + '\n' +
							"      Code: "						+ diagError.getCode() + '\n' +
							"      Severity: "				+ diagError.getSeverity() + '\n' +
							"      StaticErrorString: " + diagError.getCodeDescription() + '\n' +
							"      DynamicErrorString: " + diagError.getVendorCodeDescription() + '\n' + "\n";
		}
	}

	public static void registerObject(Object inObj,long inHandle) {
		addPair(inObj,inHandle);
	}

	public static void killList() {
    synchronized (ObjMapper.class) {
  }
  }

	/**
	 * The entry is removed only if its wrapper has already been cleared, so a live wrapper
	 * registered under the same handle keeps its entry. The native release happens either way, and
	 * exceptions are only printed because this runs from finalize.
	 */
	public static void killByHandle(long inHandle) {
    synchronized (ObjMapper.class) {
    try {
    Long lHandle = new Long(inHandle);
	if (theObjs.containsKey(lHandle)) {
		if (theObjs.get(lHandle).get() == null) theObjs.remove(lHandle);
		}
		JNIDtsApi.releaseCobj(inHandle);
	} catch (Exception Ex) {
        Ex.printStackTrace();
	}
  }
  }

  public static Object getObject(long aHandle) {
  synchronized (ObjMapper.class) {
	Object returnObj = null;
	// A zero handle yields null without any native call.
	if (aHandle != 0) {
	try {
	Long lHandle = new Long(aHandle);
	if (theObjs.containsKey(lHandle)) {
		returnObj = theObjs.get(lHandle).get();
		if (returnObj != null) {
			JNIDtsApi.releaseCobj(aHandle);
			return returnObj;
			}
		} else {
		// With the default of 50000, the 50001st unseen handle triggers two System.gc calls and
		// resets the count. Entries whose wrapper was cleared are recreated without being counted.
		allocCounter++;
		// force a garbage collection every collectCounter new objects
		if (collectCounter != 0) {
			if (allocCounter > collectCounter) {
				System.gc();
				System.gc();
				allocCounter = 0;
				}
			}
		}
    returnObj = InstanceCreator.createByHandle(aHandle);
	// put replaces any stale entry for the same handle.
	addPair(returnObj,aHandle);
    } catch (Exception Ex) {
        Ex.printStackTrace();
    }
  }
    return returnObj;
  }
  }

public static long getHandle(Object obj) {
  synchronized (ObjMapper.class) {
  if (obj != null) {
  		    
		// Returns 0 for null or for objects that are not ObjMapped.
		if (!(obj instanceof ObjMapped)) return 0L;
		else return ((ObjMapped)obj).getDtsHandle();
	}

  else return 0L;
  }
  }

  public static void clearDuringUninit() {
    synchronized (ObjMapper.class) {
    }
  }

  public static void clearDuringDeselectProject() {
  synchronized (ObjMapper.class) {
  }
  }

  public static void clearAllCppObjects() {
  synchronized (ObjMapper.class) {
  }
  }

  public static void addPair(Object inObj,long inHandle) {
  synchronized (ObjMapper.class) {
	// A null object or a zero handle is ignored.
	if ((inObj != null) && (inHandle != 0)) {
		Long aHandle = new Long(inHandle);
		WeakReference<Object> aRef = new WeakReference<Object>(inObj);
		theObjs.put(aHandle,aRef);
	}

  }
  }

};
