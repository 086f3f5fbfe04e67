/*
 * Abstract base for a named task whose name is fixed at construction, since it has no setter.
 * Subclasses supply creating its PICTask, the readiness check, binding to a Context, start, stop
 * and size.
 */
package o;

import android.content.Context;

public abstract class NamedTask {
    private String name;

    public NamedTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract PICTask<NamedTask> createTask();

    public abstract boolean isReady();

    public abstract void bind(Context context);

    public abstract void stop();

    public abstract void start();

    public abstract int getSize();
}
