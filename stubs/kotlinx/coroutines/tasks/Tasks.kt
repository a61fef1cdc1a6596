// Stand-in for kotlinx-coroutines-play-services' Task.await: hands on to the future's await.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.future.await

suspend fun <T> Task<T>.await(): T = future.await()
