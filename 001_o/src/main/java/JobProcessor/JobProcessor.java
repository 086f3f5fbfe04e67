package JobProcessor;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.compucode.ICompuCode;

import com.ixtara.dts.DtsError;
import com.ixtara.dts.DtsJavaProgCodeInfo;
import com.ixtara.dts.DtsJob;
import com.ixtara.dts.DtsJobApi;
import com.ixtara.dts.DtsJobProcessorImpl;
import com.ixtara.dts.DtsSystem;
import com.ixtara.dts.DtsSystemImpl;
import com.ixtara.dts.DtsValue;
import com.ixtara.dts.Generation;
import com.ixtara.dts.JNIDtsApi;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jobs.JobClassLoader;
import jobs.JobOutputStream;
import jobs.JobThread;

/**
 * In this class the Job processor is started.
 *
 */
public class JobProcessor extends Thread {

	protected boolean debug = false;
	protected boolean stopped = false;
	
	protected DtsJobProcessorImpl jobProcessor = null;
	
	/* the threads of the started jobs, each job runs in its own thread */
	protected Set<JobThread> jobThreads = Collections.newSetFromMap(new ConcurrentHashMap<JobThread, Boolean>());
	
	/**
	 * Redirect output  
	 */
	protected JobOutputStream outputStream = null;
	
	/**
	 * the classpath as a String, separated by ;
	 */
	protected String classPath;
	/**
	 * URLs converted from classPath
	 */
	protected URL[] classPathUrls;

	/**
	 * Class loaders of the job jars, identified by the jar file key.
	 * They are closed when the processor terminates.
	 */
	protected Map<String, JobClassLoader> classLoaders = new ConcurrentHashMap<String, JobClassLoader>();
	
	protected long processorId = 0;

	/* the terminate event of the native side, set when the processor is ended */
	protected long terminateEvent = 0;

	/**
	 * Starts the JobProcessor Thread which waits for a job to be started
	 * @throws MCDException
	 */
	public void startJobProcessor() throws MCDException{
		// A failed check throws MCDException, and the thread is then never started.
		JNIDtsApi.checkGeneration(Generation.generationNumber);
		// The constructor leaves stopped true, so it is reset here before the loop in run() checks
		// it.
		stopped = false;
		// Must come before start(), which would otherwise throw IllegalThreadStateException; as a
		// daemon the thread does not keep the JVM alive.
		this.setDaemon(true);
		start();
	}
	
	/**
	 * Executes the job of the job processor directly via ICompuCode
	 * @throws MCDException, ClassCastException, NoClassDefFoundError, Exception, Throwable
	 */
	public void executeJob() throws  MCDException, ClassCastException, NoClassDefFoundError, Exception, Throwable
	{
		DtsValue inputVal = jobProcessor.getInputValue();
		DtsValue outputVal = jobProcessor.getOutputValue();
		// No job is passed, so a load error is only logged; a null class skips the computation.
		Class<?> cls = loadJobClass(null, jobProcessor.getProgCodeInfo());
		if(cls != null)
		{
			// The job class needs a public no-argument constructor and must implement ICompuCode;
			// otherwise the exception propagates to the caller.
			ICompuCode ccode = (ICompuCode)cls.newInstance();
			Object value = getValue(inputVal);
			Object result = ccode.compute(value);
			setValue(outputVal, result);
		}
		System.gc();
	}

	
	/**
	 * Redirects System.out and System.err to a JobOutputStream
	 */
	public void redirectOutput() {
		outputStream = new JobOutputStream();
		// Both streams share one JobOutputStream, so job output, errors and debugLog lines are
		// captured together.
		System.setOut(new PrintStream(outputStream));
		System.setErr(new PrintStream(outputStream));
	}
	
	/**
	 * Set debugging on/off
	 */
	public void setDebug(boolean b) {
		debug = b;
	}
	
	public void setProcessorId(long processorid){
		processorId = processorid;
	}

	/**
	 * Store new Class path into an internal member variable
	 * @param u Classpath to set java path 
	 */
	public void setClassPath(String u) {
		classPath = u;
		
		// Entries are split on ';' and each becomes an unescaped "file:" URL. run() reads
		// classPath and classPathUrls, so this must be called before startJobProcessor().
		String[] files = u.split(";");
		classPathUrls = new URL[files.length];
		try {
			int i = 0;
			for(String f: files)
				classPathUrls[i++] = new URL("file:" + f);
		} catch (MalformedURLException e) {
		}
	}
	
