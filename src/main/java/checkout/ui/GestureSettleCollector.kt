package checkout.ui

import input.PointerChange
import input.PointerScope

// Waits for the first change that arrives at least 40 ms after the given one.
suspend fun PointerScope.settle(state: PointerChange): PointerChange {
    val startTime = state.uptimeMillis
    settings().timeout()
    val minTime = 40L + startTime
    var latest: PointerChange
    // Changes earlier than minTime are skipped: from 1000 ms, the first change at 1040 ms or later
    // is returned.
    do {
        latest = awaitNextChange()
    } while (latest.uptimeMillis < minTime)
    return latest
}
