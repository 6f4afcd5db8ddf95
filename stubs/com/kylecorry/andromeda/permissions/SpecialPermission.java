package com.kylecorry.andromeda.permissions;

/** Stand-in for andromeda's special permissions, each granted on a system settings screen. */
public enum SpecialPermission {
    ScheduleExactAlarms("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"),
    IgnoreBatteryOptimizations("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");

    public final String settingsAction;

    SpecialPermission(String settingsAction) {
        this.settingsAction = settingsAction;
    }
}
