/*
 * Declares one boolean check; ShareProviderPolicy treats a true result as a share choice that is
 * already handled.
 */
package net.mivorio.dev331365.app314005;

public interface ShareAvailabilityCheck {

  public boolean isAvailable();
}
