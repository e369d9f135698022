package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.PostcardData;

/**
 * Ответ, в котором содержатся данные по открытке
 */
public class PostcardResponse extends BaseResponse<PostcardData> {
}
