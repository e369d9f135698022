/*
 * Feeds a RecyclerView with category tags, and the last position becomes a "more tags" button
 * instead of a tag. getItemViewType picks the row kind from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes each holder its data. A tag click goes
 * to the OnItemClick listener and is reported to YandexMetrica. Each tag row's whole view is
 * handed to CategoryTagsCallback.tagWidth on every bind. setData replaces the list and redraws
 * every row.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.util.ListUtil;

public class CategoryTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Owned by the adapter. setData copies the elements in, so later changes to the caller's list
   * are not seen until setData is called again.
   */
  private List<CategoryTag> data = new ArrayList<>();
  private OnItemClick listener;
  private final CategoryTagsCallback categoryTagsCallback;

  public CategoryTagAdapter(OnItemClick listener, CategoryTagsCallback categoryTagsCallback) {
    this.listener = listener;
    this.categoryTagsCallback = categoryTagsCallback;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than the TYPE_ITEMS ordinal falls through to the button holder.
    if (viewType == CategoryType.TYPE_ITEMS.ordinal()) {
      return new ViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false),
          listener,
          categoryTagsCallback);
    } else {
      return new AllCategoryTagVH(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.more_tags_btn, parent, false),
          listener);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The button holder's bind takes no data, so the CategoryTag at the last position is never
    // shown as a tag.
    if (holder instanceof ViewHolder) {
      ((ViewHolder) holder).bind(data.get(position));
    } else if (holder instanceof AllCategoryTagVH) {
      ((AllCategoryTagVH) holder).bind();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with 5 tags, positions 0 to 3 are tag rows and position 4 is the button. With 1
    // tag, position 0 is the button.
    if (position == (data.size() - 1)) {
      return CategoryType.TYPE_ALL_ITEM.ordinal();
    } else {
      return CategoryType.TYPE_ITEMS.ordinal();
    }
  }

  /**
   * tags must not be null. clear plus addAll replaces the contents, and notifyDataSetChanged
   * rebinds all rows.
   */
  public void setData(List<CategoryTag> tags) {
    this.data.clear();
    this.data.addAll(tags);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return ListUtil.safe(data).size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tag_item_text)
    TextView textView;
    private final OnItemClick listener;
    private final CategoryTagsCallback categoryTagsCallback;

    private ViewHolder(
        View view,
        OnItemClick listener,
        CategoryTagsCallback categoryTagsCallback) {
      super(view);
      this.listener = listener;
      this.categoryTagsCallback = categoryTagsCallback;
      ButterKnife.bind(this, view);
    }

    /**
     * A recycled holder is rebound with a new tag, so the text and click listener are replaced
     * each time.
     */
    public void bind(CategoryTag tag) {
      textView.setText(tag.getTitle());
      categoryTagsCallback.tagWidth(itemView);
      // The listener runs before the metric event is sent.
      textView.setOnClickListener(v -> {
        listener.onCategoryTagClick(tag);
        YandexMetrica.reportEvent("openTags");
      });
      // Uses the same title as the visible text, so screen readers read out the tag name.
      textView.setContentDescription(tag.getTitle());
    }
  }

  /**
   * In this adapter only onCategoryTagClick is called directly. The listener is also handed to the
   * button holder.
   */
  public interface OnItemClick {

    void onCategoryTagClick(CategoryTag tag);

    void onAllTagsClick();

    int getAllTagsVisibility();
  }
}
