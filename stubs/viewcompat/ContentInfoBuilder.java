package viewcompat;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/** Stand-in for androidx.core's private ContentInfoCompat.BuilderCompat: hands on to ContentInfoCompat.Builder. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
