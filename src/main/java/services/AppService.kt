package services

/**
 * A long-lived app service, registered in the service registry under this class's name: what the
 * app runs, as the battery tool lists it.
 */
interface AppService {
    /** The app's services that run now. */
    fun getServices(): List<ServiceInfo>

    /** The app's work that the system runs for it when it chooses (its scheduled jobs). */
    fun getScheduled(): List<ServiceStatus>

    /** Stops one of the services that run now. */
    fun stop(service: ServiceInfo)
}
