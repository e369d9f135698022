/*
 * Holds one anniversary row and shows an item's short title in its text view. ButterKnife binds
 * that view once in the constructor, so bind only has to set the text when the holder is reused.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Anniversary;

public class AnniversaryVH extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_anniversary)
    TextView textViewAnniversary;

    AnniversaryVH(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(Anniversary anniversary) {
        textViewAnniversary.setText(anniversary.getShortTitle());
    }
}
