/*
 * One-method listener invoked when a cancel action is pressed.
 */
package ru.callavik.pozdravleniya.app.common.ui;

public interface BaseDialogInterface {

	void onCancelPressed();
}
