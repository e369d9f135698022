/*
 * Dialog that explains why the favorites feature needs contacts access and offers to request it.
 * onCreateView inflates and binds the view; then onViewCreated makes the window transparent, fills
 * the texts from translated config strings and wires the buttons, and onDismiss releases the
 * bindings. The accept button logs an analytics event, closes the dialog and requests the contacts
 * permission, using a request code chosen by the menu-call flag kept in the arguments. The second
 * message carries a clickable link that opens a rules screen through the host activity's
 * NavigationCallback.
 */
package ru.callavik.pozdravleniya.app.screens.favorites;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yandex.metrica.YandexMetrica;

import java.util.Objects;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.main.NavigationCallback;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.PermissionUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.ui.DialogUtil;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;

public class FavoritesPopupDialog extends DialogFragment {
    public static final String TAG = "FAVORITES";
    private static final String MENU_CALL_KEY = "menu_call_key";
    private Unbinder unbinder;
    @BindView(R.id.favorites_popup_message) TextView dialogMessage;
    @BindView(R.id.favorites_popup_message_2) TextView dialogMessage2;
    @BindView(R.id.favorites_popup_negative_button) Button btnNegative;
    @BindView(R.id.favorites_popup_positive_button) Button btnPositive;
    /**
     * Host activity as a NavigationCallback, set in onAttach; the link click handlers use it to
     * open the rules screens.
     */
    private NavigationCallback router;

    /**
     * Used by the fragment manager when it re-creates the dialog; the flag comes back with the
     * arguments.
     */
    public FavoritesPopupDialog() {
    }

    /**
     * The flag goes into the arguments Bundle instead of a field, so setButtons can read it with
     * requireArguments.
     */
    public FavoritesPopupDialog(boolean isMenuCall){
        Bundle arguments = new Bundle();
        arguments.putBoolean(MENU_CALL_KEY, isMenuCall);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_favorites, container, false);
        // Binding here fills the four view fields before onViewCreated uses them; the Unbinder is
        // kept for onDismiss.
        unbinder = ButterKnife.bind(this,dialogView);
        return dialogView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement NavigationCallback; any other context fails the attach with a
        // RuntimeException naming the interface.
        if (context instanceof NavigationCallback) {
            router = (NavigationCallback) context;
        } else {
            throw new RuntimeException("Activity must implement " + NavigationCallback.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the dialog window from a dimension resource on every resume, once the window
        // exists.
        DialogUtil.setDialogSize(getContext(),getDialog(),R.dimen._165sdp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views that setTranslates and setButtons write to
        // are already set.
        setBackground();
        setTranslates();
        setButtons();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Sets the four bound view fields back to null once the dialog goes away.
        if(unbinder != null)
            unbinder.unbind();
    }

    private void setBackground(){
        // Throws NullPointerException if the dialog has no window; otherwise it makes the window
        // transparent so only the layout's own background shows.
        Objects.requireNonNull(getDialog().getWindow())
            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private Spanned getPrivacyText() {
        String msgText = ConfigUtil.translate("fav_dialog_msg_2",getContext()) + " ";
        String privacy = ConfigUtil.translate("and_privacy",getContext());
        SpannableString spannableString = new SpannableString(msgText + privacy);

        // Clicking the link closes the dialog, opens the rules screen for the privacy_policy key
        // through the host, then restores the previously selected navigation menu item.
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                dismiss();
                router.goToRules("privacy_policy");
                NavigationViewUtil.selectPreviousMenuItem();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link look (underline and link color); the color is
                // then overridden to black and the face set to bold.
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
            }
        };

        ClickableSpan termsOfUse = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Same click flow as the privacy link, but it opens the rules screen for the
                // author key.
                dismiss();
                router.goToRules("author");
                NavigationViewUtil.selectPreviousMenuItem();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        };

        // The link covers only the text after the message and its trailing space; for example,
        // "Read " (5 chars) plus "policy" (6 chars) gives a span over characters 5 to 11.
        spannableString.setSpan(
            privacyPolicy,
            msgText.length(),
            msgText.length() + privacy.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
            termsOfUse,
            msgText.length() + privacy.length(),
            msgText.length() + privacy.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the link would not react.
        dialogMessage2.setMovementMethod(LinkMovementMethod.getInstance());

        return spannableString;
    }

    private void setTranslates(){
        String permissionMsgKey;

        // On API 23 and later the text explains the runtime request; below that, a different
        // translation key is used.
        if (FavoriteUtil.needToRequestPermission()) {
            permissionMsgKey = "contacts_permission";
        } else {
            permissionMsgKey = "contacts_permission_info";
        }

        StringUtil.setText(ConfigUtil.translate(permissionMsgKey,getContext()), dialogMessage);
        StringUtil.setText(ConfigUtil.translate("accept",getContext()), btnPositive);
        StringUtil.setText(ConfigUtil.translate("not_now",getContext()), btnNegative);
        // Must run after binding, because getPrivacyText also sets the movement method on this
        // view.
        dialogMessage2.setText(getPrivacyText());
    }

    private void setButtons(){
        btnPositive.setOnClickListener(v -> {
            YandexMetrica.reportEvent("favoritesExplainPopupOK");
            dismiss();

            // RC_CONTACTS is used for the favorites flow and RC_CONTACTS_MENU for a menu call. The
            // permission result handler tells the two apart only by this value.
            int requestCode = PermissionUtil.RC_CONTACTS;
            // requireArguments throws IllegalStateException if the dialog was built without
            // arguments, as happens when the no-argument constructor is used directly.
            if(requireArguments().getBoolean(MENU_CALL_KEY))
                requestCode = PermissionUtil.RC_CONTACTS_MENU;

            PermissionUtil.requestReadContactsPermission(getActivity(), requestCode);
        });

        btnNegative.setOnClickListener(v -> {
            // Cancelling restores the previously selected navigation menu item, as the link clicks
            // do, and then logs and closes.
            NavigationViewUtil.selectPreviousMenuItem();
            YandexMetrica.reportEvent("favoritesExplainPopupCancel");
            dismiss();
        });
    }
}
