/*
 * Lists three app stores, each with a numeric code, and picks a default by that code.
 */
package net.mivorio.dev331365.app314005;

public enum AppStore {
  GOOGLE_PLAY(0),
  AMAZON_APP_STORE(1),
  SAMSUNG_APP_STORE(2);

  private final int storeCode;

  private AppStore(final int storeCode) {
    this.storeCode = storeCode;
  }

  /**
   * Checks the constants in declaration order for a code of zero; GOOGLE_PLAY is also the
   * fallback.
   */
  public static AppStore getDefault() {
    if (GOOGLE_PLAY.storeCode == 0) {
      return GOOGLE_PLAY;
    } else if (AMAZON_APP_STORE.storeCode == 0) {
      return AMAZON_APP_STORE;
    } else if (SAMSUNG_APP_STORE.storeCode == 0) {
      return SAMSUNG_APP_STORE;
    }

    return AppStore.GOOGLE_PLAY; // default
  }
}
