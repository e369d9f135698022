/*
 * Butter Knife binding for AbstractCategoryMenuFragment. The constructor looks up each @BindView
 * id in the source view and assigns it to the matching field, and unbind clears those fields.
 * findRequiredViewAsType throws when an id is missing or has the wrong view type, and its message
 * names the field. This class's fields are bound after the base bindings and cleared before the
 * base unbind.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class AbstractCategoryMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AbstractCategoryMenuFragment target;

  public AbstractCategoryMenuFragment_ViewBinding(AbstractCategoryMenuFragment target, View source) {
    // The base binding runs first, so inherited bindings are in place before this class's own.
    super(target, source);

    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.title_block_text, "field 'backTextView'", TextView.class);
    target.categoriesList = Utils.findRequiredViewAsType(source, R.id.categories_list, "field 'categoriesList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite_title, "field 'btnInvite'", TextView.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    target.inviteImage = Utils.findRequiredViewAsType(source, R.id.image_view_invite, "field 'inviteImage'", ImageView.class);
    target.inviteDesc = Utils.findRequiredViewAsType(source, R.id.invite_desc, "field 'inviteDesc'", TextView.class);
    target.cardViewPopUp = Utils.findRequiredViewAsType(source, R.id.cardview_pop_up, "field 'cardViewPopUp'", CardView.class);
  }

  @Override
  public void unbind() {
    AbstractCategoryMenuFragment target = this.target;
    // The target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the fragment be released even if this binding object outlives
    // it.
    this.target = null;

    target.titleLayout = null;
    target.backTextView = null;
    target.categoriesList = null;
    target.stateLayout = null;
    target.btnInvite = null;
    target.inviteTitle = null;
    target.inviteImage = null;
    target.inviteDesc = null;
    target.cardViewPopUp = null;

    // Base fields are cleared last, reversing the constructor's order.
    super.unbind();
  }
}
