/*
 * Executes one DTS job on its own thread and hands the outcome back to the job as an error object
 * through onJobFinished, with severity 2049 on success and 2051 for the failures it detects
 * itself. run() first collects the job's API, logical link, request parameters and, for flash
 * jobs, the DB flash session while holding this object's monitor. It then instantiates jobClass
 * outside the lock and calls the execute method of the template interface that matches the job's
 * object type. Once jobApi is known, every failure, whether thrown or detected, goes to
 * reportError, which builds the DtsError through jobApi and delivers it the same way.
 */
package jobs;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDFlashJob;
import asam.d.MCDLogicalLink;
import asam.d.MCDMultipleEcuJob;
import asam.d.MCDRequestParameters;
import asam.d.MCDSingleEcuJob;
import asam.job.FlashJobTemplate;
import asam.job.JobTemplate;
import asam.job.MultipleEcuJobTemplate;
import asam.job.SingleEcuJobTemplate;

import com.ixtara.dts.DtsDbFlashSession;
import com.ixtara.dts.DtsError;
import com.ixtara.dts.DtsFlashJob;
import com.ixtara.dts.DtsJob;
import com.ixtara.dts.DtsJobApi;
import com.ixtara.dts.DtsProject;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Runs one DTS job on its own thread. It creates an instance of jobClass, picks the template by
 * job object type, executes it and reports the outcome through job.onJobFinished().
 */
public class JobThread extends Thread
{
	
  /**
  * DTS: Job that is being processed.
  */   
     protected DtsJob job;                          //object which contains the job waiting for execution
  
  /**
  * Java-Class that contains the job implementation (client-code).
  */   
     protected Class<?> jobClass;

  /**
  * The DtsJobApi instance being used.
  */           
     protected DtsJobApi jobApi=null;    
  // output options
	protected boolean verbose=false;
	
	 // Helper stuff
     // ------------

  /**
  * Report a DTS error thru <code>job.onJobFinished()</code>.
  *
  * @param error A <code>DtsError</code> instance
  */
  protected void reportError(DtsError error) throws java.lang.Exception {
    synchronized (this) {
      // Joins the vendor description and the standard description with "__ ". The lock is
      // reentrant, so taking it again inside the other overload is harmless.
      reportError(
        error.getCode(), 
        error.getVendorCodeDescription()+"__ "+error.getCodeDescription(), 
        error.getSeverity());
    }
  }
	
