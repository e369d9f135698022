/*
 * Declares the postcard backend's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method returns a Call that does nothing until it is executed
 * or enqueued. Its response body is converted into one of the imported response models. Relative
 * paths resolve against the base URL of the Retrofit instance, while getNameDayList takes a whole
 * URL. Several methods share one path and differ only in their query parameters and in the
 * response type they parse.
 */
package ru.callavik.pozdravleniya.app.net;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ru.callavik.pozdravleniya.app.net.models.FavoritePostcardBody;
import ru.callavik.pozdravleniya.app.net.response.AnniversaryResponse;
import ru.callavik.pozdravleniya.app.net.response.CategoryChildrenRes;
import ru.callavik.pozdravleniya.app.net.response.ConfigRes;
import ru.callavik.pozdravleniya.app.net.response.FavoritePostcardResponse;
import ru.callavik.pozdravleniya.app.net.response.HolidaysResponse;
import ru.callavik.pozdravleniya.app.net.response.NameDayResponse;
import ru.callavik.pozdravleniya.app.net.response.PostcardCategoriesMenuResponse;
import ru.callavik.pozdravleniya.app.net.response.PostcardCategoriesResponse;
import ru.callavik.pozdravleniya.app.net.response.PostcardResponse;
import ru.callavik.pozdravleniya.app.net.response.PostcardsResponse;
import ru.callavik.pozdravleniya.app.net.response.RulesResponse;

@SuppressWarnings("unused")
public interface PostcardApi {

    /**
     * Retrofit URL-encodes fullSlug and omits the parameter entirely when it is null.
     */
    @GET("category")
    Call<CategoryChildrenRes> getCategoryChildren(@Query("fullSlug") String fullSlug);

    @GET("configs/android/phone")
    Call<ConfigRes> getConfigs();

    /**
     * Three methods call postcards/get-by. This one and getPostcardInfoWithUserId parse a
     * PostcardResponse, while getPostcardsByCategory parses a PostcardsResponse from the same
     * path.
     */
    @GET("postcards/get-by")
    Call<PostcardResponse> getPostcardInfo(@Query("fullSlug") String fullSlug);

    @GET("postcards/get-by")
    Call<PostcardResponse> getPostcardInfoWithUserId(@Query("fullSlug") String fullSlug,
                                                     @Query("userId") String userId,
                                                     @Query("appType") String appType);

    @GET("postcards/rules")
    Call<RulesResponse> getRulesInfo(@Query("type") String type);

    /**
     * limit and page are primitives, so they are always sent, even as 0. userId is dropped when it
     * is null.
     */
    @GET("postcards/get-by")
    Call<PostcardsResponse> getPostcardsByCategory(@Query("fullSlug") String fullSlug,
                                                   @Query("limit") int limit,
                                                   @Query("page") int page,
                                                   @Query("userId") String userId);

    /**
     * The parameter order here is page and then limit, the reverse of getPostcardsByCategory.
     * Arguments must not be copied between the two call sites without checking the order.
     */
    @GET("postcards/categories/page/home")
    Call<PostcardsResponse> getPostcardsByPage(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("date") String date,
                                               @Query("time") String time,
                                               @Query("userId") String userId);

    /**
     * Retrofit omits date or time from the query when either is null.
     */
    @GET("postcards/menu/mobile-slider/categories")
    Call<PostcardCategoriesResponse> getSliderMenu(@Query("date") String date,
                                                   @Query("time") String time);

    @GET("postcards/menus/mobile-menu/categories")
    Call<PostcardCategoriesMenuResponse> getCategoriesMenu();

    @POST("postcards/favorite")
    Call<FavoritePostcardResponse> setFavoritePostcard(@Body FavoritePostcardBody body);

    /**
     * The order here is userId first, then limit and page.
     */
    @GET("postcards/favorite/android")
    Call<PostcardsResponse> getFavoritePostcards(@Query("userId") String userId,
                                                 @Query("limit") int limit,
                                                 @Query("page") int page);

    /**
     * monthId fills the {monthParam} path segment and is URL-encoded. forSideBar is sent as the
     * text true or false.
     */
    @GET("postcards/categories/get-holidays/{monthParam}")
    Call<HolidaysResponse> getHolidaysByMonthId(@Path("monthParam") String monthId,
                                                @Query("forSideBar") boolean forSideBar);

    @GET
    Call<NameDayResponse> getNameDayList(@Url String fullUrl);

    @GET("postcards/categories/anniversary")
    Call<AnniversaryResponse> getAnniversaries();

    /**
     * The path carries a fixed random=false query string, and the two ints fill the categoryId and
     * postcardId segments.
     */
    @GET("postcards/categories/{categoryId}/postcards/{postcardId}/similar?random=false")
    Call<PostcardsResponse> getSimilarPostcards(@Path("categoryId") int categoryId,
                                                @Path("postcardId") int postcardId);
}
