package ru.callavik.pozdravleniya.app.net.response;

/**
 * Ответ для получения Правил использования приложения
 */
public class RulesResponse extends BaseResponse<String> {
}
