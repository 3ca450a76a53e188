package com.dalbevo.mobilehotspot.wifihotspot.interfaces;

import com.dalbevo.mobilehotspot.wifihotspot.model.SettingModel;

/**
 * Told which tile of the settings grid was tapped.
 */
public interface SettingInterface {
    /**
     * position is the tile's adapter position at the moment of the tap, and settingModel is the
     * item at it.
     */
    void onCompleteEntries(int position, SettingModel settingModel);
}
