package selection;

/** Stand-in for CameraX's ResolutionSelector (not served): aspect-ratio and resolution strategies and a filter. */
public final class ConfigPair {
    /**
     * CameraX's ResolutionSelector also carries an allowed-resolution mode, which this stub has no
     * field for.
     */
    public final ConfigFirst first;
    public final ConfigSecond second;
    public final Object filter;

    public ConfigPair(ConfigFirst first, ConfigSecond second, Object filter) {
        this.first = first;
        this.second = second;
        this.filter = filter;
    }
}
