// Stand-in (Compose is not rebuilt here): ui VelocityTracker: the positions it was given, by time.
package tracking

class MotionTracker {
    val samples = ArrayList<Pair<Long, Long>>()
}
