package com.kylecorry.andromeda.fragments;

/** Stand-in for andromeda's colour themes, in the order the base activity maps them. */
public enum ColorTheme {
    Light, Dark, System
}
