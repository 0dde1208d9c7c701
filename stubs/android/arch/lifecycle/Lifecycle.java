// Stand-in for the lifecycle library's Lifecycle (not served): keeps the state an activity or
// fragment has reached and calls the @OnLifecycleEvent methods of its observers, found on their
// classes and superclasses; an observer added late first catches up with the state reached.
package android.arch.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Lifecycle {
    /**
     * The library's Lifecycle.Event also has ON_START, ON_STOP and ON_ANY; this stub has only
     * these four.
     */
    public enum Event { ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY }

    private final List<LifecycleObserver> observers = new ArrayList<>();
    // 0: not created (or destroyed), 1: created, 2: resumed
    private int state;

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        if (state >= 1) {
            dispatch(observer, Event.ON_CREATE);
        }
        if (state == 2) {
            dispatch(observer, Event.ON_RESUME);
        }
    }

    public void handle(Event event) {
        state = event == Event.ON_RESUME ? 2 : event == Event.ON_DESTROY ? 0 : 1;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
        if (event == Event.ON_DESTROY) {
            observers.clear();
        }
    }

    private static void dispatch(LifecycleObserver observer, Event event) {
        Set<String> called = new HashSet<>();
        for (Class<?> type = observer.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on != null && on.value() == event && called.add(method.getName())) {
                    try {
                        method.invoke(observer);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
