/*
 * Tests ServiceProvider, where each kind number builds or looks up one value: a location guessed
 * from the default time zone, a view-model factory, fragment lists, a distance conversion, a
 * reflected framework method, a registered service and a licence text. The after-hook restores the
 * JVM default time zone and empties the service registry, because both are process-wide.
 */
package app.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.trail_sense.tools.ballistics.ui.FragmentScopeAdjustment
import com.kylecorry.trail_sense.tools.convert.ui.FragmentTemperatureConverter
import coordinates.Coordinate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import registry.ServiceRegistry
import services.AppService
import sqlite.SQLiteReflection
import units.DistanceConversions
import java.lang.reflect.Method
import java.util.TimeZone

class ServiceProviderTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        ServiceRegistry.services.clear()
    }

    private fun locationIn(id: String): Coordinate {
        // Kind 14 reads the default zone when invoked, so the zone must be set before each call.
        TimeZone.setDefault(TimeZone.getTimeZone(id))
        return ServiceProvider(14).invoke() as Coordinate
    }

    @Test
    fun theLocationIsEstimatedFromTheTimeZone() {
        val newYork = locationIn("America/New_York")
        // The tolerance is 0.0, so a zone in the table must give the table's whole-degree
        // coordinates exactly.
        assertEquals(41.0, newYork.latitude, 0.0)
        assertEquals(-74.0, newYork.longitude, 0.0)
        // The table's last row is matched too.
        assertEquals(-18.0, locationIn("Africa/Harare").latitude, 0.0)
        // Not in the table: the standard offset gives the longitude, summer time aside.
        val offset = locationIn("Etc/GMT+5")
        assertEquals(0.0, offset.latitude, 0.0)
        // Etc/GMT+5 is five hours behind UTC. At 15 degrees per hour that gives longitude -75, and
        // the latitude is 0.
        assertEquals(-75.0, offset.longitude, 0.0)
    }

    @Test
    fun factoriesAndServices() {
        // Kind 1 gives a factory that the standard ViewModelProvider uses to create
        // NavigationViewModel.
        val model = ViewModelProvider(ViewModelStore(), ServiceProvider(1).invoke() as ViewModelProvider.Factory)
            .get(NavigationViewModel::class.java)
        assertTrue(model is NavigationViewModel)
        assertTrue((ServiceProvider(20).invoke() as List<*>)[2] is FragmentTemperatureConverter)
        assertTrue((ServiceProvider(27).invoke() as List<*>)[0] is FragmentScopeAdjustment)
        val distance = ServiceProvider(26).invoke() as DistanceConversions
        // The conversion's value maps back to inches.
        assertEquals(DistanceUnits.Inches, DistanceConversions.getUnits(distance.value))
        try {
            // Nothing is registered for kind 6, so it throws with the type-check message instead
            // of returning null.
            ServiceProvider(6).invoke()
            throw AssertionError("no service was registered")
        } catch (expected: Exception) {
            assertEquals("Service is not of the correct type", expected.message)
        }
        // The hidden framework methods are looked up once; a platform without them gives null.
        val session = SQLiteReflection.threadSessionMethod.value as Method?
        val begin = ServiceProvider(24).invoke() as Method?
        assertEquals(session?.let { "beginTransaction" }, begin?.name)
        val service = object : AppService {
            override fun getServices() = emptyList<services.ServiceInfo>()
            override fun getScheduled() = emptyList<services.ServiceStatus>()
            override fun stop(service: services.ServiceInfo) {}
        }
        // Services are keyed by class name in the shared registry, and kind 21 returns exactly the
        // registered instance.
        ServiceRegistry.services[AppService::class.java.name] = service
        assertSame(service, ServiceProvider(21).invoke())
    }

    @Test
    fun licenceNamesTheHolderAndEveryContributor() {
        // Kind 99 builds the licence: the holder's line, a blank line, then the contributor list,
        // ending with the last contributor.
        val text = ServiceProvider(99).invoke() as String
        assertTrue(text.startsWith("Copyright (c) 2020-2025 Jordan Example\n\nThe following people"))
        assertTrue(text.endsWith("contributor-136, contributor-137"))
    }
}
