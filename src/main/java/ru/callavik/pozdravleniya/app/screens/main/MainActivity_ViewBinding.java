/*
 * Binds MainActivity's bottom navigation, state layout and splash view, and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the activity
 * has set its content view; otherwise the required views are not found and binding throws.
 */
package ru.callavik.pozdravleniya.app.screens.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationView'", BottomNavigationView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // splashView must be a ConstraintLayout in the layout, or the typed lookup fails.
    target.splashView = Utils.findRequiredViewAsType(source, R.id.splashView, "field 'splashView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.stateLayout = null;
    target.splashView = null;
  }
}
