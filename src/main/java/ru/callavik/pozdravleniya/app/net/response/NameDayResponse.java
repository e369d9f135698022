package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.NameCategory;

/**
 * Ответ, в котором содержатся данные по Именинникам
 */
public class NameDayResponse extends BaseResponse<NameCategory> {
}
