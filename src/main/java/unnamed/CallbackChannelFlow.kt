/*
 * A channel-backed flow that runs a producer block against the collector's ProducerScope and
 * requires the block to close the channel before it returns. When the flow is fused, create
 * rebuilds it from the same block with the new context, capacity or overflow settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
internal class CallbackChannelFlow<T>(val block:suspend ProducerScope<T>.()->Unit,
                                      context: CoroutineContext,capacity:Int,onBufferOverflow: BufferOverflow):ChannelFlow<T>(context,capacity,onBufferOverflow){
    val producer=block
    override suspend fun collectTo(scope: ProducerScope<T>){
        block(scope)
        // If the block returns while the channel still accepts sends, awaitClose never held it, so
        // collection fails.
        if(!scope.isClosedForSend) Coroutines.fail("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow)=
            CallbackChannelFlow(producer,context,capacity,onBufferOverflow)

    override fun toString()="block[$block] -> ${super.toString()}"
}
