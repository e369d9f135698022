/*
 * Connects a StateLayout to its child views by id. The constructor assigns each view field and
 * routes clicks on the reload button to onRetryClick through a debouncing listener, and unbind
 * reverses this. Each lookup is required, so a missing id fails at bind time with the field or
 * method name in the message. The binding can be unbound only once, as a second unbind throws.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import ru.callavik.pozdravleniya.app.R;

public class StateLayout_ViewBinding implements Unbinder {
  private StateLayout target;

  private View reloadButton;

  public StateLayout_ViewBinding(StateLayout target) {
    // Uses the layout itself as the view tree to search.
    this(target, target);
  }

  public StateLayout_ViewBinding(final StateLayout target, View source) {
    this.target = target;

    View view;
    target.progressBarContainer = Utils.findRequiredView(source, R.id.progress_bar_container, "field 'progressBarContainer'");
    target.noNetworkConnection = Utils.findRequiredView(source, R.id.no_connection, "field 'noNetworkConnection'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.no_connection_title_text, "field 'titleTextView'", TextView.class);
    target.reloadButtonText = Utils.findRequiredViewAsType(source, R.id.reload_button_text, "field 'reloadButtonText'", TextView.class);
    target.reloadButtonIndicator = Utils.findRequiredViewAsType(source, R.id.reload_button_progressBar, "field 'reloadButtonIndicator'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.reload_button, "method 'onRetryClick'");
    reloadButton = view;
    // The debouncing listener drops repeated clicks posted in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    StateLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarContainer = null;
    target.noNetworkConnection = null;
    target.titleTextView = null;
    target.reloadButtonText = null;
    target.reloadButtonIndicator = null;

    // The button is kept in a field only so its listener can be removed here.
    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
