/*
 * Abstract base for the app's screen fragments, tying lifecycle callbacks to a presenter,
 * analytics and keyboard tracking. onAttach demands a host that implements NavigationCallback, and
 * onCreateView binds ButterKnife to a reused or freshly inflated layout. onViewCreated records the
 * screen, logs its open event, lets the subclass set up its views and, for one slug, starts
 * watching the keyboard. The presenter is attached in onStart and detached in onStop, while
 * onDestroyView releases the bindings, the keyboard listener, Glide memory and native ads.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import dagger.android.support.DaggerFragment;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.main.NavigationCallback;
import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.KeyboardUtils;
import ru.callavik.pozdravleniya.app.util.StorageUtil;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;

public abstract class BaseFragment extends DaggerFragment implements BaseView {

	protected NavigationCallback router;

	@BindView(R.id.fragment_layout)
	protected View fragmentLayout;

	/**
	 * The keyboard counts as open when the visible frame falls short of the root height by more
	 * than this share; with a 2000 px root, a 1400 px frame gives 600 > 300, so open.
	 */
	private final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;
	private View activityRoot;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	private Unbinder unbinder;

	/**
	 * Hides the navigation view while the keyboard shows and restores it when the keyboard hides;
	 * the cast needs the host to be a MainActivity.
	 */
	public void onKeyboardVisibilityChanged(boolean visible) {
		if (getActivity() != null) {
			((MainActivity) getActivity()).showNavigationView(!visible);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		NavigationViewUtil.setIsCheckable(true);
		if (context instanceof NavigationCallback) {
			this.router = (NavigationCallback) context;
		} else {
			// Attach fails outright for any host without NavigationCallback, so router is non-null
			// once attached.
			throw new RuntimeException("Activity must implement " + NavigationCallback.class.getSimpleName());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View view;
		if (getView() != null) {
			/* Do not inflate layout if the fragment already has a view. */
			view = getView();
		} else {
			view = inflater.inflate(getLayoutId(), container, false);
		}
		// The unbinder is kept so onDestroyView can release the bound views.
		this.unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Stores the canonical class name as the current fragment before analytics and view setup
		// run.
		GlobalConst.setCurrentFragment(this.getClass().getCanonicalName());
		logScreenOpenedEvent();
		initViewComponents();
		setupKeyboardListener();
	}

	@Override
	public void onStart() {
		super.onStart();
		attachPresenter();
	}

	protected void hideKeyboard() {
		if (getActivity() != null) {
			KeyboardUtils.hideKeyboard((MainActivity) getActivity());
		}
	}

	protected abstract String getOnLoadScreenEventName();

	public abstract String getFullSlug();

	protected abstract void initViewComponents();

	protected abstract int getLayoutId();

	protected abstract BasePresenter getPresenter();

	protected void attachPresenter() {
		getPresenter().attach(this);
	}

	private void logScreenOpenedEvent() {
		if (getActivity() != null) {
			String eventName = getOnLoadScreenEventName();
			FirebaseAnalytics.getInstance(getActivity()).logEvent(eventName, new Bundle());
			YandexMetrica.reportEvent(eventName);
		}
	}

	private void setupKeyboardListener() {
		// Only the fragment whose slug matches this value tracks the keyboard; all others skip it.
		if (this.getFullSlug().equals("den-rozhdeniya-imena")) {
			if (getActivity() != null) {
				activityRoot = getActivityRoot(getActivity());
				if (activityRoot == null) return;
				layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
					private final Rect r = new Rect();
					// wasOpened remembers the last state, so onKeyboardVisibilityChanged runs only
					// when the state flips, not on every layout pass.
					private boolean wasOpened = false;

					@Override
					public void onGlobalLayout() {
						activityRoot.getWindowVisibleDisplayFrame(r);
						int heightDiff = activityRoot.getRootView().getHeight() - r.height();
						boolean isOpen = heightDiff > activityRoot.getRootView().getHeight() * KEYBOARD_MIN_HEIGHT_RATIO;
						if (isOpen == wasOpened) return;
						wasOpened = isOpen;
						onKeyboardVisibilityChanged(isOpen);
					}
				};
				if (activityRoot.getViewTreeObserver() != null) {
					activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
				}
				KeyboardUtils.hideKeyboard((MainActivity) getActivity()); //for annoying keyboard actions
			}
		}
	}

	private View getActivityRoot(Activity activity) {
		// Returns the first child of the content frame, or null when it has none, which stops the
		// setup above.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (activityRoot != null) {
			if (activityRoot.getViewTreeObserver() != null) {
				activityRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			}
		}
	}

	@Override
	public void onStop() {
		// Detach comes before super.onStop, mirroring onStart, where attach follows super.
		getPresenter().detach();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (unbinder != null) {
			unbinder.unbind();
		}
		// The keyboard listener goes with the view; onViewCreated adds a new one when it comes back.
		if (activityRoot != null && activityRoot.getViewTreeObserver() != null) {
			activityRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		}
		// Glide memory and native ads are cleared whenever any subclass's view goes away.
		StorageUtil.clearGlideMemory(getContext());
		SetupNativeAdsUtil.clearNativeAds();
	}
}
