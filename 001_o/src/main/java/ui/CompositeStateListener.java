/*
 * Forwards each StateListener callback to a fixed group of listeners, in the order they were given
 * to the constructor. It also keeps its own ready flag, which is raised by prepare and cleared by
 * reset. The flag follows only the calls made on this composite and never asks the children for
 * their own ready state.
 */
package ui;
import o.TypeKey;

import java.util.ArrayList;
import java.util.Collections;

public class CompositeStateListener implements StateListener {
    /**
     * Filled once in the constructor and not changed afterwards, so the size cached in each loop
     * stays valid.
     */
    private final ArrayList<StateListener> serializers;

    // True after prepare() has been forwarded, cleared again by reset()
    private boolean ready;

    /**
     * With no arguments the list stays empty, so every callback forwards nothing and only the
     * ready flag changes.
     */
    public CompositeStateListener(StateListener... serializerArr) {
        serializers = new ArrayList<>();
        Collections.addAll(serializers, serializerArr);
    }

    @Override
    public void prepare(TypeKey key) {
        for (int i = 0, serializersSize = serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.prepare(
                    key);
        }
        // The flag is set only after every child has been prepared, so an exception from any child
        // leaves it false.
        ready = true;
    }

    @Override
    public void onOffsetChanged(float f) {
        for (int i = 0, serializersSize = serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.onOffsetChanged(f);
        }
    }

    @Override
    public void onProgressChanged(float f) {
        for (int i = 0, serializersSize = this.serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.onProgressChanged(f);
        }
    }

    @Override
    public void onUpdate() {
        for (int i = 0, serializersSize = this.serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.onUpdate();
        }
    }

    @Override
    public void onPause() {
        for (int i = 0, serializersSize = serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.onPause();
        }
    }

    @Override
    public void onResume() {
        for (int i = 0, serializersSize = serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.onResume();
        }
    }

    @Override
    public void reset() {
        for (int i = 0, serializersSize = serializers.size(); i < serializersSize; i++) {
            StateListener serializer = serializers.get(
                    i);
            serializer.reset();
        }

        // The flag is cleared only after every child has been reset, so if a child's reset throws,
        // ready() still reports true.
        ready = false;
    }

    @Override
    public boolean ready() {
        return ready;
    }
}
