package helpers;

import android.content.Context;

import functions.Callback;
import lists.ListItem;
import services.ServiceInfo;

/** A service of the app as a battery-tool list item; onSelected gets the service picked. */
public final class ServiceItemMapper {
    public final Context context;
    public final Callback onSelected;

    public ServiceItemMapper(Context context, Callback onSelected) {
        this.context = context;
        this.onSelected = onSelected;
    }

    public ListItem toListItem(ServiceInfo service) {
        return new n9.ListItem(service.id, service.name, service.description, null, null, null, null, null, null, null, null, () -> {
            onSelected.invoke(service);
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
