package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/** Stand-in for androidx.core's private BuilderCompat31Impl: hands on to ContentInfoCompat.Builder. */
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    private final ContentInfoCompat.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        // Wraps ContentInfoCompat.Builder, not the platform's ContentInfo.Builder the private
        // class wraps.
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
