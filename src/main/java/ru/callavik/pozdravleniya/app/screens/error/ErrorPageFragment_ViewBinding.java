/*
 * Butter Knife binding for ErrorPageFragment. The constructor finds each annotated view by id
 * inside the source view and assigns it to the matching fragment field. unbind clears the same
 * fields so the fragment no longer holds the views. The base class binds and unbinds the inherited
 * fields.
 */
package ru.callavik.pozdravleniya.app.screens.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class ErrorPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ErrorPageFragment target;

  public ErrorPageFragment_ViewBinding(ErrorPageFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that error message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_block, "field 'titleLayout'", ConstraintLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.title_block_btn, "field 'backButton'", ImageView.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.title_block_text, "field 'backTextView'", TextView.class);
    // divider is declared as a plain View, so no type check or cast is needed.
    target.divider = Utils.findRequiredView(source, R.id.error_page_divider, "field 'divider'");
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.error_page_title_image, "field 'titleImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.error_page_title_text, "field 'titleText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.error_page_message_text, "field 'messageText'", TextView.class);
    target.footerButton = Utils.findRequiredViewAsType(source, R.id.reload_button, "field 'footerButton'", LinearLayout.class);
    target.footerButtonProgressBar = Utils.findRequiredViewAsType(source, R.id.reload_button_progressBar, "field 'footerButtonProgressBar'", AVLoadingIndicatorView.class);
    target.footerButtonText = Utils.findRequiredViewAsType(source, R.id.reload_button_text, "field 'footerButtonText'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorPageFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, which is why the fragment's setters check their
    // views for null before using them.
    target.titleLayout = null;
    target.backButton = null;
    target.backTextView = null;
    target.divider = null;
    target.titleImage = null;
    target.titleText = null;
    target.messageText = null;
    target.footerButton = null;
    target.footerButtonProgressBar = null;
    target.footerButtonText = null;

    // The base fields are cleared last, after this class's fields.
    super.unbind();
  }
}
