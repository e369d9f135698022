/*
 * Shows one postcard thumbnail in a list and opens its detail screen on tap. bind loads the image,
 * sets the image view's aspect ratio from the thumbnail size and installs a click listener. A tap
 * stores the postcard and starts a timer. When the timer calls back onTimerTaskFinish, the holder
 * asks the callback to open the detail screen, clears Glide's memory cache and, for related items
 * only, reports an analytics event.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.yandex.metrica.YandexMetrica;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.detail.DetailCallback;
import ru.callavik.pozdravleniya.app.screens.home.items.ContentItem;
import ru.callavik.pozdravleniya.app.util.GlideApp;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.TaskTimer;

class PostcardViewHolder extends BaseViewHolder<ContentItem> implements TaskTimer.TaskTimerInterface {

    @BindView(R.id.postcard_item)
    ConstraintLayout postcardItem;

    @BindView(R.id.postcard_item_image)
    ImageView postcardImageView;

    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;

    /**
     * Each holder has one timer, started on every tap; its callback reads selectedPostcard, so
     * that field must be set before the timer starts.
     */
    private TaskTimer postcardDetailsTimer = new TaskTimer();
    private Postcard selectedPostcard;
    private ConstraintSet postcardItemSet = new ConstraintSet();
    private DetailCallback detailCallback;
    private ImageLoader imageLoader;
    /**
     * True for holders in the related-postcards list; only those report the "similarPostcard"
     * event.
     */
    private boolean related;

    PostcardViewHolder(View itemView, DetailCallback detailCallback, ImageLoader imageLoader, boolean related) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.detailCallback = detailCallback;
        this.imageLoader = imageLoader;
        this.related = related;
    }

    @Override
    public void bind(ContentItem item) {
        Postcard postcard = item.getData();
        imageLoader.loadImage(postcardImageView, postcard.getImage(), progressBar);
        postcardImageView.setContentDescription(postcard.getTitle());
        //image size
        String imageRatio = String.format("%d:%d", postcard.getThumbWidth(), postcard.getThumbHeight());
        // Copies the current constraints of postcardItem so that applyTo changes only the image's
        // ratio.
        postcardItemSet.clone(postcardItem);
        postcardItemSet.setDimensionRatio(postcardImageView.getId(), imageRatio);
        postcardItemSet.applyTo(postcardItem);

        // The listener is replaced on every bind, so a tap always uses the postcard bound most
        // recently.
        postcardImageView.setOnClickListener(ignore -> {
            selectedPostcard=postcard;
            postcardDetailsTimer.startTimer(PostcardViewHolder.this);
        });

    }

    @Override
    public void onTimerTaskFinish() {
        // selectedPostcard is the postcard from the latest tap that started the timer.
        detailCallback.goToDetail(selectedPostcard);
        if (itemView.getContext() != null) {
            GlideApp.get(itemView.getContext()).clearMemory();
        }
        if(related)
           YandexMetrica.reportEvent("similarPostcard");

    }
}
