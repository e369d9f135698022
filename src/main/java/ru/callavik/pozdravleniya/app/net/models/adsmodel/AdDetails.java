/*
 * Holds one ad unit's mode, client id and slot as parsed from JSON, and lets each getter override
 * the parsed value from remote config. The owning AdsDetails sets adPage and adType before handing
 * the unit out. Those two fields build the lookup key, so the getters must run after both are set.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.services.firebase.utils.RemoteConfigUtil;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;

public class AdDetails {
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("slot")
    @Expose
    private String slot;

    private String adPage;
    private String adType;

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getMode() {
        String remoteMode = getRemoteStrAdProperty("mode");
        return remoteMode == null ? mode : remoteMode;
    }

    public String getClientId() {
        String remoteClientId = getRemoteStrAdProperty("client");
        return remoteClientId == null ? clientId : remoteClientId;
    }

    public String getSlot() {
        // When this environment flag is on, "-" is returned ahead of any remote or parsed slot
        // value.
        if (MainConfigs.getEnvConfig().isFailedAdsEnabled()) {
            return "-";
        }
        String remoteSlot = getRemoteStrAdProperty("slot");
        return remoteSlot == null ? slot : remoteSlot;
    }

    private String getRemoteStrAdProperty(String property) {
        // The key is page_type_property. For example, adPage "home_postcard_teaser", adType
        // "first" and property "slot" give "home_postcard_teaser_first_slot".
        String key = String.format("%s_%s_%s", adPage, adType, property);

        boolean isFRCEnable = ConfigUtil.getConfigData().getConfigs().isFrcEnabled();
        if (isFRCEnable) {
            return RemoteConfigUtil.getRemoteConfigStrVal(key);
        } else {
            if (MainConfigs.isDevMode()) {
                return MainConfigs.getDevStrAdVal(key);
            }
        }

        return null;
    }

}
