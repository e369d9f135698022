/*
 * Base for dialog fragments that receive Dagger injection. It applies a no-title style with the
 * subclass theme, inflates the subclass layout and binds its views, logs an open event to Firebase
 * Analytics and YandexMetrica, then lets the subclass set up its views. The lifecycle order is
 * onCreate, onCreateView, onViewCreated, and onDestroyView releases the bindings.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import dagger.android.support.DaggerDialogFragment;

/**
 * Base for the app's dialogs: themed, views bound with ButterKnife, and a screen-open event logged
 * like BaseFragment does.
 */
public abstract class BaseDialog extends DaggerDialogFragment {

	private BaseDialogInterface baseDialogInterface;
	/**
	 * Set in onCreateView, and stays null if that method never ran.
	 */
	private Unbinder unbinder;

	protected abstract int getLayoutId();

	protected abstract int getThemeId();

	protected abstract String getOnLoadScreenEventName();

	protected abstract void initViewComponents();

	protected abstract void setTranslates();

	/**
	 * The listener is told when the user cancels the dialog (back press or outside tap).
	 */
	public void setupBaseDialogInterface(BaseDialogInterface baseDialogInterface) {
		this.baseDialogInterface = baseDialogInterface;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to come before the dialog is built, which is why it runs in onCreate;
		// STYLE_NO_TITLE removes the title area.
		setStyle(STYLE_NO_TITLE, getThemeId());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		// The Unbinder is kept so that onDestroyView can clear the bound view fields.
		this.unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The event is logged before initViewComponents, so it is still sent if the subclass setup
		// throws.
		logScreenOpenedEvent();
		initViewComponents();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// The listener is optional; when none is set, cancel only closes the dialog.
		if (baseDialogInterface != null) {
			baseDialogInterface.onCancelPressed();
		}
	}

	private void logScreenOpenedEvent() {
		// Logs only while attached to an activity; both services get the same event name, and
		// Firebase gets an empty parameter bundle.
		if (getActivity() != null) {
			String eventName = getOnLoadScreenEventName();
			FirebaseAnalytics.getInstance(getActivity()).logEvent(eventName, new Bundle());
			YandexMetrica.reportEvent(eventName);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Null when onCreateView never ran, so there is nothing to unbind.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
}
