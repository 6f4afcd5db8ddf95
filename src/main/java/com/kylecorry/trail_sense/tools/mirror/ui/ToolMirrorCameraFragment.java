/*
 * Builds its views in code: a ConstraintLayout root holding a full-size CameraView with a switch
 * on top. The switch starts from the camera-enabled state and passes each change to a
 * CallbackDispatcher. Then updateCamera starts or stops the preview from whatever the state holds
 * after that call. The state is a State holder read through delegatedProperties[0].
 */
package com.kylecorry.trail_sense.tools.mirror.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.views.CameraView;

import app.binding.CameraBinding;
import app.crashreport.CallbackDispatcher;
import hp.h_2;

/** The mirror tool: the front camera shown full screen while it is enabled; switching it off closes the tool. */
public class ToolMirrorCameraFragment extends Fragment {
	/**
	 * Set in onCreateView; updateCamera reads it, so neither may run before the view is created.
	 */
	private CameraBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = requireContext();
		binding = new CameraBinding(new ConstraintLayout(context), new CameraView(context));
		binding.root.addView(binding.cameraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		SwitchCompat toggle = new SwitchCompat(context);
		toggle.setText(R.string.camera);
		toggle.setChecked(isCameraEnabled());
		toggle.setOnCheckedChangeListener((button, checked) -> {
			new CallbackDispatcher(19, this).invoke(checked);
			updateCamera();
		});
		binding.root.addView(toggle);
		// Syncs the preview once at creation, so it starts straight away while the state holds its
		// default true.
		updateCamera();
		return binding.getRoot();
	}

	private boolean isCameraEnabled() {
		return (Boolean) cameraEnabledState.getValue(delegatedProperties[0]);
	}

	private void updateCamera() {
		if (isCameraEnabled()) {
			binding.cameraView.start();
		} else {
			binding.cameraView.stop();
		}
	}

	public static final h_2[] delegatedProperties = {new h_2("isCameraEnabled")};

	/** Whether the camera is on; the fragment's state. */
	public final State cameraEnabledState = new State(Boolean.TRUE);

	/** A value of the fragment's state, set and read through its property. */
	public static final class State {
		private Object value;

		public State(Object value) {
			this.value = value;
		}

		/**
		 * Ignores the property and returns the single stored value, so one State holds exactly one
		 * value.
		 */
		public Object getValue(h_2 property) {
			return value;
		}

		public void setValue(h_2 property, Object value) {
			this.value = value;
		}
	}
}