	/**
	 * Reports an error to the given job.
	 * @param job error related job
	 * @param errorCode error code
	 * @param text textual error
	 * @param severity severity
	 */
	protected void reportError(DtsJob job, int errorCode, String text, int severity) {
		
		// Serialises concurrent reports so that log lines and job completions do not interleave.
		synchronized(this) {
			debugLog("An Exception was thrown in JobProcessor: " + text);

            if (job != null)
            {
                try
                {
                    DtsJobApi api = (DtsJobApi) job.getJobApi();
                    if (api != null) {
                        DtsError err = (DtsError) api.createError(errorCode, "", 0, text, severity);
                        job.onJobFinished(err);
                    } else {
                        debugLog("The Job could not be executed. The JobApi object of the current job is null.");
                    }
                } catch (MCDException ex) {
                    // get the error from the MCDException
                    DtsError err = (DtsError) ex.getError();
                    // If the error object cannot be created, the exception's own error is used, so
                    // the job is still finished.
                    job.onJobFinished(err);
                }
            }
        }
	}
	
	/**
	 * Starts the Jobprocessor Thread which waits for a job to be started. For each job a new JobThread is created which executes the job
	 */
	public void run() {

		// The original class path and context loader are kept here and restored once all job
		// threads have ended.
		String ucp = System.getProperty("java.class.path");
		ClassLoader cpc = Thread.currentThread().getContextClassLoader();
		
		// The JobClassLoaders created in loadJobClass take the context loader as parent. Making
		// this loader the context loader lets them see the configured class path.
		URLClassLoader sysLoader = URLClassLoader.newInstance(classPathUrls, getClass().getClassLoader());
		Thread.currentThread().setContextClassLoader( sysLoader );
		System.setProperty("java.class.path", classPath);
		
		Set<JobThread> finishedJobs = new HashSet<JobThread>();
		
		DtsJob job = null;
		try
		{
			jobProcessor = new DtsJobProcessorImpl();
			// The loop is alive, as long as we are not signaled to "stop".
			// While "stopped == false", we always must keep waiting
			// for a job to be signaled.
			while (stopped == false && !isInterrupted())
			{
				job = jobProcessor.waitForJob();
				// All queued jobs are started one by one before waiting again, and finished
				// threads are pruned after each job.
				while(job != null && !stopped)
				{
					startJobThread(job);

					job = jobProcessor.getNextJob();
					
					// iterates over all JobThreads to collect the finished JobThreads
					for (JobThread jt : jobThreads) {
						if(!jt.isAlive())
							finishedJobs.add(jt);
					}
					// removes all finished JobThreads
					for(JobThread i: finishedJobs) {
						jobThreads.remove(i);
					}
					// cleans up for next run
					finishedJobs.clear();
				}
			}
		} catch (MCDException ex)
		{
			// A failure ends the wait loop for good. If no job had arrived yet, job is null and
			// reportError only logs.
			stopped = true;
			// get the error from the MCDException
			MCDError err = ex.getError();
			debugLog("A MCDException was thrown in JobProcessor,\n *********code: " + err.getCode() +
			" ,\n *********codeDescr: " + err.getCodeDescription() + " ,\n *********VendorCodeDescr: " + err.getVendorCodeDescription());
			reportError(job, err.getCode(), err.getVendorCodeDescription(), err.getSeverity());
		} catch (Exception e)
		{
			reportError(job, 53315, "An exception occurred in JobProcessor: " + e.toString(), 2049);
		}
		
		// Job threads are joined before the class loaders are closed, so no running job loses its
		// classes. An interrupted join records the stack trace and starts again over the job
		// threads, so no running thread is skipped.
		Iterator<JobThread> it = jobThreads.iterator();
		String logString = "jobThreads.size() = " + jobThreads.size();
		waitLoop:
		while (true)
		{
			debugLog( logString );
			while (it.hasNext()) {
				JobThread t = it.next();
				if(t.isAlive()) {
					try
					{
						debugLog("job.join()");
						t.join();
					}
					catch (InterruptedException e)
					{
						logString = stackTraceToString(e);
						it = jobThreads.iterator();
						continue waitLoop;
					}
				}
			}
			jobThreads.clear();
			System.setProperty("java.class.path", ucp);
			jobProcessor = null;
			
			// try to get rid of the classloader. 
			try {
				Set<String> loaderNames = classLoaders.keySet();
				for(String n: loaderNames) {
					classLoaders.get(n).close();
				}
				classLoaders.clear();
				sysLoader.close();
			} catch (IOException e) {
				writeTrace(stackTraceToString(e));
			}
			Thread.currentThread().setContextClassLoader(cpc);
			classLoaders = null;
			
			System.gc();
			// The native side is notified only after the loaders are closed and the context loader
			// is restored; processorId is the value from setProcessorId.
			JNIDtsApi.JobProcessorIsTerminated(processorId);
			System.gc();
			return;
		}
	}
	
	protected void debugLog(String s)
	{
		if (debug) System.out.println(s);
	}

