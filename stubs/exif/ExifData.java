package exif;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's ExifData.Builder (not served): EXIF tags as name/value entries. */
public final class ExifData {
    public final ArrayList<AbstractMap.SimpleImmutableEntry<String, String>> tags = new ArrayList<>();

    /** Sets the tag in the given list, replacing an earlier value of the same name. */
    public void addTag(String name, String value, List<AbstractMap.SimpleImmutableEntry<String, String>> into) {
        into.removeIf(tag -> tag.getKey().equals(name));
        into.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
    }

}
