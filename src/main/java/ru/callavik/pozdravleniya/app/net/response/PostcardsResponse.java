package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.PostcardsData;

/**
 * Ответ, в котором содержатся данные по открыткам
 */
public class PostcardsResponse extends BaseResponse<PostcardsData> {
}