	/** 
	 * Loads the job with the given name from a given path
	 * @param job Job to be started
	 * @param info JavaProgCodeInfo to get the job jar file and job class
	 */	
	public Class<?> loadJobClass(DtsJob job, DtsJavaProgCodeInfo info){
		
		try
		{
			String jarFileName = info.getJarFileName().trim();
			if (jarFileName == null)
			{
				reportError(job, 58672, "The Job could not be executed. The Jar File Path is missing.", 2051);
				return null;
			}
			
			String entryPoint = info.getPackageEntry().trim();
			if (entryPoint == null)
			{
				reportError(job, 58672, "The Job could not be executed. The entryPoint is missing.", 2051);
				return null;
			}
			
			// If the system property is set, the job file revision is packed into
			// the jar name, so the class loaders are separated by the revision.
			String prop = System.getProperty("com.ixtara.JobLoadByJarVersion");
			String classLoaderKey = jarFileName;
			if(prop!=null && prop.equalsIgnoreCase("TRUE")) {
				String rev = "_" + info.getJobFileRevision().replace('.', '_');
				// With the property set, the revision's dots become underscores before ".jar".
				// "Diag.jar" with revision "2.1" gives the key "Diag_2_1.jar", so each revision
				// gets its own class loader.
				classLoaderKey = jarFileName.replaceAll(".jar", rev+".jar");
			}

			// Map of class loaders identified by the file name key
			JobClassLoader cl = classLoaders.get(classLoaderKey);
			// There is one loader per key, reused by later jobs with the same key and closed when
			// run() ends.
			if (cl==null) {
				// The parent is the context loader, which run() set to the class-path loader.
				cl = new JobClassLoader(Thread.currentThread().getContextClassLoader());
				classLoaders.put(classLoaderKey, cl);
			}

			if(info.useClassLoaderInternalJar()) { 
				// new interface
				return cl.getJobClass(info, entryPoint);
			}
			else { 
				// old interface
				int count = (int) info.getNoOfLibraryFiles();
				// Slot 0 holds the job jar and the library files follow, so two libraries give
				// three URLs.
				URL[] urls = new URL[count+1]; // + 1 to include the Job Jar
				// Escaped so that '%' and '#' in a path are not read as escape sequences or a
				// fragment.
				urls[0] = new URL("file:" + escape(jarFileName));
				for(int i=0; i<count; i++)
					urls[i+1] = new URL("file:" + escape(info.getLibraryFileName(i)));
				
				return cl.getJobClassFromUrls(urls, entryPoint);
			}
		}
		catch (MCDException e) {
			// If we get a MCDException here, there has to be a report.
			MCDError err = e.getError();
			reportError(job, err.getCode(), err.getVendorCodeDescription(), err.getSeverity());
		}
		catch (NoClassDefFoundError e) {
			reportError(job, 53315, "a no MCD Exception occurred. "+e.toString(), 2051);
		}
		catch (ClassNotFoundException e) {
			reportError(job, 53315, "a no MCD Exception occurred. "+e.toString(), 2051);
		}
		catch (Exception e) {
			reportError(job, 53315, "a no MCD Exception occurred. "+e.toString()+JobThread.stackTraceToString(e), 2051);
		}
		catch (Throwable t) {
			reportError(job, 53315, "a no MCD Exception occurred. "+t.toString()+JobThread.stackTraceToString(t), 2051);			
		}
		return null;
	}
	
	/**
	 * Get the JobProcessor object<br/>
	 * @return JobProcessor 
	 */
	public DtsJobProcessorImpl getJobProcessor(){
		return jobProcessor;
	}
	
	/**
	 * Escape a string from "#" and "%" for URL use
	 * @param str String to be escaped
	 * 
	 */
	public String escape(String str) {
		// '%' must be escaped first, or the "%23" produced for '#' would turn into "%2523".
		// Example: "a#b%c" becomes "a%23b%25c".
		str = replaceChar(str, '%', "%25");
		str = replaceChar(str, '#', "%23");		
		return str;
	}
	
	public static String stackTraceToString(Throwable e) {
		try {
			StringWriter sw = new StringWriter();
		    PrintWriter pw = new PrintWriter(sw);
		    e.printStackTrace(pw);
			// Dashed lines set the trace apart in the log. If printing itself fails, a fixed text
			// is returned.
			return "------\r\n" + sw.toString() + "------\r\n";
		}
		catch (Throwable e2) {
			return "bad stack2string";
		}
	}
	
