/*
 * Wraps one string value with a kind code and uses it in several unrelated roles: base directory
 * for files, SQL text with no bound arguments, emoji text to match, and argument for a widget
 * update. The kind changes only the toString output. The Context constructor sets kind 7 and uses
 * the app's files directory as the value.
 */
package app.widget2;

import android.content.Context;
import android.text.TextUtils;

import com.kylecorry.luna.hooks.Hooks;
import com.kylecorry.trail_sense.tools.tools.infrastructure.WidgetRegistry;

import j2.EmojiProcessCallback;
import j2.TypefaceEmojiRasterizer;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import tasks.ContextTask;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePath implements ContextTask, EmojiProcessCallback, SupportSQLiteQuery {
    public final int kind;
    public final String value;

    public StoragePath(String str, int kind, boolean flag) {
        this.kind = kind;
        this.value = str;
    }

    /**
     * Resolves str under value. When create is true and the path is missing, it makes the path as
     * a directory, or as an empty file after creating its parent directories. The returned File is
     * built before anything is created, and errors such as an IOException escape unchecked.
     */
    public File ensureFile(String str, boolean directory, boolean create) {
        try {
            File file = new File(this.value, str);
            if (create && !file.exists()) {
                File file2 = new File(this.value, str);
                if (!file2.exists()) {
                    if (directory) {
                        file2.mkdirs();
                    } else {
                        File parentFile = file2.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file2.createNewFile();
                    }
                }
            }
            return file;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public String getSql() {
        return this.value;
    }

    @Override
    public void bindTo(SupportSQLiteProgram binder) {
    }

    @Override
    public int getArgCount() {
        // Returns zero arguments because bindTo binds nothing, and value serves as the whole SQL
        // statement.
        return 0;
    }

    public String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 shows the value in angle brackets, so a value of abc gives <abc>; every
                // other kind uses Object's default text.
                return "<" + this.value + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer emoji) {
        if (TextUtils.equals(charSequence.subSequence(start, end), this.value)) {
            // Keeps the two lowest bits of c, sets the bit with value 4 and clears the rest; the
            // method returns false on a match and true otherwise.
            emoji.c = (emoji.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object run(Context context, Continuation continuation) {
        Hooks hooks = WidgetRegistry.hooks;
        // Passes value to WidgetRegistry.triggerUpdate and completes with Unit without suspending.
        WidgetRegistry.triggerUpdate(context, this.value);
        return Unit.INSTANCE;
    }

    public StoragePath(String str, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "assetPath");
                this.value = str;
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "assetPath");
                this.value = str;
                return;
        }
    }

    public StoragePath(Context context) {
        this.kind = 7;
        String path = context.getFilesDir().getPath();
        // Throws if getPath returned null, so value is never null after this constructor.
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        this.value = path;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
