// Stand-in for the lifecycle library's observer marker (not served): built on the framework.
package android.arch.lifecycle;

public interface LifecycleObserver {
}
