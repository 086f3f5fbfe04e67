/*
 * Holds the invocation settings shared by the invokers: the shake sensitivity and the floating
 * button state object. Each setter stores its value and then pushes it to the live invokers, which
 * it reads from the singleton InvocationManager's invoker list. Updates that walk that list run
 * while holding one static lock, so a sensitivity change and a floating button notify never walk
 * the list at the same time.
 */
package core;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker;
import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class InvocationConfig {

    private static final Object LOCK = new Object();
    /**
     * Starts at 650. InvocationManager reads it when it builds a new ShakeInvoker, so new shake
     * invokers get the last value that was accepted here.
     */
    private AtomicInteger sensitivity = new AtomicInteger(650);
    private FloatingButtonInvoker.JNIDtsCfgAndr_getPduApiInstallPath floatingButtonState = new FloatingButtonInvoker.JNIDtsCfgAndr_getPduApiInstallPath();

    public FloatingButtonInvoker.JNIDtsCfgAndr_getPduApiInstallPath getFloatingButtonState() {
        return this.floatingButtonState;
    }

    int getSensitivity() {
        return this.sensitivity.get();
    }

    public void setFloatingButtonEdge(InstabugFloatingButtonEdge instabugFloatingButtonEdge) {
        // When invocation is not supported the edge is not stored at all. When the edge is locked
        // it is stored but not pushed to the floating button.
        if (ContextHolder.isInvocationSupported()) {
            this.floatingButtonState.JNIDtsCfgAndr_getApkName = instabugFloatingButtonEdge;
            if (!CoreServices.isEdgeLocked()) {
                notifyFloatingButton();
            }
        }
    }

    public void setSensitivity(int i) {
        // Zero and negative values are ignored. A value is also dropped when the invoker list is
        // null, so setSensitivity(800) leaves the field at 650 in that case.
        if (i > 0) {
            List invokerList = InvocationManager.getInstance().getInvokerList();
            if (invokerList != null) {
                synchronized (LOCK) {
                    this.sensitivity.set(i);
                    Iterator it = invokerList.iterator();
                    while (it.hasNext()) {
                        Invoker invoker = (Invoker) it.next();
                        if (invoker instanceof ShakeInvoker) {
                            ((ShakeInvoker) invoker).setSensitivity(i);
                        }
                    }
                }
            }
        }
    }

    public void setMode(int i) {
        // Unlike the edge setter, this stores the mode and notifies with no support or lock check.
        this.floatingButtonState.JNIDtsCfgAndr_getNativeLibPath = i;
        notifyFloatingButton();
    }

    private void notifyFloatingButton() {
        List invokerList = InvocationManager.getInstance().getInvokerList();
        if (invokerList != null) {
            synchronized (LOCK) {
                Iterator it = invokerList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Invoker invoker = (Invoker) it.next();
                    if (invoker instanceof FloatingButtonInvoker) {
                        ((FloatingButtonInvoker) invoker).JNIDtsCfgAndr_setApkName();
                        // Only the first FloatingButtonInvoker in the list is notified.
                        break;
                    }
                }
            }
        }
    }
}
