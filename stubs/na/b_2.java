package na;

import java.time.ZonedDateTime;

/**
 * Stand-in for sol's astronomy service, as the screens call it. Its computations come with the
 * issue that brings sol's astronomy; until then each call says so.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Object o(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction) {
        throw new UnsupportedOperationException("sol's astronomy is not in the build yet");
    }

    public Object n(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction, boolean withParallax) {
        throw new UnsupportedOperationException("sol's astronomy is not in the build yet");
    }

    public Object e(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction, boolean withParallax) {
        throw new UnsupportedOperationException("sol's astronomy is not in the build yet");
    }
}
