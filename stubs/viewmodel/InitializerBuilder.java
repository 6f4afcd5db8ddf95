package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/** Stand-in for lifecycle's InitializerViewModelFactoryBuilder (lifecycle 2.5+, not in 2.3.1): a factory that builds each view model class with its initializer. */
public final class InitializerBuilder {
    private final Map<Class<?>, Function1<Object, Object>> initializers = new LinkedHashMap<>();

    /** The default-arguments constructor (mask). */
    public InitializerBuilder(int mask) {
    }

    public void add(KClass<?> modelClass, Function1<Object, Object> initializer) {
        initializers.put(JvmClassMappingKt.getJavaClass(modelClass), initializer);
    }

    public ViewModelProvider.Factory build() {
        Map<Class<?>, Function1<Object, Object>> known = new LinkedHashMap<>(initializers);
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Function1<Object, Object> initializer = known.get(modelClass);
                if (initializer == null) {
                    throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
                }
                // The initializer gets null here, while the library passes it the CreationExtras
                // given to create and does not support the one-argument create.
                return (T) initializer.invoke(null);
            }
        };
    }
}
