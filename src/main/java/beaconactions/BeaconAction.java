/*
 * Lists the actions a beacon row can request. BeaconActionClick maps click codes onto them.
 */
package beaconactions;

/** What the user asked to do with a beacon in a list. */
public enum BeaconAction {
    View, Select, Navigate, Share, Edit, Move, Delete, ToggleVisibility
}
