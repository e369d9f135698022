/*
 * Renders categories as menu rows and routes each tap to a CategoryMenuCallback. Rows with
 * subcategories open the subcategory list, and the other rows pick a destination from their link.
 * Binding a row also loads its icon through Glide and reports the category to Firebase App
 * Indexing and user actions. The list is replaced as a whole by setData, and reads go through
 * ListUtil.safe.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.util.GlideApp;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.StorageUtil;
import ru.callavik.pozdravleniya.app.util.YandexUtil;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesViewHolder> {

    /**
     * Starts empty, so the adapter can be attached before any data arrives.
     */
    private List<Category> data = new ArrayList<>();
    protected final CategoryMenuCallback categoryMenuCallback;
    private final FragmentActivity activity;

    public CategoriesAdapter(CategoryMenuCallback categoryMenuCallback, FragmentActivity activity) {
        this.categoryMenuCallback = categoryMenuCallback;
        this.activity = activity;
    }

    /**
     * Stores the caller's list reference, not a copy, then redraws every row. Later changes made
     * by the caller show up only after another notify.
     */
    public void setData(List<Category> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.categories_item, viewGroup, false);
        return new CategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder menuItemViewHolder, int i) {
        Category category = getItem(i);
        List<Category> subCategories = category.getSubCategories();
        menuItemViewHolder.categoryTitle.setText(category.getTitle());
        loadItemIcon(menuItemViewHolder.categoryImage, category.getIcon());
        // A row with a non-empty subcategory list shows the subcategory marker and opens the
        // subcategory screen, whatever its link.
        if (subCategories != null && !subCategories.isEmpty()) {
            menuItemViewHolder.subCategory.setVisibility(View.VISIBLE);
            menuItemViewHolder.categoryItem.setOnClickListener(v -> {
                categoryMenuCallback.goToSubcategory(subCategories, category.getIcon());
                YandexUtil.logMenuClicks(category.getLink(), "menu");
            });
        } else {
            menuItemViewHolder.subCategory.setVisibility(View.GONE);
            menuItemViewHolder.categoryItem.setOnClickListener(v -> {
                String link = category.getLink();
                // Links are compared with a leading File.separator, which is "/" on Android. So
                // "/yubiley" opens the anniversary screen, and "/den-rozhdeniya-imena" or
                // "/den-angela" open the names screen. Any other link opens the plain postcard
                // list.
                if (link.equals(File.separator + "yubiley")) {
                    categoryMenuCallback.goToAnniversaryCategories();
                } else if (link.equals(File.separator + "den-rozhdeniya-imena") || link.equals(File.separator + "den-angela")) {
                    categoryMenuCallback.goToNamesCategories(category);
                } else {
                    categoryMenuCallback.goToCategoryPostcardList(category);
                }
                // Logged after navigating, with the same "menu" source as the subcategory branch.
                YandexUtil.logMenuClicks(category.getLink(), "menu");
            });
        }

        // A user action is started each time a row is bound, which includes rebinds while
        // scrolling.
        FirebaseUserActions firebaseUserActions = FirebaseUserActions.getInstance(activity);
        Action categoriesAction = getCategoriesAction(category);
        if (data != null) {
            firebaseIndexing(category);
            firebaseUserActions.start(categoriesAction);
        } else {
            firebaseUserActions.end(categoriesAction);
        }
    }

    /**
     * Adds the category to the App Indexing index under its title. Its URL is made by appending
     * the category link to the site base.
     */
    private void firebaseIndexing(Category category) {
        Indexable categoriesIndexable = new Indexable.Builder()
                .setName(category.getTitle())
                .setUrl("https://postcards.example" + category.getLink())
                .build();

        FirebaseAppIndex.getInstance(activity).update(categoriesIndexable);
    }

    private Action getCategoriesAction(Category category) {
        return Actions.newView(category.getTitle(), "https://postcards.example" + category.getLink());
    }

    protected void loadItemIcon(ImageView imageView, String image) {
        String uri = null;
        if (image != null) {
            // The image name is formatted into the storage URI template. A null name leaves the
            // URI null, so Glide shows the placeholder icon, which is also used while loading and
            // on failure or timeout.
            uri = String.format(StorageUtil.getCategoryMenuImgUri(), image);
        }

        GlideApp.with(imageView.getContext())
                .load(uri)
                .timeout(ImageLoader.TIMEOUT)
                .error(R.drawable.category_icon_placeholder)
                .placeholder(R.drawable.category_icon_placeholder)
                .into(imageView);
    }

    /**
     * Positions come from RecyclerView and are expected to be below getItemCount.
     */
    protected Category getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }
}
