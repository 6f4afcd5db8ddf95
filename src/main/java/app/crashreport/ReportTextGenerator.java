/*
 * Produces the text of a crash report from a context and a throwable, in one of two modes chosen
 * by which constructor was used. In list mode it joins the lines produced for each entry of a list
 * with newlines. In name mode it returns a fixed name followed by the installed package's version
 * name.
 */
package app.crashreport;

import android.content.Context;

import app.callbacks.ContextCallbackDispatcher;
import app.packages.PackageInfoHelper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReportTextGenerator implements ReportGenerator {
	// 0: joins the texts of a list of generators; 1: a name followed by the app version.
	public final int kind;
	/**
	 * Holds the List of generators in kind 0 and the String name in kind 1.
	 */
	public final Object data;

	public ReportTextGenerator(String name) {
		this.kind = 1;
		this.data = name;
	}

	@Override
	public final String generate(Context context, Throwable throwable) {
		switch(this.kind) {
		case 0:
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(throwable, "throwable");
			// A limit of -1 means every element is joined and none is replaced by "..."; each
			// element's text comes from a ContextCallbackDispatcher bound to this context and
			// throwable.
			return kotlin.collections.CollectionsKt.joinToString((List)this.data, "\n", "", "", -1, "...", new ContextCallbackDispatcher(context, 24, throwable));
		default:
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(throwable, "throwable");
			String versionName = PackageInfoHelper.getPackageInfo(0, context, PackageInfoHelper.getPackageName(context)).versionName;
			String version = versionName;
			if (versionName == null) {
				// A missing version name becomes empty, so a name "App" yields "App " with a
				// trailing space.
				version = "";
			}

			return (String)this.data + " " + version;
		}
	}

	public ReportTextGenerator(List generators) {
		this.kind = 0;
		// A null list is rejected here, before the generator can be used.
		Intrinsics.checkNotNullParameter(generators, "generators");
		this.data = generators;
	}
}
