package com.kylecorry.trail_sense.tools.mirror.ui;

import androidx.fragment.app.Fragment;

import hp.h_2;

/** The mirror tool: the front camera shown full screen while it is enabled. */
public class ToolMirrorCameraFragment extends Fragment {
	public static final h_2[] delegatedProperties = {new h_2("isCameraEnabled")};

	/** Whether the camera is on; the fragment's state. */
	public final State cameraEnabledState = new State(Boolean.TRUE);

	/** A value of the fragment's state, set and read through its property. */
	public static final class State {
		private Object value;

		public State(Object value) {
			this.value = value;
		}

		public Object getValue(h_2 property) {
			return value;
		}

		public void setValue(h_2 property, Object value) {
			this.value = value;
		}
	}
}
