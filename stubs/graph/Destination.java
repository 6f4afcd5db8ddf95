package graph;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDeepLinkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for navigation's NavDestination with the members that 2.3.5 keeps private (info.id,
 * parent, deep-link matching): a screen the controller can show, found by id or by deep link.
 */
public class Destination {
    /** The destination's identity. */
    public static final class Info {
        public int id;
    }

    public final Info info = new Info();
    public DestinationGraph parent;
    private final List<String> deepLinks = new ArrayList<>();

    public Destination(int id) {
        info.id = id;
    }

    /** A uri pattern that leads here; "{name}" stands for one path segment, passed on as the argument name. */
    public final void addDeepLink(String uriPattern) {
        deepLinks.add(uriPattern);
    }

    /** The best of this destination's deep links for the request's uri, or null when none matches. */
    public DestinationMatch matchRequest(NavDeepLinkRequest request) {
        // Only the uri is matched; navigation's NavDestination also compares the request's action
        // and mime type with each deep link.
        Uri uri = request.getUri();
        DestinationMatch best = null;
        for (String link : deepLinks) {
            Bundle args = uri == null ? null : match(link, uri.toString());
            if (args != null) {
                DestinationMatch match = new DestinationMatch(this, args, !link.contains("{"));
                if (best == null || match.compareTo(best) > 0) {
                    best = match;
                }
            }
        }
        return best;
    }

    private static Bundle match(String link, String uri) {
        Matcher names = Pattern.compile("\\{([^}]+)\\}").matcher(link);
        StringBuilder regex = new StringBuilder();
        List<String> argNames = new ArrayList<>();
        int last = 0;
        while (names.find()) {
            regex.append(Pattern.quote(link.substring(last, names.start()))).append("([^/?#]+)");
            argNames.add(names.group(1));
            last = names.end();
        }
        regex.append(Pattern.quote(link.substring(last)));
        Matcher matcher = Pattern.compile(regex.toString()).matcher(uri);
        if (!matcher.matches()) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < argNames.size(); i++) {
            args.putString(argNames.get(i), Uri.decode(matcher.group(i + 1)));
        }
        return args;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(info.id) + ")";
    }
}
