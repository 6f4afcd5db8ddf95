/*
 * Names the three tips, which BatteryTipClickListener turns into lines of dialog text.
 */
package battery;

/** A tip of the battery tool, listed when the battery state calls for it. */
public enum BatteryTip {
    LowBattery, StopServices, DarkTheme
}
