// The start command (README): launches the app as Android would, on Robolectric as its Android host,
// against the stand-in API and store on this machine. Not a test: surefire runs it only when named,
//   mvn -B test -Dtest=StartApp [-Dlink=https://postcards.example/<path>]
// It prints the screen shown and the texts on it, and writes target/start.png.
package standin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.norbeza.group.android.wishyou.core.models.EnvConfigModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;
import java.time.Duration;


import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.network.AppVersionVerifier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // As on a device, where the manifest's FirebaseInitProvider starts Firebase.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        PostcardApiStandIn api = PostcardApiStandIn.start();
        MainConfigs.setEnvConfigs(new EnvConfigModel(api.apiUrl(), false, false, false, false, false, false));
        AppVersionVerifier.storeUrl = api.storeUrl();
        // A device always has an ANDROID_ID (the favorites user id); Robolectric's host has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "standin-device");
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The splash, the network and the images settle within a few seconds of the main looper's time.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View window = activity.getWindow().getDecorView();
        System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        StringBuilder texts = new StringBuilder();
        collectTexts(window, texts);
        System.out.println("Texts:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
        api.stop();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
