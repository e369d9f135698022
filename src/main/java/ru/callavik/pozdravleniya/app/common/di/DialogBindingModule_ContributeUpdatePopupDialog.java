/*
 * Dagger module behind UpdatePopupDialog injection. It declares a subcomponent for the dialog and
 * maps that subcomponent's builder under UpdatePopupDialog.class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.update.UpdatePopupDialog;

@Module(
        subcomponents = {
                DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.class
        }
)
public abstract class DialogBindingModule_ContributeUpdatePopupDialog {
    private DialogBindingModule_ContributeUpdatePopupDialog() {}

    // The class key must match the runtime class of the dialog being injected for the lookup to
    // succeed.
    @Binds
    @IntoMap
    @ClassKey(UpdatePopupDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdatePopupDialogSubcomponent.Builder builder);

    // Unscoped and without modules, so each injection resolves only parent-component bindings.
    @Subcomponent
    public interface UpdatePopupDialogSubcomponent extends AndroidInjector<UpdatePopupDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdatePopupDialog> {}
    }
}
