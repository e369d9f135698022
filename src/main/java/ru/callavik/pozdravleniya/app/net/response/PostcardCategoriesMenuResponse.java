package ru.callavik.pozdravleniya.app.net.response;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;

/**
 * Ответ, в котором содержатся данные по категориям открыток для меню
 */
public class PostcardCategoriesMenuResponse extends BaseResponse<List<Category>> {
}
