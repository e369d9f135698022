package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.AnniversaryCategory;

/**
 * Ответ для "Юбилеев"
 */
public class AnniversaryResponse extends BaseResponse<AnniversaryCategory> {
}
