/*
 * Dagger module behind GifSendDialog injection. It declares a subcomponent for the dialog and
 * binds that subcomponent's builder into the injector-factory map under GifSendDialog.class.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;

@Module(
        subcomponents = {
                DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.class
        }
)
public abstract class DialogBindingModule_ContributeGifSendDialog {
    private DialogBindingModule_ContributeGifSendDialog() {}

    // dagger.android finds this entry by the dialog's class when the dialog requests injection.
    @Binds
    @IntoMap
    @ClassKey(GifSendDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GifSendDialogSubcomponent.Builder builder);

    // With no scope and no modules, the dialog sees only bindings from the parent component.
    @Subcomponent
    public interface GifSendDialogSubcomponent extends AndroidInjector<GifSendDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GifSendDialog> {}
    }
}
