package services

/**
 * A long-lived app service, registered in the service registry under this class's name.
 */
interface AppService
