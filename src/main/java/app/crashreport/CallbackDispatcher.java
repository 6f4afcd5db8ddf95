/*
 * Runs one of many small callbacks through a single Function1, with the constructor's kind picking
 * the branch and target supplying the object that branch casts and acts on. invoke casts its
 * argument to the type that branch expects and returns either a computed value (a boolean test, a
 * mapped tag, a list of battery rows, a new object) or kotlin.Unit for side-effect-only branches.
 * The kind and target are fixed at construction, so each instance always runs the same branch. Any
 * throwable raised inside a branch is rethrown unchanged through rethrow.
 */
package app.crashreport;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Window;
import android.view.WindowManager;

import androidx.preference.Preference;

import kotlin.jvm.functions.Function1;

import app.actions.PendingAction;
import shared.UserPreferences;
import app.common.FragmentControllers;
import app.dao.BatteryDao;
import battery.BatteryEntity;
import app.errors.Refresher;
import app.fieldguide.FieldGuidePage;
import app.geo.CoordinateFilter;
import app.photomap.ui.FragmentUtils;
import app.privacy.PrivacyPreferences;
import app.tagfilters.TagMapper;
import coordinates.Coordinate;
import units.DistanceConversions;
import converters.TypeConverters;
import app.views.ErrorBannerEntry;
import app.views.RotatableView;
import app.views.UnitInputOption;
import app.views.UnitSelectorOption;
import app.views.UnitSelectorView;
import app.widget2.StoragePath;

import androidx.activity.OnBackPressedCallback;

import com.kylecorry.andromeda.fragments.AndromedaFragment;
import com.kylecorry.trail_sense.settings.ui.ExperimentalSettingsFragment;
import com.kylecorry.trail_sense.settings.ui.PrivacySettingsFragment;
import com.kylecorry.trail_sense.settings.ui.ThemeSettingsFragment;
import com.kylecorry.trail_sense.shared.ErrorBannerReason;
import com.kylecorry.trail_sense.shared.views.BearingInputView;
import com.kylecorry.trail_sense.shared.views.DatePickerView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;
import com.kylecorry.trail_sense.shared.views.MaterialMultiSpinnerView;
import com.kylecorry.trail_sense.shared.views.MaterialSpinnerView;
import com.kylecorry.trail_sense.shared.views.UnitInputView;
import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag;
import com.kylecorry.trail_sense.tools.field_guide.ui.CreateFieldGuidePageFragment;
import com.kylecorry.trail_sense.tools.mirror.ui.ToolMirrorCameraFragment;
import com.kylecorry.trail_sense.tools.tools.infrastructure.ToolRegistry;
import com.kylecorry.trail_sense.tools.tools.quickactions.QuickActionSheet;

