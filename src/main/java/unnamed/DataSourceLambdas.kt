/*
 * Suspend helpers that refresh the primary source or load the secondary one, returning Unit.
 */
package unnamed

// suspend lambda
suspend fun refreshPrimary(holder: SourcesHolder): Any? {
    val sources : DataSources = holder.sources
    sources.primarySource.refresh()
    return Unit
}

suspend fun loadSecondary(holder : SourcesHolder): Any? {
    holder.sources.secondarySource.load()
    return Unit
}
