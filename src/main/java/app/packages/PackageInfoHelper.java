/*
 * Wraps the package name and package info lookups on a context.
 */
package app.packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Looks up installed packages through the context's package manager. */
public final class PackageInfoHelper {
	private PackageInfoHelper() {
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/** An unknown package throws NameNotFoundException, undeclared. */
	public static PackageInfo getPackageInfo(int flags, Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			// rethrow's type parameter is set to RuntimeException, so javac asks for no throws
			// clause. Generic casts are erased, so the original NameNotFoundException itself is
			// what leaves the method.
			throw PackageInfoHelper.<RuntimeException>rethrow(e);
		}
	}

	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