import hp.h_2;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavBackStackEntry;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements Function1 {
	// Selects which callback this instance runs.
	public final int kind;
	/**
	 * Object the chosen branch casts and uses; its runtime type must match what that kind expects,
	 * or invoke throws ClassCastException.
	 */
	public final Object target;

	public CallbackDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value) {
		// Branches without a matching case fall through to default, so any kind not listed below
		// dismisses a QuickActionSheet.
		try {
			switch(this.kind) {
			case 5: {
				ErrorBannerReason reason = (ErrorBannerReason)this.target;
				ErrorBannerEntry entry = (ErrorBannerEntry)value;
				Intrinsics.checkNotNullParameter(entry, "it");
				// Tests whether an entry has exactly the stored reason, compared by reference with
				// ==.
				return entry.reason == reason;
			}
			case 0: {
				Refresher refresher = (Refresher)this.target;
				Throwable throwable = (Throwable)value;
				Intrinsics.checkNotNullParameter(throwable, "throwable");
				// Builds the report text from the refresher's context and throwable; the generator
				// must be a ReportTextGenerator or the cast throws.
				String text = ((ReportTextGenerator)refresher.generator).generate((Context)refresher.context, throwable);
				StoragePath storage = (StoragePath)refresher.storage;
				String path = (String)refresher.path;
				Intrinsics.checkNotNullParameter(path, "path");
				Intrinsics.checkNotNullParameter(text, "text");
				// Writes the report as UTF-8 to the file returned by ensureFile, and writeText
				// replaces any earlier contents of that file.
				FilesKt.writeText(storage.ensureFile(path, false, true), text, Charsets.UTF_8);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				BearingInputView view = (BearingInputView)this.target;
				Float bearing = (Float)value;
				view.setBearing(bearing);
				// True north is switched off both on the view and on its compass after the new
				// bearing is set.
				view.setTrueNorth(false);
				view.compass.setUseTrueNorth(false);
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				MaterialSpinnerView view = (MaterialSpinnerView)this.target;
				Integer selection = (Integer)value;
				// A null selection is ignored and leaves the spinner unchanged, as in the date,
				// multi-spinner and unit branches below.
				if (selection != null) {
					view.setSelection(selection.intValue());
				}

				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				DatePickerView view = (DatePickerView)this.target;
				LocalDate date = (LocalDate)value;
				if (date != null) {
					view.setDate(date);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				ElevationInputView view = (ElevationInputView)this.target;
				DistanceConversions elevation = (DistanceConversions)value;
				kotlin.jvm.functions.Function1 listener = view.changeListener;
				// The elevation reaches the view's change listener only when one is set; otherwise
				// it is dropped.
				if (listener != null) {
					listener.invoke(elevation);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				MaterialMultiSpinnerView view = (MaterialMultiSpinnerView)this.target;
				List selection = (List)value;
				if (selection != null) {
					view.setSelection(selection);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 17: {
				Fragment fragment = (ThemeSettingsFragment)this.target;
				Intrinsics.checkNotNullParameter(value, "it");
				// requireContext throws if the fragment is not attached; the preference value is
				// only null-checked and never used.
				ToolRegistry.refresh(fragment.requireContext(), null);
				return kotlin.Unit.INSTANCE;
			}
			case 18: {
				BatteryDao dao = (BatteryDao)this.target;
				q3.a_2 connection = q3.a_2.of((androidx.sqlite.SQLiteConnection)value);
				Intrinsics.checkNotNullParameter(connection, "_connection");
				// Reads every row of the battery table into a new list of BatteryEntity, one
				// entity per loop pass.
				q3.c_2 statement = connection.i0("SELECT * FROM battery");
				ArrayList readings;
				try {
					int percentIndex = g0.h_2.H(statement, "percent");
					int capacityIndex = g0.h_2.H(statement, "capacity");
					int chargingIndex = g0.h_2.H(statement, "isCharging");
					int timeIndex = g0.h_2.H(statement, "time");
					int idIndex = g0.h_2.H(statement, "_id");
					readings = new ArrayList();
					while(statement.d0()) {
						float percent = (float)statement.getDouble(percentIndex);
						float capacity = (float)statement.getDouble(capacityIndex);
						// isCharging is stored as a number, so any nonzero value reads as true;
						// time goes through TypeConverters.toInstant.
						boolean isCharging = (int)statement.getLong(chargingIndex) != 0;
						long time = statement.getLong(timeIndex);
						TypeConverters converters = dao.converters;
						Instant instant = TypeConverters.toInstant(time);
						BatteryEntity entity = new BatteryEntity(percent, capacity, instant, isCharging);
						entity.id = statement.getLong(idIndex);
						readings.add(entity);
					}
				} finally {
					// The statement is closed in finally, so it is released even when reading a
					// column throws.
					statement.close();
				}

				return readings;
			}
			case 19: {
				ToolMirrorCameraFragment fragment = (ToolMirrorCameraFragment)this.target;
				Boolean enabled = (Boolean)value;
				boolean isEnabled = enabled;
				h_2[] properties = ToolMirrorCameraFragment.delegatedProperties;
				fragment.cameraEnabledState.setValue(properties[0], enabled);
				// Turning the camera off also closes the fragment; turning it on only records the
				// new state.
				if (!isEnabled) {
					FragmentUtils.close(fragment);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 20: {
				CoordinateFilter filter = (CoordinateFilter)this.target;
				Coordinate coordinate = (Coordinate)value;
				Intrinsics.checkNotNull(coordinate);
				// Returns true for coordinates the filter does not match; a null coordinate throws
				// instead.
				return filter.matches(coordinate) ^ true;
			}
			case 10: {
				UnitInputView view = (UnitInputView)this.target;
				Integer index = (Integer)value;
				if (index != null) {
					// The index selects from view.options, so an index outside that list throws
					// from get.
					view.setUnit(((UnitInputOption)view.options.get(index)).unit);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				RotatableView view = (RotatableView)this.target;
				Matrix matrix = (Matrix)value;
				Intrinsics.checkNotNullParameter(matrix, "$this$transform");
				// Rotates about the view's center by offset minus angle; for a 200 by 100 view
				// with angle 30 and offset 10 it rotates by -20 degrees around (100, 50).
				matrix.postRotate(-view.rotationAngle + view.rotationOffset, (float)view.getWidth() / 2.0F, (float)view.getHeight() / 2.0F);
				return kotlin.Unit.INSTANCE;
			}
			case 9: {
				UnitSelectorView view = (UnitSelectorView)this.target;
				Integer index = (Integer)value;
				if (index != null) {
					view.setUnit(((UnitSelectorOption)view.options.get(index)).unit);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 15: {
				ExperimentalSettingsFragment fragment = (ExperimentalSettingsFragment)this.target;
				Intrinsics.checkNotNullParameter((Preference)value, "it");
				// The preference argument is only null-checked; the click runs the fragment's
				// controller.
				FragmentControllers.of(fragment).execute();
				return kotlin.Unit.INSTANCE;
			}
			case 13: {
				PendingAction action = (PendingAction)this.target;
				Intrinsics.checkNotNullParameter((AndromedaFragment)value, "it");
				// The fragment argument is only null-checked before the stored action runs.
				action.run();
				return kotlin.Unit.INSTANCE;
			}
			case 14: {
				androidx.navigation.fragment.FragmentNavigator owner = (androidx.navigation.fragment.FragmentNavigator)this.target;
				NavBackStackEntry entry = (NavBackStackEntry)value;
				Intrinsics.checkNotNullParameter(entry, "entry");
				return new androidx.lifecycle.p_2(owner, 3, entry);
			}
			case 16: {
				PrivacySettingsFragment fragment = (PrivacySettingsFragment)this.target;
				Preference preference = (Preference)value;
				Intrinsics.checkNotNullParameter(preference, "it");
				Window window = fragment.requireActivity().getWindow();
				Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
				// FLAG_SECURE blocks screenshots of the window.
				if (!((PrivacyPreferences)((UserPreferences)fragment.prefs.getValue()).privacy.getValue()).screenshotProtection.getValue(PrivacyPreferences.delegatedProperties[0])) {
					window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
				} else {
					window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
				}

				return kotlin.Unit.INSTANCE;
			}
			case 12: {
				TagMapper mapper = (TagMapper)this.target;
				FieldGuidePageTag tag = (FieldGuidePageTag)value;
				Intrinsics.checkNotNullParameter(tag, "it");
				return mapper.map(tag);
			}
			case 6: {
				ErrorBannerEntry expected = (ErrorBannerEntry)this.target;
				ErrorBannerEntry entry = (ErrorBannerEntry)value;
				Intrinsics.checkNotNullParameter(entry, "it");
				// Unlike kind 5, this compares against the reason of a stored entry, still by
				// reference.
				return entry.reason == expected.reason;
			}
			case 11: {
				CreateFieldGuidePageFragment fragment = (CreateFieldGuidePageFragment)this.target;
				CharSequence name = (CharSequence)value;
				h_2[] properties = CreateFieldGuidePageFragment.delegatedProperties;
				// String.valueOf turns a null name into the text "null" rather than failing.
				fragment.setPage(FieldGuidePage.copy$default(fragment.getPage(), String.valueOf(name), null, null, null, null, 253));
				return kotlin.Unit.INSTANCE;
			}
			default: {
				QuickActionSheet sheet = (QuickActionSheet)this.target;
				OnBackPressedCallback callback = (OnBackPressedCallback)value;
				Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
				// Used as a back-press callback: pressing back dismisses the sheet.
				sheet.dismiss();
				return kotlin.Unit.INSTANCE;
			}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any exception without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked, so the original throwable propagates as is and
		// the method never returns normally.
		throw (T) thrown;
	}
}
