// Stand-in: R8-merged static facade that R8 placed in kotlin.jvm.internal; its members are Compose runtime helpers.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    // Compose runtime's updateChangedFlags: each parameter slot marked "different" becomes "same"; "static" stays.
    public static int s(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (highBits >> 1) | lowBits | ((lowBits << 1) & highBits);
    }

    public static void k() {
        throw new IllegalStateException("Invalid applier");
    }

    // ui VelocityTrackerKt.addPointerInputChange: the tracker keeps the change's time and position.
    public static void e(tracking.MotionTracker tracker, input.PointerChange change) {
        tracker.getSamples().add(new kotlin.Pair<>(change.uptimeMillis, change.position));
    }

    // ui painterResource(id): the stand-in painter is the drawable's resource id.
    public static Object l(int id, Object composer) {
        return id;
    }
}
