package androidx.camera.core.impl;

/** Stand-in for CameraX's Config (not served): option priorities, strongest first. */
public interface Config {
    enum OptionPriority { ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL }
}
