/*
 * Lets the tag adapter hand each bound tag row's view to another object through tagWidth.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;

public interface CategoryTagsCallback {

  void tagWidth(View view);
}
