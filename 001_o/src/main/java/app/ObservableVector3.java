/*
 * Wraps BaseVector3 so that every overridden mutating operation first lets the superclass change
 * the vector and then synchronously tells each registered observer, passing this vector. The
 * observer list and the notification loop share one private lock. Observers therefore run on the
 * thread that made the change, and they already see the new component values. Methods that return
 * a vector hand back the superclass result unchanged after notifying.
 */
package app;

import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.interop.TSRVector4;

import java.util.ArrayList;
import java.util.List;

public class ObservableVector3 extends BaseVector3 {
    /**
     * Private monitor that guards observers. Registration, removal and notification all
     * synchronize on it, so a list change never overlaps an iteration from another thread.
     */
    private final Object lock;

    /**
     * Registered listeners, called in list order. The list is created in every constructor after
     * the superclass constructor returns.
     */
    private final List<VectorObserver> observers;

    /**
     * Holds the lock for the whole loop, so observers run while the lock is held. The size is read
     * once before the loop, so an observer added during a callback is first called on the next
     * change.
     */
    private void notifyObservers() {
        synchronized (this.lock) {
            int n = observers.size();
            if (n > 0) {
                for (int i = 0; i < n; ++i) {
                    VectorObserver observer = observers.get(i);
                    observer.onVectorChanged(this);
                }
            }
        }
    }

    public final void addObserver(VectorObserver observer) {
        synchronized (this.lock) {
            // Registration happens under the same lock that notification holds, so it waits for
            // any notification loop in progress on another thread.
            ListHelper.append(observers, observer);
        }
    }

    public final void removeObserver(VectorObserver observer) {
        synchronized (this.lock) {
            // List.remove(Object) drops the first equal entry. Removing an observer that is not
            // registered changes nothing.
            observers.remove(observer);
        }
    }

    @Override
    public void add(TSRVector3 v1, TSRVector3 v2) {
        super.add(v1, v2);
        this.notifyObservers();
    }

    @Override
    public void addLerp(TSRVector3 v1, TSRVector3 v2, float t) {
        super.addLerp(v1, v2, t);
        this.notifyObservers();
    }

    @Override
    public void addWeighted(TSRVector3 v1, float w1) {
        super.addWeighted(v1, w1);
        this.notifyObservers();
    }

    /**
     * One call notifies once for all three components. Calling setX, setY and setZ separately
     * notifies three times, and observers see two partly updated states in between.
     */
    @Override
    public void assign(float x, float y, float z) {
        super.assign(x, y, z);
        this.notifyObservers();
    }

    @Override
    public void cross(TSRVector3 v1, TSRVector3 v2) {
        super.cross(v1, v2);
        this.notifyObservers();
    }

    @Override
    public TSRVector3 decrementBy(TSRVector3 rhs) {
        // The notification comes after super.decrementBy, so an observer reading this vector sees
        // the decremented value before the caller receives the returned reference.
        TSRVector3 ts3dsdkVector3Ref = super.decrementBy(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 divideBy(float scalar) {
        TSRVector3 ts3dsdkVector3Ref = super.divideBy(scalar);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 incrementBy(TSRVector3 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.incrementBy(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 multiplyBy(float scalar) {
        TSRVector3 ts3dsdkVector3Ref = super.multiplyBy(scalar);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public void negate() {
        super.negate();
        this.notifyObservers();
    }

    @Override
    public void normalize() {
        super.normalize();
        this.notifyObservers();
    }

    /**
     * The whole array update counts as one change and triggers a single notification.
     */
    @Override
    public void setV(float[] vector) {
        super.setV(vector);
        this.notifyObservers();
    }

    @Override
    public void setX(float x) {
        super.setX(x);
        this.notifyObservers();
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        this.notifyObservers();
    }

    @Override
    public void setZ(float z) {
        super.setZ(z);
        this.notifyObservers();
    }

    @Override
    public void subtract(TSRVector3 v1, TSRVector3 v2) {
        super.subtract(v1, v2);
        this.notifyObservers();
    }

    /**
     * The superclass copies or wraps the given vector first. Only after that are the lock and
     * observer list created.
     */
    public ObservableVector3(TSRVector3 vector) {
        super(vector);
        this.lock = new Object();
        this.observers = new ArrayList<>();
    }

    @Override
    public TSRVector3 assign(TSRVector4 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.assign(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 divideBy(TSRVector3 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.divideBy(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 multiplyBy(TSRVector3 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.multiplyBy(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    /**
     * Starts from BaseVector3's default state with no observers.
     */
    public ObservableVector3() {
        this.lock = new Object();
        this.observers = new ArrayList<>();
    }

    @Override
    public TSRVector3 assign(TSRVector3 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.assign(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 divideBy(TSRVector4 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.divideBy(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    @Override
    public TSRVector3 multiplyBy(TSRVector4 rhs) {
        TSRVector3 ts3dsdkVector3Ref = super.multiplyBy(rhs);
        this.notifyObservers();
        return ts3dsdkVector3Ref;
    }

    public ObservableVector3(float x, float y, float z) {
        super(x, y, z);
        this.lock = new Object();
        this.observers = new ArrayList<>();
    }
}
