/*
 * Handles one press. It emits a holder for the press mark, stores the press position, waits for
 * the source and then emits success or failure wrapping that holder.
 */
package unnamed

class TimedRequestLambda(val sink:ResultSink,val viewModel:TimedRequestState) {
    suspend operator fun invoke(source: Sink,instantMark:Long){
        var resultHolder=null as ResultHolder?
        try{
            resultHolder=ResultHolder(instantMark)
            sink.tryEmit(resultHolder)
            // Reversed: trackLength 100, x 30, startOffset 10 gives 100−30−10 = 60; unreversed
            // gives 30−10 = 20.
            val state=viewModel
            // the x coordinate is packed into the high 32 bits of instantMark
            val position=(if(state.reversed) state.trackLength.floatValue() -Float.fromBits((instantMark shr 32).toInt())  else Float.fromBits((instantMark shr 32).toInt()) )-state.startOffset.floatValue()
            (state.pressPosition.setFloatValue(position))
            val released=source.awaitResult()
            sink.tryEmit(if (released) SuccessResult(resultHolder) else FailureResult(resultHolder))
        }catch(t:Throwable){
            // On any throwable, including cancellation, a failure is emitted before rethrowing if
            // the holder exists.
            if(resultHolder!=null){
                sink.emit(FailureResult(resultHolder))
            }
            throw t
        }
    }
}
