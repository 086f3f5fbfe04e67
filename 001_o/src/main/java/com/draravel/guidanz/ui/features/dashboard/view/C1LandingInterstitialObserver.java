/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

public class C1LandingInterstitialObserver {
}
