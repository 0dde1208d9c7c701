// Stand-in for the Room database base class (not served); only what the files call.
package android.arch.persistence.room;

public abstract class RoomDatabase {
    protected abstract InvalidationTracker createInvalidationTracker();
}
