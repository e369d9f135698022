package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.CategoryChildrenData;

/**
 * Ответ, в котором содержатся данные по дочерним категориям
 */
public class CategoryChildrenRes extends BaseResponse<CategoryChildrenData> {
}
