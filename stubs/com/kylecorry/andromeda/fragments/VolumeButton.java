package com.kylecorry.andromeda.fragments;

/** Stand-in for andromeda's volume buttons. */
public enum VolumeButton {
    Up, Down
}
