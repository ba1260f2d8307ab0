package net.mivorio.dev331365.app314005;

/**
 * Policy that defers to the availability check set on the share action provider.
 */

final class ShareProviderPolicy implements ActivityPolicy {

  final ShareActionProvider provider;

  ShareProviderPolicy(final ShareActionProvider provider) {
    this.provider = provider;
  }

  /**
   * Allowed only when the provider's e_2 is set and reports available; a null e_2 yields false.
   */
  @Override
  public final boolean isShareAllowed() {
    if (provider.e_2 != null) {
      return this.provider.e_2.isAvailable();
    } else {
      return false;
    }
  }
}
