/*
 * Row kinds for CategoryTagAdapter. Their ordinals are used as view types, so reordering the
 * constants changes those ints.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

enum CategoryType {
  TYPE_ITEMS,
  TYPE_ALL_ITEM
}
