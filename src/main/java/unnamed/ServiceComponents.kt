package unnamed

import android.app.Service

/** A service's view of the object graph: the application's [AppComponent]. */
class ServiceComponent(@JvmField val appComponent: AppComponent)

/** Makes a service's [ServiceComponent] on first use, once the service is attached. */
class ServiceComponents(private val service: Service) {
    /**
     * Built on the first call, after the service is attached; later calls return the same
     * instance.
     */
    private val component by lazy { ServiceComponent(AppComponent.componentOf(service)) }

    fun component(): ServiceComponent = component
}
