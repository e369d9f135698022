/*
 * Binds HomeFragment's list, state layout, refresh layout, toolbar title and settings icon on top
 * of the base fragment binding. The base constructor runs first and binds fragmentLayout. unbind
 * clears this class's fields and then calls the base unbind, so the base field is cleared too.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept apart from the base class's target, which is private there.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    // Set after super, which has already stored the same target in the base binding.
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.home_card_recycler, "field 'list'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.settingsBtn = Utils.findRequiredViewAsType(source, R.id.ivSettings, "field 'settingsBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // This check covers only this class's target; the base binding keeps its own and checks it in
    // super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.stateLayout = null;
    target.swipeToRefresh = null;
    target.toolbarTitle = null;
    target.settingsBtn = null;

    // Must stay last: the base unbind clears fragmentLayout and its own target.
    super.unbind();
  }
}
