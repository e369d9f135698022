/*
 * Finds the fragment_layout view in the source view, stores it in BaseFragment.fragmentLayout, and
 * clears it on unbind. Subclass bindings call this constructor first and this unbind last.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

/**
 * Binds BaseFragment's own view. Every fragment binding extends this one.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
  }
}
