/*
 * Binds GifSendDialog's message text, progress bar and percent text from the dialog's view by id,
 * and clears them on unbind. It extends no other binding, so unbind clears only these three
 * fields.
 */
package ru.callavik.pozdravleniya.app.screens.gifsendpopup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;

public class GifSendDialog_ViewBinding implements Unbinder {
  private GifSendDialog target;

  @UiThread
  public GifSendDialog_ViewBinding(GifSendDialog target, View source) {
    this.target = target;

    target.mainTextView = Utils.findRequiredViewAsType(source, R.id.mainTextView, "field 'mainTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The field percentTextView is filled from the view whose id is percent.
    target.percentTextView = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifSendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mainTextView = null;
    target.progressBar = null;
    target.percentTextView = null;
  }
}
