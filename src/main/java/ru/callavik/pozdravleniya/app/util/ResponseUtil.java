/*
 * Decides whether a Retrofit response or a raw status code should send the user to the error page.
 * If so, it asks MainActivity to show that page with the code and a postcard-view flag.
 */
package ru.callavik.pozdravleniya.app.util;

import android.app.Activity;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Response;

import ru.callavik.pozdravleniya.app.screens.main.MainActivity;

public class ResponseUtil {

    /**
     * Only 400, 404 and 500 count as failure here, so a code such as 403 returns false; with a
     * null activity it returns false without looking at the response.
     */
    public boolean needToShowErrorPage(Response response, Activity activity, boolean isPostcardView) {
        if (activity != null && isResponseFailed(response)) {
            showError(activity, response.code(), isPostcardView);
            return true;
        }
        return false;
    }

    /**
     * Stricter than needToShowErrorPage: any code other than 200 returns true, even with a null
     * activity, in which case no page is shown.
     */
    public boolean isFailed(int code, Activity activity, boolean isPostcardView) {
        if (code != HttpsURLConnection.HTTP_OK) {
            showError(activity, code, isPostcardView);
            return true;
        }
        return false;
    }

    private void showError(Activity activity, Integer code, boolean isPostcardView) {
        // The activity is cast to MainActivity, so passing any other Activity type throws
        // ClassCastException.
        if (activity != null) {
            ((MainActivity) activity).goToErrorPage(code, isPostcardView);
        }
    }

    private boolean isResponseFailed(Response response) {
        return response.code() == HttpsURLConnection.HTTP_BAD_REQUEST ||
                response.code() == HttpsURLConnection.HTTP_INTERNAL_ERROR ||
                response.code() == HttpsURLConnection.HTTP_NOT_FOUND;
    }

}
