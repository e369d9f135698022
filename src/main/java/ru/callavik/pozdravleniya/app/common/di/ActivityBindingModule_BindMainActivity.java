/*
 * Dagger module behind MainActivity injection. It declares a MainActivitySubcomponent that uses
 * MainModule, and it puts that subcomponent's builder into the injector-factory map under the
 * MainActivity class key, where dagger.android looks it up when the activity asks to be injected.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.common.di.scope.ActivityScope;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.main.di.MainModule;

@Module(
        subcomponents = {
                ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class
        }
)
public abstract class ActivityBindingModule_BindMainActivity {
    private ActivityBindingModule_BindMainActivity() {}

    // The entry is keyed by MainActivity.class, and a second entry with the same key would make
    // the map binding fail to build.
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = MainModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
