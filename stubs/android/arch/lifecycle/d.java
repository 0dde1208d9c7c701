// Stand-in for the lifecycle library's observer marker under its short name.
package android.arch.lifecycle;

public interface d extends LifecycleObserver {
}
