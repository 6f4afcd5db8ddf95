/*
 * Holds the default configuration value, 0, as a static field that Java can read.
 */
package config

/**
 * Default configuration values.
 */
object ConfigDefaults {
    @JvmField
    val DEFAULT: Int = 0
}
