package waypoints

import java.time.Instant

/** A query row of one value of a waypoint and its time; either may be null. */
class WaypointRow(val value: Float?, val time: Instant?)
