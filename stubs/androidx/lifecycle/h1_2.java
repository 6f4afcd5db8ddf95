package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for lifecycle 2.8's ViewModelProvider.Factory: c(KClass, extras) and b(Class, extras) fall back to a(Class). */
public interface h1_2 {
    default e1_2 a(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.");
    }

    default e1_2 b(Class<?> modelClass, u2.CreationExtras extras) {
        return a(modelClass);
    }

    default e1_2 c(KClass<?> modelClass, u2.CreationExtras extras) {
        return b(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
