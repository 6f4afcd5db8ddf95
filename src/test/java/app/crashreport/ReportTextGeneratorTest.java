/*
 * Checks the text that report generators produce from the app's installed version name, which the
 * test sets through Robolectric's shadow package manager. A generator built from a list writes one
 * "label version" line per child and joins them with a newline.
 */
package app.crashreport;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ReportTextGeneratorTest {
	@Test
	public void joinsTheNamedVersionLinesOfEachGenerator() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		info.versionName = "1.2";
		// The changed PackageInfo is installed again so that later package lookups return the new
		// versionName.
		Shadows.shadowOf(context.getPackageManager()).installPackage(info);
		ReportGenerator report = new ReportTextGenerator(Arrays.asList(new ReportTextGenerator("App"), new ReportTextGenerator("Build")));
		assertEquals("App 1.2\nBuild 1.2", report.generate(context, new IllegalStateException()));

		// With a null version name the label keeps its trailing space, so the expected text is
		// "App " rather than "App".
		info.versionName = null;
		Shadows.shadowOf(context.getPackageManager()).installPackage(info);
		assertEquals("App ", new ReportTextGenerator("App").generate(context, new IllegalStateException()));
	}
}
