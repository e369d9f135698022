package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.FavoritePostcard;

/**
 * Ответ для "Любимых открыток"
 */
public class FavoritePostcardResponse extends BaseResponse<FavoritePostcard> {
}
