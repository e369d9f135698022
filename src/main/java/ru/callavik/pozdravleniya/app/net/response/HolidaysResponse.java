package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.HolidaysData;

/**
 * Ответ, в котором содержатся данные по праздникам
 */
public class HolidaysResponse extends BaseResponse<HolidaysData> {
}
