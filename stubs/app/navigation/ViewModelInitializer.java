package app.navigation;

import kotlin.jvm.functions.Function1;

/** Stand-in for navigation's view-model initializer lambdas (kind 0: the controller's view model); the creation extras are not used. */
public final class ViewModelInitializer implements Function1<Object, Object> {
    private final int kind;

    public ViewModelInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new NavigationViewModel();
    }
}
