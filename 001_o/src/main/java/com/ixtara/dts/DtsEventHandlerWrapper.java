/*
 * Adapts a standard MCDEventHandler to the package's single-method DtsEventListener. Each incoming
 * event is routed by its numeric id to at most one handler callback. The arguments that callback
 * needs are read from the event first. The wrapper holds no state besides the handler it was built
 * with. Any MCDException raised while reading the event or inside the callback becomes a silent
 * return.
 */
package com.ixtara.dts;

import asam.d.MCDEventHandler;
import asam.d.MCDException;

class DtsEventHandlerWrapper
implements DtsEventListener {
  /**
   * Target of every dispatch, set once in the constructor and never checked. With a null handler,
   * the first event that reaches a callback throws NullPointerException, and the catch below does
   * not stop it.
   */
  protected MCDEventHandler m_eventHandler;

  /**
   * The id is read once and then the matching callback is called. Arguments are evaluated left to
   * right before the call, so if a getter such as getLogicalLink throws, the callback is never
   * reached.
   */
  public void onEvent(DtsEvent e) {
    try {
      switch (e.getEventId()) {
      // The two initialization ids are matched but ignored. Any id with no case, for example
      // eCONFIGURATION_RECORD_LOADED or eINTERFACE_DETECTED, also falls out of the switch and is
      // dropped without notice.
      case DtsEventId.eSYSTEM_UNINITIALIZED:
        break;
      case DtsEventId.eSYSTEM_INITIALIZED:
        break;

      case DtsEventId.eSYSTEM_LOGICALLY_CONNECTED:
        m_eventHandler.onSystemLogicallyConnected();
        break;
      case DtsEventId.eSYSTEM_LOGICALLY_DISCONNECTED:
        m_eventHandler.onSystemLogicallyDisconnected();
        break;
      case DtsEventId.eSYSTEM_PROJECT_SELECTED:
        m_eventHandler.onSystemProjectSelected();
        break;
      case DtsEventId.eSYSTEM_PROJECT_DESELECTED:
        m_eventHandler.onSystemProjectDeselected();
        break;
      case DtsEventId.eSYSTEM_VEHICLEINFORMATION_SELECTED:
        m_eventHandler.onSystemVehicleInfoSelected();
        break;
      case DtsEventId.eSYSTEM_VEHICLEINFORMATION_DESELECTED:
        m_eventHandler.onSystemVehicleInfoDeselected();
        break;
      case DtsEventId.eSYSTEM_CONFIGURATION_OPENED:
        m_eventHandler.onSystemConfigurationOpened();
        break;
      case DtsEventId.eSYSTEM_CONFIGURATION_CLOSED:
        m_eventHandler.onSystemConfigurationClosed();
        break;

      // Clamp events pass the clamp name together with its new state.
      case DtsEventId.eSYSTEM_CLAMP_STATE_CHANGED:
        m_eventHandler.onSystemClampStateChanged(e.getClamp(), e.getClampState());
        break;
      case DtsEventId.eSYSTEM_ERROR:
        m_eventHandler.onSystemError(e.getError());
        break;
      case DtsEventId.eSYSTEM_FIRST_EVENT:
        m_eventHandler.onFirstEvent();
        break;
      case DtsEventId.eSYSTEM_LAST_EVENT:
        m_eventHandler.onLastEvent();
        break;
      case DtsEventId.eSYSTEM_LOCKED:
        m_eventHandler.onSystemLocked();
        break;
      case DtsEventId.eSYSTEM_UNLOCKED:
        m_eventHandler.onSystemUnlocked();
        break;

      case DtsEventId.eLINK_ERROR:
        m_eventHandler.onLinkError(e.getLogicalLink(), e.getError());
        break;
      // Link activity ids map to the handler's state names: finished becomes idle, resumed becomes
      // running, and suspended stays suspended. Each of these calls also passes the link's state.
      case DtsEventId.eLINK_FINISHED:
        m_eventHandler.onLinkActivityStateIdle(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_ONE_VARIANT_IDENTIFIED:
        m_eventHandler.onLinkOneVariantIdentified(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_ONE_VARIANT_SELECTED:
        m_eventHandler.onLinkOneVariantSelected(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_QUEUE_CLEARED:
        m_eventHandler.onLinkQueueCleared(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_RESUMED:
        m_eventHandler.onLinkActivityStateRunning(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_SUSPENDED:
        m_eventHandler.onLinkActivityStateSuspended(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_VARIANT_IDENTIFIED:
        m_eventHandler.onLinkVariantIdentified(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_VARIANT_SELECTED:
        m_eventHandler.onLinkVariantSelected(e.getLogicalLink(), e.getLogicalLinkState());
        break;
      case DtsEventId.eLINK_VARIANT_SET:
        m_eventHandler.onLinkVariantSet(e.getLogicalLink(), e.getLogicalLinkState());
        break;

      // Link state ids are renamed the same way: closed is reported as the created state and open
      // as offline, while online and communication keep their names.
      case DtsEventId.eLINK_COMMUNICATION:
        m_eventHandler.onLinkStateCommunication(e.getLogicalLink());
        break;
      case DtsEventId.eLINK_CLOSED:
        m_eventHandler.onLinkStateCreated(e.getLogicalLink());
        break;

      case DtsEventId.eLINK_ONLINE:
        m_eventHandler.onLinkStateOnline(e.getLogicalLink());
        break;
      case DtsEventId.eLINK_OPEN:
        m_eventHandler.onLinkStateOffline(e.getLogicalLink());
        break;

      case DtsEventId.eINTERFACES_MODIFIED:
        m_eventHandler.onInterfacesModified();
        break;

      case DtsEventId.eINTERFACE_ERROR:
        m_eventHandler.onInterfaceError(e.getInterface(), e.getError());
        break;
      case DtsEventId.eINTERFACE_STATUS_CHANGED:
        m_eventHandler.onInterfaceStatusChanged(e.getInterface(), e.getInterfaceStatus());
        break;

      // Primitive events always pass the primitive and its link. Error, job-info and progress
      // events add the one extra value each callback expects, and both result callbacks and the
      // termination callback receive the result state.
      case DtsEventId.ePRIMITIVE_BUFFER_OVERFLOW:
        m_eventHandler.onPrimitiveBufferOverflow(e.getDiagComPrimitive(), e.getLogicalLink());
        break;
      case DtsEventId.ePRIMITIVE_CANCELED_DURING_EXECUTION:
        m_eventHandler.onPrimitiveCanceledDuringExecution(e.getDiagComPrimitive(), e.getLogicalLink());
        break;
      case DtsEventId.ePRIMITIVE_CANCELED_FROM_QUEUE:
        m_eventHandler.onPrimitiveCanceledFromQueue(e.getDiagComPrimitive(), e.getLogicalLink());
        break;

      case DtsEventId.ePRIMITIVE_ERROR:
        m_eventHandler.onPrimitiveError(e.getDiagComPrimitive(), e.getLogicalLink(), e.getError());
        break;
      case DtsEventId.ePRIMITIVE_HAS_INTERMEDIATE_RESULT:
        m_eventHandler.onPrimitiveHasIntermediateResult(e.getDiagComPrimitive(), e.getLogicalLink(), e.getResultState());
        break;
      case DtsEventId.ePRIMITIVE_HAS_RESULT:
        m_eventHandler.onPrimitiveHasResult(e.getDiagComPrimitive(), e.getLogicalLink(), e.getResultState());
        break;

      case DtsEventId.ePRIMITIVE_JOB_INFO:
        m_eventHandler.onPrimitiveJobInfo(e.getDiagComPrimitive(), e.getLogicalLink(), e.getJobInfo());
        break;

      case DtsEventId.ePRIMITIVE_PROGRESS_INFO:
        m_eventHandler.onPrimitiveProgressInfo(e.getDiagComPrimitive(), e.getLogicalLink(), e.getProgress());
        break;

      case DtsEventId.ePRIMITIVE_REPETION_STOPPED:
        m_eventHandler.onPrimitiveRepetitionStopped(e.getDiagComPrimitive(), e.getLogicalLink());
        break;

      case DtsEventId.ePRIMITIVE_TERMINATED:
        m_eventHandler.onPrimitiveTerminated(e.getDiagComPrimitive(), e.getLogicalLink(), e.getResultState());
        break;

      case DtsEventId.eMONITORING_FRAMES_READY:
        m_eventHandler.onMonitoringFramesReady(e.getMonitoringLink());
        break;
      }
    }
    catch(MCDException oerr) {
      // Any MCDException ends handling of this event without a trace, and the next event is
      // processed normally. Other exception types still propagate.
      return;
    }
  }

  /**
   * Wraps the given handler without copying or checking it, so the result can be registered
   * wherever a DtsEventListener is expected.
   */
  public DtsEventHandlerWrapper(MCDEventHandler eventHandler) {
    m_eventHandler = eventHandler;
  }
}
