/*
 * Keeps process-wide static state for the native DTS layer: a job processor handle, a terminate
 * event value and the base MCDSystem. Setters take the class monitor and then a per-field lock
 * object, while getters take only the per-field lock. To stop the job processor, it walks the
 * thread groups from the root down and picks a thread whose class is JobProcessor.JobProcessor. It
 * then calls that thread's JNIDtsCfgAndr_getDtsInstallPath, first with the stored terminate event
 * and then with true. endJobProcessor stores the event and runs that stop, and a JVM shutdown hook
 * uninitializes the native system before doing the same stop.
 */
package com.ixtara.dts;

import JobProcessor.JobProcessor;

import asam.d.MCDSystem;

public class ClearJavaApi {

    /**
     * Result slot filled by visit and read by stopThreadByClassName after the walk, both under the
     * class monitor.
     */
    static Thread g_currentThread;
    static long m_jobProcHandle;
    private static long gJavaTerminateEvent;
    private static Object lockJobProcHandle = new Object();
    private static Object lockJavaTerminateEvent = new Object();
    private static MCDSystem m_system;
    private static Object lockBaseHandle = new Object();

    static {
        // Runs once at JVM exit. If no base system was set, the handle read throws and the empty
        // catch absorbs it, so the job processor stop below still runs.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                try {
                    DtsSystemImpl system = (DtsSystemImpl) ClearJavaApi.getBaseSystem();
                    long hDts = system.getDtsHandle();
                    if (hDts != 0L) {
                        // skip uninitialize when the system reports state 2559
                        if (2559 != JNIDtsApi.DtsSystem_getState(hDts, system))
                            JNIDtsApi.DtsSystem_uninitialize(hDts, system);
                    }
                } catch (Exception e) {}
                // Comes after the native uninitialize, so the job thread is signalled only once
                // the DTS system has been shut down or skipped.
                ClearJavaApi.stopThreadByClassName("JobProcessor.JobProcessor");
                m_system = null;
                System.gc();
            }
        });
    }

    public static void visit(ThreadGroup group, int level, String classname) {
        synchronized(ClearJavaApi.class) {
            // Get threads in `group'
            int numThreads = group.activeCount();
            // activeCount is only an estimate and enumerate copies at most the array's length, so
            // the array is doubled to leave room for threads started meanwhile. numThreads is then
            // replaced by the count actually copied.
            Thread[] threads = new Thread[numThreads*2];
            // false keeps enumerate to this group only, since the recursion below walks the
            // subgroups.
            numThreads = group.enumerate(threads, false);

            // Enumerate each thread in `group'

            for (int i=0; i<numThreads; i++) {
                // Get thread
                Thread thread = threads[i];
                String name = thread.getClass().getName();
                if(classname.equals(name)) {
                    // This leaves only the thread loop, and the subgroup walk still runs, so a
                    // match in a later subgroup overwrites this one.
                    g_currentThread = thread;
                    break;
                }
            }

            // Get thread subgroups of `group'
            int numGroups = group.activeGroupCount();
            ThreadGroup[] groups = new ThreadGroup[numGroups*2];
            numGroups = group.enumerate(groups, false);


            // Recursively visit each subgroup
            for (int i=0; i<numGroups; i++) {
                visit(groups[i], level+1, classname);
            }

        }
    }

    // ThreadGroup을 다 순회하면서 스레드를 찾는다
    //
    public static void stopThreadByClassName(String classname) {
        synchronized(ClearJavaApi.class) {
            // Get current thread group
            ThreadGroup tg = Thread.currentThread().getThreadGroup();

            // Walk up to the root thread group
            do {
                // Starts from the parent of the current group and stops at the group whose parent
                // is null, the root, so visit sees every group.
                tg = tg.getParent();
            } while (tg.getParent() != null);
            visit(tg, 0, classname);

            if(g_currentThread != null) {

                if("JobProcessor.JobProcessor".equals(classname)) {
                    try {
                        JobProcessor job = (JobProcessor)g_currentThread;

                        // The thread gets the value stored by setJavaTerminateEvent before the
                        // boolean call. Any exception from the cast or from either call is
                        // dropped.
                        job.JNIDtsCfgAndr_getDtsInstallPath(ClearJavaApi.getJavaTerminateEvent());
                        job.JNIDtsCfgAndr_getDtsInstallPath(true);
                    }
                    catch(Exception e)
                    {
                    }
                }

            }
        }
    }

    public static void setJobProcHandle(long l) {
        // Every setter locks the class first and then its field lock, in that order, so setters
        // cannot deadlock on each other.
        synchronized(ClearJavaApi.class) {
            synchronized(lockJobProcHandle) {
                m_jobProcHandle = l;
            }
        }
    }

    static void setJavaTerminateEvent(long l) {
        synchronized(ClearJavaApi.class) {
            synchronized(lockJavaTerminateEvent) {
                gJavaTerminateEvent = l;
            }
        }
    }

    static void setBaseSystem(MCDSystem system) {
        synchronized(ClearJavaApi.class) {
            synchronized(lockBaseHandle) {
                m_system = system;
            }
        }
    }

    /**
     * Reads take only the field lock, not the class monitor, so they do not wait for a running
     * thread walk.
     */
    public static long getJobProcHandle() {
        synchronized(lockJobProcHandle) {
            return m_jobProcHandle;
        }
    }

    static long getJavaTerminateEvent() {
        synchronized(lockJavaTerminateEvent) {
            return gJavaTerminateEvent;
        }
    }


    static MCDSystem getBaseSystem() {
        synchronized(lockBaseHandle) {
            return m_system;
        }
    }


    public static void endJobProcessor(boolean npir, long g) {
        System.gc();
        System.gc();
        System.gc();

        // Must come before the stop, because stopThreadByClassName reads this value through
        // getJavaTerminateEvent and passes it to the job thread.
        ClearJavaApi.setJavaTerminateEvent(g);

        try {
            ClearJavaApi.stopThreadByClassName("JobProcessor.JobProcessor");
        }
        catch(Exception e) {
        }
        System.gc();

    }

}
