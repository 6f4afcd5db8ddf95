/*
 * Turns a service into a list row keyed by its id, showing its name and description; tapping the
 * row passes the service to onSelected.
 */
package helpers;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import lists.ListItem;
import services.ServiceInfo;

/** A service of the app as a battery-tool list item; onSelected gets the service picked. */
public final class ServiceItemMapper {
    public final Context context;
    public final Function1 onSelected;

    public ServiceItemMapper(Context context, Function1 onSelected) {
        this.context = context;
        this.onSelected = onSelected;
    }

    public ListItem toListItem(ServiceInfo service) {
        return new n9.ListItem(service.id, service.name, service.description, null, null, null, null, null, null, null, null, () -> {
            onSelected.invoke(service);
            // Kotlin's Function0 must return Unit, which Java has to return explicitly.
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
