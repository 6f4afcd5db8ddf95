package datasource;

/** Stand-in for the shrunk type of a chart's point-selection listener: a Function1 under a second name. */
public interface ChartDataSource extends functions.ResultCallback {
}
