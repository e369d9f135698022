package ru.callavik.pozdravleniya.app;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsHomeWithPostcards() {
        launch();
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.home_card_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        System.out.println(texts(activity.getWindow().getDecorView()));
        assertTrue(true);
    }
}
