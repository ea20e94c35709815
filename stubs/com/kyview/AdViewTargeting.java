package com.kyview;

/**
 * Stand-in for the AdView ad SDK's targeting settings (not the real SDK): the switcher mode
 * changes nothing here, as the stand-in banner shows no ad.
 */
public final class AdViewTargeting {

	public enum SwitcherMode { DEFAULT, CANCLOSED }

	public static void setSwitcherMode(SwitcherMode mode) {
	}
}
