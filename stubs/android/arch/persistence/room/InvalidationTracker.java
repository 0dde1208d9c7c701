// Stand-in for Room's invalidation tracker (not served); only what the files call.
package android.arch.persistence.room;

public class InvalidationTracker {
    /**
     * Empty here, unlike Room's tracker, which records the named tables it watches.
     */
    public InvalidationTracker(RoomDatabase database, String... tables) {
    }
}