	/**
	 * Assign a value to the DtsValue object
	 * @param value DtsValue object which gets the value
	 * @param obj the Object value to be set
	 * @throws MCDException 
	 */
	private void setValue(DtsValue value, Object obj) throws MCDException
	{
		switch (value.getDataType())
		{
			case 1: // ASCII string
				// A result of the wrong class throws ClassCastException, which propagates out of
				// executeJob.
				value.setAsciistring((String)obj);
				break;
			case 7: // int32
				// A Long is truncated to int. A result of any other type leaves the output value
				// unchanged, as in the other numeric cases.
				if (obj instanceof Integer)	value.setInt32(((Integer)obj).intValue());
				else if (obj instanceof Long) value.setInt32(((Long)obj).intValue());
				else return;
				break;
			case 11: // uint32
				// An Integer is sign-extended, so -1 becomes -1L, not 4294967295.
				if (obj instanceof Integer)	value.setUint32(((Integer)obj).longValue());
				else if (obj instanceof Long) value.setUint32(((Long)obj).longValue());
				else return;
				break;
			case 4: // float32
			{
				float f;
				if (obj instanceof Float)
					f = ((Float)obj).floatValue();
				else if (obj instanceof Double)
					f = ((Double)obj).floatValue();
				else return;
				
				value.setFloat32(f);
				break;
			}
			case 5: // float64
			{
				double f;
				if (obj instanceof Float)
					f = ((Float)obj).doubleValue();
				else if (obj instanceof Double)
					f = ((Double)obj).doubleValue();
				else return;
				
				value.setFloat64(f);
				break;
			}
			case 3: // byte field
				value.setBytefield((byte [])obj);
				break;
			case 14: // unicode string
				value.setUnicode2string((String)obj);
				break;
		}
	}

	/**
	 * Get the value of DtsValue<br/>
	 * @param value DtsValue object from which the value is read
	 * @return Object the object contains the value of value
	 * @throws MCDException
	 */
	private Object getValue(DtsValue value) throws MCDException
	{
		Object ret = null;
		
		// An unknown data type yields null, and that null is passed to compute.
		switch (value.getDataType())
		{
			case 1: // ASCII string
				ret = value.getAsciistring();
				break;
			case 7: // int32
				ret = new Integer(value.getInt32());
				break;
			case 11: // uint32
				// uint32 is boxed as Long because its range exceeds Integer.
				ret = new Long(value.getUint32());
				break;
			case 4: // float32
				ret = new Float(value.getFloat32());
				break;
			case 5: // float64
				ret = new Double(value.getFloat64());
				break;
			case 3: // byte field
				ret = value.getBytefield();
				break;
			case 14: // unicode string
				ret = value.getUnicode2string();
				break;
		}
		
		return ret;
	}
	
	/**
	 * Creates and starts the JobThread<br/>
	 * @param dtsJob Job which will be created in a JobThread
	 * @throws MCDException
	 */
	private void startJobThread(DtsJob dtsJob) throws MCDException{
		
		// A null class means loadJobClass has already reported the error, so no thread is started.
		try {
			Class<?> clazz = loadJobClass(dtsJob, dtsJob.getJavaProgCodeInfo());
			if (clazz != null) {
				JobThread jt = new JobThread(dtsJob, clazz);
				jobThreads.add(jt);
				jt.start();
				System.gc();
			}
		} catch (MCDException e) {
			MCDError err = e.getError();
			reportError(dtsJob, err.getCode(), err.getVendorCodeDescription(), err.getSeverity());
		}
	}
	
	/**
	 * Replace a char in a string
	 * @param str Input string containing the char
	 * @param c The char to replace
	 * @param str_new String to replace the char in string
	 * @return Sting with replaced chars
	 */
	private String replaceChar(String str, char c, String str_new)
	{
		int i = str.indexOf(c);
		while (i >= 0) 
		{
			String str_old = str;
			
			str = str_old.substring(0, i) + str_new + str_old.substring(i + 1);
			
			// The search resumes after the replaced position, so the '%' inserted by "%25" is not
			// found again and the loop ends.
			i = str.indexOf(c, i + 1);
		}
		
		return str;
	}
	
	public static void writeTrace(String msg) {
		try {
			DtsSystem sys = new DtsSystemImpl();
			sys.writeExternTraceEntry("JobProcessor", msg);
			System.out.println(msg);
		} catch (MCDException e1) {
			System.out.println(msg + "\n" + e1.getError().getVendorCodeDescription());
		}
	}
	
	/**
	 * Called by ClearJavaApi.stopThreadByClassName with the terminate event that the native side
	 * handed to ClearJavaApi.endJobProcessor.
	 */
	public void JNIDtsCfgAndr_getDtsInstallPath(long terminateEvent) {
		this.terminateEvent = terminateEvent;
	}

	/**
	 * Called by ClearJavaApi.stopThreadByClassName to end the wait loop of run().
	 */
	public void JNIDtsCfgAndr_getDtsInstallPath(boolean stop) {
		stopped = stop;
		interrupt();
	}

	/**
	 * Constructor. Set members to default 
	 */
	public JobProcessor(){
		stopped = true;
		debugLog("JobProcessor constructor");
	}
}
