/*
 * Dagger module behind RateDialog injection. It declares the dialog's subcomponent and maps its
 * builder under RateDialog.class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.rating.RateDialog;

@Module(
        subcomponents = {
                DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.class
        }
)
public abstract class DialogBindingModule_ContributeRateDialog {
    private DialogBindingModule_ContributeRateDialog() {}

    // dagger.android uses this map entry to find the injector factory for a RateDialog instance.
    @Binds
    @IntoMap
    @ClassKey(RateDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateDialogSubcomponent.Builder builder);

    // No modules are listed, so RateDialog can receive only what the parent component already
    // provides.
    @Subcomponent
    public interface RateDialogSubcomponent extends AndroidInjector<RateDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RateDialog> {}
    }
}
