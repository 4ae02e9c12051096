package unnamed

/**
 * Holds a part of the program's object graph: the application holds its [AppComponent], each
 * widget RemoteViewsService its [ServiceComponent].
 */
interface ComponentHolder {
    fun component(): Any
}
