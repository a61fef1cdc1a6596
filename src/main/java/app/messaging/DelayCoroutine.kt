/*
 * Suspends the caller for three seconds without blocking its thread.
 */
package app.messaging

import kotlinx.coroutines.delay

internal suspend fun delayCoroutine() {
    delay(3000L)
}