  /**
  * Report an error thru <code>job.onJobFinished()</code>.
  *
  * @param errCode       ISO-standardized error code (refer to the MCDError interface)
  * @param errDescription vendor specific error description (refer to the MCDError interface)
  * @param severity      Severity of the error, e.g. warning, error, fatal (refer to MCDError interface)
  */
  protected void reportError(int errCode, String errDescription, int severity) {
    // Holding this object's monitor keeps a report from interleaving with the input checks in
    // run(), which take the same lock.
    synchronized (this) {
      try {
         // Needs jobApi, which run() sets. Before that, the failure is only printed and the job
         // receives no result.
         DtsError dtsError = (DtsError) jobApi.createError(
           errCode, // in: ECU ISO error code
           "",   // in: ECU vendor specific error code string
           0,   // in: corresponding request code
           errDescription, // in: Description text
           severity); // in: severityType
        // The inner try separates an exception thrown by the job's own onJobFinished from a
        // failure to build the error: the former is logged only when verbose is set, the latter is
        // only printed.
        try {
          job.onJobFinished(dtsError); 
          // Logged only after onJobFinished returned, and only when verbose is set.
          log("an exception occured: \n"+dtsError+" errorstring: "+
              errDescription);
        } catch (java.lang.Exception e) {
          log("an exception occured: \n"+stackTraceToString(e)); 
        }
      } catch (java.lang.Exception e) {
        // Reached when createError fails, including a NullPointerException while jobApi is still
        // or again null; the stack trace goes to standard error whether or not verbose is set.
        e.printStackTrace();
      }
    }
  }
  /**
  * Central method of the thread. Start the Java-Code/Job processing.
  *
  * <p>Create an instance of the job's Java-Class and execute it, then report
  * the result thru <code>DtsJob.onJobFinished()</code> of the current job.
  */
	public void run()
	{
    // Every Throwable from setup or execution ends in a reportError call instead of escaping the
    // thread.
    try {
      // Declared outside the lock so the inputs fetched under it stay in scope for the execution
      // below, which runs without holding the monitor.
      DtsDbFlashSession dbFlashSession = null;
      MCDLogicalLink logLink = null;
      MCDRequestParameters reqPars = null;
      synchronized (this) {
        // A null jobApi is only logged, because reportError needs jobApi to build the error
        // object.
        jobApi = (DtsJobApi) job.getJobApi();
        if (jobApi == null) {
          log("The Job could not be executed. The JobApi object of the current job is null.");
          return;
        }
        logLink = job.getLogicalLink();
        // Each missing input produces exactly one report and ends run(), so execute is never
        // called with a null link, null request parameters or a null flash session.
        if (logLink == null) {
          reportError(0xE530,
          "The Job could not be executed. The LogicalLink object of the current job is null.",
          2051);
          return;
        }
        reqPars = job.getRequestParameters();
        if (reqPars == null) {
          reportError(0xE530,
          "The Job could not be executed. The RequestParameter object of the current job is null.",
          2051);
          return;
        }
        // Per the dispatch comments below, 1197 is a flash job. Only it carries a DB flash
        // session, fetched here so a missing one is reported before the job class is instantiated.
        if (job.getObjectType()==1197) 
        {
          // The DtsFlashJob cast sits outside the inner try, so a type-1197 job of another class
          // is reported by the generic Exception handler with 0xD043, not by the
          // ClassCastException handler.
          dbFlashSession = (DtsDbFlashSession) 
             ((DtsFlashJob)job).getFlashSession();
          if (dbFlashSession == null) {
            reportError(0xE530,
              "The Job could not be executed. The DbSession object of the current flashjob is null.",
              2051);
            return;
          }
        }
        // Checked after the job's inputs, so a null jobClass is reported only when all of them are
        // present.
        if (jobClass == null) {
          reportError(
            0xE530, 
            "The Job could not be executed.", 
            2051);
          return;
        }
      }          
      try {
        // Requires an accessible no-argument constructor. Its checked exceptions reach the generic
        // Exception handler below.
        Object objectToExecute = jobClass.newInstance();

        if(job.getObjectType()==1200) { // SingleEcu Job
          // Single-ECU classes may implement either SingleEcuJobTemplate or JobTemplate. Any other
          // type throws ClassCastException.
          if (objectToExecute instanceof SingleEcuJobTemplate) {
            ((SingleEcuJobTemplate)objectToExecute).execute(reqPars, 
                                    jobApi, logLink, (MCDSingleEcuJob)job);
          } else {
            ((JobTemplate)objectToExecute).execute(reqPars, jobApi,
                                                   logLink, (MCDSingleEcuJob)job);
          }
        }
        else if (job.getObjectType()==1197){ // Flash Job
        
          ((FlashJobTemplate)objectToExecute).execute(reqPars, jobApi, 
                                 logLink, (MCDFlashJob)job, dbFlashSession);
        
        } else if (job.getObjectType()==1192) { // MultipleEcu Job
          
          // Only multiple-ECU jobs also receive the active project.
          DtsProject prj = jobApi.getActiveProject();
          ((MultipleEcuJobTemplate)objectToExecute).execute(reqPars, jobApi, 
                                    logLink, (MCDMultipleEcuJob)job,prj);
        
        }
        else {
          // Reached for any other object type after jobClass has already been instantiated, so its
          // constructor has run even though no execute follows.
          reportError(0xE530, "The Job could not be executed.", 2051);
          return;
        }
      } catch (ClassCastException e) {
        // Also catches a ClassCastException thrown from inside execute(), since the execute calls
        // sit in this try.
        reportError(
          0xD043,
           "The Job could not be executed. The job's implemented interface is "+
           "unequal to the type of the job object, e.g. asam.job.FlashJobTemplate "+
           "and MCDSingleEcuJob. Caught Exception: "+
           e.toString(),
          2051);
        return;
      }
      // Success is reported as an error object too, with severity 2049 where failures use 2051.
      DtsError err = (DtsError) jobApi.createError(
                     0, // in: ECU ISO error code
                     "", // in: ECU vendor specific error code string
                     0, // in: corresponding request code
                     "in der methode run()", // in: Description text
                     2049); // in: severityType
      // Any exception thrown by onJobFinished here is caught by the handlers below and passed to
      // reportError, so the job can receive a second result.
      job.onJobFinished(err);
      // Only the success path drops these references.
      job = null;
      jobApi = null;
      jobClass = null;
      System.gc();
    } catch (MCDException e) {
      // An MCDException from execute() or onJobFinished() is forwarded with its own code,
      // description and severity.
      MCDError mcdErr = e.getError();
      reportError(
        mcdErr.getCode(),
        mcdErr.getVendorCodeDescription(),
        mcdErr.getSeverity());
    } catch (NoClassDefFoundError noClass) {
      // No stack trace is appended here, unlike the two handlers below.
      reportError(0xD043, 
        "a no MCD Error occurred. "+
        noClass.toString(), 2051);
    } catch (java.lang.Exception e) {
      reportError(0xD043, 
        "a no MCD Exception occurred. "+
        e.toString()+stackTraceToString(e), 
         2051);
    } catch (Throwable t) {
      // Catches the remaining Errors, such as OutOfMemoryError or StackOverflowError from the job
      // class, and reports them the same way as Exceptions.
      reportError(0xD043, 
        "a no MCD Error occurred. "+
        t.toString()+ stackTraceToString(t), 
         2051);
    }

	}
	
	
	/********************************************************/
	/* Logging                                              */
	/********************************************************/
	
  /**
  * Log a message to the console if the verbose flag is set.
  *
  * @param msg Text of the message
  */
  protected void log(String msg) {
    // Writes to standard output, unlike the printStackTrace fallback in reportError, which writes
    // to standard error.
    if (verbose)
      System.out.println(msg);
  }
  
      
	/** 
	* Convert the stack trace of a throwable into a string, framed by separator lines.
	*/
	public static String stackTraceToString (Throwable t) {
		try {
			StringWriter sw = new StringWriter ();
			t.printStackTrace (new PrintWriter (sw));
			// The separators use \r\n on every platform, while printStackTrace ends its own lines
			// with the platform separator.
			return "------\r\n"+sw.toString ()+"------\r\n";
		}
		catch (Throwable t2) {
			// A failure while rendering the trace returns a fixed marker instead of throwing, so
			// the catch blocks in run() that call this cannot fail here.
			return "bad stack2string";
    }
  }

	
	
	/********************************************************/
	/* C'Tor                                                */
	/********************************************************/
	
	public JobThread( 
		DtsJob        job, 
		Class<?>        jobClass)
		{
		// Neither argument is checked. A null job makes run() throw a NullPointerException at
		// getJobApi, and reportError cannot deliver it because jobApi is still null, so only a
		// stack trace is printed.
		this.job=job;
		this.jobClass=jobClass;
		}

	}
