/*
 * Decides whether the update, forced and app-rate dialogs may open.
 */
package ru.callavik.pozdravleniya.app.services.validation;

public interface DialogValidationService {
    boolean shouldOpenUpdateDialog(boolean isUpdateAvailable);

    boolean shouldOpenForcedDialog();

    boolean shouldOpenAppRateDialog();
}
