// Stand-in for myTarget's banner MyTargetView (the SDK is not served): an empty view that loads no
// ad and reports onNoAd on the main thread to the listener set by then.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MyTargetView extends FrameLayout {
    private MyTargetViewListener listener;

    public MyTargetView(Context context) {
        super(context);
    }

    /**
     * Size here and slot id below are both dropped in this stub; the myTarget SDK uses them to
     * choose and lay out the banner that load() requests.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setSlotId(int slotId) {
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd("No ad: ads are not served in this build", this);
            }
        });
    }

    public static final class AdSize {
        public static final AdSize ADSIZE_320x50 = new AdSize();

        private AdSize() {
        }
    }

    public interface MyTargetViewListener {
        void onLoad(MyTargetView myTargetView);

        void onNoAd(String reason, MyTargetView myTargetView);

        void onClick(MyTargetView myTargetView);

        void onShow(MyTargetView myTargetView);
    }
}
