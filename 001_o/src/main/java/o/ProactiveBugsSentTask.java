/*
 * A single EventTask whose onEvent records its fixed name through EventLog and whose loadEvents
 * returns the events EventStore holds for a Context. One instance is created eagerly when the
 * class loads. Both holderInstance() and getInstance() return that same object, the first going
 * through the nested Holder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class ProactiveBugsSentTask extends EventTask {
    /**
     * HOLDER is initialised before INSTANCE, but Holder.getInstance reads INSTANCE only when
     * called, so it never returns null once class initialisation has finished.
     */
    public static final Holder HOLDER = new Holder(null);
    private static final ProactiveBugsSentTask INSTANCE = new ProactiveBugsSentTask();
    private final String name = "proactive_bugs_sent";

    @Override // o.EventTask
    protected void onEvent() {
        EventLog.record(this.name);
    }

    @Override // o.EventTask
    protected List loadEvents(Context context) {
        List list = EventStore.getInstance().getEvents(context);
        // Throws NullPointerException if EventStore returns null, so callers never receive a null
        // list.
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    public static final ProactiveBugsSentTask holderInstance() {
        return HOLDER.getInstance();
    }

    public static final ProactiveBugsSentTask getInstance() {
        return INSTANCE;
    }

    /**
     * The private constructor means INSTANCE is the only instance this class creates.
     */
    private ProactiveBugsSentTask() {
    }

    public static final class Holder {
        private Holder() {
        }

        public Holder(UtilityHolder utilityHolder) {
            this();
        }

        public final ProactiveBugsSentTask getInstance() {
            return ProactiveBugsSentTask.getInstance();
        }
    }
}
