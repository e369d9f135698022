package ru.callavik.pozdravleniya.app.services.ads.helpers;

import ru.callavik.pozdravleniya.app.services.ads.utils.SetupNativeAdsUtil;

public class AdsLimitHelper {

    private int limit;
    private int postcardsPerPage;
    private int lastPagePostcardsNr;
    private int page;
    private int totalPages;

    /**
     * lastPagePostcardsNr example: 50 total, 20 per page, page 3 → 50 − 40 = 10.
     */
    public AdsLimitHelper(int postcardsPerPage, int totalPages, int page, int totalNumberOfPostcards, String place) {
        this.page = page;
        this.totalPages = totalPages;
        this.postcardsPerPage = postcardsPerPage;

        // calculate number of postcards on last page
        // (total number of postcards minus number of postcards on previous pages)
        this.lastPagePostcardsNr = totalNumberOfPostcards - (this.postcardsPerPage * (this.page - 1));

        this.setAdsLimit(place);
    }

    /**
     * Calculate ads limit on current page
     */
    private void setAdsLimit(String place) {
        // ads step limit
        int adStepLimit = SetupNativeAdsUtil.getAdStepLimit(place);

        // calculate if this is last page
        boolean isLastPage = totalPages - 1 == page - 1;

        // calculate ads limit on current page
        int adsPerPage = postcardsPerPage / adStepLimit;
        // Example: 20 postcards, step 5 → 4 ads, 24 items, even → limit 4. Step 6 → 3 ads, 23
        // items, odd → limit 2. A step of 0 throws ArithmeticException.
        int result = adsPerPage + postcardsPerPage;
        // The last page is when page equals totalPages. Its postcards count here only if there are
        // no more than one step of them, and they only change the parity.
        if (isLastPage && lastPagePostcardsNr <= SetupNativeAdsUtil.getAdStepLimit(place)) {
            result += lastPagePostcardsNr;
        }

        // Check if the number of items is odd
        if (result % 2 != 0) {
            limit = adsPerPage - 1;
        } else {
            limit = adsPerPage;
        }
    }

    public int get() {
        return limit;
    }
}
