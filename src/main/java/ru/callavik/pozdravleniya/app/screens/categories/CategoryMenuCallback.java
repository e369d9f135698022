/*
 * Declares the navigation steps a category menu can ask for: a category's postcard list, its names
 * list, the anniversary list, or a named list of subcategories.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import androidx.annotation.NonNull;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;

public interface CategoryMenuCallback {

  void goToCategoryPostcardList(@NonNull Category category);

  void goToNamesCategories(@NonNull Category category);

  void goToAnniversaryCategories();

  void goToSubcategory(@NonNull List<Category> subcategoryList, String nameSubcategory);


}
