package ru.callavik.pozdravleniya.app.net.response;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;

/**
 * Ответ, в котором содержатся данные по категориям открыток
 */
public class PostcardCategoriesResponse extends BaseResponse<List<Category>> {
}
