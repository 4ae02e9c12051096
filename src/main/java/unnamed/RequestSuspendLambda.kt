/*
 * Two suspend helpers: runRequest stores the node's prepared value on the state before running its
 * start and end hooks. runTimedRequest loads a size, scales it and publishes it.
 */
package unnamed

suspend fun RequestScope.runRequest(
    state: RequestState,
    node: RequestNode,
    target: RequestTarget,
    offset: Long,
    callback: RequestCallback
) {
    state.pending = node.prepare(target, offset)
    state.run(
        { node.onStart(state, callback, this@runRequest) },
        { node.onEnd(state, target) }
    )
}

suspend fun runTimedRequest(
    loader: SizeLoader,
    key: String,
    size: PixelSize,
    previousSize: PixelSize?,
    state: PreviewState,
    scaler: SizeScaler
) {
    val loaded = loader.loadSize(key, size)
    if (loaded != null) {
        val packed = loaded.packedValue
        // the packed value holds the width in the high and the height in the low 32 bits
        val scaled = pixelSizeOf(
            scaler.scale((packed shr 32).toInt()),
            scaler.scale((packed and 0xffffffffL).toInt())
        )
        // The result is dropped when it is unchanged, when the state has moved to another key, or
        // when its scaler was replaced in the meantime.
        if (previousSize != scaled && state.current.request.key == key && scaler === state.scaler) {
            state.onChange(PreviewState.resized(state.current.request, scaled))
            state.lastSize = scaled
        }
    }
}
