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
   * Handled only when the provider's shareAvailabilityCheck is set and reports available; with
   * none set this yields false.
   */
  @Override
  public final boolean isChoiceHandled() {
    if (provider.shareAvailabilityCheck != null) {
      return this.provider.shareAvailabilityCheck.isAvailable();
    } else {
      return false;
    }
  }
}
