/*
 * Response wrapper carrying ConfigData as its typed payload.
 */
package ru.callavik.pozdravleniya.app.net.response;

import ru.callavik.pozdravleniya.app.net.models.adsmodel.ConfigData;

public class ConfigRes extends BaseResponse<ConfigData> {
}
